/*
 * Implements the my-music-list binding. At construction it finds the layout's views through a
 * fixed id-to-slot table. After that it keeps one Boolean in step with the root
 * CoordinatorLayout's bottom padding. Changes are tracked in a dirty-flag bitmask guarded by the
 * instance lock: the setter and invalidateAll set bits and request a rebind, and executeBindings
 * later snapshots and clears the mask before applying the padding. setVariable accepts only
 * visibleFloatingPlayer, and no observable fields are watched.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentMyMusicListBindingImpl extends FragmentMyMusicListBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids use
        // slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editext_music_search, 1);
        sViewsWithIds.put(R.id.tv_song_tracks, 2);
        sViewsWithIds.put(R.id.tv_selected_total, 3);
        sViewsWithIds.put(R.id.section_header_layout, 4);
        sViewsWithIds.put(R.id.rv_my_musics, 5);
        sViewsWithIds.put(R.id.fab_scroll_more_content, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMyMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 7-slot array using
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in the static table. For example, tv_song_tracks
        // sits in slot 2, so bindings[2] becomes tvSongTracks.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag stores this binding on root
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies a padding even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 test in executeBindings,
                // so a full pass covers any earlier bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know it was not handled. A non-Boolean value for
        // this id fails the cast.
        if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        // Stores the value, sets bit 0x1 under the lock, notifies property listeners, then
        // schedules a rebind. Several calls before the rebind collapse into one pass.
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        boolean javaLangBooleanVisibleFloatingPlayerSafeUnboxVisibleFloatingPlayer = false;
        float textFloatingPlayerDimenBoundView0Int0Float0XNoFloatingPlayerDimenBoundView0Int0Float0 = 0f;

        // Either bit 0x1 (variable set) or bit 0x2 (full rebind) means the padding must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves the flag false and picks the no-floating-player margin. For
                // example, setVisibleFloatingPlayer(true) sets 0x1, this block unboxes true, and
                // the floating_player_margin_bottom dimension is read.
                if (visibleFloatingPlayer != null) {
                    // read VisibleFloatingPlayer.safeUnbox()
                    javaLangBooleanVisibleFloatingPlayerSafeUnboxVisibleFloatingPlayer = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in the local snapshot only: 0x8 for true, 0x4 for
                // false.
                if(javaLangBooleanVisibleFloatingPlayerSafeUnboxVisibleFloatingPlayer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read VisibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                textFloatingPlayerDimenBoundView0Int0Float0XNoFloatingPlayerDimenBoundView0Int0Float0 = javaLangBooleanVisibleFloatingPlayerSafeUnboxVisibleFloatingPlayer ? mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom) : mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension has already converted the resource to pixels, and that value becomes
            // the root's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, textFloatingPlayerDimenBoundView0Int0Float0XNoFloatingPlayerDimenBoundView0Int0Float0);
        }
    }
    // bit 0x1: visibleFloatingPlayer changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
