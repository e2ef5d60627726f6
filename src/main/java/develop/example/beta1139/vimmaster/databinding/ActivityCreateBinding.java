/*
 * Gives typed, non-null references to the 28 named views of the activity_create layout, so callers
 * can use views directly instead of looking them up by id. These views are an ad view and its
 * container, four answer fields, two canvases with move arrows and caret spinners, a difficulty
 * spinner, title and name inputs, and a create button. No bindable variables are declared. The
 * static inflate and bind overloads all pass R.layout.activity_create to ViewDataBinding and fill
 * in the default component when none is given.
 */
package develop.example.beta1139.vimmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.view.custom.CreateVimTextEditText;

public abstract class ActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final EditText answers1;

  @NonNull
  public final EditText answers2;

  @NonNull
  public final EditText answers3;

  @NonNull
  public final EditText answers4;

  @NonNull
  public final LinearLayout caretContainer;

  @NonNull
  public final LinearLayout caretCursorContainer;

  @NonNull
  public final Button createButton;

  @NonNull
  public final AppCompatSpinner difficultiesSpinner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CreateVimTextEditText leftCanvas;

  @NonNull
  public final ImageView leftCanvasMoveDown;

  @NonNull
  public final ImageView leftCanvasMoveLeft;

  @NonNull
  public final ImageView leftCanvasMoveRight;

  @NonNull
  public final ImageView leftCanvasMoveUp;

  @NonNull
  public final AppCompatSpinner leftCaretSpinner;

  @NonNull
  public final FrameLayout leftFrameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CreateVimTextEditText rightCanvas;

  @NonNull
  public final ImageView rightCanvasMoveDown;

  @NonNull
  public final ImageView rightCanvasMoveLeft;

  @NonNull
  public final ImageView rightCanvasMoveRight;

  @NonNull
  public final ImageView rightCanvasMoveUp;

  @NonNull
  public final AppCompatSpinner rightCaretSpinner;

  @NonNull
  public final FrameLayout rightFrameLayout;

  @NonNull
  public final TextInputEditText title;

  /**
   * Parameters follow the same alphabetical order as the fields. The subclass must pass its array
   * slots in exactly this order. A swap between two views of the same type compiles and silently
   * mis-assigns them; a slot holding the wrong type fails at the subclass's cast.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout adViewContainer, EditText answers1, EditText answers2,
      EditText answers3, EditText answers4, LinearLayout caretContainer,
      LinearLayout caretCursorContainer, Button createButton, AppCompatSpinner difficultiesSpinner,
      ImageView imageView, CreateVimTextEditText leftCanvas, ImageView leftCanvasMoveDown,
      ImageView leftCanvasMoveLeft, ImageView leftCanvasMoveRight, ImageView leftCanvasMoveUp,
      AppCompatSpinner leftCaretSpinner, FrameLayout leftFrameLayout, LinearLayout linearLayout,
      TextInputEditText name, CreateVimTextEditText rightCanvas, ImageView rightCanvasMoveDown,
      ImageView rightCanvasMoveLeft, ImageView rightCanvasMoveRight, ImageView rightCanvasMoveUp,
      AppCompatSpinner rightCaretSpinner, FrameLayout rightFrameLayout,
      TextInputEditText title) {
    // The subclass passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.answers1 = answers1;
    this.answers2 = answers2;
    this.answers3 = answers3;
    this.answers4 = answers4;
    this.caretContainer = caretContainer;
    this.caretCursorContainer = caretCursorContainer;
    this.createButton = createButton;
    this.difficultiesSpinner = difficultiesSpinner;
    this.imageView = imageView;
    this.leftCanvas = leftCanvas;
    this.leftCanvasMoveDown = leftCanvasMoveDown;
    this.leftCanvasMoveLeft = leftCanvasMoveLeft;
    this.leftCanvasMoveRight = leftCanvasMoveRight;
    this.leftCanvasMoveUp = leftCanvasMoveUp;
    this.leftCaretSpinner = leftCaretSpinner;
    this.leftFrameLayout = leftFrameLayout;
    this.linearLayout = linearLayout;
    this.name = name;
    this.rightCanvas = rightCanvas;
    this.rightCanvasMoveDown = rightCanvasMoveDown;
    this.rightCanvasMoveLeft = rightCanvasMoveLeft;
    this.rightCanvasMoveRight = rightCanvasMoveRight;
    this.rightCanvasMoveUp = rightCanvasMoveUp;
    this.rightCaretSpinner = rightCaretSpinner;
    this.rightFrameLayout = rightFrameLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout parameters, and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_create, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_create.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
