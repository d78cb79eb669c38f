// Stand-in for cruxlab SectionedRecyclerView's SectionHeaderLayout (not served): a FrameLayout
// around the RecyclerView that, once the header row of the section at the top has scrolled away,
// shows that section's header pinned over the list when the section pins its header.
package com.cruxlab.sectionedrecyclerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderLayout extends FrameLayout {
    private BaseSectionAdapter.HeaderViewHolder pinned;
    private SectionAdapter<?, ?> pinnedSection;

    public SectionHeaderLayout(Context context) { super(context); }
    public SectionHeaderLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public SectionHeaderLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void attachTo(final RecyclerView rv, final SectionDataManager manager) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls this inside its layout pass: re-pin after it.
                post(() -> update(rv, manager));
            }
        });
        manager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                pin(null);
                post(() -> update(rv, manager));
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void update(RecyclerView rv, SectionDataManager manager) {
        int first = rv.getChildCount() == 0 ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(rv.getChildAt(0));
        SectionAdapter section = null;
        if (first != RecyclerView.NO_POSITION && manager.getSectionCount() > 0) {
            int s = manager.getSectionIndex(first);
            section = manager.getSectionAdapter(s);
            if (!section.headerVisible || !section.headerPinned || first <= manager.getSectionStart(s)) section = null;
        }
        if (section != pinnedSection) pin(section);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void pin(SectionAdapter section) {
        if (pinned != null) removeView(pinned.itemView);
        pinned = null;
        if (section != null) {
            pinned = section.onCreateHeaderViewHolder(this);
            section.onBindHeaderViewHolder(pinned);
            addView(pinned.itemView);
        }
        pinnedSection = section;
    }
}
