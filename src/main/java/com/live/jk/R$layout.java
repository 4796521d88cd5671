/*
 * Maps each layout name to a fixed int handle, held as public static final int constants on a
 * final class that has no methods and keeps no state. Every value shares the high half 0x7f0c, and
 * the low half counts up by one from 0x0000 to 0x017b, so the 380 names get 380 distinct values
 * with no gaps. The names run in ascending character order, and the values follow that order. Each
 * initializer is a constant expression, so any class that reads these fields compiles the numbers
 * into its own bytecode instead of reading this class at run time.
 */
package com.live.jk;

/**
 * Declared final, so it cannot be subclassed. It still gets the implicit public no-argument
 * constructor, but nothing here needs an instance because every member is static. The top byte
 * 0x7f leaves the sign bit clear, so every value is a positive int, between 2131492864 and
 * 2131493243 in decimal.
 */
public final class R$layout {
    /**
     * Index 0 of the table. 0x7f0c0000 is 2131492864 in decimal, and each later entry adds its
     * index to that base, so the next name, at index 1, is 2131492865. Names starting with an
     * underscore sort first because the underscore character comes before every lowercase letter.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;

    public static final int _xpopup_attach_impl_list = 0x7f0c0001;

    public static final int _xpopup_attach_popup_view = 0x7f0c0002;

    public static final int _xpopup_bottom_popup_view = 0x7f0c0003;

    public static final int _xpopup_center_impl_confirm = 0x7f0c0004;

    public static final int _xpopup_center_impl_list = 0x7f0c0005;

    public static final int _xpopup_center_impl_loading = 0x7f0c0006;

    public static final int _xpopup_center_popup_view = 0x7f0c0007;

    public static final int _xpopup_divider = 0x7f0c0008;

    public static final int _xpopup_drawer_popup_view = 0x7f0c0009;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;

    /**
     * This is the last of the twelve _xpopup_ names, which fill indices 0x00 through 0x0b. The
     * first abc_ name picks up at 0x0c with no gap.
     */
    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;

    /**
     * The abc_ names span 0x0c to 0x27, 28 entries. This one sits ahead of
     * abc_action_bar_up_container because t sorts before u, which shows that the ordering compares
     * the whole name character by character.
     */
    public static final int abc_action_bar_title_item = 0x7f0c000c;

    public static final int abc_action_bar_up_container = 0x7f0c000d;

    public static final int abc_action_menu_item_layout = 0x7f0c000e;

    /**
     * abc_action_menu_item_layout (0x0e) comes before this name (0x0f) because the comparison
     * stops at the first differing character, i against l, whichever name is longer.
     */
    public static final int abc_action_menu_layout = 0x7f0c000f;

    public static final int abc_action_mode_bar = 0x7f0c0010;

    public static final int abc_action_mode_close_item_material = 0x7f0c0011;

    public static final int abc_activity_chooser_view = 0x7f0c0012;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;

    public static final int abc_alert_dialog_material = 0x7f0c0015;

    public static final int abc_alert_dialog_title_material = 0x7f0c0016;

    public static final int abc_cascading_menu_item_layout = 0x7f0c0017;

    public static final int abc_dialog_title_material = 0x7f0c0018;

    public static final int abc_expanded_menu_layout = 0x7f0c0019;

    public static final int abc_list_menu_item_checkbox = 0x7f0c001a;

    public static final int abc_list_menu_item_icon = 0x7f0c001b;

    public static final int abc_list_menu_item_layout = 0x7f0c001c;

    public static final int abc_list_menu_item_radio = 0x7f0c001d;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;

    public static final int abc_popup_menu_item_layout = 0x7f0c001f;

    public static final int abc_screen_content_include = 0x7f0c0020;

    public static final int abc_screen_simple = 0x7f0c0021;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;

    public static final int abc_screen_toolbar = 0x7f0c0023;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;

    public static final int abc_search_view = 0x7f0c0025;

    public static final int abc_select_dialog_material = 0x7f0c0026;

    public static final int abc_tooltip = 0x7f0c0027;

    /**
     * The activity_ names form a run of 66 entries, from 0x28 (2131492904 in decimal) to 0x69
     * (2131492969).
     */
    public static final int activity_account_binding = 0x7f0c0028;

    public static final int activity_bag = 0x7f0c0029;

    public static final int activity_binding_phone = 0x7f0c002a;

