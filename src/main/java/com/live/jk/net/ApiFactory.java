/*
 * Each request method is a one-line pass-through. It gets an Observable from the matching
 * ApiService, WxApiService or WeiboApiService method, hands it to run and returns nothing.
 * Results, errors and cancellation reach the caller only through the Observer it passed.
 * getInstance reads the base addresses from App.appContext, so that context must be set before the
 * first request. enumKey and walletDetailKey turn enum arguments into server words, and booleans
 * are sent as "1"/"0". Other arguments keep their order except where noted at the method.
 */
package com.live.jk.net;

import com.live.hhwjy.R;
import com.live.jk.App;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.baselibrary.net.rx.TransformerUtil;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.ContributeBean;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.Protocol;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.interceptor.HeadInterceptor;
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
import com.live.jk.net.response.GetWeiboUserInfoResponse;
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
import com.live.jk.net.service.ApiService;
import com.live.jk.net.service.WeiboApiService;
import com.live.jk.net.service.WxApiService;
import com.live.jk.platforms.wechat.WxAccessToken;
import com.live.jk.platforms.wechat.WxUserInfo;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (OkHttp with HeadInterceptor, Gson, RxJava2) once, and offers one
 * method per request: each runs the ApiService call through TransformerUtil (io thread, answer on
 * the main thread) and subscribes the observer handed in. The server addresses are the settings
 * api_base_url / wx_api_base_url / weibo_api_base_url of res/values/config.xml.
 */
public class ApiFactory {

    /**
     * Written once inside the lock. volatile makes other threads see the fully built factory, not
     * a half-constructed one.
     */
    public static volatile ApiFactory instance;

    /**
     * The three services are final and built in the constructor, so they are never null once
     * getInstance has returned.
     */
    public final ApiService apiService;
    public final WxApiService wxApiService;
    public final WeiboApiService weiboApiService;

