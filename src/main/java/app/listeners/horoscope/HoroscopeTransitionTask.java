/*
 * Runnable that leaves AnimationHoroscopeActivity for ViewHorscopeActivity with a shared-element
 * transition. It logs that the ad was dismissed, pairs the ivRashi and tvTitle views with
 * transition names, starts the new screen with position, title and image extras, and then finishes
 * the current one.
 */
package app.listeners.horoscope;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.AnimationHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;
import com.ixvaren.psychicreading.R;

public final class HoroscopeTransitionTask implements Runnable {
    public final AnimationHoroscopeActivity callback;

    @Override
    public final void run() {
        AnimationHoroscopeActivity callback = this.callback;
        String str = "TAG";
        Log.d(str, "The ad was dismissed.");
        AnimationHoroscopeActivity activity = callback;
        Pair[] pairs = new Pair[]{
                new Pair(activity.ivRashi, "animation_image"),
                new Pair(activity.tvTitle, "animation_text")
        };
        Context context = callback.context;
        // callback.context must be an Activity, or this cast throws ClassCastException before
        // anything starts.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, pairs);
        Context context2 = callback.context;
        Intent intent = new Intent(callback.context, ViewHorscopeActivity.class);
        AnimationHoroscopeActivity activity2 = callback;
        // putExtra returns the same Intent, so all three extras land on one intent.
        Intent positionIntent = intent.putExtra("position", activity2.getPosition);
        Intent titleIntent = positionIntent.putExtra("Title", activity2.rashi_nameStr);
        Intent imageIntent = titleIntent.putExtra("Image", activity2.getImage);
        Bundle options = activityOptions.toBundle();
        int enterAnim = R.anim.anim_enter_from_right;
        int exitAnim = R.anim.anim_enter_from_right;
        context2.startActivity(imageIntent, options);
        // Must follow startActivity to apply to this launch; both slots use the same
        // enter-from-right animation.
        callback.overridePendingTransition(enterAnim, exitAnim);
        callback.finish();
    }

    public HoroscopeTransitionTask(AnimationHoroscopeActivity callback) {
        this.callback = callback;
    }
}
