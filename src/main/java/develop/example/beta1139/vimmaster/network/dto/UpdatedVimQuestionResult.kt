package develop.example.beta1139.vimmaster.network.dto

/**
 * PATCH vim_questions
 */
data class UpdatedVimQuestionResult(
        val status: String,
        val question: VimQuestion
)
