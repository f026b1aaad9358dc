package com.welbevex.writenameonpic;

import android.view.View;

class PreviewAdListener extends com.google.android.gms.ads.AdListener {
    final Preview_Image_Activity p;

    PreviewAdListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        super.onAdFailedToLoad(errorCode);

    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is made visible only from onAdLoaded(); a failed load leaves its visibility as it was.
        p.adView.setVisibility(View.VISIBLE);
    }
}
