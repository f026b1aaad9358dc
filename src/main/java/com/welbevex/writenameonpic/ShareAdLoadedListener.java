package com.welbevex.writenameonpic;

import android.view.View;

class ShareAdLoadedListener extends com.google.android.gms.ads.b_2 {
    final Share_Activity activity;
    ShareAdLoadedListener(Share_Activity s) {
        this.activity = s;
    }

    public void a(int i) {
        super.a(i);
    }

    public void d() {
        super.d();
        // After the superclass handling in d(), the share screen's ad view is made visible.
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
