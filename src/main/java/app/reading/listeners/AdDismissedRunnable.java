/*
 * Logs that an ad was dismissed and opens ViewCardActivity from the owning CardSelectActivity.
 * What it passes depends on how many cards were selected.
 */
package app.reading.listeners;

import android.util.Log;

import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.CardSelectActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ViewCardActivity;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.TarotCardModel;

public final class AdDismissedRunnable implements Runnable {

    public final CardSelectActivity owner;

    public AdDismissedRunnable(CardSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.d("TAG", "The ad was dismissed.");
        CardSelectActivity activity = owner;
        // With one card selected it passes only the model's Name and the first entry of
        // three_card; otherwise it passes the whole model and the list.
        if (activity.totalSelection2 == 1) {
            // The cast needs three_card to be non-empty and to hold TarotCardModel items at this
            // point.
            StaticClass.setLoadIntent(activity, ViewCardActivity.class, activity.position, activity.tarotCardModel.Name, (TarotCardModel) activity.three_card.get(0));
        } else {
            StaticClass.setLoadIntent(activity, ViewCardActivity.class, activity.position, activity.tarotCardModel, activity.three_card);
        }
    }
}
