/*
 * Turns three variables into the state of one list row: a background color, the name text and a
 * root click handler. Setters and LiveData callbacks OR bits into mDirtyFlags under the object
 * lock, then request a rebind. executeBindings later swaps the flags out to zero and rewrites only
 * the views whose bits are set. The background is light when this row's matrix id equals the id
 * held by the view model's selected LiveData, and dark otherwise; the selection is observed, so
 * the highlight moves when it emits. Clicks on the root pass through mCallback1 to
 * _internalCallbackOnClick, which hands the current matrix to the listener.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;

public class ItemColorMatrixBindingImpl extends ItemColorMatrixBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemColorMatrixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views located by tag: slot 0 is the root ConstraintLayout and
        // slot 1 the name TextView, which the private constructor reads in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemColorMatrixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the observed selected LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Initialize Views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags leaves the views unmarked; setRootTag then tags the root with
        // this binding so bind() can find it again.
        this.mboundView0.setTag(null);
        this.tvColorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask executeBindings tests, so
                // this single bit forces the background, the text and the click listener to be
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and returns false for ids this layout does not declare, so generic
        // callers can tell the value was ignored. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.colorMatrix == variableId) {
            setColorMatrix((com.qualenor.app.data.model.ColorMatrix) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.colormatrix.ColorMatrixListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.app.ui.colormatrix.ColorMatrixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorMatrix(@Nullable com.qualenor.app.data.model.ColorMatrix ColorMatrix) {
        this.mColorMatrix = ColorMatrix;
        synchronized(this) {
            // 0x2 lies in both 0x1b and 0x12, so a new matrix refreshes both the background and
            // the name, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorMatrix);
        super.requestRebind();
    }
    public void setListener(@Nullable com.qualenor.app.ui.colormatrix.ColorMatrixListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is in no mask executeBindings tests, so no view is rewritten. A new listener
            // still takes effect because the click callback reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualenor.app.ui.colormatrix.ColorMatrixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x1b only, so a new view model re-registers the selected LiveData and
            // recomputes the background, leaving the text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected LiveData registered by
                // updateLiveDataRegistration(0, ...) below.
                return onChangeViewModelSelectedColorMatrix((androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColorMatrix(androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix> ViewModelSelectedColorMatrix, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the background as stale; returning true asks the base class
                        // to schedule a rebind.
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
            // Swapping the flags under the lock means a setter running during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.app.data.model.ColorMatrix colorMatrix = mColorMatrix;
        com.qualenor.app.ui.colormatrix.ColorMatrixListener listener = mListener;
        com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;
        java.lang.String colorMatrixName = null;
        int colorMatrixViewModelSelectedColorMatrixId = 0;
        int colorMatrixId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixIdInt0 = 0;

        if ((dirtyFlags & 0x1bL) != 0) {


                // read colorMatrix.id
                colorMatrixId = (colorMatrix != null) ? colorMatrix.getId() : 0;

                // read viewModel.selectedColorMatrix
                androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix> viewModelSelectedColorMatrix = null;
                if (viewModel != null) {
                    viewModelSelectedColorMatrix = viewModel.getSelectedColorMatrix();
                }
                // Points slot 0 at the current view model's LiveData, or at null when there is no
                // view model, so later emissions reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelSelectedColorMatrix);


                // read (viewModel.selectedColorMatrix != null) ? viewModel.selectedColorMatrix.id : 0
                colorMatrixViewModelSelectedColorMatrixId = ((viewModelSelectedColorMatrix != null) ? (viewModelSelectedColorMatrix.getValue()) : null) != null ? ((com.qualenor.app.data.model.ColorMatrix) ((viewModelSelectedColorMatrix != null) ? (viewModelSelectedColorMatrix.getValue()) : null)).getId() : 0;
                // read colorMatrix.id == colorMatrixViewModelSelectedColorMatrixId
                boolean androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixId = false;
                // read colorMatrix.name
                if ((dirtyFlags & 0x12L) != 0 && colorMatrix != null) {
                    colorMatrixName = colorMatrix.getName();
                }

                androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixId = colorMatrixId == colorMatrixViewModelSelectedColorMatrixId;
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            

            // A match gives not_quite_white and a mismatch gives vulcan, resolved through the root
            // view's context.
            androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixIdInt0 = getColorFromResource(this.mboundView0, ((androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixId) ? 
                            (com.qualenor.app.R.color.not_quite_white) : (com.qualenor.app.R.color.vulcan)
                            ));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation attaches the click listener, so it is set once after
            // construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Uses the same 0x1b mask as the computation above, so the color written here is
            // always the one just resolved.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorMatrixIdColorMatrixViewModelSelectedColorMatrixIdInt0));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Writes the name read above; it stays null when colorMatrix is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorName, colorMatrixName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.qualenor.app.ui.colormatrix.ColorMatrixListener listener = mListener;
        // colorMatrix
        com.qualenor.app.data.model.ColorMatrix colorMatrix = mColorMatrix;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are read at click time. A null listener makes the click a no-op, while a
        // null matrix is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onColorSelected(colorMatrix);
        }
    }
}
