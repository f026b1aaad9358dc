/*
 * Ad listener for the grid screen's banner. A successful load makes activity.adView visible, while
 * a failed load only passes the error code to the base class, so the view keeps its visibility.
 */
package com.welbevex.writenameonpic;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GridAdListener extends AdListener {
    final Category_Grid_View_Activity activity;

    GridAdListener(Category_Grid_View_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // This override shows the grid's adView.
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
