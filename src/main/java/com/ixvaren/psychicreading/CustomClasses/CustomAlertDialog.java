/*
 * Builds and shows the app's custom dialogs from inflated layouts: a star rating and feedback
 * form, a payment message that can't be cancelled, and a no-internet notice. Each dialog gets a
 * transparent window background and the top-to-bottom animation style. The rating and payment
 * dialogs then size themselves to the width of the calling activity's visible window. User actions
 * go back to callers through the FAQListener and CancelPayment interfaces, or through listener
 * classes that receive the dialog and its views.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.feedback.ui.CancelDialogListener;
import app.feedback.ui.CloseDialogListener;
import app.feedback.ui.FeedbackContactClickListener;
import app.feedback.ui.FiveStarClickListener;
import app.feedback.ui.FourStarClickListener;
import app.feedback.ui.OneStarClickListener;
import app.feedback.ui.RatingSubmitClickListener;
import app.feedback.ui.ThreeStarClickListener;
import app.feedback.ui.TwoStarClickListener;

import com.ixvaren.psychicreading.Model.FeedBackModel;
import com.ixvaren.psychicreading.R;

public class CustomAlertDialog {
    /**
     * Maximum length shown by the query counter; the counter shows this minus the text length.
     */
    private static final int charactersLeft=100;
    private static Context context;
    /**
     * 0.9f is a float widened to double, so the factor is slightly below 0.9: a 1080-pixel frame
     * gives 971.99997, which the int cast truncates to 971.
     */
    private static final double widthScale = 0.9f;
    private static final double heightScale = 1.0;

    /**
     * The context must be an Activity, because it is cast to one to read the visible window frame;
     * any other context throws ClassCastException once the dialog is showing.
     */
    public static void showAlertDialogForFeedback(Context context,final FAQListener FAQListener) {
        int i_rating=0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.feedback_listener_layout,null,false);

        ImageView ivCancel=(ImageView)view.findViewById(R.id.FeedbackListnerLayout_btnDismiss);
        ImageView ivStar1=(ImageView)view.findViewById(R.id.SpecialistProfile_ivStarSelectParent1);
        ImageView ivStar2=(ImageView)view.findViewById(R.id.SpecialistProfile_ivStarSelectParent2);
        ImageView ivStar3=(ImageView)view.findViewById(R.id.SpecialistProfile_ivStarSelectParent3);
        ImageView ivStar4=(ImageView)view.findViewById(R.id.SpecialistProfile_ivStarSelectParent4);
        ImageView ivStar5=(ImageView)view.findViewById(R.id.SpecialistProfile_ivStarSelectParent5);
        TextView tvGreetings=(TextView)view.findViewById(R.id.FeedbackListnerLayout_tvGreetings);
        Button btnOk=(Button)view.findViewById(R.id.FeedbackListnerLayout_btnOK);
        LinearLayout llDataLayout=(LinearLayout)view.findViewById(R.id.FeedbackListnerLayout_llDataLayout);
       EditText etName = (EditText) view.findViewById(R.id.FeedbackListnerLayout_etName);
        etName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        EditText etPhone = (EditText) view.findViewById(R.id.FeedbackListnerLayout_etPhone);
        EditText etEmail = (EditText) view.findViewById(R.id.FeedbackListnerLayout_etEmail);
        EditText etSubject = (EditText) view.findViewById(R.id.FeedbackListnerLayout_etSubject);
        EditText etYourQuery = (EditText) view.findViewById(R.id.FeedbackListnerLayout_etYourQuery);
        TextView tvTextLimit = (TextView) view.findViewById(R.id.FeedbackListnerLayout_tvTextLimit);
        Button btnSendEmail = (Button) view.findViewById(R.id.FeedbackListnerLayout_btnSendEmail);

        // The greeting, OK button and contact fields start hidden; until something shows them,
        // only the stars, the close button and the form's other views are visible.
        tvGreetings.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        llDataLayout.setVisibility(View.GONE);

        builder.setView(view);
        AlertDialog alertDialog= builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUptoDown;
        // show() comes before setLayout so that the width applies to a window that already exists;
        // the height stays wrap-content.
        alertDialog.show();

        Rect displayRectangle = new Rect();
        Window window = ((Activity)context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        // Width is the host activity's visible frame width times widthScale, so the dialog tracks
        // the space not taken by system bars.
        alertDialog.getWindow().setLayout((int) (displayRectangle.width() * widthScale), WindowManager.LayoutParams.WRAP_CONTENT);

        etYourQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 30 typed characters give "70 / 100"; past 100 characters the value goes
                // negative, e.g. "-5 / 100" at 105.
                int difference=charactersLeft-editable.length();
                tvTextLimit.setText(difference + " / 100");

            }
        });
        ivCancel.setOnClickListener(new CloseDialogListener(alertDialog));

        // One-element array handed to every star listener, the submit listener and the contact
        // listener, so all of them see the same slot; it starts at 0, meaning no star chosen yet.
        int[] rating = new int[1];
        rating[0] = i_rating;
        ivStar1.setOnClickListener(new OneStarClickListener(rating, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvGreetings, btnOk, llDataLayout));

        ivStar2.setOnClickListener(new TwoStarClickListener(rating, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvGreetings, btnOk, llDataLayout));

        ivStar3.setOnClickListener(new ThreeStarClickListener(rating, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvGreetings, btnOk, llDataLayout));

        ivStar4.setOnClickListener(new FourStarClickListener(rating, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvGreetings, btnOk, llDataLayout));

        ivStar5.setOnClickListener(new FiveStarClickListener(rating, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvGreetings, btnOk, llDataLayout));

        // The submit and contact listeners both get the dialog and the caller's FAQListener, so
        // they can close the dialog and pass the result back.
        btnOk.setOnClickListener(new RatingSubmitClickListener(rating, btnOk, llDataLayout, etEmail,alertDialog,FAQListener));

        btnSendEmail.setOnClickListener(new FeedbackContactClickListener(etName,etEmail,etSubject,etYourQuery,rating,etPhone,FAQListener,alertDialog));

    }


    /**
     * Same layout and sizing steps as the feedback dialog, and the context must also be an
     * Activity; the title and description go through StaticClass.nullChecker before display.
     */
    public static void showAlertDialogPremiumPaymentSuccessMsg(final Context regitrationActivity, String title, String description, final CancelPayment cancelPayment)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(regitrationActivity);
        LayoutInflater inflater=(LayoutInflater)regitrationActivity.getSystemService(regitrationActivity.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.dialog_alert_upgrade_to_premium_payment_done,null,false);

        ImageView ivBack=(ImageView) view.findViewById(R.id.BuyNowForPremium_btnDismiss);
        TextView tvTitle=(TextView)view.findViewById(R.id.PremiumPaymentSuccessMsg_tvTitle);
        TextView tvDescription=(TextView)view.findViewById(R.id.PremiumPaymentSuccessMsg_tvDescription);
        tvTitle.setText(StaticClass.nullChecker(title));
        tvDescription.setText(StaticClass.nullChecker(description));

        builder.setView(view);
        // Back and outside taps do nothing, so the close icon is the only way out of this dialog.
        builder.setCancelable(false);
        final AlertDialog alertDialog= builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUptoDown;

        alertDialog.show();

        Rect displayRectangle = new Rect();
        Window window = ((Activity)regitrationActivity).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        alertDialog.getWindow().setLayout((int) (displayRectangle.width() * widthScale), WindowManager.LayoutParams.WRAP_CONTENT);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // screens without this dialog still on top.
                alertDialog.dismiss();
                cancelPayment.onClick();
            }
        });
    }

    /**
     * Called once the user closes the payment message.
     */
    public interface CancelPayment
    {
        void onClick();
    }

    /**
     * Callbacks for the feedback dialog's outcomes, passed on to the rating and contact listeners.
     */
    public interface FAQListener {
        void onFiveStarFeedback();
        void onGoodFeedback(FeedBackModel feedBackModel);
    }

    /**
     * Always builds a new dialog and returns it; when isShowDialog is true it is dismissed
     * straight away and so never appears, otherwise it is shown.
     */
    public static AlertDialog showDialogForInternetConnectivity(Context context,boolean isShowDialog) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.custom_internet_connectivity_check, null, false);
        ImageView ivCancelAlert = (ImageView) alertLayout.findViewById(R.id.custom_internetCConnectivityDialog_iv_BtnClose);
        alertDialog.setView(alertLayout);
        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUptoDown;
        ivCancelAlert.setOnClickListener(new CancelDialogListener(alertDialog1));

        if (isShowDialog) {
            alertDialog1.dismiss();
        } else
            alertDialog1.show();
        // Returned in both cases so the caller can keep it and dismiss it later.
        return alertDialog1;
    }

    /**
     * Shows the message on the field and moves focus to it, so the user lands on the field that
     * needs fixing.
     */
    public static void setError(EditText editText, String message)
    {
        editText.setError(message);
        editText.requestFocus();
    }
}
