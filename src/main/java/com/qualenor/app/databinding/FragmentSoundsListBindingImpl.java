/*
 * Binds one Boolean variable to the bottom padding of the root CoordinatorLayout, choosing between
 * two dimension resources. Setting the variable marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later takes the pending bits under the object's
 * lock, clears them, and reapplies the padding when either bit is set. The RecyclerView found by
 * id is passed to the superclass and gets no bound values here.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentSoundsListBindingImpl extends FragmentSoundsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_sounds takes slot 1 of the bindings array and the root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rv_sounds, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSoundsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSoundsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full invalidate makes the first pass set the padding even if the variable is
        // never set. A null Boolean then unboxes to false, so the no-floating-player dimension is
        // used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone is enough because the padding mask 0x3
                // includes it.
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
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout. A non-Boolean value throws ClassCastException at the cast.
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
            // Bit 0x1 marks only this variable; requestRebind schedules executeBindings rather
            // than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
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
            // Pending bits are copied and cleared in one locked step, so a setter running during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        boolean visibleFloatingPlayerSafeUnbox = false;
        float paddingBottom = 0;

        // Mask 0x3 is the variable bit 0x1 or the full-invalidate bit 0x2. safeUnbox maps null to
        // false. For example, a setter call with TRUE gives bits 0x1, so
        // floating_player_margin_bottom is read as a pixel float.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read safeUnbox(visibleFloatingPlayer)
                    visibleFloatingPlayerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
                if((dirtyFlags & 0x3L) != 0) {
                    if(visibleFloatingPlayerSafeUnbox) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read safeUnbox(visibleFloatingPlayer) ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                    paddingBottom = visibleFloatingPlayerSafeUnbox ? mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom) : mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The padding is applied only in the same masked case that computed paddingBottom, so
            // the default 0 is never written.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleFloatingPlayer
        flag 1 (0x2L): null
        flag 2 (0x4L): @dimen/no_floating_player_margin_bottom
        flag 3 (0x8L): @dimen/floating_player_margin_bottom
    flag mapping end*/
}
