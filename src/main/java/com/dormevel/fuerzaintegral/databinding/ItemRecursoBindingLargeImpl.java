/*
 * Binds a MaterialesItemViewModel to a row made of two image buttons and two text views by keeping
 * a bit set of pending changes and applying them in executeBindings. Setting the view model, or a
 * change in one of its three LiveData fields reported through onFieldChange, sets a bit and asks
 * for a rebind. executeBindings then reads the bits, observes the current LiveData objects and
 * passes them to the shared text and image adapters. Every path that sets a flag locks on the
 * instance, and executeBindings clears the flags before it touches any view.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemRecursoBindingLargeImpl extends ItemRecursoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id linear_content to slot 5 of the array that mapBindings fills, so that view is
     * found by its id; the constructor reads slot 0 as the root ConstraintLayout and slots 1 to 4
     * as the text and image views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecursoBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the four bound views and linear_content; the private
        // constructor copies the views out of the array and does not keep it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecursoBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view has been captured; setRootTag then ties this binding to
        // the root view, and invalidateAll schedules the first full bind.
        this.cloudButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusButton.setTag(null);
        this.subtext.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-invalidate bit and on its own
                // satisfies every mask in executeBindings (0x19, 0x1a, 0x1c), so all three groups
                // of views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means executeBindings has not run since the last change, because it zeroes the
        // whole field.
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell it
        // was not handled, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model, null included,
            // rereads all three LiveData fields and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the slots that executeBindings registers for duracionRecurso,
        // iconoDescarga and tituloPantallaRecurso; an unknown id reports no change.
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
        // Only the whole-object change id counts: any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking bit 0x2 so only the image buttons are rebound.
     */
    private boolean onChangeViewModelIconoDescarga(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconoDescarga, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4 so only the title text is rebound.
     */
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionRecurso = null;
        java.lang.String viewModelDuracionRecursoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconoDescarga = null;
        java.lang.Integer viewModelIconoDescargaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloPantallaRecurso = null;
        java.lang.String viewModelTituloPantallaRecursoGetValue = null;

        // 0x1f covers all five bits; each inner mask joins one LiveData bit with 0x8 and 0x10.
        // Example: a change to iconoDescarga sets only 0x2, so 0x1a matches while 0x19 and 0x1c do
        // not, and only the two image buttons are rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duracionRecurso
                        viewModelDuracionRecurso = viewModel.getDuracionRecurso();
                    }
                    // Runs even when viewModel is null, so slot 0 always observes the current
                    // duracionRecurso object, replacing whatever that slot watched before.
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
                    updateLiveDataRegistration(2, viewModelTituloPantallaRecurso);

                    if (viewModelTituloPantallaRecurso != null) {
                        // read viewModel.tituloPantallaRecurso.getValue()
                        viewModelTituloPantallaRecursoGetValue = viewModelTituloPantallaRecurso.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both image buttons receive the same iconoDescarga LiveData; the adapter is handed
            // the LiveData object itself, which may be null, not its current value.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.cloudButton, viewModelIconoDescarga);
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.plusButton, viewModelIconoDescarga);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The subtext view shows duracionRecurso and the text view below shows
            // tituloPantallaRecurso.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.subtext, viewModelDuracionRecurso);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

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
