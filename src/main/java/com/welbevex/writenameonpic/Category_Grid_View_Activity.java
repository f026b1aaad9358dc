/*
 * Shows the quote categories in a grid, with a banner ad and an interstitial ad, and relays the
 * quote chosen further down back to whoever opened it. Taps on the grid go to
 * CategoryItemClickListener. A result that comes back with categoryRequestCode and RESULT_OK is
 * handed up with code 11, and then the activity finishes. showInterstitialAd shows the
 * interstitial only when it is loaded; otherwise it starts a load for a later call.
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The quote categories, in CategoryItemClickListener's order. The chosen quote comes back from
 * List_View_Activity and goes on to the editor with result code 11.
 */
public class Category_Grid_View_Activity extends AppCompatActivity {
    static final String[] CATEGORIES = {"Anniversary", "Attitude", "Birthday", "Dreams", "Education", "Friendship",
            "Genius", "Life", "Love", "Man", "Miss U", "Money", "Sayings", "Success", "Wisdom", "Woman"};
    /**
     * onActivityResult relays only results with this request code and ignores all others.
     */
    int categoryRequestCode = 12;
    AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        GridView gridView = findViewById(R.id.gridviewimage);
        gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CATEGORIES));
        gridView.setOnItemClickListener(new CategoryItemClickListener(this));
        adView = findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new GridAdListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new GridInterstitialCallback(this));
        // Despite its name, this call only starts loading the first interstitial, so an ad can be
        // ready by the time showInterstitialAd runs.
        proceedWithoutAd();
    }

    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no ad ready, nothing is shown and a load begins for the next call.
            proceedWithoutAd();
        }
    }

    /**
     * Asks for the next interstitial unless one is loading or waiting.
     */
    final void proceedWithoutAd() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == categoryRequestCode && resultCode == RESULT_OK) {
            // The Intent from the list is passed on as it is, so its extras reach the caller. A
            // cancelled result skips this and leaves the grid open.
            setResult(11, data);
            finish();
        }
    }
}
