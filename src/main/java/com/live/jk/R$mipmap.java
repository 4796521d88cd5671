/*
 * Maps 40 mipmap names to int constants sharing the high half 0x7f0e, with low halves running
 * without gaps from 0x0000 to 0x0027 in ascending name order. These are compile-time constants
 * too, so their values are copied into any class compiled against them.
 */
package com.live.jk;

public final class R$mipmap {
    /**
     * Index 0: 0x7f0e0000 is 2131623936 in decimal, and each later entry adds its index.
     */
    public static final int gift_flow_bg = 0x7f0e0000;

    public static final int home_add_main = 0x7f0e0001;

    public static final int home_banner_bg = 0x7f0e0002;

    public static final int home_room_video = 0x7f0e0003;

    public static final int home_room_voice = 0x7f0e0004;

    public static final int ic_come_in = 0x7f0e0005;

    /**
     * ic_launcher (0x06) precedes ic_launcher_round (0x07) because the shorter prefix sorts first.
     */
    public static final int ic_launcher = 0x7f0e0006;

    public static final int ic_launcher_round = 0x7f0e0007;

    public static final int ic_lock = 0x7f0e0008;

    public static final int ic_note_set = 0x7f0e0009;

    public static final int ic_room_gift_flow = 0x7f0e000a;

    public static final int ic_room_info = 0x7f0e000b;

    public static final int ic_room_set = 0x7f0e000c;

    public static final int ic_white_back = 0x7f0e000d;

    public static final int item_room_home_bg = 0x7f0e000e;

    public static final int iv_double_hit_n = 0x7f0e000f;

    public static final int iv_double_hit_p = 0x7f0e0010;

    public static final int iv_egg_number = 0x7f0e0011;

    public static final int iv_egg_settings = 0x7f0e0012;

    public static final int iv_hundred_time_n = 0x7f0e0013;

    public static final int iv_hundred_time_p = 0x7f0e0014;

    public static final int iv_one_time_n = 0x7f0e0015;

    public static final int iv_one_time_p = 0x7f0e0016;

    public static final int iv_red_packet = 0x7f0e0017;

    public static final int iv_smash_egg_close = 0x7f0e0018;

    public static final int iv_smash_egg_explain = 0x7f0e0019;

    public static final int iv_stop_double_hit_p = 0x7f0e001a;

    public static final int iv_ten_time_n = 0x7f0e001b;

    public static final int iv_ten_time_p = 0x7f0e001c;

    /**
     * This entry (0x1d) precedes iv_winning_record (0x1e) because the underscore sorts below n.
     */
    public static final int iv_win_rec_item_bg = 0x7f0e001d;

    public static final int iv_winning_record = 0x7f0e001e;

    public static final int query_date_bg = 0x7f0e001f;

    public static final int rainbow_icon = 0x7f0e0020;

    public static final int rb_select_n = 0x7f0e0021;

    public static final int rb_select_p = 0x7f0e0022;

    public static final int rv_room_gift_flow_bg = 0x7f0e0023;

    public static final int smash_center_bg = 0x7f0e0024;

    public static final int smash_egg_bottom_bg = 0x7f0e0025;

    public static final int smash_egg_gift_bg = 0x7f0e0026;

    /**
     * Last entry, index 39: 0x7f0e0027, which is 2131623975 in decimal.
     */
    public static final int title_contain_bg = 0x7f0e0027;
}
