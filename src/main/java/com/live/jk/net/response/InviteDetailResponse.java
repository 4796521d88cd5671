/*
 * Holds one invite record as public fields with plain getters and setters. getValue is the one
 * accessor that derives its result: it turns the raw value into display text whose prefix depends
 * on action_type. Since the fields are public, code may also read or write them directly and skip
 * the accessors.
 */
package com.live.jk.net.response;

import unnamed.ActivityNavigator;

public class InviteDetailResponse {

public String action_remark;
public String action_type;
public long create_time;
public String type;
public String user_avatar;
public String user_id;
public String user_nickname;
public String value;

public String getAction_remark() {
    return action_remark;
}

public String getAction_type() {
    return action_type;
}

public long getCreate_time() {
    return create_time;
}

public String getType() {
    return type;
}

public String getUser_avatar() {
    return user_avatar;
}

public String getUser_id() {
    return user_id;
}

public String getUser_nickname() {
    return user_nickname;
}

/**
 * Compares action_type with equals called on the literal, which is case-sensitive and never
 * throws, so a null or unrecognised action_type falls to the last branch. For example, action_type
 * "add" with value "5" passes "+" and then "5" to the builder, "decr" uses "-" instead, and "ADD"
 * gets the unknown-change prefix. The text is rebuilt from the stored fields on every call.
 */
public String getValue() {
    if ("add".equals(action_type)){
        return ActivityNavigator.newBuilderOf("+").append(value).toString();
    }else if ("decr".equals(action_type)){
        return ActivityNavigator.newBuilderOf("-").append(value).toString();
    }else {
        return ActivityNavigator.newBuilderOf("未知变动:").append(value).toString();
    }
}

public void setAction_remark(String action_remark) {
    this.action_remark = action_remark;
}

public void setAction_type(String action_type) {
    this.action_type = action_type;
}

public void setCreate_time(long create_time) {
    this.create_time = create_time;
}

public void setType(String type) {
    this.type = type;
}

public void setUser_avatar(String user_avatar) {
    this.user_avatar = user_avatar;
}

public void setUser_id(String user_id) {
    this.user_id = user_id;
}

public void setUser_nickname(String user_nickname) {
    this.user_nickname = user_nickname;
}

public void setValue(String value) {
    this.value = value;
}
}
