package com.welbevex.writenameonpic;

import android.app.Application;
import android.os.StrictMode;

public class NamePhotoApplication extends Application {

    /**
     * Static, so the activity stored here stays reachable until the field is reassigned.
     */
    public static Activity_Name_On_Photo currentPhotoActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Relax the VM policy so the file URIs of saved pictures can be shared with other apps.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
