/*
 * Results of the chat message edit dialog: OK with key and message, or Cancel.
 */
package develop.example.beta1139.vimmaster.view.dialog

interface ChatEditMessageDialogCallback {
    fun onClickChatEditMessageDialogOK(key: String, message: String)
    fun onClickChatEditMessageDialogCancel()
}
