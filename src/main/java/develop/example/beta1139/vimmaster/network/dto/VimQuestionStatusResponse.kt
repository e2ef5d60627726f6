/*
 * A data holder wrapping a single status string from the server.
 */
package develop.example.beta1139.vimmaster.network.dto

data class VimQuestionStatusResponse(val status: String)