    public static final int activity_black_list = 0x7f0c002b;

    public static final int activity_broadcaster_certification = 0x7f0c002c;

    public static final int activity_cert_status = 0x7f0c002d;

    public static final int activity_choose_label = 0x7f0c002e;

    /**
     * activity_close_all_list, activity_close_list and activity_close_room take 0x2f, 0x30 and
     * 0x31 in that order. After the shared activity_close_ prefix, the letters a, l and r decide.
     */
    public static final int activity_close_all_list = 0x7f0c002f;

    public static final int activity_close_list = 0x7f0c0030;

    public static final int activity_close_room = 0x7f0c0031;

    public static final int activity_contact = 0x7f0c0032;

    public static final int activity_contribution = 0x7f0c0033;

    public static final int activity_create_room = 0x7f0c0034;

    public static final int activity_diamond_to_money = 0x7f0c0035;

    public static final int activity_diamond_to_money_record = 0x7f0c0036;

    public static final int activity_diamond_withdraw = 0x7f0c0037;

    public static final int activity_edit = 0x7f0c0038;

    public static final int activity_edit_name = 0x7f0c0039;

    public static final int activity_edit_signature = 0x7f0c003a;

    public static final int activity_feedback = 0x7f0c003b;

    public static final int activity_gift_record = 0x7f0c003c;

    public static final int activity_id_card_cert = 0x7f0c003d;

    public static final int activity_invite = 0x7f0c003e;

    public static final int activity_invite_detail = 0x7f0c003f;

    public static final int activity_invite_seat_up = 0x7f0c0040;

    public static final int activity_level = 0x7f0c0041;

    public static final int activity_level_instruction = 0x7f0c0042;

    /**
     * activity_log (0x43) sorts before activity_login (0x44), which sorts before
     * activity_login_onekey (0x45). When one name is a prefix of another, the shorter one comes
     * first.
     */
    public static final int activity_log = 0x7f0c0043;

    public static final int activity_login = 0x7f0c0044;

    public static final int activity_login_onekey = 0x7f0c0045;

    public static final int activity_main = 0x7f0c0046;

    public static final int activity_media_preview = 0x7f0c0047;

    public static final int activity_media_recorder = 0x7f0c0048;

    public static final int activity_message_notification = 0x7f0c0049;

    public static final int activity_message_session = 0x7f0c004a;

    public static final int activity_multi_player_audio_live = 0x7f0c004b;

    public static final int activity_multi_player_live_video = 0x7f0c004c;

    public static final int activity_name_auth = 0x7f0c004d;

    public static final int activity_new_settins_room = 0x7f0c004e;

    public static final int activity_one_to_one_chat = 0x7f0c004f;

    public static final int activity_one_to_one_end = 0x7f0c0050;

    public static final int activity_pay = 0x7f0c0051;

    public static final int activity_personal = 0x7f0c0052;

    public static final int activity_personal_gift_list = 0x7f0c0053;

    public static final int activity_phone_record = 0x7f0c0054;

    public static final int activity_photo_cert = 0x7f0c0055;

    /**
     * activity_phone_record (0x54) precedes activity_photo_cert (0x55) because n sorts before t
     * where the two names first differ.
     */
    public static final int activity_protocol = 0x7f0c0056;

    public static final int activity_re_bind_phone = 0x7f0c0057;

    public static final int activity_room_announcement_setting = 0x7f0c0058;

    public static final int activity_room_close = 0x7f0c0059;

    public static final int activity_room_detail = 0x7f0c005a;

    public static final int activity_room_setting = 0x7f0c005b;

    public static final int activity_search = 0x7f0c005c;

    public static final int activity_setting = 0x7f0c005d;

    public static final int activity_single_connect = 0x7f0c005e;

    public static final int activity_single_player_live_video = 0x7f0c005f;

    public static final int activity_skin_care = 0x7f0c0060;

    public static final int activity_smash_egg = 0x7f0c0061;

    public static final int activity_splash = 0x7f0c0062;

    public static final int activity_upload_picture = 0x7f0c0063;

    public static final int activity_upload_video = 0x7f0c0064;

    public static final int activity_video_cert = 0x7f0c0065;

    public static final int activity_wallet = 0x7f0c0066;

    public static final int activity_wallet_detail = 0x7f0c0067;

    public static final int activity_webview = 0x7f0c0068;

