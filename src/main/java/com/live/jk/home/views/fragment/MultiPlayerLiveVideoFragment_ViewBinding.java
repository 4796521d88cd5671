/*
 * Attaches the fragment's seat layouts and bottom bar to their views and later detaches them. The
 * constructor looks each view up in source and writes it into the target's fields, keeping seat
 * 0's view for its click handler. unbind clears the fields and that listener, and can run only
 * once per binding.
 */
package com.live.jk.home.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.MultiBroadcasterLayout;
import com.live.jk.widget.RoomBottomLayout;

/**
 * Binds the four broadcaster seats and the bottom bar of MultiPlayerLiveVideoFragment; a tap on
 * seat 0 goes to micOnIndex0.
 */
public class MultiPlayerLiveVideoFragment_ViewBinding implements Unbinder {
  public MultiPlayerLiveVideoFragment target;

  public View viewSeat0;

  public MultiPlayerLiveVideoFragment_ViewBinding(final MultiPlayerLiveVideoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife throws if the view is absent, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.bl_0_multi_player_live_video, "field 'broadcasterLayout0' and method 'micOnIndex0'");
    target.broadcasterLayout0 = Utils.castView(view, R.id.bl_0_multi_player_live_video, "field 'broadcasterLayout0'", MultiBroadcasterLayout.class);
    // Kept so unbind can remove the click listener.
    viewSeat0 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches micOnIndex0 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.micOnIndex0();
      }
    });
    target.broadcasterLayout1 = Utils.findRequiredViewAsType(source, R.id.bl_1_multi_player_live_video, "field 'broadcasterLayout1'", MultiBroadcasterLayout.class);
    target.broadcasterLayout2 = Utils.findRequiredViewAsType(source, R.id.bl_2_multi_player_live_video, "field 'broadcasterLayout2'", MultiBroadcasterLayout.class);
    target.broadcasterLayout3 = Utils.findRequiredViewAsType(source, R.id.bl_3_multi_player_live_video, "field 'broadcasterLayout3'", MultiBroadcasterLayout.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
  }

  @Override
  public void unbind() {
    MultiPlayerLiveVideoFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasterLayout0 = null;
    target.broadcasterLayout1 = null;
    target.broadcasterLayout2 = null;
    target.broadcasterLayout3 = null;
    target.roomBottomLayout = null;

    viewSeat0.setOnClickListener(null);
    viewSeat0 = null;
  }
}
