package com.welbevex.writenameonpic;

import android.app.Application;

public class NamePhotoApplication extends Application {

    /**
     * Static, so the activity stored here stays reachable until the field is reassigned.
     */
    public static Activity_Name_On_Photo currentPhotoActivity;

}
