/*
 * Tab click listener kept as one shared instance; onSelectedTab ignores both the tab name and
 * position and only reads ViewHorscopeActivity.ZERO.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;
import com.ixvaren.psychicreading.Adapter.TabRecyclerViewAdapter;

public final class ViewHoroscopeTabThirdListener implements TabRecyclerViewAdapter.ClickListener {
    public static final ViewHoroscopeTabThirdListener instance = new ViewHoroscopeTabThirdListener();

    @Override
    public final void onSelectedTab(String tabName, int position) {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
