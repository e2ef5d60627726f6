/*
 * Binding type for the cell_chat layout. It owns no view fields, only six bindable variables, and
 * offers static inflate and bind factories keyed on the layout id. CellChatBindingImpl implements
 * the setters. There, the chat data fills the cell's text views, isEditedText and isMyData go to
 * setIsExist on two of those views, and paddingBottomDp sets the root's bottom padding. Key and
 * callback are read only when one of the two clickable views is tapped.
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
import develop.example.beta1139.vimmaster.controller.ChatCallback;
import develop.example.beta1139.vimmaster.db.ChatData;

public abstract class CellChatBinding extends ViewDataBinding {
  @Bindable
  protected String mKey;

  /**
   * Boxed so that null can be stored; CellChatBindingImpl unboxes null as false.
   */
  @Bindable
  protected Boolean mIsMyData;

  @Bindable
  protected Boolean mIsEditedText;

  /**
   * A null value unboxes to 0 when bound.
   */
  @Bindable
  protected Integer mPaddingBottomDp;

  @Bindable
  protected ChatData mChatData;

  /**
   * While this is null, taps on the name view or the edit view do nothing.
   */
  @Bindable
  protected ChatCallback mCallback;

  /**
   * No views are passed because CellChatBindingImpl keeps every bound view privately.
   */
  protected CellChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setIsMyData(@Nullable Boolean isMyData);

  @Nullable
  public Boolean getIsMyData() {
    return mIsMyData;
  }

  public abstract void setIsEditedText(@Nullable Boolean isEditedText);

  @Nullable
  public Boolean getIsEditedText() {
    return mIsEditedText;
  }

  public abstract void setPaddingBottomDp(@Nullable Integer paddingBottomDp);

  @Nullable
  public Integer getPaddingBottomDp() {
    return mPaddingBottomDp;
  }

  public abstract void setChatData(@Nullable ChatData chatData);

  @Nullable
  public ChatData getChatData() {
    return mChatData;
  }

  public abstract void setCallback(@Nullable ChatCallback callback);

  @Nullable
  public ChatCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static CellChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatBinding>inflateInternal(inflater, R.layout.cell_chat, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<CellChatBinding>inflateInternal(inflater, R.layout.cell_chat, null, false, component);
  }

  public static CellChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatBinding)bind(component, view, R.layout.cell_chat);
  }
}
