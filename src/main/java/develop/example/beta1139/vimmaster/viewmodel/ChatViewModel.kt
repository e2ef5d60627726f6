/*
 * Backs a chat screen: it sends, edits and pages chat messages through a RealtimeDatabaseService,
 * and raises a question's comment count over the network. chatUrl must be set before the database
 * calls, because each of them does nothing while it is null. Results flow back through LiveData:
 * toastEvent, editEvent, and the service's own update and send events, which are exposed
 * unchanged. The controller holds a weak reference to this model and calls back through the
 * ChatCallback methods.
 */
package develop.example.beta1139.vimmaster.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.controller.ChatCallback
import develop.example.beta1139.vimmaster.controller.ChatController
import develop.example.beta1139.vimmaster.db.ChatData
import develop.example.beta1139.vimmaster.db.RealtimeDatabaseService
import develop.example.beta1139.vimmaster.eventbus.UpdateVimQuestionEvent
import develop.example.beta1139.vimmaster.network.api.VimQuestionAPI
import develop.example.beta1139.vimmaster.network.dto.IncCommentRequest
import develop.example.beta1139.vimmaster.util.PostTimingService
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import develop.example.beta1139.vimmaster.util.Util

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ChatViewModel(app: Application) : AndroidViewModel(app), ChatCallback {
    /**
     * A weak reference is passed so that the controller does not keep this view model reachable.
     */
    val controller = ChatController(WeakReference(this))
    /**
     * Both parts are handed to every realtime database call; while this is null, all of those
     * calls are skipped.
     */
    var chatUrl: Pair<String, String>? = null
    val toastEvent = MutableLiveData<String>()
    val editText = MutableLiveData<String>()
    val editEvent = MutableLiveData<Pair<String, ChatData>>()

    private val realtimeDatabaseService = RealtimeDatabaseService()

    /**
     * Taken straight from the service, so observers see the service's own emissions.
     */
    val updateChatDataEvent = realtimeDatabaseService.updateChatDataEvent
    val isVisibleProgressDialog = MutableLiveData<Boolean>()
    val sendMessegeEvent = realtimeDatabaseService.sendMessageEvent

    fun onClickPostButton(questionId: Int) {
        // Posting is rate-limited, and the tap time is recorded only on an allowed tap, so a
        // rejected tap does not restart the wait.
        if (PostTimingService.enableTap()) {
            PostTimingService.updateLastTappedTime()
            // A null edit text sends nothing; an empty string is still non-null and is sent.
            editText.value?.let { message ->
                chatUrl?.let {
                    val uuid = SharedPreferencesHolder.sharedPreferences.uuid
                    val name = Util.getRegistedName(getApplication<Application>())
                    realtimeDatabaseService.sendChatMessage(
                        it.first,
                        it.second,
                        uuid,
                        name,
                        message,
                        questionId
                    )
                }
                // The field is cleared after any non-null text, even when chatUrl is null and
                // nothing was sent.
                editText.value = ""
            }
        } else {
            // A rejected tap only shows the remaining wait from PostTimingService.waitSec.
            toastEvent.value = "Please wait ${PostTimingService.waitSec} sec"
        }
    }

    fun updateCommentCount(questionId: Int) {
        // Runs on viewModelScope, so the request is cancelled when the model is cleared; failures
        // are only logged and show no toast.
        viewModelScope.launch {
            runCatching {
                VimQuestionAPI()
                    .request
                    .incrementCommentCount(IncCommentRequest(questionId))
            }.onSuccess {
                // The question returned by the server is broadcast on the default EventBus for any
                // subscriber of UpdateVimQuestionEvent.
                EventBus.getDefault().post(UpdateVimQuestionEvent(it.question))
            }.onFailure {
                D.p("it: $it")
            }
        }
    }

    /**
     * Starts the service's initial load for the current chatUrl; it does nothing if chatUrl has
     * not been set yet.
     */
    fun setChatDataListener() {
        chatUrl?.let {
            realtimeDatabaseService.loadInitialChatData(it.first, it.second)
        }
    }

    fun loadOldData() {
        chatUrl?.let {
            realtimeDatabaseService.loadOldData(it.first, it.second)
        }
    }

    /**
     * Tapping a sender's name shows that message's uuid text as a toast.
     */
    override fun onClickName(chatData: ChatData) {
        toastEvent.value = chatData.uuidFormarText
    }

    override fun showToast(message: String) {
        toastEvent.value = message
    }

    /**
     * Emits the tapped message together with its key; updateMessage later takes the same key to
     * write the edit.
     */
    override fun onClickEdit(key: String, chatData: ChatData) {
        editEvent.value = Pair(key, chatData)
    }

    fun updateMessage(key: String, message: String) {
        chatUrl?.let {
            realtimeDatabaseService.updateMessage(it.first, it.second, key, message)
        }
    }

    /**
     * Passes the current chatUrl to the service's teardown; if chatUrl is null, no teardown is
     * requested.
     */
    fun onDestroy() {
        chatUrl?.let {
            realtimeDatabaseService.onDestroy(it.first, it.second)
        }
    }
}
