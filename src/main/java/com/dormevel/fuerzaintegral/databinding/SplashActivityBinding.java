/*
 * Holds the single named view of the splash_activity layout, icCoffeeStainGreen, along with the
 * static ways to get a binding for that layout. The inflate overloads create the layout, and bind
 * wraps a view already inflated from it. Each path passes R.layout.splash_activity to a
 * ViewDataBinding helper that returns the concrete subclass. The class declares no bindable
 * variable.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCoffeeStainGreen;

  /**
   * The subclass passes the ImageView it located, and it is stored exactly as given.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCoffeeStainGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCoffeeStainGreen = icCoffeeStainGreen;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout attributes that need one are not applied.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from splash_activity.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
