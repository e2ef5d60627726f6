/*
 * Declares a callback with one method for an OK press and one for Cancel.
 */
package develop.example.beta1139.vimmaster.view.dialog

interface SettingDialogCallback {

    fun onClickOK()

    fun onClickCancel()

}
