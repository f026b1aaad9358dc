/*
 * When the grid's interstitial closes, this hands control back to
 * Category_Grid_View_Activity.proceedWithoutAd, so the flow that was waiting on the ad carries on.
 */
package com.welbevex.writenameonpic;

import com.google.android.gms.ads.AdListener;

class GridInterstitialCallback extends AdListener {
    final Category_Grid_View_Activity activity;

    GridInterstitialCallback(Category_Grid_View_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.proceedWithoutAd();
    }
}
