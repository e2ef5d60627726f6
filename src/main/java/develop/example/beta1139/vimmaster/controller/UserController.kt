package develop.example.beta1139.vimmaster.controller

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.Typed2EpoxyController

import develop.example.beta1139.vimmaster.CellProgressBindingModel_
import develop.example.beta1139.vimmaster.CellQuestionBindingModel_
import develop.example.beta1139.vimmaster.CellSpaceBindingModel_
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder

import java.lang.ref.WeakReference

/**
 * Turns a page of questions and a last-page flag into an Epoxy list: one question cell per item,
 * then a footer. The footer is a progress cell while more pages remain, or a 100dp spacer at the
 * end. Ownership and viewed state come from the stored uuid and the viewed-id set, each read once
 * per build.
 */
class UserController(private val wCallback: WeakReference<Callback>) : Typed2EpoxyController<List<VimQuestion>, Boolean>() {
    override fun buildModels(questions: List<VimQuestion>, isLastPage: Boolean) {
        val callback = wCallback.get() ?: return

        // An empty list builds no models at all, not even the footer.
        if (questions.isEmpty()) return

        val myUuid = SharedPreferencesHolder.sharedPreferences.uuid
        val viewedQuestionIds = SharedPreferencesHolder.sharedPreferences.viewedQuestionIds

        for (question in questions) {
            CellQuestionBindingModel_()
                .id(question.id)
                .callback(callback)
                .question(question)
                .isMine(myUuid == question.uuid)
                .isViewed(viewedQuestionIds.contains(question.id))
                .addTo(this)
        }

        if (!isLastPage) { // 次のデータあり
            CellProgressBindingModel_()
                .id(modelCountBuiltSoFar)
                .addTo(this)

        } else { // 次のデータなし
            CellSpaceBindingModel_()
                .id(modelCountBuiltSoFar)
                .heightDp(100)
                .addTo(this)
        }
    }

    interface Callback {
        fun onClickName(question: VimQuestion)
        fun onClickEdit(question: VimQuestion)
        fun onClickDelete(question: VimQuestion)
        fun onClickGood(container: ViewGroup, button: View, question: VimQuestion)
        fun onClickBad(container: ViewGroup, button: View, question: VimQuestion)
        fun onClickChat(question: VimQuestion)
        fun onClickQuestion(question: VimQuestion)
    }
}
