/*
 * Models a gift-flow result in three nested levels. The outer bean holds coin totals for today,
 * yesterday, this week and the previous week, plus one DetailBean. DetailBean holds one page of
 * records with its paging numbers, and each record is a DataBean that may carry a UserInfoBean.
 * Every class only holds data in public fields with matching accessors, so numbers stay exactly as
 * set and nothing is summed or checked across levels. Reference fields, including detail, data and
 * userInfo, stay null until set, so check them before walking down the levels.
 */
package com.live.jk.home.entity;

import java.util.List;

/**
 * 礼物流水实体类
 */

public class GiftFlowBean {

    public DetailBean detail;
    /**
     * The four coin totals are independent ints. week_coin is not derived from today_coin or
     * yesterday_coin here, and none of the totals is recomputed from the detail records.
     */
    public int prev_week_coin;
    public int today_coin;
    public int week_coin;
    public int yesterday_coin;

    public DetailBean getDetail() {
        return detail;
    }

    public int getPrev_week_coin() {
        return prev_week_coin;
    }

    public int getToday_coin() {
        return today_coin;
    }

    public int getWeek_coin() {
        return week_coin;
    }

    public int getYesterday_coin() {
        return yesterday_coin;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setPrev_week_coin(int prev_week_coin) {
        this.prev_week_coin = prev_week_coin;
    }

    public void setToday_coin(int today_coin) {
        this.today_coin = today_coin;
    }

    public void setWeek_coin(int week_coin) {
        this.week_coin = week_coin;
    }

    public void setYesterday_coin(int yesterday_coin) {
        this.yesterday_coin = yesterday_coin;
    }

    /**
     * Paging numbers are stored as given. Nothing keeps current_page between 1 and last_page,
     * checks that data holds at most per_page items, or checks that total matches. For example, a
     * total of 45 at per_page 20 fills pages of 20, 20 and 5 items, yet last_page is whatever
     * value was set, not one computed from these.
     */
    public static class DetailBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One gift record. room_id is a String while user_id and get_user_id are ints, so
         * comparing a record's room with an int room id needs a conversion.
         */
        public static class DataBean {

            public String create_time;
            public int get_user_id;
            public int gift_coin;
            public String gift_logo;
            public String gift_name;
            /**
             * gift_total_coin is kept separately from gift_coin. The class never multiplies or
             * sums anything, so the two values can disagree if they are set that way.
             */
            public int gift_total_coin;
            public int id;
            public String room_id;
            /**
             * userInfo carries its own user_id field, and no code here keeps it in step with the
             * record's user_id.
             */
            public UserInfoBean userInfo;
            public int user_id;

            public String getCreate_time() {
                return create_time;
            }

            public int getGet_user_id() {
                return get_user_id;
            }

            public int getGift_coin() {
                return gift_coin;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getGift_total_coin() {
                return gift_total_coin;
            }

            public int getId() {
                return id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGet_user_id(int get_user_id) {
                this.get_user_id = get_user_id;
            }

            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_total_coin(int gift_total_coin) {
                this.gift_total_coin = gift_total_coin;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * user_gender is a free string, not an enum, so any value that is set is kept
             * unchanged.
             */
            public static class UserInfoBean {

                public String user_avatar;
                public String user_gender;
                public int user_id;
                public String user_nickname;

                public String getUser_avatar() {
                    return user_avatar;
                }

                public String getUser_gender() {
                    return user_gender;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public void setUser_avatar(String user_avatar) {
                    this.user_avatar = user_avatar;
                }

                public void setUser_gender(String user_gender) {
                    this.user_gender = user_gender;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setUser_nickname(String user_nickname) {
                    this.user_nickname = user_nickname;
                }
            }
        }
    }
}
