// Stand-in for androidx DrawerLayout: a FrameLayout whose side-gravity child is the drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START, false);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(((LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * animate is ignored here: the drawer is shown at once, whereas androidx DrawerLayout slides
     * it in when animate is true.
     */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        return (gravity & Gravity.RIGHT) == Gravity.RIGHT ? "RIGHT" : Integer.toHexString(gravity);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
