/*
 * Abstract binding for the fragment_page layout. It exposes four views: a list, a no-data text, a
 * progress container and a title row. It declares no bindable variables. The static inflate and
 * bind overloads resolve to inflateInternal or bind with R.layout.fragment_page, and the shorter
 * forms use DataBindingUtil's default component.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;

public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout title;

  /**
   * The subclass passes the four views in this parameter order, which is not the order of their
   * slots in the views array.
   */
  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, TextView noData, FrameLayout progressBar, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_page. The cast assumes that layout.
   */
  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
