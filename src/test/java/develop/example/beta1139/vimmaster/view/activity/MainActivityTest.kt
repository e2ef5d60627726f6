/*
 * Plays MainActivity's quiz through its real buttons and checks what it leaves behind: saved
 * per-problem results, local history rows, and Firebase records in an in-memory tree emptied
 * before each test. The current problem and the play order are read from ProblemData's static
 * state, so helpers can pick the right or a wrong radio, answer, go on, and drain the main looper
 * after each click. Other tests cover answering with nothing chosen, the length of a mixed game,
 * keeping state across recreation, and the explanation panel with its setting on or off.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import com.google.firebase.InMemoryTree

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.db.HistoryDataBase
import develop.example.beta1139.vimmaster.model.AnswerState.AnsResult
import develop.example.beta1139.vimmaster.model.HistoryData
import develop.example.beta1139.vimmaster.model.ProblemData
import develop.example.beta1139.vimmaster.model.ResultDataLoder
import develop.example.beta1139.vimmaster.util.CommonConstants
import develop.example.beta1139.vimmaster.util.Util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The radios are indexed by answer id, so radios[getmAnsId()] is the right choice.
     */
    private val radios = intArrayOf(R.id.r_select1, R.id.r_select2, R.id.r_select3, R.id.r_select4)

    @Before
    fun reset() = InMemoryTree.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The extras TitleActivity sends. */
    private fun intent(level: String, vararg flags: String, num: Int? = null): Intent {
        val intent = Intent(app, MainActivity::class.java).putExtra("level", level)
        // Every flag is always put, false unless listed, so the activity sees an explicit value
        // for each one.
        if (num != null) intent.putExtra("num", num)
        for (key in listOf("all", "5", "10", "25", "id01_10", "id11_20", "id21_30", "id31_40", "id41_50",
                "notYet", "bronze", "silver", "gold")) intent.putExtra(key, key in flags)
        return intent
    }

    private fun current() = ProblemData.getProblem(ProblemData.getLevel())

    private fun answer(activity: MainActivity, right: Boolean) {
        val ans = current().getmAnsId()
        // A wrong choice is the next radio round the four: answer id 3 picks radio 0, so it never
        // equals the right one.
        activity.requireViewById<RadioButton>(radios[if (right) ans else (ans + 1) % 4]).performClick()
        activity.requireViewById<Button>(R.id.button_answer).performClick()
        // Idling runs what the clicks posted to the main looper before the test looks.
        idle()
    }

    private fun next(activity: MainActivity) {
        activity.requireViewById<Button>(R.id.button_next).performClick()
        idle()
    }

    private fun texts(activity: MainActivity, ids: IntArray = radios) = ids.map { activity.requireViewById<TextView>(it).text.toString() }

    private val choices = intArrayOf(R.id.t_select1, R.id.t_select2, R.id.t_select3, R.id.t_select4)
    private val explanations = intArrayOf(R.id.tr_select1, R.id.tr_select2, R.id.tr_select3, R.id.tr_select4)

    private fun playUntil(activity: MainActivity, shown: (List<String>) -> Boolean) {
        // Answers each problem right and moves on until the shown choices satisfy the condition.
        // It depends on such a problem coming up in the game.
        while (!shown(texts(activity))) {
            answer(activity, right = true)
            next(activity)
        }
    }

    private fun read(key: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        // The listener is called through the main looper, so idle() must run before the snapshot
        // is read. The !! fails the test if no value arrived.
        Firebase(CommonConstants.FIREBASE_URL).child(key).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { snapshot = s }
            override fun onCancelled(error: FirebaseError) {}
        })
        idle()
        return snapshot!!
    }

    @Test
    fun easyGameOfFiveSavesResultsHistoriesAndGoldMilestone() {
        // Before: every easy problem has two passes (silver), 49 normal ones are gold.
        val saved = (0 until 50).joinToString("") { "0,$it,1,1,0,\n" } + (0 until 49).joinToString("") { "1,$it,1,1,1,\n" }
        // Each line holds a level, a problem id and three results, with the third still 0 for
        // every easy problem, so this game's answers fill it.
        app.openFileOutput("r", 0).use { it.write(saved.toByteArray()) }
        // This name is what the gold milestone record carries.
        Util.setRegistedName(app, "vimmer")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent("easy", "5")).setup().get()

        for (i in 0 until 5) {
            assertEquals((0..3).map { current().getAns(it) }, texts(activity))
            // Answers are right on problems 0, 2 and 4 and wrong on 1 and 3, for 3 of 5.
            answer(activity, right = i % 2 == 0)
            if (i == 0) {
                val ans = current().getmAnsId()
                // Once answered, the right choice turns blue and the other three red, and the
                // choices stay locked until Next.
                assertEquals((0..3).map { if (it == ans) Color.BLUE else Color.RED },
                        radios.map { activity.requireViewById<RadioButton>(it).currentTextColor })
                assertFalse(activity.requireViewById<RadioButton>(radios[0]).isClickable)
                assertFalse(activity.requireViewById<Button>(R.id.button_answer).isEnabled)
                assertTrue(activity.requireViewById<Button>(R.id.button_next).isEnabled)
            }
            next(activity)
        }

        assertTrue(activity.isFinishing)
        assertEquals("Result: 3 / 5", ShadowToast.getTextOfLatestToast())
        val loder = ResultDataLoder(activity)
        // Each played easy problem's third result is 1 when answered right and 2 when wrong,
        // matched through the play order.
        assertEquals(List(5) { if (it % 2 == 0) 1 else 2 }, ProblemData.mProblemOrderList.map { loder.mEasyResultData[it.mProblemId].mIsPass3 })
        val local = HistoryDataBase(app).allData.single()
        // Easy is lv 0. Gold counts the 3 easy problems now passed three times plus the 49 normal
        // ones, giving 52; silver counts the other 47 easy ones.
        assertEquals(listOf(0, 3, 2, 52, 47, 0), listOf(local.lv, local.passNum, local.failNum, local.goldNum, local.silverNum, local.bronzeNum))

        val world = read(CommonConstants.FIREBASE_WORLD_HISTORY).children.single()
        fun f(name: String) = world.child(name).value.toString()
        // The record is rebuilt from its field strings, so it can be compared with the local row
        // value by value.
        val record = HistoryData(f("id"), f("dateMillis"), f("date"), f("lv"), f("passNum"), f("failNum"), f("goldNum"), f("silverNum"), f("bronzeNum"))
        assertEquals(listOf(local.id, 0, 3, 2, 52, 47, 0), listOf(record.id, record.lv, record.passNum, record.failNum, record.goldNum, record.silverNum, record.bronzeNum))
        assertEquals(local.date, record.date)
        assertTrue(world.child("timestamp").value is Long)

        // 52 golds pass the 50 milestone, so one record holds the registered name and the game's
        // dateMillis as its time. 52 is short of 100, so that node stays empty.
        val master = read(CommonConstants.FIREBASE_GOLD_50).children.single()
        assertEquals("vimmer", master.child("name").value)
        assertEquals(f("dateMillis"), master.child("time").value)
        assertTrue(master.child("timestamp").value is Long)
        assertFalse(read(CommonConstants.FIREBASE_GOLD_100).exists())
    }

    @Test
    fun answeringWithNoChoiceRecordsNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent("normal", "all")).setup().get()

        activity.requireViewById<Button>(R.id.button_answer).performClick()
        idle()

        // With no radio checked the answer is refused: no problem gets a result and both buttons
        // keep their state.
        assertEquals("Select an answer.", ShadowToast.getTextOfLatestToast())
        assertTrue(ProblemData.mProblemOrderList.all { it.mAnsResult == AnsResult.NONE })
        assertTrue(activity.requireViewById<Button>(R.id.button_answer).isEnabled)
        assertFalse(activity.requireViewById<Button>(R.id.button_next).isEnabled)
    }

    @Test
    fun mixGameOfTenHasTenProblems() {
        // Every flag is false and num is 10, and the game is expected to run exactly ten problems.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent("mix", num = 10)).setup().get()

        var played = 0
        while (!activity.isFinishing) {
            answer(activity, right = true)
            next(activity)
            played++
        }

        assertEquals(10, played)
        val local = HistoryDataBase(app).allData.single()
        // Mix is stored as lv 3, and all ten problems were answered right.
        assertEquals(listOf(3, 10, 0), listOf(local.lv, local.passNum, local.failNum))
    }

    @Test
    fun recreationKeepsProblemAndAnswers() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent("hard", "all")).setup()
        answer(controller.get(), right = true)
        next(controller.get())
        // The state to keep is: first problem passed, second failed and showing its colours, index
        // 1.
        answer(controller.get(), right = false)
        val shown = texts(controller.get())
        val order = ProblemData.mProblemOrderList.toList()

        val activity = controller.recreate().get()
        idle()

        // The restored screen shows the same choices, the same index and order, the right radio in
        // blue and Answer disabled.
        assertEquals(shown, texts(activity))
        assertEquals(1, ProblemData.mProblemIdx)
        assertEquals(order, ProblemData.mProblemOrderList)
        assertEquals(listOf(AnsResult.PASS, AnsResult.FAIL, AnsResult.NONE), order.take(3).map { it.mAnsResult })
        assertEquals(Color.BLUE, activity.requireViewById<RadioButton>(radios[current().getmAnsId()]).currentTextColor)
        assertFalse(activity.requireViewById<Button>(R.id.button_answer).isEnabled)
        next(activity)
        assertEquals(2, ProblemData.mProblemIdx)
        assertEquals((0..3).map { current().getAns(it) }, texts(activity))
        // The next problem starts with no radio checked.
        assertNull(radios.map { activity.requireViewById<RadioButton>(it) }.firstOrNull { it.isChecked })
    }

    @Test
    fun explanationsOnShowEachChoiceWithItsExplanationAcrossRecreation() {
        // Setting 1 turns the explanation panel on. Here it is saved before the activity starts.
        Util.saveSettings(app, 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent("easy", "id01_10")).setup()
        // Plays on until the problem whose choices are h, j, k and l is shown.
        playUntil(controller.get()) { it == listOf("h", "j", "k", "l") }
        assertEquals(View.GONE, controller.get().requireViewById<View>(R.id.explanation_root).visibility)
        // The panel appears only after answering, here with a wrong choice.
        answer(controller.get(), right = false)

        val expected = listOf(R.string.h, R.string.j, R.string.k, R.string.l).map { app.getString(it) }
        // The same checks run in this activity and again in a recreated one, so the panel, each
        // choice and its explanation string survive recreation.
        for (activity in listOf(controller.get(), controller.recreate().get())) {
            assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.explanation_root).visibility)
            assertEquals(listOf("h", "j", "k", "l"), texts(activity, choices))
            assertEquals(expected, texts(activity, explanations))
        }
        next(controller.get())
        // Next hides the panel for the new problem.
        assertEquals(View.GONE, controller.get().requireViewById<View>(R.id.explanation_root).visibility)
    }

    @Test
    fun explanationsOffStayHiddenAndAChoiceWithoutEntryShowsNone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent("easy", "id11_20")).setup().get()
        // Without the setting the panel stays hidden even after answering.
        answer(activity, right = true)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.explanation_root).visibility)
        next(activity)

        // Saved mid-game, the setting already applies to the next answer.
        Util.saveSettings(activity, 1)
        playUntil(activity) { "g" in it }
        answer(activity, right = true)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.explanation_root).visibility)
        assertEquals(listOf("0", "g", "$", "%"), texts(activity, choices))
        // g has no explanation entry, so its text is empty while the other three choices each have
        // one.
        assertEquals(listOf(true, false, true, true), texts(activity, explanations).map { it.isNotEmpty() })
        assertTrue(activity.requireViewById<Button>(R.id.button_next).isEnabled)
    }
}
