/*
 * Holds one selectable user entry: id, avatar URL and nickname, plus three independent boolean
 * flags (isAll, isAllItem, isChecked). It also has plain getters and setters for each field.
 */
package com.live.jk.broadcaster.entity;

public class ToUser {
    public String headUrl;
    public String nickName;
    public String userId;

    public boolean isAll;
    public boolean isAllItem;
    public boolean isChecked;

    /**
     * The id comes first here, while the fields are declared avatar first, so callers must pass
     * the arguments in id, avatar, nickname order.
     */
    public ToUser(String userId, String headUrl, String nickName) {
        this.headUrl = headUrl;
        this.nickName = nickName;
        this.userId = userId;
    }

    /**
     * Leaves the id, avatar and nickname null, and isAll and isChecked false. Only the isAllItem
     * flag is set.
     */
    public ToUser(boolean isAllItem) {
        this.isAllItem = isAllItem;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * This setter writes isAll. setAllItem below writes the separate isAllItem flag.
     */
    public void setAll(boolean all) {
        isAll = all;
    }

    public boolean isAllItem() {
        return isAllItem;
    }

    public void setAllItem(boolean allItem) {
        isAllItem = allItem;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
