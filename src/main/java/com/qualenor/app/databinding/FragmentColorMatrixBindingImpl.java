/*
 * The concrete binding for fragment_color_matrix maps the root ConstraintLayout, the FAB and the
 * RecyclerView into a three-slot array and records changes as dirty bits. Bit 0x1 marks
 * visibleFloatingPlayer, 0x2 marks the view model and 0x4 marks a full invalidate. executeBindings
 * copies and clears the bits, then uses them to decide whether to reset the root's bottom padding
 * and whether to attach the FAB click callback. FAB clicks come back through
 * _internalCallbackOnClick, which reads the current view model when the click happens.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentColorMatrixBindingImpl extends FragmentColorMatrixBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView maps to slot 2, while the constructor casts the root from slot 0 and
        // the FAB from slot 1, so three slots are mapped.
        sViewsWithIds.put(R.id.rv_colors, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentColorMatrixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentColorMatrixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fabAddColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is built once with source id 1, which comes back as sourceId on every click
        // and is reused across rebinds.
        mCallback47 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x4 falls inside both masks that executeBindings tests, so a
                // full invalidate recomputes the padding and sets the click listener again.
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
        if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.app.ui.colormatrix.ColorMatrixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFloatingPlayer(@Nullable Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            // Bit 0x1 is the only variable bit that executeBindings tests for the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.app.ui.colormatrix.ColorMatrixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests no mask that includes 0x2, so a new view model leaves every
            // view as it is, and clicks still reach it because the handler reads mViewModel
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;
        float paddingBottom = 0;
        boolean visibleFloatingPlayerUnboxed = false;

        // The mask 0x5 is the player bit 0x1 plus the invalidate bit 0x4; for example,
        // setVisibleFloatingPlayer(true) sets 0x1, and this pass then loads
        // floating_player_margin_bottom.
        if ((dirtyFlags & 0x5L) != 0) {
                    // bottom padding depends on whether the floating player is shown
                    visibleFloatingPlayerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleFloatingPlayerUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if(visibleFloatingPlayerUnboxed) {
                    paddingBottom = mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom);
                } else {
                    paddingBottom = mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only on a full invalidate, which the constructor always
            // triggers, so it is in place from the first binding onward.
            this.fabAddColor.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // getDimension has already turned the dimension resource into pixels, and that value
            // is applied as the root's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.colorMatrixListener
        com.qualenor.app.ui.colormatrix.ColorMatrixListener viewModelColorMatrixListener = null;
        // viewModel.colorMatrixListener != null
        boolean viewModelColorMatrixListenerJavaLangObjectNull = false;

        // When either the view model or its listener is null, the click is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelColorMatrixListener = viewModel.getColorMatrixListener();

            viewModelColorMatrixListenerJavaLangObjectNull = (viewModelColorMatrixListener) != (null);
            if (viewModelColorMatrixListenerJavaLangObjectNull) {

                viewModelColorMatrixListener.onAddNewColorClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