    /**
     * All three services share one OkHttpClient, so HeadInterceptor also runs on the WeChat and
     * Weibo requests, not only on the app's own server.
     */
    private ApiFactory() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeadInterceptor()).build();
        // Retrofit rejects a base URL whose path does not end in "/". Each configured address must
        // therefore end with a slash, or this constructor throws and getInstance fails.
        apiService = retrofit(client, App.appContext.getString(R.string.api_base_url)).create(ApiService.class);
        wxApiService = retrofit(client, App.appContext.getString(R.string.wx_api_base_url)).create(WxApiService.class);
        weiboApiService = retrofit(client, App.appContext.getString(R.string.weibo_api_base_url)).create(WeiboApiService.class);
    }

    /**
     * Double-checked locking: concurrent first calls still build only one factory, and later calls
     * skip the lock.
     */
    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Gson parses response bodies and the RxJava2 adapter lets the service methods return
     * Observable. Methods returning ResponseBody bypass Gson and get the raw bytes.
     */
    private static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Nothing is sent until subscribe, which happens here at once. Every call of a public method
     * therefore starts a new request, and the observer gets a Disposable in onSubscribe with which
     * to cancel it.
     */
    private static <T> void run(Observable<T> call, Observer<? super T> observer) {
        call.compose(TransformerUtil.<T>applySchedulers()).subscribe(observer);
    }

    // ---- login, account ----

    public void getVerCode(String phone, String type, Observer<BaseResponse> observer) { run(apiService.getVerCode(phone, type), observer); }

    /**
     * Sends no login type; the overload below sends one between phone and verCode. inviteCode goes
     * through as given, null included.
     */
    public void loginByVerCode(String phone, String verCode, String inviteCode, Observer<BaseEntityResponse<LoginResponse>> observer) { run(apiService.loginByVerCode(phone, verCode, inviteCode), observer); }

    public void loginByVerCode(String phone, String type, String verCode, String inviteCode, Observer<BaseEntityResponse<LoginResponse>> observer) { run(apiService.loginByVerCode(phone, type, verCode, inviteCode), observer); }

    /**
     * All six strings go to apiService.autoLogin in this order. They are all strings, so swapped
     * arguments still compile.
     */
    public void autoLogin(String type, String value, String nickname, String avatar, String inviteCode, String unid, Observer<BaseEntityResponse<LoginResponse>> observer) { run(apiService.autoLogin(type, value, nickname, avatar, inviteCode, unid), observer); }

    public void logout(Observer<BaseResponse> observer) { run(apiService.logout(), observer); }

    public void getProtocol(Observer<BaseEntityResponse<Protocol>> observer) { run(apiService.getProtocol(), observer); }

    /**
     * The map is sent as the caller built it; this method adds no keys.
     */
    public void getAgreement(Map<String, String> map, Observer<BaseEntityResponse<AgreementResponse>> observer) { run(apiService.getAgreement(map), observer); }

    public void getImConfig(Observer<BaseEntityResponse<ImConfigResponse>> observer) { run(apiService.getImConfig(), observer); }

    /**
     * type, value and unid are passed in this order.
     */
    public void bindAccount(String type, String value, String unid, Observer<BaseResponse> observer) { run(apiService.bindAccount(type, value, unid), observer); }

    public void bindingPhone(String phone, String code, Observer<BaseResponse> observer) { run(apiService.bindingPhone(phone, code), observer); }

    /**
     * Goes to apiService.sendSmsPhone with phone before type.
     */
    public void reBindPhoneSms(String phone, String type, Observer<BaseResponse> observer) { run(apiService.sendSmsPhone(phone, type), observer); }

    /**
     * Goes to apiService.verifySmsPhone. Note the order here is type, phone, code, unlike
     * reBindPhoneSms, which takes phone first.
     */
    public void rebindVerify(String type, String phone, String code, Observer<BaseResponse> observer) { run(apiService.verifySmsPhone(type, phone, code), observer); }

    /**
     * Sent to wxApiService, so it uses wx_api_base_url. The app id and app secret string resources
     * are read at every call and sent with the code.
     */
    public void getWxAccessToken(String code, Observer<WxAccessToken> observer) { run(wxApiService.getWxAccessToken(App.appContext.getString(R.string.wx_app_id), App.appContext.getString(R.string.wx_app_secret), code), observer); }

    /**
     * Also a wxApiService call. The answer is a plain WxUserInfo, without the BaseEntityResponse
     * wrapper the app's own server uses.
     */
    public void getWxUserInfo(String accessToken, String openId, Observer<WxUserInfo> observer) { run(wxApiService.getWxUserInfo(accessToken, openId), observer); }

    /**
     * Sent to weiboApiService; the answer is a plain GetWeiboUserInfoResponse, not wrapped.
     */
    public void getWeiboUserInfo(String accessToken, String uid, Observer<GetWeiboUserInfoResponse> observer) { run(weiboApiService.getUserInfo(accessToken, uid), observer); }

    // ---- own profile, wallet, certification ----

    public void getUserInfo(Observer<BaseEntityResponse<UserInfoResponse>> observer) { run(apiService.getUserInfo(), observer); }

    /**
     * LevelResponse is the type whose LevelBean rows LevelInstructionAdapter binds.
     */
    public void getUserLevel(Observer<BaseEntityResponse<LevelResponse>> observer) { run(apiService.getUserLevel(), observer); }

    public void getUserStatus(Observer<BaseEntityResponse<UserStatusResponse>> observer) { run(apiService.getUserStatus(), observer); }

    public void getEdit(Observer<BaseEntityResponse<EditResponse>> observer) { run(apiService.getEdit(), observer); }

    /**
     * Twelve strings passed in exactly this order to apiService.edit. Because all are strings, a
     * misplaced argument compiles and is sent in the wrong field.
     */
    public void edit(String nickname, String avatar, String gender, String birth, String constellation, String city, String intro, String label, String province, String phone, String weight, String height, Observer<BaseResponse> observer) { run(apiService.edit(nickname, avatar, gender, birth, constellation, city, intro, label, province, phone, weight, height), observer); }

    /**
     * The answer carries a LabelListResponse of plain strings.
     */
    public void getLabelList(Observer<BaseEntityResponse<LabelListResponse<String>>> observer) { run(apiService.getLabelList(), observer); }

    /**
     * url and type are passed as given. deleteVideoImg and rankVideoImg below act on what this
     * upload created.
     */
    public void uploadVideoImg(String url, String type, Observer<BaseEntityResponse<UploadVideoImgResponse>> observer) { run(apiService.uploadVideoImg(url, type), observer); }

    public void deleteVideoImg(String id, Observer<BaseResponse> observer) { run(apiService.deleteVideoImg(id), observer); }

    /**
     * The new order is a single string, up, passed unchanged.
     */
    public void rankVideoImg(String up, Observer<BaseResponse> observer) { run(apiService.rankVideoImg(up), observer); }

    /**
     * Fourteen strings passed in this order to apiService.certify; the same rule as edit holds, so
     * keep both lists in step.
     */
    public void certify(String nickname, String gender, String birth, String constellation, String city, String intro, String label, String images, String video, String height, String weight, String phone, String card, String province, Observer<BaseResponse> observer) { run(apiService.certify(nickname, gender, birth, constellation, city, intro, label, images, video, height, weight, phone, card, province), observer); }

    public void getCertify(Observer<BaseEntityResponse<CertifyResponse>> observer) { run(apiService.getCertify(), observer); }

    public void getIdentityResponse(Observer<BaseEntityResponse<IdentityResponse>> observer) { run(apiService.getIdentityResponse(), observer); }

    /**
     * Six strings in the order user type, real name, id card, then the three file values.
     */
    public void submitIdentity(String userType, String realname, String idCard, String topFile, String afterFile, String hardFile, Observer<BaseResponse> observer) { run(apiService.submitIdentity(userType, realname, idCard, topFile, afterFile, hardFile), observer); }

    /**
     * Takes only the file name and returns a BeforeUrlResponse.
     */
    public void getBeforeUrl(String fileName, Observer<BaseEntityResponse<BeforeUrlResponse>> observer) { run(apiService.getBeforeUrl(fileName), observer); }

    public void feedback(String content, String userLink, String images, Observer<BaseResponse> observer) { run(apiService.feedback(content, userLink, images), observer); }

    public void getCosConfig(Observer<BaseEntityResponse<CosConfigResponse>> observer) { run(apiService.getCosConfig(), observer); }

    /**
     * Fetched separately from getCosConfig, with its own TempCredentialsResponse answer.
     */
    public void getTempCredentials(Observer<BaseEntityResponse<TempCredentialsResponse>> observer) { run(apiService.getTempCredentials(), observer); }

    public void getWallet(Observer<BaseEntityResponse<WalletResponse>> observer) { run(apiService.getWallet(), observer); }

    public void getMyCoinDot(Observer<BaseEntityResponse<MyCoinDotResponse>> observer) { run(apiService.getMyCoinDot(), observer); }

    /**
     * walletDetailKey picks the server word. A null type throws NullPointerException in its
     * switch, before any request is made.
     */
    public void getWalletDetail(EWalletDetailType type, int page, Observer<BaseEntityResponse<BaseEntityListResponse<WalletDetailResponse>>> observer) { run(apiService.getWalletDetailList(walletDetailKey(type), page), observer); }

    public void getBagList(int page, Observer<BaseEntityResponse<BaseEntityListResponse<BagResponse>>> observer) { run(apiService.getBagList(page), observer); }

    public void getPayComboList(Observer<BaseEntityResponse<BaseListResponse<PayComboResponse>>> observer) { run(apiService.getPayComboList(), observer); }

    /**
     * id picks the pay combo; this one returns an AliPayOrderResponse, while getWXPayOrder below
     * returns a WXPayOrderResponse for the same kind of id.
     */
    public void getAliPayOrder(String id, Observer<BaseEntityResponse<AliPayOrderResponse>> observer) { run(apiService.getAliPayOrder(id), observer); }

    public void getWXPayOrder(String id, Observer<BaseEntityResponse<WXPayOrderResponse>> observer) { run(apiService.getWXPayOrder(id), observer); }

    public void getComboList(Observer<BaseEntityResponse<ComboListResponse>> observer) { run(apiService.getComboList(), observer); }

    /**
     * id is passed unchanged; the answer is a DiamondToMoneyResponse.
     */
    public void diamondToMoney(String id, Observer<BaseEntityResponse<DiamondToMoneyResponse>> observer) { run(apiService.diamondToMoney(id), observer); }

    public void getDiamondToMoneyRecordList(int page, Observer<BaseEntityResponse<BaseEntityListResponse<DiamondToMoneyRecordResponse>>> observer) { run(apiService.getDiamondToMoneyRecordList(page), observer); }

    /**
     * Always sends the key "withdraw"; callers cannot ask for another config here.
     */
    public void getWithdrawSystemConfig(Observer<BaseEntityResponse<WithdrawConfig>> observer) { run(apiService.getWithdrawConfig("withdraw"), observer); }

    /**
     * category is passed through and the answer is a PayAccount.
     */
    public void getAccount(String category, Observer<BaseEntityResponse<PayAccount>> observer) { run(apiService.getAccount(category), observer); }

    public void getWithdraw(int page, Observer<BaseEntityResponse<WithdrawRecord>> observer) { run(apiService.getWithdraw(page), observer); }

    /**
     * Same arguments as applyWithDrawInvite but a different endpoint method. The amount here is
     * liveDot; way is an int and the rest are strings, in this order.
     */
    public void applyWithDrawLive(int way, String category, String type, String account, String realname, String liveDot, String code, Observer<BaseResponse> observer) { run(apiService.applyWithDrawLive(way, category, type, account, realname, liveDot, code), observer); }

    /**
     * The invite variant, with inviteDot as the amount; the argument order matches
     * applyWithDrawLive.
     */
    public void applyWithDrawInvite(int way, String category, String type, String account, String realname, String inviteDot, String code, Observer<BaseResponse> observer) { run(apiService.applyWithDrawInvite(way, category, type, account, realname, inviteDot, code), observer); }

    public void getInvite(Observer<BaseEntityResponse<InviteResponse>> observer) { run(apiService.getInvite(), observer); }

    public void getInviteDetail(int page, Observer<BaseEntityResponse<BaseEntityListResponse<InviteDetailResponse>>> observer) { run(apiService.getInviteDetailList(page), observer); }

    public void getShareBackground(Observer<BaseEntityResponse<GetShareBackgroundResponse>> observer) { run(apiService.getShareBackground(), observer); }

    public void getConfig(Observer<BaseEntityResponse<SetConfigResponse>> observer) { run(apiService.getConfig(), observer); }

    /**
     * status is sent as a string; changeCoinConfig below sends its value as an int.
     */
    public void changeConfig(String status, Observer<BaseResponse> observer) { run(apiService.changeConfig(status), observer); }

    public void changeCoinConfig(int coin, Observer<BaseResponse> observer) { run(apiService.changeCoinConfig(coin), observer); }

    /**
     * The one-argument getBlackList returns BlackResponse rows. The overload with a roomId further
     * down returns SearchUserResponse rows instead.
     */
    public void getBlackList(int page, Observer<BaseEntityResponse<BaseEntityListResponse<BlackResponse>>> observer) { run(apiService.getBlackList(page), observer); }

    /**
     * Same endpoint as removeFromBlackList; only the literal action differs: "add" here, "del"
     * there.
     */
    public void addToBlackList(String userId, Observer<BaseResponse> observer) { run(apiService.blacklist(userId, "add"), observer); }

    public void removeFromBlackList(String userId, Observer<BaseResponse> observer) { run(apiService.blacklist(userId, "del"), observer); }

    /**
     * Three separate Zego endpoints, each with its own answer type: ZegoConfigResponse,
     * ZegoTokenResponse and ZegoResponse.
     */
    public void getZegoConfig(Observer<BaseEntityResponse<ZegoConfigResponse>> observer) { run(apiService.getZegoConfig(), observer); }

    public void getZegoToken(Observer<BaseEntityResponse<ZegoTokenResponse>> observer) { run(apiService.getZegoToken(), observer); }

    public void getZgConfig(Observer<BaseEntityResponse<ZegoResponse>> observer) { run(apiService.getZgConfig(), observer); }

    /**
     * The body is handed over raw as ResponseBody, with no Gson parsing. The caller reads and
     * closes it.
     */
    public void download(String url, Observer<ResponseBody> observer) { run(apiService.download(url), observer); }

    // ---- users, contacts, messages ----

    public void searchUser(int page, String value, Observer<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) { run(apiService.searchUser(page, value), observer); }

    /**
     * Same request as the overload with page first. Both send (page, value) to
     * apiService.searchUser, so the two differ only in how callers order arguments.
     */
    public void searchUser(String value, int page, Observer<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) { run(apiService.searchUser(page, value), observer); }

    /**
     * enumKey strips "BROADCASTER_", so every EBroadcasterType constant must start with that
     * prefix.
     */
    public void getBroadcasterList(EBroadcasterType type, int page, String value, Observer<BaseEntityResponse<BaseEntityListResponse<BroadcasterResponse>>> observer) { run(apiService.getBroadcasterList(enumKey(type, "BROADCASTER_"), page, value), observer); }

    /**
     * The message-side EContactType is mapped by name: constant X becomes
     * com.live.jk.manager.user.EContactType.X_TYPE, whose getTypeKey is sent as a string. If that
     * constant is missing, valueOf throws IllegalArgumentException before any request. Adding a
     * constant to one enum needs the matching one in the other.
     */
    public void getContactList(String nickname, EContactType type, int page, Observer<BaseEntityResponse<BaseEntityListResponse<ContactResponse>>> observer) { run(apiService.getContactList(nickname, String.valueOf(com.live.jk.manager.user.EContactType.valueOf(type.name() + "_TYPE").getTypeKey()), page), observer); }

    /**
     * Follow and unfollow are separate endpoints, each taking only the user id.
     */
    public void attention(String userId, Observer<BaseResponse> observer) { run(apiService.attention(userId), observer); }

    public void cancelAttention(String userId, Observer<BaseResponse> observer) { run(apiService.cancelAttention(userId), observer); }

    public void getPersonalData(String userId, Observer<BaseEntityResponse<PersonalResponse>> observer) { run(apiService.getPersonalData(userId), observer); }

    /**
     * enumKey strips "CLOSE_LIST_TYPE_", so every ECloseListType constant must start with it.
     */
    public void getCloseList(String userId, ECloseListType type, Observer<BaseEntityResponse<BaseListResponse<CloseResponse>>> observer) { run(apiService.getCloseList(userId, enumKey(type, "CLOSE_LIST_TYPE_")), observer); }

    /**
     * Passes null in the second slot of apiService.report, so only user, type and content are
     * filled.
     */
    public void personalReport(String userId, String type, String content, Observer<BaseResponse> observer) { run(apiService.report(userId, null, type, content), observer); }

    public void getMessageList(int page, Observer<BaseEntityResponse<MessageResponse>> observer) { run(apiService.getMessageList(page), observer); }

    /**
     * Goes to apiService.deleteDialog with the id unchanged.
     */
    public void deleteMsg(String id, Observer<BaseResponse> observer) { run(apiService.deleteDialog(id), observer); }

    public void getMessageGiftList(int page, Observer<BaseEntityResponse<BaseEntityListResponse<MessageGiftResponse>>> observer) { run(apiService.getMessageGiftList(page), observer); }

    public void getNotificationDetail(int page, Observer<BaseEntityResponse<BaseEntityListResponse<MessageNotificationResponse>>> observer) { run(apiService.getNotificationDetail(page), observer); }

    public void clearNotificationUnread(Observer<BaseResponse> observer) { run(apiService.clearNotificationUnread(), observer); }

    /**
     * Session detail and its unread clearing both key on the other user's id.
     */
    public void getSessionDetail(String userId, int page, Observer<BaseEntityResponse<BaseEntityListResponse<MessageSessionResponse>>> observer) { run(apiService.getSessionDetail(userId, page), observer); }

    public void clearSessionUnread(String userId, Observer<BaseResponse> observer) { run(apiService.clearSessionUnread(userId), observer); }

    /**
     * The answer is wrapped in BaseLableponse and holds ServiceMessage rows.
     */
    public void getServiceList(String kefuId, Observer<BaseLableponse<ServiceMessage>> observer) { run(apiService.getServiceList(kefuId), observer); }

    public void sendTextMsg(String userId, String content, Observer<BaseResponse> observer) { run(apiService.sendTextMsg(userId, content), observer); }

    public void sendAutoMsg(String userId, String autoId, Observer<BaseResponse> observer) { run(apiService.sendAutoMsg(userId, autoId), observer); }

    /**
     * content, type and module go through unchanged, after the user id.
     */
    public void sendFileMsg(String userId, String content, String type, String module, Observer<BaseResponse> observer) { run(apiService.sendFileMsg(userId, content, type, module), observer); }

    public void anchorSendMsg(String userId, Observer<BaseResponse> observer) { run(apiService.anchorSendMsg(userId), observer); }

    public void systemMsg(String msg, Observer<BaseResponse> observer) { run(apiService.systemMsg(msg), observer); }

    // ---- home, rooms ----

    public void getHomeBannerList(Observer<BaseEntityResponse<BaseListResponse<HomeBannerResponse>>> observer) { run(apiService.getHomeBannerList(), observer); }

    public void roomLable(Observer<BaseLableponse<RoomLableBean>> observer) { run(apiService.roomLableResponse(), observer); }

    /**
     * The index list is filtered by a room label; getHomeRoomList below is filtered by a keyword.
     * Both are paged and return HomeRoomResponse rows.
     */
    public void getHomeIndexRoomList(int page, String roomLabel, Observer<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> observer) { run(apiService.getHomeIndexRoomList(page, roomLabel), observer); }

    public void getHomeRoomList(int page, String keyword, Observer<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> observer) { run(apiService.getHomeRoomList(page, keyword), observer); }

    public void checkCreateRoom(Observer<BaseEntityResponse<CheckCreateResponse>> observer) { run(apiService.checkCreateRoom(), observer); }

    public void getRoomBackground(Observer<BaseEntityResponse<RoomBackgroundResponse>> observer) { run(apiService.getRoomBackground(), observer); }

    /**
     * The int tree is passed to apiService.getLableBackground unchanged.
     */
    public void lableBackground(int tree, Observer<BaseEntityResponse<LableBgBean>> observer) { run(apiService.getLableBackground(tree), observer); }

    /**
     * Eight strings passed in this order; as with edit, a misplaced one compiles and is sent in
     * the wrong field.
     */
    public void createRoom(String name, String label, String cover, String category, String notice, String type, String background, String authKey, Observer<BaseEntityResponse<CreateRoomResponse>> observer) { run(apiService.createRoom(name, label, cover, category, notice, type, background, authKey), observer); }

    /**
     * Sends only the room id; the overload below also passes authKey.
     */
    public void enterRoom(String roomId, Observer<BaseEntityResponse<EnterRoomResponse>> observer) { run(apiService.enterRoom(roomId), observer); }

    public void enterRoom(String roomId, String authKey, Observer<BaseEntityResponse<EnterRoomResponse>> observer) { run(apiService.enterRoom(roomId, authKey), observer); }

    public void leaveRoom(String roomId, Observer<BaseResponse> observer) { run(apiService.leaveRoom(roomId), observer); }

    public void closeRoom(String roomId, Observer<BaseEntityResponse<CloseRoomResponse>> observer) { run(apiService.closeRoom(roomId), observer); }

    /**
     * The heartbeat answer carries a ComboBean, not just a status.
     */
    public void heartBeat(String roomId, Observer<BaseEntityResponse<ComboBean>> observer) { run(apiService.heartBeat(roomId), observer); }

    public void getRoomDetail(String roomId, Observer<BaseEntityResponse<RoomDetailResponse>> observer) { run(apiService.getRoomDetail(roomId), observer); }

    /**
     * Answers a plain BaseResponse, with no typed payload.
     */
    public void getRoomMicDetail(String roomId, Observer<BaseResponse> observer) { run(apiService.getRoomMicDetail(roomId), observer); }

    public void getRoomUserInfo(String roomId, String userId, Observer<BaseEntityResponse<RoomUserInfoResponse>> observer) { run(apiService.getRoomUserInfo(roomId, userId), observer); }

    public void getOnline(String roomId, int page, Observer<BaseEntityResponse<BaseEntityListResponse<OnlineBean>>> observer) { run(apiService.getOnline(roomId, page), observer); }

    /**
     * type is sent unchanged next to the room id.
     */
    public void getContribute(String roomId, String type, Observer<BaseEntityResponse<BaseListResponse<ContributeBean>>> observer) { run(apiService.getContribute(roomId, type), observer); }

    /**
     * Only the password is sent; room_auth_flg is left out, so an empty password opens the room.
     */
    public void setRoom(String roomId, String name, String background, boolean openSweet, String welcome, String authKey, Observer<BaseResponse> observer) { run(apiService.setRoom(roomId, name, background, openSweet ? "1" : "0", welcome, null, authKey), observer); }

    /**
     * Like the other setRoom but also sends label and cover. openSweet becomes "1" or "0", and
     * null fills the slot before authKey.
     */
    public void setRoom(String roomId, String name, String label, String cover, String background, boolean openSweet, String welcome, String authKey, Observer<BaseResponse> observer) { run(apiService.setRoom(roomId, name, label, cover, background, openSweet ? "1" : "0", welcome, null, authKey), observer); }

    /**
     * Sends only the notice text, with no room id.
     */
    public void noticeSet(String notice, Observer<BaseResponse> observer) { run(apiService.setRoomNotice(notice), observer); }

    public void setCollectionRoom(String action, String type, String dataId, Observer<BaseResponse> observer) { run(apiService.setCollection(action, type, dataId), observer); }

    public void sendRoomMsg(String roomId, String msg, Observer<BaseResponse> observer) { run(apiService.sendRoomMsg(roomId, msg), observer); }

    /**
     * The seat is sent as a string here; blockMic and countDown take it as an int.
     */
    public void seatUp(String roomId, String seat, Observer<BaseResponse> observer) { run(apiService.upSeat(roomId, seat), observer); }

    public void seatDown(String roomId, String seat, Observer<BaseResponse> observer) { run(apiService.downSeat(roomId, seat), observer); }

    /**
     * Goes to apiService.hostSeat with only the room id.
     */
    public void hostSeatUp(String roomId, Observer<BaseResponse> observer) { run(apiService.hostSeat(roomId), observer); }

    /**
     * Calls apiService.hoseSeatDown with the room id only. The overload below calls
     * apiService.hostSeatDown with a user id, a different method.
     */
    public void hostSeatDown(String roomId, Observer<BaseResponse> observer) { run(apiService.hoseSeatDown(roomId), observer); }

    public void hostSeatDown(String roomId, String userId, Observer<BaseResponse> observer) { run(apiService.hostSeatDown(roomId, userId), observer); }

    /**
     * userId comes first, then room and seat, as apiService.inviteSeatUp expects.
     */
    public void inViteSeatUp(String userId, String roomId, String seat, Observer<BaseResponse> observer) { run(apiService.inviteSeatUp(userId, roomId, seat), observer); }

    public void applyMicrophone(String roomId, Observer<BaseResponse> observer) { run(apiService.applyMicrophone(roomId), observer); }

    public void micControl(String roomId, String type, Observer<BaseResponse> observer) { run(apiService.micControl(roomId, type), observer); }

    /**
     * The admin variant of micControl: it adds the target userId in front of the room id.
     */
    public void adminMicControl(String userId, String roomId, String type, Observer<BaseResponse> observer) { run(apiService.adminMicControl(userId, roomId, type), observer); }

    /**
     * Goes to apiService.blockSeat with the seat as an int and action as given.
     */
    public void blockMic(String roomId, int seat, String action, Observer<BaseResponse> observer) { run(apiService.blockSeat(roomId, seat, action), observer); }

    /**
     * time is a string and seat an int, in this order, before room id and action.
     */
    public void countDown(String time, int seat, String roomId, String action, Observer<BaseResponse> observer) { run(apiService.countDown(time, seat, roomId, action), observer); }

    /**
     * Goes to apiService.clearLove with room then user.
     */
    public void clearSweet(String roomId, String userId, Observer<BaseResponse> observer) { run(apiService.clearLove(roomId, userId), observer); }

    public void kick(String roomId, String userId, Observer<BaseResponse> observer) { run(apiService.kick(roomId, userId), observer); }

    /**
     * The overload with action places it between room and user; the two-argument form sends no
     * action.
     */
    public void kick(String roomId, String action, String userId, Observer<BaseResponse> observer) { run(apiService.kick(roomId, action, userId), observer); }

    public void operateRoomBannedMsg(String userId, String type, String roomId, Observer<BaseResponse> observer) { run(apiService.operateRoomBannedMsg(userId, type, roomId), observer); }

    /**
     * userId first, then roomId, then type, passed straight to apiService.operateRoomAdmin.
     */
    public void operateRoomAdmin(String userId, String roomId, String type, Observer<BaseResponse> observer) { run(apiService.operateRoomAdmin(userId, roomId, type), observer); }

    public void blackAccount(String userId, String type, String roomId, Observer<BaseResponse> observer) { run(apiService.blackAccount(userId, type, roomId), observer); }

    /**
     * page comes before roomId here. The rows are SearchUserResponse, the type
     * RoomManagerControlFragment keeps in adminList.
     */
    public void getAdminList(int page, String roomId, Observer<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) { run(apiService.getAdminList(page, roomId), observer); }

    public void getBlackList(int page, String roomId, Observer<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) { run(apiService.getBlackList(page, roomId), observer); }

    /**
     * Goes to apiService.getRoomDetailList. value is the search text and type the user kind; it
     * returns SearchUserResponse rows like getAdminList.
     */
    public void getRoomManagerList(String roomId, String value, String type, int page, Observer<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) { run(apiService.getRoomDetailList(roomId, value, type, page), observer); }

    /**
     * The short form takes (roomId, actions). The long form below starts with page and puts roomId
     * third, so the two orders differ.
     */
    public void roomGiftLog(String roomId, String actions, Observer<BaseEntityResponse<GiftFlowBean>> observer) { run(apiService.getRoomGiftFlow(roomId, actions), observer); }

    public void roomGiftLog(String page, String actions, String roomId, String startTime, String endTime, Observer<BaseEntityResponse<GiftFlowBean>> observer) { run(apiService.getRoomGiftFlow(page, actions, roomId, startTime, endTime), observer); }

    /**
     * Goes to apiService.getInteraction; the method name here differs in spelling.
     */
    public void getInteration(Observer<BaseEntityResponse<InteractionResponse>> observer) { run(apiService.getInteraction(), observer); }

    public void interaction(String id, String roomId, Observer<BaseEntityResponse<InteractionBean>> observer) { run(apiService.interaction(id, roomId), observer); }

    // ---- gifts, smash egg ----

    public void getGiftList(Observer<BaseEntityResponse<BaseListResponse<GiftResponse>>> observer) { run(apiService.getGiftList(), observer); }

    /**
     * Returns the same GiftResponse type as getGiftList.
     */
    public void getBagGiftList(Observer<BaseEntityResponse<BaseListResponse<GiftResponse>>> observer) { run(apiService.getBagGiftList(), observer); }

    /**
     * num is a string. The bag variant below sends a bag id instead of a gift id, in the same
     * positions.
     */
    public void sendGift(String giftId, String num, String userId, String roomId, Observer<BaseEntityResponse<ValueResponse>> observer) { run(apiService.sendGift(giftId, num, userId, roomId), observer); }

    public void sendBagGift(String bagId, String num, String userId, String roomId, Observer<BaseEntityResponse<ValueResponse>> observer) { run(apiService.sendBagGift(bagId, num, userId, roomId), observer); }

    /**
     * Goes to apiService.batchSendGift; userIds is one string carrying all receivers.
     */
    public void sendBatchGift(String giftId, String num, String userIds, String roomId, Observer<BaseEntityResponse<ValueResponse>> observer) { run(apiService.batchSendGift(giftId, num, userIds, roomId), observer); }

    public void sendBatchBagGift(String bagId, String num, String userIds, String roomId, Observer<BaseEntityResponse<ValueResponse>> observer) { run(apiService.sendBatchBagGift(bagId, num, userIds, roomId), observer); }

    public void eggDetail(Observer<BaseEntityResponse<EggHomeBean>> observer) { run(apiService.eggDetail(), observer); }

    /**
     * num is an int here, as it is for purchaseHammer below.
     */
    public void smashEgg(int num, Observer<BaseEntityResponse<GiftBean>> observer) { run(apiService.smashEgg(num), observer); }

    public void purchaseHammer(int num, String roomId, Observer<BaseResponse> observer) { run(apiService.purchaseHammer(num, roomId), observer); }

    /**
     * Goes to apiService.configEgg with the int unchanged.
     */
    public void eggConfig(int eggConfig, Observer<BaseResponse> observer) { run(apiService.configEgg(eggConfig), observer); }

    /**
     * Goes to apiService.aggRecord; the method name here differs in spelling.
     */
    public void eggRecord(int page, Observer<BaseEntityResponse<BaseEntityListResponse<GiftRecordBean>>> observer) { run(apiService.aggRecord(page), observer); }

    // ---- 1v1 video calls ----

    public void videoToUser(String roomCategory, String toUserId, Observer<BaseEntityResponse<SingleConnect>> observer) { run(apiService.cameraApply(roomCategory, toUserId), observer); }

    /**
     * Goes to apiService.receiveApply with the camera id.
     */
    public void applyCamera(String cameraId, Observer<BaseEntityResponse<ApplyConnect>> observer) { run(apiService.receiveApply(cameraId), observer); }

    /**
     * Goes to apiService.refuseCamera; cancelCall, timeout and finishCall below all take the same
     * camera id.
     */
    public void refuse(String cameraId, Observer<BaseResponse> observer) { run(apiService.refuseCamera(cameraId), observer); }

    public void cancelCall(String cameraId, Observer<BaseResponse> observer) { run(apiService.cancelCall(cameraId), observer); }

    public void timeout(String cameraId, Observer<BaseResponse> observer) { run(apiService.timeout(cameraId), observer); }

    public void finishCall(String cameraId, Observer<BaseResponse> observer) { run(apiService.finishCall(cameraId), observer); }

    /**
     * Goes to apiService.heatBeatChat; unlike heartBeat it returns only a plain BaseResponse.
     */
    public void heatBeatChat(String roomId, Observer<BaseResponse> observer) { run(apiService.heatBeatChat(roomId), observer); }

    public void enterOneToOneRoom(String roomId, Observer<BaseEntityResponse<SingleEnterRoomResponse>> observer) { run(apiService.enterOneToOneRoom(roomId), observer); }

    /**
     * Takes no page argument, unlike the other list calls here.
     */
    public void getPhoneRecordList(Observer<BaseEntityResponse<BaseEntityListResponse<PhoneRecordBean>>> observer) { run(apiService.getPhoneRecordList(), observer); }

    public void deleteCall(String id, Observer<BaseResponse> observer) { run(apiService.deleteCall(id), observer); }

    /**
     * A list kind as the server names it: the constant without its prefix, in lower case, e.g.
     * CLOSE_LIST_TYPE_WEEK gives "week" and BROADCASTER_NEW gives "new".
     */
    private static String enumKey(Enum<?> type, String prefix) {
        // Cuts prefix.length() characters without checking that the name starts with prefix. A
        // name shorter than the prefix throws StringIndexOutOfBoundsException. For "BROADCASTER_"
        // the first 12 characters are dropped.
        return type.name().substring(prefix.length()).toLowerCase();
    }

    /**
     * The wallet detail kind as the server names it: "coin" (金币), "dot" (钻石) or "bag" (背包).
     */
    private static String walletDetailKey(EWalletDetailType type) {
        // A null type throws NullPointerException. Any constant other than the diamond and bag
        // ones, including one added later, falls to "coin".
        switch (type) {
            case WALLET_DETAIL_DIAMOND_TYPE:
                return "dot";
            case WALLET_DETAIL_BAG_TYP:
                return "bag";
            default:
                return "coin";
        }
    }
}
