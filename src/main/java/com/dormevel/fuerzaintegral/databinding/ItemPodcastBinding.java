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
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel;

/**
 * Holds the imgIcon and text views of item_podcast, plus the PodcastItemViewModel bound to them.
 */
public abstract class ItemPodcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView text;

  @Bindable
  protected PodcastItemViewModel mViewModel;

  protected ItemPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.text = text;
  }

  /**
   * The subclass stores the view model and decides which views rebind.
   */
  public abstract void setViewModel(@Nullable PodcastItemViewModel viewModel);

  @Nullable
  public PodcastItemViewModel getViewModel() {
    // This is null until setViewModel is called, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * and passing a {@link androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which binding class inflateInternal builds.
    return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #inflate(LayoutInflater)} and passing a {@link
   * androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the view is inflated detached, so the root's layout parameters are not
    // applied.
    return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using {@link #bind(View)} and passing a {@link
   * androidx.databinding.DataBindingComponent} if you need a non-default one.
   */
  @NonNull
  @Deprecated
  public static ItemPodcastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an item_podcast layout.
    return (ItemPodcastBinding)bind(bindingComponent, view, R.layout.item_podcast);
  }
}
