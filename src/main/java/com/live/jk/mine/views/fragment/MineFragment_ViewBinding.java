/*
 * Connects MineFragment's layout to the fragment. The constructor looks up ten display views by
 * id, casts them and stores them in the fragment's fields. It then gives click listeners, built
 * from this binding and the fragment, to fourteen clickable views and keeps each view in its own
 * field. The img_switch view is only assigned here; its click listener comes from
 * MineFragment.init. unbind clears the fragment's view fields and removes the fourteen click
 * listeners, and it throws if it is called a second time.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.LevelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.ClickBroadcasterCertificationListener;
import unnamed.MineAttentionClickListener;
import unnamed.MineBagClickListener;
import unnamed.MineBeautyClickListener;
import unnamed.MineComplaintClickListener;
import unnamed.MineFansClickListener;
import unnamed.MineFragmentEditClickListener;
import unnamed.MineFriendClickListener;
import unnamed.MineIntimacyClickListener;
import unnamed.MineInviteClickListener;
import unnamed.MineLevelClickListener;
import unnamed.MinePayClickListener;
import unnamed.MineSettingClickListener;
import unnamed.MineWalletClickListener;

/**
 * Each click listener receives this binding and the fragment; the description string beside each
 * lookup names the fragment method meant for that tap.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    public MineFragment target;
    /**
     * The fourteen stored views exist only so that unbind can remove the listeners this
     * constructor set.
     */
    public View viewEdit;
    public View viewPay;
    public View viewFriend;
    public View viewAttention;
    public View viewFans;
    public View viewWallet;
    public View viewBag;
    public View viewIntimacy;
    public View viewBroadcasterCertification;
    public View viewInvite;
    public View viewBeauty;
    public View viewComplaint;
    public View viewSetting;
    public View viewLevel;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up, stored in its field, and then given its
        // listener.
        View view;
        // findRequiredViewAsType looks the view up and casts it in one step; if the lookup fails,
        // the error quotes the description string.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'ivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_mine, "field 'tvName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_mine, "field 'tvLevel'", LevelLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_mine, "field 'tvId'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_value_mine, "field 'tvMoney'", TextView.class);
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_value_mine, "field 'tvDiamonds'", TextView.class);
        target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend_mine, "field 'tvFriend'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention_mine, "field 'tvAttention'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_mine, "field 'tvFans'", TextView.class);
        // Only the field is assigned here; the switch's click listener is set in
        // MineFragment.init, so unbind leaves it in place.
        target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
        // The order of lookups has no effect on the result; each view gets exactly one listener.
        view = Utils.findRequiredView(source, R.id.iv_edit_mine, "method 'clickEdit'");
        viewEdit = view;
        view.setOnClickListener(new MineFragmentEditClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.cl_money_mine, "method 'clickPay'");
        viewPay = view;
        view.setOnClickListener(new MinePayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_friend_mine, "method 'friendMine'");
        viewFriend = view;
        view.setOnClickListener(new MineFriendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_attention_mine, "method 'attentionMine'");
        viewAttention = view;
        view.setOnClickListener(new MineAttentionClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_fans_mine, "method 'fansMine'");
        viewFans = view;
        view.setOnClickListener(new MineFansClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_wallet_mine, "method 'clickWallet'");
        viewWallet = view;
        view.setOnClickListener(new MineWalletClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_bag_mine, "method 'clickBag'");
        viewBag = view;
        view.setOnClickListener(new MineBagClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_intimacy_list_mine, "method 'clickIntimacy'");
        viewIntimacy = view;
        view.setOnClickListener(new MineIntimacyClickListener(this,target));
        // The certification row's listener leads to the branch on certStatus in
        // clickBroadcasterCertification.
        view = Utils.findRequiredView(source, R.id.rl_broadcaster_certification_mine, "method 'clickBroadcasterCertification'");
        viewBroadcasterCertification = view;
        view.setOnClickListener(new ClickBroadcasterCertificationListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_invite_make_money_mine, "method 'clickInviteMakeMoney'");
        viewInvite = view;
        view.setOnClickListener(new MineInviteClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_beauty_mine, "method 'clickBeauty'");
        viewBeauty = view;
        view.setOnClickListener(new MineBeautyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_complaint_mine, "method 'clickComplaint'");
        viewComplaint = view;
        view.setOnClickListener(new MineComplaintClickListener(this,target));
        // The setting row's listener leads to clickSetting, which reads fields cached by
        // showUserInfo.
        view = Utils.findRequiredView(source, R.id.rl_setting_mine, "method 'clickSetting'");
        viewSetting = view;
        view.setOnClickListener(new MineSettingClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_broadcaster_level_mine, "method 'clickLevel'");
        viewLevel = view;
        view.setOnClickListener(new MineLevelClickListener(this,target));
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind stops here, before it touches views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, fragment methods that use them, such as showUserInfo,
        // refreshSwitchImage and onActivityResult, must not run.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvLevel = null;
        target.tvId = null;
        target.tvMoney = null;
        target.tvDiamonds = null;
        target.tvFriend = null;
        target.tvAttention = null;
        target.tvFans = null;
        target.imgSwitch = null;

        // Each listener is removed before its view reference is dropped, so taps after unbind no
        // longer reach the fragment.
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewFriend.setOnClickListener(null);
        viewFriend = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewFans.setOnClickListener(null);
        viewFans = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewBag.setOnClickListener(null);
        viewBag = null;
        viewIntimacy.setOnClickListener(null);
        viewIntimacy = null;
        viewBroadcasterCertification.setOnClickListener(null);
        viewBroadcasterCertification = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewBeauty.setOnClickListener(null);
        viewBeauty = null;
        viewComplaint.setOnClickListener(null);
        viewComplaint = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewLevel.setOnClickListener(null);
        viewLevel = null;
    }
}
