/*
 * Checks the ranking screen's tabs and the screen that orders and disables them, with data pushed
 * into the in-memory Firebase tree that is reset before each test. shown selects each tab in turn
 * and reads the names its page lists, so assertions compare titles and rows together. The second
 * test opens the tab settings from the menu, edits them there, then brings the ranking screen back
 * to check it takes up the saved order. The settings are read from the file they are saved to, one
 * line of title, key and enabled flag per tab.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.firebase.client.Firebase
import com.firebase.client.ServerValue
import com.google.android.material.tabs.TabLayout
import com.google.firebase.InMemoryTree

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.adapter.TabPagerAdapter
import develop.example.beta1139.vimmaster.model.VimMasterData
import develop.example.beta1139.vimmaster.util.CommonConstants
import develop.example.beta1139.vimmaster.view.custom.DragListView

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class VimMastersActivityTest {
    @Before
    fun reset() = InMemoryTree.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each record gets the current time in millis as its id and the server timestamp placeholder,
     * under a new push key below the given list.
     */
    private fun push(key: String, name: String) =
        Firebase(CommonConstants.FIREBASE_URL).child(key).push().setValue(
            VimMasterData(System.currentTimeMillis().toString(), name).apply { setTimestamp(ServerValue.TIMESTAMP) })

    /** Each tab's title with the names its page lists, or "No data". */
    private fun shown(activity: VimMastersActivity): List<Pair<String, List<String>>> {
        val pager = activity.requireViewById<ViewPager>(R.id.view_pager)
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { i ->
            pager.currentItem = i
            idle()
            // getItem must give the fragment already shown in the pager, since requireView throws
            // for one whose view was never made.
            val page = (pager.adapter as TabPagerAdapter).getItem(i).requireView()
            val list = page.requireViewById<ListView>(R.id.list_view)
            tabs.getTabAt(i)!!.text.toString() to
                if (page.requireViewById<View>(R.id.no_data).visibility == View.VISIBLE) listOf("No data")
                else (0 until list.adapter.count).map {
                    list.adapter.getView(it, null, list).requireViewById<TextView>(R.id.name).text.toString()
                }
        }
    }

    @Test
    fun showsTheThreeGoldListsWhileNoTabDataIsSaved() {
        push(CommonConstants.FIREBASE_GOLD_150, "alice")
        push(CommonConstants.FIREBASE_GOLD_150, "bob")
        push(CommonConstants.FIREBASE_GOLD_100, "carol")
        val activity = Robolectric.buildActivity(VimMastersActivity::class.java).setup().get()
        idle()

        // Within a tab the name pushed last comes first, bob before alice, and a tab with no
        // records shows No data instead of rows.
        assertEquals(listOf("GOLD 150" to listOf("bob", "alice"), "GOLD 100" to listOf("carol"),
            "GOLD 50" to listOf("No data")), shown(activity))
    }

    @Test
    fun tabSettingsDisableAndReorderTheSavedTabs() {
        push(CommonConstants.FIREBASE_GOLD_150, "alice")
        push(CommonConstants.FIREBASE_GOLD_50, "dave")
        val controller = Robolectric.buildActivity(VimMastersActivity::class.java).setup()
        val masters = controller.get()
        idle()
        val menu = RoboMenu(masters)
        // The menu is built on a RoboMenu by hand and its first item chosen, which the test
        // expects to open the tab settings.
        masters.onCreateOptionsMenu(menu)
        masters.onOptionsItemSelected(menu.getItem(0))
        val intent = shadowOf(masters).nextStartedActivity
        assertEquals(VimMastersTabSettingActivity::class.java.name, intent.component!!.className)
        // Stopped as when another screen covers it, so restart below can bring it back.
        controller.pause().stop()
        val settings = Robolectric.buildActivity(VimMastersTabSettingActivity::class.java, intent).setup().get()
        idle()
        val list = settings.requireViewById<DragListView>(R.id.drag_list_view)
        fun saved() = RuntimeEnvironment.getApplication().openFileInput(CommonConstants.TAB_DATA_FILE_PATH)
            .bufferedReader().readLines()
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.text_view).text.toString() }

        // Clicking row 1 disables GOLD 100 and is saved at once, before any drag.
        list.getChildAt(1).performClick()
        assertEquals(listOf("GOLD 150,gold_150,true", "GOLD 100,gold_100,false", "GOLD 50,gold_50,true"), saved())

        // Drag the last row by its knob onto the first one; the dragged row shows blank where it is.
        val from = IntArray(2).also { list.getChildAt(2).requireViewById<View>(R.id.knob).getLocationOnScreen(it) }
        val to = IntArray(2).also { list.getChildAt(0).getLocationOnScreen(it) }
        fun touch(action: Int, at: IntArray) {
            val time = SystemClock.uptimeMillis()
            // The 5-pixel offset puts the touch inside the view instead of on its top-left corner;
            // the event goes to the activity, which routes it to the view at that point.
            settings.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + 5f, at[1] + 5f, 0))
            idle()
        }
        fun hidden() = (0 until list.childCount).filter { list.getChildAt(it).requireViewById<View>(R.id.text_view).visibility == View.INVISIBLE }
        touch(MotionEvent.ACTION_DOWN, from)
        assertEquals(listOf(2), hidden())
        touch(MotionEvent.ACTION_MOVE, to)
        assertEquals(listOf(0), hidden())
        touch(MotionEvent.ACTION_UP, to)
        assertEquals(listOf<Int>(), hidden())
        // The drop moves GOLD 50 to the front and keeps GOLD 100 disabled.
        assertEquals(listOf("GOLD 50,gold_50,true", "GOLD 150,gold_150,true", "GOLD 100,gold_100,false"), saved())
        assertEquals(listOf("GOLD 50", "GOLD 150", "GOLD 100"), titles())

        settings.finish()
        // The ranking screen comes back through restart and resume, so it must read the saved tabs
        // there; GOLD 100, disabled, gets no tab.
        controller.restart().resume()
        idle()
        assertEquals(listOf("GOLD 50" to listOf("dave"), "GOLD 150" to listOf("alice")), shown(masters))
    }
}
