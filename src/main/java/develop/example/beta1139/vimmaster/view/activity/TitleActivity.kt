/*
 * Runs the title screen of a Vim quiz: the player picks a level and a question subset from list
 * dialogs, and the chosen options travel to MainActivity as boolean or numeric intent extras. Each
 * level button first calls initField to rebuild the dialog labels and per-level counts, then the
 * dialog callback resets and sets one selection flag. getSelectedProblemNum checks that the pick
 * is not empty before anything is launched. Play Billing handles the ad-removal item and
 * consumable donations, and both the purchase listener and the startup history query feed one
 * path: savePurchase, removeAd, then hiding the options-menu item captured in onCreateOptionsMenu.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdView

import develop.example.beta1139.vimmaster.D.p
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.VimMasterApplication
import develop.example.beta1139.vimmaster.model.ProblemData
import develop.example.beta1139.vimmaster.model.ResultDataLoder
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import develop.example.beta1139.vimmaster.util.Util

import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own coroutine scope, so coroutines started with launch run on the main dispatcher
 * under one Job. It is also the PurchasesUpdatedListener that billingClient reports to.
 */
class TitleActivity : AppCompatActivity(), CoroutineScope, PurchasesUpdatedListener {

    /**
     * Selection flags, one per row of the level dialog in the same order as itemsJ/itemsE. Each
     * dialog pick clears them all through initSelectedFlag and then sets exactly one.
     * getSelectedProblemNum reads them, and the launch intent copies them into extras.
     */
    var mSelectedAll: Boolean = false
    var mSelected5: Boolean = false
    var mSelected10: Boolean = false
    var mSelected25: Boolean = false
    var mSelectedId01_10: Boolean = false
    var mSelectedId11_20: Boolean = false
    var mSelectedId21_30: Boolean = false
    var mSelectedId31_40: Boolean = false
    var mSelectedId41_50: Boolean = false
    var mSelectedNotyet: Boolean = false
    var mSelectedBronze: Boolean = false
    var mSelectedSilver: Boolean = false
    var mSelectedGold: Boolean = false
    /**
     * Result counts for the level whose dialog was opened most recently. initField fills them, and
     * they are appended to the labels of rows 9 to 12.
     */
    var mNotYetAnswerNum = 0
    var mBronzeNum = 0
    var mSilverNum = 0
    var mGoldNum = 0
    /**
     * True once the ad-removal item is known to be owned. onCreate reads it from
     * Util.getPurchaseState, and savePurchase sets it only after its file write succeeds.
     */
    var mFlagAlreadyBuy = false
    var mDialog: AlertDialog? = null
    /**
     * Assigned only in onCreateOptionsMenu. The billing callbacks hide it after the ad item is
     * recorded, and as a lateinit it must be assigned before they read it.
     */
    private lateinit var mEraseAdMenuItem: MenuItem
    /**
     * Compares the whole default locale with Locale.JAPAN, which is Japanese with country JP. A
     * Japanese locale with no country or another country therefore gets the English labels.
     */
    var mIsJP = false

