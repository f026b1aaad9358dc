/*
 * Dialog button handler that requests garbage collection, starts Activity_Start, then ends the
 * whole process with System.exit(0) right after startActivity returns.
 */
package com.welbevex.writenameonpic;

import android.content.DialogInterface;
import android.content.Intent;

class RestartAppListener implements DialogInterface.OnClickListener {
    final Activity_Name_On_Photo photo;
    RestartAppListener(Activity_Name_On_Photo photoParam) {
        this.photo = photoParam;
    }

    public void onClick(DialogInterface dialog, int which) {
        System.gc();
        Runtime.getRuntime().gc();
        photo.startActivity(new Intent(this.photo, Activity_Start.class));
        System.exit(0);
    }
}
