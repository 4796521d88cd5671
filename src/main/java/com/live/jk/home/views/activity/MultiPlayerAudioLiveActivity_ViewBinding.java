/*
 * Binds the multi-player audio room screen's views into fields of MultiPlayerAudioLiveActivity and
 * routes taps on the collection text, the back button and the menu icon to the activity's
 * setIsCollection, back and menuClick methods. Each lookup uses the required-view helpers, so a
 * missing id or a view of the wrong type fails during construction. The three clickable views are
 * also kept in fields of this binding so unbind can detach their listeners. unbind then nulls the
 * activity's fields and these references, and it rejects a second call.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 多人直播
 */
public class MultiPlayerAudioLiveActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public MultiPlayerAudioLiveActivity target;

    /**
     * These clickable views are kept only so unbind can remove their click listeners.
     */
    public View tvCollectionView;
    public View backView;
    public View menuView;

    public MultiPlayerAudioLiveActivity_ViewBinding(MultiPlayerAudioLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MultiPlayerAudioLiveActivity_ViewBinding(final MultiPlayerAudioLiveActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.multiAudioRoomTitle, "field 'tvTitle'", TextView.class);
        target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);

        // The collection view needs both a field and a click handler, so it is first looked up as
        // a plain View and then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
        target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", TextView.class);
        tvCollectionView = view;
        // A debounced listener collapses rapid repeated taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setIsCollection();
            }
        });

        target.imgRoomBlock = Utils.findRequiredViewAsType(source, R.id.iv_room_block, "field 'imgRoomBlock'", ImageView.class);
        target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
        target.relAvatar = Utils.findRequiredViewAsType(source, R.id.lin_avatar, "field 'relAvatar'", RelativeLayout.class);
        target.imgVideoAvatar = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'imgVideoAvatar'", ImageView.class);
        target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'imgRefuse'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgVideo'", ImageView.class);

        // The back view has no field on the activity, only this click handler.
        View back = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        View menu = Utils.findRequiredView(source, R.id.iv_menu, "method 'menuClick'");
        menuView = menu;
        menu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClick();
            }
        });
    }

    @Override
    public void unbind() {
        MultiPlayerAudioLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvTitle = null;
        target.tvRoomInfo = null;
        target.relativeLayout = null;
        target.imgBg = null;
        target.tvCollecttion = null;
        target.imgRoomBlock = null;
        target.imgSvg = null;
        target.relAvatar = null;
        target.imgVideoAvatar = null;
        target.imgRefuse = null;
        target.tvUserName = null;
        target.imgVideo = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the released activity.
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;

        backView.setOnClickListener(null);
        backView = null;

        menuView.setOnClickListener(null);
        menuView = null;
    }
}
