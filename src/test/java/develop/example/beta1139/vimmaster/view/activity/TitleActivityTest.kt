/*
 * Drives the title screen through Robolectric: each test clicks its buttons or options-menu items,
 * runs the main looper so posted work happens, then reads what was started or shown. Results come
 * from Robolectric's shadows: the queue of started intents, the latest alert dialog and the stored
 * settings. JUnit builds a new instance of the class for each test, and with it the controller
 * field, so every test gets a fresh activity.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.util.Util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TitleActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its views and options menu
     * exist before any test clicks.
     */
    private val controller: ActivityController<TitleActivity> = Robolectric.buildActivity(TitleActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Dialogs and started screens come from work posted to the main looper, so its queue is run
     * before each assertion to make them visible to the test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.requireViewById<Button>(id).performClick()
        idle()
    }

    private fun chooseItem(index: Int) {
        // Clicks a row of whichever alert dialog was shown last, so it must follow the click that
        // opened that dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        idle()
    }

    @Test
    fun easyFiveQuestionsStartsTheQuiz() {
        click(R.id.button_easy)
        // Row 1 of the easy dialog is expected to ask for five questions from that level.
        chooseItem(1)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("easy", intent.getStringExtra("level"))
        assertTrue(intent.getBooleanExtra("5", false))
        // The default of true makes this pass only if the extra is present and set to false.
        assertFalse(intent.getBooleanExtra("all", true))
    }

    @Test
    fun emptyGoldBucketShowsMessageAndStartsNothing() {
        click(R.id.button_hard)
        // Row 12 of the hard dialog shows a count of zero, so picking it must end in a message
        // instead of the quiz.
        assertEquals("Gold (0)", ShadowAlertDialog.getLatestAlertDialog().listView.adapter.getItem(12))
        chooseItem(12)

        assertEquals("Select at least one question to play.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun mixAsksForCountAndUserOpensUserQuestions() {
        click(R.id.button_random)
        chooseItem(3)
        // nextStartedActivity takes each intent off Robolectric's queue, so the check after the
        // user button sees only the intent that button started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("mix", intent.getStringExtra("level"))
        assertEquals(50, intent.getIntExtra("num", 0))

        click(R.id.button_user)
        assertEquals(UserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun openSettingsAndPressOk(toggle: Boolean) {
        shadowOf(activity).clickMenuItem(8)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        if (toggle) {
            // Clicks row 0 of the settings list, which the test expects to flip the stored value
            // between 1 and 0.
            dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun settingsOkKeepsStoredSettingAndToggleStoresIt() {
        // Stored first so the untoggled OK can be shown to leave the value as it was.
        Util.saveSettings(activity, 1)
        openSettingsAndPressOk(false)
        assertEquals(1, Util.loadSettings(activity))

        openSettingsAndPressOk(true)
        assertEquals(0, Util.loadSettings(activity))
        openSettingsAndPressOk(true)
        assertEquals(1, Util.loadSettings(activity))
    }

    @Test
    fun eraseAdBuysNothingAndAdsStay() {
        // The menu is taken before the click so its item 5 can be checked afterwards for still
        // being visible.
        val menu = shadowOf(activity).optionsMenu
        shadowOf(activity).clickMenuItem(5)
        idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.linearLayout2).visibility)
        assertEquals("Advertisement", activity.requireViewById<TextView>(R.id.adView).text.toString())
        assertTrue(menu.findItem(5).isVisible)
        assertFalse(activity.getFileStreamPath("purchase").exists())
    }

    @Test
    fun menuItemsStartTheirScreens() {
        val screens = mapOf(1 to StatusActivity::class.java, 2 to LocalHistoryActivity::class.java,
                3 to WorldHistoryActivity::class.java, 4 to VimMastersActivity::class.java)
        for ((id, screen) in screens) {
            shadowOf(activity).clickMenuItem(id)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        // Item 6 leaves the app through a view intent for the store page instead of starting one
        // of its screens.
        shadowOf(activity).clickMenuItem(6)
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, review.action)
        assertEquals("market://details?id=develop.example.beta1139.vimmaster", review.dataString)

        shadowOf(activity).clickMenuItem(7)
        val version = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // The message doubles as the assertion's failure text, so a failure prints what the dialog
        // did show.
        assertTrue(version, version.startsWith("Version\n110.0.0"))
    }
}
