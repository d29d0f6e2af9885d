// Stand-in for androidx StaggeredGridLayoutManager: only carries span count and orientation for the stand-in RecyclerView.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(orientation, spanCount);
    }
}
