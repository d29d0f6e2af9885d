// Stand-in for the Google Mobile Ads banner: a real, empty View; loads get no fill, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    /**
     * Does nothing; the SDK's AdView fetches an ad here.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
