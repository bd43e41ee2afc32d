/*
 * Abstract data binding base for the zz_home_list layout. It holds the bindable view model, and
 * its static factories either inflate the layout or attach to a root that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which hand the layout id to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies setViewModel and the count of observable fields it tracks.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for zz_home_list, a root view with no views of its own. The view model is only stored.
 */
public abstract class ZzHomeListBinding extends ViewDataBinding {
  /**
   * Only subclasses write this field, in setViewModel; getViewModel returns it as stored, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; ZzHomeListBindingImpl
   * passes 0, so no field change ever reaches it.
   */
  protected ZzHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZzHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZzHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZzHomeListBinding>inflateInternal(inflater, R.layout.zz_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZzHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZzHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root has no parent
    // until the caller adds it.
    return ViewDataBinding.<ZzHomeListBinding>inflateInternal(inflater, R.layout.zz_home_list, null, false, component);
  }

  public static ZzHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZzHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from zz_home_list.
    return (ZzHomeListBinding)bind(component, view, R.layout.zz_home_list);
  }
}
