/*
 * Share screen for a saved picture. onCreate shows the picture, wires five buttons to their
 * listeners and loads a banner ad. The share methods all build one ACTION_SEND intent whose stream
 * is the Uri from the starting intent. That intent then goes to a chooser, to each Facebook
 * activity the package manager reports, or straight to the Instagram package.
 */
package com.welbevex.writenameonpic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the picture just saved by the editor and shares it. The file's Uri arrives in the
 * "imageToShare-uri" extra, the picture itself in BlurUtils.blurredBitmap.
 */
public class Share_Activity extends AppCompatActivity {
    Bitmap imageBitmap;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        imageBitmap = BlurUtils.blurredBitmap;
        ((ImageView) findViewById(R.id.image)).setImageBitmap(imageBitmap);
        findViewById(R.id.share).setOnClickListener(new ShareImageClickListener(this));
        findViewById(R.id.fb).setOnClickListener(new ShareFacebookListener(this));
        findViewById(R.id.insta).setOnClickListener(new InstagramClickListener(this));
        findViewById(R.id.profile).setOnClickListener(new SetAsClickListener(this));
        findViewById(R.id.wall).setOnClickListener(new SetWallpaperListener(this));
        adView = findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ShareAdLoadedListener(this));
    }

    /**
     * The extra is read on every call, so each share carries the Uri this screen was started with.
     * Only the MIME type varies between callers.
     */
    private Intent imageShare(String type) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(getIntent().getStringExtra("imageToShare-uri")));
        return share;
    }

    /**
     * The chooser lists every app that accepts an image/png send and shows the given title above
     * the list.
     */
    public void ShareImage(View v) {
        startActivity(Intent.createChooser(imageShare("image/png"), "Share Image"));
    }

    /**
     * Sends the picture to each Facebook activity that takes an image share.
     */
    public void Facebook(View v) {
        Intent share = imageShare("image/png");
        // queryIntentActivities returns every activity able to take this send. An entry whose
        // class name contains "facebook" gets the intent aimed at it as an explicit component.
        for (ResolveInfo res : getPackageManager().queryIntentActivities(share, 0)) {
            if (res.activityInfo.name.contains("facebook")) {
                share.setComponent(new ComponentName(res.activityInfo.applicationInfo.packageName, res.activityInfo.name));
                // NEW_TASK with RESET_TASK_IF_NEEDED starts the target in its own task, not on top
                // of this screen.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(share);
            } else {
                Toast.makeText(getApplicationContext(), "Facebook not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void Instagram(View v) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, so that is the test used here for whether Instagram is present.
        if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") == null) {
            Toast.makeText(getApplicationContext(), "Instagram not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        // setPackage limits resolution to Instagram's activities, so no chooser shows when one of
        // them matches.
        startActivity(imageShare("image/jpeg").setPackage("com.instagram.android"));
    }
}
