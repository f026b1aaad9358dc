package com.welbevex.writenameonpic;

import android.view.View;

class AdLoadedVisibilityListener extends com.google.android.gms.ads.AdListener {
    final Activity_Name_On_Photo photo;
    AdLoadedVisibilityListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // After the superclass handling in onAdLoaded(), the photo screen's ad view is made visible. onAdFailedToLoad
        // adds nothing beyond super.
        this.photo.adView.setVisibility(View.VISIBLE);
    }
}
