/*
 * Click listener that forwards the clicked view to the share screen's Instagram method and does
 * nothing else.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
    final Share_Activity activity;
    InstagramClickListener(Share_Activity s) {
        this.activity = s;
    }
    public void onClick(View v) {
        this.activity.Instagram(v);
    }
}
