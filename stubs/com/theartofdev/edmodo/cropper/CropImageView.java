// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves. Only its nested types are used: the guideline setting and the
// crop result.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public static class CropResult {
        // The cropped image.
        public final Uri j;

        public CropResult(Uri uri) {
            this.j = uri;
        }
    }
}
