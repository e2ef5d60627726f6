/*
 * Binds one question row: it copies question counts and texts into TextViews, toggles views from
 * isMine and isViewed, and forwards seven clicks to a UserController.Callback. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits and updates only the views whose inputs changed. Click listeners carry a source id back
 * into _internalCallbackOnClick, which reads the current callback and question at click time.
 * mDirtyFlags is the shared state and is only touched under the instance lock.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.controller.UserController;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;

/**
 * Implementing Listener lets each click listener built with this binding call back into
 * _internalCallbackOnClick.
 */
public class CellQuestionBindingImpl extends CellQuestionBinding implements develop.example.beta1139.vimmaster.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings has no included layouts or id-only views to resolve, so
     * every slot comes from a tagged view.
     */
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
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN holds slot N of the mapped array, and executeBindings decides what each one
     * shows.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The listener number does not match its source id: mCallbackK is built with id K minus 3, so
     * mCallback8 carries id 5 and mCallback4 carries id 1.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public CellQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the container, 12 the good button, 14 the bad button, and the rest feed
        // the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tag each view carried for mapping, leaving the views untagged after binding.
        this.badButton.setTag(null);
        this.container.setTag(null);
        this.goodButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged before the listeners are built, and invalidateAll comes last, so the
        // first pass finds all seven listener fields assigned.
        setRootTag(root);
        // listeners
        mCallback8 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 7 match the cases in _internalCallbackOnClick; for example, id 3 leads
        // to onClickDelete.
        mCallback6 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 3);
        mCallback4 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 1);
        mCallback10 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 7);
        mCallback9 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 6);
        mCallback7 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 4);
        mCallback5 = new develop.example.beta1139.vimmaster.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every block in executeBindings tests a mask
                // containing it (0x11, 0x14, 0x18, 0x10), so one pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the bits; for
            // example, after setQuestion it stays true while the flags hold 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a wrong type throws ClassCastException.
        if (BR.isMine == variableId) {
            setIsMine((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((UserController.Callback) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((VimQuestion) variable);
        }
        else if (BR.isViewed == variableId) {
            setIsViewed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMine(@Nullable Boolean IsMine) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // value.
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMine);
        super.requestRebind();
    }
    public void setCallback(@Nullable UserController.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2 alone, so a new callback changes nothing
            // on screen and takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setQuestion(@Nullable VimQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x4 refreshes all seven question texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    public void setIsViewed(@Nullable Boolean IsViewed) {
        this.mIsViewed = IsViewed;
        synchronized(this) {
            // Bit 0x8 recomputes the visibility of mboundView4 only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isViewed);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so a setter racing this pass cannot make one pass mix old and
        // new values.
        java.lang.Boolean isMine = mIsMine;
        develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
        develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;
        java.lang.Boolean isViewed = mIsViewed;
        // Defaults for a null question: the counts stay 0 and become "0" on screen, and the five
        // strings stay null.
        int questionGood = 0;
        int questionBad = 0;
        int questionCommentCount = 0;
        java.lang.String questionGoodToString = null;
        java.lang.String questionGetPassFailText = null;
        java.lang.String questionGetName = null;
        java.lang.String questionBadToString = null;
        java.lang.String idTextQuestionIdText = null;
        java.lang.String commentCountQuestionCommentCountToString = null;
        java.lang.String questionGetTitle = null;
        boolean isMine1 = false;
        boolean isViewedJavaLangObjectNull = false;
        boolean isViewedJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // read isMine, null counts as false
                isMine1 = androidx.databinding.ViewDataBinding.safeUnbox(isMine);
        }
        // Mask 0x14: for example, flags 0x4 after setQuestion match here, but not 0x11 or 0x18, so
        // only the question texts are recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

                if (question != null) {
                    // read question.good
                    questionGood = question.getGood();
                    // read question.passFailText
                    questionGetPassFailText = question.getPassFailText();
                    // read question.name
                    questionGetName = question.getName();
                    // read question.bad
                    questionBad = question.getBad();
                    // read question.idText
                    idTextQuestionIdText = question.getIdText();
                    // read question.commentCount
                    questionCommentCount = question.getCommentCount();
                    // read question.title
                    questionGetTitle = question.getTitle();
                }
                // Conversion runs even with a null question, so the count views show 0 rather than
                // keeping old text.
                questionGoodToString = java.lang.Integer.toString(questionGood);
                questionBadToString = java.lang.Integer.toString(questionBad);
                commentCountQuestionCommentCountToString = java.lang.Integer.toString(questionCommentCount);
        }
        // Mask 0x18 runs on setIsViewed or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isViewed
                isViewedJavaLangObjectNull = (isViewed) == (null);
            // Null counts as not viewed: a null isViewed gives true here, just as false does.
            if (isViewedJavaLangObjectNull) {




                    // read !isViewed
                    isViewedJavaLangBooleanFalse = true;
            }
            else {




                    // read !isViewed
                    isViewedJavaLangBooleanFalse = !isViewed;
            }
        }

        // Listeners are attached only on a full rebind, since they are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Seven wires: bad and good buttons, mboundView1, mboundView10, mboundView6,
            // mboundView7 and mboundView8 each get the listener for source ids 7, 6, 1, 5, 2, 3
            // and 4 respectively.
            this.badButton.setOnClickListener(mCallback10);
            this.goodButton.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Worked case: a question with good 3 and bad 0 puts "3" in mboundView11 and "0" in
            // mboundView13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, questionGoodToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, questionBadToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idTextQuestionIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionGetPassFailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, questionGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, questionGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, commentCountQuestionCommentCountToString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView4 gets true when isViewed is null or false, and false only when isViewed
            // is true.
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setIsVisible(this.mboundView4, isViewedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The delete and edit click targets share one flag, so both follow isMine together,
            // with null treated as false.
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setIsExist(this.mboundView7, isMine1);
            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setIsExist(this.mboundView8, isMine1);
        }
    }
    /**
     * Dispatches a click by source id. Each case reads mCallback and mQuestion when the click
     * happens, does nothing if the callback is null, and passes the question even when it is null.
     * An id outside 1 to 7 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mboundView1 and opens the question.
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {












                    callback.onClickQuestion(question);
                }
                break;
            }
            // Id 2 comes from mboundView6, the view that shows question.name.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickName(question);
                }
                break;
            }
            // Id 3 comes from mboundView7, one of the two views driven by isMine.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickDelete(question);
                }
                break;
            }
            // Id 4 comes from mboundView8, the other view driven by isMine.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickEdit(question);
                }
                break;
            }
            // Id 5 comes from mboundView10.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickChat(question);
                }
                break;
            }
            // Id 6 comes from goodButton; the callback also gets the row container and the button
            // itself.
            case 6: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {








                    callback.onClickGood(container, goodButton, question);
                }
                break;
            }
            // Id 7 mirrors id 6 for badButton.
            case 7: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                develop.example.beta1139.vimmaster.controller.UserController.Callback callback = mCallback;
                // question
                develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {






                    callback.onClickBad(container, badButton, question);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so there is never a field change
        // to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMine
        flag 1 (0x2L): callback
        flag 2 (0x4L): question
        flag 3 (0x8L): isViewed
        flag 4 (0x10L): null
    flag mapping end*/
}
