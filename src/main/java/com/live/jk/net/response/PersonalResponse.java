/*
 * Models a user's profile in three parts: detail with profile fields, below_detail with affinity
 * entries, labels, a room to enter and a gift wall, and camera with a single coin figure. Most
 * accessors pass their field through. DetailBean's getters for level, user_number, status,
 * user_gender and user_status return converted values instead. level and user_number gain a text
 * prefix, and the other three map stored codes through lookups on EAttentionStatus, EUserSexType
 * and EUserStatus. Setters always take the raw form, so those getters' results can't be passed
 * back into their setters.
 */
package com.live.jk.net.response;

import com.live.jk.manager.user.EAttentionStatus;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.manager.user.EUserStatus;

import java.io.Serializable;
import java.util.List;

import unnamed.ActivityNavigator;

public class PersonalResponse {

/**
 * Each of the three sections stays null until set, so callers must check before reaching into
 * nested fields.
 */
public BelowDetailBean below_detail;
public CameraBean camera;
public DetailBean detail;

public BelowDetailBean getBelow_detail() {
    return below_detail;
}

public CameraBean getCamera() {
    return camera;
}

public DetailBean getDetail() {
    return detail;
}

public void setBelow_detail(BelowDetailBean below_detail) {
    this.below_detail = below_detail;
}

public void setCamera(CameraBean camera) {
    this.camera = camera;
}

public void setDetail(DetailBean detail) {
    this.detail = detail;
}

/**
 * Wraps only anchor_coin, an int that defaults to 0 when never set, so 0 can't be told apart from
 * an absent value.
 */
public static class CameraBean {

    public int anchor_coin;

    public int getAnchor_coin() {
        return anchor_coin;
    }

    public void setAnchor_coin(int anchor_coin) {
        this.anchor_coin = anchor_coin;
    }
}

/**
 * affinity and anchor_label are lists, while enter_room and gift_wall are single objects. Any of
 * them is null until set.
 */
public static class BelowDetailBean {
    public List<Affinity> affinity;
    /**
     * A list of label strings, separate from DetailBean.anchor_label, which is a single String.
     */
    public List<String> anchor_label;
    public EnterRoom enter_room;
    public GiftWall gift_wall;

    public List<Affinity> getAffinity() {
        return affinity;
    }

    public List<String> getAnchor_label() {
        return anchor_label;
    }

    public EnterRoom getEnter_room() {
        return enter_room;
    }

    public GiftWall getGift_wall() {
        return gift_wall;
    }

    public void setAffinity(List<Affinity> affinity) {
        this.affinity = affinity;
    }

    public void setAnchor_label(List<String> anchor_label) {
        this.anchor_label = anchor_label;
    }

    public void setEnter_room(EnterRoom enter_room) {
        this.enter_room = enter_room;
    }

    public void setGift_wall(GiftWall gift_wall) {
        this.gift_wall = gift_wall;
    }

    public static class EnterRoom {

        public String id;
        public String room_cover;
        public String room_name;
        public String room_notice_title;
        public String room_user_id;