    /**
     * Thirteen labels whose index is the `which` value the level dialog reports. initField
     * rewrites all of them before each dialog is built, so the starting contents here are always
     * replaced.
     */
    private var itemsJ = arrayOf("全問", "5問", "10問", "25問", "ID 01-10", "ID 11-20", "ID 21-30", "ID 31-40", "ID 41-50", "未正解", "銅", "銀", "金")
    private var itemsE = arrayOf("All", "5 questions", "10 questions", "25 questions", "ID 01-25", "ID 11-20", "ID 21-30", "ID 31-40", "ID 41-50", "Unanswered", "Bronze", "Silver", "Gold")
    /**
     * Six question counts for the Mix dialog. The index maps to 5, 10, 25, 50, 100 or 150 in the
     * Mix button listener.
     */
    var itemsNumJ = arrayOf("5問", "10問", "25問", "50問", "100問", "150問")
    private var itemsNumE = arrayOf("5 questions", "10 questions", "25 questions", "50 questions", "100 questions", "150 questions")
    /**
     * Setting snapshot for the settings dialog: oldSetting is what was loaded and newSetting is
     * what the checkbox currently shows. They are compared on OK.
     */
    var oldSetting: Int = 0
    var newSetting: Int = 0
    private val job = Job()
    /**
     * Main plus job means launched work runs on the UI thread, so the billing handlers may touch
     * views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built lazily on first access, which is the startConnection call at the end of onCreate.
     * setListener(this) sends every purchase result to onPurchasesUpdated, and
     * enablePendingPurchases allows pending purchases to reach that listener.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
    }

    /**
     * Acts only on an OK result with a non-null, non-empty list. Cancellations and errors fall
     * through silently. Each purchase gets its own coroutine so that the suspending handlePurchase
     * can be called.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchases != null && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    launch {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are handled, so pending ones wait for a later update.
     * Donation SKUs are consumed so the same item can be bought again. The ad-removal SKU is
     * acknowledged once, and a successful acknowledgement applies the same three steps used at
     * startup. SKUs not listed here are ignored.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            when (purchase.sku) {
                "donate_coffee",
                "donate_beer",
                "donate_hamburger",
                "donate_yakiniku",
                "donate_spaghetti",
                "donate_pizza",
                "donate_sushi" -> {
                    // Consuming needs only the purchase token. The outcome arrives in the callback
                    // and is only logged.
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // withContext covers just the start of the asynchronous call; the result comes
                    // back through the lambda, not as a return value.
                    withContext(Dispatchers.IO) {
                        billingClient.consumeAsync(consumeParams) { result, string ->
                            p("result: ${result.responseCode}, string: ${string}")
                            p("sku: " + purchase.sku)
                        }
                    }
                }
                "vim_master_erase_ad_item" -> {
                    // Already-acknowledged purchases are skipped, so acknowledgePurchase is not
                    // sent twice for the same token.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                        withContext(Dispatchers.IO) {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { result ->
                                p("result: ${result.responseCode}")
                                p("sku: " + purchase.sku)
                                // A response code of 0 is BillingResponseCode.OK. On any other
                                // code nothing is saved and the ad stays visible.
                                if (result.responseCode == 0) {
                                    p("success acknowledge")
                                    // The order is: persist ownership, hide the ad container, then
                                    // hide the menu entry so the item cannot be offered again.
                                    savePurchase()
                                    removeAd()
                                    mEraseAdMenuItem.setVisible(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Resets every label to its base text before appending counts. Without the reset, reopening a
     * dialog would stack suffixes. For example, with 3 unanswered questions row 9 reads
     * "Unanswered (3)" each time, never "Unanswered (3) (3)". The four counts come from
     * ResultDataLoder for the given level and are also stored in fields for getSelectedProblemNum.
     */
    internal fun initField(level: ProblemData.LEVEL) {
        //configure dialog label
        itemsJ[0] = "全問"
        itemsJ[1] = "5問"
        itemsJ[2] = "10問"
        itemsJ[3] = "25問"
        itemsJ[4] = "ID 01-10"
        itemsJ[5] = "ID 11-20"
        itemsJ[6] = "ID 21-30"
        itemsJ[7] = "ID 31-40"
        itemsJ[8] = "ID 41-50"
        itemsJ[9] = "未正解"
        itemsJ[10] = "銅"
        itemsJ[11] = "銀"
        itemsJ[12] = "金"
        itemsE[0] = "All"
        itemsE[1] = "5 questions"
        itemsE[2] = "10 questions"
        itemsE[3] = "25 questions"
        itemsE[4] = "ID 01-10"
        itemsE[5] = "ID 11-20"
        itemsE[6] = "ID 21-30"
        itemsE[7] = "ID 31-40"
        itemsE[8] = "ID 41-50"
        itemsE[9] = "Unanswered"
        itemsE[10] = "Bronze"
        itemsE[11] = "Silver"
        itemsE[12] = "Gold"
        // A new loader is created on each call, so counts reflect results saved since the last
        // time a dialog was opened.
        val loder = ResultDataLoder(this)
        mNotYetAnswerNum = loder.getNotYesAnswerNum(level)
        itemsJ[9] = itemsJ[9] + " (" + mNotYetAnswerNum + ")"
        itemsE[9] = itemsE[9] + " (" + mNotYetAnswerNum + ")"
        mBronzeNum = loder.getBronzeNum(level)
        itemsJ[10] = itemsJ[10] + " (" + mBronzeNum + ")"
        itemsE[10] = itemsE[10] + " (" + mBronzeNum + ")"
        mSilverNum = loder.getSilverNum(level)
        itemsJ[11] = itemsJ[11] + " (" + mSilverNum + ")"
        itemsE[11] = itemsE[11] + " (" + mSilverNum + ")"
        mGoldNum = loder.getGoldNum(level)
        itemsJ[12] = itemsJ[12] + " (" + mGoldNum + ")"
        itemsE[12] = itemsE[12] + " (" + mGoldNum + ")"
    }

