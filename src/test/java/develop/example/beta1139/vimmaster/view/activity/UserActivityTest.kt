/*
 * Exercises the screen listing user-made questions, and the create, edit and answer screens it
 * opens, against TestServer instead of the network. Each test stores the uuid, opens screens
 * through start so they are destroyed afterwards, and waits with idleUntil or settle for
 * asynchronous loads before reading rows. Rows are found by the texts they show and buttons by
 * content description, and TestServer is read back to check what reached the server. Questions
 * made with the stored uuid count as the user's own; a save of someone else's question is refused
 * and leaves the server unchanged.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.TestServer
import develop.example.beta1139.vimmaster.idleUntil
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.settle
import develop.example.beta1139.vimmaster.shownTexts
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserActivityTest {
    /**
     * Stored as the device's uuid before each test; created questions are expected to carry it,
     * and TestServer.create with this uuid makes a question the user owns.
     */
    private val myUuid = "me-1234/1"
    /**
     * Every controller started in a test, kept so tearDown can destroy each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        SharedPreferencesHolder.sharedPreferences.uuid = myUuid
    }

    // The lists unregister from EventBus only when destroyed.
    @After
    fun tearDown() = opened.forEach { it.destroy() }

    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun open() = start(UserActivity::class.java, UserActivity.createIntent(RuntimeEnvironment.getApplication()))

    private fun UserActivity.list(tab: Int): RecyclerView {
        val pager = requireViewById<ViewPager>(R.id.viewPager)
        // The pager's adapter is asked for the tab's item until it gives a Fragment; requireView
        // then throws if that fragment still has no view.
        idleUntil { pager.adapter!!.instantiateItem(pager, tab) is androidx.fragment.app.Fragment }
        return (pager.adapter!!.instantiateItem(pager, tab) as androidx.fragment.app.Fragment).requireView()
            .requireViewById(R.id.recyclerView)
    }

    private fun UserActivity.row(tab: Int, title: String): ViewGroup {
        val list = list(tab)
        // Only attached children are searched, so the wanted row must be in view; the wait ends
        // once loading or binding has put it there.
        idleUntil { (0 until list.childCount).any { title in shownTexts(list.getChildAt(it)) } }
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { title in shownTexts(it) }
    }

    private fun View.button(description: String): View =
        ArrayList<View>().also { findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    private fun CreateActivity.fill(title: String, difficulty: Int) {
        // difficulty is the spinner index, which the tests also use as tab and TestServer level: 1
        // puts the question under Normal and in TestServer.list(1).
        requireViewById<Spinner>(R.id.difficulties_spinner).setSelection(difficulty)
        requireViewById<EditText>(R.id.title).setText(title)
        requireViewById<EditText>(R.id.name).setText("Alice")
        listOf(R.id.leftCanvas to "abc", R.id.rightCanvas to "ab", R.id.answers1 to "x",
            R.id.answers2 to "dd", R.id.answers3 to "dw", R.id.answers4 to "cc")
            .forEach { requireViewById<EditText>(it.first).setText(it.second) }
    }

    @Test
    fun createdQuestionAppearsInItsTabOnly() {
        val activity = open()
        val tabs = activity.requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Easy", "Normal", "Hard"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The middle tab keeps all three lists alive.
        activity.requireViewById<ViewPager>(R.id.viewPager).currentItem = 1
        activity.requireViewById<View>(R.id.createButton).performClick()
        // Robolectric only records the started intent, so CreateActivity is built from it here.
        val create = start(CreateActivity::class.java, shadowOf(activity).nextStartedActivity)
        create.fill("Created in Normal", 1)
        // An insert caret moved past the end of "abc" stays after its last character when drawn.
        create.requireViewById<Spinner>(R.id.left_caret_spinner).setSelection(1)
        // Runs the work queued by the spinner selection before the caret buttons are pressed.
        settle()
        repeat(3) { create.requireViewById<View>(R.id.leftCanvasMoveRight).performClick() }
        create.requireViewById<View>(R.id.leftCanvas).draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        create.requireViewById<View>(R.id.createButton).performClick()

        idleUntil { create.isFinishing }
        assertEquals("Question created.", ShadowToast.getTextOfLatestToast())
        activity.row(1, "Created in Normal")
        settle()
        // Only the Normal tab, where the pager was left, may list the new question.
        assertFalse("Created in Normal" in shownTexts(activity.list(0)))
        assertFalse("Created in Normal" in shownTexts(activity.list(2)))
        val created = TestServer.list(1).first { it.title == "Created in Normal" }
        assertEquals(myUuid, created.uuid)
        // Caret type 1 is the spinner index chosen above, and x position 3 is the length of abc:
        // three moves right from the start end after its last letter.
        assertEquals(listOf(1, 3), listOf(created.beforeCaret, created.beforeCaretPosX))
    }

    @Test
    fun emptyTitleStopsTheCreateAndSendsNothing() {
        val create = start(CreateActivity::class.java, CreateActivity.newIntent(RuntimeEnvironment.getApplication()))
        // Counted before the click so the test can show no question was added at level 1.
        val before = TestServer.list(1).size
        create.fill("", 1)
        create.requireViewById<View>(R.id.createButton).performClick()

        settle()
        assertEquals("Please input title", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        assertEquals(before, TestServer.list(1).size)
    }

    @Test
    fun savingSomeoneElsesQuestionShowsTheNetworkError() {
        // Made without the stored uuid, so the user does not own it.
        val others = TestServer.create("Not mine")
        val edit = start(CreateActivity::class.java, CreateActivity.newIntent(RuntimeEnvironment.getApplication(), others))
        edit.requireViewById<EditText>(R.id.title).setText("Taken over")
        edit.requireViewById<View>(R.id.createButton).performClick()

        idleUntil { ShadowToast.getTextOfLatestToast() == edit.getString(R.string.network_errror) }
        assertFalse(edit.isFinishing)
        // The server still holds the old title, so the refused save changed nothing there.
        assertEquals("Not mine", TestServer.fetch(others)!!.title)
    }

    @Test
    fun editingOwnQuestionChangesTheListedTitle() {
        // Owned by the user and listed in tab 0, where TestServer.create puts questions unless
        // given a level.
        val mine = TestServer.create("Mine to edit", uuid = myUuid)
        val activity = open()
        activity.row(0, "Mine to edit").button("Edit").performClick()
        val edit = start(CreateActivity::class.java, shadowOf(activity).nextStartedActivity)
        val title = edit.requireViewById<EditText>(R.id.title)
        assertEquals("Mine to edit", title.text.toString())
        title.setText("Mine, edited")
        edit.requireViewById<View>(R.id.createButton).performClick()

        idleUntil { edit.isFinishing }
        assertEquals("Question updated.", ShadowToast.getTextOfLatestToast())
        activity.row(0, "Mine, edited")
        // The old title is gone from the tab, so the row was changed instead of a second one being
        // added.
        assertFalse("Mine to edit" in shownTexts(activity.list(0)))
        assertEquals("Mine, edited", TestServer.fetch(mine)!!.title)
    }

    @Test
    fun deletingOwnQuestionAsksFirst() {
        val mine = TestServer.create("Mine to delete", uuid = myUuid)
        val activity = open()
        fun answerDelete(which: Int) {
            activity.row(0, "Mine to delete").button("Delete").performClick()
            // The confirmation is a DialogFragment added under the tag "tag"; its dialog is looked
            // up on each call because it is null until shown.
            val dialog = { (activity.supportFragmentManager.findFragmentByTag("tag") as? DialogFragment)?.dialog as? AlertDialog }
            idleUntil { dialog()?.isShowing == true }
            dialog()!!.getButton(which).performClick()
        }

        answerDelete(DialogInterface.BUTTON_NEGATIVE)
        // After the negative button the row must still be listed, so nothing was deleted.
        settle()
        activity.row(0, "Mine to delete")
        answerDelete(DialogInterface.BUTTON_POSITIVE)
        idleUntil { "Mine to delete" !in shownTexts(activity.list(0)) }
        // Null from fetch means the server no longer has the question.
        assertNull(TestServer.fetch(mine))
    }

    @Test
    fun quickGoodTapsAreSentAsOneCount() {
        val question = TestServer.create("Vote on me")
        val good = open().row(0, "Vote on me").requireViewById<View>(R.id.goodButton)
        // Three taps in a row: the wait ends on a single toast giving the total, after which the
        // server's good count must be 3.
        repeat(3) { good.performClick() }

        idleUntil { ShadowToast.getTextOfLatestToast() == "3 times good." }
        assertEquals(3, TestServer.fetch(question)!!.good)
    }

    @Test
    fun answeringSendsPassOrFailAndTheQuestionShowsAsViewed() {
        val question = TestServer.create("Answer me")
        val activity = open()
        val row = activity.row(0, "Answer me")
        row.button("Chat").performClick()
        // The chat button passes the whole question as a serializable extra under key_question.
        assertEquals(question.id, (shadowOf(activity).nextStartedActivity.getSerializableExtra("key_question") as VimQuestion).id)
        // The third child of the row's first child marks a question not yet viewed; the row is
        // looked up on each call since the list may rebind it.
        val notViewedMark = { (activity.row(0, "Answer me").getChildAt(0) as ViewGroup).getChildAt(2).visibility }
        assertEquals(View.VISIBLE, notViewedMark())
        row.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Opening the question is what clears the mark, and the wait covers the list updating.
        idleUntil { notViewedMark() == View.INVISIBLE }

        fun answer(choice: String): List<RadioButton> {
            // Each call builds a new question screen from the same intent, so the second answer is
            // a fresh attempt.
            val screen = start(UserQuestionActivity::class.java, intent)
            val group = screen.requireViewById<RadioGroup>(R.id.radioGroup)
            val buttons = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
            buttons.single { it.text == choice }.performClick()
            screen.requireViewById<View>(R.id.answerButtonContainer).performClick()
            assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.closeButtonContainer).visibility)
            return buttons
        }
        val shown = answer("x")
        idleUntil { TestServer.fetch(question)!!.pass == 1 }
        // After answering, each choice's text gains Correct or Incorrect; sorting keeps the check
        // independent of the order choices are shown in.
        assertEquals(listOf("cc Incorrect", "dd Incorrect", "dw Incorrect", "x Correct"), shown.map { it.text.toString() }.sorted())
        answer("dd")
        idleUntil { TestServer.fetch(question)!!.fail == 1 }
        // The wrong answer adds a fail and leaves the earlier pass as it was.
        assertEquals(1, TestServer.fetch(question)!!.pass)
    }

    @Test
    fun secondPageLoadsWhenScrolled() {
        repeat(25) { TestServer.create("Page $it", 2) }
        val activity = open()
        activity.requireViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val list = activity.list(2)
        // 20 questions and the progress row.
        idleUntil { list.adapter!!.itemCount == 21 }

        // Position 20 is the progress row, and bringing it into view is what asks for the second
        // page.
        list.scrollToPosition(20)
        // All 25 and the closing space.
        idleUntil { list.adapter!!.itemCount == 26 }
        // Page 0 is looked for only once position 24, the last question, is in view.
        list.scrollToPosition(24)
        activity.row(2, "Page 0")
    }

    @Test
    fun pullToRefreshDuringAPageLoadShowsTheFirstPage() {
        repeat(25) { TestServer.create("Refresh $it", 1) }
        val activity = open()
        activity.requireViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = activity.list(1)
        idleUntil { list.adapter!!.itemCount == 21 }
        TestServer.held {
            // The second page is asked for and not answered yet when the list is pulled down.
            list.scrollToPosition(20)
            settle()
            // Back at the top, where a pull down can start.
            list.scrollToPosition(0)
            settle()
            // A pull calls this listener once the spinner's animation ends, and Robolectric draws no
            // frames to end it: so the listener is called as the pull would.
            val swipe = list.parent as SwipeRefreshLayout
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").also { it.isAccessible = true }
                .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // The refresh empties the list.
            idleUntil { list.adapter!!.itemCount < 21 }
        }
        // Once the held request is let through, the list must show the first page again: 20
        // questions and the progress row, with the late second page not added.
        activity.row(1, "Refresh 24")
        idleUntil { list.adapter!!.itemCount == 21 }
    }
}
