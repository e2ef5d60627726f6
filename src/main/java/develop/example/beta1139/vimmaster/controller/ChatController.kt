/*
 * Builds one chat cell model per map entry. An entry is marked as mine when its uuid matches the
 * stored uuid, and as edited when its text ends with the edited suffix.
 */
package develop.example.beta1139.vimmaster.controller

import com.airbnb.epoxy.TypedEpoxyController

import develop.example.beta1139.vimmaster.CellChatBindingModel_
import develop.example.beta1139.vimmaster.db.ChatData
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder

import java.lang.ref.WeakReference

class ChatController(private val wCallback: WeakReference<ChatCallback>) : TypedEpoxyController<Map<String, ChatData>>() {
    override fun buildModels(datas: Map<String, ChatData>) {
        // If the callback has been garbage collected, nothing is built and the list stays empty.
        val callback = wCallback.get() ?: return

        for (chatDataSet in datas.entries) {
            val isMyData = chatDataSet.value.uuid == SharedPreferencesHolder.sharedPreferences.uuid
            val isEdited = chatDataSet.value.sentence.endsWith(" (Edited)")

            // Own or edited messages get no bottom padding; for example, another user's unedited
            // message gets 8dp.
            val paddingBottomDp = if (isMyData || isEdited) 0 else 8

            CellChatBindingModel_()
                .key(chatDataSet.key)
                .isMyData(isMyData)
                .isEditedText(isEdited)
                .paddingBottomDp(paddingBottomDp)
                .callback(callback)
                .chatData(chatDataSet.value)
                .id(modelCountBuiltSoFar)
                .addTo(this)
        }
    }
}
