/*
 * Abstract binding for the chat_setting layout. It exposes the layout's EditText and holds a
 * SettingDialogCallback and a ChatSettingViewModel as bindable fields whose setters a subclass
 * implements. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.chat_setting, and the shorter forms fill in DataBindingUtil's default component.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.view.dialog.SettingDialogCallback;
import develop.example.beta1139.vimmaster.viewmodel.ChatSettingViewModel;

public abstract class ChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Holds the value last passed to the subclass's setCallback; getCallback returns it unchanged.
   */
  @Bindable
  protected SettingDialogCallback mCallback;

  @Bindable
  protected ChatSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setCallback(@Nullable SettingDialogCallback callback);

  @Nullable
  public SettingDialogCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable ChatSettingViewModel viewModel);

  @Nullable
  public ChatSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSettingBinding>inflateInternal(inflater, R.layout.chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere.
    return ViewDataBinding.<ChatSettingBinding>inflateInternal(inflater, R.layout.chat_setting, null, false, component);
  }

  /**
   * For a view already inflated from chat_setting. The cast assumes that layout, since the lookup
   * is keyed by R.layout.chat_setting.
   */
  public static ChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatSettingBinding)bind(component, view, R.layout.chat_setting);
  }
}
