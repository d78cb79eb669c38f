// Stand-in for cruxlab SectionedRecyclerView's BaseSectionAdapter (not served): the view holder
// kinds of a section, its header and its items.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSectionAdapter {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) { super(itemView); }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) { super(itemView); }
    }
}
