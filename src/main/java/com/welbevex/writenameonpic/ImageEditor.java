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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

@SuppressLint("WrongConstant")
public class ImageEditor extends Activity
{
	ImageView vInputImageView;
	int screenWidth;
	Uri savedImageUri;
	TextView editText;
	RelativeLayout rr;
	ImageView iv;
	Bitmap b;
	boolean checkapply = false;
	HorizontalScrollView horizontalFilterScroll;
	SeekBar blurbar;

	private int i_inPicWidth;

	private int i_inPicHeigt;
	int screenHeight;
	ImageButton blur, effect, cancel, done;
	Uri imgUri;
	TextView tv1, tv2;

	static
	{
		// The static block loads the library once, when the class is first initialised and before
		// onCreate. If the library is missing from the package, loading the class fails with
		// UnsatisfiedLinkError.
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

		tv1 = (TextView) findViewById(R.id.text_1);
		tv2 = (TextView) findViewById(R.id.text_2);
		editText =(TextView) findViewById(R.id.edit);

		rr = (RelativeLayout) findViewById(R.id.rlblur);
		contentView = (RelativeLayout) findViewById(R.id.rootRelative1);
		vInputImageView = (ImageView) findViewById(R.id.imageView1);
		iv = (ImageView) findViewById(R.id.top);

		// The root layout is forced to a square of screen width on both sides, so captureRootView
		// and the saved file are always that square, for example 1080 by 1080.
		contentView.getLayoutParams().width = screenWidth;
		contentView.getLayoutParams().height = screenWidth;
		// The launching intent must carry the image URI as a string under the "Bitmap" extra;
		// Uri.parse throws NullPointerException when it is absent.
		imgUri = Uri.parse(getIntent().getStringExtra("Bitmap"));
		vInputImageView.setImageURI(imgUri);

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
		handlerImgae = BitmapFactory.decodeStream(is);
		try
		{
			if (is != null) is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// A picture that could not be opened or decoded closes the editor with no result.
		if (handlerImgae == null)
		{
			finish();
			return;
		}
		i_inPicHeigt = handlerImgae.getHeight();

		i_inPicWidth = handlerImgae.getWidth();

		// Only images larger than the screen by 100 px in both directions are shrunk. A 4000x3000
		// image on a 1080x1920 screen passes (4000 >= 1180, 3000 >= 2020).
		if (i_inPicWidth >= screenWidth + 100 && i_inPicHeigt >= screenHeight + 100)
		{
			// Shrink oversized images in 20% steps until they come close to the screen size
			if (i_inPicWidth >= i_inPicHeigt) {
				try {
					// Landscape and square images stop on height and portrait ones on width. Both
					// sides drop by 20% each step, so the aspect ratio holds apart from int
					// truncation. The example goes 4000x3000, then 3200x2400, then 2560x1920, and
					// stops because 1920 < 2020.
					while (i_inPicHeigt >= screenHeight + 100) {
						i_inPicWidth = (int) (i_inPicWidth * 0.80);
						i_inPicHeigt = (int) (i_inPicHeigt * 0.80);
					}
					// filter=false gives nearest-neighbour scaling without smoothing.
					handlerImgae = Bitmap.createScaledBitmap(handlerImgae, i_inPicWidth, i_inPicHeigt, false);
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (StackOverflowError e) {
					e.printStackTrace();
				}
			} else {
				try {
					while (i_inPicWidth >= screenWidth + 100) {
						i_inPicWidth = (int) (i_inPicWidth * 0.80);
						i_inPicHeigt = (int) (i_inPicHeigt * 0.80);
					}
					handlerImgae = Bitmap.createScaledBitmap(handlerImgae, i_inPicWidth, i_inPicHeigt, false);
				} catch (Exception e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (StackOverflowError e) {
					e.printStackTrace();
				}
			}
		}
		else {
			handlerImgae = handlerImgae;
		}
		vInputImageView.setImageBitmap(handlerImgae);
		horizontalFilterScroll = (HorizontalScrollView) findViewById(R.id.effectsscroll);
		blurbar = (SeekBar) findViewById(R.id.blurbar);
		iv = (ImageView) findViewById(R.id.top);
		effect = (ImageButton) findViewById(R.id.Effect);
		blur = (ImageButton) findViewById(R.id.Blur);
		cancel = (ImageButton) findViewById(R.id.cancel);
		done = (ImageButton) findViewById(R.id.done);
		cancel.setOnClickListener(new FinishClickListener(this));
		done.setOnClickListener(new ActionClickListener(this));
		effect.setOnClickListener(new EffectsTabClickListener(this));
		// setScrollBarFadeDuration exists only from API 16 on.
		if(Build.VERSION.SDK_INT >= 16)
		{
			iv.setScrollBarFadeDuration(10);
		}

		blurbar.setVisibility(View.INVISIBLE);

		blur.setOnClickListener(new BlurTabClickListener(this));

		blurbar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));

		interstitialAd = new InterstitialAd(this);
		// The ad unit and listener are set before requestAdIfNeeded issues the first request.
		interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
		interstitialAd.setAdListener(new ImageEditorAdListener(this));
		requestAdIfNeeded();

	}

	/**
	 * If any step throws, the exception is only printed and setResult and finish are skipped, so
	 * the editor stays open.
	 */
	final void saveAndFinish()
	{
		Bitmap myBitmap = null;
		try
		{
			myBitmap = captureRootView();
			saveBitmap(myBitmap);

			Intent in = new Intent();
			// savedImageUri is set only inside saveBitmap. When saveBitmap skipped a null or
			// recycled bitmap or could not write its file, this line throws and the catch below
			// takes over.
			String path = savedImageUri.toString();
			in.putExtra("Image", path);



			// The caller receives result code 2 with the saved file's URI string under the "Image"
			// extra.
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
	 * A null or recycled bitmap returns without writing anything, and savedImageUri keeps its
	 * previous value.
	 */
	public void saveBitmap(Bitmap bitmap)
	{
		if(bitmap!=null && !bitmap.isRecycled()) {
			File folder = null;
			try {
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
				File file2 = new File(folder, filename);
				while (file2.exists()) file2 = new File(folder, String.format("%s_%d.png", "EditorPlus", ++n));
				if (file2.exists()) {
					success = file2.delete();
					if (success) {
						try {
							success = file2.createNewFile();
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
					ostream = new FileOutputStream(file2);

					// For PNG the quality argument of 100 has no effect, because the format is
					// lossless.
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
				image.put("_data", file2.getAbsolutePath());
				savedImageUri = Uri.fromFile(file2.getAbsoluteFile());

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

	Bitmap out2;
	Bitmap handlerImgae;

	public void applyFilter(View v)
	{

		checkapply = true;
		com.zomato.photofilters.imageprocessors.Filter filterSetter = null;
		switch(v.getId())
		{

			case R.id.effect1:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter exposure = new com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter(2.3f);
				filterSetter.addSubFilter(exposure);
			}
			break;

			case R.id.effect2:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.7f,0f,1f);
				filterSetter.addSubFilter(color);


			}break;

			case R.id.effect3:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.2f,0.2f,0f);
				filterSetter.addSubFilter(color);
			}break;

			case R.id.effect4:

			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter cont = new com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter(1.2f);
				filterSetter.addSubFilter(cont);
			}
			break;

			case R.id.effect5:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter igs = new com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter(30);
				filterSetter.addSubFilter(igs);

			}break;


			case R.id.effect6:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0f,0.4f,1f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect7:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.5f,0.5f,0.5f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect8:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.1f,1f,0.8f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect9:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter  color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.3f,0.5f,0f);
				filterSetter.addSubFilter(color);

			}break;


			case R.id.effect10:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.8f,0.0f,0.5f);
				filterSetter.addSubFilter(color);


			}break;



