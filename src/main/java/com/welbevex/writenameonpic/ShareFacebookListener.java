/*
 * Forwards a click on the share screen, with its view, to the Share_Activity's Facebook method.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class ShareFacebookListener implements View.OnClickListener {
    final Share_Activity s;

    ShareFacebookListener(Share_Activity shareActivity) {
        this.s = shareActivity;
    }

    @Override
    public void onClick(View v) {
        s.Facebook(v);
    }
}
