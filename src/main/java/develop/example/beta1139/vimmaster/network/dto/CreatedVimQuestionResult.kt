package develop.example.beta1139.vimmaster.network.dto

/**
 * POST vim_questions/create
 */
data class CreatedVimQuestionResult(
        val status: String,
        val question: VimQuestion
)
