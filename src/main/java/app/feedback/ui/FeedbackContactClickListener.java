/*
 * Handles the submit click of a contact form. It checks name, email, subject and message in that
 * order and stops at the first bad field, marking it with an error. When every check passes it
 * builds a FeedBackModel, hands it to the FAQListener, empties the inputs and dismisses the
 * dialog. The rating is read from an int array when the click happens, so a value stored after
 * construction is still picked up.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvaren.psychicreading.CustomClasses.CustomAlertDialog;
import com.ixvaren.psychicreading.CustomClasses.CustomAlertDialog.FAQListener;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.FeedBackModel;

/** Validates the contact form and passes it on as feedback. */
public final class FeedbackContactClickListener implements View.OnClickListener {

    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText subjectInput;
    public final EditText queryInput;
    /**
     * Only index 0 is read; it holds the chosen star rating.
     */
    public final int[] ratingHolder;
    public final EditText phoneInput;
    public final FAQListener faqListener;
  public final AppCompatDialog feedbackDialog;

    public FeedbackContactClickListener(
        final EditText nameInput,
        final EditText emailInput,
        final EditText subjectInput,
        final EditText queryInput,
        final int[] ratingHolder,
        final EditText phoneInput,
        final FAQListener faqListener,
        final AppCompatDialog feedbackDialog) {
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.subjectInput = subjectInput;
        this.queryInput = queryInput;
        this.ratingHolder = ratingHolder;
        this.phoneInput = phoneInput;
        this.faqListener = faqListener;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public final void onClick(final View v) {
        final EditText nameInput = this.nameInput;
        final EditText emailInput = this.emailInput;
        final EditText subjectInput = this.subjectInput;
        final EditText queryInput = this.queryInput;
        final int[] ratingHolder = this.ratingHolder;
        final EditText phoneInput = this.phoneInput;
        final FAQListener faqListener = this.faqListener;
    final AppCompatDialog feedbackDialog = this.feedbackDialog;
            // Only the first failure is reported. For example, an empty name together with a bad
            // email shows just the name error.
            if (nameInput.getText().toString().isEmpty()) {
                CustomAlertDialog.setError(nameInput, "Please enter a valid name.");
            } else if (emailInput.getText().toString().isEmpty() || !StaticClass.validEmail(emailInput.getText().toString())) {
                CustomAlertDialog.setError(emailInput, "Please enter a valid email.");
            } else if (subjectInput.getText().toString().isEmpty()) {
                CustomAlertDialog.setError(subjectInput, "Please enter a valid subject.");
            } else if (queryInput.getText().toString().length() < 5) {
                CustomAlertDialog.setError(queryInput, "Please enter some valid query.");
            } else {
                FeedBackModel feedBackModel = new FeedBackModel();
                feedBackModel.email = emailInput.getText().toString();
                feedBackModel.subject = subjectInput.getText().toString();
                feedBackModel.query = queryInput.getText().toString();
                // Only a rating of exactly 1 gives "Bad"; 0 (no star chosen) and 2 to 5 all give
                // "Good".
                feedBackModel.experience = ratingHolder[0] == 1 ? "Bad" : "Good";
                feedBackModel.name = nameInput.getText().toString();
                // The phone number is not validated and may be sent empty.
                feedBackModel.phone_number = phoneInput.getText().toString();
                feedBackModel.query_type = "contact";
                feedBackModel.query_title = ratingHolder[0] == 1 ? "Bad" : "Good";
                // query and message carry the same text.
                feedBackModel.message = queryInput.getText().toString();
                faqListener.onGoodFeedback(feedBackModel);
                // The model already holds String values taken through toString, so clearing the
                // inputs here does not change what was sent.
                nameInput.setText("");
                phoneInput.setText("");
                emailInput.setText("");
                subjectInput.setText("");
                queryInput.setText("");
                feedbackDialog.dismiss();
            }
    }
}
