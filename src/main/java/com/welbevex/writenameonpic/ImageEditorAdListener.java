package com.welbevex.writenameonpic;

/**
 * Ad listener whose onAdClosed() override hands off to the editor's saveAndFinish.
 */
class ImageEditorAdListener extends com.google.android.gms.ads.AdListener {
    final ImageEditor e;

    ImageEditorAdListener(ImageEditor editor) {
        this.e = editor;
    }

    @Override
    public void onAdClosed() {
        e.saveAndFinish();
    }
}
