/*
 * Holds one message session entry: content, sender and receiver ids, type, timestamps and two gift
 * text fields. Details such as gift fields, status and call length sit in a nested Extra object.
 * Every accessor passes its field through unchanged, and the fields are public as well.
 */
package com.live.jk.net.response;

public class MessageSessionResponse {


public String content;
public long create_time;
public long date;
/**
 * Stays null until set, so reading any gift or call detail through getExtra needs a null check
 * first.
 */
public Extra extra;
public String giftDescription;//礼物描述
public String giftValue;//礼物消耗价值
public String id;
public String receive_user_id;
public String send_user_id;
public String type;

public String getContent() {
    return content;
}

public long getCreate_time() {
    return create_time;
}

public long getDate() {
    return date;
}

public Extra getExtra() {
    return extra;
}

public String getGiftDescription() {
    return giftDescription;
}

public String getGiftValue() {
    return giftValue;
}

public String getId() {
    return id;
}

public String getReceive_user_id() {
    return receive_user_id;
}

public String getSend_user_id() {
    return send_user_id;
}

public String getType() {
    return type;
}

public void setContent(String content) {
    this.content = content;
}

public void setCreate_time(long create_time) {
    this.create_time = create_time;
}

public void setDate(long date) {
    this.date = date;
}

public void setExtra(Extra extra) {
    this.extra = extra;
}

public void setGiftDescription(String giftDescription) {
    this.giftDescription = giftDescription;
}

public void setGiftValue(String giftValue) {
    this.giftValue = giftValue;
}

public void setId(String id) {
    this.id = id;
}

public void setReceive_user_id(String receive_user_id) {
    this.receive_user_id = receive_user_id;
}

public void setSend_user_id(String send_user_id) {
    this.send_user_id = send_user_id;
}

public void setType(String type) {
    this.type = type;
}

/**
 * Static nested class, so an Extra holds no reference to a session and can be created on its own.
 */
public static class Extra {
    public int gift_id;
    public String gift_name;
    public String gift_logo;
    /**
     * gift_num and gift_coin are kept as strings, unlike the int gift_id, so any arithmetic on
     * them needs parsing first.
     */
    public String gift_num;
    public String gift_coin;
    public String status;
    public long callsec;
    /**
     * update_time is an int, while the outer create_time and date are long. Comparing them widens
     * the int to long without loss.
     */
    public int update_time;

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCallsec() {
        return callsec;
    }

    public void setCallsec(long callsec) {
        this.callsec = callsec;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_logo() {
        return gift_logo;
    }

    public void setGift_logo(String gift_logo) {
        this.gift_logo = gift_logo;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }
}
}
