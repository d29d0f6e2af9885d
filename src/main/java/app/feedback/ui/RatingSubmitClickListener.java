/*
 * Decides what the rating dialog's submit button does from the stored rating. Ratings of 1 to 3
 * open a feedback box in the same dialog, while 4 or 5 close the dialog and notify the
 * FAQListener. The rating comes from index 0 of an int array that the star listeners write.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvaren.psychicreading.CustomClasses.CustomAlertDialog.FAQListener;

public final class RatingSubmitClickListener implements View.OnClickListener {

    /**
     * Read on each click rather than copied at construction, so the latest star choice applies.
     */
    public final int[] ratings;
    public final Button feedbackButton;
    public final LinearLayout feedbackLayout;
    public final EditText feedbackInput;
    public final AppCompatDialog dialog;
    public final FAQListener faqListener;

    public RatingSubmitClickListener(
        final int[] ratings,
        final Button feedbackButton,
        final LinearLayout feedbackLayout,
        final EditText feedbackInput,
        final AppCompatDialog dialog,
        final FAQListener faqListener) {
        this.ratings = ratings;
        this.feedbackButton = feedbackButton;
        this.feedbackLayout = feedbackLayout;
        this.feedbackInput = feedbackInput;
        this.dialog = dialog;
        this.faqListener = faqListener;
    }

    @Override
    public final void onClick(final View v) {
        final int[] ratings = RatingSubmitClickListener.this.ratings;
        final Button feedbackButton = this.feedbackButton;
        final LinearLayout feedbackLayout = this.feedbackLayout;
        final EditText feedbackInput = this.feedbackInput;
        final AppCompatDialog dialog = this.dialog;
        final FAQListener faqListener = this.faqListener;
            // For 1 to 3 the button is hidden, the feedback layout is shown and the input gets
            // focus, and the dialog stays open.
            if (ratings[0] == 1 || ratings[0] == 2 || ratings[0] == 3) {
                feedbackButton.setVisibility(View.GONE);
                feedbackLayout.setVisibility(View.VISIBLE);
                feedbackInput.requestFocus();
            } else if (ratings[0] == 4 || ratings[0] == 5) {
                dialog.dismiss();
                faqListener.onFiveStarFeedback();
            }
    }
}
