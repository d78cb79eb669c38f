// Stand-in for cruxlab SectionedRecyclerView's SectionDataManager (not served): joins its
// sections, in the order added, into one RecyclerView adapter (each visible header, then the
// section's items). Sections of the same type share item view holders.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class SectionDataManager {
    private static final int HEADER = 0x10000;
    private final List<SectionAdapter<?, ?>> sections = new ArrayList<>();
    private final List<Short> types = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            return getSectionStart(sections.size());
        }

        @Override
        public int getItemViewType(int position) {
            int s = getSectionIndex(position);
            boolean header = sections.get(s).headerVisible && position == getSectionStart(s);
            return types.get(s) + (header ? HEADER : 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SectionAdapter<?, ?> section = sections.get(types.indexOf((short) (viewType & 0xFFFF)));
            return viewType >= HEADER ? section.onCreateHeaderViewHolder(parent) : section.onCreateItemViewHolder(parent, (short) viewType);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int s = getSectionIndex(position);
            SectionAdapter section = sections.get(s);
            int local = position - getSectionStart(s) - (section.headerVisible ? 1 : 0);
            if (local < 0) section.onBindHeaderViewHolder((BaseSectionAdapter.HeaderViewHolder) holder);
            else section.onBindItemViewHolder((BaseSectionAdapter.ItemViewHolder) holder, local);
        }
    };

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() { return adapter; }
    public int getSectionCount() { return sections.size(); }
    public SectionAdapter<?, ?> getSectionAdapter(int index) { return sections.get(index); }

    public void addSection(SectionAdapter<?, ?> section, short type) {
        section.manager = this;
        sections.add(section);
        types.add(type);
        adapter.notifyDataSetChanged();
    }

    public void removeSection(int index) {
        sections.remove(index).manager = null;
        types.remove(index);
        adapter.notifyDataSetChanged();
    }

    /** Adapter position of the section's first row (its header when visible). */
    int getSectionStart(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) start += (sections.get(i).headerVisible ? 1 : 0) + sections.get(i).getItemCount();
        return start;
    }

    int indexOf(SectionAdapter<?, ?> section) { return sections.indexOf(section); }

    /** Index of the section holding the adapter position. */
    int getSectionIndex(int position) {
        int s = 0;
        while (s < sections.size() - 1 && position >= getSectionStart(s + 1)) s++;
        return s;
    }
}
