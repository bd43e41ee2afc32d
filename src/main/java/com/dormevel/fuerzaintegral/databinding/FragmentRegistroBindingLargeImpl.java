/*
 * Binds the registration form layout, holding its views by slot and keeping one FrameLayout in
 * step with a LiveData<Integer> read from the view model. The constructor maps the views, hands 28
 * of them to the base class, then marks everything dirty. setViewModel and LiveData changes set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock, re-registers the LiveData in observer slot 0 and passes it to setMutableVisibility.
 * Bit 0x1 stands for the LiveData value, 0x2 for the view model and 0x4 for a full refresh.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * Built for the layout-large tag (no such folder exists, so it mirrors FragmentRegistroBindingImpl).
 * Only the FrameLayout in slot 1 is bound to an expression, the loadingVisibility of the model.
 * The form views only get id lookups and are not updated here.
 */
public class FragmentRegistroBindingLargeImpl extends FragmentRegistroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 and 1 have no entry here: 0 is the root and 1 is the FrameLayout kept in mboundView1
    // rather than passed to the base class.
    sViewsWithIds.put(R.id.linearLogo, 2);
    sViewsWithIds.put(R.id.imageViewLogo, 3);
    sViewsWithIds.put(R.id.linearHeader, 4);
    sViewsWithIds.put(R.id.txtHeader, 5);
    sViewsWithIds.put(R.id.linearContent, 6);
    sViewsWithIds.put(R.id.edt_nombres, 7);
    sViewsWithIds.put(R.id.edt_apellidos, 8);
    sViewsWithIds.put(R.id.edt_correo, 9);
    sViewsWithIds.put(R.id.passwordRelative, 10);
    sViewsWithIds.put(R.id.edt_pass, 11);
    sViewsWithIds.put(R.id.show_pass_btn, 12);
    sViewsWithIds.put(R.id.confirmPassRelative, 13);
    sViewsWithIds.put(R.id.edt_confirmPass, 14);
    sViewsWithIds.put(R.id.show_pass_btn2, 15);
    sViewsWithIds.put(R.id.subContent, 16);
    sViewsWithIds.put(R.id.spinner_pais, 17);
    sViewsWithIds.put(R.id.spinnerEstado, 18);
    sViewsWithIds.put(R.id.spinnerCiudad, 19);
    sViewsWithIds.put(R.id.codigoPostal, 20);
    sViewsWithIds.put(R.id.subContent1, 21);
    sViewsWithIds.put(R.id.edad, 22);
    sViewsWithIds.put(R.id.spinnerGenero, 23);
    sViewsWithIds.put(R.id.linearBotones, 24);
    sViewsWithIds.put(R.id.btn_registrar, 25);
    sViewsWithIds.put(R.id.linearFooter, 26);
    sViewsWithIds.put(R.id.txtTerminos, 27);
    sViewsWithIds.put(R.id.btn_registrar_facebook, 28);
    sViewsWithIds.put(R.id.btn_registrar_google, 29);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public FragmentRegistroBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: the root at 0, the FrameLayout at 1, and the 28 id views at 2 through 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentRegistroBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields this binding tracks; it matches the single LiveData
    // slot 0 used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[25]
        , (android.widget.ImageButton) bindings[28]
        , (android.widget.ImageButton) bindings[29]
        , (android.widget.EditText) bindings[20]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.EditText) bindings[22]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.Spinner) bindings[19]
        , (android.widget.Spinner) bindings[18]
        , (android.widget.Spinner) bindings[23]
        , (android.widget.Spinner) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    // Clearing the tags removes the marker mapBindings used to find these two views.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. executeBindings tests the mask 0x7, so this bit alone makes
        // it read the model even when none has been set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      // OR keeps any bits already pending, so a new model does not drop a pending refresh or
      // LiveData change.
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged tells observers of this binding about the new model. requestRebind
    // schedules executeBindings rather than running it at once.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
    // Only BR._all, which a LiveData change reports, marks slot 0 dirty. Any other field id
    // returns false, so no rebind is scheduled.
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
      // Copying and zeroing under the lock means a change made while the views update sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
    java.lang.Integer viewModelLoadingVisibilityGetValue = null;
    com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

    // Any of the three bits reloads the value. For example, a LiveData change sets 0x1, and 0x1 &
    // 0x7 = 1, so the value is read again.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        // This is called even with null, so a replaced or cleared model stops being observed and
        // the new LiveData, if any, is watched.
        updateLiveDataRegistration(0, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.getValue()
          viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The LiveData itself is passed, not viewModelLoadingVisibilityGetValue, so the adapter gets
      // null when there is no model. How it turns that into a visibility is up to
      // setMutableVisibility.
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
