/*
 * Dialog for editing a chat message's text. newInstance stores a key and a ChatData in the
 * arguments. onCreateDialog removes the last " (Edited)" marker from the shown text and binds a
 * copy of the data, the key and itself as the callback. On OK the text gets " (Edited)" appended
 * unless it already ends with it, and is passed on to the host if the host implements the
 * callback. The soft keyboard is requested once the activity exists.
 */
package develop.example.beta1139.vimmaster.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.ChatEditMessageDialogBinding
import develop.example.beta1139.vimmaster.db.ChatData

class ChatEditMessageDialog:
    DialogFragment(),
    ChatEditMessageDialogCallback
{
    companion object {
        private const val keyChatData = "keyChatData"
        private const val keyKey = "keyKey"

        fun newInstance(key: String, chatData: ChatData): ChatEditMessageDialog {
            return ChatEditMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(keyKey, key)
                    putSerializable(keyChatData, chatData)
                }
            }
        }
    }

    // Inflated with no parent on first access, which is in onCreateDialog.
    private val binding: ChatEditMessageDialogBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_edit_message_dialog, null, false)
    }

    // The fragment must be built through newInstance, or these !! reads throw.
    private val key: String? by lazy {
        arguments!!.getString(keyKey)
    }

    val chatData: ChatData by lazy {
        arguments!!.getSerializable(keyChatData) as ChatData
    }

    private var callback: ChatEditMessageDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no result; OK then only dismisses.
        if (context is ChatEditMessageDialogCallback) {
            callback = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ソフトキーボードを表示
        dialog?.let {
            it.window?.let {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
        binding.editText.requestFocus()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        val msg = chatData.let {
            // Only the last occurrence is removed, wherever it sits, e.g. "a (Edited) b" becomes
            // "a b".
            val endIndex = it.sentence.lastIndexOf(" (Edited)")
            if (endIndex >= 0) {
                StringBuilder(it.sentence).also {
                    it.replace(endIndex, endIndex + " (Edited)".length, "")
                }.let {
                    it.toString()
                }
            } else {
                it.sentence
            }
        }

        binding.also {
            it.callback = this
            // Binds a copy, so the chatData held by this fragment keeps its original sentence.
            it.chatData = chatData.copy(
                sentence = msg
            )
            it.key = key
        }
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onClickChatEditMessageDialogOK(key: String, message: String) = binding.editText.let {
        // Append edited suffix
        it.text.toString().let {
            val suffix = " (Edited)"

            // "hi" becomes "hi (Edited)", while "hi (Edited)" is passed unchanged.
            if (!it.endsWith(suffix))
                it + suffix
            else
                it
        }.also {
            callback?.onClickChatEditMessageDialogOK(key, it)
        }
        dismiss()
    }

    override fun onClickChatEditMessageDialogCancel(){
        dismiss()
    }
}
