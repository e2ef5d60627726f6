package develop.example.beta1139.vimmaster.util

/**
 * Allows one chat post per waitSec seconds.
 */
object PostTimingService {
    const val waitSec = 5
    private var lastTappedTime = 0L

    /**
     * True on the first call, since lastTappedTime starts at 0. After a tap it is false for 5000
     * ms.
     */
    fun enableTap(): Boolean = System.currentTimeMillis() - lastTappedTime >= waitSec * 1000L

    fun updateLastTappedTime() {
        lastTappedTime = System.currentTimeMillis()
    }
}
