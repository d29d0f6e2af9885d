/*
 * Handles a click on the fourth star. It stores 4 at index 0 of the rating array, marks stars one
 * to four as selected and the fifth as unselected, then shows the feedback prompt and submit
 * button and hides the rating row. Its fields and steps match the other star listeners, which
 * differ only in the count.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvaren.psychicreading.R;

public final class FourStarClickListener implements View.OnClickListener {

    /**
     * Shared holder whose index 0 is later read to choose the submit behaviour.
     */
    public final int[] ratings;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView feedbackText;
    public final Button submitButton;
    public final LinearLayout ratingLayout;

    public FourStarClickListener(
        final int[] ratings,
        final ImageView star1,
        final ImageView star2,
        final ImageView star3,
        final ImageView star4,
        final ImageView star5,
        final TextView feedbackText,
        final Button submitButton,
        final LinearLayout ratingLayout) {
        this.ratings = ratings;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.feedbackText = feedbackText;
        this.submitButton = submitButton;
        this.ratingLayout = ratingLayout;
    }

    @Override
    public final void onClick(final View v) {
        final int[] ratings1 = ratings;
        final ImageView star1 = this.star1;
        final ImageView star2 = this.star2;
        final ImageView star3 = this.star3;
        final ImageView star4 = this.star4;
        final ImageView star5 = this.star5;
        final TextView feedbackText = this.feedbackText;
        final Button submitButton = this.submitButton;
        final LinearLayout ratingLayout = this.ratingLayout;
        // 4 is in the 4 to 5 range, so submit closes the dialog and reports through
        // onFiveStarFeedback.
        ratings1[0] = 4;
        star1.setImageResource(R.drawable.ic_star_selected);
        star2.setImageResource(R.drawable.ic_star_selected);
        star3.setImageResource(R.drawable.ic_star_selected);
        star4.setImageResource(R.drawable.ic_star_selected);
        // Set to unselected explicitly so that an earlier five-star choice is cleared from view.
        star5.setImageResource(R.drawable.ic_star_unselected);
        feedbackText.setVisibility(View.VISIBLE);
        feedbackText.setText("Kindly share your feedback with us to make application better.");
        submitButton.setVisibility(View.VISIBLE);
        // The rating row is hidden after the choice, the same as with every other star count.
        ratingLayout.setVisibility(View.GONE);
    }
}
