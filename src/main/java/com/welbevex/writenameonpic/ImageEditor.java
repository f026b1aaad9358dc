/*
 * Shows a picture given as a URI string in the launching intent and lets the user tint it with one
 * of twenty preset filters from the photofilters library. The picture is decoded once and shrunk
 * when it is much larger than the screen, then shown in a square container as wide as the screen.
 * Each filter click rebuilds a full-size source bitmap from the same URI and shows the filtered
 * copy. Saving snapshots the whole container, writes it as a PNG under external storage, registers
 * it with MediaStore and returns its file URI with result code 2. An interstitial ad is requested
 * at start, and showAdThenFinish either shows it or saves straight away.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

@SuppressLint("WrongConstant")
public class ImageEditor extends Activity
{
	/**
	 * Holds whatever picture is on screen: first the decoded and possibly shrunk inputBitmap,
	 * later the filtered effectBitmap.
	 */
	ImageView imageView;
	int screenWidth;
	/**
	 * Written only by saveBitmap after a successful write and read by saveAndFinish to build the
	 * result intent.
	 */
	Uri savedImageUri;
	TextView editText;
	RelativeLayout blurLayout;
	ImageView topImage;
	Bitmap sourceBitmap;
	/**
	 * Set to true by every applyFilter call, including clicks whose id matches no effect.
	 */
	boolean filterApplied = false;
	HorizontalScrollView effectsScroll;
	SeekBar blurSeekBar;

	/**
	 * Starts as the decoded width and is reduced in place by the scaling loops in onCreate.
	 */
	private int picWidth;

	private int picHeight;
	int screenHeight;
	ImageButton blurButton, effectButton, cancel, done;
	/**
	 * Kept so that loadSourceBitmap can re-read the unscaled picture for every filter.
	 */
	Uri imgUri;
	TextView textView1, textView2;

	/**
	 * The photofilters Filter class processes bitmaps through this native library, so it is loaded
	 * once when the class initializes, before any filter runs.
	 */
	static
	{
		System.loadLibrary("NativeImageProcessor");
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_editor);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		textView1 = (TextView) findViewById(R.id.text_1);
		textView2 = (TextView) findViewById(R.id.text_2);
		editText =(TextView) findViewById(R.id.edit);

		blurLayout = (RelativeLayout) findViewById(R.id.rlblur);
		contentView = (RelativeLayout) findViewById(R.id.rootRelative1);
		imageView = (ImageView) findViewById(R.id.imageView1);
		topImage = (ImageView) findViewById(R.id.top);

		// Forcing both sides to the screen width makes the container square; captureRootView later
		// saves exactly this area.
		contentView.getLayoutParams().width = screenWidth;
		contentView.getLayoutParams().height = screenWidth;
		// The caller passes the picture's URI as a string under the key "Bitmap". It is shown
		// directly from the URI until the decoded bitmap replaces it.
		imgUri = Uri.parse(getIntent().getStringExtra("Bitmap"));
		imageView.setImageURI(imgUri);

		InputStream is = null;

		try
		{
			is = getContentResolver().openInputStream(imgUri);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (OutOfMemoryError e)
		{
			e.printStackTrace();
		}catch (StackOverflowError e){
			e.printStackTrace();
		}
		inputBitmap = BitmapFactory.decodeStream(is);
		try
		{
			if (is != null) is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// A picture that could not be opened or decoded closes the editor with no result.
		if (inputBitmap == null)
		{
			finish();
			return;
		}
		picHeight = inputBitmap.getHeight();

		picWidth = inputBitmap.getWidth();

		// Shrinking starts only when both sides exceed the screen by at least 100 pixels. An image
		// larger in just one direction is shown at full size.
		if (picWidth >= screenWidth + 100 && picHeight >= screenHeight + 100)
		{
			// Shrink oversized images in 20% steps until they come close to the screen size
			if (picWidth >= picHeight) {
				try {
					// Landscape case, stopping on height. On a 1080x1920 screen a 4000x3000
					// picture goes to 3200x2400, then 2560x1920, and stops because 1920 is below
					// 2020.
					while (picHeight >= screenHeight + 100) {
						picWidth = (int) (picWidth * 0.80);
						picHeight = (int) (picHeight * 0.80);
					}
					// Passing false scales without bilinear filtering.
					inputBitmap = Bitmap.createScaledBitmap(inputBitmap, picWidth, picHeight, false);
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (StackOverflowError e) {
					e.printStackTrace();
				}
			} else {
				try {
					// Portrait case, stopping on width. On a 1080-wide screen a 2000x3000 picture
					// goes to 1600x2400, 1280x1920 and 1024x1536, and stops because 1024 is below
					// 1180.
					while (picWidth >= screenWidth + 100) {
						picWidth = (int) (picWidth * 0.80);
						picHeight = (int) (picHeight * 0.80);
					}
					inputBitmap = Bitmap.createScaledBitmap(inputBitmap, picWidth, picHeight, false);
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (StackOverflowError e) {
					e.printStackTrace();
				}
			}
		}
		imageView.setImageBitmap(inputBitmap);
		effectsScroll = (HorizontalScrollView) findViewById(R.id.effectsscroll);
		blurSeekBar = (SeekBar) findViewById(R.id.blurbar);
		topImage = (ImageView) findViewById(R.id.top);
		effectButton = (ImageButton) findViewById(R.id.Effect);
		blurButton = (ImageButton) findViewById(R.id.Blur);
		cancel = (ImageButton) findViewById(R.id.cancel);
		done = (ImageButton) findViewById(R.id.done);
		cancel.setOnClickListener(new FinishClickListener(this));
		done.setOnClickListener(new DoneClickListener(this));
		effectButton.setOnClickListener(new EffectsTabClickListener(this));
		// setScrollBarFadeDuration exists only from API 16, so older devices skip the call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			topImage.setScrollBarFadeDuration(10);
		}

		blurSeekBar.setVisibility(View.INVISIBLE);

		blurButton.setOnClickListener(new BlurTabClickListener(this));

		blurSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));

		// The ad is created and requested here, so it can finish loading while the user edits,
		// before showAdThenFinish checks it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
		interstitialAd.setAdListener(new ImageEditorAdListener(this));
		requestAdIfNeeded();

	}

	/**
	 * Any exception is only printed, and the activity then stays open with no result set.
	 */
	final void saveAndFinish()
	{
		Bitmap myBitmap = null;
		try
		{
			// The snapshot covers the square container, including every view drawn inside it, not
			// just the filtered bitmap.
			myBitmap = captureRootView();
			saveBitmap(myBitmap);

			Intent in = new Intent();
			// savedImageUri is set only inside saveBitmap. When saveBitmap skipped a null or
			// recycled bitmap or could not write its file, this line throws and the catch below
			// takes over.
			String path = savedImageUri.toString();
			in.putExtra("Image", path);



			setResult(2, in);
			finish();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final void showAdThenFinish()
	{
		// Saving happens here only when there is no ad object or isLoaded() is false. Otherwise this
		// method calls show() and saves nothing itself.
		if (interstitialAd == null || !interstitialAd.isLoaded())
		{
			saveAndFinish();
		}
		else
		{
			interstitialAd.show();
		}
	}

	private InterstitialAd interstitialAd;

	private void requestAdIfNeeded()
	{
		// Skips a new request while one is pending or an ad is already waiting.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded())
		{
			final AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	RelativeLayout contentView;

	/**
	 * Does nothing for a null or recycled bitmap, leaving savedImageUri as it was.
	 */
	public void saveBitmap(Bitmap bitmap)
	{
		if(bitmap!=null && !bitmap.isRecycled()) {
			File folder = null;
			try {
				// The folder is named "EditorPlus" at the root of external storage. If it cannot
				// be created, opening the stream below throws and the method returns early.
				folder = new File(Environment.getExternalStorageDirectory()
						+ "/" + "EditorPlus");
				boolean success = true;
				if (!folder.exists()) {
					try {
						success = folder.mkdirs();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				String filename;

				Random generator = new Random();
				int n = 1000;
				// The name starts from a number from 0 to 999, for example "EditorPlus_417.png", and
				// counts up past every name already taken, so no earlier picture is replaced.
				n = generator.nextInt(n);
				filename = String.format("%s_%d.png", "EditorPlus", n);
				File imageFile = new File(folder, filename);
				while (imageFile.exists()) imageFile = new File(folder, String.format("%s_%d.png", "EditorPlus", ++n));
				if (imageFile.exists()) {
					success = imageFile.delete();
					if (success) {
						try {
							success = imageFile.createNewFile();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
						} catch (StackOverflowError e) {
							e.printStackTrace();
						}
					}
				}
				FileOutputStream ostream = null;
				try {
					ostream = new FileOutputStream(imageFile);

					// PNG is lossless, so the quality value of 100 has no effect on the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
					ostream.close();
				} catch (Exception e) {
					// a file that could not be written is neither registered nor handed on
					e.printStackTrace();
					return;
				} catch (Throwable t) {
					t.printStackTrace();
				}

				// Reached only when the write above succeeded: a failed write returns first, and
				// savedImageUri keeps its previous value.
				ContentValues image = new ContentValues(3);
				image.put(MediaStore.Images.ImageColumns.TITLE, "EditorPlus");
				image.put(MediaStore.Images.ImageColumns.MIME_TYPE,
						"image/png");
				// The raw "_data" column carries the absolute file path, so MediaStore points at
				// the file just written.
				image.put("_data", imageFile.getAbsolutePath());
				// This is a file URI built from the path. The content URI returned by insert is
				// not kept.
				savedImageUri = Uri.fromFile(imageFile.getAbsoluteFile());

				ContentResolver cr = getContentResolver();
				cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						image);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			catch (OutOfMemoryError e){
				e.printStackTrace();
			}catch (StackOverflowError e){
				e.printStackTrace();
			}
		}
	}

	Bitmap effectBitmap;
	Bitmap inputBitmap;

	/**
	 * Each matched case reloads the source and builds a Filter with exactly one subfilter. For the
	 * colour overlays the arguments are depth 100 followed by red, green and blue weights from 0
	 * to 1.
	 */
	public void applyFilter(View v)
	{

		filterApplied = true;
		Filter filterSetter = null;
		switch(v.getId())
		{

			case R.id.effect1:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				// Raises saturation by a factor of 2.3. Effect 20 uses 4.3 for a stronger result.
				SaturationSubfilter exposure = new SaturationSubfilter(2.3f);
				filterSetter.addSubFilter(exposure);
			}
			break;

			case R.id.effect2:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.7f,0f,1f);
				filterSetter.addSubFilter(color);


			}break;

			case R.id.effect3:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.2f,0.2f,0f);
				filterSetter.addSubFilter(color);
			}break;

			case R.id.effect4:

			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ContrastSubFilter cont = new ContrastSubFilter(1.2f);
				filterSetter.addSubFilter(cont);
			}
			break;

			case R.id.effect5:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				BrightnessSubFilter igs = new BrightnessSubFilter(30);
				filterSetter.addSubFilter(igs);

			}break;


			case R.id.effect6:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0f,0.4f,1f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect7:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.5f,0.5f,0.5f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect8:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.1f,1f,0.8f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect9:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter  color = new ColorOverlaySubFilter(100,0.3f,0.5f,0f);
				filterSetter.addSubFilter(color);

			}break;


			case R.id.effect10:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.8f,0.0f,0.5f);
				filterSetter.addSubFilter(color);


			}break;



			case R.id.effect11:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,1.0f,0.5f,0.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect12:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.0f,0f,1.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect13:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,1.0f,0.5f,0.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect14:
			{

				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.3f,0f,0.8f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect15:
			{

				// Building the filter before loading the source is harmless, because sourceBitmap
				// is read only after the switch.
				filterSetter = new Filter();
				loadSourceBitmap();
				// The vignette takes a Context and an alpha of 200 out of 255.
				VignetteSubFilter haze = new VignetteSubFilter(getApplicationContext() , 200);
				filterSetter.addSubFilter(haze);


			}break;


			case R.id.effect16:
			{
				filterSetter = new Filter();
				loadSourceBitmap();
				// The first array is the combined RGB curve. Input 100 maps to 159 while 0 and 255
				// stay fixed, which brightens the midtones. The three nulls mean the red, green
				// and blue channels get no curves of their own here.
				ToneCurveSubFilter tn = new ToneCurveSubFilter(new Point[]{new Point(0f,0),new Point(100f,159),new Point(255,255)},null,null,null);
				filterSetter.addSubFilter(tn);

			}break;


			case R.id.effect17:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0.8f,0f,0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect18:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				ColorOverlaySubFilter color = new ColorOverlaySubFilter(100,0f,0.6f,0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect19:
			{
				filterSetter = new Filter();
				loadSourceBitmap();
				// Same curve shape as effect 16 but lifts input 100 to 200, brightening more.
				ToneCurveSubFilter tn = new ToneCurveSubFilter(new Point[]{new Point(0f,0),new Point(100,200),new Point(255,255)},null,null,null);
				filterSetter.addSubFilter(tn);

			}break;


			case R.id.effect20:
			{
				loadSourceBitmap();
				filterSetter = new Filter();
				SaturationSubfilter exposure = new SaturationSubfilter(4.3f);
				filterSetter.addSubFilter(exposure);
			}break;

			default:
				// Clicks from any other view return here with filterApplied already set to true and
				// the display unchanged.
				return;

		}
		// The filter runs on sourceBitmap, rebuilt from imgUri by loadSourceBitmap, not on the
		// downscaled inputBitmap. Each effect therefore starts from the source image, and effects
		// never stack.
		effectBitmap = filterSetter.processFilter(sourceBitmap);
		imageView.setImageBitmap(effectBitmap);
	}



	/**
	 * Draws the ImageView's drawable into a new ARGB_8888 bitmap at its intrinsic size, so
	 * sourceBitmap follows the URI's own resolution rather than the shrunk inputBitmap. It also
	 * briefly puts the unfiltered picture back on screen until applyFilter shows the result.
	 */
	public void loadSourceBitmap()
	{
		imageView.setImageURI(imgUri);
		Drawable image = imageView.getDrawable();
		sourceBitmap = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(sourceBitmap);
		image.draw(canvas);
	}

	/**
	 * The view is drawn a second time into a fresh bitmap. The cached copy serves only to supply
	 * the width and height, which equal the container size.
	 */
	public Bitmap captureRootView()
	{
		View view = findViewById(R.id.rootRelative1);
		view.setDrawingCacheEnabled(true);

		// The cache is copied before caching is turned off on the next line, since disabling it
		// can release the cached bitmap.
		Bitmap cachedBitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);

		Bitmap bitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}
}
