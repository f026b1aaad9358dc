/*
 * Tests for the quote flow. The editor's quotes button opens a grid of 16 categories, a cell opens
 * a list of quotes, and picking a quote sends it back through both screens until it appears on the
 * picture as new text. openCategory is the shared step from a grid cell to the list activity it
 * starts. Going back without picking must leave the editor's layout unchanged.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * The first idle lets the grid create its cell views, since getChildAt reads only views that
     * exist. The second idle lets the list screen finish starting before the caller reads its
     * list.
     */
    static List_View_Activity openCategory(Category_Grid_View_Activity categories, int position) throws Exception {
        GridView cells = categories.findViewById(R.id.gridviewimage);
        ShadowLooper.idleMainLooper();
        cells.performItemClick(cells.getChildAt(position), position, position);
        List_View_Activity list = AppHost.follow(categories);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void aChosenQuoteGoesOnThePictureAsNewText() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.quotes_id).performClick();
        Category_Grid_View_Activity categories = AppHost.follow(editor);
        assertEquals(16, ((GridView) categories.findViewById(R.id.gridviewimage)).getAdapter().getCount());
        // Cell 8 is the Love category, and opening it also leaves Love.xml under
        // InstantQuotesAsset on external storage.
        List_View_Activity list = openCategory(categories, 8);
        assertEquals("Love", list.getTitle());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "InstantQuotesAsset/Love.xml").isFile());
        // The quote at position 1 is captured before the click so it can be compared with the text
        // that later appears in the editor.
        String quote = (String) list.listView.getItemAtPosition(1);
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 1);
        // The result travels in two hops, list to categories and then categories to editor, so
        // both returnTo calls are needed in this order.
        EditorTest.returnTo(categories, list);
        assertTrue(categories.isFinishing());
        EditorTest.returnTo(editor, categories);
        // The quote becomes the editor's textOverlay, attached to parentRootLayout, with a black
        // label of size 24. A later colour button turns that label red, so the new text becomes
        // the target of the colour tools.
        ShadowTextView text = editor.textOverlay;
        assertEquals(quote, text.getText());
        assertEquals(editor.parentRootLayout, text.getParent());
        TextView label = EditorTest.label(text);
        assertEquals(Color.BLACK, label.getCurrentTextColor());
        assertEquals(24f, label.getTextSize(), 0.01f);
        editor.findViewById(R.id.color3).performClick();
        assertEquals(Color.RED, label.getCurrentTextColor());
    }

    @Test
    public void backFromTheListAddsNothing() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        // Counting children before and after the round trip shows that backing out added no view.
        int children = editor.parentRootLayout.getChildCount();
        editor.findViewById(R.id.quotes_id).performClick();
        Category_Grid_View_Activity categories = AppHost.follow(editor);
        List_View_Activity list = openCategory(categories, 3);
        list.onBackPressed();
        EditorTest.returnTo(categories, list);
        categories.onBackPressed();
        EditorTest.returnTo(editor, categories);
        assertEquals(children, editor.parentRootLayout.getChildCount());
    }

    @Test
    public void everyCategoryOpensAListOfQuotes() throws Exception {
        Activity_Name_On_Photo editor = EditorTest.openEditor();
        editor.findViewById(R.id.quotes_id).performClick();
        Category_Grid_View_Activity categories = AppHost.follow(editor);
        // All 16 positions are opened from the same grid activity, each starting a new list. The
        // CATEGORIES entry at that position is passed as the assertion message, so a failure names
        // the empty category.
        for (int position = 0; position < 16; position++) {
            ListView quotes = openCategory(categories, position).listView;
            assertTrue(Category_Grid_View_Activity.CATEGORIES[position], quotes.getAdapter().getCount() > 0);
        }
    }
}
