/*
 * Holds an int id, a name and an image URL string with getters and setters, and sends them through
 * an Android Parcel. writeToParcel writes id, name and img_url in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR lets Android build instances and arrays
 * from a Parcel.
 */
package com.fc.app.module.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GarbeRioModelBean implements Parcelable {

    private int id;
    private String name;
    private String img_url;

    public GarbeRioModelBean() {
    }


    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img_url);
    }

    /**
     * name and img_url are both strings, so reading them in the wrong order would swap them
     * without any error.
     */
    public GarbeRioModelBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.img_url = in.readString();
    }

    public static final Parcelable.Creator<GarbeRioModelBean> CREATOR = new Parcelable.Creator<GarbeRioModelBean>() {
        @Override
        public GarbeRioModelBean createFromParcel(Parcel source) {
            return new GarbeRioModelBean(source);
        }

        @Override
        public GarbeRioModelBean[] newArray(int size) {
            return new GarbeRioModelBean[size];
        }
    };
}
