/*
 * Inflation and binding both resolve to R.layout.podcast_activity through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. The subclass constructor finds the views and passes them here, where they are stored
 * once as final fields. The view model is kept in mViewModel, which only the subclass's
 * setViewModel writes and getViewModel reads back.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Base binding for podcast_activity. It holds every view with an id plus the bindable view
 * model. Each layout variant fills these fields and implements setViewModel.
 */
public abstract class PodcastActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSuperior;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout linearheader;

  @NonNull
  public final ImageView logoHome;

  @NonNull
  public final RecyclerView rvPodcast;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and ViewDataBinding
   * sizes its listener slots from it; the views arrive already cast from the subclass's bindings
   * array.
   */
  protected PodcastActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSuperior, FrameLayout contentView, LinearLayout linearheader,
      ImageView logoHome, RecyclerView rvPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSuperior = constraintSuperior;
    this.contentView = contentView;
    this.linearheader = linearheader;
    this.logoHome = logoHome;
    this.rvPodcast = rvPodcast;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Null until a subclass's setViewModel stores a model, and null again after setViewModel(null).
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PodcastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<PodcastActivityBinding>inflateInternal(inflater, R.layout.podcast_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<PodcastActivityBinding>inflateInternal(inflater, R.layout.podcast_activity, null, false, component);
  }

  @NonNull
  public static PodcastActivityBinding bind(@NonNull View view) {
    // Delegates with the default component, so the results match the two-argument call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PodcastActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated podcast_activity layout.
    return (PodcastActivityBinding)bind(component, view, R.layout.podcast_activity);
  }
}