    /**
     * Each check overwrites num, so the last true flag wins. Because the dialogs set exactly one
     * flag, one branch applies. "All" gives 50, each ID range gives 10, and the result categories
     * give their counts. A result of 0 means nothing usable was chosen, for example Gold when
     * mGoldNum is 0. The dialog then warns the player instead of launching.
     */
    internal fun getSelectedProblemNum(): Int {
        var num = 0
        if (mSelectedAll) num = 50
        if (mSelected5) num = 5
        if (mSelected10) num = 10
        if (mSelected25) num = 25
        if (mSelectedId01_10) num = 10
        if (mSelectedId11_20) num = 10
        if (mSelectedId21_30) num = 10
        if (mSelectedId31_40) num = 10
        if (mSelectedId41_50) num = 10
        if (mSelectedNotyet) num = mNotYetAnswerNum
        if (mSelectedBronze) num = mBronzeNum
        if (mSelectedSilver) num = mSilverNum
        if (mSelectedGold) num = mGoldNum
        return num
    }

    /**
     * Clearing first matters because getSelectedProblemNum lets later flags override earlier ones,
     * so a flag left over from a previous pick would change the count.
     */
    internal fun initSelectedFlag() {
        mSelectedAll = false
        mSelected5 = false
        mSelected10 = false
        mSelected25 = false
        mSelectedId01_10 = false
        mSelectedId11_20 = false
        mSelectedId21_30 = false
        mSelectedId31_40 = false
        mSelectedId41_50 = false
        mSelectedNotyet = false
        mSelectedBronze = false
        mSelectedSilver = false
        mSelectedGold = false
    }


