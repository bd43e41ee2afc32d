/*
 * Exposes the seven views of item_clase_open as public final fields, plus the
 * MaterialesItemViewModel variable held in mViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_clase_open. bind casts the result of
 * ViewDataBinding.bind for the same layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). ItemClaseOpenBindingImpl picks each view out of its
 * mapped bindings array, passes them to the constructor, and implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel;

/**
 * Holds the views of item_clase_open and the MaterialesItemViewModel variable.
 * ItemClaseOpenBindingImpl and ItemClaseOpenBindingLargeImpl supply setViewModel and the binding
 * logic.
 */
public abstract class ItemClaseOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintButtons;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final TextView duracion;

  @NonNull
  public final ImageView imgClase;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView titulo;

  @Bindable
  protected MaterialesItemViewModel mViewModel;

  /**
   * Views arrive in field order; ItemClaseOpenBindingImpl takes them from bindings slots 6, 2, 3,
   * 4, 5, 7 and 1. Reordering the parameters means changing that call too.
   */
  protected ItemClaseOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintButtons, TextView descripcion, TextView duracion,
      ImageView imgClase, LinearLayout linearContent, ImageView plusButton, TextView titulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintButtons = constraintButtons;
    this.descripcion = descripcion;
    this.duracion = duracion;
    this.imgClase = imgClase;
    this.linearContent = linearContent;
    this.plusButton = plusButton;
    this.titulo = titulo;
  }

  /**
   * The shown implementation stores the value, marks it dirty and calls requestRebind. The views
   * therefore change when the pending bindings execute, not inside this call.
   */
  public abstract void setViewModel(@Nullable MaterialesItemViewModel viewModel);

  @Nullable
  public MaterialesItemViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ItemClaseOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaseOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used directly by the three-argument overload, with the default component.
    return ViewDataBinding.<ItemClaseOpenBinding>inflateInternal(inflater, R.layout.item_clase_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaseOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaseOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemClaseOpenBinding>inflateInternal(inflater, R.layout.item_clase_open, null, false, component);
  }

  @NonNull
  public static ItemClaseOpenBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_clase_open layout, as in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaseOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_clase_open layout.
    return (ItemClaseOpenBinding)bind(component, view, R.layout.item_clase_open);
  }
}
