/*
 * Declares the binding type for R.layout.cell_question: three views exposed as final fields, four
 * bindable values with getters and abstract setters, and static factories. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * inflate then reaches inflateInternal with R.layout.cell_question, and bind maps an existing view
 * for the same layout. CellQuestionBindingImpl implements the setters, marking dirty bits, so
 * callers write values through them and read them back through the getters here.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.controller.UserController;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;

public abstract class CellQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView goodButton;

  @Bindable
  protected Boolean mIsMine;

  /**
   * CellQuestionBindingImpl reads this only when a click is handled, never while binding text or
   * visibility.
   */
  @Bindable
  protected UserController.Callback mCallback;

  @Bindable
  protected VimQuestion mQuestion;

  @Bindable
  protected Boolean mIsViewed;

  /**
   * Keeps the three views the subclass takes from fixed slots of its mapped array (0, 12 and 14);
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CellQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badButton, RelativeLayout container, ImageView goodButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badButton = badButton;
    this.container = container;
    this.goodButton = goodButton;
  }

  public abstract void setIsMine(@Nullable Boolean isMine);

  @Nullable
  public Boolean getIsMine() {
    return mIsMine;
  }

  public abstract void setCallback(@Nullable UserController.Callback callback);

  @Nullable
  public UserController.Callback getCallback() {
    return mCallback;
  }

  public abstract void setQuestion(@Nullable VimQuestion question);

  @Nullable
  public VimQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setIsViewed(@Nullable Boolean isViewed);

  @Nullable
  public Boolean getIsViewed() {
    return mIsViewed;
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root of the returned binding is not attached to any
    // ViewGroup.
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, null, false, component);
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, root, attachToRoot, component);
  }

  @NonNull
  public static CellQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // CellQuestionBinding.
    return (CellQuestionBinding)bind(component, view, R.layout.cell_question);
  }
}
