// Stand-in for Material Snackbar: a bar (message + action button) added at the bottom of the nearest content FrameLayout.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private static Snackbar shown;

    public final ViewGroup view;
    private final ViewGroup parent;
    private final SnackbarContentLayout content;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
    }

    /**
     * The duration is ignored, so a shown bar stays until dismissed or replaced, whereas Material
     * hides LENGTH_SHORT and LENGTH_LONG bars on a timer; only FrameLayouts are searched, while
     * Material also stops at a CoordinatorLayout.
     */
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
            dismiss();
        });
        return this;
    }

    public void show() {
        if (shown != null && shown != this) {
            shown.dismiss();
        }
        shown = this;
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (shown == this) {
            shown = null;
        }
        parent.removeView(view);
    }
}
