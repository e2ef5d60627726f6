/*
 * Two-way binds the chat_setting layout to a ChatSettingViewModel's observableName.
 * executeBindings pushes the name into the EditText and shows the OK TextView only when the name
 * is non-empty. An inverse listener writes each edit back into the same ObservableField. That
 * field is watched in observable slot 0, so its changes set bit 0x1 in mDirtyFlags and lead to
 * another pass. The two TextViews route clicks through _internalCallbackOnClick to the
 * SettingDialogCallback's cancel or OK method.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.generated.callback.OnClickListener;
import develop.example.beta1139.vimmaster.view.dialog.SettingDialogCallback;
import develop.example.beta1139.vimmaster.viewmodel.ChatSettingViewModel;

/**
 * Implementing OnClickListener.Listener lets both click listeners call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ChatSettingBindingImpl extends ChatSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observableName.get()
            //         is viewModel.observableName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.observableName
            ObservableField<String> viewModelObservableName = null;
            ChatSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObservableName = viewModel.getObservableName();
                if (viewModelObservableName != null) {
                    // Setting the field notifies its observers. Through slot 0 that sets bit 0x1,
                    // and the next pass writes the value back to the EditText and recomputes the
                    // OK view's visibility.
                    viewModelObservableName.set(callbackArg_0);
                }
            }
        }
    };

    public ChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, holds the registration for viewModel.observableName.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xd check (text and visibility) and the 0x8 check (watcher and
                // listeners), so one pass rebuilds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((SettingDialogCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable SettingDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view update tests 0x2. The callback is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChatSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch observableName from the new view model and
            // re-register slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered by updateRegistration in executeBindings; fieldId
                // BR._all means the whole value changed.
                return onChangeViewModelObservableName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableName(ObservableField<String> ViewModelObservableName, int fieldId) {
        // Only a whole-value change (BR._all) counts. Other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting 0x1 lets the base class schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingDialogCallback callback = mCallback;
        // viewModel.observableName
        ObservableField<String> viewModelObservableName = null;
        ChatSettingViewModel viewModel = mViewModel;
        // viewModel.observableName.get()
        String viewModelObservableNameGet = null;
        // viewModel.observableName.get().length()
        int viewModelObservableNameGetLength = 0;
        // viewModel.observableName.get().length() == 0
        boolean viewModelObservableNameGetLengthJavaLangIntegerZero = false;
        int viewModelObservableNameGetLengthViewINVISIBLEViewVISIBLE = 0;

        // Mask 0xd covers observableName (0x1), viewModel (0x4) and full invalidation (0x8). A
        // callback-only change (0x2) skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableName
                    viewModelObservableName = viewModel.getObservableName();
                }
                // Points slot 0 at the current field, dropping any field watched before. With a
                // null view model it passes null, so an old field stops triggering rebinds.
                updateRegistration(0, viewModelObservableName);


                if (viewModelObservableName != null) {
                    // read viewModel.observableName.get()
                    viewModelObservableNameGet = viewModelObservableName.get();
                }


                // A null name keeps the length at 0 and is treated as empty.
                if (viewModelObservableNameGet != null) {
                    // read viewModel.observableName.get().length()
                    viewModelObservableNameGetLength = viewModelObservableNameGet.length();
                }


                // read viewModel.observableName.get().length() == 0
                viewModelObservableNameGetLengthJavaLangIntegerZero = (viewModelObservableNameGetLength) == (0);
            // The 0x10 and 0x20 bits record which branch of the visibility choice was taken. They
            // go only into the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                // Example: a name of "" or null gives length 0, sets 0x20 and yields INVISIBLE. A
                // name of "abc" gives length 3, sets 0x10 and yields VISIBLE.
                if(viewModelObservableNameGetLengthJavaLangIntegerZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.observableName.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
                viewModelObservableNameGetLengthViewINVISIBLEViewVISIBLE = ((viewModelObservableNameGetLengthJavaLangIntegerZero) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the name, or null when no view model or field is available, into the
            // EditText.
            TextViewBindingAdapter.setText(this.editText, viewModelObservableNameGet);
            // INVISIBLE hides the OK view but keeps its space in the layout, so the row does not
            // shift as the name empties.
            this.mboundView3.setVisibility(viewModelObservableNameGetLengthViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation. It registers just the inverse listener and no
            // before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                SettingDialogCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                // A cancel click with no callback set does nothing.
                if (callbackJavaLangObjectNull) {
                    callback.onClickCancel();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                SettingDialogCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                // OK calls the callback with no arguments, whatever the EditText holds.
                if (callbackJavaLangObjectNull) {
                    callback.onClickOK();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableName
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.observableName.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.observableName.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
