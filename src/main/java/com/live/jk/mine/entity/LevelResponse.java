/*
 * Models a response holding one user's level status and a list of level definitions. The outer
 * class and both nested classes implement Serializable. A whole response can therefore be written
 * with Java serialization, provided the list stored in level is itself serializable, for example
 * an ArrayList. Each field is public and has a plain getter and setter, with no checks or
 * conversion.
 */
package com.live.jk.mine.entity;

import java.io.Serializable;
import java.util.List;

public class LevelResponse implements Serializable {

    public UserBean user;
    /**
     * Null until assigned. getLevel returns this same list reference, so changes made through it
     * alter this response.
     */
    public List<LevelBean> level;

    public List<LevelBean> getLevel() {
        return level;
    }

    public UserBean getUser() {
        return user;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Per-user progress figures. level, next_level, experience and level_exp are ints, while exp
     * and next_exp are floats, so arithmetic mixing them yields float results. Nothing here ties
     * the fields together or keeps them consistent; each setter stores its value as given.
     */
    public static class UserBean implements Serializable {
        public String user_avatar;
        public int experience;
        /**
         * Float fields default to 0.0f and int fields to 0 when never set. Any ratio a caller
         * builds from them must guard against a zero divisor.
         */
        public float exp;
        public float next_exp;
        public int level;
        public int next_level;
        public int level_exp;

        public float getExp() {
            return exp;
        }

        public int getExperience() {
            return experience;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public float getNext_exp() {
            return next_exp;
        }

        public int getNext_level() {
            return next_level;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setExp(float exp) {
            this.exp = exp;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public void setNext_exp(float next_exp) {
            this.next_exp = next_exp;
        }

        public void setNext_level(int next_level) {
            this.next_level = next_level;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }

    /**
     * One entry of the level list: an int level number, its display name and an int experience
     * figure, each stored as given.
     */
    public static class LevelBean implements Serializable {
        public int level_value;
        public String level_name;
        public int level_exp;

        public int getLevel_exp() {
            return level_exp;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getLevel_value() {
            return level_value;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setLevel_value(int level_value) {
            this.level_value = level_value;
        }
    }
}
