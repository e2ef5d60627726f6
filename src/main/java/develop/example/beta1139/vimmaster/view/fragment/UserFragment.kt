/*
 * Shows a paged, pull-to-refresh list of questions for one type string, driven by UserViewModel,
 * and turns the view model's one-shot events into toasts, activity launches, a progress dialog and
 * a delete confirmation. Deletion takes two steps: deleteEvent stores the question in
 * deleteQuestion and opens OkCancelDialog with this fragment as target, and onClickButton then
 * deletes it on a positive press. Good and bad taps are batched per question, so a burst of taps
 * ends in one count update. The fragment registers with EventBus when its view is created and
 * unregisters when the view is destroyed, and update events refresh the list for its type.
 */
package develop.example.beta1139.vimmaster.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.databinding.FragmentUserBinding
import develop.example.beta1139.vimmaster.eventbus.UpdateVimQuestionEvent
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.AnimationUtils
import develop.example.beta1139.vimmaster.util.CommonConstants
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import develop.example.beta1139.vimmaster.util.showLongToast
import develop.example.beta1139.vimmaster.view.activity.BaseActivity
import develop.example.beta1139.vimmaster.view.activity.ChatActivity
import develop.example.beta1139.vimmaster.view.activity.CreateActivity
import develop.example.beta1139.vimmaster.view.activity.UserQuestionActivity
import develop.example.beta1139.vimmaster.view.dialog.OkCancelDialog
import develop.example.beta1139.vimmaster.view.dialog.OkCancelDialogCallback
import develop.example.beta1139.vimmaster.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFragment : Fragment(), OkCancelDialogCallback {

    private lateinit var binding: FragmentUserBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Falls back to "easy" when the argument is missing; lazy so it is read only after newInstance
     * has set the arguments.
     */
    private val type: String by lazy {
        requireArguments().getString(KEY_TYPE) ?: "easy"
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_user, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

        binding.recyclerView.adapter = viewModel.controller.adapter
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips while in error or already loading, so the many onScrolled calls of one
                // fling don't start duplicate loads.
                if (viewModel.isError.value == true) {
                    return
                }
                if (viewModel.isLoading.value == true) {
                    return
                }
                // The cast requires the layout's manager to be a LinearLayoutManager; any other
                // manager throws ClassCastException here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val lastIndex = layoutManager.findLastVisibleItemPosition()
                // Loads the next page when the last visible row is within six of the end: with 20
                // items the threshold is 14, so index 14 or more triggers. With fewer than 6 items
                // the threshold is negative and any scroll loads.
                if (itemCount - 6 <= lastIndex) {
                    viewModel.load(type)
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload(type)
        }

        viewModel.toastEvent.observe(viewLifecycleOwner, Observer {
            showLongToast(getString(it))
        })
        viewModel.toastStringEvent.observe(viewLifecycleOwner, Observer {
            showLongToast(it)
        })

        viewModel.onClickQuestionEvent.observe(viewLifecycleOwner, Observer {
            // Returns early when the fragment is detached and has no context.
            val context = context ?: return@Observer
            // The id is recorded before the screen opens and before setData runs, so anything
            // setData rebuilds already sees this question as viewed.
            SharedPreferencesHolder.sharedPreferences.addViewedQuestionId(it.id)
            startActivity(UserQuestionActivity.createIntent(context, it))
            viewModel.setData()
        })

        viewModel.onClickChatEvent.observe(viewLifecycleOwner, Observer {
            val context = context ?: return@Observer
            startActivity(ChatActivity.createIntent(context, it))
        })

        viewModel.isVisibleProgress.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                (activity as? BaseActivity)?.showProgressDialog("Deleting...")
            } else {
                (activity as? BaseActivity)?.hideProgressDialog()
            }
        })

        viewModel.deleteEvent.observe(viewLifecycleOwner, Observer {
            // Stored before the activity check, so onClickButton later deletes this exact
            // question; the value is kept even if no dialog is shown.
            deleteQuestion = it
            val activity = activity ?: return@Observer
            // Passing this as target makes OkCancelDialog choose this fragment as its callback in
            // onAttach, which routes the press to onClickButton.
            val dialog = OkCancelDialog.newInstance(
                    "",
                    "Do you really want to delete this?",
                    "OK",
                    "Cancel",
                    CommonConstants.REQUEST_CODE_OK_CANCEL,
                    this)
            dialog.show(activity.supportFragmentManager, "tag")
        })

        viewModel.onClickEditQuestion.observe(viewLifecycleOwner, Observer {
            val activity = activity ?: return@Observer
            startActivity(CreateActivity.newIntent(activity, it))
        })

        // good button pressed
        var goodCount = 0
        // These counters are locals captured by the observer and runnable closures, so they live
        // as long as this view's observers.
        var lastGoodId = 0
        val goodHandler = Handler()
        val goodRunnable = object : Runnable {
            override fun run() {
                viewModel.updateGoodCount(goodCount)
                // Resetting to null fires the observer again, and its null guard ignores that
                // call.
                viewModel.goodEvent.value = null
                goodCount = 0
                goodHandler.removeCallbacks(this)
            }
        }
        viewModel.goodEvent.observe(viewLifecycleOwner, Observer { triple ->
            triple ?: return@Observer
            // Example: three taps on question 5 within a second each give a count of 3, and one
            // second after the last tap updateGoodCount(3) runs. A tap on a different id restarts
            // the count at 1.
            if (lastGoodId == triple.third.id) {
                goodCount++
            } else {
                goodCount = 1
            }
            lastGoodId = triple.third.id
            // Removing before posting restarts the one-second window, so only the last tap of a
            // burst schedules the flush.
            goodHandler.removeCallbacks(goodRunnable)
            goodHandler.postDelayed(goodRunnable, 1000)
            context?.let { context ->
                AnimationUtils.animatePlusIcon(
                        context, triple.first, triple.second, R.drawable.ic_baseline_exposure_plus_1_24, 35)
            }
        })

        // bad button pressed
        var badCount = 0
        var lastBadId = 0
        val badHandler = Handler()
        val badRunnable = object : Runnable {
            override fun run() {
                viewModel.updateBadCount(badCount)
                viewModel.badEvent.value = null
                badCount = 0
                badHandler.removeCallbacks(this)
            }
        }
        // Mirrors the good-button batching with its own counter, handler and red icon.
        viewModel.badEvent.observe(viewLifecycleOwner, Observer { triple ->
            triple ?: return@Observer
            if (lastBadId == triple.third.id) {
                badCount++
            } else {
                badCount = 1
            }
            lastBadId = triple.third.id
            badHandler.removeCallbacks(badRunnable)
            badHandler.postDelayed(badRunnable, 1000)
            context?.let { context ->
                AnimationUtils.animatePlusIcon(
                        context, triple.first, triple.second, R.drawable.ic_baseline_exposure_plus_1_24_red, 35)
            }
        })

        // Paired with the unregister in onDestroyView, so a recreated view registers again without
        // EventBus rejecting a second registration of the same subscriber.
        EventBus.getDefault().register(this)
        // Starts the first page load for this type as soon as the view is built.
        viewModel.load(type)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops update events from reaching a fragment whose binding belongs to a destroyed view.
        EventBus.getDefault().unregister(this)
    }

    override fun onClickButton(requestCode: Int, responseCode: Int) {
        // Only the positive button deletes; a negative press leaves deleteQuestion set until the
        // next deleteEvent replaces it.
        if (responseCode == DialogInterface.BUTTON_POSITIVE) {
            deleteQuestion?.apply {
                viewModel.deleteQuestion(this)
            }
        }
    }

    /**
     * Holds the question between the deleteEvent that opens the dialog and the button press that
     * confirms it.
     */
    private var deleteQuestion: VimQuestion? = null

    /**
     * 問題更新イベントを受け取り、タイプごとの問題一覧を更新する
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateVimQuestionEvent(event: UpdateVimQuestionEvent) {
        D.p("event: $event")
        // Passes this fragment's type so the view model updates the list shown here.
        viewModel.update(type, event.question)
    }

    companion object {
        private const val KEY_TYPE = "key_type"

        /**
         * Stores the type in the arguments, where the lazy type property reads it back.
         */
        fun newInstance(type: String): UserFragment {
            return UserFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                }
            }
        }
    }

}
