/*
 * Tests for the sticker tool. They cover where a new sticker lands, dragging it, which sticker
 * shows its border, and that a capture leaves the border out. addSticker clicks a palette button
 * and takes the newest child of parentRootLayout. borderShown draws a sticker off screen and
 * checks one pixel near its corner, which tells whether the border is being drawn.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.welbevex.writenameonpic.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    /**
     * The idle lets the click's work add the sticker before it is read. The sticker is assumed to
     * be the last child of parentRootLayout.
     */
    static StickerView addSticker(Activity_Name_On_Photo editor, int button) {
        editor.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return (StickerView) editor.parentRootLayout.getChildAt(editor.parentRootLayout.getChildCount() - 1);
    }

    /** The border runs along the sticker's edges, where the round placeholder art leaves the corners clear. */
    static boolean borderShown(StickerView sticker) {
        // The sticker is drawn into a bitmap of its own size so no window is needed. A sticker not
        // yet laid out has width 0, and createBitmap throws on a zero size.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        return drawn.getPixel(2, 2) == Color.GRAY;
    }

    @Test
    public void theStickerToolAddsACentredStickerThatCanBeDragged() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.stickers).performClick();
        // stickerColorScroll is a static field, so it is read through the class and not the
        // instance.
        assertEquals(View.VISIBLE, Activity_Name_On_Photo.stickerColorScroll.getVisibility());
        StickerView sticker = addSticker(editor, R.id.col1);
        assertEquals(R.drawable.st1, shadowOf(sticker.getDrawable()).getCreatedFromResId());
        // Stickers are 140dp square and centred, with x equal to width / 2 - size / 2. For
        // example, a layout 480 wide and a size of 140 give 240 - 70 = 170, within 0.5.
        int size = BlurUtils.dpToPx(editor, 140);
        assertEquals(size, sticker.getWidth());
        assertEquals(editor.parentRootLayout.getWidth() / 2 - size / 2, sticker.getX(), 0.5f);
        assertEquals(editor.parentRootLayout.getHeight() / 2 - size / 2, sticker.getY(), 0.5f);
        assertTrue(borderShown(sticker));
        float x = sticker.getX();
        // Moving the touch 25 pixels to the right must move the sticker by the same 25 pixels.
        EditorTest.touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        EditorTest.touch(sticker, MotionEvent.ACTION_MOVE, 35, 10);
        assertEquals(x + 25, sticker.getX(), 0.5f);
        editor.findViewById(R.id.stickers).performClick();
        assertEquals(View.INVISIBLE, Activity_Name_On_Photo.stickerColorScroll.getVisibility());
    }

    @Test
    public void aSecondStickerKeepsTheFirstAndTouchingItHidesTheFirstsBorder() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        // The second sticker must not replace the first, and button col17 yields drawable st16.
        StickerView first = addSticker(editor, R.id.col2);
        StickerView second = addSticker(editor, R.id.col17);
        assertEquals(first.getParent(), editor.parentRootLayout);
        assertEquals(R.drawable.st16, shadowOf(second.getDrawable()).getCreatedFromResId());
        // Touching the second sticker moves the border to it and away from the first.
        EditorTest.touch(second, MotionEvent.ACTION_DOWN, 10, 10);
        assertFalse(borderShown(first));
        assertTrue(borderShown(second));
    }

    @Test
    public void theCaptureShowsNoStickerBorder() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        StickerView sticker = addSticker(editor, R.id.col3);
        // Inside the sticker's corner the capture shows white rather than the grey border, and the
        // border stays hidden after the capture.
        Bitmap saved = editor.captureScreen();
        assertEquals(Color.WHITE, saved.getPixel((int) sticker.getX() + 2, (int) sticker.getY() + 2));
        assertFalse(borderShown(sticker));
    }
}
