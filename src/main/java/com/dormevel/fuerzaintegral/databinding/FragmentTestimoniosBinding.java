/*
 * Base binding for the testimonials screen: the constraint container, the list and its title are
 * exposed as final fields, the view model sits in a bindable field read by getViewModel, and
 * static inflate and bind factories build or attach a binding for R.layout.fragment_testimonios.
 * Overloads without a component delegate with DataBindingUtil's default component.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_testimonios. The view model feeds the list adapter (vblogAdapter) and the
 * loading overlay (loadingVisibility).
 */
public abstract class FragmentTestimoniosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintInferior;

  @NonNull
  public final RecyclerView rvVblog;

  @NonNull
  public final TextView tituloVblog;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentTestimoniosBindingImpl passes 1, for the loading LiveData.
   */
  protected FragmentTestimoniosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintInferior, RecyclerView rvVblog, TextView tituloVblog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInferior = constraintInferior;
    this.rvVblog = rvVblog;
    this.tituloVblog = tituloVblog;
  }

  /**
   * FragmentTestimoniosBindingImpl both stores the model and marks its bindings dirty, so setting
   * it after inflation refreshes the list adapter and the loading overlay on the next rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestimoniosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestimoniosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestimoniosBinding>inflateInternal(inflater, R.layout.fragment_testimonios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestimoniosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestimoniosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentTestimoniosBinding>inflateInternal(inflater, R.layout.fragment_testimonios, null, false, component);
  }

  public static FragmentTestimoniosBinding bind(@NonNull View view) {
    // Same default component as the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestimoniosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_testimonios.
    return (FragmentTestimoniosBinding)bind(component, view, R.layout.fragment_testimonios);
  }
}
