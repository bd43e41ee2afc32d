/*
 * Binds one podcast row's views to a PodcastItemViewModel through four observed LiveData values.
 * Construction maps the layout's views into base-class fields, tags the root with this binding and
 * schedules a full pass. Afterwards, setViewModel and the LiveData change callbacks only record
 * which parts are stale in mDirtyFlags and request a rebind. executeBindings consumes those bits
 * under the object lock and updates just the affected views through BindingAdaptersKt adapters.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemPodcastOpenBindingLargeImpl extends ItemPodcastOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 5 to 9 are reserved for the views found by resource id; slot 0 holds the root and
        // slots 1 to 4 the remaining views passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_podcast, 5);
        sViewsWithIds.put(R.id.linear_content, 6);
        sViewsWithIds.put(R.id.constraintButtons, 7);
        sViewsWithIds.put(R.id.cloud_button, 8);
        sViewsWithIds.put(R.id.imgDelete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPodcastOpenBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 entries, slots 0 through 9, matching the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPodcastOpenBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told to keep 4 observer slots for LiveData. A layout view whose class
        // differs from its cast stops construction with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset on the root and on the views from slots 1 to 4 only; the views mapped by
        // id are not touched.
        this.descripcion.setTag(null);
        this.duracion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusButton.setTag(null);
        this.titulo.setTag(null);
        // Attaches this binding to the root view for later lookup from it.
        setRootTag(root);
        // Must come last: it overwrites the all-ones field initializer with 0x20, so the first
        // pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is safe here, since 0x20 falls inside every group
                // mask (0x31, 0x32, 0x34, 0x38) and forces all views to refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, which includes the state right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable this binding knows; for other ids it returns false
        // without side effects, and a wrongly typed value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below always reads
        // the new model; null is allowed and clears all four registrations on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every group mask, so a new model causes all four LiveData to be
            // fetched again and re-observed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases mirror the registration slots used in executeBindings: 0 duracionPodcast, 1
        // iconoDescarga, 2 tituloPodcast, 3 subtituloPodcast. Returning true signals that a rebind
        // is due; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconoDescarga((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTituloPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtituloPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionPodcast, int fieldId) {
        // A fieldId other than BR._all is ignored and returns false.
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
    private boolean onChangeViewModelTituloPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtituloPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtituloPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. Bits set while this pass runs stay
        // in mDirtyFlags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTituloPodcastGetValue = null;
        java.lang.String viewModelSubtituloPodcastGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDuracionPodcastGetValue = null;
        java.lang.Integer viewModelIconoDescargaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconoDescarga = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtituloPodcast = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloPodcast = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionPodcast = null;

        // Skips all reads and registrations when no bit of the 0x3f range is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the duration bit, a new model or a full rebind. Example: the download
            // icon LiveData fires, so the flags are 0x2; 0x31 & 0x2 is 0, so only the 0x32 blocks
            // run and plusButton alone is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duracionPodcast
                        viewModelDuracionPodcast = viewModel.getDuracionPodcast();
                    }
                    // The observer in slot 0 moves to whatever LiveData was just read; with no
                    // view model it is removed.
                    updateLiveDataRegistration(0, viewModelDuracionPodcast);


                    if (viewModelDuracionPodcast != null) {
                        // read viewModel.duracionPodcast.getValue()
                        viewModelDuracionPodcastGetValue = viewModelDuracionPodcast.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconoDescarga
                        viewModelIconoDescarga = viewModel.getIconoDescarga();
                    }
                    // The download icon is observed in slot 1 under the same rule.
                    updateLiveDataRegistration(1, viewModelIconoDescarga);


                    if (viewModelIconoDescarga != null) {
                        // read viewModel.iconoDescarga.getValue()
                        viewModelIconoDescargaGetValue = viewModelIconoDescarga.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tituloPodcast
                        viewModelTituloPodcast = viewModel.getTituloPodcast();
                    }
                    // The title is observed in slot 2 under the same rule.
                    updateLiveDataRegistration(2, viewModelTituloPodcast);


                    if (viewModelTituloPodcast != null) {
                        // read viewModel.tituloPodcast.getValue()
                        viewModelTituloPodcastGetValue = viewModelTituloPodcast.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtituloPodcast
                        viewModelSubtituloPodcast = viewModel.getSubtituloPodcast();
                    }
                    // The subtitle is observed in slot 3 under the same rule.
                    updateLiveDataRegistration(3, viewModelSubtituloPodcast);


                    if (viewModelSubtituloPodcast != null) {
                        // read viewModel.subtituloPodcast.getValue()
                        viewModelSubtituloPodcastGetValue = viewModelSubtituloPodcast.getValue();
                    }
            }
        }
        // The adapters get the LiveData objects rather than their current values, and each runs
        // only under its group's mask.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.descripcion, viewModelSubtituloPodcast);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // duracion follows duracionPodcast under mask 0x31.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.duracion, viewModelDuracionPodcast);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // plusButton's image source follows iconoDescarga under mask 0x32.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.plusButton, viewModelIconoDescarga);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titulo follows tituloPodcast under mask 0x34.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.titulo, viewModelTituloPodcast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionPodcast
        flag 1 (0x2L): viewModel.iconoDescarga
        flag 2 (0x4L): viewModel.tituloPodcast
        flag 3 (0x8L): viewModel.subtituloPodcast
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
