/*
 * Carries six fields (id, appId, media, icon, jumpUrl, accountType) with getters and setters, and
 * moves them through an Android Parcel. A Parcel stores no field names, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. CREATOR is what Android calls
 * to rebuild instances and arrays from a Parcel.
 */
package com.fc.app.module.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowUsDataBean implements Parcelable {

    private int id;
    private long appId;
    private String media;
    private String icon;
    private String jumpUrl;
    private String accountType;


    /**
     * Leaves id and appId at 0 and the four strings null until the setters fill them.
     */
    public FlowUsDataBean() {
    }

    public String getAccountType() {
        return accountType;
    }

    public long getAppId() {
        return appId;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMedia() {
        return media;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMedia(String media) {
        this.media = media;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, long, then four strings, and the Parcel constructor reads them back in
        // exactly this order, so adding or moving a field needs the same change in both places.
        dest.writeInt(this.id);
        dest.writeLong(this.appId);
        dest.writeString(this.media);
        dest.writeString(this.icon);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.accountType);
    }

    /**
     * Reading out of step with writeToParcel misaligns every later field; for example, reading
     * appId with readInt would leave half of the long unread and shift all four strings.
     */
    public FlowUsDataBean(Parcel in) {
        this.id = in.readInt();
        this.appId = in.readLong();
        this.media = in.readString();
        this.icon = in.readString();
        this.jumpUrl = in.readString();
        this.accountType = in.readString();
    }

    public static final Parcelable.Creator<FlowUsDataBean> CREATOR = new Parcelable.Creator<FlowUsDataBean>() {
        @Override
        public FlowUsDataBean createFromParcel(Parcel source) {
            return new FlowUsDataBean(source);
        }

        @Override
        public FlowUsDataBean[] newArray(int size) {
            return new FlowUsDataBean[size];
        }
    };
}
