// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves. A small working replacement with no crop window: it crops the
// given image around its centre to the options' aspect ratio, scales it to the requested output
// size, writes it as a JPEG to the cache folder and returns its uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        // A picture that cannot be read or written gives a cancelled result.
        try {
            extras.setClassLoader(CropImageOptions.class.getClassLoader());
            Uri source = extras.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            CropImageOptions options = extras.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            Uri cropped = crop(source, options);
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(cropped));
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageOptions options) throws IOException {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("Not an image: " + source);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (options.fixAspectRatio) {
            // The wider side is cut down to the ratio aspectRatioX:aspectRatioY, evenly on both ends.
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                cropWidth = Math.max(1, (int) ((long) height * options.aspectRatioX / options.aspectRatioY));
            } else {
                cropHeight = Math.max(1, (int) ((long) width * options.aspectRatioY / options.aspectRatioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (options.outputRequestWidth > 0 && options.outputRequestHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.outputRequestWidth, options.outputRequestHeight, true);
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
