package com.welbevex.writenameonpic;

import android.view.View;

 class CurrentTextClickListener implements View.OnClickListener {
    final ResizableItemView stickerView;


    CurrentTextClickListener(ResizableItemView stickerView) {
        this.stickerView = stickerView;
    }


    @Override
    public void onClick(View v) {

        TextEditorScreen.currentPhotoActivity.textOverlay = stickerView.getCurrentTextView();

        TextEditorScreen.currentPhotoActivity.openPreviewDialog();
    }
}
