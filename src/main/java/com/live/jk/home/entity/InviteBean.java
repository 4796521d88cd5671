/*
 * Pairs a from-account bean and a to-account bean through public fields and plain accessors. Both
 * nested classes are empty, so an instance records only whether each one is present or null.
 */
package com.live.jk.home.entity;

public class InviteBean {

    public FromAccountBean from_account;
    public ToAccountBean to_account;

    public FromAccountBean getFrom_account() {
        return from_account;
    }

    public ToAccountBean getTo_account() {
        return to_account;
    }

    public void setFrom_account(FromAccountBean from_account) {
        this.from_account = from_account;
    }

    public void setTo_account(ToAccountBean to_account) {
        this.to_account = to_account;
    }

    public static class ToAccountBean {
    }

    public static class FromAccountBean {
    }
}
