package com.welbevex.writenameonpic;

class GridAdCloseListener extends com.google.android.gms.ads.AdListener {
    final Activity_Grid_View g;

    GridAdCloseListener(Activity_Grid_View gridView) {
        this.g = gridView;
    }

    @Override
    public void onAdClosed() {
        // The preview opens only from onAdClosed(), so it waits on this callback.
        g.openPreview();
    }
}
