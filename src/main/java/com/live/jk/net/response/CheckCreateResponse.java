/*
 * Start-live check result that carries the power string and room fields. Three readers walk power
 * the same way. getFirsPermission picks a room type from the first recognized code, and
 * hasPermission() reports whether any code "1", "2" or "3" is present. hasPermission(RoomType)
 * looks only for the code tied to the given type.
 */
package com.live.jk.net.response;

import java.io.Serializable;

import unnamed.RoomType;

/**
 * 开播检查响应
 */

public class CheckCreateResponse implements Serializable {

    public String power;
    public String room_category;//房间分类
    public String room_id;
    public String room_open_flg;
    public String room_type;//房间类型

    public RoomType getFirsPermission() {
        // The split pattern is a regex, and "|" matches the empty string, so the loop sees one
        // character at a time. For power "2|3" it sees "2", "|", "3" and returns the multi-player
        // video type, because the first recognized code wins.
        for (String per : power.split("|")) {
            if ("3".equals(per)) {
                return RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
            } else if ("2".equals(per)) {
                return RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO;
            } else if ("1".equals(per)) {
                return RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO;
            }
        }
        // When no code 1, 2 or 3 is found, the multi-player audio type is the fallback.
        return RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
    }

    public String getPower() {
        return power;
    }

    public String getRoom_category() {
        return room_category;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_open_flg() {
        return room_open_flg;
    }

    public String getRoom_type() {
        return room_type;
    }

    public boolean hasPermission() {
        boolean canLive = false;
        for (String per : power.split("|")) {
            if ("1".equals(per) || "2".equals(per) || "3".equals(per)) {
                canLive = true;
                break;
            }
        }
        return canLive;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRoom_category(String room_category) {
        this.room_category = room_category;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_open_flg(String room_open_flg) {
        this.room_open_flg = room_open_flg;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    @Override
    public String toString() {
        return "CheckCreateResponse{" + "power='" + power + '\'' + ", room_id='" + room_id + '\'' + '}';
    }

    public boolean hasPermission(RoomType roomType) {
        boolean canLive = false;
        for (String per : power.split("|")) {
            // Each type has one code: single-player video needs "1", multi-player video needs "2"
            // and multi-player audio needs "3". Any other room type never matches and gives false.
            if (roomType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                if ("1".equals(per)) {
                    canLive = true;
                    break;
                }
            } else if (roomType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                if ("2".equals(per)) {
                    canLive = true;
                    break;
                }
            } else if (roomType == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                if ("3".equals(per)) {
                    canLive = true;
                    break;
                }

            }
        }
        return canLive;
    }
}
