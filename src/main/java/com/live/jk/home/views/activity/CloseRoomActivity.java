/*
 * Shows the end-of-live summary. It reads a CloseRoomResponse from the intent and fills in the
 * host avatar, nickname, duration, online count, new fans and gift coins. If the response carries
 * no user, it posts an EventMessage and closes. The back button returns to MainActivity.
 * ButterKnife binds the views and the click through the generated binding class.
 */
package com.live.jk.home.views.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.CloseRoomContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.CloseRoomPresenter;
import com.live.jk.main.views.activity.MainActivity;

import unnamed.EventMessage;
import unnamed.ImageLoader;

public class CloseRoomActivity extends BaseActivity<CloseRoomPresenter> implements CloseRoomContract.View {

    @BindView(R.id.live_portrait)
    public ImageView imgLivePortrait;
    @BindView(R.id.txt_people_name)
    public TextView tvPeopleName;
    @BindView(R.id.live_duration)
    public TextView tvLiveDuration;
    @BindView(R.id.watchNum)
    public TextView tvWatchNum;
    @BindView(R.id.add_fans)
    public TextView tvAddFans;
    @BindView(R.id.reward_coin)
    public TextView tvRewradCoin;
    @BindView(R.id.ll0_share)
    public LinearLayout linCircleShare;
    @BindView(R.id.ll1_share)
    public LinearLayout linFriendShare;
    @BindView(R.id.ll2_share)
    public LinearLayout linQQShare;

    @Override
    public CloseRoomPresenter initPresenter() {
        return new CloseRoomPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_room;

    }

    /**
     * Intentionally empty; the presenter is supplied through initPresenter instead.
     */
    public void setPresenter(CloseRoomPresenter presenter) {

    }


    @OnClick(R.id.backHome)
    public void backHome() {
        // Finishing after the launch keeps this summary out of the back stack.
        launchActivity(MainActivity.class);
        this.finish();
    }

    @Override
    public void init() {
        // The caller must put a CloseRoomResponse under this key; the next line dereferences it
        // without a null check.
        CloseRoomResponse responseEntity = (CloseRoomResponse) getIntent().getSerializableExtra("0x001");

        // Live statistics are shown only when a user is present, and in that case getLive must be
        // non-null as well.
        if (responseEntity.getUser() != null) {
            ImageLoader.load(imgLivePortrait, responseEntity.getUser().getUser_avatar());
            tvPeopleName.setText(responseEntity.getUser().getUser_nickname());
            tvLiveDuration.setText("本场时长：" + responseEntity.getLive().getTime());
            // Appending "" turns each value into a String, so setText never treats a number as a
            // string resource id.
            tvWatchNum.setText(responseEntity.getLive().getRoom_online_count() + "");
            tvAddFans.setText(responseEntity.getLive().getNew_fans() + "");
            tvRewradCoin.setText(responseEntity.getLive().getGift_coin() + "");
        } else {
            // Without a user, an EventMessage with code 1111 is posted and the screen closes at
            // once.
            ImageLoader.post(new EventMessage(1111));
            finish();
        }
        // The listener is empty, so a tap on this share row is consumed without any action.
        linCircleShare.setOnClickListener(view -> {
        });
    }
}
