/*
 * Opens the store address from AppConstants in whatever app handles a view intent for it, started
 * from the start screen. If no installed app can handle the intent, a long toast reports it. Any
 * other exception is printed, and the tap then has no further effect.
 */
package com.welbevex.writenameonpic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkClickListener implements View.OnClickListener {
    final Activity_Start activity;


    MarketLinkClickListener(Activity_Start activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        try {
            Uri marketUri = Uri.parse(AppConstants.playStoreUrl);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

            // Only ActivityNotFoundException gets the toast; parse or intent errors reach the
            // outer catch.
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
