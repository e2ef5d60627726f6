package develop.example.beta1139.vimmaster;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import develop.example.beta1139.vimmaster.controller.ChatCallback;
import develop.example.beta1139.vimmaster.db.ChatData;

/**
 * A builder interface to generate {@link CellChatBindingModel_} models.
 */
public interface CellChatBindingModelBuilder {

  /**
   * Registers the listener run after the model is bound to a view; setting it marks the model as
   * changed.
   */
  CellChatBindingModelBuilder onBind(
      OnModelBoundListener<CellChatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Registers the listener run after the view is unbound; passing null removes it.
   */
  CellChatBindingModelBuilder onUnbind(
      OnModelUnboundListener<CellChatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Registers the listener told about visibility state changes of the bound view.
   */
  CellChatBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellChatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Registers the listener told of visible percentage and pixel size changes.
   */
  CellChatBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CellChatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Bound into the layout's key variable; it does not set the Epoxy model id.
   */
  CellChatBindingModelBuilder key(String key);

  /**
   * Each attribute setter below fails if called after the model was added to a controller, since
   * the model must not mutate then.
   */
  CellChatBindingModelBuilder isMyData(Boolean isMyData);

  CellChatBindingModelBuilder isEditedText(Boolean isEditedText);

  CellChatBindingModelBuilder paddingBottomDp(Integer paddingBottomDp);

  /**
   * Compared with equals when diffing, so ChatData equality decides whether a cell rebinds.
   */
  CellChatBindingModelBuilder chatData(ChatData chatData);

  /**
   * Only presence of the callback counts for diffing; swapping one non-null callback for another
   * does not trigger a rebind.
   */
  CellChatBindingModelBuilder callback(ChatCallback callback);

  /**
   * Every model in one controller needs a distinct id for diffing and animations.
   */
  CellChatBindingModelBuilder id(long id);

  /**
   * Several numbers are combined into one id; the same numbers in the same order give the same id.
   */
  CellChatBindingModelBuilder id(Number... ids);

  /**
   * Sets an optional ID for this model.
   * <br><br>
   * If a model has an explicit id it will be persisted across changes to the data set, allowing Epoxy to uniquely
   * identify the model to enable diffing and change animations. Every model in a single EpoxyController must have a
   * distinct id.
   * <br><br>
   * However, the presence or absence of id does not affect the EpoxyModel's behavior in terms of how it binds or
   * re-renders.
   *
   * @param id An ID used to uniquely identify this model in its EpoxyController.
   * @param idSuffix An additional ID param to allow you to define a stable id for a single model that is used in
   *                 multiple places in a single EpoxyController. The model's id will be a combination of the key
   *                 and id, so you must be careful to make sure the ids are distinct. See IDUtils
   *                 for a helper if you would like to use strings for the ids.
   */
  CellChatBindingModelBuilder id(long id, long idSuffix);

  /**
   * Sets an optional ID for this model.
   * <br><br>
   * If a model has an explicit id it will be persisted across changes to the data set, allowing Epoxy to uniquely
   * identify the model to enable diffing and change animations. Every model in a single EpoxyController must have a
   * distinct id.
   * <br><br>
   * However, the presence or absence of id does not affect the EpoxyModel's behavior in terms of how it binds or
   * re-renders.
   *
   * @param key An ID used to uniquely identify this model in its EpoxyController.
   */
  CellChatBindingModelBuilder id(CharSequence key);

  /**
   * Sets an optional ID for this model.
   * <br><br>
   * If a model has an explicit id it will be persisted across changes to the data set, allowing Epoxy to uniquely
   * identify the model to enable diffing and change animations. Every model in a single EpoxyController must have a
   * distinct id.
   * <br><br>
   * However, the presence or absence of id does not affect the EpoxyModel's behavior in terms of how it binds or
   * re-renders.
   *
   * @param key An ID used to uniquely identify this model in its EpoxyController.
   * @param idSuffix An additional ID param to allow you to define a stable id for a single model that is used in
   *                 multiple places in a single EpoxyController. The model's id will be a combination of the key
   *                 and id, so you must be careful to make sure the ids are distinct. See IDUtils
   *                 for a helper if you would like to use strings for the ids.
   */
  CellChatBindingModelBuilder id(CharSequence key, long idSuffix);

  /**
   * Sets an optional ID for this model.
   * <br><br>
   * If a model has an explicit id it will be persisted across changes to the data set, allowing Epoxy to uniquely
   * identify the model to enable diffing and change animations. Every model in a single EpoxyController must have a
   * distinct id.
   * <br><br>
   * However, the presence or absence of id does not affect the EpoxyModel's behavior in terms of how it binds or
   * re-renders.
   *
   * @param key An ID used to uniquely identify this model in its EpoxyController.
   */
  CellChatBindingModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Overrides the default cell_chat layout; the new layout must declare all six data variables or
   * binding throws.
   */
  CellChatBindingModelBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this cell a span size other than the default.
   */
  CellChatBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
