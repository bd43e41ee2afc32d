/*
 * Connects the podcast screen's layout to a GeneralViewModel. The layout's views are found once;
 * after that the binding keeps a loading overlay's visibility and the RecyclerView's adapter in
 * step with the view model. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * invalidateAll, or by a change to the observed loading LiveData. Later, executeBindings reads and
 * clears those bits and pushes only the affected values through the BindingAdaptersKt helpers. The
 * loading LiveData sits in observed-field slot 0, which is why onFieldChange sends id 0 to the
 * visibility handler.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastAdapter;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;
import com.dormevel.fuerzaintegral.utils.BindingAdaptersKt;

public class PodcastActivityBindingLargeImpl extends PodcastActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, and the casts in the private
     * constructor depend on these numbers. For example, logoHome is placed at slot 4, and
     * bindings[4] is cast to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintSuperior, 3);
        sViewsWithIds.put(R.id.logoHome, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.linearheader, 6);
    }

    /**
     * Bit 0x1 means the loading LiveData changed, bit 0x2 means a new view model was set, and bit
     * 0x4 means everything is invalid. The starting value of -1 sets every bit, so the binding
     * reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView2;

    public PodcastActivityBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array. Slots 3 to 6 come from sViewsWithIds, and slots 0 to 2
        // hold the views that the layout's expressions touch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PodcastActivityBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed-field slot, which the loading LiveData
        // takes in executeBindings.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[4],
                (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPodcast.setTag(null);
        // Registers this binding on the root, so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views receive view-model values even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone. That bit passes both the 7 and the 6 masks in
        // executeBindings, so every value is rebound.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((GeneralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        // Notifies listeners of the Bindable viewModel property, then schedules executeBindings so
        // that bit 0x2 is applied.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the base class
        // the change matters.
        if (fieldId == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GeneralViewModel viewModel = this.mViewModel;
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        PodcastAdapter viewModelPodcastAdapter = null;

        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // Points the slot-0 observer at the current view model's LiveData. When the view model
            // is null, null is passed, which drops the old observation.
            updateLiveDataRegistration(0, viewModelLoadingVisibility);
            if (viewModelLoadingVisibility != null) {
                //noinspection unused
                Integer viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
            }
            // The adapter is read again only when the view model changed or everything was
            // invalidated. For example, a LiveData-only change leaves flags at 0x1: 0x1 & 6 is 0,
            // so the adapter is left alone, while 0x1 & 7 is nonzero, so visibility is applied
            // again.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    viewModelPodcastAdapter = viewModel.getPodcastAdapter();
                }
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // Passes the LiveData itself, not its current value, so the helper reads the value. If
            // there is no view model, the helper receives null.
            BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdaptersKt.setAdapter(this.rvPodcast, viewModelPodcastAdapter);
        }
    }
}
