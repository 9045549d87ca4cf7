/*
 * Holds two ints, a reward gem count and a remaining count, with getters and setters, and passes
 * them through an Android Parcel. writeToParcel and the Parcel constructor share one field order,
 * and CREATOR rebuilds instances from it.
 */
package com.fc.app.module.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RemainAdBean implements Parcelable {

    private int rewardGems;

    private int remainCnt;

    public RemainAdBean() {
    }

    public int getRemainCnt() {
        return remainCnt;
    }

    public int getRewardGems() {
        return rewardGems;
    }

    public void setRemainCnt(int remainCnt) {
        this.remainCnt = remainCnt;
    }

    public void setRewardGems(int rewardGems) {
        this.rewardGems = rewardGems;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // rewardGems goes first and remainCnt second; both are ints, so swapping the order on one
        // side would silently swap the two values rather than fail.
        dest.writeInt(this.rewardGems);
        dest.writeInt(this.remainCnt);
    }

    public RemainAdBean(Parcel in) {
        this.rewardGems = in.readInt();
        this.remainCnt = in.readInt();
    }

    public static final Parcelable.Creator<RemainAdBean> CREATOR = new Parcelable.Creator<RemainAdBean>() {
        @Override
        public RemainAdBean createFromParcel(Parcel source) {
            return new RemainAdBean(source);
        }

        @Override
        public RemainAdBean[] newArray(int size) {
            return new RemainAdBean[size];
        }
    };
}
