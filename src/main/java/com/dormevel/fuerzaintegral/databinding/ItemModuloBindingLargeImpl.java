/*
 * Binds only the title of a MaterialesItemViewModel into item_modulo's text view, through
 * setMutableText, for this layout variant. The base class gets null for cloudButton, so that field
 * is null here and only one LiveData is observed. Bits 0x1 (title), 0x2 (view model) and 0x4 (full
 * refresh) all lead to the same single view, so one mask, 0x7, controls both the observer
 * registration and the view update.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

@SuppressWarnings("unchecked")
public class ItemModuloBindingLargeImpl extends ItemModuloBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id; slots 0 and 1 come from the views' binding tags.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemModuloBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, text 1, imgIcon 2, imgDelete 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemModuloBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the title LiveData; cloudButton is passed as null.
        super(bindingComponent, root, 1
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x7 mask, so a full invalidation rebinds the title.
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
            // 0x2 here plays the role 0x4 plays in the other variant, because this variant has one
            // fewer observed field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTituloModulo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTituloModulo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloModulo, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case 0: {
                synchronized(this) {
                    // A change to the title LiveData sets 0x1, which falls within 0x7 and triggers
                    // the update below.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String viewModelTituloModuloGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloModulo = null;

        // Every bit this class uses affects the one view, so any non-zero flag re-reads the title;
        // for example 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel != null ? viewModel.tituloModulo : null
                viewModelTituloModulo = (viewModel != null) ? viewModel.getTituloModulo() : null;
                // Re-points slot 0's observer at the current title LiveData, or drops it when none
                // is present.
                updateLiveDataRegistration(0, viewModelTituloModulo);

                if (viewModelTituloModulo != null) {
                    // read viewModel.tituloModulo.getValue()
                    viewModelTituloModuloGetValue = viewModelTituloModulo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.text, viewModelTituloModulo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tituloModulo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
