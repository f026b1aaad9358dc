package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the Android Image Cropper library's view types that the app names: the options it
 * passes and the result it reads. The stand-in has no interactive crop view.
 */
public final class CropImageView {
    public enum Guidelines { ON }

    public enum ScaleType { CENTER_INSIDE }

    public static final class CropResult {
        private final android.net.Uri uri;
        private final Exception error;

        CropResult(android.net.Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public android.net.Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
