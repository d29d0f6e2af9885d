// Stand-in for Material Snackbar: a bar (message + action button) added at the bottom of the nearest content FrameLayout; l() shows, b(int) dismisses.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private static Snackbar shown;

    public final ViewGroup c_4;
    private final ViewGroup parent;
    private final SnackbarContentLayout content;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        c_4 = new FrameLayout(parent.getContext());
        c_4.setBackgroundColor(0xFF323232);
        c_4.addView(content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                fallback = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(fallback, text);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        content.getActionView().setText(text);
        content.getActionView().setVisibility(View.VISIBLE);
        content.getActionView().setOnClickListener(v -> {
            listener.onClick(v);
            b(1);
        });
        return this;
    }

    public void l() {
        if (shown != null && shown != this) {
            shown.b(4);
        }
        shown = this;
        if (c_4.getParent() == null) {
            parent.addView(c_4, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void b(int event) {
        if (shown == this) {
            shown = null;
        }
        parent.removeView(c_4);
    }
}
