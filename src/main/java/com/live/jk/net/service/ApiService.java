/*
 * Describes, as Retrofit annotations on an interface, the HTTP calls the app makes to its backend:
 * sign-in and verification codes, profile and wallet, messaging, voice rooms and seats, gifts, egg
 * smashing, payments, one-to-one camera calls and storage or IM configuration. Retrofit turns each
 * method into a request. The verb and relative path come from @GET or @POST, the form body from
 * @Field parameters and the URL query from @Query parameters. Each call yields an RxJava
 * Observable carrying the decoded body, mostly inside a BaseResponse or BaseEntityResponse
 * wrapper, and nothing is sent until it is subscribed. The interface holds no state, and several
 * paths are shared by overloads or by methods that differ only in verb or in which fields they
 * send.
 */
package com.live.jk.net.service;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.ContributeBean;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.Protocol;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.LabelListResponse;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.AgreementResponse;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.BagResponse;
import com.live.jk.net.response.BeforeUrlResponse;
import com.live.jk.net.response.BlackResponse;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CloseResponse;
import com.live.jk.net.response.ContactResponse;
import com.live.jk.net.response.CosConfigResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.GetShareBackgroundResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.net.response.MyCoinDotResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.SearchUserResponse;
import com.live.jk.net.response.TempCredentialsResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.UserStatusResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.net.response.ZegoConfigResponse;
import com.live.jk.net.response.ZegoResponse;
import com.live.jk.net.response.ZegoTokenResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.entity.SingleConnect;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.widget.entity.ComboBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface ApiService {

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("live_login/send_msg")
    Observable<BaseResponse> getVerCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("live_login/login")
    Observable<BaseEntityResponse<LoginResponse>> loginByVerCode(@Field("phone") String phone, @Field("value") String ver_code, @Field("invite_code") String invite_code);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("live_login/login")
    Observable<BaseEntityResponse<LoginResponse>> loginByVerCode(@Field("phone") String phone, @Field("type") String type, @Field("value") String ver_code, @Field("invite_code") String invite_code);

    /**
     * 第三方自动登录
     */
    @FormUrlEncoded
    @POST("live_login/auto_login")
    Observable<BaseEntityResponse<LoginResponse>> autoLogin(@Field("type") String type, @Field("value") String value,
                                                     @Field("user_nickname") String user_nickname, @Field("user_avatar") String user_avatar,
                                                     @Field("invite_code") String invite_code, @Field("unid") String unid);

    /**
     * 登出
     */
    @POST("live_user/logout")
    Observable<BaseResponse> logout();

    /**
     * 协议
     */
    @POST("live_login/agreement")
    Observable<BaseEntityResponse<Protocol>> getProtocol();

    /**
     * 协议
     */
    @GET("live_login/agreement")
    Observable<BaseEntityResponse<AgreementResponse>> getAgreement(@QueryMap(encoded = true) Map<String, String> map);

    /**
     * 获取个人信息
     */
    @POST("live_user/get_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo();

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("live_user/get_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo(@Field("dataStr") String dataStr);

    /**
     * 获取用户等级
     */
    @POST("live_user/user_level")
    Observable<BaseEntityResponse<LevelResponse>> getUserLevel();


    /**
     * 获取钱包信息
     */
    @POST("live_user/get_burse")
    Observable<BaseEntityResponse<WalletResponse>> getWallet();

    /**
     * 获取钱包信息
     */
    @GET("Withdraw")
    Observable<BaseEntityResponse<WalletResponse>> getPurse(@Query("typeStr") String typeStr);

    /**
     * 获取账号信息
     */
    @POST("live_user/get_coin_dot")
    Observable<BaseEntityResponse<MyCoinDotResponse>> getMyCoinDot();

    /**
     * 钻石转化为货币余额
     */
    @FormUrlEncoded
    @POST("live_user/dot_to_coin")
    Observable<BaseEntityResponse<DiamondToMoneyResponse>> diamondToMoney(@Field("id") String id);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped. Each of the other camera/ calls here uses a relative
     * path such as camera/save_config and keeps it. For example, with a base whose path is /v1/,
     * this request goes to /api/camera/config on that host, while changeConfig goes to
     * /v1/camera/save_config.
     */
    @GET("/api/camera/config")
    Observable<BaseEntityResponse<SetConfigResponse>> getConfig();

    /**
     * Sends only the coin field to camera/save_config, the same endpoint changeConfig uses for
     * status, so the server receives one setting per call. The int is written as its decimal text,
     * so 30 is sent as coin=30. Because the parameter is a primitive it can never be omitted,
     * unlike the String fields elsewhere, which Retrofit leaves out of the form when null.
     */
    @FormUrlEncoded
    @POST("camera/save_config")
    Observable<BaseResponse> changeCoinConfig(@Field("coin") int newCoin);

    @FormUrlEncoded
    @POST("camera/save_config")
    Observable<BaseResponse> changeConfig(@Field("status") String status);

    /**
     * 获取实名认证信息
     */
    @POST("live_user/get_identity")
    Observable<BaseEntityResponse<IdentityResponse>> getIdentityResponse();

    /**
     * 绑定账号
     */
    @FormUrlEncoded
    @POST("live_user/bind_account")
    Observable<BaseResponse> bindAccount(@Field("type") String code, @Field("value") String value, @Field("unid") String unid);

    /**
     * Uses the same Withdraw/payOut path as applyWithDrawLive and applyWithDrawInvite, and only
     * the verb separates them: GET here for the paged record list, POST there for a new
     * application. The page goes into the query string, so page 2 requests Withdraw/payOut?page=2.
     * URL paths are case-sensitive, so Withdraw here and withdraw in getAccount are sent exactly
     * as written.
     */
    @GET("Withdraw/payOut")
    Observable<BaseEntityResponse<WithdrawRecord>> getWithdraw(@Query("page") int page);

    /**
     * 支付宝获取到账地址
     */
    @GET("withdraw/account")
    Observable<BaseEntityResponse<PayAccount>> getAccount(@Query("category") String category);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawLive(@Field("way") int way, @Field("category") String category, @Field("type") String type,
                                        @Field("account") String account, @Field("realname") String realname, @Field("liveDot") String coin, @Field("code_value") String code);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawInvite(@Field("way") int way, @Field("category") String category, @Field("type") String type,
                                          @Field("account") String account, @Field("realname") String realname, @Field("inviteDot") String coin, @Field("code_value") String code);


    /**
     * 获取背包列表
     */
    @FormUrlEncoded
    @POST("live_user/get_bag")
    Observable<BaseEntityResponse<BaseEntityListResponse<BagResponse>>> getBagList(@Field("page") int page);

    /**
     * 获取账户详情列表
     */
    @FormUrlEncoded
    @POST("live_user/detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<WalletDetailResponse>>> getWalletDetailList(@Field("type") String type, @Field("page") int page);

    /**
     * 获取邀请码明细
     */
    @POST("live_user/invite_dot")
    Observable<BaseEntityResponse<InviteResponse>> getInvite();

    /**
     * Fetches one page of invite earnings detail as a form post, unlike getInvite above, which
     * takes no page and returns a single summary object. The result is doubly wrapped:
     * BaseEntityResponse holds a BaseEntityListResponse, which in turn holds the
     * InviteDetailResponse items. Callers unwrap both layers before reading rows.
     */
    @FormUrlEncoded
    @POST("live_user/invite_dot_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<InviteDetailResponse>>> getInviteDetailList(@Field("page") int page);


    /**
     * 获取主播列表
     */
    @FormUrlEncoded
    @POST("anchor/anchorList")
    Observable<BaseEntityResponse<BaseEntityListResponse<BroadcasterResponse>>> getBroadcasterList(@Field("type") String type, @Field("page") int page, @Field("value") String value);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(@Field("page") int page, @Field("value") String value, @Field("follow") int follow, @Field("search_type") String type);

    /**
     * Short form of searchUser that hits the same live_user/user_search endpoint but sends only
     * page and value. follow and search_type are absent from the body rather than set to a
     * default, so the server's own handling of missing fields applies. Java picks this overload
     * for a call with an int and a String, and the four-argument one when follow and type are also
     * given.
     */
    @FormUrlEncoded
    @POST("live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(@Field("page") int page, @Field("value") String value);

    /**
     * 获取通讯录
     */
    @FormUrlEncoded
    @POST("live_user/address_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<ContactResponse>>> getContactList(@Field("user_nickname") String user_nickname, @Field("type") String type, @Field("page") int page);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("live_user/attention")
    Observable<BaseResponse> attention(@Field("user_id") String to_user_id);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("live_user/cancel_attention")
    Observable<BaseResponse> cancelAttention(@Field("user_id") String to_user_id);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("live_user/collection")
    Observable<BaseResponse> setCollection(@Field("action") String action, @Field("type") String type, @Field("dataid") String dataid);

    /**
     * 获取一级消息列表
     */
    @FormUrlEncoded
    @POST("live_user/message_list")
    Observable<BaseEntityResponse<MessageResponse>> getMessageList(@Field("page") int page);

    /**
     * 获取礼物消息列表
     */
    @FormUrlEncoded
    @POST("live_user/gift_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageGiftResponse>>> getMessageGiftList(@Field("page") int page);

    /**
     * 获取二级列表
     */
    @FormUrlEncoded
    @POST("live_user/message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageSessionResponse>>> getSessionDetail(@Field("user_id") String user_id, @Field("page") int page);

    /**
     * 获取客服自动回复列表
     */
    @GET("live_send_msg/auto_list")
    Observable<BaseLableponse<ServiceMessage>> getServiceList(@Query("kefu_id") String user_id);

    /**
     * 发送单人消息
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(@Field("user_id") String to_user_id, @Field("content") String content);

    /**
     * The path live_send_msg/send_msg is shared by both sendTextMsg forms, sendAutoMsg and
     * sendFileMsg. The server can only tell them apart by which fields arrive: content plus type
     * and module for files, auto_id instead of content for auto replies, and content with or
     * without module for text. Passing null for module drops that field, making the request
     * identical to the two-argument sendTextMsg.
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(@Field("user_id") String to_user_id, @Field("content") String content, @Field("module") String module);

    /**
     * 发送自动回复消息
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendAutoMsg(@Field("user_id") String to_user_id, @Field("auto_id") String content);

    /**
     * 获取主播资料
     */
    @POST("anchor/get_anchor_info")
    Observable<BaseEntityResponse<EditResponse>> getEdit();

    /**
     * 上传头像墙视频url
     */
    @FormUrlEncoded
    @POST("anchor/upload_video_img")
    Observable<BaseEntityResponse<UploadVideoImgResponse>> uploadVideoImg(@Field("url") String url, @Field("type") String type);

    /**
     * 删除头像墙视频图片
     */
    @FormUrlEncoded
    @POST("anchor/delete_video_img")
    Observable<BaseResponse> deleteVideoImg(@Field("id") String id);

    /**
     * 上传封面墙排序
     */
    @FormUrlEncoded
    @POST("anchor/rank_video_img")
    Observable<BaseResponse> rankVideoImg(@Field("up") String rank);

    /**
     * 发送文件消息
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendFileMsg(@Field("user_id") String to_user_id, @Field("content") String content, @Field("type") String fileType, @Field("module") String module);

    /**
     * 设置全部已读
     */
    @POST("live_user/clear_system_unread")
    Observable<BaseResponse> clearNotificationUnread();

    /**
     * 通知详情
     */
    @FormUrlEncoded
    @POST("live_user/system_message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageNotificationResponse>>> getNotificationDetail(@Field("page") int page);

    /**
     * 设置某个会话已读
     */
    @FormUrlEncoded
    @POST("live_user/clear_unread")
    Observable<BaseResponse> clearSessionUnread(@Field("user_id") String user_id);

    /**
     * 删除某个会话
     */
    @FormUrlEncoded
    @POST("live_send_msg/delete_dialog")
    Observable<BaseResponse> deleteDialog(@Field("id") String user_id);

    /**
     * 保存主播资料
     */
    @FormUrlEncoded
    @POST("anchor/update_anchor_info")
    Observable<BaseResponse> edit(@Field("user_nickname") String user_nickname, @Field("user_avatar") String avatar, @Field("user_gender") String gender,
                           @Field("user_birth") String birth, @Field("user_constellation") String constellation, @Field("user_city") String city, @Field("user_intro") String user_intro,
                           @Field("anchor_label") String anchor_label, @Field("user_province") String province,
                           @Field("phone") String wechat, @Field("user_weight") String weight, @Field("user_height") String height);

    /**
     * 获取主播标签列表
     */
    @POST("anchor/get_anchor_label")
    Observable<BaseEntityResponse<LabelListResponse<String>>> getLabelList();

    /**
     * 提交认证
     */
    @FormUrlEncoded
    @POST("live_user/add_certify")
    Observable<BaseResponse> certify(@Field("user_nickname") String user_nickname, @Field("user_gender") String gender,
                              @Field("user_birth") String birth, @Field("user_constellation") String constellation,
                              @Field("user_city") String city, @Field("user_intro") String user_intro, @Field("anchor_label") String label_name, @Field("images") String images,
                              @Field("video") String video, @Field("user_height") String height, @Field("user_weight") String weight, @Field("phone") String phone,
                              @Field("card") String card, @Field("user_province") String province);


    /**
     * 获取认证信息
     */
    @POST("live_user/get_certify_info")
    Observable<BaseEntityResponse<CertifyResponse>> getCertify();

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("live_user/feedback")
    Observable<BaseResponse> feedback(@Field("content") String content, @Field("user_link") String user_link, @Field("images") String images);


    /**
     * 获取主播亲密度
     */
    @FormUrlEncoded
    @POST("anchor/affinity")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> getCloseList(@Field("user_id") String user_id, @Field("type") String type);

    /**
     * 获取个人主页信息
     */
    @FormUrlEncoded
    @POST("anchor/homepage")
    Observable<BaseEntityResponse<PersonalResponse>> getPersonalData(@Field("user_id") String to_user_id);

    /**
     * 在线用户列表
     */
    @FormUrlEncoded
    @POST("live_room/on_line_user")
    Observable<BaseEntityResponse<BaseEntityListResponse<OnlineBean>>> getOnline(@Field("room_id") String room_id, @Field("page") int page);

    /**
     * 获取房间用户资料卡
     */
    @FormUrlEncoded
    @POST("live_room/user_card")
    Observable<BaseEntityResponse<RoomUserInfoResponse>> getRoomUserInfo(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /**
     * 排麦
     */
    @FormUrlEncoded
    @POST("live_room/apply_microphone")
    Observable<BaseResponse> applyMicrophone(@Field("room_id") String room_id);

    /**
     * 发言控制
     */
    @FormUrlEncoded
    @POST("live_room/user_microphone")
    Observable<BaseResponse> micControl(@Field("room_id") String room_id, @Field("type") String status);

    /**
     * 管理员发言控制
     */
    @FormUrlEncoded
    @POST("live_room/admin_microphone")
    Observable<BaseResponse> adminMicControl(@Field("user_id") String user_id, @Field("room_id") String room_id, @Field("type") String status);

    /**
     * 获取麦上麦下信息接口
     */
    @FormUrlEncoded
    @POST("live_room/room_microphone")
    Observable<BaseResponse> getRoomMicDetail(@Field("room_id") String room_id);

    /**
     * 获取房间详情
     */
    @FormUrlEncoded
    @POST("live_room/room_detail")
    Observable<BaseEntityResponse<RoomDetailResponse>> getRoomDetail(@Field("room_id") String room_id);

    /**
     * 获取贡献榜
     */
    @FormUrlEncoded
    @POST("live_room/contribute")
    Observable<BaseEntityResponse<BaseListResponse<ContributeBean>>> getContribute(@Field("room_id") String room_id, @Field("type") String type);

    /**
     * 获取房间标签背景
     */
    @FormUrlEncoded
    @POST("live_room/room_background")
    Observable<BaseEntityResponse<LableBgBean>> getLableBackground(@Field("tree") int tree);

    /**
     * 清空爱慕值
     */
    @FormUrlEncoded
    @POST("live_room/clearSweet")
    Observable<BaseResponse> clearLove(@Field("room_id") String room_id, @Field("user_id") String touser_id);

    /**
     * 房间详情列表
     */
    @FormUrlEncoded
    @POST("live_room/room_detail_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getRoomDetailList(@Field("room_id") String room_id, @Field("value") String value, @Field("type") String type, @Field("page") int page);

    /**
     * 新建房间
     */
    @FormUrlEncoded
    @POST("live_room/create_room")
    Observable<BaseEntityResponse<CreateRoomResponse>> createRoom(@Field("room_name") String room_name, @Field("room_label") String room_label,
                                                           @Field("room_cover") String room_cover, @Field("room_category") String room_category,
                                                           @Field("room_notice_word") String room_notice_word, @Field("room_type") String room_type,
                                                           @Field("room_background") String room_background, @Field("room_auth_key") String room_auth_key);

    /**
     * 获取房间背景
     */
    @POST("live_room/room_background")
    Observable<BaseEntityResponse<RoomBackgroundResponse>> getRoomBackground();

    /**
     * 获取分享背景
     */
    @POST("live_room/share_background")
    Observable<BaseEntityResponse<GetShareBackgroundResponse>> getShareBackground();

    /**
     * 设置房间信息
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoom(@Field("room_id") String room_id, @Field("room_name") String room_name,
                              @Field("room_background") String room_background, @Field("is_open_sweet") String is_sweet,
                              @Field("room_welcome_word") String room_welcome, @Field("room_auth_flg") String room_auth_flg, @Field("room_auth_key") String room_auth_key);

    /**
     * 设置房间公告
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoomNotice(@Field("room_notice_word") String room_notice_word);

    /**
     * 设置房间信息
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoom(@Field("room_id") String room_id, @Field("room_name") String room_name,
                              @Field("room_label") String room_label, @Field("room_cover") String room_cover,
                              @Field("room_background") String room_background, @Field("is_open_sweet") String is_sweet,
                              @Field("room_welcome_word") String room_welcome, @Field("room_auth_flg") String room_auth_flg, @Field("room_auth_key") String room_auth_key);

    /**
     * 邀请上麦
     */
    @FormUrlEncoded
    @POST("live_room/invite_up_seat")
    Observable<BaseResponse> inviteSeatUp(@Field("user_id") String user_id, @Field("room_id") String room_id, @Field("seat_num") String seat_num);

    /**
     * 发送房间消息
     */
    @FormUrlEncoded
    @POST("live_room/send_msg")
    Observable<BaseResponse> sendRoomMsg(@Field("room_id") String room_id, @Field("msg") String msg);

    /**
     * 礼物列表
     */
    @POST("live_room/gift_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getGiftList();

    /**
     * 充值套餐列表
     */
    @POST("live_user/recharge_combo")
    Observable<BaseEntityResponse<BaseListResponse<PayComboResponse>>> getPayComboList();

    /**
     * 背包礼物列表
     */
    @POST("live_room/gift_bag_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getBagGiftList();

    /**
     * 进房间
     */
    @FormUrlEncoded
    @POST("live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(@Field("room_id") String room_id);

    /**
     * 进房间
     */
    @FormUrlEncoded
    @POST("live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(@Field("room_id") String room_id, @Field("room_auth_key") String room_auth_key);

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("live_room/up_seat")
    Observable<BaseResponse> upSeat(@Field("room_id") String room_id, @Field("seat_num") String seat);

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("live_room/down_seat")
    Observable<BaseResponse> downSeat(@Field("room_id") String room_id, @Field("seat_num") String seat);

    /**
     * 上主麦
     */
    @FormUrlEncoded
    @POST("live_room/up_host_seat")
    Observable<BaseResponse> hostSeat(@Field("room_id") String room_id);

    /**
     * 下主麦
     */
    @FormUrlEncoded
    @POST("live_room/down_host_seat")
    Observable<BaseResponse> hostSeatDown(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /**
     * 下主麦
     */
    @FormUrlEncoded
    @POST("live_room/down_host_seat")
    Observable<BaseResponse> hoseSeatDown(@Field("room_id") String room_id);

    /**
     * 送礼物
     */
    @FormUrlEncoded
    @POST("live_room/send_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendGift(@Field("gift_id") String gift_id, @Field("num") String num, @Field("user_id") String to_user_id, @Field("room_id") String room_id);

    /**
     * 送背包礼物
     */
    @FormUrlEncoded
    @POST("live_room/send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBagGift(@Field("bag_id") String bag_id, @Field("num") String num, @Field("user_id") String to_user_id, @Field("room_id") String room_id);

    /**
     * 首页轮播图
     */
    @POST("index/slide_show")
    Observable<BaseEntityResponse<BaseListResponse<HomeBannerResponse>>> getHomeBannerList();

    /**
     * 首页房间列表
     */
    @FormUrlEncoded
    @POST("index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeIndexRoomList(@Field("page") int page, @Field("room_label") String roomLabel);

    /**
     * 首页房间列表
     */
    @FormUrlEncoded
    @POST("index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeRoomList(@Field("page") int page, @Field("keyword") String keyword);

    /**
     * 房间标签
     */
    @GET("system/room_label")
    Observable<BaseLableponse<RoomLableBean>> roomLableResponse();

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("live_room/operate_room_banned_msg")
    Observable<BaseResponse> operateRoomBannedMsg(@Field("user_id") String user_id, @Field("type") String status, @Field("room_id") String room_id);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("live_user/report")
    Observable<BaseResponse> report(@Field("user_id") String to_user_id, @Field("room_id") String room_id, @Field("type") String report_type, @Field("content") String report_content);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("live_user/operate_user_black")
    Observable<BaseResponse> blacklist(@Field("user_id") String user_id, @Field("type") String black_type);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("live_room/operate_room_black")
    Observable<BaseResponse> blackAccount(@Field("user_id") String user_id, @Field("type") String black_type, @Field("room_id") String room_id);

    /**
     * 管理员列表
     */
    @FormUrlEncoded
    @POST("live_room/room_admin_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getAdminList(@Field("page") int page, @Field("room_id") String room_id);

    /**
     * 房间黑名单列表
     */
    @FormUrlEncoded
    @POST("live_room/room_black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getBlackList(@Field("page") int page, @Field("room_id") String room_id);

    /**
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("live_room/operate_room_admin")
    Observable<BaseResponse> operateRoomAdmin(@Field("user_id") String user_id, @Field("room_id") String room_id, @Field("type") String type);

    /**
     * 获取黑名单列表
     */
    @FormUrlEncoded
    @POST("live_user/black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<BlackResponse>>> getBlackList(@Field("page") int page);

    /**
     * 送礼物
     */
    @FormUrlEncoded
    @POST("live_room/batch_send_gift")
    Observable<BaseEntityResponse<ValueResponse>> batchSendGift(@Field("gift_id") String gift_id, @Field("num") String num, @Field("user_ids") String to_user_ids, @Field("room_id") String room_id);

    /**
     * 送背包礼物
     */
    @FormUrlEncoded
    @POST("live_room/batch_send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBatchBagGift(@Field("bag_id") String bag_id, @Field("num") String num, @Field("user_ids") String to_user_ids, @Field("room_id") String room_id);

    /**
     * 锁麦
     */
    @FormUrlEncoded
    @POST("live_room/lock_seat")
    Observable<BaseResponse> blockSeat(@Field("room_id") String room_id, @Field("seat") int seat_num, @Field("action") String action);


    /**
     * Sends a countdown for one seat, posting the Java parameter countDown under the field name
     * time. The seat goes as an int under seat, the same name and type blockSeat uses. By
     * contrast, upSeat, downSeat and inviteSeatUp post a String under seat_num. When adding a seat
     * call, check which of the two field names the target endpoint reads. What the action values
     * mean is not defined here.
     */
    @FormUrlEncoded
    @POST("live_room/countDown")
    Observable<BaseResponse> countDown(@Field("time") String countDown, @Field("seat") int seat_num, @Field("room_id") String room_id, @Field("action") String action);

    /**
     * 麦下踢出
     */
    @FormUrlEncoded
    @POST("live_room/kick")
    Observable<BaseResponse> kick(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /**
     * 麦上踢出麦上
     */
    @FormUrlEncoded
    @POST("live_room/kick")
    Observable<BaseResponse> kick(@Field("room_id") String room_id, @Field("action") String action, @Field("user_id") String user_id);

    /**
     * 退出房间
     */
    @FormUrlEncoded
    @POST("live_room/leave_room")
    Observable<BaseResponse> leaveRoom(@Field("room_id") String room_id);

    /**
     * 关闭房间
     */
    @FormUrlEncoded
    @POST("live_room/close_room")
    Observable<BaseEntityResponse<CloseRoomResponse>> closeRoom(@Field("room_id") String room_id);

    /**
     * 房间心跳
     */
    @FormUrlEncoded
    @POST("live_user/heartbeat")
    Observable<BaseEntityResponse<ComboBean>> heartBeat(@Field("room_id") String room_id);

    /**
     * getTempCredentials
     */
    @POST("live_user/getTempCredentials")
    Observable<BaseEntityResponse<TempCredentialsResponse>> getTempCredentials();

    /**
     * 获取互动列表
     */
    @GET("live_room/interaction")
    Observable<BaseEntityResponse<InteractionResponse>> getInteraction();

    /**
     * Posts to the same live_room/interaction path that getInteraction reads with GET, so the verb
     * alone separates the two. This form post carries an id and a room_id and decodes a single
     * InteractionBean. The GET takes no arguments and decodes an InteractionResponse.
     */
    @FormUrlEncoded
    @POST("live_room/interaction")
    Observable<BaseEntityResponse<InteractionBean>> interaction(@Field("id") String id, @Field("room_id") String room_id);

    /**
     * 主播发送消息
     */
    @FormUrlEncoded
    @POST("live_send_msg/anchor_send_msg")
    Observable<BaseResponse> anchorSendMsg(@Field("user_id") String userId);

    /**
     * 提交实名认证
     */
    @FormUrlEncoded
    @POST("live_user/sub_identity")
    Observable<BaseResponse> submitIdentity(@Field("user_type") String code, @Field("realname") String real_name,
                                     @Field("id_card") String id, @Field("top_file") String file,
                                     @Field("after_file") String file1, @Field("hard_file") String file2);

    /**
     * 查询用户状态
     */
    @GET("live_user/user_status")
    Observable<BaseEntityResponse<UserStatusResponse>> getUserStatus();

    @GET("system/config?group=zego_im_build")
    Observable<BaseEntityResponse<ZegoResponse>> getZgConfig();

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("live_login/bind_verify")
    Observable<BaseResponse> bindingPhone(@Field("phone") String phone, @Field("value") String code);

    /**
     * 绑定验证码
     */
    @FormUrlEncoded
    @POST("live_user/send_sms")
    Observable<BaseResponse> sendSmsPhone(@Field("phone") String phone, @Field("type") String type);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("live_user/sms_verify")
    Observable<BaseResponse> verifySmsPhone(@Field("type") String type, @Field("phone") String phone, @Field("value") String code);

    /**
     * 幸运一抽
     */
    @FormUrlEncoded
    @POST("live_room/break_up_egg")
    Observable<BaseEntityResponse<GiftBean>> smashEgg(@Field("num") int num);

    /**
     * 砸蛋详情
     */
    @POST("live_room/egg_detail")
    Observable<BaseEntityResponse<EggHomeBean>> eggDetail();

    /**
     * 系统通知
     */
    @FormUrlEncoded
    @POST("live_login/send_system_msg")
    Observable<BaseResponse> systemMsg(@Field("msg") String msg);

    /**
     * 下载文件
     */
    @Streaming/*大文件时要加不然会OOM*/
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 获取Zego配置
     */
    @POST("ze_go/config")
    Observable<BaseEntityResponse<ZegoConfigResponse>> getZegoConfig();

    /**
     * 获取签名
     */
    @POST("ze_go/access_token")
    Observable<BaseEntityResponse<ZegoTokenResponse>> getZegoToken();

    /**
     * 检查能否开房
     */
    @POST("live_room/check_open_room")
    Observable<BaseEntityResponse<CheckCreateResponse>> checkCreateRoom();

    /**
     * 设置砸蛋配置
     */
    @FormUrlEncoded
    @POST("live_room/set_egg_config")
    Observable<BaseResponse> configEgg(@Field("egg_config") int num);

    /**
     * 砸蛋中奖记录
     */
    @FormUrlEncoded
    @POST("live_room/egg_winning_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<GiftRecordBean>>> aggRecord(@Field("page") int num);

    /**
     * 钻石兑换套餐列表
     */
    @POST("live_user/dot_to_coin_combo")
    Observable<BaseEntityResponse<ComboListResponse>> getComboList();

    /**
     * 钻石兑换记录
     */
    @FormUrlEncoded
    @POST("live_user/dot_to_coin_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<DiamondToMoneyRecordResponse>>> getDiamondToMoneyRecordList(@Field("page") int page);

    /**
     * 提现配置
     */
    @GET("system/config")
    Observable<BaseEntityResponse<WithdrawConfig>> getWithdrawConfig(@Query("group") String group);

    /**
     * 购买锤子
     */
    @FormUrlEncoded
    @POST("live_room/buy_egg_num")
    Observable<BaseResponse> purchaseHammer(@Field("num") int num, @Field("room_id") String room_id);

    /**
     * 支付宝下单
     */
    @FormUrlEncoded
    @POST("live_user/ali_pay")
    Observable<BaseEntityResponse<AliPayOrderResponse>> getAliPayOrder(@Field("id") String id);

    /**
     * 微信下单
     */
    @FormUrlEncoded
    @POST("live_user/wx_pay")
    Observable<BaseEntityResponse<WXPayOrderResponse>> getWXPayOrder(@Field("id") String id);

    /**
     * 通话记录
     */
    @GET("camera/index")
    Observable<BaseEntityResponse<BaseEntityListResponse<PhoneRecordBean>>> getPhoneRecordList();

    /**
     * 申请摄像头
     */
    @FormUrlEncoded
    @POST("camera/apply")
    Observable<BaseEntityResponse<SingleConnect>> cameraApply(@Field("room_category") String roomCategory,
                                                       @Field("to_user_id") String toUserId);

    /**
     * 取消摄像头
     */
    @FormUrlEncoded
    @POST("camera/cancel")
    Observable<BaseResponse> cancelCall(@Field("camera_id") String cameraId);

    /**
     * 删除通话记录
     */
    @FormUrlEncoded
    @POST("camera/del_call")
    Observable<BaseResponse> deleteCall(@Field("id") String id);

    /**
     * 拒绝通话
     */
    @FormUrlEncoded
    @POST("camera/refuse")
    Observable<BaseResponse> refuseCamera(@Field("camera_id") String cameraId);

    /**
     * 接受通话
     */
    @FormUrlEncoded
    @POST("camera/receive")
    Observable<BaseEntityResponse<ApplyConnect>> receiveApply(@Field("camera_id") String cameraId);

    /**
     * 通话超时
     */
    @FormUrlEncoded
    @POST("camera/timeout")
    Observable<BaseResponse> timeout(@Field("camera_id") String cameraId);

    /**
     * 进入单聊房间
     */
    @FormUrlEncoded
    @POST("camera/enter")
    Observable<BaseEntityResponse<SingleEnterRoomResponse>> enterOneToOneRoom(@Field("room_id") String roomId);

    /**
     * 单聊房间心跳
     */
    @FormUrlEncoded
    @POST("camera/heartbeat")
    Observable<BaseResponse> heatBeatChat(@Field("room_id") String roomId);

    /**
     * 结束摄像头
     */
    @FormUrlEncoded
    @POST("camera/finish")
    Observable<BaseResponse> finishCall(@Field("camera_id") String cameraId);


    /**
     * 获取cos配置
     */
    @POST("live_user/get_cos_config")
    Observable<BaseEntityResponse<CosConfigResponse>> getCosConfig();

    /**
     * 获取im配置
     */
    @POST("live_user/get_im_config")
    Observable<BaseEntityResponse<ImConfigResponse>> getImConfig();

    /**
     * 认证图片前缀
     */
    @FormUrlEncoded
    @POST("live_user/getBeforeUrl")
    Observable<BaseEntityResponse<BeforeUrlResponse>> getBeforeUrl(@Field("file_name") String name);

    /**
     * 获取房间礼物流水
     */
    @GET("live_room/gift_log")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(@Query("room_id") String room_id, @Query("actions") String actions);

    /**
     * 获取房间礼物分页
     */
    @GET("live_room/gift_log")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(@Query("page") String page, @Query("actions") String actions, @Query("room_id") String room_id, @Query("s_time") String startTime, @Query("e_time") String endTime);

}
