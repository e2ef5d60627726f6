/*
 * Checks that the world history screen lists the records in the in-memory Firebase tree, reset
 * before each test, one row per record. push writes a record as a plain map with fixed medal
 * counts, and start opens the screen and runs the main looper so the read has completed before any
 * assertion.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.firebase.client.Firebase
import com.firebase.client.ServerValue
import com.google.firebase.InMemoryTree

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.util.CommonConstants

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorldHistoryActivityTest {
    @Before
    fun reset() = InMemoryTree.reset()

    private fun push(dateMillis: Long, date: String, lv: Int, pass: Int, fail: Int) =
        Firebase(CommonConstants.FIREBASE_URL).child(CommonConstants.FIREBASE_WORLD_HISTORY).push().setValue(mapOf(
            "id" to "0", "dateMillis" to dateMillis.toString(), "date" to date, "lv" to lv,
            "passNum" to pass, "failNum" to fail, "goldNum" to 1, "silverNum" to 2, "bronzeNum" to 3, "timestamp" to ServerValue.TIMESTAMP))

    private fun start(): WorldHistoryActivity {
        val activity = Robolectric.buildActivity(WorldHistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun listsRecordsFromTheDatabaseNewestFirst() {
        // Pushed out of order by dateMillis, so the expected order shows sorting by each record's
        // date instead of by push order.
        push(1_700_000_002_000, "2023/11/14 22:13", 2, 3, 1)
        push(1_700_000_001_000, "2023/11/14 22:12", 0, 5, 0)
        push(1_700_000_003_000, "2023/11/14 22:14", 3, 1, 3)
        val activity = start()

        assertEquals("World History", activity.title.toString())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.no_data).visibility)
        val list = activity.requireViewById<ListView>(R.id.listView)
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        fun column(id: Int) = rows.map { it.requireViewById<TextView>(id).text.toString() }
        assertEquals(listOf("2023/11/14\n22:14", "2023/11/14\n22:13", "2023/11/14\n22:12"), column(R.id.date))
        // Level 2 shows as HARD, 0 as EASY and 3 as MIX.
        assertEquals(listOf("MIX", "HARD", "EASY"), column(R.id.level))
        // Rate is pass over pass plus fail: 3 pass and 1 fail give 75% (3/4), 5 and 0 give 100%
        // (5/5).
        assertEquals(listOf("25%\n(1/4)", "75%\n(3/4)", "100%\n(5/5)"), column(R.id.rate))
    }

    @Test
    fun showsNoDataWhenTheDatabaseHasNoRecords() {
        val activity = start()

        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.no_data).visibility)
        // With no records the list gets no adapter at all, not an empty one.
        assertNull(activity.requireViewById<ListView>(R.id.listView).adapter)
    }
}