    /**
     * Clears any fixed orientation on every return to this screen, letting the system choose
     * again.
     */
    override fun onResume() {
        super.onResume()
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The AdView is destroyed whether or not ads were started in onCreate, since the flag can
        // turn true later in the session.
        val mAdView = findViewById<View>(R.id.adView) as AdView
        mAdView.destroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Setup order matters: the layout must be set before any findViewById, ownership is read
        // before deciding on ads, and billing connects last, after the listeners exist.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_title)
        val sp = SharedPreferencesHolder.sharedPreferences
        // An install id is created only when the stored value is empty. It is a random UUID, a
        // slash and the current epoch milliseconds, and once stored it is kept across launches.
        if (sp.uuid == "") {
            val uuid = UUID.randomUUID().toString() + "/" + System.currentTimeMillis()
            sp.uuid = uuid
        }
        mFlagAlreadyBuy = false
        mFlagAlreadyBuy = Util.getPurchaseState(this)
        p("mFlagAlreadyBuy: " + mFlagAlreadyBuy)
        // Ads load only for non-owners. Owners get the ad container hidden instead, matching what
        // removeAd does later.
        if (!mFlagAlreadyBuy) {
            val mAdView = findViewById<View>(R.id.adView) as AdView
            Util.showAd(mAdView)
        } else {
            val layout = findViewById<View>(R.id.linearLayout2) as LinearLayout
            layout.visibility = View.GONE
        }
        val currentLocale = Locale.getDefault()
        mIsJP = Locale.JAPAN == currentLocale
        title = "Vim Master"
        // Loaded before any button can be pressed, so the dialogs and MainActivity see the stored
        // data.
        ProblemData.loadCheckedData(this)
        val mBtnEasy = findViewById<View>(R.id.button_easy) as Button
        val mBtnNormal = findViewById<View>(R.id.button_normal) as Button
        val mBtnHard = findViewById<View>(R.id.button_hard) as Button
        val mBtnUser = findViewById<View>(R.id.button_user) as Button
        val mBtnMix = findViewById<View>(R.id.button_random) as Button
        // Easy, Normal and Hard share one flow that differs only in the level passed to initField,
        // the title and the "level" extra: build labels, show the list, map `which` to a flag,
        // then validate and launch.
        mBtnEasy.setOnClickListener {
            initField(ProblemData.LEVEL.EASY)
            mDialog = AlertDialog.Builder(this)
                    .setTitle(if (mIsJP) "問題選択 - Easy" else "Select a question - Easy")
                    .setItems(if (mIsJP) itemsJ else itemsE, DialogInterface.OnClickListener { dialog, which ->
                        initSelectedFlag()
                        if (which == 0) mSelectedAll = true
                        if (which == 1) mSelected5 = true
                        if (which == 2) mSelected10 = true
                        if (which == 3) mSelected25 = true
                        if (which == 4) mSelectedId01_10 = true
                        if (which == 5) mSelectedId11_20 = true
                        if (which == 6) mSelectedId21_30 = true
                        if (which == 7) mSelectedId31_40 = true
                        if (which == 8) mSelectedId41_50 = true
                        if (which == 9) mSelectedNotyet = true
                        if (which == 10) mSelectedBronze = true
                        if (which == 11) mSelectedSilver = true
                        if (which == 12) mSelectedGold = true
                        // An empty selection shows a warning with a Close button and stays on this
                        // screen; nothing is launched.
                        if (getSelectedProblemNum() == 0) {
                            AlertDialog.Builder(this)
                                    .setMessage(if (mIsJP) "少なくとも一つ以上設問を選択してください" else "Select at least one question to play.")
                                    .setPositiveButton("Close", null)
                                    .show()
                        } else {
                            (applicationContext as VimMasterApplication).mMainActivitySaveData = null
                            // The saved data held on the application object is cleared just before
                            // this, so it is null for this launch.
                            val intent = Intent(this, MainActivity::class.java)
                            // The extra keys are fixed strings, one per selection flag plus the
                            // level name. MainActivity has to read the same keys, and all three
                            // level listeners must keep them identical.
                            intent.putExtra("level", "easy")
                            intent.putExtra("all", mSelectedAll)
                            intent.putExtra("5", mSelected5)
                            intent.putExtra("10", mSelected10)
                            intent.putExtra("25", mSelected25)
                            intent.putExtra("id01_10", mSelectedId01_10)
                            intent.putExtra("id11_20", mSelectedId11_20)
                            intent.putExtra("id21_30", mSelectedId21_30)
                            intent.putExtra("id31_40", mSelectedId31_40)
                            intent.putExtra("id41_50", mSelectedId41_50)
                            intent.putExtra("notYet", mSelectedNotyet)
                            intent.putExtra("bronze", mSelectedBronze)
                            intent.putExtra("silver", mSelectedSilver)
                            intent.putExtra("gold", mSelectedGold)
                            startActivity(intent)
                        }
                    })
                    .show()
        }
        // Same flow as Easy with level NORMAL. Changes to the extras or flag mapping must be
        // repeated in all three listeners.
        mBtnNormal.setOnClickListener {
            initField(ProblemData.LEVEL.NORMAL)
            mDialog = AlertDialog.Builder(this)
                    .setTitle(if (mIsJP) "問題選択 - Normal" else "Select a question - Normal")
                    .setItems(if (mIsJP) itemsJ else itemsE, DialogInterface.OnClickListener { dialog, which ->
                        initSelectedFlag()
                        if (which == 0) mSelectedAll = true
                        if (which == 1) mSelected5 = true
                        if (which == 2) mSelected10 = true
                        if (which == 3) mSelected25 = true
                        if (which == 4) mSelectedId01_10 = true
                        if (which == 5) mSelectedId11_20 = true
                        if (which == 6) mSelectedId21_30 = true
                        if (which == 7) mSelectedId31_40 = true
                        if (which == 8) mSelectedId41_50 = true
                        if (which == 9) mSelectedNotyet = true
                        if (which == 10) mSelectedBronze = true
                        if (which == 11) mSelectedSilver = true
                        if (which == 12) mSelectedGold = true
                        if (getSelectedProblemNum() == 0) {
                            AlertDialog.Builder(this)
                                    .setMessage(if (mIsJP) "少なくとも一つ以上設問を選択してください" else "Select at least one question to play.")
                                    .setPositiveButton("Close", null)
                                    .show()
                        } else {
                            (applicationContext as VimMasterApplication).mMainActivitySaveData = null
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("level", "normal")
                            intent.putExtra("all", mSelectedAll)
                            intent.putExtra("5", mSelected5)
                            intent.putExtra("10", mSelected10)
                            intent.putExtra("25", mSelected25)
                            intent.putExtra("id01_10", mSelectedId01_10)
                            intent.putExtra("id11_20", mSelectedId11_20)
                            intent.putExtra("id21_30", mSelectedId21_30)
                            intent.putExtra("id31_40", mSelectedId31_40)
                            intent.putExtra("id41_50", mSelectedId41_50)
                            intent.putExtra("notYet", mSelectedNotyet)
                            intent.putExtra("bronze", mSelectedBronze)
                            intent.putExtra("silver", mSelectedSilver)
                            intent.putExtra("gold", mSelectedGold)
                            startActivity(intent)
                        }
                    })
                    .show()
        }
        // Same flow as Easy with level HARD.
        mBtnHard.setOnClickListener {
            initField(ProblemData.LEVEL.HARD)
            mDialog = AlertDialog.Builder(this)
                    .setTitle(if (mIsJP) "問題選択 - Hard" else "Select a question - Hard")
                    .setItems(if (mIsJP) itemsJ else itemsE, DialogInterface.OnClickListener { dialog, which ->
                        initSelectedFlag()
                        if (which == 0) mSelectedAll = true
                        if (which == 1) mSelected5 = true
                        if (which == 2) mSelected10 = true
                        if (which == 3) mSelected25 = true
                        if (which == 4) mSelectedId01_10 = true
                        if (which == 5) mSelectedId11_20 = true
                        if (which == 6) mSelectedId21_30 = true
                        if (which == 7) mSelectedId31_40 = true
                        if (which == 8) mSelectedId41_50 = true
                        if (which == 9) mSelectedNotyet = true
                        if (which == 10) mSelectedBronze = true
                        if (which == 11) mSelectedSilver = true
                        if (which == 12) mSelectedGold = true
                        if (getSelectedProblemNum() == 0) {
                            AlertDialog.Builder(this)
                                    .setMessage(if (mIsJP) "少なくとも一つ以上設問を選択してください" else "Select at least one question to play.")
                                    .setPositiveButton("Close", null)
                                    .show()
                        } else {
                            (applicationContext as VimMasterApplication).mMainActivitySaveData = null
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("level", "hard")
                            intent.putExtra("all", mSelectedAll)
                            intent.putExtra("5", mSelected5)
                            intent.putExtra("10", mSelected10)
                            intent.putExtra("25", mSelected25)
                            intent.putExtra("id01_10", mSelectedId01_10)
                            intent.putExtra("id11_20", mSelectedId11_20)
                            intent.putExtra("id21_30", mSelectedId21_30)
                            intent.putExtra("id31_40", mSelectedId31_40)
                            intent.putExtra("id41_50", mSelectedId41_50)
                            intent.putExtra("notYet", mSelectedNotyet)
                            intent.putExtra("bronze", mSelectedBronze)
                            intent.putExtra("silver", mSelectedSilver)
                            intent.putExtra("gold", mSelectedGold)
                            startActivity(intent)
                        }
                    })
                    .show()
        }
        // Mix skips initField and the selection flags. It sends a question count and sets the four
        // result-category extras to false explicitly; the ID-range and size flags are not sent at
        // all.
        mBtnMix.setOnClickListener {
            mDialog = AlertDialog.Builder(this)
                    .setTitle(if (mIsJP) "出題数選択" else "Select number of questions")
                    .setItems(if (mIsJP) itemsNumJ else itemsNumE, DialogInterface.OnClickListener { dialog, which ->
                        (applicationContext as VimMasterApplication).mMainActivitySaveData = null
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("level", "mix")
                        // Default 10 covers any index outside 0 to 5. For example, which = 3 gives
                        // num = 50, and which = 5 gives 150.
                        var num = 10
                        if (which == 0) num = 5
                        if (which == 1) num = 10
                        if (which == 2) num = 25
                        if (which == 3) num = 50
                        if (which == 4) num = 100
                        if (which == 5) num = 150
                        intent.putExtra("num", num)
                        intent.putExtra("notYet", false)
                        intent.putExtra("bronze", false)
                        intent.putExtra("silver", false)
                        intent.putExtra("gold", false)
                        startActivity(intent)
                    })
                    .show()
        }
        mBtnUser.setOnClickListener {
            startActivity(UserActivity.createIntent(this))
        }

        // Once connected, purchase history is queried for in-app items. Any record of the
        // ad-removal SKU reapplies ownership: it writes the local file again, hides the ad and
        // hides the menu entry. A disconnect only logs.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                p("responseCode: " + billingResult.responseCode)
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, object : PurchaseHistoryResponseListener {
                        override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: List<PurchaseHistoryRecord>?) {
                            if (purchases != null) {
                                for (purchase in purchases) {
                                    p("purchase.sku: " + purchase.sku)
                                    // A history record is trusted without a state check here,
                                    // unlike handlePurchase, which requires the PURCHASED state.
                                    if (purchase.sku == "vim_master_erase_ad_item") {
                                        savePurchase()
                                        removeAd()
                                        mEraseAdMenuItem.setVisible(false)
                                    }
                                }
                            }
                        }
                    })
                }
            }
            override fun onBillingServiceDisconnected() {
                p("")
            }
        })
    }

    /**
     * Items are added in display order with IDs from the companion object. The ad-removal item is
     * captured here so billing callbacks can hide it later, and it starts hidden for owners.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_DONATE_ID, 0, "DONATE")
        menu.add(0, MENU_STATUS_ID, 0, "STATUS")
        menu.add(0, MENU_LOCAL_HISTORY_ID, 0, "LOCAL HISTORY")
        menu.add(0, MENU_ONLINE_HISTORY_ID, 0, "WORLD HISTORY")
        menu.add(0, MENU_VIM_MASTERS_ID, 0, "VIM MASTERS")
        menu.add(0, MENU_ERASE_AD_ID, 0, "ERASE AD")
        menu.add(0, MENU_REVIEW_ID, 0, "REVIEW")
        menu.add(0, MENU_VERSION_ID, 0, "VERSION")
        menu.add(0, MENU_SETTINGS_ID, 0, "SETTINGS")
        mEraseAdMenuItem = menu.findItem(MENU_ERASE_AD_ID)
        if (mFlagAlreadyBuy) {
            mEraseAdMenuItem.setVisible(false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Reapplies the hide each time the menu opens, since ownership can change after the menu was
     * first built. Returning true lets the menu open.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        if (mFlagAlreadyBuy) {
            mEraseAdMenuItem.setVisible(false)
        }
        return true
    }

    /**
     * Dispatches on the companion IDs. Each branch starts its action and returns without consuming
     * the event itself; the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_DONATE_ID -> buyDonateInnappItem()
            MENU_STATUS_ID -> startActivity(Intent(this, StatusActivity::class.java))
            MENU_LOCAL_HISTORY_ID -> startActivity(Intent(this, LocalHistoryActivity::class.java))
            MENU_ONLINE_HISTORY_ID -> startActivity(Intent(this, WorldHistoryActivity::class.java))
            MENU_VIM_MASTERS_ID -> startActivity(Intent(this, VimMastersActivity::class.java))
            MENU_ERASE_AD_ID -> buyEraseAdItem()
            MENU_REVIEW_ID -> {
                // Builds a market: URI from this app's own package name, so the store page shown
                // is always this app's.
                val uri = Uri.parse("market://details?id=" + packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            MENU_VERSION_ID -> openVersionDialog()
            MENU_SETTINGS_ID -> openSettingDialog()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The stored setting 1 means explanations are enabled; any other value shows the box
     * unchecked. The value is saved only on OK and only if it changed. Cancel or dismissing the
     * dialog discards the toggle.
     */
    private fun openSettingDialog() {
        oldSetting = Util.loadSettings(this)
        newSetting = oldSetting
        val chkItems = arrayOf<CharSequence>(if (mIsJP) "解説表示の有効化" else "Enable explanation of question.")
        val flags = booleanArrayOf(oldSetting == 1)
        val setDlg = AlertDialog.Builder(this)
        setDlg.setTitle("Settings")
        setDlg.setMultiChoiceItems(chkItems, flags, object : DialogInterface.OnMultiChoiceClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
                if (which == 0) {
                    // newSetting starts from the stored value and changes when the box is toggled.
                    newSetting = if (isChecked) 1 else 0
                }
            }

        })
        setDlg.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
            if (oldSetting != newSetting) {
                Util.saveSettings(this, newSetting)
            }
        })
        setDlg.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which -> })
        setDlg.create().show()
    }

    /**
     * The item list and a notice that a donation adds no features are shown one right after the
     * other, so both dialogs are open at the same time.
     */
    private fun buyDonateInnappItem() {
        // The index order must match getSkuFromMenuIdx: 0 Coffee, 1 Hamburger, 2 Beer, 3
        // Spaghetti, 4 Pizza, 5 Sushi, 6 Yakiniku.
        val items = arrayOf("Coffee", "Hamburger", "Beer", "Spaghetti", "Pizza", "Sushi", "Yakiniku")
        AlertDialog.Builder(this)
                .setTitle("Donate")
                .setItems(items) { dialog, which -> buyDonateInnappItemSub(which) }
                .show()
        AlertDialog.Builder(this)
                .setTitle("Donate")
                .setMessage("This is a donation. It does not provide additional features or content.")
                .setPositiveButton("OK", null)
                .show()
    }

    /**
     * Looks up the SKU details for the chosen donation, then starts the purchase flow with the
     * first match. A null or empty list does nothing. The purchase result itself arrives in
     * onPurchasesUpdated, not here.
     */
    private fun buyDonateInnappItemSub(idx: Int) {
        val itemId = getSkuFromMenuIdx(idx)
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(itemId)).setType(BillingClient.SkuType.INAPP)
        p("")
        billingClient.querySkuDetailsAsync(params.build()) { result, list ->
            list?.also {
                val itemInfo = list.firstOrNull()
                itemInfo?.also {
                    p("")
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(itemInfo).build()
                    p("")
                    billingClient.launchBillingFlow(this, flowParams)
                }
            }
        }
    }

    /**
     * Same lookup-then-launch sequence for the single ad-removal SKU. Completion is handled by
     * onPurchasesUpdated and handlePurchase.
     */
    private fun buyEraseAdItem() {
        p("")
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf("vim_master_erase_ad_item")).setType(BillingClient.SkuType.INAPP)
        p("")
        billingClient.querySkuDetailsAsync(params.build()) { result, list ->
            list?.also {
                val itemInfo = list.firstOrNull()
                itemInfo?.also {
                    p("")
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(itemInfo).build()
                    p("")
                    billingClient.launchBillingFlow(this, flowParams)
                }
            }
        }
    }


    private fun openVersionDialog() {
        var versionName = ""
        var lastUpdateAt: Date? = null
        // In SimpleDateFormat, the pattern letter "kk" gives hours from 1 to 24, so half past
        // midnight is shown as 24:30 rather than 00:30.
        val sdf = SimpleDateFormat("yyyy/MM/dd kk:mm:ss")
        val pm = this.packageManager
        try {
            val packageInfo = pm.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES)
            // Falls back to an empty string when the package reports no version name.
            versionName = packageInfo.versionName ?: ""
            lastUpdateAt = Date(packageInfo.lastUpdateTime)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The message is HTML so that the store link becomes a link span; line breaks come from
        // the br tags.
        val dialog = AlertDialog.Builder(this)
                .setTitle("Version info")
                .setMessage(Html.fromHtml("Version" + "<br>" + versionName + "<br><br>Last updated<br>" + sdf.format(lastUpdateAt) + "<br><br><a href=\"https://play.google.com/store/apps/details?id=develop.example.beta1139.vimmaster\">Check update</a>"))
                .setPositiveButton("Close", null)
                .create()
        dialog.show()
        // The message TextView can be looked up only after show() has built the dialog.
        // LinkMovementMethod makes the link respond to taps.
        val messageView = dialog.findViewById<View>(android.R.id.message) as TextView
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Hides the whole ad container. Called from both billing paths after savePurchase.
     */
    internal fun removeAd() {
        p("")
        val layout = findViewById<View>(R.id.linearLayout2) as LinearLayout
        layout.visibility = View.GONE
    }

    /**
     * Writes "1" to the app-private file named "purchase", replacing any earlier contents. The
     * flag is set only after the write and close succeed; on an error it keeps its previous value
     * and the failure is only logged.
     */
    internal fun savePurchase() {
        p("")
        try {
            val outputStream = openFileOutput("purchase", Context.MODE_PRIVATE)
            outputStream.write("1".toByteArray())
            outputStream.close()
            mFlagAlreadyBuy = true
        } catch (e: FileNotFoundException) {
            Log.e("dbg", "purchase file not found")
        } catch (e: IOException) {
            Log.e("dbg", "purchase file write error")
        }

    }

    /**
     * Maps a donation list index to its SKU. Index 0 and any index outside 1 to 6 give the coffee
     * SKU.
     */
    private fun getSkuFromMenuIdx(idx: Int): String {

        var item = "donate_coffee"
        when (idx) {
            1 -> item = "donate_hamburger"
            2 -> item = "donate_beer"
            3 -> item = "donate_spaghetti"
            4 -> item = "donate_pizza"
            5 -> item = "donate_sushi"
            6 -> item = "donate_yakiniku"
        }
        return item
    }

    /**
     * Distinct item IDs used both when adding menu items and when matching them in
     * onOptionsItemSelected.
     */
    companion object {
        //メニューアイテム識別用
        private const val MENU_DONATE_ID = 0
        private const val MENU_STATUS_ID = 1
        private const val MENU_LOCAL_HISTORY_ID = 2
        private const val MENU_ONLINE_HISTORY_ID = 3
        private const val MENU_VIM_MASTERS_ID = 4
        private const val MENU_ERASE_AD_ID = 5
        private const val MENU_REVIEW_ID = 6
        private const val MENU_VERSION_ID = 7
        private const val MENU_SETTINGS_ID = 8
    }
}
