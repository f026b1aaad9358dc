/*
 * Dialog button listener for the photo editor whose onClick does nothing, so pressing that button
 * runs no app code.
 */
package com.welbevex.writenameonpic;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final Activity_Name_On_Photo activity;

    EmptyDialogListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
