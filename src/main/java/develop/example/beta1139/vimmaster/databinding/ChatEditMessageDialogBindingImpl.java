/*
 * Binds a dialog layout holding one EditText and two clickable TextViews to a ChatData, a
 * ChatEditMessageDialogCallback and a key string. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, copies the
 * chat sentence into the text field and, on a full invalidation, attaches the two click listeners.
 * Clicks come back through _internalCallbackOnClick with source id 1 (cancel) or 2 (OK), which
 * read the fields as they are at click time. Every read or write of mDirtyFlags inside the methods
 * happens under synchronized(this), because setters and the binding pass may run on different
 * threads.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.db.ChatData;
import develop.example.beta1139.vimmaster.generated.callback.OnClickListener;
import develop.example.beta1139.vimmaster.view.dialog.ChatEditMessageDialogCallback;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener created in the constructor
 * forward its click here, tagged with its own source id.
 */
public class ChatEditMessageDialogBindingImpl extends ChatEditMessageDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings builds the views array only from the
        // views the layout binds.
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
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback13;

    public ChatEditMessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 the EditText, 2 and 3 the two clickable
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatEditMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free
        // again.
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 1);
        // Called last, after the views and listeners exist, so the first binding pass sees flag
        // 0x8 and wires everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0x9 text check and the 0x8
                // listener check, so one pass after this refreshes the text and reattaches the
                // listeners.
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
        // An id this layout does not declare leaves variableSet false, so the caller can tell that
        // the variable was not applied.
        boolean variableSet = true;
        if (BR.chatData == variableId) {
            setChatData((ChatData) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ChatEditMessageDialogCallback) variable);
        }
        else if (BR.key == variableId) {
            setKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatData(@Nullable ChatData ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read chatData.getSentence().
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable chatData property before the rebind is scheduled.
        notifyPropertyChanged(BR.chatData);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ChatEditMessageDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. The callback is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Like the callback, the key is only read by the OK click handler, so no view depends
            // on bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during the pass then
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChatData chatData = mChatData;
        ChatEditMessageDialogCallback callback = mCallback;
        String key = mKey;
        // chatData.sentence
        String chatDataSentence = null;

        // Mask 0x9 covers chatData (0x1) and full invalidation (0x8). For example, after only
        // setKey, the flags are 0x4 and the text is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            if (chatData != null) {
                // A null chatData leaves the sentence null, and that null is what gets passed to
                // the text field.
                chatDataSentence = chatData.getSentence();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.editText, chatDataSentence);
        }
        // Listeners are attached only on a full invalidation, such as construction or
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                ChatEditMessageDialogCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                // A cancel click with no callback set does nothing.
                if (callbackJavaLangObjectNull) {
                    callback.onClickChatEditMessageDialogCancel();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // chatData != null
                boolean chatDataJavaLangObjectNull = false;
                // chatData.sentence
                String chatDataSentence = null;
                ChatData chatData = mChatData;
                ChatEditMessageDialogCallback callback = mCallback;
                String key = mKey;

                callbackJavaLangObjectNull = (callback) != (null);
                chatDataJavaLangObjectNull = (chatData) != (null);
                if (chatDataJavaLangObjectNull) {
                    chatDataSentence = chatData.getSentence();
                }
                // OK fires only when both callback and chatData are non-null. It passes the key,
                // which may be null, and the sentence taken from chatData rather than the text
                // currently shown in the EditText.
                if ((callbackJavaLangObjectNull) && (chatDataJavaLangObjectNull)) {
                    callback.onClickChatEditMessageDialogOK(key, chatDataSentence);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatData
        flag 1 (0x2L): callback
        flag 2 (0x4L): key
        flag 3 (0x8L): null
    flag mapping end*/
}
