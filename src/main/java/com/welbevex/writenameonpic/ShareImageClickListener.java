/*
 * Click listener that passes the clicked view to the share screen's ShareImage method and nothing
 * more.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final Share_Activity activity;
    ShareImageClickListener(Share_Activity s) {
        this.activity = s;
    }

    public void onClick(View v) {
        this.activity.ShareImage(v);
    }
}
