/*
 * Click listener that passes any click on its view to the start screen's openEditor.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class StartEditorClickListener implements View.OnClickListener {
    final Activity_Start activity;


    StartEditorClickListener(Activity_Start activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.openEditor();
    }
}
