/*
 * Handles the NO button of the delete dialog by cancelling the dialog, which leaves the picture
 * file untouched.
 */
package com.welbevex.writenameonpic;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener d;

    DeleteCancelListener(DeletePhotoClickListener deleteListener) {
        this.d = deleteListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
