package develop.example.beta1139.vimmaster.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows a two-button dialog whose arguments live in a Bundle, so title, message, labels and
 * request code survive recreation. A click is reported through two channels: onActivityResult on
 * the target fragment and the OkCancelDialogCallback, so a target implementing both hears it
 * twice.
 */
class OkCancelDialog : DialogFragment() {

    private var callback: OkCancelDialogCallback? = null

    /**
     * Missing arguments fall back to an empty string rather than null; requireArguments throws if
     * the dialog was built without newInstance.
     */
    private val title: String by lazy {
        requireArguments().getString(KEY_TITLE) ?: ""
    }

    private val message: String by lazy {
        requireArguments().getString(KEY_MESSAGE) ?: ""
    }

    private val positiveTitle: String by lazy {
        requireArguments().getString(KEY_POSITIVE_TITLE) ?: ""
    }

    private val negativeTitle: String by lazy {
        requireArguments().getString(KEY_NEGATIVE_TITLE) ?: ""
    }

    /**
     * Defaults to 0 when the key is absent.
     */
    private val requestCode: Int by lazy {
        requireArguments().getInt(KEY_REQUEST_CODE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the target implements the callback it is selected as a callback
        val target = targetFragment
        // The target fragment takes precedence; the host context is used only when the target does
        // not implement the callback, so only one of them is ever chosen.
        if (target is OkCancelDialogCallback) {
            callback = target
        } else if (context is OkCancelDialogCallback) {
            // Otherwise the attached context is selected as a callback
            callback = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One listener serves both buttons; which is DialogInterface.BUTTON_POSITIVE or
        // BUTTON_NEGATIVE and is passed through unchanged as the result or response code.
        val listener = DialogInterface.OnClickListener { _, which ->
            targetFragment?.onActivityResult(targetRequestCode, which, null)
            callback?.onClickButton(requestCode, which)
            dismiss()
        }

        return AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTitle, listener)
                .setNegativeButton(negativeTitle, listener)
                .create()
    }

    companion object {
        /** [String] */
        private const val KEY_TITLE = "key_title"
        /** [String] */
        private const val KEY_MESSAGE = "key_message"
        /** [String] */
        private const val KEY_POSITIVE_TITLE = "key_positive_title"
        /** [String] */
        private const val KEY_NEGATIVE_TITLE = "key_negative_title"
        /** [Int] */
        private const val KEY_REQUEST_CODE = "key_request_code"

        /**
         * DialogFragment create
         * @param title Dialog title
         * @param message Dialog message
         * @param positiveTitle OK button title
         * @param negativeTitle Cancel button title
         * @param requestCode Request code for caller identification
         * @param targetFragment The target fragment to be used as the parent. It is selected as a callback if it implements [OkCancelDialogCallback].
         * @return [OkCancelDialog]
         */
        fun newInstance(title: String,
                        message: String,
                        positiveTitle: String,
                        negativeTitle: String,
                        requestCode: Int,
                        targetFragment: Fragment? = null): OkCancelDialog {
            return OkCancelDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE_TITLE, positiveTitle)
                    putString(KEY_NEGATIVE_TITLE, negativeTitle)
                    putInt(KEY_REQUEST_CODE, requestCode)
                }
                // The same requestCode is stored both in the Bundle and as the target request
                // code, so both delivery paths report the same value.
                setTargetFragment(targetFragment, requestCode)
            }
        }
    }

}
