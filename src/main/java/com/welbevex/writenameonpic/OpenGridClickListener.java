/*
 * Launches the grid activity from the start screen. The start activity is told to prepare first,
 * the grid activity is started, and a static flag then records that the grid was opened.
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.view.View;

class OpenGridClickListener implements View.OnClickListener {
    final Activity_Start activity;


    OpenGridClickListener(Activity_Start activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        try {

            Intent intent = new Intent(activity, Activity_Grid_View.class);

            activity.prepareGridLaunch();

            activity.startActivity(intent);
            // Reached only if preparation and the launch did not throw; an exception skips the
            // flag.
            Activity_Start.isGridOpened = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
