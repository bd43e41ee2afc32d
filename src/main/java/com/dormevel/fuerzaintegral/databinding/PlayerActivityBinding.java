/*
 * Abstract data-binding base for the player_activity screen, bound to a GeneralViewModel. It holds
 * an ExoPlayer PlayerView, a SeekBar, a FrameLayout, a LinearLayout, four ImageViews and six
 * TextViews. The static inflate and bind overloads each hand R.layout.player_activity to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the fourteen found
 * views into the protected constructor and implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base binding for player_activity. It holds every view with an id plus the bindable view
 * model. Each layout variant fills these fields and implements setViewModel.
 */
public abstract class PlayerActivityBinding extends ViewDataBinding {
  /**
   * Fields are final and filled once in the constructor, and they are declared and passed in
   * alphabetical order.
   */
  @NonNull
  public final ImageView backgroundPlayer;

  /**
   * ExoPlayer UI view that renders whatever Player is set on it; this class only holds the
   * reference.
   */
  @NonNull
  public final PlayerView exoVideo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStepBack;

  @NonNull
  public final ImageView imgStepForward;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView txtCapacidad;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtModulo;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtSubtitulo;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public final FrameLayout videoLayer;

  /**
   * Set only through the subclass's setViewModel; it is null until then, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The fourteen views are positional: the six TextViews from txtCapacidad to txtTitulo and the
   * four ImageViews share types, so swapping two of them compiles yet binds the wrong views.
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundPlayer, PlayerView exoVideo, ImageView imgPlay, ImageView imgStepBack,
      ImageView imgStepForward, LinearLayout layoutControls, SeekBar seek, TextView txtCapacidad,
      TextView txtEnd, TextView txtModulo, TextView txtStart, TextView txtSubtitulo,
      TextView txtTitulo, FrameLayout videoLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPlayer = backgroundPlayer;
    this.exoVideo = exoVideo;
    this.imgPlay = imgPlay;
    this.imgStepBack = imgStepBack;
    this.imgStepForward = imgStepForward;
    this.layoutControls = layoutControls;
    this.seek = seek;
    this.txtCapacidad = txtCapacidad;
    this.txtEnd = txtEnd;
    this.txtModulo = txtModulo;
    this.txtStart = txtStart;
    this.txtSubtitulo = txtSubtitulo;
    this.txtTitulo = txtTitulo;
    this.videoLayer = videoLayer;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated screen is added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.player_activity, null, false, component);
  }

  /**
   * For a player_activity root already inflated by other means, using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static PlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated player_activity layout.
    return (PlayerActivityBinding)bind(component, view, R.layout.player_activity);
  }
}
