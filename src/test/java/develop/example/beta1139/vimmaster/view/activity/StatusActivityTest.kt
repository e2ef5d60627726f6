/*
 * Writes saved results straight into the r file and checks how StatusActivity lays them out. Each
 * level's list has one row per problem, with its number, three marks and a crown. The screen also
 * shows the medal totals, and the same totals appear in the text shared through the check menu
 * item.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder

import develop.example.beta1139.vimmaster.R

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusActivityTest {
    @Test
    fun showsSavedResultsAsMarksAndCrownsAndSharesTheTotals() {
        RuntimeEnvironment.getApplication().openFileOutput("r", 0).use {
            // Each line holds a level, a problem id and three results. A 1 shows as o, a 2 as x
            // and a 0 as -, and a problem with no line shows three dashes.
            it.write("0,0,1,1,1,\n0,1,1,2,0,\n2,49,1,1,2,\n".toByteArray())
        }
        val activity = Robolectric.buildActivity(StatusActivity::class.java).setup().get()

        // A row is read as its number, its marks, and its crown drawable id, or null when the
        // crown is hidden.
        fun row(list: Int, i: Int): List<Any?> {
            val row = activity.requireViewById<LinearLayout>(list).getChildAt(i)
            val crown = row.requireViewById<ImageView>(R.id.idImage)
            return listOf(row.requireViewById<TextView>(R.id.idText).text.toString(),
                    row.requireViewById<TextView>(R.id.idResult).text.toString(),
                    if (crown.visibility == View.VISIBLE) shadowOf(crown.drawable).createdFromResId else null)
        }
        assertEquals(50, activity.requireViewById<LinearLayout>(R.id.result_all_linear_layout).childCount)
        // Three passes give gold, two give silver and one gives bronze. Problem ids count from 0
        // but are shown from 1, so the hard line for id 49 is row 50.
        assertEquals(listOf("1", "o o o ", R.drawable.crown_gold), row(R.id.result_all_linear_layout, 0))
        assertEquals(listOf("2", "o x - ", R.drawable.crown_bronze), row(R.id.result_all_linear_layout, 1))
        assertEquals(listOf("3", "- - - ", null), row(R.id.result_all_linear_layout, 2))
        assertEquals(listOf("1", "- - - ", null), row(R.id.result_all_linear_layout_normal, 0))
        assertEquals(listOf("50", "o o x ", R.drawable.crown_silver), row(R.id.result_all_linear_layout_hard, 49))
        // One problem of each kind makes each total 1.
        assertEquals(listOf("1", "1", "1"), listOf(R.id.gold_num_text, R.id.silver_num_text, R.id.bronze_num_text)
                .map { activity.requireViewById<TextView>(it).text.toString() })

        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        // The share action starts a chooser wrapping the text intent, and the totals sit on the
        // third line of that text.
        menu.performIdentifierAction(R.id.action_check, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("Gold: 1, Silver: 1, Bronze: 1", text.lines()[2])
    }
}
