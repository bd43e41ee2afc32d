/*
 * Provides typed handles for the views of fragment_home: five buttons, an image acting as a
 * button, a progress bar and two text views, plus the static inflate and bind entry points. Every
 * inflate overload reaches inflateInternal with R.layout.fragment_home. Either the default
 * component is supplied or the caller's is passed through. The concrete subclass hands the views
 * to the constructor in the parameter order shown and implements setViewModel, which fills
 * mViewModel for getViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_home: the home buttons, the two playlist names and the loading spinner. The
 * view model is only stored.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlumnoGraduado;

  @NonNull
  public final Button btnDestacado;

  @NonNull
  public final Button btnInicio;

  @NonNull
  public final Button btnPodcast;

  @NonNull
  public final Button btnReto;

  @NonNull
  public final ImageView btneLearning;

  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewInicio2;

  @NonNull
  public final TextView textViewReto2;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The parameters run in alphabetical order of the field names, not in layout order; the subclass
   * must cast its array slots to match this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlumnoGraduado, Button btnDestacado, Button btnInicio, Button btnPodcast,
      Button btnReto, ImageView btneLearning, ProgressBar progressBar, TextView textViewInicio2,
      TextView textViewReto2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlumnoGraduado = btnAlumnoGraduado;
    this.btnDestacado = btnDestacado;
    this.btnInicio = btnInicio;
    this.btnPodcast = btnPodcast;
    this.btnReto = btnReto;
    this.btneLearning = btneLearning;
    this.progressBar = progressBar;
    this.textViewInicio2 = textViewInicio2;
    this.textViewReto2 = textViewReto2;
  }

  /**
   * Implemented by subclasses, which only store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Caller-given component passed straight to the library, which builds the concrete subclass
    // for this layout id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