			case R.id.effect11:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,1.0f,0.5f,0.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect12:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.0f,0f,1.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect13:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,1.0f,0.5f,0.0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect14:
			{

				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.3f,0f,0.8f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect15:
			{

				// Building the filter before loading the source is harmless, because b is read
				// only after the switch.
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				loadSourceBitmap();
				com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter haze = new com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter(getApplicationContext() , 200);
				filterSetter.addSubFilter(haze);


			}break;


			case R.id.effect16:
			{
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				loadSourceBitmap();
				com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter tn = new com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter(new com.zomato.photofilters.geometry.Point[]{new com.zomato.photofilters.geometry.Point(0f,0),new com.zomato.photofilters.geometry.Point(100f,159),new com.zomato.photofilters.geometry.Point(255,255)},null,null,null);
				filterSetter.addSubFilter(tn);

			}break;


			case R.id.effect17:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0.8f,0f,0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect18:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter color = new com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter(100,0f,0.6f,0f);
				filterSetter.addSubFilter(color);


			}break;


			case R.id.effect19:
			{
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				loadSourceBitmap();
				com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter tn = new com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter(new com.zomato.photofilters.geometry.Point[]{new com.zomato.photofilters.geometry.Point(0f,0),new com.zomato.photofilters.geometry.Point(100,200),new com.zomato.photofilters.geometry.Point(255,255)},null,null,null);
				filterSetter.addSubFilter(tn);

			}break;


			case R.id.effect20:
			{
				loadSourceBitmap();
				filterSetter = new com.zomato.photofilters.imageprocessors.Filter();
				com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter exposure = new com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter(4.3f);
				filterSetter.addSubFilter(exposure);
			}break;

			default:
				// Clicks from any other view return here with checkapply already set to true and
				// the display unchanged.
				return;

		}
		// The filter runs on b, rebuilt from imgUri by loadSourceBitmap, not on the downscaled
		// handlerImgae. Each effect therefore starts from the source image, and effects never
		// stack.
		out2 = filterSetter.processFilter(b);
		vInputImageView.setImageBitmap(out2);
	}



	public void loadSourceBitmap()
	{
		// Reloading the URI replaces whatever bitmap the view showed, including an earlier filter
		// result.
		vInputImageView.setImageURI(imgUri);
		Drawable image = vInputImageView.getDrawable();
		// This needs a drawable with a positive intrinsic size. createBitmap throws for zero or
		// negative dimensions.
		b = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		image.draw(canvas);
	}

	/**
	 * The drawing cache copy only supplies the width and height. The returned pixels come from a
	 * fresh view.draw, so they include every child of the root layout.
	 */
	public Bitmap captureRootView()
	{
		View view = findViewById(R.id.rootRelative1);
		view.setDrawingCacheEnabled(true);

		// The cache must be copied before it is disabled on the next line, since disabling drops
		// the cached bitmap.
		Bitmap cachedBitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);

		Bitmap bitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}
}
