/*
 * Describes one question cell for an Epoxy list: it holds a callback, a VimQuestion and two
 * Boolean flags, and writes them into the data-binding variables of the cell_question layout.
 * Every property setter and listener setter calls onMutation before assigning. handlePreBind and
 * handlePostBind check that the model was not changed after being added to a controller or while
 * binding. equals and hashCode compare the question and the flags by value, but compare the
 * callback and the listeners only by whether they are null. The partial rebind in
 * setDataBindingVariables(binding, previousModel) uses the same rule.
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

import develop.example.beta1139.vimmaster.controller.UserController;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;

/**
 * Implements CellQuestionBindingModelBuilder so that setters chain. Every setter returns this
 * concrete type, so calls can continue with the cell's own properties after any inherited setter.
 */
public class CellQuestionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CellQuestionBindingModelBuilder {
  private OnModelBoundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only its null-ness takes part in equals, hashCode and the partial rebind, so swapping one
   * non-null callback for another counts as no change.
   */
  private UserController.Callback callback;
  private VimQuestion question;
  private Boolean isMine;
  private Boolean isViewed;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added by super.addTo first; addWithDebugValidation is then called so that the
    // later validateStateHasNotChangedSinceAdded checks have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before the views are bound, so a setter called between addTo and binding is reported
    // with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after binding and before the second check, so a listener that mutates
      // the model is caught by the validation below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CellQuestionBindingModel_ onBind(
      OnModelBoundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is called before the field is assigned, so a change to a model already added to a
    // controller is rejected before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding happens first, so the listener sees a holder that has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CellQuestionBindingModel_ onUnbind(
      OnModelUnboundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CellQuestionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the same four measurements to the listener, with the model and holder first, then
      // defers to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CellQuestionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CellQuestionBindingModel_ callback(UserController.Callback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public UserController.Callback callback() {
    return this.callback;
  }

  @Override
  public CellQuestionBindingModel_ question(VimQuestion question) {
    onMutation();
    this.question = question;
    return this;
  }

  public VimQuestion question() {
    return this.question;
  }

  @Override
  public CellQuestionBindingModel_ isMine(Boolean isMine) {
    onMutation();
    this.isMine = isMine;
    return this;
  }

  public Boolean isMine() {
    return this.isMine;
  }

  @Override
  public CellQuestionBindingModel_ isViewed(Boolean isViewed) {
    onMutation();
    this.isViewed = isViewed;
    return this;
  }

  public Boolean isViewed() {
    return this.isViewed;
  }

  @Override
  public CellQuestionBindingModel_ id(long id) {
    // Each id overload delegates to the base class and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CellQuestionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CellQuestionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. The check fails fast
    // instead of leaving the cell partly bound, and variables are set in order, so the first
    // missing one throws and the later ones are not set.
    if (!binding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.question, question)) {
      throw new IllegalStateException("The attribute question was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isMine, isMine)) {
      throw new IllegalStateException("The attribute isMine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isViewed, isViewed)) {
      throw new IllegalStateException("The attribute isViewed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When there is no previous model of this class to diff against, every variable is rebound.
    if (!(previousModel instanceof CellQuestionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CellQuestionBindingModel_ that = (CellQuestionBindingModel_) previousModel;
    // Rebinds only when exactly one side is null. For example, previous callback A and new
    // callback B, both non-null, leave the binding's callback variable unchanged.
    if ((callback == null) != (that.callback == null)) {
      binding.setVariable(BR.callback, callback);
    }
    // Null-safe comparison: null against null skips the rebind, null against non-null rebinds, and
    // otherwise the decision follows VimQuestion.equals.
    if (question != null ? !question.equals(that.question) : that.question != null) {
      binding.setVariable(BR.question, question);
    }
    // The Boolean flags use the same null-safe rule, so a change from null to FALSE is still
    // rebound.
    if (isMine != null ? !isMine.equals(that.isMine) : that.isMine != null) {
      binding.setVariable(BR.isMine, isMine);
    }
    if (isViewed != null ? !isViewed.equals(that.isViewed) : that.isViewed != null) {
      binding.setVariable(BR.isViewed, isViewed);
    }
  }

  @Override
  public CellQuestionBindingModel_ reset() {
    // Clears every listener and property to null before the base reset, returning the model to its
    // unconfigured state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.callback = null;
    this.question = null;
    this.isMine = null;
    this.isViewed = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CellQuestionBindingModel_)) {
      return false;
    }
    // The base comparison runs before any field here is read.
    if (!super.equals(o)) {
      return false;
    }

    CellQuestionBindingModel_ that = (CellQuestionBindingModel_) o;
    // Listeners are compared by presence only, matching the 1-or-0 terms in hashCode, so two
    // models with different non-null listeners are equal.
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
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if (question != null ? !question.equals(that.question) : that.question != null) {
      return false;
    }
    if (isMine != null ? !isMine.equals(that.isMine) : that.isMine != null) {
      return false;
    }
    if (isViewed != null ? !isViewed.equals(that.isViewed) : that.isViewed != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term multiplies by 31 and adds the next field's contribution; presence-only fields add
    // 1 when set and 0 when null, which keeps hashCode consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (question != null ? question.hashCode() : 0);
    result = 31 * result + (isMine != null ? isMine.hashCode() : 0);
    result = 31 * result + (isViewed != null ? isViewed.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base class string is appended after the closing brace.
    return "CellQuestionBindingModel_{" +
        "callback=" + callback +
        ", question=" + question +
        ", isMine=" + isMine +
        ", isViewed=" + isViewed +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was never called.
    return R.layout.cell_question;
  }
}
