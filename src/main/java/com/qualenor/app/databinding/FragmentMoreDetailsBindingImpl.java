/*
 * Binds the details screen: the root frame's bottom padding follows the floating-player flag, and
 * the WebView is exposed but not bound. setVisibleFloatingPlayer marks flag 0 (0x1) and
 * invalidateAll marks flag 1 (0x2). executeBindings takes and clears these bits under the lock and
 * recomputes the padding when either is set.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentMoreDetailsBindingImpl extends FragmentMoreDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView carries only an id and takes slot 1. Slot 0 is the root frame, found by its
        // binding tag, so mapBindings needs two slots.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // State tracking
    private long mDirtyFlags = -1L;
    public FragmentMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the padding is set even if the flag is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 (all bits set) starting value with the initial bit alone, which
                // the 0x3 mask covers.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter that runs during binding from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        float visibleFloatingPlayerFloat1 = 0f;

        // Example: an unset flag unboxes to false through safeUnbox, so the first pass (0x2)
        // applies no_floating_player_margin_bottom. A later setVisibleFloatingPlayer(true) sets
        // 0x1 and switches the padding to floating_player_margin_bottom.
        if ((dirtyFlags & 0x3L) != 0) {

                // read visibleFloatingPlayer
                boolean visibleFloatingPlayerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
            // The 0x4 and 0x8 branch bits are set only on the local copy and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleFloatingPlayerBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read visibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                visibleFloatingPlayerFloat1 = ((visibleFloatingPlayerBoolean) ? (mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom)) : (mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root frame's bottom padding is the only view update this binding makes; the
            // value comes from the block above, which runs under the same mask.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, visibleFloatingPlayerFloat1);
        }
    }
}