    public static final int activity_withdraw = 0x7f0c0069;

    public static final int auto_history_item = 0x7f0c006a;

    public static final int award_set_dialog = 0x7f0c006b;

    public static final int broadcast_user_item = 0x7f0c006c;

    /**
     * This entry (0x6d) follows broadcast_user_item (0x6c) because o sorts before v at the third
     * character.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c006d;

    /**
     * camera takes 0x6e, ahead of the four cameraview_ names at 0x6f to 0x72, again because the
     * shorter prefix comes first.
     */
    public static final int camera = 0x7f0c006e;

    public static final int cameraview_gl_view = 0x7f0c006f;

    public static final int cameraview_layout_focus_marker = 0x7f0c0070;

    public static final int cameraview_surface_view = 0x7f0c0071;

    public static final int cameraview_texture_view = 0x7f0c0072;

    public static final int charge_item = 0x7f0c0073;

    public static final int common_dialog_message = 0x7f0c0074;

    public static final int contribution_avatar_item = 0x7f0c0075;

    public static final int create_bg_item = 0x7f0c0076;

    public static final int custom_dialog = 0x7f0c0077;

    public static final int default_empty_view = 0x7f0c0078;

    /**
     * The design_ names cover 0x79 to 0x86, 14 values. Inside the run, design_layout_snackbar at
     * 0x7b precedes design_layout_snackbar_include at 0x7c.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0079;

    public static final int design_bottom_sheet_dialog = 0x7f0c007a;

    public static final int design_layout_snackbar = 0x7f0c007b;

    public static final int design_layout_snackbar_include = 0x7f0c007c;

    public static final int design_layout_tab_icon = 0x7f0c007d;

    public static final int design_layout_tab_text = 0x7f0c007e;

    public static final int design_menu_item_action_area = 0x7f0c007f;

    public static final int design_navigation_item = 0x7f0c0080;

    public static final int design_navigation_item_header = 0x7f0c0081;

    public static final int design_navigation_item_separator = 0x7f0c0082;

    public static final int design_navigation_item_subheader = 0x7f0c0083;

    public static final int design_navigation_menu = 0x7f0c0084;

    public static final int design_navigation_menu_item = 0x7f0c0085;

    public static final int design_text_input_password_icon = 0x7f0c0086;

    /**
     * Static final int fields with constant initializers count as constant expressions, so these
     * fields can be used as case labels in a switch elsewhere. For the same reason, another class
     * sees a changed value here only after that class is compiled again.
     */
    public static final int dialog_charge_item = 0x7f0c0087;

    public static final int dialog_charge_log = 0x7f0c0088;

    public static final int dialog_layout = 0x7f0c0089;

    public static final int dialog_log = 0x7f0c008a;

    public static final int dialog_session_user = 0x7f0c008b;

    public static final int egg_gift_item = 0x7f0c008c;

    /**
     * egg_gift_item (0x8c) precedes this entry (0x8d) because i sorts before n after the shared
     * egg_gift_ prefix.
     */
    public static final int egg_gift_new_item = 0x7f0c008d;

    public static final int egg_play_introductor = 0x7f0c008e;

    public static final int egg_record_child_item = 0x7f0c008f;

    public static final int egg_record_dialog = 0x7f0c0090;

    public static final int egg_record_parent_item = 0x7f0c0091;

    public static final int exo_list_divider = 0x7f0c0092;

    /**
     * exo_playback_control_view (0x93) comes before exo_player_control_view (0x94) because b sorts
     * before e at the first point where the two names differ.
     */
    public static final int exo_playback_control_view = 0x7f0c0093;

    public static final int exo_player_control_view = 0x7f0c0094;

    public static final int exo_player_view = 0x7f0c0095;

    public static final int exo_simple_player_view = 0x7f0c0096;

    public static final int exo_track_selection_dialog = 0x7f0c0097;

    public static final int face_group_icon = 0x7f0c0098;

    public static final int first_charge_dialog = 0x7f0c0099;

    public static final int float_window = 0x7f0c009a;

    /**
     * The fragment_ names hold 23 entries, 0x9b to 0xb1. fragment_broadcast_user (0x9c) precedes
     * fragment_broadcaster (0x9d) because the underscore after broadcast sorts below the letter e.
     */
    public static final int fragment_bag = 0x7f0c009b;

    public static final int fragment_broadcast_user = 0x7f0c009c;

