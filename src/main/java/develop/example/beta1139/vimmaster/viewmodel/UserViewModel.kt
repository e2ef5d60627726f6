/*
 * Pages through questions of one difficulty level from the question API, collects them in an
 * in-memory list and pushes that list to a UserController for display. The controller reports row
 * clicks back through UserController.Callback, and each click becomes a LiveData event the view
 * observes. Good, bad and delete actions are sent to the API; good and bad work in two steps, as
 * the click stores its question and a later updateGoodCount or updateBadCount call reads it back.
 * Successful count changes are broadcast on EventBus as UpdateVimQuestionEvent.
 */
package develop.example.beta1139.vimmaster.viewmodel

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.controller.UserController
import develop.example.beta1139.vimmaster.eventbus.UpdateVimQuestionEvent
import develop.example.beta1139.vimmaster.network.api.VimQuestionAPI
import develop.example.beta1139.vimmaster.network.dto.UpdateBadCountRequest
import develop.example.beta1139.vimmaster.network.dto.UpdateGoodCountRequest
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.network.dto.VimQuestionDeleteRequest

import java.lang.ref.WeakReference

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class UserViewModel : ViewModel(), UserController.Callback {
    companion object {
        private const val LIMIT = 20
    }

    /**
     * Page to request next; starts at 0 and rises by one only after a successful load, and reload
     * resets it.
     */
    private var page: Int = 0
    var isLastPage = false
    private var loadJob: Job? = null

    /**
     * The controller gets a weak reference to this view model as its callback.
     */
    val controller = UserController(WeakReference(this))

    val isError = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<Int>()
    val toastStringEvent = MutableLiveData<String>()
    var questions = mutableListOf<VimQuestion>()
    /**
     * Starts true so the first load shows as refreshing; every load outcome sets it to false.
     */
    val isRefreshing = MutableLiveData<Boolean>().apply { value = true }
    val onClickQuestionEvent = MutableLiveData<VimQuestion>()
    val onClickEditQuestion = MutableLiveData<VimQuestion>()
    val onClickChatEvent = MutableLiveData<VimQuestion>()

    val isVisibleProgress = MutableLiveData<Boolean>()
    val deleteEvent = MutableLiveData<VimQuestion>()

    fun load(type: String) {
        // Stops overlapping requests and any request once the server has reported the last page.
        if (isLoading.value == true || isLastPage) {
            return
        }

        isLoading.value = true
        isError.value = false

        loadJob = viewModelScope.launch {
            val response = try {
                // The type maps "easy" to 0, "normal" to 1 and any other string to 2.
                VimQuestionAPI().request.getQuestions(
                    when (type) {
                        "easy" -> 0
                        "normal" -> 1
                        else -> 2
                    },
                    LIMIT,
                    page
                )
            } catch (e: Throwable) {
                // Cancellation from reload is rethrown so it is not shown as a network error with
                // a toast.
                if (e is CancellationException) throw e
                D.p("e: $e")

                isLoading.value = false
                isError.value = true

                isRefreshing.value = false
                toastEvent.value = R.string.network_errror
                return@launch
            }

            isLoading.value = false
            isError.value = false

            isRefreshing.value = false

            // The new page is appended to the existing list, then the whole list is pushed; page
            // moves from 0 to 1 after the first success.
            isLastPage = response.isLastPage
            questions.addAll(response.questions)
            controller.setData(questions, isLastPage)
            page++
        }
    }

    fun reload(type: String) {
        // State is reset and pushed to the controller before the request, so the list empties at
        // once. A page request still in flight is cancelled, so its reply cannot fill the emptied
        // list. load is called last because its guard reads isLoading and isLastPage, which must
        // already be false.
        loadJob?.cancel()
        isLoading.value = false
        questions.clear()
        isLastPage = false
        controller.setData(questions, isLastPage)

        page = 0
        load(type)
    }

    override fun onClickQuestion(question: VimQuestion) {
        onClickQuestionEvent.value = question
    }

    override fun onClickChat(question: VimQuestion) {
        onClickChatEvent.value = question
    }

    val goodEvent = MutableLiveData<Triple<ViewGroup, View, VimQuestion>>()
    override fun onClickGood(container: ViewGroup, button: View, question: VimQuestion) {
        goodEvent.value = Triple(container, button, question)
    }

    fun updateGoodCount(count: Int) {
        // Does nothing if no good click has been stored yet.
        goodEvent.value?.third?.let { question ->

            viewModelScope.launch {
                val response = try {
                    VimQuestionAPI().request.incrementGoodCount(
                        UpdateGoodCountRequest(
                            question.id,
                            count
                        )
                    )
                } catch (e: Throwable) {
                    toastEvent.value = R.string.network_errror
                    return@launch
                }

                val responseQuestion = response.question
                // When the response holds no question, neither the toast nor the event is
                // produced.
                if (responseQuestion != null) {
                    toastStringEvent.value = "$count times good."
                    EventBus.getDefault().post(UpdateVimQuestionEvent(responseQuestion))
                }
            }
        }
    }

    val badEvent = MutableLiveData<Triple<ViewGroup, View, VimQuestion>>()
    override fun onClickBad(container: ViewGroup, button: View, question: VimQuestion) {
        badEvent.value = Triple(container, button, question)
    }

    fun updateBadCount(count: Int) {
        // Reads the question from the last bad click; with none stored, nothing is sent.
        badEvent.value?.third?.let { question ->

            viewModelScope.launch {
                val response = try {
                    VimQuestionAPI().request.incrementBadCount(
                        UpdateBadCountRequest(question.id, count)
                    )
                } catch (e: Throwable) {
                    toastEvent.value = R.string.network_errror
                    return@launch
                }
                val responseQuestion = response.question
                if (responseQuestion != null) {
                    toastStringEvent.value = "$count times bad."
                    EventBus.getDefault().post(UpdateVimQuestionEvent(responseQuestion))
                }
            }
        }
    }

    override fun onClickDelete(question: VimQuestion) {
        deleteEvent.value = question
    }

    fun deleteQuestion(question: VimQuestion) {
        // The progress indicator is cleared on both the failure and the success path.
        isVisibleProgress.value = true
        viewModelScope.launch {
            try {
                VimQuestionAPI().request.deleteVimQuestion(VimQuestionDeleteRequest(question.id))
            } catch (e: Throwable) {
                D.p("e: $e")
                toastEvent.value = R.string.network_errror
                isVisibleProgress.value = false
                return@launch
            }
            D.p("")
            // The list is rebuilt without the deleted id, and the new list replaces the old one
            // before it is pushed.
            questions = questions.filter { it.id != question.id }.toMutableList()
            controller.setData(questions, isLastPage)

            isVisibleProgress.value = false
        }
    }

    override fun onClickEdit(question: VimQuestion) {
        onClickEditQuestion.value = question
    }

    override fun onClickName(question: VimQuestion) {
        // Shows only the part of the uuid before the first "/".
        toastStringEvent.value = "uuid: ${question.uuid.split("/").firstOrNull()}"
    }

    fun update(type: String, question: VimQuestion) {
        val level = when (type) {
            "easy" -> 0
            "normal" -> 1
            else -> 2
        }

        // Any existing copy with the same id is removed first. The edited question is added back
        // only if its difficulty matches this screen's level, so a question moved to another level
        // drops out of the list.
        questions = questions.filter { it.id != question.id }.toMutableList()

        if (question.difficulty == level) {
            questions.add(question)
            if (questions.size > 1) {
                // Keeps newest ids first: with ids [5, 3], adding 4 gives [5, 3, 4], which sorts
                // to [5, 4, 3].
                questions.sortByDescending { it.id }
            }
        }
        controller.setData(questions, isLastPage)
    }

    fun setData() {
        // Pushes the current list and last-page flag to the controller again without a network
        // request.
        controller.setData(questions, isLastPage)
    }
}
