/*
 * Shows an image whose file path arrives in the "ImagePath" extra and wires the preview buttons to
 * listener objects that each receive this activity. onCreate binds the views, decodes the file
 * into a mutable ARGB_8888 bitmap for pic, then loads a banner and an interstitial. Facebook and
 * Instagram read the same extra again, build a file URI and send it with ACTION_SEND to the
 * matching app. Instagram shows a toast when that app has no launch intent.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

@SuppressLint("WrongConstant")
public class Preview_Image_Activity extends AppCompatActivity {

    /**
     * Path taken from the "ImagePath" extra in onCreate; Facebook and Instagram read the extra
     * again instead of using this field.
     */
    String imagePath;
    /**
     * Mutable copy of the decoded image, which is the bitmap shown in pic.
     */
    Bitmap bitmap;
    ImageView pic;
    ImageButton btnBack,shareButton, deleteButton,facebookButton, instagramButton, wallButton, profileButton;
    AdView adView;
    /**
     * Created in onCreate; loadInterstitialAd and showInterstitialAd both read it.
     */
    private InterstitialAd interstitialAd;


    /**
     * Must run after setContentView, because each findViewById here searches the preview layout.
     */
    void bindViews() {
        facebookButton = findViewById(R.id.fb);
        instagramButton = findViewById(R.id.insta);
        wallButton = findViewById(R.id.wall);
        profileButton = findViewById(R.id.profile);

        pic = findViewById(R.id.iv_image);
        btnBack = findViewById(R.id.btnBack);
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new PreviewShareListener(this));
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new DeletePhotoClickListener(this));
        btnBack.setOnClickListener(new PreviewBackClickListener(this));

        facebookButton.setOnClickListener(new PreviewFacebookListener(this));
        instagramButton.setOnClickListener(new PreviewInstagramListener(this));
        wallButton.setOnClickListener(new WallClickListener(this));
        profileButton.setOnClickListener(new PreviewSetAsListener(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle sis) {
        super.onCreate(sis);
        setContentView(R.layout.preview);
        // getSupportActionBar returns null when the theme has no action bar, so this line depends
        // on an action-bar theme.
        getSupportActionBar().hide();
        bindViews();

        // Retrieve the path of the image passed in from the previous activity.
        imagePath = getIntent().getStringExtra("ImagePath");

        // decodeFile returns null when the path is null or the file is not a decodable image, and
        // the copy on the next line then throws. The caller must therefore pass a readable image
        // path.
        bitmap = BitmapFactory.decodeFile(imagePath);
        // Passing true to copy makes the bitmap mutable, which decodeFile's result is not by
        // default.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Show the decoded image in the image view.
        try {
            pic.setImageBitmap(bitmap);} catch (Exception e) {
            e.printStackTrace();
        }
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new PreviewAdListener(this));

        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd, which is why this comes before
        // loadInterstitialAd.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));

        interstitialAd.setAdListener(new PreviewAdCloseListener(this));
        loadInterstitialAd();
    }


    final void loadInterstitialAd() {
        // A request is skipped while one is in flight or an ad is already loaded, so repeated
        // calls leave at most one pending request.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * When the interstitial is null or its isLoaded() check fails, onAdClosed runs directly, so callers
     * follow the same path either way.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onAdClosed();
        }
    }

    final void onAdClosed() {

    }


    //	share on facebook button method
    public void Facebook(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TITLE, "EditorPlus");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/com.example.photoapp");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by Editor Plus App");
        sharingIntent.setType("image/png");
        // Relax the VM policy so a file URI can be shared with other apps.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                builder.detectFileUriExposure();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError o) {
                o.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        }
        Uri imgUri = Uri.fromFile(new File(getIntent().getStringExtra("ImagePath")));
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

        PackageManager pm = getApplicationContext().getPackageManager();
        // Collects every activity that can take the send intent, given its current type and stream
        // extra.
        List<ResolveInfo> resExtracted = pm.queryIntentActivities(sharingIntent,
                0);
        for (ResolveInfo res : resExtracted) {
            try {
                // A resolver is picked when its activity class name contains "facebook", and the
                // intent is then aimed at that exact component.
                if (res.activityInfo.name.contains("facebook")) {
                    ComponentName name = new ComponentName(
                            res.activityInfo.applicationInfo.packageName, res.activityInfo.name);
                    sharingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // setFlags replaces all flags on the intent with these two.
                    sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    sharingIntent.setComponent(name);

                    startActivity(sharingIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Facebook not installed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        }

    }

    //	opens image in instagram
    public void Instagram(View v) {
        PackageManager manager = getPackageManager();

        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, and that null is the install check used below.
        Intent instagram = manager
                .getLaunchIntentForPackage("com.instagram.android");
        try {

            if (instagram != null) {

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                Uri imgUri = Uri.fromFile(new File(getIntent().getStringExtra("ImagePath")));

                // setPackage limits resolution to the Instagram package, so only its activities
                // can take the share.
                share.setPackage("com.instagram.android");
                share.putExtra(Intent.EXTRA_STREAM,
                        imgUri);
                share.setType("image/jpeg");
                startActivity(share);

            } else {
                Toast.makeText(getApplicationContext(), "Instagram not installed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (StackOverflowError s) {
            s.printStackTrace();
        }
    }


    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on window flag before the activity is torn down.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
