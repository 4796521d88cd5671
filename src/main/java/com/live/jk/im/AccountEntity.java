/*
 * Holds one message payload as a plain mutable bean: a module string, a type string, two
 * AccountChildEntity entries (to_account and from_account) and an Extra object from
 * MessageSessionResponse. Every field is public and also has a getter and setter that read or
 * assign that same field directly, so both ways of access see the same state.
 */
package com.live.jk.im;

import com.live.jk.net.response.MessageSessionResponse;

public class AccountEntity {

    public String module;
    public String type;
    public AccountChildEntity to_account;
    public AccountChildEntity from_account;
    public MessageSessionResponse.Extra extra;

    public MessageSessionResponse.Extra getExtra() {
        return extra;
    }

    public AccountChildEntity getFrom_account() {
        return from_account;
    }

    public String getModule() {
        return module;
    }

    public AccountChildEntity getTo_account() {
        return to_account;
    }

    public String getType() {
        return type;
    }

    public void setExtra(MessageSessionResponse.Extra extra) {
        this.extra = extra;
    }

    public void setFrom_account(AccountChildEntity from_account) {
        this.from_account = from_account;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setTo_account(AccountChildEntity to_account) {
        this.to_account = to_account;
    }

    public void setType(String type) {
        this.type = type;
    }
}
