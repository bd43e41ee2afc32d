/*
 * Wires the 27 views of reto_semana_layout into RetoSemanaLayoutBinding; the layout has no binding
 * expressions. mapBindings locates the views once, using sViewsWithIds to give each id a fixed
 * array slot, and the views are then cast and passed to the base constructor in its parameter
 * order. Because no view reads the view model, setViewModel only stores it and no fields are
 * observed. executeBindings merely clears the dirty flag.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.RetosSemanasAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class RetoSemanaLayoutBindingImpl extends RetoSemanaLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the private constructor. For example, flor3 is put at
     * 13, and bindings[13] is cast to CircleImageView for the flor3 parameter. Slot 0 is kept for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letreroVerde, 1);
        sViewsWithIds.put(R.id.semana, 2);
        sViewsWithIds.put(R.id.icono1, 3);
        sViewsWithIds.put(R.id.circulo1, 4);
        sViewsWithIds.put(R.id.flor1, 5);
        sViewsWithIds.put(R.id.numero1, 6);
        sViewsWithIds.put(R.id.icono2, 7);
        sViewsWithIds.put(R.id.circulo2, 8);
        sViewsWithIds.put(R.id.flor2, 9);
        sViewsWithIds.put(R.id.numero2, 10);
        sViewsWithIds.put(R.id.icono3, 11);
        sViewsWithIds.put(R.id.circulo3, 12);
        sViewsWithIds.put(R.id.flor3, 13);
        sViewsWithIds.put(R.id.numero3, 14);
        sViewsWithIds.put(R.id.icono4, 15);
        sViewsWithIds.put(R.id.circulo4, 16);
        sViewsWithIds.put(R.id.flor4, 17);
        sViewsWithIds.put(R.id.numero4, 18);
        sViewsWithIds.put(R.id.icono5, 19);
        sViewsWithIds.put(R.id.circulo5, 20);
        sViewsWithIds.put(R.id.flor5, 21);
        sViewsWithIds.put(R.id.numero5, 22);
        sViewsWithIds.put(R.id.icono6, 23);
        sViewsWithIds.put(R.id.circulo6, 24);
        sViewsWithIds.put(R.id.flor6, 25);
        sViewsWithIds.put(R.id.numero6, 26);
    }

    /**
     * Only bit 0x2 (invalidate all) is ever set here. The starting value of -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RetoSemanaLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots are needed: the root at 0 plus the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private RetoSemanaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields. The root at bindings[0] becomes
        // layoutButton, and bindings[1] becomes letreroVerde.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4], (ImageView) bindings[8],
                (ImageView) bindings[12], (ImageView) bindings[16],
                (ImageView) bindings[20], (ImageView) bindings[24],
                (CircleImageView) bindings[5],
                (CircleImageView) bindings[9],
                (CircleImageView) bindings[13],
                (CircleImageView) bindings[17],
                (CircleImageView) bindings[21],
                (CircleImageView) bindings[25],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[14], (TextView) bindings[18],
                (TextView) bindings[22], (TextView) bindings[26],
                (TextView) bindings[2]);
        // Clears the tag used to find the root, then registers this binding on that root.
        this.layoutButton.setTag(null);
        setRootTag(root);
        // Schedules one pass, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RetosSemanasAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RetosSemanasAdapter ViewModel) {
        // Stores the value without setting a flag or requesting a rebind, so no pass follows a
        // call to this setter.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always reports that nothing relevant changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is touched.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
