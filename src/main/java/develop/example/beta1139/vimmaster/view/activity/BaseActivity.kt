/*
 * Gives subclasses one non-cancelable progress dialog at a time, spinner or horizontal, behind the
 * ProgressDialogHolder calls. Showing one replaces any that is already open.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.app.ProgressDialog

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity(), ProgressDialogHolder {
    private var progressDialog: ProgressDialog? = null

    override fun showProgressDialog(message: String) {
        showDialog(message, ProgressDialog.STYLE_SPINNER)
    }

    override fun showHorizontalProgressDialog(message: String) {
        showDialog(message, ProgressDialog.STYLE_HORIZONTAL)
    }

    override fun updateProgressDialogProgress(progress: Long, max: Long) {
        // Both values are cut to Int, and with no dialog open these calls do nothing.
        progressDialog?.max = max.toInt()
        progressDialog?.progress = progress.toInt()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showDialog(message: String, style: Int) {
        // Dismisses the open dialog first, so it is not left on screen with no reference to it.
        hideProgressDialog()
        progressDialog = ProgressDialog(this).apply {
            setProgressStyle(style)
            setMessage(message)
            setCancelable(false)
            show()
        }
    }
}
