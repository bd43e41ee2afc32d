/*
 * Declares the views of a video blog row, among them a YouTubePlayerView, together with the holder
 * for a VBlogItemViewModel and static factories that inflate item_vblog or attach to an existing
 * view. Subclasses supply setViewModel, and getViewModel returns the value last stored in
 * mViewModel.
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

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VblogViewHolder;

public abstract class ItemVblogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView descripcionVblog;

  @NonNull
  public final ImageView portadaVblog;

  @NonNull
  public final TextView tituloVblog;

  @NonNull
  public final YouTubePlayerView youtubeView;

  @Bindable
  protected VblogViewHolder.VBlogItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; all five views are
   * final and read directly by callers.
   */
  protected ItemVblogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, TextView descripcionVblog, ImageView portadaVblog, TextView tituloVblog,
      YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.descripcionVblog = descripcionVblog;
    this.portadaVblog = portadaVblog;
    this.tituloVblog = tituloVblog;
    this.youtubeView = youtubeView;
  }

  public abstract void setViewModel(@Nullable VblogViewHolder.VBlogItemViewModel viewModel);

  @Nullable
  public VblogViewHolder.VBlogItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component, so the short forms behave like the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVblogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemVblogBinding>inflateInternal(inflater, R.layout.item_vblog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVblogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemVblogBinding>inflateInternal(inflater, R.layout.item_vblog, null, false, component);
  }

  public static ItemVblogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVblogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vblog.
    return (ItemVblogBinding)bind(component, view, R.layout.item_vblog);
  }
}
