package com.welbevex.writenameonpic;

import android.view.View;

class ActionButtonListener implements View.OnClickListener {
    final Activity_Name_On_Photo photo;
    ActionButtonListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }

    /**
     * Hides the item borders first, then shows the control items again.
     */
    public void onClick(View v) {
        photo.hideBorders();
        photo.showControlItems();
    }
}
