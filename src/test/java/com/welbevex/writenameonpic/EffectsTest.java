/*
 * Robolectric tests for the effects screen that the photo editor opens from its effect button.
 * Each test picks a background in a freshly opened editor, opens effects, taps effect, blur, done
 * or cancel, and then follows the result back into the editor. openEffects and shown are the two
 * shared helpers here. The order of steps matters: a background must be chosen before the effect
 * tool starts anything, and returnTo has to run before the editor's background fields are read.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    /**
     * Clicks the editor's effect button and takes the activity it started through AppHost.follow.
     * It then idles the main looper so that work posted during the new screen's startup has run
     * before the caller reads its views.
     */
    static ImageEditor openEffects(Activity_Name_On_Photo editor) throws Exception {
        editor.findViewById(R.id.effect).performClick();
        ImageEditor effects = AppHost.follow(editor);
        ShadowLooper.idleMainLooper();
        return effects;
    }

    /**
     * The cast assumes the image view holds a BitmapDrawable, so any other drawable throws
     * ClassCastException. Call it only once the screen is showing a picture.
     */
    static Bitmap shown(ImageEditor effects) {
        return ((BitmapDrawable) effects.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void anEffectIsSavedAndBecomesTheNewBackground() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        // A background has to be chosen first, because with none the effect tool only raises an
        // alert.
        editor.findViewById(R.id.back2).performClick();
        ImageEditor effects = openEffects(editor);
        View canvas = effects.findViewById(R.id.rootRelative1);
        // The editing canvas is a square exactly as wide as the screen.
        assertEquals(effects.getResources().getDisplayMetrics().widthPixels, canvas.getWidth());
        assertEquals(canvas.getWidth(), canvas.getHeight());
        // Sampling one pixel, (5, 5), before and after the filter is enough to see that the
        // picture changed, without comparing whole bitmaps.
        int source = shown(effects).getPixel(5, 5);
        effects.findViewById(R.id.Effect).performClick();
        assertEquals(View.VISIBLE, effects.effectsScroll.getVisibility());
        effects.findViewById(R.id.effect2).performClick();
        int filtered = shown(effects).getPixel(5, 5);
        assertNotEquals(source, filtered);
        // A second tap on the same effect must leave the sampled pixel as it was after the first
        // tap.
        effects.findViewById(R.id.effect2).performClick();
        assertEquals(filtered, shown(effects).getPixel(5, 5));
        // Blur swaps the panels: the effects strip becomes INVISIBLE (it keeps its layout space)
        // and the seek bar appears.
        effects.findViewById(R.id.Blur).performClick();
        assertEquals(View.INVISIBLE, effects.effectsScroll.getVisibility());
        assertEquals(View.VISIBLE, effects.blurSeekBar.getVisibility());
        ((SeekBar) effects.findViewById(R.id.blurbar)).setProgress(5);
        // Done finishes with result code 2 and puts the saved file's URI string in the "Image"
        // extra. That file must be non-empty and sit in a folder named EditorPlus.
        effects.findViewById(R.id.done).performClick();
        assertEquals(2, shadowOf(effects).getResultCode());
        File saved = new File(Uri.parse(shadowOf(effects).getResultIntent().getStringExtra("Image")).getPath());
        assertTrue(saved.getParentFile().getName().equals("EditorPlus") && saved.length() > 0);
        // Once the result is delivered, the editor records background index 21 and the saved
        // file's URI, so opening effects again loads that same file.
        EditorTest.returnTo(editor, effects);
        assertEquals(21, editor.backgroundIndex);
        assertEquals(Uri.fromFile(saved), editor.backgroundUri);
        ImageEditor again = openEffects(editor);
        assertEquals(Uri.fromFile(saved), again.imgUri);
        // After the saved file is removed, opening effects again finishes the screen at once.
        saved.delete();
        assertTrue(openEffects(editor).isFinishing());
    }

    @Test
    public void aFailedWriteKeepsTheEffectsOpenAndASaveKeepsEveryEarlierPicture() throws Exception {
        // With a plain file standing where EditorPlus belongs, the first done cannot write, and
        // the effects screen must stay open.
        File folder = StartAndCreationsTest.blockTheFolder();
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.back2).performClick();
        ImageEditor effects = openEffects(editor);
        effects.findViewById(R.id.done).performClick();
        assertFalse(effects.isFinishing());
        // Swapping the blocker for a real folder whose 1000 names are all taken forces the second
        // save to find some other name without overwriting anything.
        folder.delete();
        StartAndCreationsTest.takeEveryName();
        effects.findViewById(R.id.done).performClick();
        assertEquals(2, shadowOf(effects).getResultCode());
        StartAndCreationsTest.assertEveryNameKept(folder);
    }

    @Test
    public void withNoBackgroundTheEffectToolOnlyAlerts() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        // No background has been picked, so the click must show an alert and start no activity.
        editor.findViewById(R.id.effect).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void cancelLeavesTheBackgroundAsItWas() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        // back4 selects bundled image 4. Applying effect1 and then cancelling must leave index 4
        // and the img_4 drawable in place.
        editor.findViewById(R.id.back4).performClick();
        ImageEditor effects = openEffects(editor);
        effects.findViewById(R.id.effect1).performClick();
        effects.findViewById(R.id.cancel).performClick();
        assertTrue(effects.isFinishing());
        EditorTest.returnTo(editor, effects);
        assertEquals(4, editor.backgroundIndex);
        assertEquals(R.drawable.img_4, shadowOf(editor.bottomImage.getDrawable()).getCreatedFromResId());
    }
}
