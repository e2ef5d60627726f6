/*
 * Creates or edits a Vim question through VimQuestionAPI on viewModelScope and reports progress to
 * the UI through LiveData. Both methods show progress first. On success they signal completion
 * through isCreatedQuestion, toast a string resource and broadcast the question via EventBus. On
 * failure they hide progress and toast a network error. Success does not hide progress;
 * isCreatedQuestion is the only success signal.
 */
package develop.example.beta1139.vimmaster.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.eventbus.UpdateVimQuestionEvent
import develop.example.beta1139.vimmaster.network.api.VimQuestionAPI
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.network.dto.VimQuestionUpdateRequest

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CreateViewModel : ViewModel() {
    val isVisibleProgress = MutableLiveData<Boolean>()
    val isCreatedQuestion = MutableLiveData<Unit>()
    /**
     * Carries string resource ids rather than text, so the observer must resolve them.
     */
    val toastEvent = MutableLiveData<Int>()
    fun createVimQuestion(question: VimQuestion) {
        // Set before launching, so progress is visible for the whole request.
        isVisibleProgress.value = true
        viewModelScope.launch {
            runCatching {
                val api = VimQuestionAPI()
                api.request.createVimQuestion(question)
            }.onSuccess {
                D.p("")
                isCreatedQuestion.value = Unit
                toastEvent.value = R.string.created
                // Broadcasts the question the server returned, not the one passed in, so
                // subscribers see the server's version.
                EventBus.getDefault().post(UpdateVimQuestionEvent(it.question))
            }.onFailure {
                D.p("e: $it")
                // Only the failure path hides progress here; success leaves it visible.
                isVisibleProgress.value = false
                toastEvent.value = R.string.network_errror
            }
        }
    }

    /**
     * initialQuestion supplies the id to update and the counters kept afterwards; question
     * supplies the edited fields.
     */
    fun updateVimQuestion(initialQuestion: VimQuestion, question: VimQuestion) {
        isVisibleProgress.value = true
        viewModelScope.launch {
            runCatching {
                val api = VimQuestionAPI()
                // Sends only the editable fields; good, bad, commentCount, pass and fail are not
                // part of the request.
                api.request.update(
                    VimQuestionUpdateRequest(
                        initialQuestion.id,
                        question.difficulty,
                        question.title,
                        question.name,
                        question.beforeText,
                        question.beforeCaret,
                        question.beforeCaretPosX,
                        question.beforeCaretPosY,
                        question.afterText,
                        question.afterCaret,
                        question.afterCaretPosX,
                        question.afterCaretPosY,
                        question.answer1,
                        question.answer2,
                        question.answer3,
                        question.answer4
                    )
                )
            }.onSuccess {
                D.p("")
                isCreatedQuestion.value = Unit
                toastEvent.value = R.string.edited
                // The event is built locally from the edited question, not from the response, with
                // id and counters restored from initialQuestion. For example, if initialQuestion
                // has good 5 and question has good 0, the event carries 5.
                EventBus.getDefault().post(
                    UpdateVimQuestionEvent(
                        question.copy(
                            id = initialQuestion.id,
                            good = initialQuestion.good,
                            bad = initialQuestion.bad,
                            commentCount = initialQuestion.commentCount,
                            pass = initialQuestion.pass,
                            fail = initialQuestion.fail
                        )
                    )
                )
            }.onFailure {
                D.p("e: $it")
                // As in createVimQuestion, progress is hidden and a network error toast is shown
                // only on failure.
                isVisibleProgress.value = false
                toastEvent.value = R.string.network_errror
            }
        }
    }
}
