package com.welbevex.writenameonpic;

/**
 * Ad listener whose onAdClosed() override hands off to the editor's saveAndFinish.
 */
class ImageEditorAdListener extends com.google.android.gms.ads.AdListener {
    final ImageEditor editor;

    ImageEditorAdListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.saveAndFinish();
    }
}
