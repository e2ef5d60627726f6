package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;

public abstract class CellProgressBinding extends ViewDataBinding {
  protected CellProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<CellProgressBinding>inflateInternal(inflater, R.layout.cell_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and the layout root's own layout parameters are not
    // applied.
    return ViewDataBinding.<CellProgressBinding>inflateInternal(inflater, R.layout.cell_progress, null, false, component);
  }

  public static CellProgressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cell_progress layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProgressBinding)bind(component, view, R.layout.cell_progress);
  }
}
