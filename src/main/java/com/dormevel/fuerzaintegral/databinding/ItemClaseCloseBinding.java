/*
 * Gives typed access to the two views of the item_clase_close layout, imgClase and titulo, and to
 * its MaterialesItemViewModel variable. Every inflate and bind factory ends in ViewDataBinding
 * with R.layout.item_clase_close. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemClaseCloseBindingImpl hands the mapped views to the
 * constructor and implements setViewModel, which writes mViewModel and schedules a rebind.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel;

/**
 * Holds the views of item_clase_close and the MaterialesItemViewModel variable.
 * ItemClaseCloseBindingImpl supplies setViewModel and the binding logic.
 */
public abstract class ItemClaseCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClase;

  @NonNull
  public final TextView titulo;

  /**
   * Read through getViewModel. Only subclasses write it, in setViewModel.
   */
  @Bindable
  protected MaterialesItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemClaseCloseBindingImpl passes 1.
   */
  protected ItemClaseCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClase, TextView titulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClase = imgClase;
    this.titulo = titulo;
  }

  public abstract void setViewModel(@Nullable MaterialesItemViewModel viewModel);

  @Nullable
  public MaterialesItemViewModel getViewModel() {
    // Returns what the last setViewModel call stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ItemClaseCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated root to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaseCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_clase_close and returns its binding, cast to this type.
    return ViewDataBinding.<ItemClaseCloseBinding>inflateInternal(inflater, R.layout.item_clase_close, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaseCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaseCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemClaseCloseBinding>inflateInternal(inflater, R.layout.item_clase_close, null, false, component);
  }

  @NonNull
  public static ItemClaseCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaseCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_clase_close layout.
    return (ItemClaseCloseBinding)bind(component, view, R.layout.item_clase_close);
  }
}
