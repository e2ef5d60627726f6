/*
 * Typed view holder for the activity_user_question layout. It holds sixteen public final
 * references to the layout's views: the ad banner and its container, the answer and close buttons
 * with their frames, an image, two UserVimTextCanvas panes in frames, and a radio group with four
 * buttons. It also holds the bindable question variable. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, and a concrete subclass then receives the found views in
 * its constructor and defines how setQuestion updates the screen. Callers read the view fields
 * directly and set the question to refresh whatever the layout binds from it.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.network.dto.VimQuestion;
import develop.example.beta1139.vimmaster.view.custom.UserVimTextCanvas;

public abstract class ActivityUserQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final FrameLayout answerButtonContainer;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout closeButtonContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UserVimTextCanvas leftCanvas;

  @NonNull
  public final FrameLayout leftFrameLayout;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final UserVimTextCanvas rightCanvas;

  @NonNull
  public final FrameLayout rightFrameLayout;

  @Bindable
  protected VimQuestion mQuestion;

  /**
   * The parameter order is fixed. A subclass passes each view cast from the array mapBindings
   * builds, and swapping two arguments of the same type would bind the wrong view with no error.
   */
  protected ActivityUserQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LinearLayout adViewContainer, TextView answerButton,
      FrameLayout answerButtonContainer, TextView closeButton, FrameLayout closeButtonContainer,
      ImageView imageView, UserVimTextCanvas leftCanvas, FrameLayout leftFrameLayout,
      RadioButton radioButton0, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioGroup radioGroup, UserVimTextCanvas rightCanvas,
      FrameLayout rightFrameLayout) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityUserQuestionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.answerButton = answerButton;
    this.answerButtonContainer = answerButtonContainer;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.imageView = imageView;
    this.leftCanvas = leftCanvas;
    this.leftFrameLayout = leftFrameLayout;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.rightCanvas = rightCanvas;
    this.rightFrameLayout = rightFrameLayout;
  }

  /**
   * ActivityUserQuestionBindingImpl stores the question, marks it dirty and schedules a rebind;
   * null is accepted and binds null text.
   */
  public abstract void setQuestion(@Nullable VimQuestion question);

  @Nullable
  public VimQuestion getQuestion() {
    // Returns the last value passed to setQuestion without causing a rebind; it is null before the
    // first call.
    return mQuestion;
  }

  @NonNull
  public static ActivityUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityUserQuestionBinding>inflateInternal(inflater, R.layout.activity_user_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout parameters are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<ActivityUserQuestionBinding>inflateInternal(inflater, R.layout.activity_user_question, null, false, component);
  }

  public static ActivityUserQuestionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_user_question layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so a view from another layout does not produce
    // this type.
    return (ActivityUserQuestionBinding)bind(component, view, R.layout.activity_user_question);
  }
}
