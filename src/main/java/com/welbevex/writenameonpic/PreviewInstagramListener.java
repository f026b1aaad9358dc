/*
 * Forwards a preview-screen click, with its view, to the activity's Instagram method, keeping the
 * handling in the activity.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class PreviewInstagramListener implements View.OnClickListener {
    final Preview_Image_Activity p;

    PreviewInstagramListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        p.Instagram(v);
    }
}
