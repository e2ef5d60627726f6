/*
 * Lets the user create a new Vim question or edit an existing one, then submits it through
 * CreateViewModel. The screen is in edit mode when newIntent was given a question: that question
 * prefills every field and is passed along with the edited copy on save. Two canvases hold the
 * before and after text, with the caret style picked by spinner and the caret position moved by
 * arrow buttons. The create button checks each field in turn, builds a VimQuestion and hands it to
 * the view model, whose LiveData outputs drive toasts, a progress dialog and closing the screen.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.ActivityCreateBinding
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import develop.example.beta1139.vimmaster.util.Util
import develop.example.beta1139.vimmaster.util.showLongToast
import develop.example.beta1139.vimmaster.viewmodel.CreateViewModel

class CreateActivity : BaseActivity() {

    companion object {
        private const val KEY_QUESTION = "key_question"

        /**
         * Leaving question null opens the screen in create mode; passing one opens it in edit mode
         * with that question prefilled.
         */
        fun newIntent(context: Context, question: VimQuestion? = null): Intent =
            Intent(context, CreateActivity::class.java).apply {
                putExtra(KEY_QUESTION, question)
            }
    }

    /**
     * Lazy, so the layout is inflated and set as content on first access, which happens in
     * onCreate right after super.onCreate.
     */
    private val binding: ActivityCreateBinding by lazy {
        DataBindingUtil.setContentView<ActivityCreateBinding>(
            this,
            R.layout.activity_create
        )
    }

    private val viewModel: CreateViewModel by lazy {
        ViewModelProvider(this).get(CreateViewModel::class.java)
    }
    /**
     * Read back with getSerializableExtra, matching what newIntent stored; null selects create
     * mode for the title, button text, progress message and submit path.
     */
    private val initialQuestion: VimQuestion? by lazy {
        intent.getSerializableExtra(KEY_QUESTION) as VimQuestion?
    }
    /**
     * Set once in onCreate from the stored purchase state and read again in onDestroy.
     */
    private var mFlagAlreadyBuy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this@CreateActivity
        // Prefills the name last saved by the submit button; in edit mode the question's own name
        // overwrites it further down.
        binding.name.setText(Util.getRegistedName(this@CreateActivity))
        supportActionBar?.title = if (initialQuestion == null) "Create" else "Edit"
        binding.createButton.text = if (initialQuestion == null) "Create" else "Save"

        // The selected position is stored as the question's difficulty, and setSelection restores
        // it when editing, so the item order in R.array.difficulties must stay stable.
        binding.difficultiesSpinner.adapter =
            ArrayAdapter.createFromResource(
                this@CreateActivity,
                R.array.difficulties,
                android.R.layout.simple_spinner_item
            ).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        binding.leftCaretSpinner.let {
            it.adapter =
                ArrayAdapter.createFromResource(
                    this@CreateActivity,
                    R.array.caret_mode,
                    android.R.layout.simple_spinner_item
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

            // The selected index in R.array.caret_mode goes straight to the canvas, and the same
            // position is saved as the before caret value on submit.
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    binding.leftCanvas.setCaretType(pos)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        binding.rightCaretSpinner.let {
            it.adapter =
                ArrayAdapter.createFromResource(
                    this@CreateActivity,
                    R.array.caret_mode,
                    android.R.layout.simple_spinner_item
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    binding.rightCanvas.setCaretType(pos)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // Down increments Y and up decrements it, so Y grows toward the bottom of the canvas.
        binding.leftCanvasMoveLeft.setOnClickListener {
            binding.leftCanvas.decCaretPosX()
        }
        binding.leftCanvasMoveDown.setOnClickListener {
            binding.leftCanvas.incCaretPosY()
        }
        binding.leftCanvasMoveUp.setOnClickListener {
            binding.leftCanvas.decCaretPosY()
        }
        binding.leftCanvasMoveRight.setOnClickListener {
            binding.leftCanvas.incCaretPosX()
        }

        binding.rightCanvasMoveLeft.setOnClickListener {
            binding.rightCanvas.decCaretPosX()
        }
        binding.rightCanvasMoveDown.setOnClickListener {
            binding.rightCanvas.incCaretPosY()
        }
        binding.rightCanvasMoveUp.setOnClickListener {
            binding.rightCanvas.decCaretPosY()
        }
        binding.rightCanvasMoveRight.setOnClickListener {
            binding.rightCanvas.incCaretPosX()
        }

        // Fields are checked in a fixed order, and the first empty one shows a toast and returns,
        // so nothing reaches the view model.
        binding.createButton.setOnClickListener {
            val title = binding.title.text?.toString() ?: ""
            if (title.isEmpty()) {
                showLongToast("Please input title")
                return@setOnClickListener
            }
            val name = binding.name.text?.toString() ?: ""
            if (name.isEmpty()) {
                showLongToast("Please input name")
                return@setOnClickListener
            }

            // Saved before the remaining checks, so the name is remembered even if a later field
            // is empty and the submit stops.
            Util.setRegistedName(this@CreateActivity, name)

            val before_text = binding.leftCanvas.text.toString()
            if (before_text.isEmpty()) {
                showLongToast("Please input before text")
                return@setOnClickListener
            }
            val after_text = binding.rightCanvas.text.toString()
            if (after_text.isEmpty()) {
                showLongToast("Please input after text")
                return@setOnClickListener
            }
            val answer1 = binding.answers1.text.toString()
            if (answer1.isEmpty()) {
                showLongToast("Please input answer1")
                return@setOnClickListener
            }
            val answer2 = binding.answers2.text.toString()
            if (answer2.isEmpty()) {
                showLongToast("Please input answer2")
                return@setOnClickListener
            }
            val answer3 = binding.answers3.text.toString()
            if (answer3.isEmpty()) {
                showLongToast("Please input answer3")
                return@setOnClickListener
            }
            val answer4 = binding.answers4.text.toString()
            if (answer4.isEmpty()) {
                showLongToast("Please input answer4")
                return@setOnClickListener
            }

            val before_text_space_included = if (binding.leftCanvas.text.toString().isNotEmpty()) {
                before_text
            } else {
                " " // 半角スペース
            }
            val after_text_space_included = if (binding.rightCanvas.text.toString().isNotEmpty()) {
                after_text
            } else {
                " " // 半角スペース
            }

            // Spinner positions and canvas caret coordinates are read at click time, so they
            // reflect what is on screen at that moment.
            val vimQuestion = VimQuestion(
                0,
                binding.difficultiesSpinner.selectedItemPosition,
                title,
                name,
                SharedPreferencesHolder.sharedPreferences.uuid,
                before_text_space_included,
                binding.leftCaretSpinner.selectedItemPosition,
                binding.leftCanvas.caretPosX,
                binding.leftCanvas.caretPosY,
                after_text_space_included,
                binding.rightCaretSpinner.selectedItemPosition,
                binding.rightCanvas.caretPosX,
                binding.rightCanvas.caretPosY,
                answer1,
                answer2,
                answer3,
                answer4
            )
            // In edit mode, both the original question and the new one go to updateVimQuestion;
            // otherwise only the new one is passed to createVimQuestion.
            initialQuestion?.run {
                viewModel.updateVimQuestion(this, vimQuestion)
            } ?: run {
                viewModel.createVimQuestion(vimQuestion)
            }
        }

        // Purchasers get the ad container removed from the layout instead of an ad.
        mFlagAlreadyBuy = Util.getPurchaseState(this@CreateActivity)
        if (!mFlagAlreadyBuy) {
            Util.showAd(binding.adView)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

        // Each event is a string resource ID, which is resolved to text here.
        viewModel.toastEvent.observe(this@CreateActivity) {
            showLongToast(getString(it))
        }
        // The dialog message follows the mode chosen by initialQuestion.
        viewModel.isVisibleProgress.observe(this@CreateActivity) {
            if (it) {
                if (initialQuestion == null) {
                    showProgressDialog("Creating...")
                } else {
                    showProgressDialog("Saving...")
                }
            } else {
                hideProgressDialog()
            }
        }
        // Any emission ends the screen, whatever value it carries.
        viewModel.isCreatedQuestion.observe(this@CreateActivity) {
            hideProgressDialog()
            finish()
        }
        // Runs after the listeners are attached, so the caret spinner selections made here reach
        // the canvases through onItemSelected.
        initialQuestion?.also {
            binding.title.setText(it.title)
            binding.name.setText(it.name)
            binding.difficultiesSpinner.setSelection(it.difficulty)
            binding.leftCanvas.setText(it.beforeText)
            binding.leftCanvas.caretPosX = it.beforeCaretPosX
            binding.leftCanvas.caretPosY = it.beforeCaretPosY
            binding.rightCanvas.setText(it.afterText)
            binding.rightCanvas.caretPosX = it.afterCaretPosX
            binding.rightCanvas.caretPosY = it.afterCaretPosY
            binding.leftCaretSpinner.setSelection(it.beforeCaret)
            binding.rightCaretSpinner.setSelection(it.afterCaret)
            binding.answers1.setText(it.answer1)
            binding.answers2.setText(it.answer2)
            binding.answers3.setText(it.answer3)
            binding.answers4.setText(it.answer4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors the showAd branch in onCreate: the ad view is destroyed only when it was shown.
        if (!mFlagAlreadyBuy) {
            binding.adView.destroy()
        }
    }
}
