/*
 * Keeps the title, description and duration text views of the open class row in step with three
 * MutableLiveData<String> fields of a MaterialesItemViewModel. State is one mDirtyFlags bit set,
 * guarded by synchronized(this). setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange set bits and ask for a rebind. executeBindings takes and clears the bits,
 * re-registers the observers and passes each LiveData to BindingAdaptersKt.setMutableText. A text
 * view is touched only when its own field, the view model or the whole binding is dirty.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * Binds a MaterialesItemViewModel's three String LiveData fields to titulo, descripcion and
 * duracion of the open class row.
 */
@SuppressWarnings("unchecked")
public class ItemClaseOpenBindingImpl extends ItemClaseOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-3 hold the views found by their binding_N tags; the views below have an id only.
        sViewsWithIds = new SparseIntArray();
        // img_clase, linear_content, constraintButtons and plus_button take slots 4-7, matching
        // the casts in the constructor.
        sViewsWithIds.put(R.id.img_clase, 4);
        sViewsWithIds.put(R.id.linear_content, 5);
        sViewsWithIds.put(R.id.constraintButtons, 6);
        sViewsWithIds.put(R.id.plus_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClaseOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, then one per view in the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the slot order from mapBindings: 1 titulo, 2 descripcion, 3 duracion, 4-7
     * the id-only views.
     */
    private ItemClaseOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields (local ids 0-2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding_N markers that mapBindings used to find these
        // views.
        this.descripcion.setTag(null);
        this.duracion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titulo.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is in every mask of executeBindings, so everything rebinds.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than BR.viewModel, so the caller learns this layout lacks
        // that variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c). A new view model, null included,
            // therefore rebinds all three text views.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property; the view rebind is scheduled
        // separately on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0
        // duracionClase, 1 subtituloClase, 2 tituloClase. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtituloClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTituloClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionClase, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtituloClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtituloClase, int fieldId) {
        // Same rule as for duracionClase. Bit 0x2 selects only descripcion in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloClase, int fieldId) {
        // Bit 0x4 selects only titulo in executeBindings.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionClase = null;
        java.lang.String viewModelDuracionClaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtituloClase = null;
        java.lang.String viewModelSubtituloClaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloClase = null;
        java.lang.String viewModelTituloClaseGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;

        // 0x1f is the union of the three per-view masks. Example: a change to subtituloClase alone
        // leaves 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c are 0, while 0x2 & 0x1a is 2, so only
        // descripcion is re-read and rebound.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.duracionClase : null
                    viewModelDuracionClase = (viewModel != null) ? viewModel.getDuracionClase() : null;
                    // Registering null drops the observer on a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelDuracionClase);

                if (viewModelDuracionClase != null) {
                    // read viewModel.duracionClase.getValue()
                    viewModelDuracionClaseGetValue = viewModelDuracionClase.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.subtituloClase : null
                    viewModelSubtituloClase = (viewModel != null) ? viewModel.getSubtituloClase() : null;
                    updateLiveDataRegistration(1, viewModelSubtituloClase);

                if (viewModelSubtituloClase != null) {
                    // read viewModel.subtituloClase.getValue()
                    viewModelSubtituloClaseGetValue = viewModelSubtituloClase.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.tituloClase : null
                    viewModelTituloClase = (viewModel != null) ? viewModel.getTituloClase() : null;
                    updateLiveDataRegistration(2, viewModelTituloClase);

                if (viewModelTituloClase != null) {
                    // read viewModel.tituloClase.getValue()
                    viewModelTituloClaseGetValue = viewModelTituloClase.getValue();
                }
            }
        }
        // setMutableText receives the LiveData object itself, which is null when there is no view
        // model.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.titulo, viewModelTituloClase);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // descripcion shows subtituloClase.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.descripcion, viewModelSubtituloClase);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.duracion, viewModelDuracionClase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionClase
        flag 1 (0x2L): viewModel.subtituloClase
        flag 2 (0x4L): viewModel.tituloClase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
