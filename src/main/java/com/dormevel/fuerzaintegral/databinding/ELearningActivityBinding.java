/*
 * Declares the typed handle for the e_learning_activity layout. It holds the header image, two
 * ConstraintLayout cards, a button and a WebView, plus a stored GeneralViewModel. The generated
 * subclass passes the mapped views to the constructor and implements setViewModel. The static
 * inflate overloads end in inflateInternal with R.layout.e_learning_activity. The bind overloads
 * wrap a view that is already inflated. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for e_learning_activity: the header image, the two info cards, the WhatsApp button and
 * the web view. The view model is only stored.
 */
public abstract class ELearningActivityBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped slots, so it is non-null whenever the binding exists.
   */
  @NonNull
  public final Button btnELearning;

  @NonNull
  public final ConstraintLayout constraintImagen1;

  @NonNull
  public final ConstraintLayout constraintImagen2;

  @NonNull
  public final ImageView elearningBg2;

  /**
   * Exposed directly; any page loading or settings for it are left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  protected ELearningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnELearning, ConstraintLayout constraintImagen1, ConstraintLayout constraintImagen2,
      ImageView elearningBg2, WebView webView) {
    // Has to precede the field assignments; the count passed sets how many observed fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnELearning = btnELearning;
    this.constraintImagen1 = constraintImagen1;
    this.constraintImagen2 = constraintImagen2;
    this.elearningBg2 = elearningBg2;
    this.webView = webView;
  }

  /**
   * The subclass chooses whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ELearningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ELearningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ELearningActivityBinding>inflateInternal(inflater, R.layout.e_learning_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ELearningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ELearningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ELearningActivityBinding>inflateInternal(inflater, R.layout.e_learning_activity, null, false, component);
  }

  public static ELearningActivityBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ELearningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from e_learning_activity.
    return (ELearningActivityBinding)bind(component, view, R.layout.e_learning_activity);
  }
}
