/*
 * Progress dialog operations an activity exposes: plain or horizontal display, progress updates
 * and hiding.
 */
package develop.example.beta1139.vimmaster.view.activity

interface ProgressDialogHolder {
    fun showProgressDialog(message: String)
    fun showHorizontalProgressDialog(message: String)
    fun updateProgressDialogProgress(progress: Long, max: Long)
    fun hideProgressDialog()

}
