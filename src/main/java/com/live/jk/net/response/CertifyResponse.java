/*
 * Certification profile data that implements Serializable. The getUser_ getters return raw fields,
 * while the short-named getters such as getBirthday, getCity, getGender and getName turn a field
 * into display text. When the field is empty they return a fixed prompt, and the prompt notes
 * whether the field is required or optional. Empty means null or zero length, as TextUtils.isEmpty
 * tests.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 认证响应实体
 */
@SuppressWarnings("SpellCheckingInspection")
public class CertifyResponse implements Serializable {

    public String anchor_label;
    public String card;
    public String images;
    public String status;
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
    public String video;

    public String getAnchor_label() {
        return anchor_label;
    }

    /**
     * 获取生日
     *
     * @return 生日
     */
    public String getBirthday() {
        // An empty birth date gives a prompt to set it, marked optional; any other value is
        // returned unchanged.
        return TextUtils.isEmpty(user_birth) ? "请设置生日（选填）" : user_birth;
    }

    public String getCard() {
        return card;
    }

    /**
     * 获取地址
     *
     * @return 地址
     */
    public String getCity() {
        // Province and city are joined with a space, so province "A" and city "B" give "A B". Only
        // one of them gives that one alone, and neither gives the optional city prompt.
        if (TextUtils.isEmpty(user_city)) {
            return TextUtils.isEmpty(user_province) ? "请设置城市（选填）" : user_province;
        } else {
            return TextUtils.isEmpty(user_province) ? user_city : user_province + " " + user_city;
        }
    }

    /**
     * 获取星座
     *
     * @return 星座
     */
    public String getConstellation() {
        // With no constellation stored, the text says it will be identified from the birthday;
        // nothing in this class derives it.
        return TextUtils.isEmpty(user_constellation) ? "根据生日自动识别" : user_constellation;
    }

    /**
     * 获取性别
     *
     * @return 完整性别
     */
    public String getGender() {
        // Only the exact strings "male" and "female" map to the two gender words. Null, a
        // different case or any other value gives the required-gender prompt.
        if ("male".equals(user_gender)) {
            return "男";
        } else if ("female".equals(user_gender)) {
            return "女";
        } else {
            return "请设置性别（必填）";
        }
    }

    /**
     * 获取身高
     *
     * @return 身高
     */
    public String getHeight() {
        // A stored height of "170" is shown as "170cm". The unit is appended to whatever text is
        // stored, with no number check.
        return TextUtils.isEmpty(user_height) ? "请设置身高（选填）" : new StringBuilder().append(user_height).append("cm").toString();
    }

    public String getImages() {
        return images;
    }

    /**
     * 获取昵称
     *
     * @return 昵称
     */
    public String getName() {
        // The nickname and phone prompts are marked required. Empty values get the prompt, and
        // other values pass through.
        return TextUtils.isEmpty(user_nickname) ? "请输入昵称（必填）" : user_nickname;
    }

    /**
     * 手机号码获取
     *
     * @return 手机号
     */
    public String getPhone() {
        return TextUtils.isEmpty(user_phone) ? "请输入手机（必填）" : user_phone;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    public String getSign() {
        // The intro field backs the signature text, with an optional prompt when it is empty.
        return TextUtils.isEmpty(user_intro) ? "请设置个性签名（选填）" : user_intro;
    }

    public String getStatus() {
        return status;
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

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_height() {
        return user_height;
    }

    public String getUser_intro() {
        return user_intro;
    }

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

    public String getVideo() {
        return video;
    }

    /**
     * 获取体重
     *
     * @return 体重
     */
    public String getWeight() {
        // Follows the same pattern as getHeight with "kg": "55" becomes "55kg", and an empty value
        // gives the optional weight prompt.
        return TextUtils.isEmpty(user_weight) ? "请设置体重（选填）" : new StringBuilder().append(user_weight).append("kg").toString();
    }

    public void setAnchor_label(String anchor_label) {
        this.anchor_label = anchor_label;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setVideo(String video) {
        this.video = video;
    }
}
