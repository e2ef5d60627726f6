/*
 * Drives ChatActivity for one question created on the local questions server, with chat messages
 * kept in an in-memory Firebase tree that each test empties first. Helpers open the activity, read
 * every visible text in the message list (names, sentences and Edit labels alike) and reach a
 * dialog's field and OK button by position. The tests cover posting and the wait between posts,
 * editing one's own message, and loading older messages when the list is scrolled to the top.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.InMemoryTree
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.TestServer
import develop.example.beta1139.vimmaster.idleUntil
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.shownTexts
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val myUuid = "me-1234/1"
    private lateinit var question: VimQuestion

    @Before
    fun setUp() {
        InMemoryTree.reset()
        // The factory of AndroidViewModels keeps the first Application it is given; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        SharedPreferencesHolder.sharedPreferences.uuid = myUuid
        // A fresh question per test keeps its comment count on the server at 0 at the start.
        question = TestServer.create("Chat about dd")
    }

    private fun open() = Robolectric.buildActivity(ChatActivity::class.java,
        ChatActivity.createIntent(RuntimeEnvironment.getApplication(), question)).setup().get()

    private fun ChatActivity.messages() = shownTexts(requireViewById<RecyclerView>(R.id.recyclerView))

    /** The name or edit dialog's text field, once shown. */
    private fun ChatActivity.dialogField(tag: String): EditText {
        idleUntil { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().requireViewById(R.id.editText)
    }

    /** The dialog's OK: the last view of its body. */
    private fun EditText.ok(): View = (parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun postShowsMessageWithChatNameRaisesCommentCountThenWaits() {
        val activity = open()
        shadowOf(activity).clickMenuItem(R.id.action_setting)
        val name = activity.dialogField("setting")
        name.setText("Alice")
        // OK is shown only once the name field has text, so the test waits for it before clicking.
        idleUntil { name.ok().visibility == View.VISIBLE }
        name.ok().performClick()

        val input = activity.requireViewById<EditText>(R.id.editText)
        // The post button is the second child of the input bar, and it becomes clickable only when
        // the input is not empty.
        val post = activity.requireViewById<ViewGroup>(R.id.editView).getChildAt(1)
        input.setText("Hello")
        idleUntil { post.isClickable }
        post.performClick()
        idleUntil { "Hello" in activity.messages() }
        assertTrue("Alice" in activity.messages())
        assertEquals("", input.text.toString())
        // The comment count is raised on the server off the main thread, so it is polled: one post
        // gives a count of 1.
        idleUntil { TestServer.fetch(question)!!.commentCount == 1 }

        input.setText("Again")
        idleUntil { post.isClickable }
        post.performClick()
        // A second post straight after the first is refused with this toast. Nothing is added to
        // the list and the server count stays at 1.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Please wait 5 sec" }
        assertFalse("Again" in activity.messages())
        assertEquals(1, TestServer.fetch(question)!!.commentCount)
    }

    @Test
    fun editingOwnMessageShowsNewTextWithoutSuffix() {
        val room = FirebaseDatabase.getInstance().getReference("vim_question_chat").child(question.id.toString())
        // Two messages are stored before opening: someone else's first, then one with this test's
        // uuid, so the own message is row 1.
        room.push().setValue(mapOf("uuid" to "other-99/1", "name" to "Bob", "sentence" to "Hi", "timestamp" to ServerValue.TIMESTAMP))
        room.push().setValue(mapOf("uuid" to myUuid, "name" to "Alice", "sentence" to "Helo", "timestamp" to ServerValue.TIMESTAMP))
        val activity = open()
        idleUntil { "Helo" in activity.messages() }
        // Only one's own message offers Edit.
        assertEquals(1, activity.messages().count { it == "Edit" })

        val recycler = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Each row's Edit control is its last child, and row 1 holds the own message.
        fun editOf(row: Int) = (recycler.getChildAt(row) as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        editOf(1).performClick()
        val field = activity.dialogField("edit")
        assertEquals("Helo", field.text.toString())
        field.setText("Hello")
        field.ok().performClick()

        idleUntil { "Hello" in activity.messages() }
        // The filter drops any other text in the rows. The exact order shows that the old text is
        // gone, that the new one is followed by a separate (Edited) label, and that Edit still
        // appears only on the own row.
        assertEquals(listOf("Bob", "Hi", "Alice", "Hello", "(Edited)", "Edit"),
            activity.messages().filter { it in setOf("Bob", "Hi", "Alice", "Hello", "Helo", "(Edited)", "Edit") })
    }

    @Test
    fun scrollingToTheTopLoadsOlderMessages() {
        val room = FirebaseDatabase.getInstance().getReference("vim_question_chat").child(question.id.toString())
        repeat(30) { room.push().setValue(mapOf("uuid" to "other-99/1", "name" to "Bob", "sentence" to "m$it", "timestamp" to ServerValue.TIMESTAMP)) }
        val recycler = open().requireViewById<RecyclerView>(R.id.recyclerView)
        // Of 30 stored messages the first load brings in 25. Rows must be laid out before the list
        // can be scrolled.
        idleUntil { recycler.adapter!!.itemCount == 25 && recycler.childCount > 0 }

        // Scrolling far past the top makes the list load the remaining 5, for 30 in all.
        recycler.scrollBy(0, -100_000)
        idleUntil { recycler.adapter!!.itemCount == 30 }
    }
}
