/*
 * Binds a graduate registration form inflated under the large qualifier, mapping the same ten ids
 * as FragmentRegistroGraduadosBindingImpl: mapBindings fills eleven slots from the static table,
 * the private constructor casts them into the base fields, and invalidateAll, hasPendingBindings
 * and executeBindings turn the single 0x2 bit on and off. The view model travels through
 * setVariable into a field nothing here reads.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * fragment_registro_graduados: views by id only, no bound expressions. Built for the layout-large tag; no such folder exists, so it mirrors the base layout.
 */
public class FragmentRegistroGraduadosBindingLargeImpl extends FragmentRegistroGraduadosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must stay below the 11 given to mapBindings; btn_registrar at 10 is the highest
    // and is the first view passed up.
    sViewsWithIds.put(R.id.edt_correo, 1);
    sViewsWithIds.put(R.id.edt_password, 2);
    sViewsWithIds.put(R.id.show_pass_btn, 3);
    sViewsWithIds.put(R.id.edt_confirm_password, 4);
    sViewsWithIds.put(R.id.show_pass_btn2, 5);
    sViewsWithIds.put(R.id.spinnerPais, 6);
    sViewsWithIds.put(R.id.spinnerEstado, 7);
    sViewsWithIds.put(R.id.spinnerCiudad, 8);
    sViewsWithIds.put(R.id.codigoPostal, 9);
    sViewsWithIds.put(R.id.btn_registrar, 10);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentRegistroGraduadosBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 is the root, the rest are the views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRegistroGraduadosBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not the table's, which is why slot
    // 10 leads and slot 6 ends; 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.Spinner) bindings[6]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // After clearing the plain root tag, this attaches the binding to the root view so later
    // lookups return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value, leaving 0x2 as the only pending bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only invalidateAll sets a bit here, so this is true after construction or invalidateAll
      // until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false; a non-null value that is not a GeneralViewModel throws
    // ClassCastException in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
    // No expression of this layout reads the view model, so it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
