/*
 * Ad listener that passes the ad's closed event to the list activity, so that activity handles
 * what follows the ad.
 */
package com.welbevex.writenameonpic;

class ListAdCloseListener extends com.google.android.gms.ads.AdListener {
    final List_View_Activity activity;

    ListAdCloseListener(List_View_Activity listView) {
        this.activity = listView;
    }

    @Override
    public void onAdClosed() {
        // The activity's onAdClosed runs whenever onAdClosed() fires.
        activity.onAdClosed();
    }
}
