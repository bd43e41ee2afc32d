/*
 * Abstract data-binding base for the item_podcast_close row: it keeps the two row views and the
 * PodcastItemViewModel, and every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_podcast_close. The library then
 * builds the concrete subclass, which fills the fields through this constructor and handles the
 * observing and text updates.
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
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel;

/**
 * Holds the views of item_podcast_close and the PodcastItemViewModel variable.
 * ItemPodcastCloseBindingImpl supplies setViewModel and the binding logic.
 */
public abstract class ItemPodcastCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPodcast;

  @NonNull
  public final TextView titulo;

  @Bindable
  protected PodcastItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; ItemPodcastCloseBindingImpl
   * passes 1, its tituloPodcast LiveData, takes titulo from binding slot 1 and takes imgPodcast
   * from slot 2, which it finds by id.
   */
  protected ItemPodcastCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPodcast, TextView titulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPodcast = imgPodcast;
    this.titulo = titulo;
  }

  public abstract void setViewModel(@Nullable PodcastItemViewModel viewModel);

  @Nullable
  public PodcastItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated row is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ItemPodcastCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastCloseBinding>inflateInternal(inflater, R.layout.item_podcast_close, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemPodcastCloseBinding>inflateInternal(inflater, R.layout.item_podcast_close, null, false, component);
  }

  @NonNull
  public static ItemPodcastCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_podcast_close layout.
    return (ItemPodcastCloseBinding)bind(component, view, R.layout.item_podcast_close);
  }
}
