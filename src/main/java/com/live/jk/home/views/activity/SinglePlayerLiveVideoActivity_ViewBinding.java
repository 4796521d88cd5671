/*
 * Binds SinglePlayerLiveVideoActivity. The constructor finds eight required views under the root,
 * stores them on the activity and attaches debounced click handlers on back and iv_menu that call
 * back and menuClick. The two clicked views are kept here so unbind, which may run only once, can
 * remove their listeners after clearing the activity's fields.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SinglePlayerLiveVideoActivity_ViewBinding implements Unbinder {
  public SinglePlayerLiveVideoActivity target;

  public View view626;

  public View view722;

  public SinglePlayerLiveVideoActivity_ViewBinding(SinglePlayerLiveVideoActivity target) {
    // Searches the window's decor view, so it must be called after the activity sets its content.
    this(target, target.getWindow().getDecorView());
  }

  public SinglePlayerLiveVideoActivity_ViewBinding(final SinglePlayerLiveVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", FrameLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_single_player_live_video, "field 'tvTitle'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
    target.tvCollecttion = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollecttion'", TextView.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'menuClick'");
    view722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
  }

  @Override
  public void unbind() {
    SinglePlayerLiveVideoActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.smashEgg = null;
    target.relativeLayout = null;
    target.tvTitle = null;
    target.tvRoomInfo = null;
    target.imgBg = null;
    target.tvCollecttion = null;
    target.imgSvg = null;

    view626.setOnClickListener(null);
    view626 = null;
    view722.setOnClickListener(null);
    view722 = null;
  }
}
