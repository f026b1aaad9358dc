package com.welbevex.writenameonpic;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the editor or My Creations, and the store and privacy policy links.
 */
public class Activity_Start extends AppCompatActivity {
    /**
     * Set when My Creations opens and cleared by its back.
     */
    static boolean isGridOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(new StartEditorClickListener(this));
        findViewById(R.id.my_creations).setOnClickListener(new OpenGridClickListener(this));
        findViewById(R.id.rate_us).setOnClickListener(new MarketLinkClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    void openEditor() {
        startActivity(new Intent(this, Activity_Name_On_Photo.class));
    }

    /**
     * The grid decodes every saved picture, so memory is freed before it opens.
     */
    void prepareGridLaunch() {
        System.gc();
    }
}
