/*
 * Body shared by inc_pass and inc_fail; it carries only the question id.
 */
package develop.example.beta1139.vimmaster.network.dto

data class IncPassFailRequest(
        val id: Int
)
