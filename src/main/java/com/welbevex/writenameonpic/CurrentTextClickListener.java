/*
 * Handles a tap on a sticker's edit icon by making that sticker's text view the current activity's
 * text overlay, then opening the activity's preview dialog.
 */
package com.welbevex.writenameonpic;

import android.view.View;

 class CurrentTextClickListener implements View.OnClickListener {
    final ResizableItemView stickerView;


    CurrentTextClickListener(ResizableItemView stickerView) {
        this.stickerView = stickerView;
    }


    @Override
    public void onClick(View v) {

        NamePhotoApplication.currentPhotoActivity.textOverlay = stickerView.getCurrentTextView();

        NamePhotoApplication.currentPhotoActivity.openPreviewDialog();
    }
}
