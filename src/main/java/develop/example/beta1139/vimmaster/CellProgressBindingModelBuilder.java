package develop.example.beta1139.vimmaster;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generated interface for the Epoxy model {@link CellProgressBindingModel_}.
 * <p>
 * You can use this interface directly to have common type for a variable, return type, method
 * parameter, etc. It contains all of the setter methods of the model so you can set
 * values without needing to know the concrete model type.
 */
public interface CellProgressBindingModelBuilder {

    /**
     * Every setter returns the builder, so calls chain; the id overloads only differ in how the
     * stable id is formed from numbers or strings.
     */
    CellProgressBindingModelBuilder id(long id);
    CellProgressBindingModelBuilder id(long id1, long id2);
    CellProgressBindingModelBuilder id(CharSequence key);
    CellProgressBindingModelBuilder id(CharSequence key, long id);
    CellProgressBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);
    CellProgressBindingModelBuilder id(Number... ids);
    /**
     * Replaces the default layout, which the model class sets to the progress cell layout.
     */
    CellProgressBindingModelBuilder layout(int layoutRes);
    /**
     * Setting any listener counts as a model change, so it must happen before the model is added
     * to a controller.
     */
    CellProgressBindingModelBuilder onBind(OnModelBoundListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellProgressBindingModelBuilder onUnbind(OnModelUnboundListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellProgressBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellProgressBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Lets a grid layout give this cell a span other than the default.
     */
    CellProgressBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
