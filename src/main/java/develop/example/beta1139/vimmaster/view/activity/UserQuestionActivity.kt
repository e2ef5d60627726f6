/*
 * Shows one multiple-choice question passed in the launching intent, puts its four answers on
 * radio buttons in random order, and after answering reveals which one is correct and reports pass
 * or fail to the server. createIntent stores the question as an extra, and the lazy question
 * property reads it back. onCreate binds the question, shuffles the answers and wires up the
 * answer and close buttons. The answer click finds the correct button in the shuffled list, marks
 * every button through setAnsRadioButton, and posts the server's updated question over EventBus.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.ActivityUserQuestionBinding
import develop.example.beta1139.vimmaster.eventbus.UpdateVimQuestionEvent
import develop.example.beta1139.vimmaster.network.api.VimQuestionAPI
import develop.example.beta1139.vimmaster.network.dto.IncPassFailRequest
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.Util
import develop.example.beta1139.vimmaster.util.setIsExist
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import java.util.Random

class UserQuestionActivity : BaseActivity() {

    companion object{
        private val KEY_QUESTION = "key_question"

        /**
         * The question must be Serializable, because the activity reads it back with
         * getSerializableExtra.
         */
        fun createIntent(context: Context, question: VimQuestion):Intent{
            val intent = Intent(context, UserQuestionActivity::class.java)

            intent.putExtra(KEY_QUESTION, question)

            return intent
        }

    }

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view.
     */
    internal val binding: ActivityUserQuestionBinding by lazy{
        DataBindingUtil.setContentView<ActivityUserQuestionBinding>(this, R.layout.activity_user_question)
    }

    /**
     * The cast throws if the activity is started without a question extra.
     */
    internal val question : VimQuestion by lazy {
        intent.getSerializableExtra(KEY_QUESTION) as VimQuestion
    }

    /**
     * Read once in onCreate; it decides both whether an ad is loaded and whether onDestroy
     * destroys it.
     */
    var mFlagAlreadyBuy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.question = question

        binding.leftCanvas.question = question
        binding.rightCanvas.question = question

        supportActionBar?.title = question.title.toString()
        supportActionBar?.subtitle = question.name.toString()

        // 広告非表示状態確認
        mFlagAlreadyBuy = Util.getPurchaseState(this)

        // ランダムアンサーセット
        val ans = (0..3).toMutableList()
        // ans[i] is the answer index shown on button i; for example, a shuffle of [2,0,3,1] puts
        // answer3 on radioButton0 and answer1 on radioButton1.
        ans.shuffle(Random(System.currentTimeMillis()))

        ans.forEachIndexed{ index, ans ->
            when(index){
                0 -> setAnswer(binding.radioButton0, ans)
                1 -> setAnswer(binding.radioButton1, ans)
                2 -> setAnswer(binding.radioButton2, ans)
                3 -> setAnswer(binding.radioButton3, ans)
            }
        }

        binding.answerButtonContainer.setOnClickListener{
            // The position of value 0 is the button showing answer1, which is treated as correct;
            // with [2,0,3,1] this gives 1.
            val ansId = ans.indexOfFirst { it == 0 }

            // パス、フェイル判定
            setAnsRadioButton(ansId)

            binding.closeButtonContainer.setIsExist(true)
            // Counts as a pass only if the correct button is checked, so answering with nothing
            // selected counts as a fail.
            val checked =
            when(ansId){
                0 -> binding.radioButton0.isChecked
                1 -> binding.radioButton1.isChecked
                2 -> binding.radioButton2.isChecked
                else -> binding.radioButton3.isChecked
            }
            if(checked){
                // The request runs in GlobalScope, so it is not tied to this activity's lifecycle;
                // on success the returned question is posted so listeners can refresh.
                GlobalScope.launch {
                    runCatching {
                        VimQuestionAPI().request.incrementPass(IncPassFailRequest(question.id))
                    }.onSuccess {
                        D.p("")
                        EventBus.getDefault().post(UpdateVimQuestionEvent(it.question))
                    }.onFailure {
                        D.p("it: " + it)
                    }
                }
            }
            else{
                GlobalScope.launch {
                    runCatching {
                        VimQuestionAPI().request.incrementFail(IncPassFailRequest(question.id))
                    }.onSuccess {
                        D.p("")
                        EventBus.getDefault().post(UpdateVimQuestionEvent(it.question))
                    }.onFailure {
                        D.p("it: " + it)
                    }

                }
            }

        }

        binding.closeButtonContainer.setOnClickListener{
            finish()
        }

        // 広告
        if(!mFlagAlreadyBuy){
            Util.showAd(binding.adView)
        }
        else{
            binding.adViewContainer.visibility = View.GONE
        }

    }

    /**
     * 選択肢へ選択肢文字列セット
     *
     * @Param radioButton
     * @Param ans セットする選択肢
     */
    private fun setAnswer(radioButton: RadioButton, ans: Int){
        // Any value outside 0..3 leaves the button text unchanged.
        when(ans){
            0 -> radioButton.text = question.answer1
            1 -> radioButton.text = question.answer2
            2 -> radioButton.text = question.answer3
            3 -> radioButton.text = question.answer4
        }
    }

    /**
     * RadioButton設定
     *
     * @Param ansId 正解ID
     */
    internal fun setAnsRadioButton(ansId:Int){
        // 言語判定
        val isJapanese = Locale.JAPAN == Locale.getDefault()
        // The labels are in Japanese only when the default locale equals Locale.JAPAN exactly; any
        // other locale gets English.
        val incorrect = if(isJapanese) " 不正解" else " Incorrect"
        val correct = if(isJapanese) " 正解" else " Correct"

        var radioButtons = arrayOf(binding.radioButton0
                                    ,binding.radioButton1
                                    ,binding.radioButton2
                                    ,binding.radioButton3)

        // ラジオボタン設定
        for(id in 0..3){
            if(id == ansId){
                // The correct button gets blue bold text and a correct label; every other button
                // gets red text and an incorrect label.
                radioButtons[id].setTextColor(Color.argb(0xff, 0x21, 0x96, 0xf3))
                radioButtons[id].setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                radioButtons[id].text = radioButtons[id].text.toString() + correct
            }
            else{
                radioButtons[id].setTextColor(Color.RED)
                radioButtons[id].setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)
                radioButtons[id].text = radioButtons[id].text.toString() + incorrect
            }

            // 選択されたボタンを太字にする
            if(radioButtons[id].isChecked){
                radioButtons[id].setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                radioButtons[id].setTextSize(TypedValue.COMPLEX_UNIT_SP,(15f))
            }
        }

        // ボタン無効化
        for(id in 0..3) {
            // Disables every choice so the selection cannot change after answering.
            radioButtons[id].isClickable = false
            radioButtons[id].isEnabled = false
        }

        // 選択肢有効化
        radioButtons[ansId].isEnabled = true
        binding.answerButtonContainer.isEnabled = false
        binding.answerButton.isEnabled = false

    }

    /**
     * The ad view is destroyed only when onCreate loaded an ad into it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 広告破棄
        if(!mFlagAlreadyBuy) binding.adView.destroy()
    }
}
