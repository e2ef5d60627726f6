package develop.example.beta1139.vimmaster.eventbus

import develop.example.beta1139.vimmaster.network.dto.VimQuestion

/**
 * 投稿した問題を更新する
 * @param question 編集した問題内容
 */
data class UpdateVimQuestionEvent(
        val question: VimQuestion
)
