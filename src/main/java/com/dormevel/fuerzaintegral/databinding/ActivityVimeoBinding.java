/*
 * Exposes the single WebViewSuite of the activity_vimeo layout and the GeneralViewModel variable,
 * with static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component on to its twin, which calls inflateInternal
 * or bind with R.layout.activity_vimeo. A concrete subclass finds the web view, passes it to the
 * constructor and implements setViewModel.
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

import com.asksira.webviewsuite.WebViewSuite;

/**
 * Binding for activity_vimeo: the web view that plays the live session. The view model is only
 * stored.
 */
public abstract class ActivityVimeoBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the layout must contain a view with the id webViewSuite.
   */
  @NonNull
  public final WebViewSuite webViewSuite;

  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  protected ActivityVimeoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewSuite webViewSuite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewSuite = webViewSuite;
  }

  /**
   * Abstract; the implementation decides whether storing the value also flags a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Returns the last stored value, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVimeoBinding>inflateInternal(inflater, R.layout.activity_vimeo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVimeoBinding>inflateInternal(inflater, R.layout.activity_vimeo, null, false, component);
  }

  public static ActivityVimeoBinding bind(@NonNull View view) {
    // Binds an already inflated activity_vimeo view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVimeoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_vimeo.
    return (ActivityVimeoBinding)bind(component, view, R.layout.activity_vimeo);
  }
}
