/*
 * Dialog button handler whose onClick does nothing, so a click has only the dialog's own effect.
 */
package com.welbevex.writenameonpic;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final Activity_Name_On_Photo photo;
    DismissDialogListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
