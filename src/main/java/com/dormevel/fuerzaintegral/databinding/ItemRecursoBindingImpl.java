/*
 * Keeps a resource row's views in step with a MaterialesItemViewModel through three observed
 * LiveData values. The constructor resolves the layout's views into the ItemRecursoBinding fields,
 * tags the root and schedules a full pass. setViewModel and the LiveData callbacks reached through
 * onFieldChange only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, re-observes the dirty LiveData and passes each
 * to a BindingAdaptersKt adapter. One LiveData, iconoDescarga, feeds two image views.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemRecursoBindingImpl extends ItemRecursoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only linear_content is found by id, at slot 5; slot 0 is the root and slots 1 to 4 hold
        // the other views.
        sViewsWithIds.put(R.id.linear_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecursoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecursoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, one per LiveData. Following the parameter order of ItemRecursoBinding,
        // the slots map as cloudButton 4, linearContent 5, plusButton 3, subtext 2 and text 1.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // linearContent is the one view left out of the tag reset, since it is the one reached by
        // id.
        this.cloudButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusButton.setTag(null);
        this.subtext.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every group mask (0x19, 0x1a, 0x1c), so this alone refreshes
                // all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; other ids return false and change nothing, and a value of
        // the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel ViewModel) {
        // Null is allowed; the next pass then drops all three observers and passes null to each
        // adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new model refreshes all views and moves every
            // observer to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 duracionRecurso, 1 iconoDescarga, 2
        // tituloPantallaRecurso. A true result reports a needed rebind; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionRecurso((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconoDescarga((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTituloPantallaRecurso((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionRecurso(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionRecurso, int fieldId) {
        // Only fieldId BR._all sets the flag; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconoDescarga(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconoDescarga, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloPantallaRecurso(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloPantallaRecurso, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a change arriving during this pass sets a new bit
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTituloPantallaRecursoGetValue = null;
        java.lang.String viewModelDuracionRecursoGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionRecurso = null;
        java.lang.Integer viewModelIconoDescargaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconoDescarga = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloPantallaRecurso = null;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the duration bit plus the view-model and full-rebind bits. Example: only the
            // title changes, so the flags are 0x4; 0x19 & 0x4 and 0x1a & 0x4 are 0, while 0x1c &
            // 0x4 is nonzero, so only text is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duracionRecurso
                        viewModelDuracionRecurso = viewModel.getDuracionRecurso();
                    }
                    // Slot 0 now observes the LiveData just read, or nothing when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelDuracionRecurso);


                    if (viewModelDuracionRecurso != null) {
                        // read viewModel.duracionRecurso.getValue()
                        viewModelDuracionRecursoGetValue = viewModelDuracionRecurso.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconoDescarga
                        viewModelIconoDescarga = viewModel.getIconoDescarga();
                    }
                    // Slot 1 follows iconoDescarga under the same rule.
                    updateLiveDataRegistration(1, viewModelIconoDescarga);


                    if (viewModelIconoDescarga != null) {
                        // read viewModel.iconoDescarga.getValue()
                        viewModelIconoDescargaGetValue = viewModelIconoDescarga.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tituloPantallaRecurso
                        viewModelTituloPantallaRecurso = viewModel.getTituloPantallaRecurso();
                    }
                    // Slot 2 follows tituloPantallaRecurso under the same rule.
                    updateLiveDataRegistration(2, viewModelTituloPantallaRecurso);


                    if (viewModelTituloPantallaRecurso != null) {
                        // read viewModel.tituloPantallaRecurso.getValue()
                        viewModelTituloPantallaRecursoGetValue = viewModelTituloPantallaRecurso.getValue();
                    }
            }
        }
        // A change to iconoDescarga (0x2) refreshes both cloudButton and plusButton, since both
        // read the same LiveData.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.cloudButton, viewModelIconoDescarga);
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.plusButton, viewModelIconoDescarga);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // subtext is driven by duracionRecurso, under mask 0x19.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.subtext, viewModelDuracionRecurso);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // text is driven by tituloPantallaRecurso, under mask 0x1c.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.text, viewModelTituloPantallaRecurso);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionRecurso
        flag 1 (0x2L): viewModel.iconoDescarga
        flag 2 (0x4L): viewModel.tituloPantallaRecurso
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
