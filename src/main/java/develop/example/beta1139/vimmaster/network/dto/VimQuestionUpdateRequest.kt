/*
 * Carries the fields for updating one question: its id, difficulty, title and name, the text and
 * caret before and after the edit, and four answer strings.
 */
package develop.example.beta1139.vimmaster.network.dto

data class VimQuestionUpdateRequest(
        val id: Int,
        val difficulty: Int,
        val title: String,
        val name: String,

        val beforeText: String,
        val beforeCaret: Int,
        val beforeCaretPosX: Int,
        val beforeCaretPosY: Int,

        val afterText: String,
        val afterCaret: Int,
        val afterCaretPosX: Int,
        val afterCaretPosY: Int,

        val answer1: String,
        val answer2: String,
        val answer3: String,
        val answer4: String
)
