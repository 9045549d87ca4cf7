/*
 * Pairs a File with an image URL string and carries both through an Android Parcel, with getters
 * and setters for each. The File is written as a Serializable because Parcel has no File writer;
 * the constructor reads it back and casts it before reading the string.
 */
package com.fc.app.module.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class SelectGarbeRioModelBean implements Parcelable {

    private File file;
    private String imgUrl;


    public SelectGarbeRioModelBean() {
    }



    public File getFile() {
        return file;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable accepts null, so an unset file comes back as null through the cast in
        // the Parcel constructor.
        dest.writeSerializable(this.file);
        dest.writeString(this.imgUrl);
    }

    public SelectGarbeRioModelBean(Parcel in) {
        this.file = (File) in.readSerializable();
        this.imgUrl = in.readString();
    }

    public static final Parcelable.Creator<SelectGarbeRioModelBean> CREATOR = new Parcelable.Creator<SelectGarbeRioModelBean>() {
        @Override
        public SelectGarbeRioModelBean createFromParcel(Parcel source) {
            return new SelectGarbeRioModelBean(source);
        }

        @Override
        public SelectGarbeRioModelBean[] newArray(int size) {
            return new SelectGarbeRioModelBean[size];
        }
    };
}
