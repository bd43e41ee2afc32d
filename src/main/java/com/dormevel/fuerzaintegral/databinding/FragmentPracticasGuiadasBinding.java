/*
 * Binds the fragment_practicas_guiadas layout to a GeneralViewModel. It exposes three views by ID
 * and a bindable view model slot. Its static factories inflate the layout or attach to an existing
 * view, and they return the concrete binding. Every factory ends in a ViewDataBinding library call
 * keyed by the same layout resource. setViewModel is left to a subclass, which turns model changes
 * into view updates.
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

public abstract class FragmentPracticasGuiadasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintInferior;

  @NonNull
  public final RecyclerView rvVblog;

  @NonNull
  public final TextView tituloVblog;

  /**
   * Written only by the subclass setter, so it stays null until a view model is set and
   * getViewModel can return null.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The base constructor gets the number of observable fields the subclass tracks; the three views
   * are assigned once and never change.
   */
  protected FragmentPracticasGuiadasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintInferior, RecyclerView rvVblog,
      TextView tituloVblog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInferior = constraintInferior;
    this.rvVblog = rvVblog;
    this.tituloVblog = tituloVblog;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPracticasGuiadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no explicit component the library's default DataBindingComponent is used, so this
    // overload matches the deprecated one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticasGuiadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticasGuiadasBinding>inflateInternal(inflater, R.layout.fragment_practicas_guiadas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticasGuiadasBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticasGuiadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticasGuiadasBinding>inflateInternal(inflater, R.layout.fragment_practicas_guiadas, null, false, component);
  }

  public static FragmentPracticasGuiadasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticasGuiadasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the library returning a binding for fragment_practicas_guiadas.
    return (FragmentPracticasGuiadasBinding)bind(component, view, R.layout.fragment_practicas_guiadas);
  }
}
