/*
 * Runs the editing screen where the user places text, quotes, stickers and a background picture
 * inside one RelativeLayout (parentRootLayout), styles the current text view and saves the result.
 * Taps from the layout's buttons arrive at the public methods that take a View, which change
 * either the shared textOverlay (font, colour, pattern, shadow, alignment), the layout's children
 * (addSticker) or bottomImage (setBackgroundImage). A gallery picture goes from the picker,
 * through an optional downscale-and-copy in loadScaledBitmap, to the crop screen, and
 * onActivityResult puts the crop into bottomImage; a quote comes back from the category screen as
 * a new text view. Saving runs saveImage, then saveOrShowAd, then saveAndShare, which draws the
 * layout into a bitmap with captureScreen, writes it with saveBitmapToGallery and opens the share
 * screen. onCreate must run first, because it finds the views, wires the listeners and creates the
 * interstitial ad that the save path reads.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welbevex.writenameonpic.sticker.ComponentInfo;
import com.welbevex.writenameonpic.sticker.StickerView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Of the listener callbacks this activity implements, only onTouchDown does any work; onTextEdit,
 * onRotateEnd and onTouchUp are empty. The lint suppression applies to the whole class.
 */
@SuppressLint("WrongConstant")
public class Activity_Name_On_Photo extends AppCompatActivity implements StickerView.OnTextEditListener, RotatableView.RotateStateListener {
   /**
    * Serves as both the request code for the share screen and the result code that screen must
    * return, since onActivityResult's last branch needs both to equal 2. It is static and
    * package-visible, so other classes in the package read the same value.
    */
   static int shareRequestCode = 2;
   /**
    * Request code for the gallery picker that setBackgroundImage's back0 case starts; its reply is
    * matched together with RESULT_OK.
    */
   private static int pickImageRequestCode = 1;
   /**
    * These three static fields are overwritten in onCreate by the newest instance, so they refer
    * to that instance's views; applyShadowColor hides patternScroll through the static reference.
    */
   public static HorizontalScrollView backImageScroll;
   public static HorizontalScrollView stickerColorScroll;
   public static HorizontalScrollView patternScroll;
   /**
    * The category screen's reply is accepted only with this request code together with result code
    * 11, and the quote text is read from its categoryData extra.
    */
   int categoryRequestCode = 10;
   public ArrayList<View> overlayViews;
   public ArrayList<View> childViews;
   /**
    * The text view that the font, pattern, shadow, colour, format and preview methods act on.
    * onActivityResult replaces it with every new quote view, so earlier text views keep their
    * styling but are no longer reached by these methods.
    */
   public ShadowTextView textOverlay;
   Uri pickedUri;
   Uri bottomImageUri;
   Typeface currentTypeface = null;
   boolean underlined = false;
   int colorResId;
   int textSize = 10;
   int shadowWidth = 0;
   /**
    * shadowWidth is the first argument of the setShadowParams call in applyShadowColor, so its
    * starting 0 is what that call passes until the field is changed.
    */
   int shadowColor;
   /**
    * Filled from Build.MANUFACTURER in onCreate; only the exact lowercase value samsung skips the
    * downscale-and-copy step for picked images.
    */
   String manufacturer;
   /**
    * Tells which background is showing: 0 for a cropped photo and while the picker is open, 1 to
    * 10 for the built-in images of setBackgroundImage, and 21 for an image the share screen sent
    * back.
    */
   int backgroundIndex;
   Uri backgroundUri;
   /**
    * Display width in pixels, stored in onCreate; the same width is given to parentRootLayout.
    */
   int screenWidth;
   /**
    * Holds the picture decoded in loadScaledBitmap and then its resized version; every call
    * replaces it.
    */
   Bitmap scaledBitmap;
   /**
    * File Uri of the latest PNG written by saveBitmapToGallery, or null after a failed write;
    * saveAndShare hands it to the share screen as a string.
    */
   Uri savedUri;
   /**
    * The latest capture of the layout, shared with the share screen by saveAndShare and recycled
    * in onDestroy.
    */
   Bitmap backgroundBitmap;
   Context context;
   private InterstitialAd interstitialAd;
   AdView adView;
   TextInputDialog previewDialog;
   TextView addTextPart;
   TextView frameText;
   TextView newFrameAddText;
   TextView stickersText;
   TextView effectText;
   ImageButton stickersButton;
   ImageButton quotesButton;
   ImageButton saveButton;
   ImageView bottomImage;
   ImageButton fontAlignButton;
   ImageButton frameButton;
   ImageButton addTextButton;
   RelativeLayout parentRootLayout;
   HorizontalScrollView fontScroll;
   HorizontalScrollView colorScroll;
   SeekBar textSizeSeek;
   HorizontalScrollView shadowColorScroll;
   SeekBar shadowSeek;
   RelativeLayout icon1Layout;
   RelativeLayout icon2Layout;
   RelativeLayout icon3Layout;
   RelativeLayout icon4Layout;
   RelativeLayout icon5Layout;
   RelativeLayout icon6Layout;
   TextView text1Tab;
   TextView text2Tab;
   TextView text3Tab;
   TextView text4Tab;
   TextView text5Tab;
   LinearLayout modifyTextLayout;
   ImageButton fontChangeButton;
   ImageButton textSizeButton;
   ImageButton shadowButton;
   ImageButton effectButton;
   ImageButton changeColorButton;
   LinearLayout formatAlignmentLayout;
   RelativeLayout seekbarLayout;
   RelativeLayout seekbarLayout1;
   ImageButton rightAlignButton;
   ImageButton leftAlignButton;
   ImageButton centerAlignButton;
   ImageButton boldButton;
   ImageButton underlineButton;
   /**
    * The view most recently pressed, kept so onTouchDown clears borders and handles only when the
    * touch moves to a different view.
    */
   private View lastTouchedView;