        public String getId() {
            return id;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_notice_title() {
            return room_notice_title;
        }

        public String getRoom_user_id() {
            return room_user_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_notice_title(String room_notice_title) {
            this.room_notice_title = room_notice_title;
        }

        public void setRoom_user_id(String room_user_id) {
            this.room_user_id = room_user_id;
        }

        /**
         * Prints all five fields, id first, each wrapped in single quotes. A null field shows as
         * 'null' inside the quotes, for example id='null'.
         */
        @Override
        public String toString() {
            return "EnterRoom{" +
                    "id='" + id + '\'' +
                    ", room_name='" + room_name + '\'' +
                    ", room_cover='" + room_cover + '\'' +
                    ", room_notice_title='" + room_notice_title + '\'' +
                    ", room_user_id='" + room_user_id + '\'' +
                    '}';
        }
    }

    public static class Affinity {

        public String user_avatar;
        public String user_nickname;
        /**
         * Kept as a String like the other two fields, so ordering entries by value needs parsing
         * first.
         */
        public String value;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getValue() {
            return value;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setValue(String value) {

            this.value = value;
        }
    }

    /**
     * total_number is stored separately from list and is never checked against list.size(). A list
     * of 3 gifts with total_number 10 is kept exactly as given.
     */
    public static class GiftWall {

        public List<Gift> list;
        public int total_number;

        public List<Gift> getList() {
            return list;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setList(List<Gift> list) {
            this.list = list;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        /**
         * Of the types in this file, only Gift implements Serializable, so a Gift can go through
         * Java serialization on its own while GiftWall and the other beans can't. Being static, it
         * carries no hidden reference to a GiftWall.
         */
        public static class Gift implements Serializable {

            public String gift_logo;
            public String gift_name;
            public int gift_number;

            public String getGift_logo() {
                return gift_logo;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getGift_number() {
                return gift_number;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_number(int gift_number) {
                this.gift_number = gift_number;
            }
        }
    }
}

/**
 * Holds profile fields mostly as raw strings and ints. Several getters reshape them on every read,
 * while the matching setters store values exactly as given.
 */
public static class DetailBean {

    public String anchor_certification_flg;
    public String anchor_label;
    public String attention;
    public String consume;
    public String fans;
    /**
     * getImages returns this same array rather than a copy, so changes made through it show up in
     * this object.
     */
    public String[] images;
    public int is_self;
    public String level;
    /**
     * Raw int code that getStatus maps to EAttentionStatus. The int itself is reachable only
     * through the public field, because the getter returns the enum.
     */
    public int status;
    public String user_avatar;
    public String user_birth;
    public String user_city;
    public String user_constellation;
    public String user_enter_room_id;
    public String user_gender;
    public String user_intro;
    public String user_nickname;
    public String user_number;
    public int user_status;

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getAnchor_label() {
        return anchor_label;
    }

    public String getAttention() {
        return attention;
    }

    public String getConsume() {
        return consume;
    }

    public String getFans() {
        return fans;
    }

    public String[] getImages() {
        return images;
    }

    /**
     * Despite its name, returns level as the stored String, for example "12", with no prefix or
     * parsing.
     */
    public String getIntLevel() {
        return level;
    }

    public int getIs_self() {
        return is_self;
    }

    /**
     * Passes "Lv." and then the stored level to the builder on each call, so level "12" gives
     * "Lv." followed by "12". getIntLevel is the way to get the bare value.
     */
    public String getLevel() {
        return ActivityNavigator.newBuilderOf("Lv.").append(level).toString();
    }

    /**
     * The mapping is done by EAttentionStatus.getAttentionStatus, and what an unknown code yields
     * is up to that method.
     */
    public EAttentionStatus getStatus() {
        return EAttentionStatus.getAttentionStatus(status);
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    public String getUser_enter_room_id() {
        return user_enter_room_id;
    }

    /**
     * Maps the stored gender string through EUserSexType.getUserSex, and setUser_gender still
     * takes the raw string.
     */
    public EUserSexType getUser_gender() {
        return EUserSexType.getUserSex(user_gender);
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * The prefix uses a full-width colon, so code that strips the prefix must match that exact
     * character and not ':'.
     */
    public String getUser_number() {
        return ActivityNavigator.newBuilderOf("ID：").append(user_number).toString();
    }

    /**
     * Maps the raw user_status int through EUserStatus.getUserStatus on every call.
     */
    public EUserStatus getUser_status() {
        return EUserStatus.getUserStatus(user_status);
    }

    public void setAnchor_certification_flg(String anchor_certification_flg) {
        this.anchor_certification_flg = anchor_certification_flg;
    }

    public void setAnchor_label(String anchor_label) {
        this.anchor_label = anchor_label;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    /**
     * Stores the bare value. Passing "Lv.12" would make getLevel produce the prefix twice.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public void setUser_constellation(String user_constellation) {
        this.user_constellation = user_constellation;
    }

    public void setUser_enter_room_id(String user_enter_room_id) {
        this.user_enter_room_id = user_enter_room_id;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Expects the bare number, because getUser_number adds its own prefix on read.
     */
    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
}