    public static final int fragment_broadcaster = 0x7f0c009d;

    public static final int fragment_broadcaster_child = 0x7f0c009e;

    public static final int fragment_capture = 0x7f0c009f;

    public static final int fragment_close_list_child = 0x7f0c00a0;

    public static final int fragment_contact_child = 0x7f0c00a1;

    public static final int fragment_contribution_child = 0x7f0c00a2;

    public static final int fragment_face = 0x7f0c00a3;

    public static final int fragment_gift = 0x7f0c00a4;

    public static final int fragment_home = 0x7f0c00a5;

    public static final int fragment_home_child = 0x7f0c00a6;

    public static final int fragment_message = 0x7f0c00a7;

    public static final int fragment_mine = 0x7f0c00a8;

    public static final int fragment_multi_player_audio_chat = 0x7f0c00a9;

    public static final int fragment_multi_player_audio_live = 0x7f0c00aa;

    public static final int fragment_multi_player_live_video = 0x7f0c00ab;

    public static final int fragment_room_detail = 0x7f0c00ac;

    public static final int fragment_room_manager_control = 0x7f0c00ad;

    public static final int fragment_search_user = 0x7f0c00ae;

    public static final int fragment_single_player_chat_video = 0x7f0c00af;

    public static final int fragment_single_player_live_video = 0x7f0c00b0;

    public static final int fragment_wallet_detail_child = 0x7f0c00b1;

    public static final int gift_animation_item = 0x7f0c00b2;

    public static final int gift_choice_layout = 0x7f0c00b3;

    public static final int gift_personal_wall_item = 0x7f0c00b4;

    public static final int gift_wall_item = 0x7f0c00b5;

    public static final int gv_filter_image = 0x7f0c00b6;

    public static final int header = 0x7f0c00b7;

    public static final int home_avatar_item = 0x7f0c00b8;

    public static final int home_banner = 0x7f0c00b9;

    public static final int home_online_item = 0x7f0c00ba;

    public static final int include_pickerview_topbar = 0x7f0c00bb;

    public static final int input_password = 0x7f0c00bc;

    /**
     * The item_ names take the five indices 0xbd through 0xc1, between input_password and the
     * first layout_ name.
     */
    public static final int item_face = 0x7f0c00bd;

    public static final int item_gift_details = 0x7f0c00be;

    public static final int item_gift_num_choice = 0x7f0c00bf;

    public static final int item_log = 0x7f0c00c0;

    public static final int item_phone_record = 0x7f0c00c1;

    /**
     * The layout_ prefix covers 98 consecutive entries, 0xc2 to 0x123, the largest group in this
     * class. Index 194 here equals 2131493058 in decimal.
     */
    public static final int layout_audio_mic = 0x7f0c00c2;

    public static final int layout_avater_item = 0x7f0c00c3;

    public static final int layout_bag_head = 0x7f0c00c4;

    public static final int layout_bag_item = 0x7f0c00c5;

    public static final int layout_basepickerview = 0x7f0c00c6;

    public static final int layout_choose_tips_dialog = 0x7f0c00c7;

    public static final int layout_close_list_footer_view = 0x7f0c00c8;

    public static final int layout_common_dialog = 0x7f0c00c9;

    public static final int layout_contact_search = 0x7f0c00ca;

    public static final int layout_countdown_dialog = 0x7f0c00cb;

    public static final int layout_custom_gv_filter_image = 0x7f0c00cc;

    public static final int layout_default_title = 0x7f0c00cd;

    public static final int layout_dot_gift = 0x7f0c00ce;

    public static final int layout_empty_list = 0x7f0c00cf;

    public static final int layout_face_grid = 0x7f0c00d0;

    public static final int layout_gift = 0x7f0c00d1;

    public static final int layout_gift_dialog = 0x7f0c00d2;

    public static final int layout_gift_item = 0x7f0c00d3;

    public static final int layout_head_black_list = 0x7f0c00d4;

    public static final int layout_head_diamond_to_money = 0x7f0c00d5;

    public static final int layout_head_home_main = 0x7f0c00d6;

    public static final int layout_head_indicator_main = 0x7f0c00d7;

    public static final int layout_head_personal_gift_list = 0x7f0c00d8;

    public static final int layout_input_pwd = 0x7f0c00d9;

    public static final int layout_interaction_dialog = 0x7f0c00da;

