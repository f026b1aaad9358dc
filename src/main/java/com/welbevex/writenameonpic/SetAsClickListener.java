/*
 * Offers the shared image to other apps through an ACTION_ATTACH_DATA chooser titled "Set as:". It
 * reads the image Uri from the imageToShare-uri string extra of the intent that started the share
 * screen and types it as image/jpeg.
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SetAsClickListener implements View.OnClickListener {
    final Share_Activity activity;
    SetAsClickListener(Share_Activity s) {
        this.activity = s;
    }

    public void onClick(View v) {
        Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
        setAs.addCategory(Intent.CATEGORY_DEFAULT);
        setAs.setDataAndType(Uri.parse(this.activity.getIntent().getStringExtra("imageToShare-uri")), "image/jpeg");
        setAs.putExtra("mimeType", "image/jpeg");
        this.activity.startActivity(Intent.createChooser(setAs, "Set as:"));
    }
}
