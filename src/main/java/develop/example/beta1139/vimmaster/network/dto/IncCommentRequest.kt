/*
 * Body for inc_comment_count; it carries only the target question id.
 */
package develop.example.beta1139.vimmaster.network.dto

data class IncCommentRequest(
        val id: Int
)
