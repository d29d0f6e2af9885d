// Stand-in for androidx appcompat AppCompatDialog (obfuscated name): a platform Dialog without a title.
package b.b.c;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
