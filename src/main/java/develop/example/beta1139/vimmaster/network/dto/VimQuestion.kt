/*
 * Holds one Vim question as before and after text with caret offsets and X/Y positions, four
 * answer strings, and counters for votes, comments, passes and fails, plus derived display
 * strings.
 */
package develop.example.beta1139.vimmaster.network.dto

import java.io.Serializable

data class VimQuestion(
    val id: Int = 0,
    val difficulty: Int,
    val title: String,
    val name: String,
    val uuid: String,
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
    val answer4: String,
    val good: Int = 0,
    val bad: Int = 0,
    val commentCount: Int = 0,
    val pass: Int = 0,
    val fail: Int = 0) : Serializable {

  val idText: String
    get() = "id: $id"

  val idUpperText: String
    get() = "ID: $id"

  val passFailText: String
    get() {
      val sum = pass + fail
      // Pass rate is truncated, not rounded: pass 2, fail 1 gives 200/3 = 66.67, shown as "66%
      // (2/3)". When there are no attempts, the zero check prevents division by zero and yields
      // "0% (0/0)".
      return "" + (if (sum == 0) 0 else (pass * 100).toFloat() / sum).toInt() + "% (" + pass + "/" + sum + ")"
    }
}
