/*
 * Finds the views of activity_perfil, passes them to ActivityPerfilBinding, and keeps the loading
 * overlay's visibility in step with the view model. A three-bit dirty mask records what changed:
 * setViewModel sets 0x2, a change reported by the observed loadingVisibility LiveData sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. requestRebind schedules executeBindings. That
 * pass takes and clears the mask, re-reads loadingVisibility, re-registers the observer on it and
 * hands it to setMutableVisibility for the overlay.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * activity_perfil: the loading overlay (slot 1, tag binding_1) follows viewModel.loadingVisibility; every other view is
 * reached by id.
 */
public class ActivityPerfilBindingImpl extends ActivityPerfilBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because the root
   * and the overlay are found without an id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgFuerza, 2);
    sViewsWithIds.put(R.id.txtMiPerfil, 3);
    sViewsWithIds.put(R.id.fl_image, 4);
    sViewsWithIds.put(R.id.img_profile, 5);
    sViewsWithIds.put(R.id.txt_logo, 6);
    sViewsWithIds.put(R.id.txtComentario, 7);
    sViewsWithIds.put(R.id.btnGuardarFoto, 8);
    sViewsWithIds.put(R.id.txtNombre, 9);
    sViewsWithIds.put(R.id.txtEmail, 10);
    sViewsWithIds.put(R.id.txtTelefono, 11);
    sViewsWithIds.put(R.id.txtIdiomaTitulo, 12);
    sViewsWithIds.put(R.id.txtIdioma, 13);
    sViewsWithIds.put(R.id.btnCambiarIdioma, 14);
    sViewsWithIds.put(R.id.txtNotificaciones, 15);
    sViewsWithIds.put(R.id.notificacionesSwitch, 16);
    sViewsWithIds.put(R.id.btnCerrarSesion, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityPerfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: 0 is the root, 1 the loading overlay (tag binding_1), the rest are the views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the exact widget type. A slot whose view is not in the inflated layout
   * stays null, which the superclass fields allow where marked nullable.
   */
  private ActivityPerfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed sources, matching the single slot 0 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The binding tags only served mapBindings to locate these views, so they are cleared for
    // other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Storing this binding on the root lets a later bind call on the same view return it instead
    // of mapping the views again.
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending 0x1 or 0x2 bit, but 0x4 alone still passes
        // the 0x7 test in executeBindings, so everything is redone.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the next executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller the variable is not part of this
    // layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch loadingVisibility from the new view model; with a null
      // view model that pass unregisters the old observer.
      mDirtyFlags |= 0x2L;
    }
    // Listeners of the bindable viewModel property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loadingVisibility LiveData registered in executeBindings; no other slot is
        // ever registered.
        return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
    // A LiveData observer reports its changes with BR._all, so each new value sets bit 0x1 and
    // returns true to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the mask under the lock means a change that arrives during the pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
    java.lang.Integer viewModelLoadingVisibilityGetValue = null;
    com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any change reruns the block; a loadingVisibility update alone
    // gives 0x1 & 0x7 = 1.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        // Passing null when there is no view model drops the observer on the earlier LiveData.
        updateLiveDataRegistration(0, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.getValue()
          viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setMutableVisibility receives the LiveData object, not its current Integer, so how a null
      // LiveData or value is shown is decided there.
      com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelLoadingVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
