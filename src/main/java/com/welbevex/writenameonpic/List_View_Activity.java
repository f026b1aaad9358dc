package com.welbevex.writenameonpic;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the quotes of one category, read from the XML copy named by the "urlValue" extra, under
 * the category's name from "stickerTextName".
 */
public class List_View_Activity extends AppCompatActivity {
    ListView listView;
    AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(getIntent().getStringExtra("stickerTextName"));
        ArrayList<String> quotes = new ArrayList<>();
        // A failed copy opens the list without urlValue, and so with no quotes.
        String url = getIntent().getStringExtra("urlValue");
        if (url != null) {
            for (String[] texts : new CategoryXmlReader(this).readCategories(new File(url))) {
                quotes.addAll(Arrays.asList(texts));
            }
        }
        listView = findViewById(R.id.quotes_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quotes));
        listView.setOnItemClickListener(new ListItemClickListener(this));
        adView = findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ListViewAdListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new ListInterstitialListener(this));
        onAdClosed();
    }

    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onAdClosed();
        }
    }

    /**
     * Asks for the next interstitial unless one is loading or waiting.
     */
    final void onAdClosed() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
