/*
 * Shares the previewed picture through an ACTION_SEND chooser, with the app name as the subject
 * and the file as the stream.
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class PreviewShareListener implements View.OnClickListener {
    final Preview_Image_Activity p;

    PreviewShareListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        String text = p.getResources().getString(R.string.app_name);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, text);
        File file = new File(p.imagePath);
        Uri uri = Uri.fromFile(file);
        intent.setType("image/jpg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Unlike set-as and delete, this handler asks for no interstitial after starting the
        // chooser.
        p.startActivity(Intent.createChooser(intent, "Share Image"));

    }
}
