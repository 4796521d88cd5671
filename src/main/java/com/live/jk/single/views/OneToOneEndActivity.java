/*
 * Shows the summary screen after a one-to-one call, using Intent extras for the mode, both
 * participants' info and the call length. Mode 1 shows earnings and the caller's profile, and any
 * other mode shows spending and the anchor's profile. The follow icon and the isFollowing flag
 * start from the shown party's follower_status. Clicking the icon runs toggleAttention, which
 * sends an attention or cancel-attention request with callbacks that receive this activity. The
 * review button opens WalletDetailActivity with a mode-dependent ITEM_CHECK value.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.net.ApiFactory;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.ActivityNavigator;
import unnamed.AttentionCallback;
import unnamed.CancelAttentionCallback;
import unnamed.ImageLoader;

public class OneToOneEndActivity extends AppCompatActivity {

  /**
   * True when the shown party's follower_status is 0; toggleAttention reads it to pick
   * cancelAttention or attention.
   */
  public boolean isFollowing = false;

  public TextView tvCurrentEarn, tvPhoneEarn, tvGiftEarn, tvLiveTime, tvUserName, tvLeft, tvMid, tvRight;

  public ImageView imgAttention;
  public RoundedImageView imgAvatar;

  /**
   * Read from the AUTH_TAG extra, where 1 selects the earnings layout and any other value,
   * including the default 0, selects spending.
   */
  public int callMode;

  public Button btnReview;

  public ChatTextMessage.DataBean.UserInfo userInfo;
  public ChatTextMessage.DataBean.AnchorInfo anchorInfo;
  public String callSeconds;

  /**
   * Sets isFollowing and returns the same value, so the caller can use the assignment inline.
   */
  public static boolean setFollowing(OneToOneEndActivity activity, boolean following) {
    activity.isFollowing = following;
    return following;
  }

  /**
   * Exposes the follow icon so code outside this class can change its image.
   */
  public static ImageView getImgAttention(OneToOneEndActivity activity) {
    return activity.imgAttention;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_one_to_one_end);
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    // 1: show earnings, otherwise show spending
    callMode = getIntent().getIntExtra("AUTH_TAG", 0);

    tvLeft = findViewById(R.id.left_str);
    tvMid = findViewById(R.id.mid_str);
    tvRight = findViewById(R.id.right_str);

    imgAvatar = findViewById(R.id.iv_user_avatar);
    tvLiveTime = findViewById(R.id.live_time);
    tvUserName = findViewById(R.id.user_name);
    imgAttention = findViewById(R.id.img_attention);
    tvLiveTime = findViewById(R.id.live_time);
    tvCurrentEarn = findViewById(R.id.current_earn);
    tvGiftEarn = findViewById(R.id.gift_earn);
    tvPhoneEarn = findViewById(R.id.phone_earn);

    btnReview = findViewById(R.id.btn_review);

    // Either extra may be absent; each branch below checks only one of them before reading fields.
    userInfo = (ChatTextMessage.DataBean.UserInfo) getIntent().getSerializableExtra("USER_INFO");
    anchorInfo = (ChatTextMessage.DataBean.AnchorInfo) getIntent().getSerializableExtra("ANCHOR_INFO");
    callSeconds = getIntent().getStringExtra("CALLSEC");

    imgAttention.setOnClickListener(v -> {
    });

    // Mode 1 checks userInfo but reads earnings from anchorInfo, so both extras are needed once
    // userInfo is present.
    if (callMode == 1) {
      tvLeft.setText("本次收益");
      tvMid.setText("通话收益");
      tvRight.setText("礼物收益");
      btnReview.setText("查看钻石明细");
      if (userInfo != null) {
        // callSeconds must be a decimal string, because a null or non-numeric CALLSEC extra makes
        // parseLong throw here.
        tvLiveTime.setText(new StringBuilder("通话时长:")
            .append(ImageLoader.formatDuration(Long.parseLong(callSeconds))));
        tvPhoneEarn.setText(anchorInfo.getTotal_live_dot() + "");
        tvGiftEarn.setText(anchorInfo.getGift_dot() + "");
        // The cast makes this float addition before the string concatenation, so a gift value of 3
        // and a live value of 5 display as "8.0", not "35".
        tvCurrentEarn.setText((float) anchorInfo.getGift_dot() + anchorInfo.getTotal_live_dot() + "");
        ImageLoader.loadImage(this, imgAvatar, userInfo.getUser_avatar());
        tvUserName.setText(userInfo.getUser_nickname());
        imgAttention.setImageResource(userInfo.getFollower_status() == 1 ? R.drawable.ic_unattention : R.drawable.ic_attention);
        // follower_status 1 shows ic_unattention and leaves isFollowing false; 0 shows
        // ic_attention and sets it true.
        isFollowing = userInfo.getFollower_status() == 0;
      }
    } else {
      // The spending branch mirrors mode 1 with the roles swapped: it checks anchorInfo, reads
      // coin totals from userInfo and shows the anchor's profile.
      tvLeft.setText("本次消费");
      tvMid.setText("通话消费");
      tvRight.setText("礼物消费");
      btnReview.setText("查看金币明细");
      if (anchorInfo != null) {
        tvLiveTime.setText(new StringBuilder("通话时长:")
            .append(ImageLoader.formatDuration(Long.parseLong(callSeconds))));
        tvPhoneEarn.setText(userInfo.getTotal_coin() + "");
        tvGiftEarn.setText(userInfo.getGift_coin() + "");
        tvCurrentEarn.setText((float) userInfo.getGift_coin() + userInfo.getTotal_coin() + "");
        ImageLoader.loadImage(this, imgAvatar, anchorInfo.getUser_avatar());
        tvUserName.setText(anchorInfo.getUser_nickname());
        imgAttention.setImageResource(anchorInfo.getFollower_status() == 1 ? R.drawable.ic_unattention : R.drawable.ic_attention);
        isFollowing = anchorInfo.getFollower_status() == 0;
      }
    }

    // Both branches open the same screen and differ only in the ITEM_CHECK value, 11112 in mode 1
    // and 11111 otherwise.
    btnReview.setOnClickListener(v -> {
      if (callMode == 1) {
        Intent intent = new Intent(OneToOneEndActivity.this, WalletDetailActivity.class);
        intent.putExtra("ITEM_CHECK", 11112);
        startActivity(intent);
      } else {
        Intent intent = new Intent(OneToOneEndActivity.this, WalletDetailActivity.class);
        intent.putExtra("ITEM_CHECK", 11111);
        startActivity(intent);
      }
    });
    // 关注用户
    imgAttention.setOnClickListener(v -> toggleAttention());
  }

  public void toMain(View v) {
    ActivityNavigator.startActivityOf(OneToOneEndActivity.this, MainActivity.class);
  }

  /**
   * The request is only sent in mode 1, using userInfo's id as a string; in any other mode a click
   * does nothing. userInfo must be non-null here.
   */
  public void toggleAttention() {
    if (callMode == 1) {
      if (isFollowing) {
        ApiFactory.getInstance().cancelAttention("" + userInfo.getUser_id(), new CancelAttentionCallback(this));
      } else {
        ApiFactory.getInstance().attention("" + userInfo.getUser_id(), new AttentionCallback(this));
      }
    }
  }
}
