/*
 * Binds a ReorderItemViewHolder to a playlist row with a title and a subtitle, using a bit set of
 * pending changes that executeBindings consumes. setViewModel, or a change in either of its two
 * LiveData fields reported through onFieldChange, sets a bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, registers observers on
 * the current LiveData objects and passes them to the shared text adapter. Bits 0x4 (view model)
 * and 0x8 (full invalidate) force both views to rebind, while a LiveData bit rebinds only its own
 * view.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemReorderRecursoPlaylistBindingImpl extends ItemReorderRecursoPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linear_content is found by its id and placed in slot 3; slot 0 is the root and slots 1
        // and 2 are the two text views.
        sViewsWithIds.put(R.id.linear_content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReorderRecursoPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the two text views and linear_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReorderRecursoPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching local ids 0 and 1 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once each view is captured; setRootTag ties this binding to the root,
        // and invalidateAll schedules the first full bind.
        this.subtext.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x8, which on its own satisfies both masks 0xd
                // and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderItemViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model, including null, rereads both LiveData
            // fields and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered for duracionRecurso and tituloPantallaRecurso; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionRecurso((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTituloPantallaRecurso((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionRecurso(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionRecurso, int fieldId) {
        // Only the whole-object change id marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloPantallaRecurso(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloPantallaRecurso, int fieldId) {
        // Same rule, marking bit 0x2 for the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change during the update sets a new bit for
        // the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderItemViewHolder viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionRecurso = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloPantallaRecurso = null;
        java.lang.String viewModelDuracionRecursoGetValue = null;
        java.lang.String viewModelTituloPantallaRecursoGetValue = null;

        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. Example: a change to tituloPantallaRecurso
        // sets 0x2, so only the 0xe branch runs and only the title is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duracionRecurso
                        viewModelDuracionRecurso = viewModel.getDuracionRecurso();
                    }
                    // Runs even with a null view model, so slot 0 always observes the current
                    // duracionRecurso object and no longer watches the previous one.
                    updateLiveDataRegistration(0, viewModelDuracionRecurso);

                    if (viewModelDuracionRecurso != null) {
                        // read viewModel.duracionRecurso.getValue()
                        viewModelDuracionRecursoGetValue = viewModelDuracionRecurso.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tituloPantallaRecurso
                        viewModelTituloPantallaRecurso = viewModel.getTituloPantallaRecurso();
                    }
                    updateLiveDataRegistration(1, viewModelTituloPantallaRecurso);

                    if (viewModelTituloPantallaRecurso != null) {
                        // read viewModel.tituloPantallaRecurso.getValue()
                        viewModelTituloPantallaRecursoGetValue = viewModelTituloPantallaRecurso.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object, not its value; subtext gets
            // duracionRecurso and text gets tituloPantallaRecurso.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.subtext, viewModelDuracionRecurso);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.text, viewModelTituloPantallaRecurso);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionRecurso
        flag 1 (0x2L): viewModel.tituloPantallaRecurso
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
