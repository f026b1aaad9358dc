package com.welbevex.writenameonpic;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo photo;
    BackgroundClickListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }

    /**
     * Hides the sticker borders first, then the controls of the texts.
     */
    public void onClick(View v) {
        photo.hideBorders();
        photo.hideControlItems();
    }
}
