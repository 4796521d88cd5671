/*
 * Holds a label id and name and implements Parcelable, so Android can write it into a Parcel and
 * rebuild it through CREATOR.
 */
package com.live.jk.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room label tab on the home page (system/room_label); handed to its tab fragment in a Bundle.
 */
public class RoomLableBean implements Parcelable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RoomLableBean() {
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them; swapping either side would
     * exchange the two values.
     */
    protected RoomLableBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<RoomLableBean> CREATOR = new Creator<RoomLableBean>() {
        @Override
        public RoomLableBean createFromParcel(Parcel in) {
            return new RoomLableBean(in);
        }

        @Override
        public RoomLableBean[] newArray(int size) {
            return new RoomLableBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset id or name comes back as null after the round
        // trip.
        dest.writeString(id);
        dest.writeString(name);
    }
}
