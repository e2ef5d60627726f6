/*
 * Concrete binding for activity_create. It has no variables and no expressions, so its real work
 * happens in the constructor. There, mapBindings finds 29 views, 28 of them go to the parent
 * constructor, and the root RelativeLayout is kept here. Dirty-flag bookkeeping remains:
 * invalidateAll sets one bit, and executeBindings clears it without writing to any view.
 * setVariable reports success for any id but stores nothing, and onFieldChange never asks for a
 * rebind.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;

public class ActivityCreateBindingImpl extends ActivityCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 28 layout ids gets a slot from 1 to 28; slot 0 is the root, found by its
        // tag. Example: R.id.adView maps to slot 28, and bindings[28] is the first view argument
        // passed up as adView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.difficulties_spinner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.leftFrameLayout, 5);
        sViewsWithIds.put(R.id.leftCanvas, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.rightFrameLayout, 8);
        sViewsWithIds.put(R.id.rightCanvas, 9);
        sViewsWithIds.put(R.id.caretContainer, 10);
        sViewsWithIds.put(R.id.left_caret_spinner, 11);
        sViewsWithIds.put(R.id.right_caret_spinner, 12);
        sViewsWithIds.put(R.id.caretCursorContainer, 13);
        sViewsWithIds.put(R.id.leftCanvasMoveLeft, 14);
        sViewsWithIds.put(R.id.leftCanvasMoveDown, 15);
        sViewsWithIds.put(R.id.leftCanvasMoveUp, 16);
        sViewsWithIds.put(R.id.leftCanvasMoveRight, 17);
        sViewsWithIds.put(R.id.rightCanvasMoveLeft, 18);
        sViewsWithIds.put(R.id.rightCanvasMoveDown, 19);
        sViewsWithIds.put(R.id.rightCanvasMoveUp, 20);
        sViewsWithIds.put(R.id.rightCanvasMoveRight, 21);
        sViewsWithIds.put(R.id.answers1, 22);
        sViewsWithIds.put(R.id.answers2, 23);
        sViewsWithIds.put(R.id.answers3, 24);
        sViewsWithIds.put(R.id.answers4, 25);
        sViewsWithIds.put(R.id.createButton, 26);
        sViewsWithIds.put(R.id.adViewContainer, 27);
        sViewsWithIds.put(R.id.adView, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so the base class registers no listeners for this binding.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (develop.example.beta1139.vimmaster.view.custom.CreateVimTextEditText) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (develop.example.beta1139.vimmaster.view.custom.CreateVimTextEditText) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's lookup tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass; hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. Assigning it replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including unknown ones, and assigns nothing, since the class
        // has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags. No view is written, because the layout has no
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
