package develop.example.beta1139.vimmaster

import android.util.Log

/**
 * Debug log under the "dbg" tag used across the app.
 */
object D {
    /**
     * Lets Java callers write D.p(...) instead of going through D.INSTANCE.
     */
    @JvmStatic
    fun p(message: String) {
        Log.d("dbg", message)
    }
}
