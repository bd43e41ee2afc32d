/*
 * Declares the view fields and view model slot for the item_recurso layout, plus static entry
 * points that either inflate that layout or bind an already inflated root. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the one that takes it. A
 * concrete subclass supplies setViewModel and the rebinding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel;

public abstract class ItemRecursoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloudButton;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  /**
   * Written through the subclass's setViewModel; getViewModel returns it as stored, which may be
   * null.
   */
  @Bindable
  protected MaterialesItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; the views are stored
   * exactly as passed, in parameter order.
   */
  protected ItemRecursoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloudButton, LinearLayout linearContent, ImageView plusButton, TextView subtext,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudButton = cloudButton;
    this.linearContent = linearContent;
    this.plusButton = plusButton;
    this.subtext = subtext;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable MaterialesItemViewModel viewModel);

  @Nullable
  public MaterialesItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static ItemRecursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecursoBinding>inflateInternal(inflater, R.layout.item_recurso, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecursoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemRecursoBinding>inflateInternal(inflater, R.layout.item_recurso, null, false, component);
  }

  @NonNull
  public static ItemRecursoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecursoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_recurso layout; the binding found for that
    // layout id is cast to this type.
    return (ItemRecursoBinding)bind(component, view, R.layout.item_recurso);
  }
}
