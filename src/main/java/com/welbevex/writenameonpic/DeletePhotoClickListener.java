/*
 * Opens a yes/no dialog before the previewed picture is deleted. The YES listener reaches the
 * activity and its imagePath through this object's field p.
 */
package com.welbevex.writenameonpic;

import android.app.AlertDialog;
import android.view.View;

class DeletePhotoClickListener implements View.OnClickListener {
    final Preview_Image_Activity p;

    DeletePhotoClickListener(Preview_Image_Activity previewImageActivity) {
        this.p = previewImageActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder adb = new AlertDialog.Builder(p);
        adb.setTitle("Confirm Delete...");
        adb.setMessage("Are you sure you want delete this file?");
        adb.setIcon(R.mipmap.logo_nameonpic);
        // Only the YES path touches the file; NO just cancels the dialog.
        adb.setPositiveButton("YES", new DeleteConfirmListener(this));
        adb.setNegativeButton("NO", new DeleteCancelListener(this));
        adb.show();
    }
}
