package develop.example.beta1139.vimmaster.network.dto

import com.google.gson.annotations.SerializedName

/**
 * GET vim_questions/
 */
data class GetVimQuestionResult(
        val status: String,
        // 命名ポリシーを使わず isLastPage のキー名をそのまま使う
        @SerializedName("isLastPage") val isLastPage: Boolean,
        val questions: List<VimQuestion>
)
