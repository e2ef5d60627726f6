/*
 * Shows the chat room of the question passed in the intent. The view model loads messages and
 * feeds them to its controller's adapter, and this activity observes its events to refresh the
 * list, update the comment count, show toasts and open the edit dialog. Scrolling up past the top
 * asks for older messages. The room path, the adapter and the observers are set up before
 * setChatDataListener starts the data, and onDestroy is passed on to the view model.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.ActivityChatBinding
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.showLongToast
import develop.example.beta1139.vimmaster.view.dialog.ChatEditMessageDialog
import develop.example.beta1139.vimmaster.view.dialog.ChatEditMessageDialogCallback
import develop.example.beta1139.vimmaster.view.dialog.ChatSettingDialog
import develop.example.beta1139.vimmaster.viewmodel.ChatViewModel

/**
 * The chat room of one user question.
 */
class ChatActivity : BaseActivity(), ChatEditMessageDialogCallback {

    companion object {
        private const val KEY_QUESTION = "key_question"
        private const val CHAT_BASE = "vim_question_chat"

        /**
         * The question travels as a Serializable extra, which the lazy question property reads
         * back.
         */
        fun createIntent(context: Context, question: VimQuestion): Intent =
            Intent(context, ChatActivity::class.java).apply {
                putExtra(KEY_QUESTION, question)
            }
    }

    /**
     * Lazy, so setContentView runs on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val binding: ActivityChatBinding by lazy {
        DataBindingUtil.setContentView<ActivityChatBinding>(this, R.layout.activity_chat)
    }

    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    private val question: VimQuestion by lazy {
        // Throws if the extra is missing, so start this screen through createIntent.
        intent.getSerializableExtra(KEY_QUESTION) as VimQuestion
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.question = question

        supportActionBar?.title = question.title
        supportActionBar?.subtitle = question.idUpperText

        // One room per question.
        viewModel.chatUrl = Pair(CHAT_BASE, question.id.toString())

        binding.recyclerView.adapter = viewModel.controller.adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the top: the older messages.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    // dy < 0 is an upward scroll, and canScrollVertically(-1) being false means
                    // nothing is above, so older messages are asked for.
                    viewModel.loadOldData()
                }
            }
        })

        // Last key of the previous update. For example, keys [a, b] followed by [z, a, b] keep b
        // as the last key, so prepending older messages does not scroll, while [a, b, c] does
        // scroll.
        var lastKey: String? = null
        viewModel.updateChatDataEvent.observe(this) {
            viewModel.controller.setData(it)
            // A new message at the end scrolls to it; older ones loaded at the top do not.
            val newLastKey = it.keys.lastOrNull()
            if (newLastKey != null && newLastKey != lastKey) {
                binding.recyclerView.scrollToPosition(it.size - 1)
            }
            lastKey = newLastKey
        }
        // Each sent message is handed back to the view model to update the question's comment
        // count.
        viewModel.sendMessegeEvent.observe(this) {
            viewModel.updateCommentCount(it)
        }
        viewModel.toastEvent.observe(this) {
            showLongToast(it)
        }
        viewModel.editEvent.observe(this) {
            // This activity is the ChatEditMessageDialogCallback, and its OK method passes the key
            // and the edited text to updateMessage.
            ChatEditMessageDialog.newInstance(it.first, it.second).show(supportFragmentManager, "edit")
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Started only after chatUrl, the adapter and all observers are in place.
        viewModel.setChatDataListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_activity_setting, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_setting) {
            ChatSettingDialog().show(supportFragmentManager, "setting")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClickChatEditMessageDialogOK(key: String, message: String) {
        viewModel.updateMessage(key, message)
    }

    /**
     * Cancel changes nothing.
     */
    override fun onClickChatEditMessageDialogCancel() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the view model the screen is gone, after the activity's own teardown.
        viewModel.onDestroy()
    }
}
