/*
 * Declares the chaining setters for a spacer cell model: ids, layout, span size, a height in dp,
 * and bind/unbind/visibility listeners typed to CellSpaceBindingModel_. Every method returns the
 * builder, so calls can be chained in one expression.
 */
package develop.example.beta1139.vimmaster;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CellSpaceBindingModelBuilder {
  CellSpaceBindingModelBuilder id(long id);

  CellSpaceBindingModelBuilder id(long id1, long id2);

  CellSpaceBindingModelBuilder id(CharSequence key);

  CellSpaceBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  CellSpaceBindingModelBuilder id(CharSequence key, long id);

  /**
   * Takes any number of Number values as one combined id.
   */
  CellSpaceBindingModelBuilder id(Number... ids);

  CellSpaceBindingModelBuilder layout(int layoutRes);

  CellSpaceBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only cell-specific property; it is a boxed Integer, so null can be passed.
   */
  CellSpaceBindingModelBuilder heightDp(Integer heightDp);

  /**
   * The listener is typed to CellSpaceBindingModel_, so it receives that concrete model along with
   * its data-binding holder.
   */
  CellSpaceBindingModelBuilder onBind(
          OnModelBoundListener<CellSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CellSpaceBindingModelBuilder onUnbind(
          OnModelUnboundListener<CellSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CellSpaceBindingModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<CellSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CellSpaceBindingModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<CellSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
