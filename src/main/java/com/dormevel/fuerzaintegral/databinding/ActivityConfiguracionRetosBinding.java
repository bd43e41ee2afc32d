/*
 * Exposes the activity_configuracion_retos container view and a stored GeneralViewModel, and
 * provides the static entry points that return a binding for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, while bind wraps a view that is
 * already inflated. The shorter overloads pass DataBindingUtil's default component. A subclass
 * finds contentView, hands it to the protected constructor and implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for activity_configuracion_retos: the container of the configuration fragment. The view
 * model is only stored.
 */
public abstract class ActivityConfiguracionRetosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * contentView arrives already cast from the subclass. The Impl passes 0 for _localFieldCount, so
   * no observables are watched.
   */
  protected ActivityConfiguracionRetosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfiguracionRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracionRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfiguracionRetosBinding>inflateInternal(inflater, R.layout.activity_configuracion_retos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfiguracionRetosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguracionRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityConfiguracionRetosBinding>inflateInternal(inflater, R.layout.activity_configuracion_retos, null, false, component);
  }

  public static ActivityConfiguracionRetosBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguracionRetosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_configuracion_retos.
    return (ActivityConfiguracionRetosBinding)bind(component, view, R.layout.activity_configuracion_retos);
  }
}
