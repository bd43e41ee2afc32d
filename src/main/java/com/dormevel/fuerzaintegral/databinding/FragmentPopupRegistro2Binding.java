/*
 * Gives typed access to the two buttons of the fragment_popup_registro2 layout and holds a
 * GeneralViewModel slot. Static factories either inflate that layout or wrap a root that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which hands the layout id to ViewDataBinding. The
 * data binding library picks the concrete subclass from the layout's tag, and that subclass
 * decides what setViewModel does.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_popup_registro2: the notifications popup of the welcome screen.
 */
public abstract class FragmentPopupRegistro2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAhoraNo;

  @NonNull
  public final Button btnNotificaciones;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Subclasses pass views they have already located in the inflated tree, in parameter order.
   * _localFieldCount is the number of observable fields the subclass will register, and it is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentPopupRegistro2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAhoraNo, Button btnNotificaciones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAhoraNo = btnAhoraNo;
    this.btnNotificaciones = btnNotificaciones;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Reads the field directly, with no lock and no rebind.
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is null unless the app installed one through DataBindingUtil.
   */
  @NonNull
  public static FragmentPopupRegistro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupRegistro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupRegistro2Binding>inflateInternal(inflater, R.layout.fragment_popup_registro2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentPopupRegistro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupRegistro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentPopupRegistro2Binding>inflateInternal(inflater, R.layout.fragment_popup_registro2, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_popup_registro2 without data binding.
   */
  public static FragmentPopupRegistro2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupRegistro2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_popup_registro2 inflation for this cast to hold.
    return (FragmentPopupRegistro2Binding)bind(component, view, R.layout.fragment_popup_registro2);
  }
}
