package com.welbevex.writenameonpic;

class PreviewAdCloseListener extends com.google.android.gms.ads.AdListener {
    final Preview_Image_Activity p;

    PreviewAdCloseListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onAdClosed() {
        p.onAdClosed();
        // A new interstitial is requested each time onAdClosed() fires, after onAdClosed has run.
        p.loadInterstitialAd();
    }
}
