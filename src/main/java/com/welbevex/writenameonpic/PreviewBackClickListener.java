/*
 * Back button on the preview screen. It routes the click to onBackPressed, so it behaves like the
 * system back key.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class PreviewBackClickListener implements View.OnClickListener {

    final Preview_Image_Activity p;

    PreviewBackClickListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        p.onBackPressed();
    }
}
