/*
 * Save button listener that passes the clicked view to the editor's saveImage, keeping the saving
 * code in the activity.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {

    final Activity_Name_On_Photo activity;

    SaveImageClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveImage(v);
    }
}
