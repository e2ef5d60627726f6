/*
 * Declares the binding type for R.layout.chat_edit_message_dialog, exposing its EditText and
 * holding three bindable values: a String key, a ChatData and a ChatEditMessageDialogCallback.
 * Getters return the stored fields, while the setters are abstract and left to a subclass. The
 * static inflate and bind factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or bind with this layout id.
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
import develop.example.beta1139.vimmaster.db.ChatData;
import develop.example.beta1139.vimmaster.view.dialog.ChatEditMessageDialogCallback;

public abstract class ChatEditMessageDialogBinding extends ViewDataBinding {
  /**
   * Handed in once through the constructor and never reassigned.
   */
  @NonNull
  public final EditText editText;

  @Bindable
  protected String mKey;

  @Bindable
  protected ChatData mChatData;

  @Bindable
  protected ChatEditMessageDialogCallback mCallback;

  /**
   * ViewDataBinding receives the component, root and local field count; only the EditText is kept
   * here.
   */
  protected ChatEditMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  public abstract void setCallback(@Nullable ChatEditMessageDialogCallback callback);

  @Nullable
  public ChatEditMessageDialogCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ChatEditMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatEditMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the dialog view is created detached.
    return ViewDataBinding.<ChatEditMessageDialogBinding>inflateInternal(inflater, R.layout.chat_edit_message_dialog, null, false, component);
  }

  @NonNull
  public static ChatEditMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatEditMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatEditMessageDialogBinding>inflateInternal(inflater, R.layout.chat_edit_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatEditMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatEditMessageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding type.
    return (ChatEditMessageDialogBinding)bind(component, view, R.layout.chat_edit_message_dialog);
  }
}
