/*
 * Serializable snapshot of a room: room holds room settings, room_user a user tied to it, and
 * admin and black are untyped lists. The outer class and both nested beans declare Serializable.
 * So Java serialization of the whole graph works only if the runtime admin and black lists and
 * their elements are serializable, otherwise it throws NotSerializableException. toString chains
 * into the nested beans' own toString output.
 */
package com.live.jk.net.response;

import java.io.Serializable;
import java.util.List;

public class RoomDetailResponse implements Serializable{

/**
 * List<?> accepts a list of any element type. Elements read out are Object, so callers must cast
 * to use them.
 */
public List<?> admin;
public List<?> black;
public RoomBean room;
public RoomUserBean room_user;

public List<?> getAdmin() {
    return admin;
}

public List<?> getBlack() {
    return black;
}

public RoomBean getRoom() {
    return room;
}

public RoomUserBean getRoom_user() {
    return room_user;
}

public void setAdmin(List<?> admin) {
    this.admin = admin;
}

public void setBlack(List<?> black) {
    this.black = black;
}

public void setRoom(RoomBean room) {
    this.room = room;
}

public void setRoom_user(RoomUserBean room_user) {
    this.room_user = room_user;
}

/**
 * Embeds room and room_user through their toString and the lists through List.toString. Null parts
 * print as null.
 */
@Override
public String toString() {
    return "RoomDetailResponse{" +
            "room=" + room +
            ", room_user=" + room_user +
            ", admin=" + admin +
            ", black="+black+"}";
}

/**
 * user_id is an int while room_id is a String, and the int fields read 0 when never set.
 */
public static class RoomBean implements Serializable{

    public String room_name;
    public String room_cover;
    public String room_background;
    public int user_id;
    public String room_notice_word;
    public String room_id;
    public int room_online_count;
    public String room_auth_flg;
    public String room_welcome_word;
    public int is_open_sweet;

    public int getIs_open_sweet() {
        return is_open_sweet;
    }

    public void setIs_open_sweet(int is_open_sweet) {
        this.is_open_sweet = is_open_sweet;
    }

    public String getRoom_auth_flg() {
        return room_auth_flg;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_welcome_word() {
        return room_welcome_word;
    }

    public void setRoom_auth_flg(String room_auth_flg) {
        this.room_auth_flg = room_auth_flg;
    }

    public void setRoom_welcome_word(String room_welcome_word) {
        this.room_welcome_word = room_welcome_word;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public String getRoom_background() {
        return room_background;
    }

    public void setRoom_background(String room_background) {
        this.room_background = room_background;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRoom_notice_word() {
        return room_notice_word;
    }

    public void setRoom_notice_word(String room_notice_word) {
        this.room_notice_word = room_notice_word;
    }

    public int getRoom_online_count() {
        return room_online_count;
    }

    public void setRoom_online_count(int room_online_count) {
        this.room_online_count = room_online_count;
    }

    /**
     * Lists six of the ten fields. room_id, room_auth_flg, room_welcome_word and is_open_sweet
     * don't appear in the output.
     */
    @Override
    public String toString() {
        return "RoomBean{" +
                "room_name='" + room_name + '\'' +
                ", room_cover='" + room_cover + '\'' +
                ", room_background='" + room_background + '\'' +
                ", user_id=" + user_id +
                ", room_notice_word='" + room_notice_word + '\'' +
                ", room_online_count=" + room_online_count +
                '}';
    }
}

/**
 * level is an int here, while PersonalResponse.DetailBean keeps it as a String, so this getLevel
 * returns the bare number with no prefix.
 */
public static class RoomUserBean implements Serializable{

    public int user_id;
    public String user_avatar;
    public String user_nickname;
    public int level;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Prints all four fields, with user_avatar and user_nickname in quotes and the two ints
     * unquoted.
     */
    @Override
    public String toString() {
        return "RoomUserBean{" +
                "user_id=" + user_id +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", level=" + level +
                '}';
    }
}
}
