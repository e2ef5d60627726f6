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
    CellProgressBindingModelBuilder id(long p0);
    CellProgressBindingModelBuilder id(long p0, long p1);
    CellProgressBindingModelBuilder id(CharSequence p0);
    CellProgressBindingModelBuilder id(CharSequence p0, long p1);
    CellProgressBindingModelBuilder id(CharSequence p0, CharSequence... p1);
    CellProgressBindingModelBuilder id(Number... p0);
    /**
     * Replaces the default layout, which the model class sets to the progress cell layout.
     */
    CellProgressBindingModelBuilder layout(int p0);
    /**
     * Setting any listener counts as a model change, so it must happen before the model is added
     * to a controller.
     */
    CellProgressBindingModelBuilder onBind(OnModelBoundListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);
    CellProgressBindingModelBuilder onUnbind(OnModelUnboundListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);
    CellProgressBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);
    CellProgressBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CellProgressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);
    /**
     * Lets a grid layout give this cell a span other than the default.
     */
    CellProgressBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
