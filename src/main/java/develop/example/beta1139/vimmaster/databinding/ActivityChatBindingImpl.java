/*
 * Keeps the chat EditText and the view model's editText LiveData in step in both directions. It
 * tints an image gray or deep blue depending on whether that text is empty, and makes the image
 * clickable only when text is present. Setters and LiveData changes OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and writes
 * the views. A click on the image comes back through _internalCallbackOnClick, which checks the
 * text and the question again before calling onClickPostButton with the question id. The bits are
 * 0x1 for the text LiveData, 0x2 for the view model, 0x4 for the question and 0x8 for a full
 * invalidation.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.R;

public class ActivityChatBindingImpl extends ActivityChatBinding implements develop.example.beta1139.vimmaster.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array slots (3 to 5) for views that have ids but no expressions. Slots 0 to 2
        // hold the root, the EditText and the image, which carry lookup tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.editView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editText.getValue()
            //         is viewModel.editText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            develop.example.beta1139.vimmaster.viewmodel.ChatViewModel viewModel = mViewModel;
            // viewModel.editText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editText != null
            boolean viewModelEditTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEditText = viewModel.getEditText();

                viewModelEditTextJavaLangObjectNull = (viewModelEditText) != (null);
                if (viewModelEditTextJavaLangObjectNull) {

                    viewModelEditText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array, one slot per bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.editText, tracked as local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags these views carried for lookup are cleared, now that direct references are
        // held.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which falls inside both the 0xb and the 0x8 masks. The first pass
        // therefore binds text, tint and click state and also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation makes any other pending
                // bits irrelevant. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // A known id with a value of the wrong type throws ClassCastException here instead of
            // returning false.
            setViewModel((develop.example.beta1139.vimmaster.viewmodel.ChatViewModel) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((develop.example.beta1139.vimmaster.network.dto.VimQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable develop.example.beta1139.vimmaster.viewmodel.ChatViewModel ViewModel) {
        // executeBindings then reads the new model's editText and moves the LiveData observer over
        // to it. notifyPropertyChanged informs anyone observing this binding's own properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setQuestion(@Nullable develop.example.beta1139.vimmaster.network.dto.VimQuestion Question) {
        // Bit 0x4 is outside both masks tested in executeBindings, so a new question alone redraws
        // nothing. The question is read only when the image is clicked.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditText, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Returning true tells the base class to
        // schedule a rebind for the 0x1 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that lands during the pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditTextIsEmptyViewModelResGrayViewModelResDeepBlue = 0;
        java.lang.String viewModelEditTextValue = null;
        boolean viewModelEditTextIsEmpty = false;
        boolean viewModelEditTextIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditText = null;
        develop.example.beta1139.vimmaster.viewmodel.ChatViewModel viewModel = mViewModel;
        develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;

        // 0xb is 0x1 | 0x2 | 0x8, so a text change, a new view model or a full invalidation all
        // cause the text to be read again. Example: setViewModel leaves 0x2, and 0x2 & 0xb = 2, so
        // this block runs; setQuestion leaves 0x4, and 0x4 & 0xb = 0, so it does not.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editText
                    viewModelEditText = viewModel.getEditText();
                }
            // Moves the observer to the current LiveData, or drops it when that is null, so
            // setValue on an earlier LiveData no longer reaches this binding.
            updateLiveDataRegistration(0, viewModelEditText);

            if (viewModelEditText != null) {
                // read viewModel.editText.getValue()
                viewModelEditTextValue = viewModelEditText.getValue();
            }

            // read viewModel.editText.getValue().isEmpty(); a missing value counts as empty
            viewModelEditTextIsEmpty = ((viewModelEditTextValue) != null) ? (viewModelEditTextValue.isEmpty()) : (true);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelEditTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: a null or "" value gives isEmpty true, so the tint is R.color.gray and the
            // image is not clickable; "dd" gives R.color.deep_blue and a clickable image.
            viewModelEditTextIsEmptyViewModelResGrayViewModelResDeepBlue = viewModelEditTextIsEmpty ? R.color.gray : R.color.deep_blue;
            // read !viewModel.editText.getValue().isEmpty()
            viewModelEditTextIsNotEmpty = !viewModelEditTextIsEmpty;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This adapter skips the update when the text is unchanged. That keeps a write coming
            // back from the inverse listener from resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelEditTextValue);
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setTintColor(this.mboundView2, viewModelEditTextIsEmptyViewModelResGrayViewModelResDeepBlue);
            // The third argument sets the view's clickable state, so an empty text leaves the
            // image with its listener attached but not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback1, viewModelEditTextIsNotEmpty);
        }
        // The watcher is installed only on a full invalidation (at construction or on
        // invalidateAll), not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.editText != null
        boolean viewModelEditTextJavaLangObjectNull = false;
        // viewModel.editText.getValue()
        java.lang.String viewModelEditTextValue = null;
        // viewModel
        develop.example.beta1139.vimmaster.viewmodel.ChatViewModel viewModel = mViewModel;
        // viewModel.editText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditText = null;
        // question
        develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;
        // question != null
        boolean questionJavaLangObjectNull = false;

        // sourceId is not checked because there is only one callback. The text is checked again
        // here because the clickable state changes only on the next executeBindings, and the
        // LiveData may have changed since then.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelEditText = viewModel.getEditText();

            viewModelEditTextJavaLangObjectNull = (viewModelEditText) != (null);
            if (viewModelEditTextJavaLangObjectNull) {

                viewModelEditTextValue = viewModelEditText.getValue();

                if(viewModelEditTextValue != null && !viewModelEditTextValue.isEmpty()) {

                    questionJavaLangObjectNull = (question) != (null);
                    // With a null question the click does nothing.
                    if (questionJavaLangObjectNull) {

                        // invoke ViewModel method
                        viewModel.onClickPostButton(question.getId());
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
