/*
 * Pairs an int id (resId) with a text name; the constructor takes the id first and the name
 * second, the reverse of field order, and both stay writable through public fields and setters.
 */
package com.live.jk.widget.entity;

/**
 * @ClassName PersonalBottomMenuItem
 * @description 个人中心底部菜单实体类
 */
public class PersonalBottomMenuItem {
    public String itemName;
    public int resId;

    public PersonalBottomMenuItem(int resId, String itemName) {
        this.resId = resId;
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public int getResId() {
        return resId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
