/*
 * Stand-in for the Google Mobile Ads banner; the ad service is not rebuilt here. loadAd shows a
 * plain placeholder banner in place of an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView, unlike the library's ViewGroup AdView.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
