// Stand-in for androidx RecyclerView: builds one item view per adapter position (rows of span-count columns, or one row when horizontal) inside a scroll view, rebuilt on every notify call.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = LayoutManager.HORIZONTAL;
    public static final int VERTICAL = LayoutManager.VERTICAL;

    private final LinearLayout list;
    private final List<View> items = new ArrayList<>();
    private FrameLayout scroller;
    private LayoutManager layout;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // A LinearLayoutManager is set from the start, so items show without one being set;
        // androidx RecyclerView lays out nothing until a layout manager is set.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        boolean horizontal = manager.orientation == HORIZONTAL;
        removeAllViews();
        if (scroller != null) {
            scroller.removeView(list);
        }
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(list, new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        rebuild();
    }

    public void scrollToPosition(int position) {
        if (items.isEmpty()) {
            return;
        }
        View item = items.get(Math.max(0, Math.min(position, items.size() - 1)));
        View row = (View) item.getParent();
        scroller.scrollTo(row.getLeft() + item.getLeft(), row.getTop() + item.getTop());
    }

    /**
     * Jumps at once, whereas androidx scrolls there with an animation.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        list.removeAllViews();
        items.clear();
        if (adapter == null) {
            return;
        }
        boolean horizontal = layout.orientation == HORIZONTAL;
        int spans = horizontal ? Integer.MAX_VALUE : Math.max(1, layout.spanCount);
        LinearLayout row = null;
        // Every position gets its own freshly created view and none is recycled; androidx
        // RecyclerView creates views only for what is on screen and reuses them.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position % spans == 0) {
                row = new LinearLayout(getContext());
                if (!horizontal) {
                    row.setWeightSum(spans);
                }
                list.addView(row, new LinearLayout.LayoutParams(
                        horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(position));
            row.addView(holder.itemView);
            if (!horizontal && spans > 1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            items.add(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    public abstract static class LayoutManager {
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView owner;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebuild();
            }
        }

        /**
         * Rebuilds every item, whereas androidx updates only the removed position, with an
         * animation.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
