/*
 * Shows a grid with one cell for each entry in the EditorPlus folder on external storage, decoding
 * each file into a bitmap when its cell is drawn. onCreate fills imagePaths through
 * loadImagePaths, then attaches ImageAdapter, which reads that same list, so a grid index is also
 * a list index. The position field picks the entry that openPreview sends to
 * Preview_Image_Activity. showInterstitialThenPreview shows a loaded interstitial ad and otherwise
 * opens the preview at once. The options menu handles up navigation, sharing, and opening store
 * links.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class Activity_Grid_View extends AppCompatActivity {


    Context context = this;
    /**
     * Holds the bitmap decoded most recently; each getView call replaces it.
     */
    Bitmap bitmap;
    /**
     * Each entry is an absolute file path, and its index matches the grid cell that shows it.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    File[] files;
    /**
     * Null until onCreate creates it. requestInterstitialAd dereferences it without a check, so it
     * must only be called after that.
     */
    private InterstitialAd interstitialAd;
    private ImageAdapter adapter;
    /**
     * Index into imagePaths that openPreview reads. It must be set to a valid index before
     * openPreview runs.
     */
    int position;
    AdView adView;


    /**
     * Skips the request when one is already in flight or an ad is already waiting, so calling it
     * repeatedly starts at most one load at a time.
     */
    private void requestInterstitialAd() {
        // Starts a new load only when both isLoading() and isLoaded() return false.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * An out-of-range position throws inside the try and is only printed, so nothing opens and the
     * caller gets no signal.
     */
    final void openPreview() {
        try {
            Intent intent = new Intent(getApplicationContext(), Preview_Image_Activity.class);
            intent.putExtra("ImagePath", imagePaths.get(position));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check lets this be called before onCreate has created the ad.
     */
    final void showInterstitialThenPreview() {
        // When isLoaded() is true, this calls show() and does not open the preview here.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();

        } else {
            openPreview();
        }
    }

    /**
     * Holds the ImageView of an inflated cell. It is stored as the view's tag so a recycled cell
     * can skip findViewById.
     */
    class ViewHolder {
        ImageView image;

    }

    /**
     * The item count follows imagePaths.size(), so the list must be filled before the adapter is
     * attached.
     */
    public class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public ImageAdapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed index itself rather than the path, so callers of getItem get an
            // Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (view == null) {
                try {
                    viewHolder = new ViewHolder();

                    // Passing a null parent inflates the cell without parent layout params; the
                    // GridView then sizes it with its own defaults.
                    view = inflater.inflate(R.layout.grid_view_adapter, null);
                    viewHolder.image = (ImageView) view.findViewById(R.id.image);
                    view.setTag(viewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    viewHolder = (ViewHolder) view.getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                }
            }
            // Decodes the full file on every call, including for recycled cells. For a file that
            // is not an image, decodeFile returns null and the cell is cleared.
            bitmap = BitmapFactory.decodeFile(imagePaths.get(position));
            viewHolder.image.setImageBitmap(bitmap);
            System.out.println("position-----------------" + position);


            return view;
        }
    }


    /**
     * Appends to imagePaths without clearing it first, so a second call lists every file twice.
     * Entries come in listFiles order, which Java does not guarantee to be sorted. Subfolders and
     * non-image files are included, because nothing filters them out.
     */
    public void loadImagePaths() {
        // With the leading slash, the path still resolves as a child of the storage root. If the
        // folder is missing, nothing is added and the grid stays empty.
        File file = new File(Environment.getExternalStorageDirectory(), "/EditorPlus");
        if (file.isDirectory()) {
            try {
                // listFiles returns null on an I/O error. The loop then throws, the outer catch
                // prints it, and the list stays empty.
                files = file.listFiles();
                for (File filePath : files) {

                    try {
                        imagePaths.add(filePath.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

        System.gc();
        // Clears the static flag on Activity_Start before this screen closes.
        Activity_Start.isGridOpened = false;
        Activity_Grid_View.this.finish();

        super.onBackPressed();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridview);


        System.gc();
        // Runs before the adapter is created, so the first getCount already sees every path.
        loadImagePaths();

        GridView gridView = (GridView) findViewById(R.id.gridviewimage);
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new GridViewAdListener(this));


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle = ((TextView) toolbar.findViewById(R.id.toolbar_title));
        // The font file named in AppConstants has to exist in the assets, or createFromAsset fails
        // while the screen is still being built.
        Typeface boldTf = Typeface.createFromAsset(getAssets(), AppConstants.fontFileName);
        toolbarTitle.setTypeface(boldTf);
        setSupportActionBar(toolbar);


        // Clears the built-in title so that only the toolbar_title view shows text, using the
        // custom font.
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Action bar elevation is given in pixels, so this is 25 px regardless of screen
            // density.
            actionBar.setElevation(25);

        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new GridAdCloseListener(this));
        requestInterstitialAd();

        // Replaces the instance stored in the field, so showInterstitialThenPreview and later
        // loads use this second ad and its GridInterstitialListener. The first instance's load was
        // already started above.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new GridInterstitialListener(this));
        requestInterstitialAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate is routed to onBackPressed, so it clears the same flag
        // and closes the screen.
        if (item.getItemId() == android.R.id.home) {

            try {
                onBackPressed();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        if (item.getItemId() == R.id.share_app) {
            String shareBody = AppConstants.shareMessage + AppConstants.playStoreUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        } else if (item.getItemId() == R.id.moreapp) {
            Uri uri = Uri.parse(AppConstants.developerUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(rateAppIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rate_us) {
            Uri uri = Uri.parse(AppConstants.playStoreUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(rateAppIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        // The share, more and rate items also fall through to here, so their result is whatever
        // the superclass returns.
        return super.onOptionsItemSelected(item);

    }

}
