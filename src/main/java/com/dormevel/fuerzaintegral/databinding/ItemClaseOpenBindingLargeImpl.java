/*
 * Shows a MaterialesItemViewModel's duration, title and subtitle LiveData strings in three
 * TextViews of a ConstraintLayout item. The constructor maps the layout's views into an eight-slot
 * array, hands them to the base class and invalidates everything, so the first pass binds all
 * views. Later work is driven by bits in mDirtyFlags. setViewModel sets 0x8, and the LiveData
 * observers that executeBindings registers set 0x1, 0x2 or 0x4. executeBindings then takes and
 * clears the bits under the lock and refreshes only the views whose mask matches.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

@SuppressWarnings("unchecked")
public class ItemClaseOpenBindingLargeImpl extends ItemClaseOpenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids go to slots 4 to 7; slots 0 to 3 are found by mapBindings through the
        // views' binding tags, which is why those views have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_clase, 4);
        sViewsWithIds.put(R.id.linear_content, 5);
        sViewsWithIds.put(R.id.constraintButtons, 6);
        sViewsWithIds.put(R.id.plus_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClaseOpenBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClaseOpenBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 duration, 1 title, 2 subtitle), the same indices
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags were only needed to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.descripcion.setTag(null);
        this.duracion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titulo.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable but is part of every mask (0x1f, 0x19, 0x1a, 0x1c),
                // so setting it alone forces every branch of executeBindings; assignment also
                // drops the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the state of observed LiveData values is not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not belong to this layout.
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
            // 0x8 is in all three view masks, so a new view model re-reads and re-registers all
            // three LiveData fields on the next pass, including when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several changes before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 must stay in
        // step with the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTituloClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtituloClase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionClase, int fieldId) {
        // Returning true tells the base class a rebind is needed; any other fieldId leaves the
        // flags untouched and returns false.
        switch (fieldId) {
            // 0: change of all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTituloClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloClase, int fieldId) {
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
    private boolean onChangeViewModelSubtituloClase(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtituloClase, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags inside the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuracionClaseGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionClase = null;
        java.lang.String viewModelSubtituloClaseGetValue = null;
        java.lang.String viewModelTituloClaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloClase = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtituloClase = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is duration (0x1) plus viewModel (0x8) plus full refresh (0x10); for example a
            // title-only change gives 0x2 & 0x19 = 0, so the duration view is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.duracionClase : null
                    viewModelDuracionClase = (viewModel != null) ? viewModel.getDuracionClase() : null;
                    // Moves observer slot 0 to the current LiveData; with null the previous
                    // LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelDuracionClase);

                if (viewModelDuracionClase != null) {
                    // read viewModel.duracionClase.getValue()
                    viewModelDuracionClaseGetValue = viewModelDuracionClase.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.tituloClase : null
                    viewModelTituloClase = (viewModel != null) ? viewModel.getTituloClase() : null;
                    updateLiveDataRegistration(1, viewModelTituloClase);

                if (viewModelTituloClase != null) {
                    // read viewModel.tituloClase.getValue()
                    viewModelTituloClaseGetValue = viewModelTituloClase.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.subtituloClase : null
                    viewModelSubtituloClase = (viewModel != null) ? viewModel.getSubtituloClase() : null;
                    updateLiveDataRegistration(2, viewModelSubtituloClase);

                if (viewModelSubtituloClase != null) {
                    // read viewModel.subtituloClase.getValue()
                    viewModelSubtituloClaseGetValue = viewModelSubtituloClase.getValue();
                }
            }
        }
        // The adapter receives the LiveData object itself, which is null when there is no view
        // model.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.descripcion, viewModelSubtituloClase);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.duracion, viewModelDuracionClase);
        }
        // Same mask as the title read above, so the view is updated exactly when its LiveData was
        // re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.titulo, viewModelTituloClase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionClase
        flag 1 (0x2L): viewModel.tituloClase
        flag 2 (0x4L): viewModel.subtituloClase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