    public static final int layout_interaction_item = 0x7f0c00db;

    public static final int layout_invite_bottom = 0x7f0c00dc;

    public static final int layout_invite_share_dialog = 0x7f0c00dd;

    /**
     * layout_item_0_home, layout_item_1_home and layout_item_2_home take 0xde, 0xdf and 0xe0.
     * Digits sort ahead of lowercase letters, so these three come before layout_item_add_admin at
     * 0xe1.
     */
    public static final int layout_item_0_home = 0x7f0c00de;

    public static final int layout_item_1_home = 0x7f0c00df;

    public static final int layout_item_2_home = 0x7f0c00e0;

    public static final int layout_item_add_admin = 0x7f0c00e1;

    public static final int layout_item_bag = 0x7f0c00e2;

    public static final int layout_item_black_list = 0x7f0c00e3;

    public static final int layout_item_broadcaster = 0x7f0c00e4;

    /**
     * layout_item_chat_message (0xe5) precedes layout_item_chatroom_gift_full_message (0xe6)
     * because, after chat, the underscore again sorts below r.
     */
    public static final int layout_item_chat_message = 0x7f0c00e5;

    public static final int layout_item_chatroom_gift_full_message = 0x7f0c00e6;

    public static final int layout_item_chatroom_gift_message = 0x7f0c00e7;

    public static final int layout_item_chatroom_interaction_message = 0x7f0c00e8;

    public static final int layout_item_chatroom_system_message = 0x7f0c00e9;

    public static final int layout_item_close_all_list = 0x7f0c00ea;

    public static final int layout_item_contact_message = 0x7f0c00eb;

    public static final int layout_item_contribution_list = 0x7f0c00ec;

    public static final int layout_item_diamond_to_money = 0x7f0c00ed;

    public static final int layout_item_diamond_to_money_record = 0x7f0c00ee;

    public static final int layout_item_gift_message = 0x7f0c00ef;

    public static final int layout_item_gift_record = 0x7f0c00f0;

    public static final int layout_item_invite_detail = 0x7f0c00f1;

    public static final int layout_item_invite_rule = 0x7f0c00f2;

    public static final int layout_item_money_wallet_detail_child = 0x7f0c00f3;

    public static final int layout_item_notification_message = 0x7f0c00f4;

    public static final int layout_item_personal_choose_label = 0x7f0c00f5;

    public static final int layout_item_personal_close_list = 0x7f0c00f6;

    public static final int layout_item_personal_gift_list = 0x7f0c00f7;

    public static final int layout_item_personal_menu = 0x7f0c00f8;

    public static final int layout_item_personal_report_menu = 0x7f0c00f9;

    public static final int layout_item_phone_record_message = 0x7f0c00fa;

    public static final int layout_item_search = 0x7f0c00fb;

    public static final int layout_item_send_all_user = 0x7f0c00fc;

    public static final int layout_item_send_gift_user = 0x7f0c00fd;

    /**
     * This closes the layout_item_ subgroup at 0xfe, after 30 entries that started at 0xe1.
     */
    public static final int layout_item_session_message = 0x7f0c00fe;

    public static final int layout_level = 0x7f0c00ff;

    /**
     * layout_level took 0xff, so this is index 256, 0x100. It is the first value whose low half
     * needs more than one byte, and the sum with the base still carries into no higher digit.
     */
    public static final int layout_loading = 0x7f0c0100;

    public static final int layout_message_notification_system = 0x7f0c0101;

    public static final int layout_message_session_gift = 0x7f0c0102;

    public static final int layout_message_session_me = 0x7f0c0103;

    public static final int layout_message_session_other = 0x7f0c0104;

    public static final int layout_mic = 0x7f0c0105;

    public static final int layout_micopt_dialog = 0x7f0c0106;

    public static final int layout_multi_broadcaster = 0x7f0c0107;

    public static final int layout_nopermission_dialog = 0x7f0c0108;

    public static final int layout_pay_amount_item = 0x7f0c0109;

    public static final int layout_personal_add_to_blacklist = 0x7f0c010a;

    public static final int layout_personal_bottom_menu = 0x7f0c010b;

    public static final int layout_personal_choose_sex = 0x7f0c010c;

    public static final int layout_personal_report_menu = 0x7f0c010d;

    public static final int layout_personal_report_other = 0x7f0c010e;

