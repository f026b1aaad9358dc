package com.welbevex.writenameonpic;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {
    final Activity_Start activity;


    ActivityActionClickListener(Activity_Start activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.handleActionClick();
    }
}
