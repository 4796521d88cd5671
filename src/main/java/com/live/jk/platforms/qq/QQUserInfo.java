package com.live.jk.platforms.qq;

/**
 * Holds the nickname and QQ avatar URL parsed from the profile response in QQManager.
 */
public class QQUserInfo {
    public String figureurl_qq;
    public String nickname;

    public String getFigureurl_qq() {
        return this.figureurl_qq;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
