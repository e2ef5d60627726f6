/*
 * A data holder carrying only an integer question id.
 */
package develop.example.beta1139.vimmaster.network.dto

data class VimQuestionDeleteRequest(val id: Int)