   /**
    * Deletes the app's cache directory, the directory itself included, and swallows any exception,
    * so a partial delete goes unnoticed.
    */
   public static void clearCache(Context context) {
      try {
         deleteRecursive(context.getCacheDir());
      } catch (Exception ignored) {
      }
   }

   /**
    * Turns the view's control items off and then on, so the final call leaves them visible; an
    * error in the first call is printed and the second call still runs.
    */
   void showControlItems(ShadowTextView textOverlay) {
      if (textOverlay != null) try {
         textOverlay.setControlItemsVisible(false);
      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      }
      textOverlay.setControlItemsVisible(true);
   }

   /**
    * Deletes depth-first, because File.delete removes a directory only when it is empty. Returns
    * true only when this entry and everything beneath it are gone; the first child whose delete
    * returns false makes it return false at once, leaving later siblings and the directory in
    * place. An exception from one child is printed and the loop goes on. A null or nonexistent
    * path gives false. Example: a folder holding a.txt and sub/b.txt loses b.txt before sub, a.txt
    * in list order, and itself last, then returns true.
    */
   public static boolean deleteRecursive(File fileOrDirectory) {
      if (fileOrDirectory != null && fileOrDirectory.isDirectory()) try {
         // File.list returns null on an I/O error; the for loop then throws and the outer catch
         // leads to the final return false.
         for (String file : fileOrDirectory.list()) {
            try {
               if (!deleteRecursive(new File(fileOrDirectory, file))) return (false);
            } catch (Exception e) {
               e.printStackTrace();
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
            } catch (StackOverflowError ex) {
               ex.printStackTrace();
            }
         }
         return (fileOrDirectory.delete());
      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      } else if (fileOrDirectory != null && fileOrDirectory.isFile()) return (fileOrDirectory.delete());
      return false;
   }


