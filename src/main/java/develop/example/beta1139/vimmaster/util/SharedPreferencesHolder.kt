/*
 * Keeps one app-wide wrapper over the private "app" preferences file. init must run before
 * sharedPreferences is read, since the lateinit property throws until then. Each getter reads
 * straight from the file, and each setter writes with apply, which saves in the background.
 */
package develop.example.beta1139.vimmaster.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the app's preferences, set up once by VimMasterApplication.onCreate.
 */
object SharedPreferencesHolder {
    lateinit var sharedPreferences: AppSharedPreferences
        private set

    fun init(context: Context) {
        sharedPreferences = AppSharedPreferences(context.getSharedPreferences("app", Context.MODE_PRIVATE))
    }

    class AppSharedPreferences(private val preferences: SharedPreferences) {
        /**
         * The id sent with questions and chat messages; "" until TitleActivity makes one.
         */
        var uuid: String
            get() = preferences.getString("uuid", "") ?: ""
            set(value) = preferences.edit().putString("uuid", value).apply()

        /**
         * Ids are kept as strings in a string set and parsed back with toInt.
         */
        val viewedQuestionIds: Set<Int>
            get() = preferences.getStringSet("viewed_question_ids", emptySet())!!.map { it.toInt() }.toSet()

        fun addViewedQuestionId(id: Int) {
            // A repeated id leaves the set as it was.
            val ids = viewedQuestionIds.map { it.toString() }.toSet() + id.toString()
            preferences.edit().putStringSet("viewed_question_ids", ids).apply()
        }
    }
}
