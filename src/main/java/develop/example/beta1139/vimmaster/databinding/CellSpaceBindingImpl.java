/*
 * Binds a FrameLayout row holding a Space whose height comes from heightDp. setHeightDp or
 * setVariable stores the value, sets bit 0x1 and requests a rebind. executeBindings then unboxes
 * the value and passes it to BindingAdaptersKt.setHeightDP for the Space. invalidateAll uses bit
 * 0x2 to force the same single update.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.BR;

public class CellSpaceBindingImpl extends CellSpaceBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;

    public CellSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; since the only block tests mask 0x3, a full
                // rebind and a height change do the same work.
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
        // An unknown id returns false, and a non-Integer value for heightDp throws
        // ClassCastException.
        if (BR.heightDp == variableId) {
            setHeightDp((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeightDp(@Nullable Integer HeightDp) {
        this.mHeightDp = HeightDp;
        // The field is set before the bit, so the pass that sees 0x1 reads the new height.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heightDp);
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
            // Bits are taken and cleared together under the lock, so a setter running during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer heightDp = mHeightDp;
        int androidxDatabindingViewDataBindingSafeUnboxHeightDp = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null heightDp into 0; for example, an unset row passes 0 to
                // setHeightDP.
                androidxDatabindingViewDataBindingSafeUnboxHeightDp = androidx.databinding.ViewDataBinding.safeUnbox(heightDp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            develop.example.beta1139.vimmaster.util.BindingAdaptersKt.setHeightDP(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxHeightDp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heightDp
    flag mapping end*/
}
