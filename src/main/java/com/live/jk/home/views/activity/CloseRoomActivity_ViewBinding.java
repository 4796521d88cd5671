/*
 * ButterKnife-style binder for CloseRoomActivity. The constructor looks up each required view in
 * the source and assigns it to the activity's fields, then wires the backHome click through a
 * debouncing listener. unbind nulls those fields, detaches the listener and clears target, so a
 * second unbind throws.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

public class CloseRoomActivity_ViewBinding implements Unbinder {
  public CloseRoomActivity target;

  public View backHomeView;

  public CloseRoomActivity_ViewBinding(CloseRoomActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CloseRoomActivity_ViewBinding(final CloseRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type. The
    // quoted description is used in that error message.
    target.imgLivePortrait = Utils.findRequiredViewAsType(source, R.id.live_portrait, "field 'imgLivePortrait'", ImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.txt_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvLiveDuration = Utils.findRequiredViewAsType(source, R.id.live_duration, "field 'tvLiveDuration'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.watchNum, "field 'tvWatchNum'", TextView.class);
    target.tvAddFans = Utils.findRequiredViewAsType(source, R.id.add_fans, "field 'tvAddFans'", TextView.class);
    target.tvRewradCoin = Utils.findRequiredViewAsType(source, R.id.reward_coin, "field 'tvRewradCoin'", TextView.class);
    target.linCircleShare = Utils.findRequiredViewAsType(source, R.id.ll0_share, "field 'linCircleShare'", LinearLayout.class);
    target.linFriendShare = Utils.findRequiredViewAsType(source, R.id.ll1_share, "field 'linFriendShare'", LinearLayout.class);
    target.linQQShare = Utils.findRequiredViewAsType(source, R.id.ll2_share, "field 'linQQShare'", LinearLayout.class);
    // Kept in backHomeView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.backHome, "method 'backHome'");
    backHomeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap does not run
    // backHome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
  }

  @Override
  public void unbind() {
    CloseRoomActivity target = this.target;
    // Because target is cleared right after this check, unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLivePortrait = null;
    target.tvPeopleName = null;
    target.tvLiveDuration = null;
    target.tvWatchNum = null;
    target.tvAddFans = null;
    target.tvRewradCoin = null;
    target.linCircleShare = null;
    target.linFriendShare = null;
    target.linQQShare = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
