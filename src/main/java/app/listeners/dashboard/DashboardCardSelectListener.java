/*
 * Receives card taps from DashboardTarotCardAdapter and opens the tapped card's screen through
 * StaticClass.setLoadIntent, using the DashBoardActivity given at construction as the launching
 * context.
 */
package app.listeners.dashboard;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Adapter.DashboardTarotCardAdapter;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.TarotCardModel;

public final class DashboardCardSelectListener implements DashboardTarotCardAdapter.SelectedCardItem {
    public final DashBoardActivity activity;

    @Override
    public final void selectedValue(Class cls, int i, TarotCardModel tarotCardModel, ImageView imageView, TextView textView, TextView textView2) {
        DashBoardActivity activity = this.activity;
        // The match ignores case, so "daily horoscope" also takes this branch and is launched
        // without the views; every other card also passes its image and two text views. A null
        // Name throws here.
        if (tarotCardModel.Name.equalsIgnoreCase("Daily Horoscope")) {
            StaticClass.setLoadIntent(activity, cls, i, tarotCardModel);
        } else {
            StaticClass.setLoadIntent(activity, cls, i, tarotCardModel, imageView, textView, textView2);
        }
    }

    public DashboardCardSelectListener(DashBoardActivity activity) {
        this.activity = activity;
    }
}
