/*
 * Checks LocalHistoryActivity against results written straight into HistoryDataBase. Rows come
 * newest first with a level name, pass rate and medal counts. An empty database shows the no-data
 * view and sets no adapter, and the ad bar disappears once a purchase file exists.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.view.View
import android.widget.ListView
import android.widget.TextView

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.db.HistoryDataBase
import develop.example.beta1139.vimmaster.model.HistoryData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalHistoryActivityTest {
    /**
     * Dates are stored as millisecond strings, and lv 0 and 3 are shown below as EASY and MIX.
     */
    private fun store(dateMillis: Long, lv: Int, pass: Int, fail: Int, gold: Int, silver: Int, bronze: Int) {
        HistoryDataBase(RuntimeEnvironment.getApplication()).insert(HistoryData().apply {
            date = dateMillis.toString()
            setLv(lv)
            passNum = pass
            failNum = fail
            goldNum = gold
            silverNum = silver
            bronzeNum = bronze
        })
    }

    @Test
    fun listsStoredResultsNewestFirst() {
        store(1_000_000_000_000, 0, 4, 1, 3, 1, 0)
        // This is the later date, so this row is expected first.
        store(1_700_000_000_000, 3, 1, 2, 5, 2, 1)
        val activity = Robolectric.buildActivity(LocalHistoryActivity::class.java).setup().get()

        assertEquals(View.GONE, activity.requireViewById<View>(R.id.no_data).visibility)
        val list = activity.requireViewById<ListView>(R.id.listView)
        assertEquals(2, list.adapter.count)
        // getView with no old view inflates each row, so both rows can be read without scrolling.
        val rows = (0..1).map { list.adapter.getView(it, null, list) }
        fun row(i: Int, id: Int) = rows[i].requireViewById<TextView>(id).text.toString()
        assertEquals("MIX", row(0, R.id.level))
        // The rate is pass over pass plus fail in whole percent: 1/(1+2) gives 33%, and 4/(4+1)
        // below gives 80%.
        assertEquals("33%\n(1/3)", row(0, R.id.rate))
        assertEquals(listOf("5", "2", "1"), listOf(R.id.gold_num, R.id.silver_num, R.id.bronze_num).map { row(0, it) })
        assertEquals("EASY", row(1, R.id.level))
        assertEquals("80%\n(4/5)", row(1, R.id.rate))
        assertEquals(listOf("3", "1", "0"), listOf(R.id.gold_num, R.id.silver_num, R.id.bronze_num).map { row(1, it) })
    }

    @Test
    fun showsNoDataWithoutAdapterWhenNothingIsStored() {
        val activity = Robolectric.buildActivity(LocalHistoryActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.no_data).visibility)
        // The list has no adapter at all, rather than an empty one.
        assertNull(activity.requireViewById<ListView>(R.id.listView).adapter)
    }

    @Test
    fun adBarShowsUntilPurchaseIsRecorded() {
        var activity = Robolectric.buildActivity(LocalHistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.linearLayout2).visibility)
        assertEquals("Advertisement", activity.requireViewById<TextView>(R.id.adView).text.toString())

        // Writing a purchase file holding 1 and then building a new activity leaves the ad bar
        // gone.
        RuntimeEnvironment.getApplication().openFileOutput("purchase", 0).use { it.write("1".toByteArray()) }
        activity = Robolectric.buildActivity(LocalHistoryActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.linearLayout2).visibility)
    }
}
