// Stand-in for the Multimager library (not served by any registry here): one picked image,
// returned in the intent extra "BUNDLE_LIST".
package com.vlk.multimager.utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public long _id;
    public Uri uri;
    public String imagePath;
    public boolean isPortraitImage;

    public Image(long _id, Uri uri, String imagePath, boolean isPortraitImage) {
        this._id = _id;
        this.uri = uri;
        this.imagePath = imagePath;
        this.isPortraitImage = isPortraitImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeParcelable(uri, flags);
        dest.writeString(imagePath);
        dest.writeInt(isPortraitImage ? 1 : 0);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readLong(), (Uri) in.readParcelable(Uri.class.getClassLoader()),
                    in.readString(), in.readInt() == 1);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
