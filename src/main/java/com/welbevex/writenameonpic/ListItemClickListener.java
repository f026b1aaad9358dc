/*
 * Returns the tapped list entry to the calling activity as a result, finishes the list screen,
 * then asks for an interstitial ad.
 */
package com.welbevex.writenameonpic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final List_View_Activity activity;

    ListItemClickListener(List_View_Activity listView) {
        this.activity = listView;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter holds Strings; any other item type throws
        // ClassCastException here.
        String selectedQuotation = (String) activity.listView.getItemAtPosition(position);
        // This intent is never started. It only carries the choice back through setResult under
        // the key categoryData.
        Intent intent = new Intent(activity.getApplicationContext(), Category_Grid_View_Activity.class);
        System.out.println("Selected Quotation_______" + selectedQuotation);
        intent.putExtra("categoryData", selectedQuotation);
        // setResult must come before finish() for the caller to receive RESULT_OK and the extra.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.showInterstitialAd();
    }
}
