// Stand-in for androidx GridLayoutManager: only carries the column count (vertical) for the stand-in RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, spanCount);
    }
}
