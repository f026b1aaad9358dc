/*
 * Opens the image editor for the photo screen's current background. A click first restyles the
 * bottom toolbar so the effect tool is highlighted and the other tools are reset. It then turns
 * the screen's backgroundIndex into a Uri: either one stored on the screen, or an android.resource
 * Uri for a bundled drawable. With no Uri it shows the invalid-background alert and stops;
 * otherwise it frees memory and launches ImageEditor for a result, passing the Uri as a string
 * extra.
 */
package com.welbevex.writenameonpic;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

class EditImageClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo photo;
    EditImageClickListener(Activity_Name_On_Photo p) {
        this.photo = p;
    }

    public void onClick(View v) {
        // The highlight colour goes on the effect icon and label, and the other labels go back to
        // white. The other icons get a fully transparent filter (#00000000 is ARGB with zero
        // alpha), so they draw untinted.
        photo.effectButton.setColorFilter(Color.parseColor("#EDED2F"));
        photo.effectText.setTextColor(Color.parseColor("#EDED2F"));
        photo.addTextPart.setTextColor(Color.parseColor("#FFFFFF"));
        photo.frameText.setTextColor(Color.parseColor("#FFFFFF"));
        photo.newFrameAddText.setTextColor(Color.parseColor("#FFFFFF"));
        photo.stickersText.setTextColor(Color.parseColor("#FFFFFF"));
        this.photo.addTextButton.setColorFilter(Color.parseColor("#00000000"));
        this.photo.quotesButton.setColorFilter(Color.parseColor("#00000000"));
        this.photo.stickersButton.setColorFilter(Color.parseColor("#00000000"));
        this.photo.frameButton.setColorFilter(Color.parseColor("#00000000"));
        // Stays null for any index without a case, so such an index ends in the alert below.
        Uri backgroundReference = null;
        switch (this.photo.backgroundIndex) {
            case 0:
                // Index 0 uses the screen's bottomImageUri and index 21 its backgroundUri; either
                // may be null, which also ends in the alert.
                backgroundReference = this.photo.bottomImageUri;
                break;
            case 1:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_1) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_1) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_1));
                break;
            case 2:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_2) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_2) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_2));
                break;
            case 3:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_3) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_3) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_3));
                break;
            case 4:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_4) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_4) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_4));
                break;
            case 5:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_5) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_5) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_5));
                break;
            case 6:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_6) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_6) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_6));
                break;
            case 7:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_7) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_7) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_7));
                break;
            case 8:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_8) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_8) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_8));
                break;
            case 9:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_9) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_9) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_9));
                break;
            case 10:
                backgroundReference = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        photo.getResources().getResourcePackageName(R.drawable.img_10) + '/' + photo.getResources().getResourceTypeName(R.drawable.img_10) + '/' + photo.getResources().getResourceEntryName(R.drawable.img_10));
                break;
            case 21:
                backgroundReference = photo.backgroundUri;
                break;
        }
        if (backgroundReference == null) {
            photo.showInvalidBackgroundAlert();
            return;
        }
        Intent editorIntent = new Intent();
        editorIntent.setClass(photo, ImageEditor.class);
        // The extra named Bitmap carries the Uri as text, not a Bitmap object.
        editorIntent.putExtra("Bitmap", backgroundReference.toString());
        photo.freeMemory();
        // The result is delivered back to the photo screen under shareRequestCode, the request
        // code it declares.
        photo.startActivityForResult(editorIntent, Activity_Name_On_Photo.shareRequestCode);
    }
}
