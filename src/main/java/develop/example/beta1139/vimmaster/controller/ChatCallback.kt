/*
 * Events a chat cell raises: name taps, edit requests that carry the entry's key, and toast
 * messages.
 */
package develop.example.beta1139.vimmaster.controller

import develop.example.beta1139.vimmaster.db.ChatData

interface ChatCallback {
    fun onClickName(chatData: ChatData)
    fun onClickEdit(key: String, chatData: ChatData)
    fun showToast(message: String)
}
