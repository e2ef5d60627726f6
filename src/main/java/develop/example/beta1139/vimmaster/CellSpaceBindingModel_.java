/*
 * An Epoxy model that feeds one data-binding variable, heightDp, into the cell_space layout, with
 * fluent setters that each return this for chaining. Every setter calls onMutation before storing
 * its value, and handlePreBind and handlePostBind check that the model has not changed since it
 * was added to a controller, so all setup has to happen before addTo. Bind, unbind and visibility
 * events are forwarded to optional listeners. equals and hashCode cover heightDp but only whether
 * each listener is set. The two-argument setDataBindingVariables uses the same heightDp comparison
 * to skip rebinding when the value is unchanged.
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

public class CellSpaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CellSpaceBindingModelBuilder {
  /**
   * Each listener field may be null, meaning no callback; equals and hashCode look only at whether
   * it is null, never at which instance it holds.
   */
  private OnModelBoundListener<CellSpaceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CellSpaceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CellSpaceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CellSpaceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Boxed so null is allowed; null is passed to the binding as is, and the comparisons below treat
   * two nulls as equal.
   */
  private Integer heightDp;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and the debug validation then records its state so the
    // pre-bind and post-bind checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws if the model was changed after addTo, which is why setters must not be called once
    // the model is in a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CellSpaceBindingModel_ onBind(
      OnModelBoundListener<CellSpaceBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so a change made after the model was added is
    // detected by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public CellSpaceBindingModel_ onUnbind(
      OnModelUnboundListener<CellSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder dataBindingHolder) {
    // Here the listener runs first and the base handling second, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CellSpaceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // Forwards the visible size in percent and in pixels along with this model and its holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CellSpaceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CellSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CellSpaceBindingModel_ heightDp(Integer heightDp) {
    onMutation();
    this.heightDp = heightDp;
    return this;
  }

  public Integer heightDp() {
    return heightDp;
  }

  @Override
  public CellSpaceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CellSpaceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CellSpaceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no heightDp variable; throwing makes a
    // model and layout mismatch fail on the first bind rather than leaving the height unset.
    if (!binding.setVariable(BR.heightDp, heightDp)) {
      throw new IllegalStateException("The attribute heightDp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare against, so all
    // variables are bound in full.
    if (!(previousModel instanceof CellSpaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CellSpaceBindingModel_ that = (CellSpaceBindingModel_) previousModel;
    // Null-safe comparison: heightDp 8 against previous 8 sets nothing, 8 against null sets 8, and
    // null against null sets nothing.
    if (heightDp != null ? !heightDp.equals(that.heightDp) : that.heightDp != null) {
      binding.setVariable(BR.heightDp, heightDp);
    }
  }

  @Override
  public CellSpaceBindingModel_ reset() {
    // Clears the listeners and heightDp before the base reset, returning this model to its empty
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.heightDp = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CellSpaceBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CellSpaceBindingModel_ that = (CellSpaceBindingModel_) o;
    // Because only presence is compared, two models holding different listener instances count as
    // equal and do not trigger a rebind.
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
    if (heightDp != null ? !heightDp.equals(that.heightDp) : that.heightDp != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, matching the presence-only test in equals so equal models
    // always share a hash code.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (heightDp != null ? heightDp.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CellSpaceBindingModel_{"
        + "heightDp=" + heightDp
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_space;
  }
}
