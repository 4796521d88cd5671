/*
 * Read-only card data for one room in the home list, filled by field name from the reply. It
 * combines room fields, the user_ and room_host_user_ name and avatar pairs, label styling and two
 * string arrays. Nothing is converted, and any missing key leaves its field null or 0.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * A room card of index/room_list.
 */
public class HomeRoomResponse {

    public String room_id;
    public String room_name;
    public String room_cover;
    public String room_background;
    public String room_category;
    public String room_type;
    /**
     * Kept as a String, so parse it before any arithmetic, and expect null when the key is
     * missing.
     */
    public String room_online_count;
    /**
     * A primitive, so it reads 0 when the reply omits it; that cannot be told apart from an
     * explicit 0.
     */
    public int room_auth_flg;
    public String user_nickname;
    public String user_avatar;
    public String room_host_user_nickname;
    public String room_host_user_avatar;
    /**
     * May be null or empty, so callers that index into it must check its size first.
     */
    public List<String> room_label_colors;
    public String room_label_text;
    public String[] anchor;
    public String[] microphone;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public String getRoom_background() {
        return room_background;
    }

    public String getRoom_category() {
        return room_category;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getRoom_online_count() {
        return room_online_count;
    }

    public int getRoom_auth_flg() {
        return room_auth_flg;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getRoom_host_user_nickname() {
        return room_host_user_nickname;
    }

    public String getRoom_host_user_avatar() {
        return room_host_user_avatar;
    }

    public List<String> getRoom_label_colors() {
        return room_label_colors;
    }

    public String getRoom_label_text() {
        return room_label_text;
    }

    public String[] getAnchor() {
        return anchor;
    }

    public String[] getMicrophone() {
        return microphone;
    }
}
