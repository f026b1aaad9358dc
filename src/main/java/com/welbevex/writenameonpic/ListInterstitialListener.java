package com.welbevex.writenameonpic;

class ListInterstitialListener extends com.google.android.gms.ads.AdListener {
    final List_View_Activity activity;

    ListInterstitialListener(List_View_Activity listView) {
        this.activity = listView;
    }

    @Override
    public void onAdClosed() {
        // Same body as ListAdCloseListener: onAdClosed() leads to the activity's onAdClosed.
        activity.onAdClosed();
    }
}