    public static final int layout_recharge_item = 0x7f0c010f;

    public static final int layout_room_bottom = 0x7f0c0110;

    public static final int layout_room_msg_send = 0x7f0c0111;

    /**
     * layout_room_persion_dialog (0x112) sorts before layout_room_person_dialog_group0 (0x113)
     * because i comes before o. The three group names that follow take 0x113 to 0x115 by their
     * final digit.
     */
    public static final int layout_room_persion_dialog = 0x7f0c0112;

    public static final int layout_room_person_dialog_group0 = 0x7f0c0113;

    public static final int layout_room_person_dialog_group1 = 0x7f0c0114;

    public static final int layout_room_person_dialog_group2 = 0x7f0c0115;

    /**
     * The layout_shanyan_ names take the seven values 0x116 to 0x11c. Within them,
     * layout_shanyan_loading_item (0x118) precedes layout_shanyan_login (0x119) because a sorts
     * before g.
     */
    public static final int layout_shanyan_dialog_privacy = 0x7f0c0116;

    public static final int layout_shanyan_dialog_privacy_land = 0x7f0c0117;

    public static final int layout_shanyan_loading_item = 0x7f0c0118;

    public static final int layout_shanyan_login = 0x7f0c0119;

    public static final int layout_shanyan_navigationbar_item = 0x7f0c011a;

    public static final int layout_shanyan_privacy = 0x7f0c011b;

    public static final int layout_shanyan_privacy_item = 0x7f0c011c;

    /**
     * layout_tab at 0x11d is followed by five layout_tab_ names up to 0x122, then
     * layout_tag_flow_item at 0x123, since b sorts before g.
     */
    public static final int layout_tab = 0x7f0c011d;

    public static final int layout_tab_bottom = 0x7f0c011e;

    public static final int layout_tab_left = 0x7f0c011f;

    public static final int layout_tab_right = 0x7f0c0120;

    public static final int layout_tab_segment = 0x7f0c0121;

    public static final int layout_tab_top = 0x7f0c0122;

    public static final int layout_tag_flow_item = 0x7f0c0123;

    public static final int level_instruction_item = 0x7f0c0124;

    public static final int mtrl_layout_snackbar = 0x7f0c0125;

    public static final int mtrl_layout_snackbar_include = 0x7f0c0126;

    public static final int notice_dialog = 0x7f0c0127;

    /**
     * The notification_ names run for 15 entries, 0x128 to 0x136. notice_dialog takes 0x127 just
     * before them because c sorts before f.
     */
    public static final int notification_action = 0x7f0c0128;

    public static final int notification_action_tombstone = 0x7f0c0129;

    public static final int notification_media_action = 0x7f0c012a;

    public static final int notification_media_cancel_action = 0x7f0c012b;

    public static final int notification_template_big_media = 0x7f0c012c;

    public static final int notification_template_big_media_custom = 0x7f0c012d;

    public static final int notification_template_big_media_narrow = 0x7f0c012e;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c012f;

    public static final int notification_template_custom_big = 0x7f0c0130;

    public static final int notification_template_icon_group = 0x7f0c0131;

    public static final int notification_template_lines_media = 0x7f0c0132;

    public static final int notification_template_media = 0x7f0c0133;

    public static final int notification_template_media_custom = 0x7f0c0134;

    public static final int notification_template_part_chronometer = 0x7f0c0135;

    public static final int notification_template_part_time = 0x7f0c0136;

    public static final int online_item = 0x7f0c0137;

    public static final int pager_navigator_layout = 0x7f0c0138;

    public static final int pager_navigator_layout_no_scroll = 0x7f0c0139;

    public static final int pay_results = 0x7f0c013a;

    public static final int pickerview_options = 0x7f0c013b;

    public static final int pickerview_time = 0x7f0c013c;

    /**
     * The picture_ names form a run of 24, 0x13d to 0x154. picture_wind_base_dialog (0x153)
     * precedes picture_window_folder (0x154) because the underscore sorts below o.
     */
    public static final int picture_activity_external_preview = 0x7f0c013d;

    public static final int picture_activity_video_play = 0x7f0c013e;

    public static final int picture_album_folder_item = 0x7f0c013f;

    public static final int picture_alert_dialog = 0x7f0c0140;

    public static final int picture_audio_dialog = 0x7f0c0141;

    public static final int picture_camera_view = 0x7f0c0142;

