/*
 * Handles a tap on one of sixteen category cells. For positions 0 to 15 it builds an intent for
 * List_View_Activity, puts in the category label and the position, and copies a bundled XML asset
 * into an InstantQuotesAsset directory on external storage. The written file's path goes in as
 * "urlValue", and the list is started for a result under the activity's categoryRequestCode. Cases
 * 0, 4, 11 and 15 also call showInterstitialAd after starting the list. A failed asset read or
 * write is only printed, and the list still starts without "urlValue".
 */
package com.welbevex.writenameonpic;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Grid activity that supplies the assets, the request code and the interstitial; it is set
     * once in the constructor.
     */
    final Category_Grid_View_Activity activity;

    CategoryItemClickListener(Category_Grid_View_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent listIntent = new Intent(activity, List_View_Activity.class);
        // Declared outside the switch so whichever case runs can reuse it for its asset stream.
        InputStream xmlContent = null;

        // File treats "/InstantQuotesAsset" as a child of the external storage root, so the
        // leading slash does not make it an absolute path.
        File assetDirectory = new File(Environment.getExternalStorageDirectory(), "/InstantQuotesAsset");

        // mkdirs runs on every tap, before the position is checked. It returns false without
        // throwing when the directory already exists or cannot be made, and in the second case the
        // FileOutputStream inside the case throws an IOException that the catch prints.
        assetDirectory.mkdirs();

        // The position is the index of the tapped cell. Each case sends the same index as
        // "findIndex" beside its own "stickerTextName" label, and only the label, the asset name
        // and the interstitial call differ between cases.
        switch (position) {
            case 0:
                // Position 0 carries the label "Anniversary" and reads the asset
                // aniversaryFile.xml.
                listIntent.putExtra("stickerTextName", "Anniversary");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("aniversaryFile.xml");
                    // The buffer is sized from available() and filled by one read call. The same
                    // buffer is then written out whole.
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "aniversaryFile.xml");
                    // Passing false truncates a file left by an earlier tap, so the copy replaces
                    // the old contents instead of being added to them.
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    // The path is added only after the write returns. If open, read or write
                    // throws, control jumps to the catch and the intent goes out without
                    // "urlValue".
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The list screen's reply comes back to the grid activity under
                // categoryRequestCode, the same code that every case uses.
                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                // Position 0 is the first of the four cases (0, 4, 11, 15) that ask for an
                // interstitial right after starting the list.
                activity.showInterstitialAd();
                break;

            case 1:
                // Position 1 carries the label "Attitude", reads attitudeFile.xml and starts the
                // list without an interstitial.
                listIntent.putExtra("stickerTextName", "Attitude");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("attitudeFile.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "aniversaryFile.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 2:
                // Position 2 carries the lowercase label "birthday", reads birthFile.xml and shows
                // no interstitial.
                listIntent.putExtra("stickerTextName", "birthday");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("birthFile.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "aniversaryFile.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 3:
                // From position 3 on, every case writes its asset to a file of the same name in
                // the directory; here Dreams.xml becomes InstantQuotesAsset/Dreams.xml and
                // findIndex is 3.
                listIntent.putExtra("stickerTextName", "Dreams");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Dreams.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Dreams.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 4:
                // Position 4, "Education", copies Education.xml and is the second case that calls
                // showInterstitialAd after starting the list.
                listIntent.putExtra("stickerTextName", "Education");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Education.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Education.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                activity.showInterstitialAd();
                break;

            case 5:
                // Position 5 sends "Friendship" with findIndex 5 and the path of the copied
                // Friendship.xml, without an interstitial.
                listIntent.putExtra("stickerTextName", "Friendship");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Friendship.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Friendship.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 6:
                // Position 6 sends "Genius" and copies Genius.xml to a file of the same name.
                listIntent.putExtra("stickerTextName", "Genius");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Genius.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Genius.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 7:
                // Position 7 sends "Life" and copies Life.xml.
                listIntent.putExtra("stickerTextName", "Life");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Life.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Life.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 8:
                // Position 8 sends "Love" and copies Love.xml.
                listIntent.putExtra("stickerTextName", "Love");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Love.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Love.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 9:
                // Position 9 sends "Man" and copies Man.xml.
                listIntent.putExtra("stickerTextName", "Man");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Man.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Man.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 10:
                // The label "Miss U" contains a space, but the asset and the output file are both
                // named Missu.xml.
                listIntent.putExtra("stickerTextName", "Miss U");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Missu.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Missu.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 11:
                // Position 11, "Money", copies Money.xml and is the third case that follows the
                // start with an interstitial.
                listIntent.putExtra("stickerTextName", "Money");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Money.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Money.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                activity.showInterstitialAd();
                break;

            case 12:
                // The label is the singular "Saying", while the asset and the output file are both
                // Sayings.xml.
                listIntent.putExtra("stickerTextName", "Saying");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Sayings.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Sayings.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 13:
                // Position 13 sends "Success" and copies Success.xml.
                listIntent.putExtra("stickerTextName", "Success");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Success.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Success.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 14:
                // Position 14 sends "Wisdom" and copies Wisdom.xml.
                listIntent.putExtra("stickerTextName", "Wisdom");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Wisdom.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Wisdom.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                break;

            case 15:
                // Position 15, "Woman", is the last handled cell and the fourth case that calls
                // showInterstitialAd.
                listIntent.putExtra("stickerTextName", "Woman");
                listIntent.putExtra("findIndex", position);

                try {
                    xmlContent = activity.getAssets().open("Woman.xml");
                    int size = xmlContent.available();
                    byte[] buffer = new byte[size];
                    xmlContent.read(buffer);
                    File outputFile = new File(assetDirectory, "Woman.xml");
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(buffer);
                    listIntent.putExtra("urlValue", outputFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                activity.startActivityForResult(listIntent, activity.categoryRequestCode);
                activity.showInterstitialAd();
                break;

            // For any position outside 0 to 15 no intent is started, though mkdirs has already run
            // for the tap.
            default:
                break;
        }
    }
}
