/*
 * Sets the share screen's imageBitmap as the device wallpaper through WallpaperManager and
 * confirms with a short toast. An IOException is only printed, so a failure shows no message.
 * @TargetApi(19) affects lint checks only.
 */
package com.welbevex.writenameonpic;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperListener implements View.OnClickListener {
    final Share_Activity activity;
    SetWallpaperListener(Share_Activity activity) {
        this.activity = activity;
    }

    @TargetApi(19)
    public void onClick(View v) {
        try {
            WallpaperManager myWallpaperManager = WallpaperManager
                    .getInstance(activity.getApplicationContext());
            myWallpaperManager.setBitmap(activity.imageBitmap);
            Toast.makeText(activity.getApplicationContext(),
                    "Image set into WallPaper", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
