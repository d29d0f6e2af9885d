/*
 * Static helpers that start screens with fixed extra keys ("position", "Intent", "title",
 * "ArrayList", "Intent FeedBack"), so a receiving activity must read exactly these names. Every
 * form except the shared-element one goes through start for the slide animation. The class also
 * holds input checks, random picks, sharing and vibration.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Pair;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.FeedBackModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shared helpers: screen navigation with the extras each screen reads, sharing, checks and
 * the connectivity receiver the splash creates.
 */
public class StaticClass {
    /**
     * Static, so one receiver instance outlives any single activity and every screen reads the
     * same reference.
     */
    public static CustomBroadCastReciever broadcastReciever;

    public static String nullChecker(String value) {
        // Turns null into an empty string so callers can concatenate or call string methods
        // without a null check.
        return value == null ? "" : value;
    }

    public static boolean validEmail(String email) {
        // The null test comes first because Pattern.matcher throws on null input.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Both bounds are included, so getRandom(0, 21) can give any of the 22 cards.
     */
    public static int getRandom(int min, int max) {
        // For getRandom(3, 5), nextInt(3) returns 0 to 2, and adding 3 gives 3 to 5. When max is
        // below min the bound is not positive, and nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    private static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
        // This must follow startActivity directly to apply to that transition; the same animation
        // serves as both enter and exit.
        activity.overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_enter_from_right);
    }

    public static void setLoadIntent(Activity activity, Class cls, int position, TarotCardModel tarotCardModel) {
        start(activity, new Intent(activity, cls).putExtra("position", position).putExtra("Intent", tarotCardModel));
    }

    /**
     * Opens the screen with a shared-element transition of the card's image, name and description.
     */
    public static void setLoadIntent(Activity activity, Class cls, int position, TarotCardModel tarotCardModel, ImageView imageView, TextView tvName, TextView tvDescription) {
        // The second value of each pair is the transition name that the target screen's views must
        // share for the matching to happen.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,
                new Pair<>(imageView, "animation_image"),
                new Pair<>(tvName, "animation_text"),
                new Pair<>(tvDescription, "animation_description"));
        // This goes around start, so this path gets the scene transition instead of the slide
        // animation.
        activity.startActivity(new Intent(activity, cls).putExtra("position", position).putExtra("Intent", tarotCardModel), options.toBundle());
    }

    /**
     * Single-card form: the spread name goes in "title" and the drawn card in "Intent".
     */
    public static void setLoadIntent(Activity activity, Class cls, int position, String title, TarotCardModel card) {
        start(activity, new Intent(activity, cls).putExtra("position", position).putExtra("title", title).putExtra("Intent", card));
    }

    public static void setLoadIntent(Activity activity, Class cls, int position, TarotCardModel tarotCardModel, ArrayList<TarotCardModel> cards) {
        // The list travels as a Serializable extra, so its elements must be serializable as well.
        start(activity, new Intent(activity, cls).putExtra("position", position).putExtra("Intent", tarotCardModel).putExtra("ArrayList", cards));
    }

    public static void setLoadIntent(Activity activity, Class cls, int position, TarotCardModel tarotCardModel, FeedBackModel feedBackModel) {
        start(activity, new Intent(activity, cls).putExtra("position", position).putExtra("Intent", tarotCardModel).putExtra("Intent FeedBack", feedBackModel));
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the target picker every time instead of opening a default app.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the dashboard card whose name matches type, ignoring case, as a tap on it would. An
     * unknown type opens nothing.
     */
    public void HandleCustomType(Activity activity, String type) {
        ArrayList<TarotCardModel> cards = ArrayListData.tarotCardData(activity);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).Name.equalsIgnoreCase(type)) {
                // The index in tarotCardData becomes the position extra, and the card's
                // intentActivityname chooses the screen; the first matching name wins.
                setLoadIntent(activity, cards.get(i).intentActivityname, i, cards.get(i));
                return;
            }
        }
    }

    /**
     * API 26 and above take a VibrationEffect, and older versions take a duration. Both vibrate
     * for 500 ms.
     */
    public static void setVibration(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }
    }
}
