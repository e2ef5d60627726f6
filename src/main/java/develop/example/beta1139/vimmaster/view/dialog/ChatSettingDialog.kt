/*
 * Dialog for entering a name, bound to a ChatSettingViewModel. OK saves the view model's name
 * through Util.setRegistedName and closes. Cancel just closes.
 */
package develop.example.beta1139.vimmaster.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.ChatSettingBinding
import develop.example.beta1139.vimmaster.util.Util
import develop.example.beta1139.vimmaster.viewmodel.ChatSettingViewModel

class ChatSettingDialog : DialogFragment(), SettingDialogCallback {
    val binding: ChatSettingBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_setting, null, false)
    }

    val viewModel: ChatSettingViewModel by lazy {
        // requireContext throws unless the fragment is attached; first access happens in
        // onCreateDialog.
        ChatSettingViewModel(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        binding.callback = this
        binding.viewModel = viewModel
        builder.setView(binding.root)
        return builder.create()
    }


    override fun onClickOK() {
        viewModel.also {
            // If the name is null, the dialog stays open; if only the context is null, nothing is
            // saved but the dialog still closes.
            it.observableName.get()?.let {
                context?.also { ctx -> Util.setRegistedName(ctx, it) }
                dismiss()
            }
        }
    }

    override fun onClickCancel() {
        dismiss()
    }
}
