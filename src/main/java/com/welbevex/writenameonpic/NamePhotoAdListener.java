/*
 * Ad listener that links the editor's save-and-share step to the ad closing, so saveAndShare runs
 * when the user dismisses the ad.
 */
package com.welbevex.writenameonpic;

class NamePhotoAdListener extends com.google.android.gms.ads.AdListener {
    final Activity_Name_On_Photo activity;

    NamePhotoAdListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // onAdClosed() leads to saveAndShare on the activity.
        activity.saveAndShare();
    }
}
