/*
 * Concrete chat-cell binding. It finds the LinearLayout root and six TextViews by their binding
 * tags, with no id table, and keeps them privately. Each of the six setters stores its value, sets
 * its own bit in mDirtyFlags, notifies listeners of that property and schedules a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose source bit or the
 * full-rebind bit 0x40 is set. Two OnClickListener objects with ids 1 and 2 route taps on the name
 * view and on the last view into _internalCallbackOnClick. That method reads the callback, chat
 * data and key at tap time and calls the ChatCallback.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.controller.ChatCallback;
import develop.example.beta1139.vimmaster.db.ChatData;
import develop.example.beta1139.vimmaster.generated.callback.OnClickListener;

/**
 * The class implements the listener interface so that both click listeners share one dispatch
 * method, keyed by source id.
 */
@SuppressWarnings("deprecation")
public class CellChatBindingImpl extends CellChatBinding implements develop.example.beta1139.vimmaster.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is null because none of the bound views is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public CellChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six TextViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every mask in executeBindings, so the
                // first bind sets all views, the padding and the listeners even when no variable
                // has been set.
                mDirtyFlags = 0x40L;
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
        // Variables are matched by their BR ids; an unknown id returns false and changes nothing.
        if (BR.chatData == variableId) {
            setChatData((ChatData) variable);
        }
        else if (BR.isEditedText == variableId) {
            setIsEditedText((Boolean) variable);
        }
        else if (BR.isMyData == variableId) {
            setIsMyData((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ChatCallback) variable);
        }
        else if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.paddingBottomDp == variableId) {
            setPaddingBottomDp((Integer) variable);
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
            // Bit 0x1 drives the four text views together, so one new ChatData causes the name,
            // time, uuid text and sentence to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatData);
        super.requestRebind();
    }
    @Override
    public void setIsEditedText(@Nullable Boolean IsEditedText) {
        this.mIsEditedText = IsEditedText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditedText);
        super.requestRebind();
    }
    @Override
    public void setIsMyData(@Nullable Boolean IsMyData) {
        this.mIsMyData = IsMyData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMyData);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ChatCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit 0x8 and the key bit 0x10 are in no mask in executeBindings, so
            // setting them changes nothing on screen; the click handler reads mCallback and mKey
            // at tap time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setPaddingBottomDp(@Nullable Integer PaddingBottomDp) {
        this.mPaddingBottomDp = PaddingBottomDp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.paddingBottomDp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during the bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        develop.example.beta1139.vimmaster.db.ChatData chatData = mChatData;
        java.lang.Boolean isEditedText = mIsEditedText;
        java.lang.Boolean isMyData = mIsMyData;
        boolean isMyDataBoolean0 = false;
        boolean isEditedTextBoolean0 = false;
        java.lang.String chatDataName = null;
        develop.example.beta1139.vimmaster.controller.ChatCallback callback = mCallback;
        java.lang.String chatDataServerTimeString = null;
        java.lang.String chatDataSentence = null;
        java.lang.Integer paddingBottomDp = mPaddingBottomDp;
        int paddingBottomDp_androidDatabindingViewDataBindingSafeUnboxPaddingBottomDp;
        java.lang.String chatDataUuidText = null;

        // 0x41 means the chat data bit or the full-rebind bit. With a null chatData, all four
        // strings stay null and the views get null text.
        if ((dirtyFlags & 0x41L) != 0) {



                if (chatData != null) {
                    // read chatData.sentence
                    chatDataSentence = chatData.getSentence();
                    // read chatData.serverTimeString()
                    chatDataServerTimeString = chatData.serverTimeString();
                    // read chatData.name
                    chatDataName = chatData.getName();
                    // read chatData.uuidText
                    chatDataUuidText = chatData.getUuidText();
                }
        }
        // safeUnbox turns a null Boolean into false, so a cell whose isEditedText was never set
        // binds false.
        if ((dirtyFlags & 0x42L) != 0) {



                // read ViewDataBinding.safeUnbox(isEditedText)
                isEditedTextBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isEditedText);
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // read ViewDataBinding.safeUnbox(isMyData)
                isMyDataBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isMyData);
        }
        // Mask 0x60 means the padding bit 0x20 or the full bit 0x40. Example:
        // setPaddingBottomDp(null) leaves dirtyFlags at 0x20, safeUnbox yields 0, and
        // setBottomPaddingDp receives 0.
        if ((dirtyFlags & 0x60L) != 0) {



                // read ViewDataBinding.safeUnbox(paddingBottomDp)
                paddingBottomDp_androidDatabindingViewDataBindingSafeUnboxPaddingBottomDp = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottomDp);
        }
        else {
                // Java requires the local to be assigned on every path; this 0 is never applied,
                // because the write below uses the same mask.
                paddingBottomDp_androidDatabindingViewDataBindingSafeUnboxPaddingBottomDp = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setBottomPaddingDp(this.mboundView0, paddingBottomDp_androidDatabindingViewDataBindingSafeUnboxPaddingBottomDp);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatDataServerTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chatDataUuidText);
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setEditedText(this.mboundView4, chatDataSentence);
        }
        // Only the full-rebind bit attaches the listeners. They are final and stay attached, so
        // later variable changes need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // mboundView5 depends only on isEditedText, and mboundView6, which also carries the
            // edit click listener, depends only on isMyData.
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setIsExist(this.mboundView5, isEditedTextBoolean0);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setIsExist(this.mboundView6, isMyDataBoolean0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 comes from mboundView1 and 2 from mboundView6,
        // and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // chatData
                develop.example.beta1139.vimmaster.db.ChatData chatData = mChatData;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.ChatCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // chatData may be null here and is passed on unchanged.
                    callback.onClickName(chatData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chatData
                develop.example.beta1139.vimmaster.db.ChatData chatData = mChatData;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.ChatCallback callback = mCallback;
                // key
                java.lang.String key = mKey;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // key and chatData are the values at tap time, not those from the last bind.
                    callback.onClickEdit(key, chatData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatData
        flag 1 (0x2L): isEditedText
        flag 2 (0x4L): isMyData
        flag 3 (0x8L): callback
        flag 4 (0x10L): key
        flag 5 (0x20L): paddingBottomDp
        flag 6 (0x40L): null
    flag mapping end*/
}
