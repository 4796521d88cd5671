/*
 * Profile data returned after an edit, with image and video lists of FileResponse. Most getters
 * return raw fields, but the city, constellation and gender getters turn empty or unknown values
 * into fixed display text. As a result, getUser_city and getUser_gender do not return what their
 * setters stored.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import java.util.List;

/**
 * 更新资料响应
 */

public class EditResponse {

    public String anchor_label;
    public String user_avatar;
    public String user_birth;
    public String user_city;
    public String user_constellation;
    public String user_gender;
    public String user_height;
    public String user_intro;
    public String user_nickname;
    public String user_phone;
    public String user_province;
    public String user_weight;
    /**
     * With no initializer, the image and video lists start null until they are set.
     */
    public List<FileResponse> images;
    //视频
    public List<FileResponse> video;

    public String getAnchor_label() {
        return anchor_label;
    }

    public List<FileResponse> getImages() {
        return images;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_birth() {
        return user_birth;
    }

    /**
     * 获取地址
     *
     * @return 地址
     */
    public String getUser_city() {
        // Joins the same way as CertifyResponse, so province "A" and city "B" give "A B". One part
        // alone is returned as it is, and neither gives the unknown text; the setter still stores
        // only the city.
        if (TextUtils.isEmpty(user_city)) {
            return TextUtils.isEmpty(user_province) ? "未知" : user_province;
        } else {
            return TextUtils.isEmpty(user_province) ? user_city : user_province + " " + user_city;
        }
    }

    /**
     * 获取星座
     *
     * @return 星座
     */
    public String getUser_constellation() {
        // An empty constellation gives text saying it comes from the birthday; no lookup happens
        // here.
        return TextUtils.isEmpty(user_constellation) ? "根据生日自动识别" : user_constellation;
    }

    public String getUser_gender() {
        // Exact "male" and "female" map to the two gender words. Anything else, null included,
        // gives the not-set text instead of the raw value.
        if ("male".equals(user_gender)) {
            return "男";
        } else if ("female".equals(user_gender)) {
            return "女";
        } else {
            return "未设置";
        }
    }

    /**
     * The height, intro, nickname, phone, province and weight getters return the stored text with
     * no unit or fallback, unlike the formatted getters of CertifyResponse.
     */
    public String getUser_height() {
        return user_height;
    }

    public String getUser_intro() {
        return user_intro;
    }

    /**
     * 获取昵称
     *
     * @return 昵称
     */
    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_province() {
        return user_province;
    }

    public String getUser_weight() {
        return user_weight;
    }

    /**
     * Returns the same list object that was set, so changes made through it show in this response.
     */
    public List<FileResponse> getVideo() {
        return video;
    }

    public void setAnchor_label(String anchor_label) {
        this.anchor_label = anchor_label;
    }

    public void setImages(List<FileResponse> images) {
        this.images = images;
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

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_height(String user_height) {
        this.user_height = user_height;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_province(String user_province) {
        this.user_province = user_province;
    }

    public void setUser_weight(String user_weight) {
        this.user_weight = user_weight;
    }

    public void setVideo(List<FileResponse> video) {
        this.video = video;
    }
}
