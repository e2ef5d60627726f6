/*
 * Declares the binding type for R.layout.cell_space, which carries one bindable Integer, heightDp,
 * read through getHeightDp and written through the abstract setHeightDp. The static inflate and
 * bind factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which inflate or map R.layout.cell_space.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;

public abstract class CellSpaceBinding extends ViewDataBinding {
  /**
   * A null value is allowed here, and CellSpaceBindingImpl turns it into 0 when binding.
   */
  @Bindable
  protected Integer mHeightDp;

  protected CellSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeightDp(@Nullable Integer heightDp);

  @Nullable
  public Integer getHeightDp() {
    return mHeightDp;
  }

  @NonNull
  public static CellSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result is detached until the caller adds its root.
    return ViewDataBinding.<CellSpaceBinding>inflateInternal(inflater, R.layout.cell_space, null, false, component);
  }

  @NonNull
  public static CellSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceBinding>inflateInternal(inflater, R.layout.cell_space, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is of another type.
    return (CellSpaceBinding)bind(component, view, R.layout.cell_space);
  }
}
