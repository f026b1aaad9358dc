package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo-filter library's SubFilter: one step of a Filter, which changes the
 * pixels of the mutable bitmap it is given and returns it.
 */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