    public static final int picture_custom_camera = 0x7f0c0143;

    public static final int picture_dialog_camera_selected = 0x7f0c0144;

    public static final int picture_empty = 0x7f0c0145;

    public static final int picture_image_grid_item = 0x7f0c0146;

    public static final int picture_image_preview = 0x7f0c0147;

    public static final int picture_item_camera = 0x7f0c0148;

    public static final int picture_play_audio = 0x7f0c0149;

    public static final int picture_preview = 0x7f0c014a;

    public static final int picture_preview_title_bar = 0x7f0c014b;

    public static final int picture_selector = 0x7f0c014c;

    public static final int picture_title_bar = 0x7f0c014d;

    public static final int picture_wechat_preview_gallery = 0x7f0c014e;

    public static final int picture_wechat_style_preview = 0x7f0c014f;

    public static final int picture_wechat_style_preview_title_bar = 0x7f0c0150;

    public static final int picture_wechat_style_selector = 0x7f0c0151;

    public static final int picture_wechat_style_title_bar = 0x7f0c0152;

    public static final int picture_wind_base_dialog = 0x7f0c0153;

    public static final int picture_window_folder = 0x7f0c0154;

    public static final int purchase_hammer_dialog = 0x7f0c0155;

    public static final int recharge_dialog = 0x7f0c0156;

    public static final int recommend_item = 0x7f0c0157;

    public static final int right_set_popwindow = 0x7f0c0158;

    public static final int room_gift_activity = 0x7f0c0159;

    public static final int room_gift_details_activity = 0x7f0c015a;

    /**
     * The rv_ names occupy 0x15b to 0x161, seven entries. rv_home_child comes before
     * rv_home_pumpkin_child because c sorts before p.
     */
    public static final int rv_home_child = 0x7f0c015b;

    public static final int rv_home_pumpkin_child = 0x7f0c015c;

    public static final int rv_home_sound_child = 0x7f0c015d;

    public static final int rv_room_background_item = 0x7f0c015e;

    public static final int rv_room_cover_item = 0x7f0c015f;

    public static final int rv_room_lable_item = 0x7f0c0160;

    public static final int rv_win_record_item = 0x7f0c0161;

    public static final int search_history_item = 0x7f0c0162;

    public static final int search_room_fragment = 0x7f0c0163;

    public static final int search_room_item = 0x7f0c0164;

    public static final int seatup_online_item = 0x7f0c0165;

    /**
     * The three select_dialog_ names take 0x166, 0x167 and 0x168, ordered by item, multichoice and
     * singlechoice.
     */
    public static final int select_dialog_item_material = 0x7f0c0166;

    public static final int select_dialog_multichoice_material = 0x7f0c0167;

    public static final int select_dialog_singlechoice_material = 0x7f0c0168;

    public static final int service_list_item = 0x7f0c0169;

    public static final int shanyan_custom_layout = 0x7f0c016a;

    public static final int single_live_online_framgment = 0x7f0c016b;

    public static final int single_set_popwindow = 0x7f0c016c;

    public static final int smash_egg_bottom_popup = 0x7f0c016d;

    public static final int smash_record = 0x7f0c016e;

    public static final int smash_record_pupop = 0x7f0c016f;

    public static final int srl_classics_footer = 0x7f0c0170;

    public static final int srl_classics_header = 0x7f0c0171;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c0172;

    /**
     * The ucrop_ names fill 0x173 to 0x179, seven entries, ending two places before the last value
     * in the table.
     */
    public static final int ucrop_activity_photobox = 0x7f0c0173;

    public static final int ucrop_aspect_ratio = 0x7f0c0174;

    public static final int ucrop_controls = 0x7f0c0175;

    public static final int ucrop_layout_rotate_wheel = 0x7f0c0176;

    public static final int ucrop_layout_scale_wheel = 0x7f0c0177;

    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c0178;

    public static final int ucrop_view = 0x7f0c0179;

    /**
     * This entry (0x17a) precedes withdraw_record_item because n sorts before t at the third
     * character.
     */
    public static final int winning_record_popup = 0x7f0c017a;

    /**
     * Last entry: index 379, low half 0x017b, decimal 2131493243. Any int outside 0x7f0c0000 to
     * 0x7f0c017b matches none of the constants in this class.
     */
    public static final int withdraw_record_item = 0x7f0c017b;
}
