/*
 * Abstract data-binding base for the item_podcast_open row: it keeps nine views (three TextViews,
 * four ImageViews and two ConstraintLayouts) and the PodcastItemViewModel. Its static inflate and
 * bind overloads each hand R.layout.item_podcast_open to ViewDataBinding. The library builds the
 * concrete subclass, which passes the views it found to the protected constructor and implements
 * setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel;

/**
 * Holds the views of item_podcast_open and the PodcastItemViewModel variable.
 * ItemPodcastOpenBindingImpl and ItemPodcastOpenBindingLargeImpl supply setViewModel and the
 * binding logic.
 */
public abstract class ItemPodcastOpenBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it refers to the same view for
   * the life of the binding; fields are declared in alphabetical order, the same order the
   * constructor takes them.
   */
  @NonNull
  public final ImageView cloudButton;

  @NonNull
  public final ConstraintLayout constraintButtons;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final TextView duracion;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPodcast;

  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView titulo;

  /**
   * Set by the subclass's setViewModel; it stays null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected PodcastItemViewModel mViewModel;

  /**
   * Arguments are positional: imgDelete and imgPodcast, or descripcion, duracion and titulo, share
   * a type, so swapping two of them still compiles but binds the wrong views.
   */
  protected ItemPodcastOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloudButton, ConstraintLayout constraintButtons, TextView descripcion,
      TextView duracion, ImageView imgDelete, ImageView imgPodcast, ConstraintLayout linearContent,
      ImageView plusButton, TextView titulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudButton = cloudButton;
    this.constraintButtons = constraintButtons;
    this.descripcion = descripcion;
    this.duracion = duracion;
    this.imgDelete = imgDelete;
    this.imgPodcast = imgPodcast;
    this.linearContent = linearContent;
    this.plusButton = plusButton;
    this.titulo = titulo;
  }

  /**
   * Abstract so that each layout variant's subclass stores the value, marks itself dirty and
   * schedules its own rebind.
   */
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
  public static ItemPodcastOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastOpenBinding>inflateInternal(inflater, R.layout.item_podcast_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemPodcastOpenBinding>inflateInternal(inflater, R.layout.item_podcast_open, null, false, component);
  }

  @NonNull
  public static ItemPodcastOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_podcast_open layout.
    return (ItemPodcastOpenBinding)bind(component, view, R.layout.item_podcast_open);
  }
}
