/*
 * Offers the previewed picture to other apps through a "Set as" chooser, then requests an
 * interstitial ad.
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class PreviewSetAsListener implements View.OnClickListener {
    final Preview_Image_Activity p;

    PreviewSetAsListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(new File(p.imagePath)), "image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        p.startActivity(Intent.createChooser(intent, "Set as:"));
        // startActivity returns at once, so the ad is requested while the chooser is opening.
        p.showInterstitialAd();
    }
}
