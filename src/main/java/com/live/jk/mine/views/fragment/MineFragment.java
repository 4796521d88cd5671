/*
 * Shows the signed-in user's profile page and routes its many tap targets to other screens.
 * showUserInfo takes a UserInfoResponse, fills the text views, and caches values such as coin,
 * diamonds, nickname, phone, openids, share link, anchor flag and camera flag. Later click
 * handlers pass these cached values on as intent extras. setCertifyResponse supplies the
 * certification data that clickBroadcasterCertification checks. The presenter is asked for fresh
 * user info each time the fragment is shown again. Screens started with request code 152 report
 * changes back through onActivityResult with result code 153.
 */
package com.live.jk.mine.views.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.LevelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BaseMvpFragment;
import unnamed.MineView;
import unnamed.ToastUtil;
import unnamed.MinePresenter;
import unnamed.ImageLoader;

/**
 * 我的页面
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView ivAvatar;

    @BindView(R.id.tv_name_mine)
    public TextView tvName;

    @BindView(R.id.tv_level_mine)
    public LevelLayout tvLevel;

    @BindView(R.id.tv_id_mine)
    public TextView tvId;

    @BindView(R.id.tv_money_value_mine)
    public TextView tvMoney;

    @BindView(R.id.tv_diamonds_value_mine)
    public TextView tvDiamonds;

    @BindView(R.id.tv_friend_mine)
    public TextView tvFriend;

    @BindView(R.id.tv_attention_mine)
    public TextView tvAttention;

    @BindView(R.id.tv_fans_mine)
    public TextView tvFans;

    @BindView(R.id.img_switch)
    public ImageView imgSwitch;

    /**
     * Set by setCertifyResponse or onActivityResult. Null, empty or "N" means not certified; "Y"
     * and "C" open the status screen; any other value shows an error toast.
     */
    public String certStatus;
    /**
     * coin and diamonds are copied from the last showUserInfo; they stay null until it runs and
     * are passed on as they are to InviteActivity.
     */
    public String coin;
    public String diamonds;
    /**
     * Null until the first showUserInfo; clickSetting reads it.
     */
    public UserInfoResponse userInfo;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        // The font loaded from assets is applied to the five numeric fields only.
        Typeface fontType = Typeface.createFromAsset(getContext().getAssets(), "DIN-Medium.otf");
        tvFriend.setTypeface(fontType);
        tvMoney.setTypeface(fontType);
        tvDiamonds.setTypeface(fontType);
        tvAttention.setTypeface(fontType);
        tvFans.setTypeface(fontType);

        // Flips cameraOn at once and sends the new status: "D" when turning on, "N" when turning
        // off, the same letters showUserInfo reads. The switch image is not changed here;
        // showUserInfo or refreshSwitchImage redraw it.
        imgSwitch.setOnClickListener(v->{
            String cameraStatus;
            if(cameraOn){
                cameraOn = false;
                cameraStatus = "N";
            }else{
                cameraOn = true;
                cameraStatus = "D";
            }

            presenter.changeConfig2(cameraStatus);

        });

    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    /**
     * 点击美颜执行
     */
    @OnClick(R.id.rl_beauty_mine)
    public void clickBeauty(){
        startActivity(new Intent(getActivity(), SkinCareActivity.class));
    }

    /**
     * 点击主播认证执行
     */
    @OnClick(R.id.rl_broadcaster_certification_mine)
    public void clickBroadcasterCertification(){
        // certifyResponse stays null until setCertifyResponse is called, so a tap before then
        // shows only a toast.
        if (certifyResponse == null) {
            ToastUtil.show("请先获取用户信息");
        } else {
            // For example, a status of "" or "N" opens the certification form with request code
            // 152, and its result comes back through onActivityResult. A status of "Y" or "C"
            // opens the status screen with that status.
            if (TextUtils.isEmpty(certStatus) || "N".equals(certStatus)) {
                Intent intent = new Intent(activity, BroadcasterCertificationActivity.class);
                intent.putExtra("0x014", certifyResponse);
                startActivityForResult(intent, 152);
            } else if("Y".equals(certStatus)){
                startActivity(new Intent(activity, CertStatusActivity.class)
                        .putExtra("0x015", certStatus));
            } else if ("C".equals(certStatus)){
                startActivity(new Intent(activity, CertStatusActivity.class)
                        .putExtra("0x015", certStatus));
            }else{
                ToastUtil.show("认证状态异常，请重新获取用户信息");
            }
        }


    }

    /**
     * 点击充值执行
     */
    @OnClick(R.id.cl_money_mine)
    public void clickPay(){
        // launchActivity takes only the target class, so no extras are sent to these screens.
        launchActivity(PayActivity.class);
    }

    /**
     * 点击亲密度执行
     */
    @OnClick(R.id.rl_intimacy_list_mine)
    public void clickIntimacy(){
        // Reads the id and nickname from UserManager rather than from the fields cached by
        // showUserInfo.
        startActivity(new Intent(activity,CloseListActivity.class)
                .putExtra("0x001",UserManager.getInstance().getUserId())
                .putExtra("0x025",UserManager.getInstance().getNickName())
        );
    }

    /**
     * 点击举报投诉执行
     */
    @OnClick(R.id.rl_complaint_mine)
    public void clickComplaint(){
        launchActivity(FeedbackActivity.class);
    }

    /**
     * 点击邀请赚钱执行
     */
    @OnClick(R.id.rl_invite_make_money_mine)
    public void clickInviteMakeMoney(){
        // All five values come from the last showUserInfo; before it runs, each extra is null.
        startActivity(new Intent(activity, InviteActivity.class)
                .putExtra("0x002",coin)
                .putExtra("0x003",diamonds)
                .putExtra("0x025",nickName)
                .putExtra("0x026",userNumber)
                .putExtra("0x027",shareUrl)
        );
    }

    /**
     * 点击设置执行
     */
    @OnClick(R.id.rl_setting_mine)
    public void clickSetting(){
        // AUTH_TAG carries the anchor flag for certified anchors and the user certification flag
        // otherwise; before the user info has come, no flag is passed.
        if(anchorCertified) {
            // anchorCertified becomes true only inside showUserInfo, so userInfo is non-null in
            // this branch.
            startActivity(new Intent(activity, SettingActivity.class)
                    .putExtra("0x028", phone)
                    .putExtra("0x029", wxOpenId)
                    .putExtra("AUTH_TAG", userInfo.getAnchor_certification_flg())
                    .putExtra("IS_AUTH", anchorCertified)
                    .putExtra("0x030", qqOpenId)
            );
        }else{
            startActivity(new Intent(activity, SettingActivity.class)
                    .putExtra("0x028", phone)
                    .putExtra("0x029", wxOpenId)
                    .putExtra("AUTH_TAG", userInfo == null ? null : userInfo.getUser_certification_flg())
                    .putExtra("IS_AUTH", anchorCertified)
                    .putExtra("0x030", qqOpenId)
            );
        }
    }

    /**
     * 点击背包执行
     */
    @OnClick(R.id.rl_bag_mine)
    public void clickBag(){
        launchActivity(BagActivity.class);
    }

    /**
     * 点击钱包执行
     */
    @OnClick(R.id.rl_wallet_mine)
    public void clickWallet() {
        launchActivity(WalletActivity.class);
    }

    /**
     * 点击等级执行
     */
    @OnClick(R.id.rl_broadcaster_level_mine)
    public void clickLevel() {
        startActivity(new Intent(getContext(), LevelActivity.class));
    }

    /**
     * 点击编辑资料执行
     */
    @OnClick(R.id.iv_edit_mine)
    public void clickEdit() {
        Intent intent = new Intent(activity, EditActivity.class);
        // Uses the same request code 152 as the certification form, so onActivityResult handles
        // results from both screens in one branch.
        startActivityForResult(intent, 152);
    }

    /**
     * 关注执行
     */
    @OnClick(R.id.ll_attention_mine)
    public void attentionMine() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        //记录是通过我的界面――关注跳转到好友列表页面的
        intent.putExtra("0x003", 1);
        startActivity(intent);
    }

    /**
     * 粉丝执行
     */
    @OnClick(R.id.ll_fans_mine)
    public void fansMine() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        //记录是通过我的界面――粉丝跳转到好友列表页面的
        intent.putExtra("0x003", 2);
        startActivity(intent);
    }

    /**
     * 好友执行
     */
    @OnClick(R.id.ll_friend_mine)
    public void friendMine() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        //记录是通过我的界面――好友跳转到好友列表页面的
        intent.putExtra("0x003", 0);
        // The three contact entries differ only in the "0x003" value: 0 for friends, 1 for
        // attention and 2 for fans.
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //当不是隐藏状态时，重新获取数据
        if(!hidden) {
            // onHiddenChanged fires only when the hidden state changes, so a refetch happens each
            // time the fragment is shown again after being hidden.
            presenter.getUserInfo();
        }
    }

    //记录用户是否已通过主播认证
    public boolean anchorCertified = false;

    //记录摄像头是否是开启状态
    public boolean cameraOn = false;

    //用户昵称
    public String nickName;

    //用户ID
    public String userNumber;

    //分享链接
    public String shareUrl;

    //用户手机号
    public String phone;

    //微信openid
    public String wxOpenId;

    //QQ openid
    public String qqOpenId;

    /**
     * equals is called on the anchor flag and the camera status, so both must be non-null. "Y"
     * sets anchorCertified and "D" sets cameraOn, and the switch image is redrawn to match.
     */
    public void showUserInfo(UserInfoResponse userInfoResponse) {
        this.userInfo = userInfoResponse;
        this.anchorCertified = userInfoResponse.getAnchor_certification_flg().equals("Y");
        this.cameraOn = userInfoResponse.getCamera().getStatus().equals("D");
        imgSwitch.setImageResource(cameraOn?R.drawable.ic_switch_open:R.drawable.ic_switch_close);
        coin = userInfoResponse.getCoin();
        diamonds = userInfoResponse.getDot();//钻石
        nickName = userInfoResponse.getUser_nickname();
        userNumber = userInfoResponse.getUser_number();
        shareUrl = userInfoResponse.getShare_url();
        phone = userInfoResponse.getUser_phone();
        wxOpenId =  userInfoResponse.getUser_wx_openid();
        qqOpenId =  userInfoResponse.getUser_qq_openid();

        ImageLoader.setupViews(new View[]{tvName});
        // A null or empty nickname shows the placeholder text instead.
        if(TextUtils.isEmpty(nickName)){
            tvName.setText("未知");
        }else{
            tvName.setText(nickName);
        }

        // The numeric level is handed straight to LevelLayout.
        int rank = userInfoResponse.getIntLevel();

        tvLevel.setLevel(rank);
        tvId.setText(userInfoResponse.getUser_number());
        tvMoney.setText(coin);
        tvDiamonds.setText(diamonds);
        tvFriend.setText(userInfoResponse.getFriend());
        tvAttention.setText(userInfoResponse.getAttention());
        tvFans.setText(userInfoResponse.getFans());
        ImageLoader.loadAvatar(activity,ivAvatar,userInfoResponse.getUser_avatar());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent changes nothing, whatever its codes are.
        if(data == null){
            return;
        }
        // Each extra is applied only if it is non-empty, so a screen that returns only some keys
        // leaves the rest as they were. For example, a returned status of "C" updates certStatus,
        // and the next certification tap then opens the status screen.
        if(requestCode == 152 && resultCode == 153){
            //本页面刷新的是头像、昵称、手机号、认证状态
            String userNickName = data.getStringExtra("0x005");
            String userAvatar = data.getStringExtra("0x006");
            String resPhone = data.getStringExtra("0x028");
            String status = data.getStringExtra("0x016");

            if(!TextUtils.isEmpty(userNickName)) {
                tvName.setText(userNickName);
            }

            if(!TextUtils.isEmpty(userAvatar)) {
                ImageLoader.loadImage(activity,ivAvatar,userAvatar);
            }

            if(!TextUtils.isEmpty(resPhone)){
                phone = resPhone;
            }

            if(!TextUtils.isEmpty(status)) {
                certStatus = status;
            }
        }
    }

    public CertifyResponse certifyResponse;

    /**
     * certifyResponse must be non-null. Its status replaces any certStatus set earlier by
     * onActivityResult.
     */
    public void setCertifyResponse(CertifyResponse certifyResponse) {
        this.certifyResponse = certifyResponse;
        this.certStatus = certifyResponse.getStatus();
    }

    public void refreshSwitchImage(){
        // The toggle listener in init does not change the image, so this redraws the switch from
        // the current cameraOn value.
        imgSwitch.setImageResource(cameraOn?R.drawable.ic_switch_open:R.drawable.ic_switch_close);
    }

}
