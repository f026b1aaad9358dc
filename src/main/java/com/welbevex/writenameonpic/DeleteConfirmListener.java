/*
 * Handles the YES button of the delete dialog. It deletes the previewed file, reports the outcome,
 * leaves the preview, then shows an interstitial.
 */
package com.welbevex.writenameonpic;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener d;

    DeleteConfirmListener(DeletePhotoClickListener deleteListener) {
        this.d = deleteListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        File file = new File(d.p.imagePath);
        // The toast text follows the boolean from File.delete(), which is false when the file is
        // missing or can't be removed.
        Toast.makeText(d.p.getApplicationContext(), file.delete() ? "Deleted Successfully.." : "Not Deleted..", Toast.LENGTH_SHORT).show();
        // This runs whether or not the delete succeeded.
        d.p.onBackPressed();
        d.p.showInterstitialAd();
    }
}
