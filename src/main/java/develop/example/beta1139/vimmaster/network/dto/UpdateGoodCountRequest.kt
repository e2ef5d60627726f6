/*
 * Body for update_good_count; it is sent as JSON keys id and count.
 */
package develop.example.beta1139.vimmaster.network.dto

data class UpdateGoodCountRequest(
        val id: Int,
        val count: Int
)
