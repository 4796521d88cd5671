/*
 * Carries one floating-window message: a type code, sender and receiver avatar URLs and nicknames,
 * a content string and two gift strings. It is Parcelable so it can travel as an Intent extra, as
 * PopWindowBroadCast reads it. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order.
 */
package com.live.jk.broadcaster.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatWindowBean implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild beans from a Parcel. It delegates to the Parcel
     * constructor below.
     */
    public static final Creator<FloatWindowBean> CREATOR = new Creator<FloatWindowBean>(){
        @Override
        public FloatWindowBean createFromParcel(Parcel source) {
            return new FloatWindowBean(source);
        }

        @Override
        public FloatWindowBean[] newArray(int size) {
            return new FloatWindowBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is one int, then seven strings: from-avatar, from-nickname, to-nickname,
        // to-avatar, content, giftLog, giftSvg. The to-user fields are written nickname first,
        // unlike the from-user pair.
        dest.writeInt(floatType);
        dest.writeString(fromUserAvatarUrl);
        dest.writeString(fromUserNickName);
        dest.writeString(toUserNickName);
        dest.writeString(toUserAvatarUrl);
        dest.writeString(content);
        dest.writeString(giftLog);
        dest.writeString(giftSvg);
    }

    public int floatType;
    public String fromUserAvatarUrl;
    public String fromUserNickName;
    public String toUserNickName;
    public String toUserAvatarUrl;

    public String content;
    public String giftLog;
    public String giftSvg;

    /**
     * Builds an empty bean for code that fills the public fields directly before sending.
     */
    public FloatWindowBean() {
    }
    /**
     * Reads in the same order writeToParcel wrote. Since seven of the values are strings, swapping
     * two reads would not fail; it would silently put values into the wrong fields.
     */
    public FloatWindowBean(Parcel in) {
        this.floatType = in.readInt();
        this.fromUserAvatarUrl = in.readString();
        this.fromUserNickName = in.readString();
        this.toUserNickName = in.readString();
        this.toUserAvatarUrl = in.readString();
        this.content = in.readString();
        this.giftLog = in.readString();
        this.giftSvg = in.readString();
    }
}
