/*
 * Holds invite_code and from as the field comments describe, with getters and setters that pass
 * them through unchanged.
 */
package com.live.jk.net.response;

public class OpenInstallData {

public String invite_code;//邀请码
public String from;//下载渠道

public String getFrom() {
    return from;
}

public String getInvite_code() {
    return invite_code;
}

public void setFrom(String from) {
    this.from = from;
}

public void setInvite_code(String invite_code) {
    this.invite_code = invite_code;
}
}
