/*
 * Converts dp to whole pixels by the screen density, rounding to the nearest.
 */
package develop.example.beta1139.vimmaster.util

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtil {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
