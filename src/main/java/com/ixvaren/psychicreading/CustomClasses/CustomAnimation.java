/*
 * Two view animations: building a CustomAnimation plays the anim_recycler_custom resource on a
 * view for a given duration, and flipAnimation swaps an ImageView's picture behind a horizontal
 * squeeze and stretch that looks like a card flip.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ixvaren.psychicreading.R;

public class CustomAnimation {

    /**
     * Constructing the object is the whole effect; the instance keeps no state. The duration is in
     * milliseconds and overrides the one in the resource.
     */
    public CustomAnimation(Context context, View view, int duration) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_recycler_custom);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void flipAnimation(final ImageView view, final int image) {
        // Both animators run for the default ValueAnimator length of 300 ms, so a full flip takes
        // about 600 ms.
        ObjectAnimator flip = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        final ObjectAnimator flip2 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        flip.setInterpolator(new DecelerateInterpolator());
        flip2.setInterpolator(new AccelerateDecelerateInterpolator());
        // The image changes only when the view has shrunk to zero width, hidden mid-flip, and then
        // the second animator stretches it back to full width.
        flip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setImageResource(image);
                flip2.start();
            }
        });
        flip.start();
    }
}
