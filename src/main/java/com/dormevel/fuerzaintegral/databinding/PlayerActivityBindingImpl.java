/*
 * Data-binding class for the player layout that links one LiveData of GeneralViewModel to the
 * visibility of the frame held in slot 1. The constructor locates every view by slot, hands most
 * of them to the superclass, then calls invalidateAll so the first pass binds everything.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and passes the LiveData to
 * setMutableVisibility. All threads share mDirtyFlags, which is read and written only under
 * synchronized(this).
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
 * Player screen. Only the loading frame is driven by the view model (loadingVisibility); the
 * player view, texts, seek bar and buttons are set by PlayerActivity itself.
 */
@SuppressWarnings("unchecked")
public class PlayerActivityBindingImpl extends PlayerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-1 hold the views found by their binding_N tags; the views below have an id only.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // exoVideo in slot 4 is cast to PlayerView, so changing one side alone breaks the cast or
        // swaps views.
        sViewsWithIds.put(R.id.backgroundPlayer, 2);
        sViewsWithIds.put(R.id.videoLayer, 3);
        sViewsWithIds.put(R.id.exoVideo, 4);
        sViewsWithIds.put(R.id.layoutControls, 5);
        sViewsWithIds.put(R.id.txtTitulo, 6);
        sViewsWithIds.put(R.id.txtSubtitulo, 7);
        sViewsWithIds.put(R.id.txtModulo, 8);
        sViewsWithIds.put(R.id.txtCapacidad, 9);
        sViewsWithIds.put(R.id.seek, 10);
        sViewsWithIds.put(R.id.txtStart, 11);
        sViewsWithIds.put(R.id.txtEnd, 12);
        sViewsWithIds.put(R.id.imgStepBack, 13);
        sViewsWithIds.put(R.id.imgPlay, 14);
        sViewsWithIds.put(R.id.imgStepForward, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public PlayerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, then one per view in the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass constructor, not the slot order; imgPlay (14)
     * comes before imgStepBack (13).
     */
    private PlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field (local id 0).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This frame is not passed to the superclass, so only this class holds it; executeBindings
        // sets its visibility.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings never
        // sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) is in every mask of executeBindings, so everything rebinds.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, so this object's monitor is not held while it
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones, and the constructor's
            // invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException here; null passes the
            // cast and clears the binding.
            setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending LiveData change (0x1) stays
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is registered only with loadingVisibility in executeBindings, so the
                // unchecked cast holds.
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false and no rebind
        // follows.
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
        // A change flagged after this snapshot sets mDirtyFlags again and waits for the next pass,
        // so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

        // Example: a LiveData change sets 0x1, and 0x1 & 0x7 = 0x1 is nonzero, so this block runs;
        // 0x2 and 0x4 give the same result.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.loadingVisibility : null
                viewModelLoadingVisibility = (viewModel != null) ? viewModel.getLoadingVisibility() : null;
                // Registering null drops the observer on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);

            if (viewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.getValue()
                viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData itself is passed, not its value, and it is null when no view model is
            // set.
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
