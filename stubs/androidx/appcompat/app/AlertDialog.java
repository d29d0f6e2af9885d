// Stand-in for androidx appcompat AlertDialog: a platform Dialog showing the view given to its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (view != null) {
                // Here the view fills the whole dialog, unlike AppCompat, which puts it inside the
                // alert layout.
                dialog.setContentView(view);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