   /**
    * Starts a request only when no ad is loading and none is ready, so repeated calls do not start
    * overlapping loads. interstitialAd must already exist; onCreate creates it just before the
    * first call.
    */
   private void loadInterstitialAd() {
      if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
         AdRequest adIntReq = new AdRequest.Builder().build();
         interstitialAd.loadAd(adIntReq);
      }
   }

   /**
    * Captures the layout, saves it, and opens the share screen. The bitmap also goes to the share
    * screen through the static BlurUtils.blurredBitmap field rather than the intent. If nothing
    * has ever been saved, or this save could not write its file, savedUri is null, and the
    * resulting exception ends the method without opening the share screen.
    */
   final void saveAndShare() {
      try {
         backgroundBitmap = captureScreen();
         // The returned Uri is ignored; the lines below read the savedUri field this call sets.
         saveBitmapToGallery(backgroundBitmap);
         Intent intentToShare = new Intent(this, Share_Activity.class);
         BlurUtils.blurredBitmap = backgroundBitmap;
         intentToShare.putExtra("imageToShare-uri", savedUri.toString());
         // onActivityResult accepts the reply only when resultCode is also shareRequestCode.
         startActivityForResult(intentToShare, shareRequestCode);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Each call does exactly one of two things: shows an interstitial that is already loaded, or,
    * when none is ready or the ad object is null, saves and opens the share screen at once. This
    * method does not save after showing the ad.
    */
   private void saveOrShowAd() {
      if (interstitialAd != null && interstitialAd.isLoaded()) interstitialAd.show();
      else saveAndShare();
   }

   /**
    * Maps a tapped colour-sticker button to its sticker drawable and adds a new sticker of it, so
    * tapping the same button twice adds two stickers. From col17 on, the drawable number is one
    * below the id number, so col21 adds st20. An id not listed returns before addSticker.
    */
   public void Applycolor(View view) {


      switch (view.getId()) {
         case R.id.col1:
            colorResId = R.drawable.st1;
            break;
         case R.id.col2:
            colorResId = R.drawable.st2;
            break;
         case R.id.col3:
            colorResId = R.drawable.st3;
            break;
         case R.id.col4:
            colorResId = R.drawable.st4;
            break;
         case R.id.col5:
            colorResId = R.drawable.st5;
            break;
         case R.id.col6:
            colorResId = R.drawable.st6;
            break;
         case R.id.col7:
            colorResId = R.drawable.st7;
            break;
         case R.id.col8:
            colorResId = R.drawable.st8;
            break;
         case R.id.col9:
            colorResId = R.drawable.st9;
            break;
         case R.id.col10:
            colorResId = R.drawable.st10;
            break;
         case R.id.col11:
            colorResId = R.drawable.st11;
            break;
         case R.id.col12:
            colorResId = R.drawable.st12;
            break;
         case R.id.col13:
            colorResId = R.drawable.st13;
            break;
         case R.id.col14:
            colorResId = R.drawable.st14;
            break;
         case R.id.col15:
            colorResId = R.drawable.st15;
            break;
         case R.id.col17:
            colorResId = R.drawable.st16;
            break;
         case R.id.col18:
            colorResId = R.drawable.st17;
            break;
         case R.id.col19:
            colorResId = R.drawable.st18;
            break;
         case R.id.col20:
            colorResId = R.drawable.st19;
            break;
         case R.id.col21:
            colorResId = R.drawable.st20;
            break;
         default:
            return;
      }
      addSticker(colorResId);
   }


   /**
    * Writes the bitmap as a PNG under the EditorPlus folder and inserts a MediaStore row for it. A
    * null or recycled bitmap skips all of this and returns whatever savedUri already held, which
    * may be null or an earlier image. A file that could not be written leaves savedUri null.
    */
   public Uri saveBitmapToGallery(Bitmap bitmap) {
      if (bitmap != null && !bitmap.isRecycled()) try {
         // The folder lies directly under the external storage root; the result of mkdirs is not
         // checked, so a folder that cannot be made shows up as a failed write below.
         File path = new File(Environment.getExternalStorageDirectory() + "/EditorPlus");
         path.mkdirs();

         Random generator = new Random();
         int n = 1000;
         n = generator.nextInt(n);
         // n starts in 0..999, so names look like EditorPlus_417.png, and counts up past every
         // name already taken in the folder, so no earlier picture is replaced.
         String fname = String.format("%s_%d.png", "EditorPlus", n);
         File imageFile = new File(path, fname);
         while (imageFile.exists()) imageFile = new File(path, String.format("%s_%d.png", "EditorPlus", ++n));

         FileOutputStream fileOut = null;
         try {
            fileOut = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect and every pixel of the
            // bitmap is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
            fileOut.close();
         } catch (Exception e) {
            // a file that could not be written is neither registered nor handed on
            e.printStackTrace();
            savedUri = null;
            return null;
         }

         // The new row carries the fixed title EditorPlus and points at the file through its
         // absolute path in the DATA column.
         ContentValues values = new ContentValues(3);
         values.put(MediaStore.Images.Media.TITLE, "EditorPlus");
         values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
         values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
         savedUri = Uri.fromFile(imageFile.getAbsoluteFile());

         ContentResolver contentResolver = getContentResolver();
         contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      }
      return savedUri;
   }

   /**
    * Decodes the picture behind muri, shrinks it toward the screen size when it is large, saves
    * the result as a new PNG and returns that file's Uri, which the caller gives to the crop
    * screen in place of the original. The limits are the display width and height plus 100 pixels
    * each. Portrait images, with width below height, are cut in 20% steps until the width drops
    * below its limit; all others until the height drops below its limit.
    */
   public Uri loadScaledBitmap(Uri muri) {
      InputStream is = null;
      try {
         is = getContentResolver().openInputStream(muri);

      } catch (FileNotFoundException e1) {
         e1.printStackTrace();
      }
      // A failed open is only printed above, so in that case is stays null when it reaches this
      // decode.
      scaledBitmap = BitmapFactory.decodeStream(is);
      try {
         if (is != null) is.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
      // Example on a 1080x1920 display: the limits are 1180 and 2020. A 3000x4000 photo is above
      // both, is portrait, and shrinks through 2400x3200, 1920x2560, 1536x2048, 1228x1638 to
      // 982x1310, stopping once 982 is under 1180. A 4000x3000 photo shrinks by height instead:
      // 3200x2400, then 2560x1920.
      int width = scaledBitmap.getWidth();
      int height = scaledBitmap.getHeight();
      DisplayMetrics dis = getResources().getDisplayMetrics();
      int h1 = dis.heightPixels;
      int w1 = dis.widthPixels;
      w1 = w1 + 100;
      h1 = h1 + 100;
      // One side under its limit is enough to skip scaling, so on that display a 1000x5000 strip
      // is saved at full size.
      if (width < w1 || height < h1) try {
         return (saveBitmapToGallery(scaledBitmap));
      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      }
      if (width < height) {
         while (width >= w1) {
            // Both sides are cut by the same factor, so the ratio holds except for truncation by
            // the int cast.
            width = (int) (0.80 * width);
            height = (int) (0.80 * height);  //reduce by 20% to maintain aspect ratio
         }

         // If scaling or saving throws here, control falls through to the height loop below,
         // starting from the already reduced width and height.
         try {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, false);
            return saveBitmapToGallery(scaledBitmap);
         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
      }
      while (height >= h1) {
         width = (int) (0.80 * width);
         height = (int) (0.80 * height);  //reduce by 20% to maintain aspect ratio
      }

      // With filter set to false, createScaledBitmap resizes without bilinear filtering.
      scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, false);
      return saveBitmapToGallery(scaledBitmap);
   }

   /**
    * Sticker text edits get no handling; addSticker registers this activity as the listener, and
    * the call ends here.
    */
   @Override
   public void onTextEdit(View view, String text) {
   }

   /**
    * Loads the font for the tapped font button from the assets and applies it with normal style to
    * textOverlay, which must be non-null. A new Typeface is read from the asset on every tap.
    * onCreate uses the same file names to show each button in its own font, so adding a font means
    * changing both places. An unknown id returns without touching the text.
    */
   public void applyFonts(View v) {
      switch (v.getId()) {
         case R.id.btn1:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
            break;

         case R.id.btn2:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
            break;

         case R.id.btn3:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");
            break;
         case R.id.btn4:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
            break;
         case R.id.btn5:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
            break;
         case R.id.btn6:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
            break;
         case R.id.btn7:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
            break;
         case R.id.btn8:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
            break;
         case R.id.btn9:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
            break;
         case R.id.btn10:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
            break;
         case R.id.btn11:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
            break;
         case R.id.btn12:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
            break;
         case R.id.btn13:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
            break;
         case R.id.btn14:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
            break;
         case R.id.btn15:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
            break;
         case R.id.btn16:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
            break;
         case R.id.btn17:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
            break;
         case R.id.btn18:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
            break;
         case R.id.btn19:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
            break;
         case R.id.btn20:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
            break;
         case R.id.btn21:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
            break;
         case R.id.btn22:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
            break;
         case R.id.btn23:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");
            break;
         case R.id.btn24:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
            break;
         case R.id.btn25:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
            break;
         case R.id.btn26:
            currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
            break;
         default:
            return;
      }
      // currentTypeface is kept after this call so the bold case of apply_format can compare
      // against it.
      textOverlay.setTypefaceStyle(currentTypeface, Typeface.NORMAL);
   }

   /**
    * Fills the text of textOverlay with a pattern picture, decoding the resource anew on every
    * tap. From pattren8 on, the picture number is one above the id number, so pattren19 uses
    * img20. An id outside the list changes nothing; for listed ids textOverlay must be non-null.
    */
   public void applyShade(View view) {
      switch (view.getId()) {
         case R.id.pattren1:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img1));
            break;
         case R.id.pattren2:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img2));
            break;
         case R.id.pattren3:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img3));
            break;
         case R.id.pattren4:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img4));
            break;

         case R.id.pattren5:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img5));
            break;
         case R.id.pattren6:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img6));
            break;
         case R.id.pattren7:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img7));
            break;

         case R.id.pattren8:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img9));
            break;
         case R.id.pattren9:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img10));
            break;
         case R.id.pattren10:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img11));
            break;
         case R.id.pattren11:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img12));
            break;
         case R.id.pattren12:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img13));
            break;

         case R.id.pattren13:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img14));
            break;
         case R.id.pattren14:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img15));
            break;
         case R.id.pattren15:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img16));
            break;
         case R.id.pattren16:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img17));
            break;
         case R.id.pattren17:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img18));
            break;
         case R.id.pattren18:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img19));
            break;
         case R.id.pattren19:
            textOverlay.setBitmapFill(BitmapFactory.decodeResource(getResources(), R.drawable.img20));
            break;

      }
   }

   /**
    * Hides the pattern strip on every call, even when the id matches no colour, because that line
    * runs before the switch. An unmatched id returns without touching the shadow.
    */
   public void applyShadowColor(View view) {
      patternScroll.setVisibility(View.INVISIBLE);
      switch (view.getId()) {
         case R.id.shadow_color1:
            shadowColor = Color.GREEN;
            break;
         case R.id.shadow_color2:
            shadowColor = Color.BLUE;
            break;
         case R.id.shadow_color3:
            shadowColor = Color.CYAN;
            break;
         case R.id.shadow_color4:
            shadowColor = Color.BLACK;
            break;
         case R.id.shadow_color5:
            shadowColor = Color.YELLOW;
            break;
         case R.id.shadow_color6:
            shadowColor = Color.DKGRAY;
            break;
         case R.id.shadow_color7:
            shadowColor = Color.GRAY;
            break;
         case R.id.shadow_color8:
            shadowColor = Color.LTGRAY;
            break;
         case R.id.shadow_color9:
            shadowColor = Color.MAGENTA;
            break;
         case R.id.shadow_color10:
            shadowColor = Color.RED;
            break;
         default:
            return;
      }

      // The current shadowWidth is passed together with the fixed values -2, -2 and the chosen
      // colour.
      textOverlay.setShadowParams(shadowWidth, -2, -2, shadowColor);
   }

   /**
    * Handles the bold, alignment and underline buttons for textOverlay. The bold case sets bold
    * only while the view's font is still the typeface last chosen in applyFonts; otherwise it
    * reapplies currentTypeface with normal style. Alignment uses Gravity constants. Ids other than
    * these five do nothing.
    */
   public void apply_format(View view) {
      switch (view.getId()) {
         case R.id.bold:
            if (textOverlay.getFontType() == currentTypeface)
               textOverlay.setTypefaceStyle(currentTypeface, Typeface.BOLD);
            else textOverlay.setTypefaceStyle(currentTypeface, Typeface.NORMAL);
            break;

         case R.id.center_align:
            textOverlay.setText_Allignment(Gravity.CENTER);
            break;

         case R.id.leftAlign:
            textOverlay.setText_Allignment(Gravity.LEFT);
            break;
         case R.id.right_align:
            textOverlay.setText_Allignment(Gravity.RIGHT);
            break;
         case R.id.underline:
            textOverlay.toggleUnderlineSafely();
            // underlined becomes true on every underline tap, whatever state the toggle leaves the
            // text in.
            underlined = true;
            break;

      }
   }

   /**
    * Sets a solid colour on textOverlay and does nothing when it is null. The bitmap fill is
    * removed first, so a colour replaces a pattern chosen in applyShade; that removal happens even
    * when the id matches no colour. Every colour here is opaque: the argb calls use alpha 255 and
    * the six-digit hex strings carry no alpha.
    */
   public void applycolor(View view) {
      if (textOverlay != null) {
         textOverlay.removeBitmapFill();
         switch (view.getId()) {
            case R.id.color1_indian_red:
               textOverlay.setTextColor(Color.argb(255, 176, 23, 31));
               break;
            case R.id.color2:
               textOverlay.setTextColor(Color.argb(255, 255, 255, 0));
               break;
            case R.id.color3:
               textOverlay.setTextColor(Color.argb(255, 255, 0, 0));
               break;
            case R.id.color4:
               textOverlay.setTextColor(Color.argb(255, 0, 255, 255));
               break;
            case R.id.color5:
               textOverlay.setTextColor(Color.argb(255, 0, 0, 255));
               break;
            case R.id.color6:
               textOverlay.setTextColor(Color.argb(255, 255, 0, 255));
               break;
            case R.id.color7:
               textOverlay.setTextColor(Color.argb(255, 142, 56, 142));
               break;
            case R.id.color8:
               textOverlay.setTextColor(Color.argb(255, 113, 113, 198));
               break;
            case R.id.color9:
               textOverlay.setTextColor(Color.argb(255, 142, 142, 56));
               break;
            case R.id.color10:
               textOverlay.setTextColor(Color.argb(255, 198, 113, 113));
               break;
            case R.id.color11:
               textOverlay.setTextColor(Color.argb(255, 255, 165, 0));
               break;
            case R.id.color12:
               textOverlay.setTextColor(Color.parseColor("#2e9f83"));
               break;
            case R.id.color13:
               textOverlay.setTextColor(Color.parseColor("#666633"));
               break;
            case R.id.color14:
               textOverlay.setTextColor(Color.parseColor("#ffcc66"));
               break;
            case R.id.color15:
               textOverlay.setTextColor(Color.parseColor("#006699"));
               break;
            case R.id.color17:
               textOverlay.setTextColor(Color.parseColor("#f58996"));
               break;
            case R.id.color18:
               textOverlay.setTextColor(Color.parseColor("#900c3e"));
               break;
            case R.id.color19:
               textOverlay.setTextColor(Color.parseColor("#FFFFFF"));
               break;
            case R.id.color20:
               textOverlay.setTextColor(Color.parseColor("#000000"));
               break;
         }
      }
   }

   /**
    * Adds a sticker of drawable res as an unrotated square, 140 dp converted by BlurUtils.dpToPx
    * on each side, with its border showing. x and y are the layout's centre minus the converted 70
    * dp; for a 1080-pixel-wide layout where dpToPx returns 210 for 70, x is 540 - 210 = 330.
    * Before the layout is measured getWidth is 0, so x is negative. The listed exceptions and
    * errors are printed and end the method.
    */
   public void addSticker(int res) {
      try {
         ComponentInfo componentInfo = new ComponentInfo();
         componentInfo.setX(this.parentRootLayout.getWidth() / 2 - BlurUtils.dpToPx(this, 70));
         componentInfo.setY(this.parentRootLayout.getHeight() / 2 - BlurUtils.dpToPx(this, 70));
         componentInfo.setWidth(BlurUtils.dpToPx(this, 140));
         componentInfo.setHeight(BlurUtils.dpToPx(this, 140));
         componentInfo.setRotation(0.0f);
         componentInfo.setDrawableId(res);
         componentInfo.setType("res");
         StickerView stickerView = new StickerView(this);

         stickerView.setComponentInfo(componentInfo);

         this.parentRootLayout.addView(stickerView);
         stickerView.setOnTextEditListener(this);
         stickerView.setBorderVisibility(true);
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (ArrayIndexOutOfBoundsException ex) {
         ex.printStackTrace();
      } catch (ActivityNotFoundException ex) {
         ex.printStackTrace();
      } catch (Resources.NotFoundException ex) {
         ex.printStackTrace();
      } catch (NullPointerException ex) {
         ex.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      } catch (IllegalArgumentException ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public void onRotateEnd() {
   }

   /**
    * Asks the runtime to run pending finalizers and then collect garbage; the JVM may treat both
    * as hints only.
    */
   public void freeMemory() {
      System.runFinalization();
      Runtime.getRuntime().gc();
      System.gc();
   }


   /**
    * Draws parentrootlayout into a new ARGB_8888 bitmap of its measured size and returns it, or
    * null when anything fails. Text control items and sticker borders are hidden first so they do
    * not show in the picture, and nothing here shows them again. At four bytes a pixel, a
    * 1080x1920 layout needs 8,294,400 bytes.
    */
   public Bitmap captureScreen() {
      Bitmap bmp = null;
      try {
         RelativeLayout layout = (RelativeLayout) findViewById(R.id.parentrootlayout);
         for (int i = 1; i <= layout.getChildCount(); i++) try {
            if (layout.getChildAt(i) instanceof ShadowTextView) try {
               ((ShadowTextView) layout.getChildAt(i)).setControlItemsVisible(false);
            } catch (Exception e) {
               e.printStackTrace();
            } catch (OutOfMemoryError e1) {
               e1.printStackTrace();
            } catch (StackOverflowError ex) {
               ex.printStackTrace();
            }
            else if (layout.getChildAt(i) instanceof StickerView) try {
               ((StickerView) layout.getChildAt(i)).setBorderVisibility(false);
            } catch (Exception e) {
               e.printStackTrace();
            } catch (OutOfMemoryError e1) {
               e1.printStackTrace();
            } catch (StackOverflowError ex) {
               ex.printStackTrace();
            }
         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }


         // A layout with measured width or height 0 makes createBitmap throw
         // IllegalArgumentException, which the catch below logs before null is returned.
         bmp = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bmp);
         layout.draw(canvas);
      } catch (Exception e) {
         Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());

      }
      return bmp;
   }

   /**
    * Picks a branch by request code: a quote from the category screen, a picked gallery image, the
    * crop result, or an image sent back by the share screen. Each branch prints its own
    * exceptions, so a bad reply leaves the screen unchanged except for steps that already ran.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      if (requestCode == this.categoryRequestCode && resultCode == 11) try {
         String quote = intent.getStringExtra("categoryData");
         // Every quote gets its own new text view, which becomes textOverlay, so later styling
         // taps go to this quote. It starts at size 24 in black.
         textOverlay = new ShadowTextView(getApplicationContext());
         textOverlay.setText(quote);
         textOverlay.setTextSize(24f);
         textOverlay.setTextColor(Color.BLACK);
         textOverlay.setOperationListener(new ItemEventHandler(new AddTextClickListener(this)));
         parentRootLayout.addView(textOverlay);
         showControlItems(textOverlay);
      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      }
      else if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) try {
         Uri muri = intent.getData();
         // Only when the manufacturer is not exactly samsung is the picture downscaled and copied,
         // and the crop screen then gets the copy's file Uri. Any exception other than the two
         // errors caught here goes to the outer catch, and the crop screen is not opened.
         if (!(manufacturer.equals("samsung"))) try {
            muri = loadScaledBitmap(muri);
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
         CropImage.ActivityBuilder cropIntent = CropImage.activity(muri);
         cropIntent.setGuidelines(CropImageView.Guidelines.ON);
         cropIntent.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
         // 600 by 600 is a 1:1 ratio; with the fixed aspect ratio the user can only crop a square.
         cropIntent.setAspectRatio(600, 600);
         cropIntent.setFixAspectRatio(true);
         cropIntent.start(this);
      } catch (Exception e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } catch (StackOverflowError ex) {
         ex.printStackTrace();
      }
      else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
         // result of the crop screen
         try {
            CropImageView.CropResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) try {
               Uri resultUri = result.getUri();
               getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
               bottomImage.setImageURI(resultUri);
               // Index 0 and bottomImageUri mark the cropped photo as the current background.
               backgroundIndex = 0;
               bottomImageUri = resultUri;
            } catch (Exception e) {
               e.printStackTrace();
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
            } catch (StackOverflowError ex) {
               ex.printStackTrace();
            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) try {
               result.getError();
            } catch (Exception e) {
               e.printStackTrace();
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
            } catch (StackOverflowError ex) {
               ex.printStackTrace();
            }
         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
      } else if (requestCode == shareRequestCode && resultCode == shareRequestCode) {

         try {
            // Reached only when the share screen was started with code 2 and also finished with
            // result code 2; its Image extra becomes the background, marked with index 21.
            pickedUri = Uri.parse(intent.getStringExtra("Image"));
            bottomImage.setImageURI(pickedUri);
            backgroundIndex = 21;
            backgroundUri = pickedUri;
         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
      }
   }

   @Override
   public void onBackPressed() {
      // Back never closes the screen directly; it shows the exit dialog, and leaving depends on
      // its YES button.
      showExitDialog();
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setContentView must come first, since every findViewById below depends on the inflated
      // layout.
      setContentView(R.layout.activity_imageffect);
      manufacturer = Build.MANUFACTURER;
      System.out.println("manufacturer" + manufacturer);
      System.gc();
      childViews = new ArrayList();
      overlayViews = new ArrayList();
      icon1Layout = (RelativeLayout) findViewById(R.id.icon1);
      icon2Layout = (RelativeLayout) findViewById(R.id.icon2);
      icon3Layout = (RelativeLayout) findViewById(R.id.icon3);
      icon4Layout = (RelativeLayout) findViewById(R.id.icon4);
      icon5Layout = (RelativeLayout) findViewById(R.id.icon5);
      icon6Layout = (RelativeLayout) findViewById(R.id.icon6);
      addTextPart = (TextView) findViewById(R.id.addTextpart);
      frameText = (TextView) findViewById(R.id.newStickerText);
      newFrameAddText = (TextView) findViewById(R.id.newFrameAdd);
      stickersText = (TextView) findViewById(R.id.stickers_text);
      effectText = (TextView) findViewById(R.id.effect_text);
      text1Tab = (TextView) findViewById(R.id.text1);
      text2Tab = (TextView) findViewById(R.id.text2);
      text3Tab = (TextView) findViewById(R.id.text3);
      text4Tab = (TextView) findViewById(R.id.text4);
      text5Tab = (TextView) findViewById(R.id.text5);
      stickerColorScroll = (HorizontalScrollView) findViewById(R.id.sticker_color);
      patternScroll = (HorizontalScrollView) findViewById(R.id.PatternScroll);
      stickersButton = (ImageButton) findViewById(R.id.stickers);
      quotesButton = (ImageButton) findViewById(R.id.quotes_id);
      frameButton = (ImageButton) findViewById(R.id.frame_btn);
      saveButton = (ImageButton) findViewById(R.id.save_image);
      modifyTextLayout = (LinearLayout) findViewById(R.id.linear_modifytextButton);
      fontAlignButton = (ImageButton) findViewById(R.id.font_alligment);
      changeColorButton = (ImageButton) findViewById(R.id.changeColor);
      fontChangeButton = (ImageButton) findViewById(R.id.font_changing);
      textSizeButton = (ImageButton) findViewById(R.id.seek_opacityId);
      shadowButton = (ImageButton) findViewById(R.id.shadow_btnID);
      bottomImage = (ImageView) findViewById(R.id.bottom_img);
      // context is set before TextInputDialog and the alert builders below use it.
      context = Activity_Name_On_Photo.this;
      previewDialog = new TextInputDialog(context);
      effectButton = (ImageButton) findViewById(R.id.effect);
      textSizeSeek = (SeekBar) findViewById(R.id.textOpacoty_seek);
      shadowSeek = (SeekBar) findViewById(R.id.seek_shadowColor);
      colorScroll = (HorizontalScrollView) findViewById(R.id.color_test);
      fontScroll = (HorizontalScrollView) findViewById(R.id.font_test);
      shadowColorScroll = (HorizontalScrollView) findViewById(R.id.shadow_color_test);
      formatAlignmentLayout = (LinearLayout) findViewById(R.id.format_allignment);
      addTextButton = (ImageButton) findViewById(R.id.addText);
      backImageScroll = (HorizontalScrollView) findViewById(R.id.back_imgScroolView);
      seekbarLayout = (RelativeLayout) findViewById(R.id.relative_seekbar);
      seekbarLayout1 = (RelativeLayout) findViewById(R.id.relative_seekbar1);
      // Display size in pixels; it becomes parentRootLayout's size and screenWidth.
      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      int width = displayMetrics.widthPixels;
      int height = displayMetrics.heightPixels;


      saveButton.setOnClickListener(new SaveImageClickListener(this));
      effectButton.setOnClickListener(new EditImageClickListener(this));
      // The banner request starts at once, and AdLoadedVisibilityListener receives its events.
      adView = (AdView) findViewById(R.id.ad_view);
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      adView.setAdListener(new AdLoadedVisibilityListener(this));

      frameButton.setOnClickListener(new FrameToolClickListener(this));
      screenWidth = width;
      parentRootLayout = (RelativeLayout) findViewById(R.id.parentrootlayout);
      // The layout params fix parentRootLayout to the full display size in pixels.
      parentRootLayout.getLayoutParams().width = width;
      parentRootLayout.getLayoutParams().height = height;


      bottomImage.setOnClickListener(new BackgroundClickListener(this));
      addTextButton.setOnClickListener(new AddTextClickListener(this));
      stickersButton.setOnClickListener(new StickerToolClickListener(this));
      quotesButton.setOnClickListener(new CategoryPickClickListener(this));
      // Stores this instance in a static field of the application class, where other code can
      // reach the running editor.
      NamePhotoApplication.currentPhotoActivity = Activity_Name_On_Photo.this;
      fontAlignButton.setOnClickListener(new FontAlignClickListener(this));
      changeColorButton.setOnClickListener(new TextColorTabListener(this));
      textSizeButton.setOnClickListener(new TextSizeTabListener(this));
      fontChangeButton.setOnClickListener(new FontTabListener(this));
      shadowSeek.setOnSeekBarChangeListener(new ShadowWidthSeekListener(this));
      textSizeSeek.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
      shadowButton.setOnClickListener(new ShadowTabListener(this));
      rightAlignButton = (ImageButton) findViewById(R.id.right_align);
      leftAlignButton = (ImageButton) findViewById(R.id.leftAlign);
      centerAlignButton = (ImageButton) findViewById(R.id.center_align);
      boldButton = (ImageButton) findViewById(R.id.bold);
      underlineButton = (ImageButton) findViewById(R.id.underline);
      rightAlignButton.setOnClickListener(new RightAlignClickListener(this));
      leftAlignButton.setOnClickListener(new LeftAlignClickListener(this));
      centerAlignButton.setOnClickListener(new CenterAlignClickListener(this));
      boldButton.setOnClickListener(new BoldClickListener(this));
      underlineButton.setOnClickListener(new UnderlineClickListener(this));
      ((Button) findViewById(R.id.btn1)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
      ((Button) findViewById(R.id.btn2)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
      ((Button) findViewById(R.id.btn3)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF"));
      ((Button) findViewById(R.id.btn4)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
      ((Button) findViewById(R.id.btn5)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF"));
      ((Button) findViewById(R.id.btn6)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"));
      ((Button) findViewById(R.id.btn7)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
      ((Button) findViewById(R.id.btn8)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF"));
      ((Button) findViewById(R.id.btn9)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"));
      ((Button) findViewById(R.id.btn10)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF"));
      ((Button) findViewById(R.id.btn11)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
      ((Button) findViewById(R.id.btn12)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
      ((Button) findViewById(R.id.btn13)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
      ((Button) findViewById(R.id.btn14)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
      ((Button) findViewById(R.id.btn15)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
      ((Button) findViewById(R.id.btn16)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
      ((Button) findViewById(R.id.btn17)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
      ((Button) findViewById(R.id.btn18)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
      ((Button) findViewById(R.id.btn19)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
      ((Button) findViewById(R.id.btn20)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
      ((Button) findViewById(R.id.btn21)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"));
      ((Button) findViewById(R.id.btn22)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
      ((Button) findViewById(R.id.btn23)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
      ((Button) findViewById(R.id.btn24)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
      ((Button) findViewById(R.id.btn25)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
      ((Button) findViewById(R.id.btn26)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      TextView appName = (TextView) toolbar.findViewById(R.id.toolbar_title);
      appName.setText("Write Name On Pics");
      Typeface typeface = Typeface.createFromAsset(getAssets(), AppConstants.fontFileName);
      appName.setTypeface(typeface);

      // setSupportActionBar must run before getSupportActionBar returns this toolbar; the default
      // title is cleared so the custom title view is the only one shown.
      setSupportActionBar(toolbar);
      getSupportActionBar().setTitle(null);
      ActionBar actionBar = getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      // Elevation is set only on API 21 and later.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) actionBar.setElevation(25.0f);

      // The interstitial needs its unit id and listener in place before loadInterstitialAd, which
      // reads it.
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
      interstitialAd.setAdListener(new NamePhotoAdListener(this));

      loadInterstitialAd();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.menu_main, menu);
      return true;
   }

   /**
    * Recycles the latest capture, deletes the cache directory and asks for garbage collection
    * before the framework's own teardown.
    */
   @Override
   protected void onDestroy() {

      Runtime.getRuntime().gc();
      if (this.backgroundBitmap != null) {
         this.backgroundBitmap.recycle();
         this.backgroundBitmap = null;
      }
      clearCache(this);
      Runtime.getRuntime().runFinalization();
      Runtime.getRuntime().gc();
      super.onDestroy();
   }


   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow goes through onBackPressed, so it also shows the exit dialog.
      if (item.getItemId() == android.R.id.home) {
         try {
            onBackPressed();
         } catch (Exception e) {
            e.printStackTrace();
         }
         return true;
      } else if (item.getItemId() == R.id.share_app) {
         // The shared text is the share message followed directly by the store link.
         String shareBody = AppConstants.shareMessage + AppConstants.playStoreUrl;
         Intent sharingIntent = new Intent();
         sharingIntent.setAction(Intent.ACTION_SEND);
         sharingIntent.setType("text/plain");
         sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
         startActivity(sharingIntent);
      } else if (item.getItemId() == R.id.moreapp) {

         Uri uri = Uri.parse(AppConstants.developerUrl);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         // A device with no app for the link gets a toast rather than a crash.
         try {
            startActivity(intent);
         } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
         }
         return super.onOptionsItemSelected(item);

      } else if (item.getItemId() == R.id.rate_us) {
         Intent intent =
            new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrl));
         try {
            startActivity(intent);
         } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
         }
         return super.onOptionsItemSelected(item);

      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {

      super.onStop();

   }


   /**
    * Pressing a view other than the last one pressed hides every sticker border and text control
    * item in the layout, then remembers that view. Pressing the same view again does nothing here.
    */
   @Override
   public void onTouchDown(View view) {
      if (view != lastTouchedView) {
         hideBorders();
         hideControlItems();
         lastTouchedView = view;
      }
   }

   @Override
   public void onTouchUp(View view) {
   }

   /**
    * Turns off the border of each StickerView child and leaves other children alone. Errors are
    * printed per child, so one failing child does not stop the rest.
    */
   public void hideBorders() {

      int count = parentRootLayout.getChildCount();

      for (int i = 0; i < count; i++) {

         try {

            View view = parentRootLayout.getChildAt(i);

            if (view instanceof StickerView) {
               try {
                  ((StickerView) view).setBorderVisibility(false);
               } catch (Exception e) {
                  e.printStackTrace();
               } catch (OutOfMemoryError e) {
                  e.printStackTrace();
               } catch (StackOverflowError ex) {
                  ex.printStackTrace();
               }
            }

         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
      }
   }

   /**
    * The same pass as hideBorders, for the control items of ShadowTextView children.
    */
   public void hideControlItems() {

      int count = parentRootLayout.getChildCount();

      for (int i = 0; i < count; i++) {

         try {

            View view = parentRootLayout.getChildAt(i);

            if (view instanceof ShadowTextView) {
               try {
                  ((ShadowTextView) view).setControlItemsVisible(false);
               } catch (Exception e) {
                  e.printStackTrace();
               } catch (OutOfMemoryError e) {
                  e.printStackTrace();
               } catch (StackOverflowError ex) {
                  ex.printStackTrace();
               }
            }

         } catch (Exception e) {
            e.printStackTrace();
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         } catch (StackOverflowError ex) {
            ex.printStackTrace();
         }
      }
   }

   /**
    * Opens a new TextInputDialog aimed at the current textOverlay on every call, so the dialog
    * targets whichever text view was added last.
    */
   public void showPreviewDialog() {
      TextInputDialog prev = new TextInputDialog(context);
      prev.targetText = this.textOverlay;
      prev.show();
   }

   public void openPreviewDialog() {
      showPreviewDialog();
   }

   /**
    * Click handler with the View signature that layout onClick attributes use; it only starts the
    * ad-or-save step.
    */
   public void saveImage(View v) {
      saveOrShowAd();
   }

   /**
    * Shows one of ten built-in backgrounds and records its number, or for back0 sets index 0 and
    * opens the gallery picker; the picked image reaches bottomImage only later, after the crop
    * step in onActivityResult. An unlisted id changes nothing.
    */
   public void setBackgroundImage(View v) {
      switch (v.getId()) {
         case R.id.back1:
            backgroundIndex = 1;
            bottomImage.setImageResource(R.drawable.img_1);
            break;
         case R.id.back2:
            backgroundIndex = 2;
            bottomImage.setImageResource(R.drawable.img_2);
            break;
         case R.id.back3:
            backgroundIndex = 3;
            bottomImage.setImageResource(R.drawable.img_3);
            break;
         case R.id.back4:
            backgroundIndex = 4;
            bottomImage.setImageResource(R.drawable.img_4);
            break;
         case R.id.back5:
            backgroundIndex = 5;
            bottomImage.setImageResource(R.drawable.img_5);
            break;
         case R.id.back6:
            backgroundIndex = 6;
            bottomImage.setImageResource(R.drawable.img_6);
            break;
         case R.id.back7:
            backgroundIndex = 7;
            bottomImage.setImageResource(R.drawable.img_7);
            break;
         case R.id.back8:
            backgroundIndex = 8;
            bottomImage.setImageResource(R.drawable.img_8);
            break;
         case R.id.back9:
            backgroundIndex = 9;
            bottomImage.setImageResource(R.drawable.img_9);
            break;
         case R.id.back10:
            backgroundIndex = 10;
            bottomImage.setImageResource(R.drawable.img_10);
            break;
         case R.id.back0:
            backgroundIndex = 0;
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, pickImageRequestCode);
            break;
      }
   }

   /**
    * Builds the alert on context, which onCreate sets, and its OK button runs EmptyDialogListener.
    */
   public void showInvalidBackgroundAlert() {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle("Invalid Background");
      builder.setMessage("There is no image selected at the background");
      builder.setPositiveButton("OK", new EmptyDialogListener(this));
      builder.show();
   }

   /**
    * YES runs RestartAppListener and NO runs DismissDialogListener; the message warns that the
    * current work will be lost.
    */
   public void showExitDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle("Do you want to exit");
      builder.setMessage("You will loose the current Process.\nDo You Want To Proceed");
      builder.setPositiveButton("YES", new RestartAppListener(this));
      builder.setNegativeButton("NO", new DismissDialogListener(this));
      builder.show();
   }
}
