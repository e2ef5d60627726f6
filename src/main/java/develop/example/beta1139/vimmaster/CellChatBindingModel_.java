/*
 * Epoxy list model for one chat cell, drawn through data binding with the cell_chat layout. It
 * holds six values that are pushed into the layout's variables and four optional lifecycle
 * listeners. Every setter calls onMutation before it changes a field and returns this, so calls
 * can be chained. Epoxy calls addTo, then handlePreBind, then setDataBindingVariables, then
 * handlePostBind. The pre- and post-bind hooks check that the model's state has not changed since
 * it was added. When the previous model for the same view is also a CellChatBindingModel_, only
 * the values that differ are rebound. equals and hashCode decide whether Epoxy treats a model as
 * changed, and they compare listeners and callback only by whether they are set.
 */
package develop.example.beta1139.vimmaster;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import develop.example.beta1139.vimmaster.controller.ChatCallback;
import develop.example.beta1139.vimmaster.db.ChatData;

/**
 * Generated file. Do not modify!
 */
public class CellChatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CellChatBindingModelBuilder {
  /**
   * Each listener field is null until a listener is set, and reset clears it again. equals and
   * hashCode look only at whether a listener is present, so swapping one listener for another does
   * not count as a change.
   */
  private OnModelBoundListener<CellChatBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CellChatBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CellChatBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CellChatBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These values go straight into the layout variables of the same names. Null is allowed, is
   * passed through as is, and is what every field holds after reset.
   */
  private String key;

  private Boolean isMyData;

  private Boolean isEditedText;

  private Integer paddingBottomDp;

  private ChatData chatData;

  /**
   * The callback is compared only by null-ness, in equals, hashCode and the rebinding diff.
   * Replacing one non-null callback with a different one is therefore invisible to Epoxy's change
   * detection.
   */
  private ChatCallback callback;

