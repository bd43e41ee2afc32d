/*
 * Exposes the VideoView bgVideo and the two FrameLayouts of start_activity, flContainer and
 * forPopups, together with a GeneralViewModel held in the Bindable mViewModel. A binding comes
 * either from an inflate overload, which creates the layout, or from bind, which wraps an existing
 * view. Both routes end in ViewDataBinding helpers keyed to R.layout.start_activity. A subclass
 * implements setViewModel and decides how a new model reaches the views.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public abstract class StartActivityBinding extends ViewDataBinding {
  @NonNull
  public final VideoView bgVideo;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout forPopups;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, and each is stored by parameter
   * position.
   */
  protected StartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView bgVideo, FrameLayout flContainer, FrameLayout forPopups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVideo = bgVideo;
    this.flContainer = flContainer;
    this.forPopups = forPopups;
  }

  /**
   * getViewModel returns whatever this setter stores, or null before the first call.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartActivityBinding>inflateInternal(inflater, R.layout.start_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout attributes that need one are not applied.
    return ViewDataBinding.<StartActivityBinding>inflateInternal(inflater, R.layout.start_activity, null, false, component);
  }

  public static StartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from start_activity.
    return (StartActivityBinding)bind(component, view, R.layout.start_activity);
  }
}
