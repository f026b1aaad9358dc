package com.welbevex.writenameonpic;

import android.view.View;

class ListViewAdListener extends com.google.android.gms.ads.AdListener {
    final List_View_Activity activity;

    ListViewAdListener(List_View_Activity listView) {
        this.activity = listView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        super.onAdFailedToLoad(errorCode);

    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is made visible only from onAdLoaded(); a failed load leaves its visibility as it was.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
