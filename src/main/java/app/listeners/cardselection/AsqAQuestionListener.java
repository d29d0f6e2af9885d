package app.listeners.cardselection;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;

/**
 * Shared stateless instance; the callback only reads DEFAULT_VALUE and ignores status.
 */
public final class AsqAQuestionListener implements c_2 {
    public static final AsqAQuestionListener instance = new AsqAQuestionListener();

    @Override
    public final void a(b_2 status) {
        int defaultValue = AsqAQuestionActivity.DEFAULT_VALUE;
    }
}
