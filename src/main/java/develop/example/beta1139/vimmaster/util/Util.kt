/*
 * Static helpers for Java and Kotlin callers: the purchase flag from a private file, ad loading,
 * the explanation setting and the registered name, and text and screen measurements. The setting
 * and the name both live in the private "settings" preferences, reached through preferences().
 */
package develop.example.beta1139.vimmaster.util

import android.app.Activity
import android.content.Context
import android.graphics.Point

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.io.IOException

object Util {
    private const val PREFERENCES = "settings"
    private const val KEY_EXPLANATION = "explanation"
    private const val KEY_NAME = "name"

    /**
     * True when the file "purchase" that TitleActivity.savePurchase writes holds "1".
     */
    @JvmStatic
    fun getPurchaseState(context: Context): Boolean = try {
        // Reads the whole file as text, and only exactly "1" counts, so "1\n" or an empty file
        // give false.
        context.openFileInput("purchase").use { String(it.readBytes()) } == "1"
    } catch (e: IOException) {
        // A missing file raises FileNotFoundException, which is an IOException, so having no file
        // means false.
        false
    }

    @JvmStatic
    fun showAd(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * 1 means explanations are shown in the quiz.
     */
    @JvmStatic
    fun loadSettings(context: Context): Int = preferences(context).getInt(KEY_EXPLANATION, 0)

    @JvmStatic
    fun saveSettings(context: Context, setting: Int) {
        preferences(context).edit().putInt(KEY_EXPLANATION, setting).apply()
    }

    /**
     * The name shown with the questions and chat messages the user sends.
     */
    @JvmStatic
    fun getRegistedName(context: Context): String = preferences(context).getString(KEY_NAME, "") ?: ""

    @JvmStatic
    fun setRegistedName(context: Context, name: String) {
        preferences(context).edit().putString(KEY_NAME, name).apply()
    }

    /**
     * The number of line breaks in the text.
     */
    @JvmStatic
    fun getLineNum(text: String): Int = text.count { it == '\n' }

    /**
     * Length of the longest line, e.g. "ab\ncde" gives 3. An empty text is one empty line, so it
     * gives 0.
     */
    @JvmStatic
    fun getMaxLineCharaNum(text: String): Int = text.split("\n").maxOf { it.length }

    @JvmStatic
    fun getRealSize(activity: Activity): Point {
        val size = Point()
        // Full display size in pixels, including the system bars.
        activity.windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