  /**
   * After the normal add, addWithDebugValidation lets the later
   * validateStateHasNotChangedSinceAdded checks compare against the state the model had when it
   * was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails the bind if any setter ran on this model after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during binding
   * is caught by the validation that follows.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so that Epoxy can reject the change if the model is
   * already added to a controller. Each setter below follows the same pattern.
   */
  @Override
  public CellChatBindingModel_ onBind(
      OnModelBoundListener<CellChatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds first, and only then is the listener told. The listener therefore sees
   * a holder that has already been unbound.
   */
  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public CellChatBindingModel_ onUnbind(
      OnModelUnboundListener<CellChatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handling, and nothing is called when no
   * listener is set. onVisibilityChanged below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CellChatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellChatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CellChatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CellChatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CellChatBindingModel_ key(String key) {
    onMutation();
    this.key = key;
    return this;
  }

  /**
   * Returns null if the key was never set or after reset. The other getters behave the same way.
   */
  public String key() {
    return this.key;
  }

  @Override
  public CellChatBindingModel_ isMyData(Boolean isMyData) {
    onMutation();
    this.isMyData = isMyData;
    return this;
  }

  public Boolean isMyData() {
    return this.isMyData;
  }

  @Override
  public CellChatBindingModel_ isEditedText(Boolean isEditedText) {
    onMutation();
    this.isEditedText = isEditedText;
    return this;
  }

  public Boolean isEditedText() {
    return this.isEditedText;
  }

  @Override
  public CellChatBindingModel_ paddingBottomDp(Integer paddingBottomDp) {
    onMutation();
    this.paddingBottomDp = paddingBottomDp;
    return this;
  }

  public Integer paddingBottomDp() {
    return this.paddingBottomDp;
  }

  @Override
  public CellChatBindingModel_ chatData(ChatData chatData) {
    onMutation();
    this.chatData = chatData;
    return this;
  }

  public ChatData chatData() {
    return this.chatData;
  }

  @Override
  public CellChatBindingModel_ callback(ChatCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public ChatCallback callback() {
    return this.callback;
  }

  /**
   * All the id overloads delegate to the superclass and return this typed as
   * CellChatBindingModel_, so the chain can go on to the cell's own setters.
   */
  @Override
  public CellChatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CellChatBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CellChatBindingModel_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public CellChatBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CellChatBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CellChatBindingModel_ id(CharSequence key, long idSuffix) {
    super.id(key, idSuffix);
    return this;
  }

  @Override
  public CellChatBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CellChatBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * show, show(boolean) and hide also only delegate, re-typing the return value for chaining.
   */
  @Override
  public CellChatBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CellChatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CellChatBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * setVariable returns false when the inflated layout has no variable for that id. The method
   * then throws at the first missing variable, in the order key, isMyData, isEditedText,
   * paddingBottomDp, chatData, callback, and later variables stay unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.key, key)) {
      throw new IllegalStateException("The attribute key was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isMyData, isMyData)) {
      throw new IllegalStateException("The attribute isMyData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isEditedText, isEditedText)) {
      throw new IllegalStateException("The attribute isEditedText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.paddingBottomDp, paddingBottomDp)) {
      throw new IllegalStateException("The attribute paddingBottomDp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.chatData, chatData)) {
      throw new IllegalStateException("The attribute chatData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but "
          + "a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinds only what changed since previousModel. If previousModel is not a
   * CellChatBindingModel_, null included, every variable is set through the full method above.
   * Unlike that method, this path ignores the return value of setVariable. For example, key "a"
   * with previous key "a" is skipped, while null against "a" is set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof CellChatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CellChatBindingModel_ that = (CellChatBindingModel_) previousModel;
    // The first branch covers a field that went from null to set or back. The second runs only
    // when both values are non-null, and it compares them with equals.
    if ((key == null) != (that.key == null)) {
      binding.setVariable(BR.key, key);
    } else if (key != null && !key.equals(that.key)) {
      binding.setVariable(BR.key, key);
    }
    if ((isMyData == null) != (that.isMyData == null)) {
      binding.setVariable(BR.isMyData, isMyData);
    } else if (isMyData != null && !isMyData.equals(that.isMyData)) {
      binding.setVariable(BR.isMyData, isMyData);
    }
    if ((isEditedText == null) != (that.isEditedText == null)) {
      binding.setVariable(BR.isEditedText, isEditedText);
    } else if (isEditedText != null && !isEditedText.equals(that.isEditedText)) {
      binding.setVariable(BR.isEditedText, isEditedText);
    }
    if ((paddingBottomDp == null) != (that.paddingBottomDp == null)) {
      binding.setVariable(BR.paddingBottomDp, paddingBottomDp);
    } else if (paddingBottomDp != null && !paddingBottomDp.equals(that.paddingBottomDp)) {
      binding.setVariable(BR.paddingBottomDp, paddingBottomDp);
    }
    if ((chatData == null) != (that.chatData == null)) {
      binding.setVariable(BR.chatData, chatData);
    } else if (chatData != null && !chatData.equals(that.chatData)) {
      binding.setVariable(BR.chatData, chatData);
    }
    // Only a change in null-ness rebinds the callback. If one non-null callback is replaced by
    // another, the layout keeps the older one.
    if ((callback == null) != (that.callback == null)) {
      binding.setVariable(BR.callback, callback);
    }
  }

  /**
   * Clears every listener and value before the superclass reset, and it skips onMutation. After
   * this call the getters return null and the four listeners are gone.
   */
  @Override
  public CellChatBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    key = null;
    isMyData = null;
    isEditedText = null;
    paddingBottomDp = null;
    chatData = null;
    callback = null;
    super.reset();
    return this;
  }

  /**
   * The superclass check runs first. Listeners and callback count as equal whenever both are null
   * or both are non-null. The other five fields use null-safe equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CellChatBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CellChatBindingModel_ that = (CellChatBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (key != null ? !key.equals(that.key) : that.key != null) {
      return false;
    }
    if (isMyData != null ? !isMyData.equals(that.isMyData) : that.isMyData != null) {
      return false;
    }
    if (isEditedText != null ? !isEditedText.equals(that.isEditedText) : that.isEditedText != null) {
      return false;
    }
    if (paddingBottomDp != null ? !paddingBottomDp.equals(that.paddingBottomDp) : that.paddingBottomDp != null) {
      return false;
    }
    if (chatData != null ? !chatData.equals(that.chatData) : that.chatData != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener and the callback add 1 if set
   * and 0 if not. Two models that differ only in which callback object they hold get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    result = 31 * result + (isMyData != null ? isMyData.hashCode() : 0);
    result = 31 * result + (isEditedText != null ? isEditedText.hashCode() : 0);
    result = 31 * result + (paddingBottomDp != null ? paddingBottomDp.hashCode() : 0);
    result = 31 * result + (chatData != null ? chatData.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the six bound values, with callback and chatData shown through their own toString, and
   * leaves out the listeners. The superclass text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "CellChatBindingModel_{"
        + "key=" + key
        + ", isMyData=" + isMyData
        + ", isEditedText=" + isEditedText
        + ", paddingBottomDp=" + paddingBottomDp
        + ", chatData=" + chatData
        + ", callback=" + callback
        + "}"
        + super.toString();
  }

  /**
   * The layout used when layout(int) was not called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_chat;
  }
}
