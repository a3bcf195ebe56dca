// Stand-in for Android-Image-Cropper's CropImageOptions (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: how CropImageActivity crops. The fields keep the names the app
// sets them by.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    // Guidelines over the crop window.
    public CropImageView.Guidelines l = CropImageView.Guidelines.ON;
    // Whether the crop keeps the aspect ratio u:v; otherwise the whole image is kept.
    public boolean t;
    public int u = 1;
    public int v = 1;
    // The output's width and height in pixels; 0 keeps the cropped size.
    public int Q;
    public int R;
    // How the output is fitted to Q x R; this replacement always scales it to exactly that size.
    public int S;

    public CropImageOptions() {
    }

    // Checks the options; throws IllegalArgumentException on one that cannot be used.
    public void a() {
        if (u <= 0 || v <= 0) {
            throw new IllegalArgumentException("Aspect ratio values must be greater than 0.");
        }
        if (Q < 0 || R < 0) {
            throw new IllegalArgumentException("The output size cannot be negative.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(l.ordinal());
        dest.writeInt(t ? 1 : 0);
        dest.writeInt(u);
        dest.writeInt(v);
        dest.writeInt(Q);
        dest.writeInt(R);
        dest.writeInt(S);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.l = CropImageView.Guidelines.values()[in.readInt()];
            options.t = in.readInt() != 0;
            options.u = in.readInt();
            options.v = in.readInt();
            options.Q = in.readInt();
            options.R = in.readInt();
            options.S = in.readInt();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
