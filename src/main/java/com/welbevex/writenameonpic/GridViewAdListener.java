package com.welbevex.writenameonpic;

import android.view.View;

class GridViewAdListener extends com.google.android.gms.ads.AdListener {
    final Activity_Grid_View g;

    GridViewAdListener(Activity_Grid_View gridView) {
        this.g = gridView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        super.onAdFailedToLoad(errorCode);

    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is made visible only from onAdLoaded(); a failed load leaves its visibility as it was.
        g.adView.setVisibility(View.VISIBLE);
    }
}
