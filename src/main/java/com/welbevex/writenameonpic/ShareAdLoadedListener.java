package com.welbevex.writenameonpic;

import android.view.View;

class ShareAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final Share_Activity activity;
    ShareAdLoadedListener(Share_Activity s) {
        this.activity = s;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // After the superclass handling in onAdLoaded(), the share screen's ad view is made visible.
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
