/*
 * Holds two lists from one reply: labels, each with its colors and a list of cover images, and
 * room backgrounds. Labels, Cover and Background each carry a local selection flag with a setter,
 * and Labels also has a position, so a picker can mark choices on the items themselves.
 */
package com.live.jk.room.entity;

import java.util.List;

/**
 * Labels with their covers, and room backgrounds (live_room/room_background).
 */
public class LableBgBean {

    public List<Labels> labels;
    public List<Background> background;

    public List<Labels> getLabels() {
        return labels;
    }

    public List<Background> getBackground() {
        return background;
    }

    public static class Labels {
        public int id;
        public String name;
        public List<String> colors;
        public List<Cover> cover;
        /**
         * checked and position default to false and 0 until a setter changes them.
         */
        public boolean checked;
        public int position;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getColors() {
            return colors;
        }

        public List<Cover> getCover() {
            return cover;
        }

        public boolean isChecked() {
            return checked;
        }

        public int getPosition() {
            return position;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public static class Cover {
        public String img;

        public String getImg() {
            return img;
        }

        /**
         * Because the field is named isCheck, the getter is getIsCheck and not isIsCheck; a JSON
         * key isCheck would also map here.
         */
        public boolean isCheck;

        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }

    public static class Background {
        public String img;
        /**
         * Named check, unlike the isCheck field in Cover, so keep the two names apart when reading
         * selection state.
         */
        public boolean check;

        public String getImg() {
            return img;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
