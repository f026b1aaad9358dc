/*
 * Tests for saving a composed picture from the editor and for the share screen that the save
 * opens. They check the PNG file that gets written, the bitmap the share screen shows, the intent
 * each share button starts, the wallpaper, and the picture's place in the My Creations grid.
 * composeAndSave builds a picture from a background, added text and a sticker, then saves it and
 * follows into Share_Activity. The remaining tests cover a write that fails and a share target
 * that is not installed.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareTest {
    /**
     * The sticker is added after the text, and the looper is idled before saving so the sticker
     * has been laid out when the save captures the picture.
     */
    static Share_Activity composeAndSave() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.back1).performClick();
        editor.findViewById(R.id.addText).performClick();
        StickersTest.addSticker(editor, R.id.col1);
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.save_image).performClick();
        // At save time the text overlay's scale handle, tagged iv_scale, is hidden so that it does
        // not end up in the saved picture.
        assertEquals(View.INVISIBLE, editor.textOverlay.findViewWithTag("iv_scale").getVisibility());
        return AppHost.follow(editor);
    }

    @Test
    public void theSavedPictureIsSharedAndListedInMyCreations() throws Exception {
        Share_Activity share = composeAndSave();
        // The share screen receives the file through the "imageToShare-uri" extra, and the file is
        // named EditorPlus_ followed by digits and .png.
        File saved = new File(Uri.parse(share.getIntent().getStringExtra("imageToShare-uri")).getPath());
        assertTrue(saved.getName().matches("EditorPlus_\\d+\\.png"));
        // Decoding the file and comparing its width and the pixel at (3, 3) with the bitmap held
        // by the share screen ties the two together. assertSame then requires that very bitmap
        // object, not a copy, to be the one shown in the image view.
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(share.imageBitmap.getWidth(), file.getWidth());
        assertEquals(share.imageBitmap.getPixel(3, 3), file.getPixel(3, 3));
        assertSame(share.imageBitmap, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.image)).getDrawable()).getBitmap());

        // Share opens a chooser titled "Share Image" that wraps a send intent whose stream is the
        // saved file's URI.
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.profile).performClick();
        assertEquals("Set as:", shadowOf(share).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
        // install registers each app in the shadow package manager. The fb button targets an exact
        // component, while the insta button only sets a package.
        StartAndCreationsTest.install("com.facebook.katana", "com.facebook.composer.ShareActivity");
        StartAndCreationsTest.install("com.instagram.android", "com.instagram.share.ShareHandlerActivity");
        share.findViewById(R.id.fb).performClick();
        Intent facebook = shadowOf(share).getNextStartedActivity();
        assertEquals(new ComponentName("com.facebook.katana", "com.facebook.composer.ShareActivity"), facebook.getComponent());
        assertEquals(Uri.fromFile(saved), facebook.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.insta).performClick();
        assertEquals("com.instagram.android", shadowOf(share).getNextStartedActivity().getPackage());
        // Wall sets the system wallpaper from the saved picture, which is checked by comparing the
        // pixel at (3, 3).
        share.findViewById(R.id.wall).performClick();
        assertEquals("Image set into WallPaper", ShadowToast.getTextOfLatestToast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(file.getPixel(3, 3), wallpaper.getPixel(3, 3));

        // A fresh start screen's My Creations grid lists the saved path and has one cell for each
        // path.
        Activity_Grid_View grid = AppHost.follow(StartAndCreationsTest.clickOnStart(R.id.my_creations));
        assertTrue(grid.imagePaths.contains(saved.getAbsolutePath()));
        assertEquals(grid.imagePaths.size(), ((GridView) grid.findViewById(R.id.gridviewimage)).getAdapter().getCount());
    }

    @Test
    public void aFailedWriteSharesNothingAndASaveKeepsEveryEarlierPicture() throws Exception {
        // With the folder blocked, the first save starts nothing. With all 1000 names taken, the
        // second save still shares a file longer than the 3-byte placeholders and leaves every
        // placeholder intact.
        File folder = StartAndCreationsTest.blockTheFolder();
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.back1).performClick();
        editor.findViewById(R.id.save_image).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        folder.delete();
        StartAndCreationsTest.takeEveryName();
        editor.findViewById(R.id.save_image).performClick();
        Share_Activity share = AppHost.follow(editor);
        assertTrue(new File(Uri.parse(share.getIntent().getStringExtra("imageToShare-uri")).getPath()).length() > 3);
        StartAndCreationsTest.assertEveryNameKept(folder);
    }

    @Test
    public void instagramNotInstalledToasts() throws Exception {
        // Without install, no app resolves the insta button's intent, so a toast appears instead.
        Share_Activity share = composeAndSave();
        share.findViewById(R.id.insta).performClick();
        assertEquals("Instagram not installed", ShadowToast.getTextOfLatestToast());
    }
}
