/*
 * Tests for the start screen's buttons, the My Creations grid built from the EditorPlus folder on
 * external storage, the preview screen's share, set-as, wallpaper and delete actions, and the
 * toolbar menus. The static helpers here are also used by the effects and save tests: they prepare
 * files in EditorPlus or register fake apps before any activity reads them. clickOnStart launches
 * a fresh start screen on each call, so one test can open several routes. Robolectric's external
 * storage lets each test seed the folder on its own.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartAndCreationsTest {
    /** Writes a small picture into EditorPlus, as a save would. */
    static File savedPicture(String name) throws Exception {
        // mkdirs makes the folder when it is missing and is harmless when it already exists.
        File folder = new File(Environment.getExternalStorageDirectory(), "EditorPlus");
        folder.mkdirs();
        File file = new File(folder, name);
        // The picture is 8 by 8, which the preview test checks as its width, and its fill colour
        // is what the wallpaper test expects back.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Fills EditorPlus with EditorPlus_0.png to EditorPlus_999.png, each holding "old". */
    static File takeEveryName() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "EditorPlus");
        folder.mkdirs();
        // Each placeholder holds the three bytes of "old", which is the length that
        // assertEveryNameKept checks afterwards.
        for (int n = 0; n < 1000; n++) Files.write(new File(folder, "EditorPlus_" + n + ".png").toPath(), "old".getBytes());
        return folder;
    }

    /** Puts a plain file where the EditorPlus folder goes, so that no picture can be written. */
    static File blockTheFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "EditorPlus");
        // createNewFile returns true only if nothing was there, so the assertion makes sure a
        // plain file, not an older folder, now takes the EditorPlus name.
        assertTrue(folder.createNewFile());
        return folder;
    }

    static void assertEveryNameKept(File folder) {
        // A length other than 3 means a save wrote over that placeholder.
        for (int n = 0; n < 1000; n++) assertEquals(3, new File(folder, "EditorPlus_" + n + ".png").length());
    }

    /**
     * This taps the first grid cell, so callers save a single picture beforehand to make sure that
     * picture is the one opened. The idle lets the grid create its cells before getChildAt is
     * read.
     */
    static Preview_Image_Activity openPreview(File picture) throws Exception {
        Activity_Grid_View grid = AppHost.follow(clickOnStart(R.id.my_creations));
        GridView cells = grid.findViewById(R.id.gridviewimage);
        ShadowLooper.idleMainLooper();
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        return AppHost.follow(grid);
    }

    /**
     * Launches the app through AppHost, clicks the given button on the start screen and returns
     * that screen, so the caller can follow or inspect whatever it started.
     */
    static Activity clickOnStart(int button) throws Exception {
        Activity start = AppHost.launch();
        start.findViewById(button).performClick();
        return start;
    }

    @Test
    public void startOpensTheEditorAndMyCreationsTheGrid() throws Exception {
        assertEquals(Activity_Name_On_Photo.class, AppHost.follow(clickOnStart(R.id.start)).getClass());
        Activity_Grid_View grid = AppHost.follow(clickOnStart(R.id.my_creations));
        // Activity_Start.isGridOpened is a static flag that is true while the grid is open and
        // cleared by back.
        assertTrue(Activity_Start.isGridOpened);
        grid.onBackPressed();
        assertFalse(Activity_Start.isGridOpened);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void rateUsAndPrivacyPolicyOpenTheirLinks() throws Exception {
        // Rate Us must view AppConstants.playStoreUrl, while for the privacy policy only the https
        // scheme is checked.
        Intent rate = shadowOf(clickOnStart(R.id.rate_us)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConstants.playStoreUrl, rate.getDataString());
        Intent policy = shadowOf(clickOnStart(R.id.privacy_policy)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
    }

    @Test
    public void withNoMarketAppTheLinksToast() throws Exception {
        // checkActivities(true) makes starting an intent that no activity resolves fail, as on a
        // device with no store app, and both buttons then show the same toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickOnStart(R.id.rate_us);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the second assertion see a new toast rather than the one left
        // by the first click.
        ShadowToast.reset();
        clickOnStart(R.id.privacy_policy);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationsListsEverySavedPictureAndOpensThePreview() throws Exception {
        File first = savedPicture("EditorPlus_1.png");
        savedPicture("EditorPlus_2.png");
        Activity_Grid_View grid = AppHost.follow(clickOnStart(R.id.my_creations));
        GridView cells = grid.findViewById(R.id.gridviewimage);
        assertEquals(2, cells.getAdapter().getCount());
        ShadowLooper.idleMainLooper();
        // The grid's order of paths is not assumed; the tapped cell is found by looking up the
        // file's index in imagePaths.
        int tapped = grid.imagePaths.indexOf(first.getAbsolutePath());
        cells.performItemClick(cells.getChildAt(tapped), tapped, tapped);
        Preview_Image_Activity preview = AppHost.follow(grid);
        assertEquals(first.getAbsolutePath(), preview.imagePath);
        assertEquals(8, preview.bitmap.getWidth());
    }

    @Test
    public void aCellIs120dpHighForAPictureTallerThanTheScreen() throws Exception {
        // A picture 90 wide and 1100 tall is taller than the screen, and its cell must be 120dp
        // high. At density 2, for example, that is round(240.0), or 240 pixels.
        File folder = new File(Environment.getExternalStorageDirectory(), "EditorPlus");
        folder.mkdirs();
        Files.move(EditorTest.picture(90, 1100, Color.GREEN).toPath(), new File(folder, "EditorPlus_7.png").toPath());
        Activity_Grid_View grid = AppHost.follow(clickOnStart(R.id.my_creations));
        GridView cells = grid.findViewById(R.id.gridviewimage);
        ShadowLooper.idleMainLooper();
        assertEquals(Math.round(120 * grid.getResources().getDisplayMetrics().density), cells.getChildAt(0).getHeight());
    }

    @Test
    public void anEmptyEditorPlusFolderGivesNoCells() throws Exception {
        // A folder that exists but is empty gives zero cells.
        new File(Environment.getExternalStorageDirectory(), "EditorPlus").mkdirs();
        Activity_Grid_View grid = AppHost.follow(clickOnStart(R.id.my_creations));
        assertEquals(0, ((GridView) grid.findViewById(R.id.gridviewimage)).getAdapter().getCount());
    }

    @Test
    public void previewSharesSetsAsAndSetsTheWallpaper() throws Exception {
        // As Android does for an app that targets 7 or later, before the app's own onCreate.
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        // The application's onCreate runs after the policy is set, so the app's own startup comes
        // after it, in that order.
        RuntimeEnvironment.getApplication().onCreate();
        File picture = savedPicture("EditorPlus_3.png");
        Preview_Image_Activity preview = openPreview(picture);
        preview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a file URI for the picture itself.
        assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.findViewById(R.id.profile).performClick();
        chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        preview.findViewById(R.id.wall).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper pixel must match the fill colour that savedPicture wrote.
        assertEquals(0xff336699, wallpaper.getPixel(4, 4));
        preview.findViewById(R.id.btnBack).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deleteAnsweredYesRemovesTheFileAndNoKeepsIt() throws Exception {
        File picture = savedPicture("EditorPlus_4.png");
        Preview_Image_Activity preview = openPreview(picture);
        preview.findViewById(R.id.delete).performClick();
        // The looper is idled after each dialog button so the click's posted work has run. No
        // keeps both the file and the screen; yes deletes the file, shows a toast and finishes the
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picture.exists());
        assertFalse(preview.isFinishing());
        preview.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picture.exists());
        assertEquals("Deleted Successfully..", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    /** Makes an app of packageName take image shares, with a launcher entry. */
    static void install(String packageName, String activity) {
        // One ResolveInfo is registered for two queries, an image/png send and a launcher entry
        // limited to the package, so both lookups find the same app.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = activity;
        info.activityInfo.packageName = packageName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(share, info);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, info);
    }

    @Test
    public void previewFacebookAndInstagramSendThePictureToTheirApps() throws Exception {
        File picture = savedPicture("EditorPlus_5.png");
        install("com.facebook.katana", "com.facebook.composer.ShareActivity");
        install("com.instagram.android", "com.instagram.share.ShareHandlerActivity");
        Preview_Image_Activity preview = openPreview(picture);
        preview.findViewById(R.id.fb).performClick();
        Intent facebook = shadowOf(preview).getNextStartedActivity();
        assertEquals(new ComponentName("com.facebook.katana", "com.facebook.composer.ShareActivity"), facebook.getComponent());
        assertEquals(Uri.fromFile(picture), facebook.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.findViewById(R.id.insta).performClick();
        Intent instagram = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(Uri.fromFile(picture), instagram.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void instagramNotInstalledToasts() throws Exception {
        Preview_Image_Activity preview = openPreview(savedPicture("EditorPlus_6.png"));
        preview.findViewById(R.id.insta).performClick();
        assertEquals("Instagram not installed", ShadowToast.getTextOfLatestToast());
        assertNotNull(preview.bitmap);
    }

    @Test
    public void toolbarMenusShareTheAppAndOpenTheStore() throws Exception {
        // The editor and the grid both carry the toolbar menu, and every item is checked on each
        // of them.
        Activity[] screens = {AppHost.follow(clickOnStart(R.id.start)), AppHost.follow(clickOnStart(R.id.my_creations))};
        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(R.id.share_app);
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals("text/plain", share.getType());
            assertEquals(AppConstants.shareMessage + AppConstants.playStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
            shadowOf(screen).clickMenuItem(R.id.moreapp);
            assertEquals(AppConstants.developerUrl, shadowOf(screen).getNextStartedActivity().getDataString());
            shadowOf(screen).clickMenuItem(R.id.rate_us);
            assertEquals(AppConstants.playStoreUrl, shadowOf(screen).getNextStartedActivity().getDataString());
        }
        // Home finishes the grid, but on the editor it shows an exit dialog instead.
        shadowOf(screens[1]).clickMenuItem(android.R.id.home);
        assertTrue(screens[1].isFinishing());
        shadowOf(screens[0]).clickMenuItem(android.R.id.home);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // After checkActivities, the menu's rate item fails to resolve and shows the same toast as
        // the start button.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(screens[0]).clickMenuItem(R.id.rate_us);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
