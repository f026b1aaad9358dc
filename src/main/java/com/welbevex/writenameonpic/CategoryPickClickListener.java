package com.welbevex.writenameonpic;

import android.content.Intent;
import android.view.View;

/**
 * Quotes tool: opens the categories; the chosen quote comes back with result code 11.
 */
class CategoryPickClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    CategoryPickClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, Category_Grid_View_Activity.class), activity.categoryRequestCode);
    }
}
