package com.welbevex.writenameonpic;

import android.view.View;

class AdLoadedVisibilityListener extends com.google.android.gms.ads.b_2 {
    final Activity_Name_On_Photo photo;
    AdLoadedVisibilityListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }
    public void a(int i) {
        super.a(i);
    }

    public void d() {
        super.d();
        // After the superclass handling in d(), the photo screen's ad view is made visible. a(int)
        // adds nothing beyond super.
        this.photo.adView.setVisibility(View.VISIBLE);
    }
}
