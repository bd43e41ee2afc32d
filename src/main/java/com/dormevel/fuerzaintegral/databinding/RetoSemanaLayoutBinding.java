/*
 * Declares typed references to the views of reto_semana_layout, plus the static entry points that
 * produce a binding for it. A caller either inflates the layout through one of the inflate
 * overloads or wraps an already inflated view with bind. Each path ends in a ViewDataBinding
 * helper keyed to R.layout.reto_semana_layout, which returns the concrete subclass. Subclasses
 * supply the views through the protected constructor and decide what setViewModel does with the
 * RetosSemanasAdapter held in mViewModel.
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
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.RetosSemanasAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RetoSemanaLayoutBinding extends ViewDataBinding {
  /**
   * The circulo, flor, icono and numero fields each come in sets numbered 1 to 6. The constructor
   * assigns by position, so a subclass must pass each set in that order or the views end up
   * swapped.
   */
  @NonNull
  public final ImageView circulo1;

  @NonNull
  public final ImageView circulo2;

  @NonNull
  public final ImageView circulo3;

  @NonNull
  public final ImageView circulo4;

  @NonNull
  public final ImageView circulo5;

  @NonNull
  public final ImageView circulo6;

  @NonNull
  public final CircleImageView flor1;

  @NonNull
  public final CircleImageView flor2;

  @NonNull
  public final CircleImageView flor3;

  @NonNull
  public final CircleImageView flor4;

  @NonNull
  public final CircleImageView flor5;

  @NonNull
  public final CircleImageView flor6;

  @NonNull
  public final ConstraintLayout icono1;

  @NonNull
  public final ConstraintLayout icono2;

  @NonNull
  public final ConstraintLayout icono3;

  @NonNull
  public final ConstraintLayout icono4;

  @NonNull
  public final ConstraintLayout icono5;

  @NonNull
  public final ConstraintLayout icono6;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ImageView letreroVerde;

  @NonNull
  public final TextView numero1;

  @NonNull
  public final TextView numero2;

  @NonNull
  public final TextView numero3;

  @NonNull
  public final TextView numero4;

  @NonNull
  public final TextView numero5;

  @NonNull
  public final TextView numero6;

  @NonNull
  public final TextView semana;

  @Bindable
  protected RetosSemanasAdapter mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found and cast, and each is stored exactly as passed.
   */
  protected RetoSemanaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circulo1, ImageView circulo2, ImageView circulo3, ImageView circulo4,
      ImageView circulo5, ImageView circulo6, CircleImageView flor1, CircleImageView flor2,
      CircleImageView flor3, CircleImageView flor4, CircleImageView flor5, CircleImageView flor6,
      ConstraintLayout icono1, ConstraintLayout icono2, ConstraintLayout icono3,
      ConstraintLayout icono4, ConstraintLayout icono5, ConstraintLayout icono6,
      ConstraintLayout layoutButton, ImageView letreroVerde, TextView numero1, TextView numero2,
      TextView numero3, TextView numero4, TextView numero5, TextView numero6, TextView semana) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circulo1 = circulo1;
    this.circulo2 = circulo2;
    this.circulo3 = circulo3;
    this.circulo4 = circulo4;
    this.circulo5 = circulo5;
    this.circulo6 = circulo6;
    this.flor1 = flor1;
    this.flor2 = flor2;
    this.flor3 = flor3;
    this.flor4 = flor4;
    this.flor5 = flor5;
    this.flor6 = flor6;
    this.icono1 = icono1;
    this.icono2 = icono2;
    this.icono3 = icono3;
    this.icono4 = icono4;
    this.icono5 = icono5;
    this.icono6 = icono6;
    this.layoutButton = layoutButton;
    this.letreroVerde = letreroVerde;
    this.numero1 = numero1;
    this.numero2 = numero2;
    this.numero3 = numero3;
    this.numero4 = numero4;
    this.numero5 = numero5;
    this.numero6 = numero6;
    this.semana = semana;
  }

  /**
   * Each subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RetosSemanasAdapter viewModel);

  @Nullable
  public RetosSemanasAdapter getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called.
    return mViewModel;
  }

  @NonNull
  public static RetoSemanaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetoSemanaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reto_semana_layout against root. As with LayoutInflater, when attachToRoot is false
    // the root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<RetoSemanaLayoutBinding>inflateInternal(inflater, R.layout.reto_semana_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RetoSemanaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetoSemanaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RetoSemanaLayoutBinding>inflateInternal(inflater, R.layout.reto_semana_layout, null, false, component);
  }

  public static RetoSemanaLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from reto_semana_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetoSemanaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for this layout id; the cast assumes the view came from
    // reto_semana_layout.
    return (RetoSemanaLayoutBinding)bind(component, view, R.layout.reto_semana_layout);
  }
}
