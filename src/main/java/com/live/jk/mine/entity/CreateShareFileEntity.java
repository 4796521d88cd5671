/*
 * Carries what is needed to build a share file: a background image URL, a local file path, a share
 * link and the user's name and number. Every field is a public string with a matching getter and
 * setter. Fill them one by one after the empty constructor, or all at once with the five-argument
 * one.
 */
package com.live.jk.mine.entity;

public class CreateShareFileEntity {

    public String shareBackgroundUrl;
    public String localPath;
    public String shareUrl;
    public String userName;
    public String userNum;

    public CreateShareFileEntity() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getShareBackgroundUrl() {
        return shareBackgroundUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setShareBackgroundUrl(String shareBackgroundUrl) {
        this.shareBackgroundUrl = shareBackgroundUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Arguments follow field order: background URL, local path, share link, user name, user
     * number. Swapping two of them still compiles but mislabels the data.
     */
    public CreateShareFileEntity(String shareBackgroundUrl, String localPath, String shareUrl, String userName, String userNum) {
        this.shareBackgroundUrl = shareBackgroundUrl;
        this.localPath = localPath;
        this.shareUrl = shareUrl;
        this.userName = userName;
        this.userNum = userNum;
    }
}
