// Stand-in for Android-Image-Cropper's CropImageOptions (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: how CropImageActivity crops.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    // Guidelines over the crop window.
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    // Whether the crop keeps the aspect ratio aspectRatioX:aspectRatioY; otherwise the whole image is kept.
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    // The output's width and height in pixels; 0 keeps the cropped size.
    public int outputRequestWidth;
    public int outputRequestHeight;
    // How the output is fitted to that size; this replacement always scales it to exactly
    // that size.
    public int outputRequestSizeOptions;

    public CropImageOptions() {
    }

    // Checks the options; throws IllegalArgumentException on one that cannot be used.
    public void validate() {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Aspect ratio values must be greater than 0.");
        }
        if (outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("The output size cannot be negative.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            options.fixAspectRatio = in.readInt() != 0;
            options.aspectRatioX = in.readInt();
            options.aspectRatioY = in.readInt();
            options.outputRequestWidth = in.readInt();
            options.outputRequestHeight = in.readInt();
            options.outputRequestSizeOptions = in.readInt();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
