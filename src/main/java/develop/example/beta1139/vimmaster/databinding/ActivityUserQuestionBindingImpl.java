/*
 * Concrete binding for the question screen. It finds eighteen views: the RelativeLayout root, one
 * TextView without an id, and the sixteen views listed in the id table. The sixteen go to
 * ActivityUserQuestionBinding, and this class keeps the root and the TextView. Only that TextView
 * is bound, and it shows the question's idUpperText. setQuestion and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the text only if one of them was set. setVariable sends the BR.question
 * id to setQuestion and rejects every other id.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import develop.example.beta1139.vimmaster.BR;
import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;

public class ActivityUserQuestionBindingImpl extends ActivityUserQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in the table because its TextView has no id; mapBindings finds it through
        // the tag the layout gives bound views.
        sViewsWithIds.put(R.id.leftFrameLayout, 2);
        sViewsWithIds.put(R.id.leftCanvas, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.rightFrameLayout, 5);
        sViewsWithIds.put(R.id.rightCanvas, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radioButton0, 8);
        sViewsWithIds.put(R.id.radioButton1, 9);
        sViewsWithIds.put(R.id.radioButton2, 10);
        sViewsWithIds.put(R.id.radioButton3, 11);
        sViewsWithIds.put(R.id.answerButtonContainer, 12);
        sViewsWithIds.put(R.id.answerButton, 13);
        sViewsWithIds.put(R.id.closeButtonContainer, 14);
        sViewsWithIds.put(R.id.closeButton, 15);
        sViewsWithIds.put(R.id.adViewContainer, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityUserQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (develop.example.beta1139.vimmaster.view.custom.UserVimTextCanvas) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (develop.example.beta1139.vimmaster.view.custom.UserVimTextCanvas) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing these tags removes the markers that mapBindings used to find the two views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every binding, so the first executeBindings sets the text even
                // when no question has been set.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.question == variableId) {
            setQuestion((VimQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable VimQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x1 records the question change. Listeners for BR.question hear of it before the
            // views update, because the rebind is only scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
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
            // Copying and zeroing under the lock means a setQuestion that arrives during the bind
            // sets a new bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionIdUpperText = null;
        develop.example.beta1139.vimmaster.network.dto.VimQuestion question = mQuestion;

        // Mask 0x3 covers both the question bit and the full-rebind bit. Example: after
        // setQuestion on an already bound screen, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // text is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question, questionIdUpperText stays null and the TextView is given
                // null.
                if (question != null) {
                    // read question.idUpperText
                    questionIdUpperText = question.getIdUpperText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the write, so the view is touched only when its source may have
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionIdUpperText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
