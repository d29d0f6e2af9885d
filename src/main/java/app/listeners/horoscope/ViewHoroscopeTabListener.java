/*
 * Tab click listener kept as one shared instance; onSelectedTab ignores the tab name and position
 * and only reads ViewHorscopeActivity.ZERO.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;
import com.ixvaren.psychicreading.Adapter.TabRecyclerViewAdapter;

public final class ViewHoroscopeTabListener implements TabRecyclerViewAdapter.ClickListener {
    public static final ViewHoroscopeTabListener instance = new ViewHoroscopeTabListener();

    @Override
    public final void onSelectedTab(String tabName, int position) {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
