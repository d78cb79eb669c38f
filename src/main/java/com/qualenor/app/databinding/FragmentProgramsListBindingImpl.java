/*
 * Binds the programs-list screen so that its root CoordinatorLayout gets a bottom padding chosen
 * by a nullable Boolean. Setting that Boolean marks bit 0x1 and asks for a rebind. executeBindings
 * copies and clears the bits under the lock and recomputes the padding when bit 0x1 or the
 * full-invalidate bit 0x4 is set. The listener setter only stores its value: it marks no bit,
 * requests no rebind, and no view here reads it.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentProgramsListBindingImpl extends FragmentProgramsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 1 and 2. Slot 0 is the root, taken by position in the
        // constructor.
        sViewsWithIds.put(R.id.section_header_layout, 1);
        sViewsWithIds.put(R.id.rv_programs, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // State tracking
    private long mDirtyFlags = -1L;
    public FragmentProgramsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the RecyclerView before the
        // SectionHeaderLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass sets the root's padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so a full invalidate reruns the padding step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.programs.ProgramsListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            // Bit 0x1 reruns the padding step on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.qualenor.app.ui.programs.ProgramsListListener Listener) {
        // There is no notifyPropertyChanged here, so observers of BR.listener are not told of the
        // change.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setter that runs during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        float bottomPadding = 0f;
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        boolean visibleFloatingPlayerJavaLangBooleanFalse = false;

        // Null unboxes to false, so null and FALSE give no_floating_player_margin_bottom, while
        // TRUE gives floating_player_margin_bottom.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read visibleFloatingPlayer.java.lang.Boolean.false
                    visibleFloatingPlayerJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
                if((dirtyFlags & 0x5L) != 0) {
                    if(visibleFloatingPlayerJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read visibleFloatingPlayer.java.lang.Boolean.false ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                    bottomPadding = visibleFloatingPlayerJavaLangBooleanFalse ? mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom) : mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The padding goes on the root itself, the only view this binding updates.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, (float) (bottomPadding));
        }
    }
}
