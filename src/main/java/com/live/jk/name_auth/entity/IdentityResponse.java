/*
 * Holds a user's identity-verification record as plain string fields with a getter and setter for
 * each. NameAuthActivity reads it to show the audit result with a masked name and ID number.
 * Nothing here validates or converts values; dates, file references and status all stay strings.
 */
package com.live.jk.name_auth.entity;

public class IdentityResponse {
    /**
     * Field names follow the snake_case keys of the record, not Java style. NameAuthActivity reads
     * remark, realname, id_card and status: status "C" shows as under review, "Y" as success, and
     * any other value as a rejection that offers resubmission.
     */
    public String after_file,create_time,hard_file,id_card,realname,remark,status,top_file,update_time,user_type;

    public String getAfter_file() {
        return after_file;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHard_file() {
        return hard_file;
    }

    public String getId_card() {
        return id_card;
    }

    public String getRealname() {
        return realname;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTop_file() {
        return top_file;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAfter_file(String after_file) {
        this.after_file = after_file;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHard_file(String hard_file) {
        this.hard_file = hard_file;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTop_file(String top_file) {
        this.top_file = top_file;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
