/*
 * Extends ListView to keep the current section's header drawn pinned at the top while scrolling,
 * backed by an adapter that lays out each section as one header row followed by its child rows.
 * The list registers itself as its own scroll listener. Each onScroll finds the section of the
 * first visible row, gets and lays out a header view for it from the adapter, and computes
 * mHeaderOffset so the next section's header pushes the pinned one upward. dispatchDraw then
 * paints that header over the children. SectionedBaseAdapter maps flat positions to section and
 * child indexes through caches that its notify methods clear, and OnItemClickListener turns clicks
 * into section or child callbacks.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * View type of mCurrentHeader; onScroll reuses that view as convertView only when the new
     * section's header type matches it.
     */
    private int mCurrentHeaderViewType = 0;
    /**
     * Vertical translation of the pinned header: 0, or negative while the next section header is
     * pushing it up.
     */
    private float mHeaderOffset;
    private boolean mShouldPin = true;
    /**
     * Measure modes captured in onMeasure; mWidthMode is reused when measuring the pinned header.
     */
    private int mWidthMode;
    private int mHeightMode;
    /**
     * Outside listener that onScroll and onScrollStateChanged forward to, because the list's own
     * listener slot holds this view.
     */
    private OnScrollListener mOnScrollListener;
    private PinnedSectionedHeaderAdapter mAdapter;
    private View mCurrentHeader;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registers through super because the overridden setOnScrollListener only stores an
        // outside listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    /**
     * Contract onScroll needs to find and build the pinned header; setAdapter casts the list
     * adapter to it.
     */
    public interface PinnedSectionedHeaderAdapter {
        public boolean isSectionHeader(int position);

        public int getSectionForPosition(int position);

        public View getGroupView(int section, View convertView, ViewGroup parent);

        public int getChildrenCount(int section);

        public int getSectionHeaderViewType(int section);

        public int getCount();
    }


    /**
     * Measures and lays out the header only when it has requested layout, because dispatchDraw
     * draws it directly rather than the list placing it. The width spec uses the list's measured
     * width with the mode from the last onMeasure. The height is exact when the layout params give
     * a positive height, and otherwise unconstrained so the header picks its own height.
     */
    private void ensurePinnedHeaderLayout(View header) {
        if (header.isLayoutRequested()) {
            int widthSpec;
            int heightSpec;

            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();

            widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), mWidthMode);
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }

            header.measure(widthSpec, heightSpec);
            // Laid out at the origin; dispatchDraw supplies the vertical position by translating
            // the canvas.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    /**
     * Section whose header getGroupView last laid out.
     */
    private int mCurrentSection = 0;

    /**
     * Always asks the adapter for the view, passing the previous header as convertView for
     * recycling. It lays the view out and records the section only when the section changed or
     * there was nothing to recycle.
     */
    private View getGroupView(int section, View convertView) {
        boolean create = (section != mCurrentSection || convertView == null);
        View v = mAdapter.getGroupView(section, convertView, PinnedHeaderListView.this);
        if (create) {
            ensurePinnedHeaderLayout(v);
            mCurrentSection = section;
        }
        return v;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the pinned header lands on top of the rows.
        super.dispatchDraw(canvas);
        if (mAdapter == null || !mShouldPin || mCurrentHeader == null) return;

        int saveCount = canvas.save();
        // Shift by mHeaderOffset and clip to the header's height. With offset -10 and height 40,
        // the header covers screen y from -10 to 30, so only its lower 30 px show.
        canvas.translate(0, mHeaderOffset);
        canvas.clipRect(0, 0, getWidth(), mCurrentHeader.getMeasuredHeight());
        mCurrentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Modes kept for ensurePinnedHeaderLayout.
        mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // No pinning when there is no adapter or no rows, pinning is off, or a list header view is
        // still on screen. The pinned header is dropped and every visible child is made visible
        // again, undoing any earlier hiding.
        if (mAdapter == null || mAdapter.getCount() == 0 || !mShouldPin
                || (firstVisibleItem < getHeaderViewsCount())) {
            mCurrentHeader = null;
            mHeaderOffset = 0.0f;
            for (int i = 0; i < visibleItemCount; i++) {
                View header = getChildAt(i);
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
            }
            return;
        }
        // 刷新layout
        firstVisibleItem -= getHeaderViewsCount();
        int sectionNumber = mAdapter.getSectionForPosition(firstVisibleItem);
        int viewType = mAdapter.getSectionHeaderViewType(sectionNumber);
        // The current header is reused only when its view type matches, so the adapter never
        // receives a convertView of the wrong layout.
        View currentHeader = getGroupView(sectionNumber, (mCurrentHeaderViewType == viewType) ? mCurrentHeader : null);
        // Called again because getGroupView skips layout when it recycles the same section's view,
        // yet rebinding may have requested a new layout.
        ensurePinnedHeaderLayout(currentHeader);
        mCurrentHeader = currentHeader;
        mCurrentHeaderViewType = viewType;
        // compute mHeaderOffset
        mHeaderOffset = 0.0f;
        // Scans the visible rows for in-list section headers; i - firstVisibleItem maps an adapter
        // position to its child index.
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            if (mAdapter.isSectionHeader(i)) {
                View header = getChildAt(i - firstVisibleItem);
                float headerTop = header.getTop();
                float pinnedHeaderHeight = mCurrentHeader.getMeasuredHeight();
                header.setVisibility(VISIBLE);
                // A header below the top but within the pinned height pushes the pinned one up:
                // top 30, own height 40 and pinned height 40 give an offset of 30 - 40 = -10. A
                // header at or above the top is hidden because the pinned copy is drawn in its
                // place.
                if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                    mHeaderOffset = headerTop - header.getHeight();
                } else if (headerTop <= 0) {
                    header.setVisibility(INVISIBLE);
                }
            }
        }
        // Redraw so dispatchDraw uses the new header and offset.
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mCurrentHeader = null;
        // The adapter must implement PinnedSectionedHeaderAdapter or the cast throws
        // ClassCastException. Clearing mCurrentHeader stops a header from the old adapter being
        // drawn.
        this.mAdapter = (PinnedSectionedHeaderAdapter) adapter;
        super.setAdapter(adapter);
    }


    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Stored only and not passed to super, so this list stays the registered scroll listener
        // and forwards events to it.
        this.mOnScrollListener = onScrollListener;
    }

    public void setPinHeaders(boolean shouldPinHeaders) {
        // Takes effect at the next onScroll, which drops the pinned header when this is false.
        mShouldPin = shouldPinHeaders;
    }
    //自定义监听

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        super.setOnItemClickListener(listener);
    }

    //点击后的选中
    public int setSelectedChild(int groupPosition, int childPosition) {
        // Converts a group and child index to a flat list position and scrolls there. Each earlier
        // group adds its children plus its own header row, and the final +1 steps past this
        // group's header. With child counts 2 and 3, group 1 child 0 gives 2 + 1 + 0 + 1 = 4. One
        // more is added when the list has header views.
        int totalItemCount = 0;//只算子类数目
        for (int i = 0; i < groupPosition; i++) {
            totalItemCount += mAdapter.getChildrenCount(i);
        }
        int flatPosition = totalItemCount + groupPosition + childPosition + 1;
        if (getHeaderViewsCount() > 0) {
            flatPosition += 1;
        }
        // Offsets the row from the top by the pinned header's height so it lands just below it
        // instead of under it.
        PinnedHeaderListView.this.setSelectionFromTop(flatPosition,
                mCurrentHeader == null ? 0 : mCurrentHeader.getHeight());
        return flatPosition;
    }

    /**
     * Scrolls to a group's header row: the children of earlier groups plus one header row each.
     * With counts 2 and 3, group 1's header is at 2 + 1 = 3.
     */
    public void setSelectedGroup(int groupPosition) {
        int totalItemCount = 0;//只算子类数目
        for (int i = 0; i < groupPosition; i++) {
            totalItemCount += mAdapter.getChildrenCount(i);
        }
        int flatPosition = totalItemCount + groupPosition;
        setSelection(getHeaderViewsCount() > 0 ? flatPosition + 1 : flatPosition);
    }

    /**
     * Translates ListView clicks into section-header or child callbacks; the list adapter must be
     * a SectionedBaseAdapter, directly or wrapped.
     */
    public abstract static class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SectionedBaseAdapter adapter;
            // ListView wraps the adapter in HeaderViewListAdapter when header or footer views
            // exist. The code unwraps it, shifts the position past the header views, and ignores
            // clicks on those views (negative positions).
            if (parent.getAdapter().getClass().equals(HeaderViewListAdapter.class)) {
                adapter = (SectionedBaseAdapter) ((HeaderViewListAdapter) parent.getAdapter()).getWrappedAdapter();
                position -= ((HeaderViewListAdapter) parent.getAdapter()).getHeadersCount();
                if (position < 0) {
                    return;
                }
            } else {
                adapter = (SectionedBaseAdapter) parent.getAdapter();
            }
            int section = adapter.getSectionForPosition(position);
            int realItemPosition = adapter.getPositionInSectionForPosition(position);
            // getPositionInSectionForPosition returns -1 for a section's header row.
            if (realItemPosition == -1) {// on header
                onSectionClick(parent, view, section, id);
            } else {//on item
                onItemClick(parent, view, section, realItemPosition, id);
            }
        }

        public abstract void onItemClick(final AdapterView<?> parent, final View view,
                                         final int section, final int position, final long id);

        public abstract void onSectionClick(final AdapterView<?> parent, final View view,
                                            final int section, final long id);

    }


    ///////section 适配器类的public接口
    public static abstract class SectionedBaseAdapter extends BaseAdapter implements PinnedSectionedHeaderAdapter {

        /**
         * Both constants are 0; getItemViewType(int) separates headers by adding
         * getItemViewTypeCount, so with the defaults items are type 0 and headers type 1.
         */
        private static final int HEADER_VIEW_TYPE = 0;
        private static final int ITEM_VIEW_TYPE = 0;

        //Groups section header item group
        public abstract Object getChild(int groupPosition, int childPosition);

        public abstract long getChildId(int groupPosition, int childPosition);

        public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

        public abstract int getChildrenCount(int groupPosition);

        public abstract Object getGroup(int groupPosition);

        public abstract int getGroupCount();

        public abstract long getGroupId(int groupPosition);

        public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

        /**
         * Lazily filled caches: flat position to section, flat position to index within its
         * section, and section to child count. The notify methods empty them.
         */
        private SparseArray<Integer> mSectionCache = new SparseArray<>();
        private SparseArray<Integer> mSectionPositionCache = new SparseArray<>();
        private SparseArray<Integer> mSectionCountCache = new SparseArray<>();

        /**
         * -1 marks a total not yet computed.
         */
        private int mCount = -1;
        private int mSectionCount = -1;

        /**
         * Child count per section; getChildrenCount is asked once per section until the caches are
         * cleared.
         */
        private int internalGetCountForSection(int section) {
            Integer count = mSectionCountCache.get(section);
            //缓存里有则直接return cache
            if (count != null)
                return count;

            count = getChildrenCount(section);
            mSectionCountCache.put(section, count);
            return count;
        }

        /**
         * Total rows are one header plus the children of each section, so counts 2 and 3 give 3 +
         * 4 = 7. The result is cached in mCount.
         */
        @Override
        public final int getCount() {
            if (mCount >= 0)
                return mCount;
            int count = 0;
            for (int i = 0; i < internalGetSectionCount(); i++) {
                count++;
                count += internalGetCountForSection(i);
            }

            mCount = count;
            return count;
        }

        private int internalGetSectionCount() {
            if (mSectionCount >= 0)
                return mSectionCount;
            mSectionCount = getGroupCount();
            return mSectionCount;
        }

        @Override
        public void notifyDataSetChanged() {
            // Caches are reset before super notifies so the list re-reads counts and positions
            // from the current data.
            mSectionCache.clear();
            mSectionPositionCache.clear();
            mSectionCountCache.clear();
            mCount = -1;
            mSectionCount = -1;
            super.notifyDataSetChanged();
        }

        @Override
        public void notifyDataSetInvalidated() {
            // Same reset before an invalidation notice.
            mSectionCache.clear();
            mSectionPositionCache.clear();
            mSectionCountCache.clear();
            mCount = -1;
            mSectionCount = -1;
            super.notifyDataSetInvalidated();
        }

        /**
         * For a header position the child index passed on is -1.
         */
        @Override
        public final Object getItem(int position) {//itemId = childId + sectionId ,groupId not used
            return getChild(getSectionForPosition(position), getPositionInSectionForPosition(position));
        }

        @Override
        public final long getItemId(int position) {
            return getChildId(getSectionForPosition(position), getPositionInSectionForPosition(position));
        }

        public int getItemViewType(int groupPosition, int childPosition) {
            return ITEM_VIEW_TYPE;
        }

        /**
         * Walks the sections: section i spans from its header position start up to, but not
         * including, start + children + 1. The result is pos - start - 1, so the header gives -1
         * and the first child 0. With counts 2 and 3, position 3 starts section 1 and gives -1,
         * and position 5 gives 1. Positions past the last section return 0 and are not cached.
         */
        public int getPositionInSectionForPosition(int position) {
            Integer result = mSectionPositionCache.get(position);
            //return from cache
            if (result != null)
                return result;

            int pos = position;
            int ret = 0;
            int sectionStartZeroBasedIndexFirst = 0;
            for (int i = 0; i < internalGetSectionCount(); i++) {
                int sectionCount = internalGetCountForSection(i);
                int sectionLastPosOneBase = sectionStartZeroBasedIndexFirst + sectionCount + 1;
                if (pos >= sectionStartZeroBasedIndexFirst && pos < sectionLastPosOneBase) {//belongs to it
                    ret = pos - sectionStartZeroBasedIndexFirst - 1;
                    mSectionPositionCache.put(position, ret);
                    break;
                }
                sectionStartZeroBasedIndexFirst = sectionLastPosOneBase;
            }
            return ret;
        }

        /**
         * Same walk as getPositionInSectionForPosition but returns the section index; positions
         * past the end fall back to 0 and are not cached.
         */
        @Override
        public final int getSectionForPosition(int position) {
            //cache hit
            Integer sectionNumber = mSectionCache.get(position);
            if (sectionNumber != null)
                return sectionNumber;

            int ret = 0;
            int sectionStartZeroBasedIndexFirst = 0;
            for (int i = 0; i < internalGetSectionCount(); i++) {
                int sectionCount = internalGetCountForSection(i);
                int sectionLastPosOneBase = sectionStartZeroBasedIndexFirst + sectionCount + 1;
                if (position >= sectionStartZeroBasedIndexFirst && position < sectionLastPosOneBase) {//belongs to it
                    ret = i;
                    mSectionCache.put(position, ret);
                    break;
                }
                sectionStartZeroBasedIndexFirst = sectionLastPosOneBase;
            }
            return ret;
        }

        /**
         * One header type, 0, by default; a subclass overriding this should also override
         * getSectionHeaderViewTypeCount.
         */
        @Override
        public int getSectionHeaderViewType(int section) {
            return HEADER_VIEW_TYPE;
        }

        public int getSectionHeaderViewTypeCount() {
            return 1;
        }

        public int getItemViewTypeCount() {
            return 1;
        }

        /**
         * Header rows go to getGroupView, and other rows go to getChildView with their index
         * inside the section.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (isSectionHeader(position)) {
                return getGroupView(getSectionForPosition(position), convertView, parent);
            }
            return getChildView(getSectionForPosition(position), getPositionInSectionForPosition(position), convertView,
                    parent);
        }

        /**
         * ListView recycles by type, so it needs both kinds counted: 2 with the defaults.
         */
        @Override
        public final int getViewTypeCount() {
            return getItemViewTypeCount() + getSectionHeaderViewTypeCount();
        }

        /**
         * Header types are offset past the item types so the two never share recycled views.
         */
        @Override
        public final int getItemViewType(int position) {
            if (isSectionHeader(position)) {
                return getItemViewTypeCount() + getSectionHeaderViewType(getSectionForPosition(position));
            }
            return getItemViewType(getSectionForPosition(position), getPositionInSectionForPosition(position));
        }

        /**
         * Steps from header to header: header positions are 0, then each previous header plus 1
         * plus its children, for example 0 and 3 for counts 2 and 3. It returns false once the
         * position is passed or lies beyond the last section.
         */
        @Override
        public final boolean isSectionHeader(final int position) {
            int headerPos = 0;
            for (int i = 0; i < internalGetSectionCount(); i++) {
                if (position == headerPos)
                    return true;

                if (position < headerPos)
                    return false;
                //header + items
                headerPos += 1 + internalGetCountForSection(i);
            }
            return false;
        }
    }


}
