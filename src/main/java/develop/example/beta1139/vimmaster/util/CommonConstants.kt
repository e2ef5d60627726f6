/*
 * Shared constants: a request code, Firebase location and key names, and the file name used to
 * store tab data.
 */
package develop.example.beta1139.vimmaster.util

object CommonConstants {
    const val REQUEST_CODE_OK_CANCEL = 1000

    const val FIREBASE_WORLD_HISTORY = "world_history"
    const val FIREBASE_URL = "https://quiz-data.example/"
    const val FIREBASE_GOLD_50 = "gold_50"
    const val FIREBASE_GOLD_100 = "gold_100"
    const val FIREBASE_GOLD_150 = "gold_150"

    const val TAB_DATA_FILE_PATH = "vimmasterstabdata"
}
