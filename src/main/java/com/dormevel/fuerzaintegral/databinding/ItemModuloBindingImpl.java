/*
 * Binds a MaterialesItemViewModel to the item_modulo views: the title LiveData<String> goes to
 * text through setMutableText, and the icon LiveData<Integer> goes to cloudButton through
 * setMutableSrc. Bits 0x1 (title) and 0x2 (icon) are set by the LiveData observers, 0x4 by
 * setViewModel and 0x8 by invalidateAll. executeBindings reads the flags once, re-registers only
 * the LiveData whose mask matches and pushes it to its view.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

@SuppressWarnings("unchecked")
public class ItemModuloBindingImpl extends ItemModuloBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views with ids are listed (slots 3 and 4); slots 0 to 2 come from the
        // views' binding tags.
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemModuloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, text 1, cloudButton 2, imgIcon 3, imgDelete 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModuloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the title LiveData, 1 for the icon LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used only to find these views during mapping.
        this.cloudButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view masks (0xd and 0xe), so a full invalidation refreshes both
                // views.
                mDirtyFlags = 0x8L;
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
            // 0x4 is in both masks, so swapping the view model re-registers both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls: 0 is the title, 1 is the
        // icon.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTituloModulo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconoDescarga((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTituloModulo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloModulo, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 marks the title dirty; returning true asks the base class for
                    // a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIconoDescarga(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconoDescarga, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIconoDescargaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconoDescarga = null;
        java.lang.String viewModelTituloModuloGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloModulo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title 0x1 plus viewModel 0x4 plus full refresh 0x8; an icon-only change (0x2)
            // fails this test and leaves the title alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.tituloModulo : null
                    viewModelTituloModulo = (viewModel != null) ? viewModel.getTituloModulo() : null;
                    // Moves slot 0's observer to the current title LiveData, or drops it when the
                    // view model or its field is null.
                    updateLiveDataRegistration(0, viewModelTituloModulo);

                if (viewModelTituloModulo != null) {
                    // read viewModel.tituloModulo.getValue()
                    viewModelTituloModuloGetValue = viewModelTituloModulo.getValue();
                }
            }
            // 0xe is icon 0x2 plus 0x4 plus 0x8, the icon counterpart of the title mask.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.iconoDescarga : null
                    viewModelIconoDescarga = (viewModel != null) ? viewModel.getIconoDescarga() : null;
                    updateLiveDataRegistration(1, viewModelIconoDescarga);

                if (viewModelIconoDescarga != null) {
                    // read viewModel.iconoDescarga.getValue()
                    viewModelIconoDescargaGetValue = viewModelIconoDescarga.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the LiveData object, null when there is no view model, for the adapter to
            // apply to the image.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.cloudButton, viewModelIconoDescarga);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.text, viewModelTituloModulo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tituloModulo
        flag 1 (0x2L): viewModel.iconoDescarga
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
