// Stand-in for cruxlab SectionedRecyclerView's SectionAdapter (not served): one section of a
// SectionDataManager, a header (which may be hidden, and pinned by SectionHeaderLayout while the
// section is at the top) followed by getItemCount() items. Notifications go to the manager's adapter.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;

public abstract class SectionAdapter<IVH extends BaseSectionAdapter.ItemViewHolder, HVH extends BaseSectionAdapter.HeaderViewHolder>
        extends BaseSectionAdapter {
    boolean headerVisible;
    boolean headerPinned;
    SectionDataManager manager;

    public SectionAdapter(boolean isHeaderVisible, boolean isHeaderPinned) {
        headerVisible = isHeaderVisible;
        headerPinned = isHeaderPinned;
    }

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, short type);
    public abstract void onBindItemViewHolder(IVH holder, int position);
    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent);
    public abstract void onBindHeaderViewHolder(HVH holder);
    public abstract int getItemCount();

    public void notifyDataSetChanged() {
        if (manager != null) manager.getAdapter().notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        if (manager != null) manager.getAdapter().notifyItemChanged(manager.getSectionStart(manager.indexOf(this)) + (headerVisible ? 1 : 0) + position);
    }

    public void updateHeaderVisibility(boolean visible) {
        headerVisible = visible;
        notifyDataSetChanged();
    }

    public void updateHeaderPinnedState(boolean pinned) {
        headerPinned = pinned;
        notifyDataSetChanged();
    }
}
