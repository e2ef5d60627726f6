package develop.example.beta1139.vimmaster

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import develop.example.beta1139.vimmaster.network.api.VimQuestionAPI
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import questionserver.QuestionServer
import java.time.Duration

/**
 * The questions server stand-in for the tests. NetworkClient reads its URL once, and Robolectric
 * shares one sandbox (so one NetworkClient) between test classes: so one server serves the whole
 * run, started on a free port before the first request and stopped when the JVM ends. Tests keep
 * apart by their own titles.
 */
object TestServer {
    /**
     * Lazy, so the first call that touches the server starts it and sets the URL before any
     * request is made.
     */
    private val server: QuestionServer by lazy {
        QuestionServer.start(0).also {
            System.setProperty("vimmaster.api.url", "http://127.0.0.1:${it.port}/")
            Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
        }
    }

    fun create(title: String, difficulty: Int = 0, uuid: String = "someone-else/1"): VimQuestion {
        // Touching the server starts it, and sets its URL, before the API object is created.
        server
        return runBlocking {
            VimQuestionAPI().request.createVimQuestion(VimQuestion(0, difficulty, title, "Bob", uuid,
                "abc", 0, 0, 0, "ab", 0, 1, 0, "x", "dd", "dw", "cc")).question
        }
    }

    fun list(difficulty: Int): List<VimQuestion> = runBlocking {
        VimQuestionAPI().request.getQuestions(difficulty, 1000, 0).questions
    }

    /** Runs the block while the server answers nothing (its handlers wait for this lock). */
    fun <T> held(block: () -> T): T = synchronized(server) { block() }

    /** The question as the server holds it now, or null once deleted. */
    fun fetch(question: VimQuestion): VimQuestion? = list(question.difficulty).find { it.id == question.id }
}

/** Idles the main looper (and lets its clock run) until the condition holds: replies come on other threads. */
fun idleUntil(condition: () -> Boolean) {
    // 500 tries, each sleeping 10 ms of real time, so a wait fails after at least 5 s.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** Lets what would follow a tap happen (a reply, a layout) before checking that it did not. */
fun settle() {
    // Ten rounds give 200 ms of looper clock and at least 200 ms of real time for replies to
    // arrive.
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The texts of the TextViews shown below this view, in order. */
fun shownTexts(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so gone or invisible rows add no texts.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
