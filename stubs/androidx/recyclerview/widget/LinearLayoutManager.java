// Stand-in for androidx LinearLayoutManager: only carries the orientation for the stand-in RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here; androidx then lays items out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, 1);
    }
}
