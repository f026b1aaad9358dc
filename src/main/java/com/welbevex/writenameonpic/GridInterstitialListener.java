package com.welbevex.writenameonpic;

class GridInterstitialListener extends com.google.android.gms.ads.AdListener {
    final Activity_Grid_View g;

    GridInterstitialListener(Activity_Grid_View gridView) {
        this.g = gridView;
    }

    @Override
    public void onAdClosed() {
        // Same body as GridAdCloseListener: onAdClosed() leads straight to openPreview.
        g.openPreview();
    }
}
