/*
 * Body for update_bad_count; it is sent as JSON keys id and count.
 */
package develop.example.beta1139.vimmaster.network.dto

data class UpdateBadCountRequest(
        val id: Int,
        val count: Int
)
