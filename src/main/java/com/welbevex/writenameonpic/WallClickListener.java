/*
 * Click listener on the preview screen that hands the preview's bitmap to the system
 * WallpaperManager.
 */
package com.welbevex.writenameonpic;

import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Sets the previewed picture as the wallpaper.
 */
class WallClickListener implements View.OnClickListener {
    final Preview_Image_Activity p;

    WallClickListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            // setBitmap throws IOException when it fails. The trace is then printed and no toast
            // appears, so only success is reported to the user.
            WallpaperManager.getInstance(p.getApplicationContext()).setBitmap(p.bitmap);
            Toast.makeText(p.getApplicationContext(), "Image set into WallPaper", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
