package develop.example.beta1139.vimmaster;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import develop.example.beta1139.vimmaster.controller.UserController;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;

/**
 * A generated interface for the Epoxy model {@link CellQuestionBindingModel_}.
 * <p>
 * You can use this interface directly to have common type for a variable, return type, method
 * parameter, etc. It contains all of the setter methods of the model so you can set
 * values without needing to know the concrete model type.
 */
public interface CellQuestionBindingModelBuilder {

    /**
     * These setters cover the question cell's own data: callback, question, and the isMine and
     * isViewed flags. The rest are the common Epoxy model setters.
     */
    CellQuestionBindingModelBuilder callback(UserController.Callback callback);
    CellQuestionBindingModelBuilder id(long id);
    CellQuestionBindingModelBuilder id(long id1, long id2);
    CellQuestionBindingModelBuilder id(CharSequence key);
    CellQuestionBindingModelBuilder id(CharSequence key, long id);
    CellQuestionBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);
    CellQuestionBindingModelBuilder id(Number... ids);
    /**
     * Boxed Boolean, so a null value can be passed as well as true or false.
     */
    CellQuestionBindingModelBuilder isMine(Boolean isMine);
    CellQuestionBindingModelBuilder isViewed(Boolean isViewed);
    CellQuestionBindingModelBuilder layout(int layoutRes);
    CellQuestionBindingModelBuilder onBind(OnModelBoundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellQuestionBindingModelBuilder onUnbind(OnModelUnboundListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellQuestionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    CellQuestionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CellQuestionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Sets the question shown by this cell. Like every setter here it returns the builder so calls
     * chain.
     */
    CellQuestionBindingModelBuilder question(VimQuestion question);
    /**
     * Lets a grid layout give this cell a span other than the default.
     */
    CellQuestionBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
