/*
 * Holds one label's text and whether the user has ticked it, so a list of these can record a
 * multi-choice pick.
 */
package com.live.jk.mine.entity;

public class ChooseLabelEntity {

    public String labelValue;

    public boolean isChecked;

    public ChooseLabelEntity(String labelValue) {
        // Every new label starts unchecked; callers flip it with setChecked.
        isChecked = false;
        this.labelValue = labelValue;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}
