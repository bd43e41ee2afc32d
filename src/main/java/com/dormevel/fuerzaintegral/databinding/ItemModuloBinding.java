/*
 * Holds the views of the item_modulo layout and a bindable MaterialesItemViewModel; the concrete
 * variants decide how the view model reaches the views by implementing setViewModel. Every static
 * inflate and bind overload ends in inflateInternal or bind with R.layout.item_modulo, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemModuloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloudButton;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclasses' setViewModel and returned by getViewModel; marked bindable so
   * notifyPropertyChanged(BR.viewModel) applies to it.
   */
  @Bindable
  protected MaterialesItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class reserves: ItemModuloBindingImpl
   * passes 2, ItemModuloBindingLargeImpl passes 1.
   */
  protected ItemModuloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloudButton, ImageView imgDelete, ImageView imgIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudButton = cloudButton;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.text = text;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable MaterialesItemViewModel viewModel);

  @Nullable
  public MaterialesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * and passing a {@link androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Which subclass comes back depends on the layout variant the inflater resolves for
    // R.layout.item_modulo.
    return ViewDataBinding.<ItemModuloBinding>inflateInternal(inflater, R.layout.item_modulo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #inflate(LayoutInflater)} and passing a {@link
   * androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemModuloBinding>inflateInternal(inflater, R.layout.item_modulo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemModuloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #bind(View)} and passing a {@link
   * androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemModuloBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_modulo, so the binding created for it is
    // one of this class's subclasses.
    return (ItemModuloBinding)bind(bindingComponent, view, R.layout.item_modulo);
  }
}
