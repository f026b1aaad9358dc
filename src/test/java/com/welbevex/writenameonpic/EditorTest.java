/*
 * Robolectric tests that drive the photo editor the way a user would. openEditor follows the start
 * screen's button into the editor, and helpers build touches, gallery results and dialog input.
 * answer and returnTo start the screen the editor asked for and feed its result back, so a whole
 * pick-then-crop round trip runs inside one test. Each test then checks the editor's fields and
 * views, idling the main looper where posted work must finish first.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static Activity_Name_On_Photo openEditor() throws Exception {
        // follow builds the activity that StartAndCreationsTest.clickOnStart's screen last
        // started. Idling the looper lets anything posted during its setup run before a test
        // touches it.
        Activity_Name_On_Photo editor = AppHost.follow(StartAndCreationsTest.clickOnStart(R.id.start));
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Starts the screen that from last asked for a result, and hands its answer back to from. */
    static Activity answer(Activity from) throws Exception {
        // follow must run first, since returnTo reads the result code and intent from the child it
        // creates.
        return returnTo(from, AppHost.follow(from));
    }

    /** Hands the answer of the finished child back to the parent that started it for a result. */
    static Activity returnTo(Activity parent, Activity child) {
        // receiveResult matches the child's start intent to the request the parent made. The
        // parent's onActivityResult therefore sees its own request code, which only works if that
        // same intent is passed.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return child;
    }

    static int pixelShown(Activity_Name_On_Photo editor) {
        // Reads the top-left pixel of the picture now shown. The cast holds only while the
        // background is a BitmapDrawable.
        return ((BitmapDrawable) editor.bottomImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static File picture(int width, int height, int color) throws Exception {
        // Writes a solid-color PNG of the given size to a temp file, so a pick result can point at
        // an image that really decodes. PNG is lossless, so the quality of 100 has no effect.
        File file = File.createTempFile("picked", ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void touch(View view, int action, float x, float y) {
        // The down time and event time are both now, and metaState is 0. The event goes straight
        // to the view, so its listener sees x and y unchanged. Idling afterwards runs anything the
        // handler posted.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        ShadowLooper.idleMainLooper();
    }

    /** Types text into the edit dialog on screen and presses its button. */
    static Dialog submitInDialog(String text) {
        // Takes whichever dialog was shown last, so the edit dialog must have been opened just
        // before this is called.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText(text);
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        return dialog;
    }

    static TextView label(ShadowTextView text) {
        // Color, size, shadow, typeface and paint flags are read from this inner view, while
        // getText is read from the ShadowTextView itself.
        return (TextView) text.getMainView();
    }

    @Test
    public void backgroundsComeFromTheStripAndFromTheGalleryThroughTheCrop() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        // The frame button opens the background strip and back3 loads a drawable from it. back0
        // starts a gallery pick instead, and a second frame click closes the strip again.
        editor.findViewById(R.id.frame_btn).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.back_imgScroolView).getVisibility());
        editor.findViewById(R.id.back3).performClick();
        assertEquals(3, editor.backgroundIndex);
        assertEquals(R.drawable.img_3, shadowOf(editor.bottomImage.getDrawable()).getCreatedFromResId());
        editor.findViewById(R.id.back0).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 60×30 red picture is picked. The check that follows expects exactly one file in the
        // EditorPlus folder before the crop screen has answered.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(60, 30, Color.RED))));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "EditorPlus").list().length);
        // answer runs the crop screen and returns its result. The shown bitmap is then a 30×30
        // square taken from the 60×30 picture, still red at its center.
        answer(editor);
        assertEquals(0, editor.backgroundIndex);
        Bitmap shown = ((BitmapDrawable) editor.bottomImage.getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(15, 15));
        editor.findViewById(R.id.frame_btn).performClick();
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.back_imgScroolView).getVisibility());
    }

    @Test
    public void aCancelledPickOrAFailedCropLeavesThePictureAsItWas() throws Exception {
        // The whole test runs as a device whose manufacturer is samsung.
        ShadowBuild.setManufacturer("samsung");
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.back5).performClick();
        editor.findViewById(R.id.back0).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Drains every other start the editor made. None may name an explicit component, so a
        // cancelled pick opens no crop screen.
        for (Intent next; (next = shadowOf(editor).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
        assertEquals(R.drawable.img_5, shadowOf(editor.bottomImage.getDrawable()).getCreatedFromResId());
        editor.findViewById(R.id.back0).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        File notAPicture = File.createTempFile("picked", ".txt");
        // A text file is returned as the picked picture. The crop screen answers with result code
        // 204, and the background stays img_5.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        Activity crop = answer(editor);
        assertEquals(204, shadowOf(crop).getResultCode());
        assertEquals(R.drawable.img_5, shadowOf(editor.bottomImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void textGoesOnThePictureAndIsEditedMovedResizedTurnedAndRemoved() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        ShadowTextView text = editor.textOverlay;
        assertEquals(editor.parentRootLayout, text.getParent());
        assertEquals("Double Click To Edit", text.getText());
        assertEquals(Color.BLACK, label(text).getCurrentTextColor());
        assertEquals(24f, label(text).getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, editor.modifyTextLayout.getVisibility());
        ShadowLooper.idleMainLooper();

        // The first down and up only start the double-tap clock, so no dialog appears. The second
        // down lands within the double-tap timeout, and StickerTouchListener opens the edit
        // dialog.
        touch(text, MotionEvent.ACTION_DOWN, 60, 60);
        touch(text, MotionEvent.ACTION_UP, 60, 60);
        assertNull(ShadowDialog.getLatestDialog());
        touch(text, MotionEvent.ACTION_DOWN, 60, 60);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The submitted text comes back without its leading and trailing spaces, and the dialog
        // closes.
        Dialog dialog = submitInDialog("  Happy Birthday  ");
        assertEquals("Happy Birthday", text.getText());
        assertFalse(dialog.isShowing());

        int left = ((android.widget.RelativeLayout.LayoutParams) text.getLayoutParams()).leftMargin;
        // A move from 60,60 to 90,80 raises leftMargin by 90 − 60 = 30, since the drag adds
        // raw-coordinate differences to the margins.
        touch(text, MotionEvent.ACTION_MOVE, 90, 80);
        assertEquals(left + 30, ((android.widget.RelativeLayout.LayoutParams) text.getLayoutParams()).leftMargin);

        int width = text.getWidth();
        View scale = text.findViewWithTag("iv_scale");
        // Dragging the scale handle 50 pixels right makes the text 100 wider, twice the move.
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        touch(scale, MotionEvent.ACTION_MOVE, 50, 0);
        assertEquals(width + 100, text.getLayoutParams().width);
        // With the text turned 90 degrees, a handle move of (−30, 40) is expected to add about 60
        // to the height, allowing 2 pixels either way.
        text.setRotation(90f);
        int height = text.getHeight();
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        touch(scale, MotionEvent.ACTION_MOVE, -30, 40);
        assertEquals(height + 60, text.getLayoutParams().height, 2);
        text.setRotation(0f);

        // Any turn away from 0 passes, because the exact angle is not pinned down.
        View rotate = text.findViewWithTag("iv_rotate");
        touch(rotate, MotionEvent.ACTION_DOWN, 0, 0);
        touch(rotate, MotionEvent.ACTION_MOVE, 500, 0);
        assertNotEquals(0f, text.getRotation(), 0.01f);

        // The delete icon is found by tag. Clicking it leaves the text with no parent.
        text.findViewWithTag("iv_delete").performClick();
        assertNull(text.getParent());
    }

    @Test
    public void theEditIconOfAnEarlierTextMakesItCurrent() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        ShadowTextView first = editor.textOverlay;
        editor.findViewById(R.id.addText).performClick();
        // With two texts on the picture, the first one's edit icon makes it current again. The
        // dialog and the color tool then both act on it rather than on the newer text.
        first.findViewWithTag("iv_edit").performClick();
        assertEquals(first, editor.textOverlay);
        submitInDialog("First");
        assertEquals("First", first.getText());
        editor.findViewById(R.id.color3).performClick();
        assertEquals(Color.RED, label(first).getCurrentTextColor());
    }

    @Test
    public void aDoubleTapOnAnEarlierTextEditsThatText() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        ShadowTextView first = editor.textOverlay;
        editor.findViewById(R.id.addText).performClick();
        ShadowTextView second = editor.textOverlay;
        ShadowLooper.idleMainLooper();
        // Two downs on the earlier text make it current and open its dialog, so only that text
        // changes. The newer text keeps its default wording.
        touch(first, MotionEvent.ACTION_DOWN, 60, 60);
        touch(first, MotionEvent.ACTION_DOWN, 60, 60);
        submitInDialog("Lantern");
        assertEquals("Lantern", first.getText());
        assertEquals("Double Click To Edit", second.getText());
    }

    @Test
    public void textOfSpacesOnlyBecomesEmpty() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        editor.textOverlay.findViewWithTag("iv_edit").performClick();
        // Text of spaces only trims to an empty string, and that empty string is set rather than
        // refused.
        submitInDialog("   ");
        assertEquals("", editor.textOverlay.getText());
    }

    @Test
    public void theToolsStyleTheCurrentText() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        // Each tool is checked on the inner label right after its click, so the assertions follow
        // the order in which the tools were used.
        TextView text = label(editor.textOverlay);
        editor.findViewById(R.id.color1_indian_red).performClick();
        assertEquals(Color.rgb(176, 23, 31), text.getCurrentTextColor());
        editor.findViewById(R.id.pattren4).performClick();
        assertNotNull(text.getPaint().getShader());
        editor.findViewById(R.id.btn7).performClick();
        assertNotEquals(android.graphics.Typeface.DEFAULT, text.getTypeface());
        editor.findViewById(R.id.bold).performClick();
        assertTrue(text.getTypeface().isBold());
        editor.findViewById(R.id.shadow_color10).performClick();
        assertEquals(Color.RED, text.getShadowColor());
        ((SeekBar) editor.findViewById(R.id.seek_shadowColor)).setProgress(6);
        assertEquals(6f, text.getShadowRadius(), 0.01f);
        ((SeekBar) editor.findViewById(R.id.textOpacoty_seek)).setProgress(40);
        assertEquals(40f, text.getTextSize(), 0.01f);
        editor.findViewById(R.id.leftAlign).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.findViewById(R.id.right_align).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.findViewById(R.id.center_align).performClick();
        assertEquals(Gravity.CENTER, text.getGravity());
        editor.findViewById(R.id.underline).performClick();
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void aColourAfterAPatternRemovesTheFillAndUnderlineTwiceIsOff() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        TextView text = label(editor.textOverlay);
        // A color picked after a pattern clears the shader and sets plain blue. Two underline
        // clicks then leave the underline flag off.
        editor.findViewById(R.id.pattren1).performClick();
        editor.findViewById(R.id.color5).performClick();
        assertNull(text.getPaint().getShader());
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        editor.findViewById(R.id.underline).performClick();
        editor.findViewById(R.id.underline).performClick();
        assertEquals(0, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    @Test
    public void eachTabOpensItsPanelAndClosesTheOthers() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        editor.findViewById(R.id.addText).performClick();
        // Each pair holds a tab button and the panel it should open. After each click that panel
        // alone is visible and the other four are hidden.
        int[][] tabs = {{R.id.changeColor, R.id.color_test}, {R.id.font_changing, R.id.font_test},
                {R.id.seek_opacityId, R.id.textOpacoty_seek}, {R.id.shadow_btnID, R.id.shadow_color_test},
                {R.id.font_alligment, R.id.format_allignment}};
        for (int[] tab : tabs) {
            editor.findViewById(tab[0]).performClick();
            for (int[] other : tabs) {
                assertEquals(other == tab ? View.VISIBLE : View.INVISIBLE, editor.findViewById(other[1]).getVisibility());
            }
        }
        // A second click on the alignment tab hides its panel again.
        editor.findViewById(R.id.font_alligment).performClick();
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.format_allignment).getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingAndNoStays() throws Exception {
        Activity_Name_On_Photo editor = openEditor();
        // Back shows an exit dialog. Its negative button closes the dialog and leaves the editor
        // running.
        editor.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(editor.isFinishing());
    }
}
