/*
 * Fills LevelActivity's eight view fields from the source view and sets them to null again in
 * unbind. No click listeners are wired, so this binding keeps no views of its own, only the
 * target.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;

public class LevelActivity_ViewBinding implements Unbinder {
    public LevelActivity target;

    /**
     * Each lookup throws if the id is missing or the view has another class. A layout that drops
     * one of these views therefore fails as soon as the activity binds.
     */
    public LevelActivity_ViewBinding(LevelActivity target, View source) {
        this.target = target;

        target.tvExp = Utils.findRequiredViewAsType(source, R.id.txt_exp, "field 'tvExp'", TextView.class);
        target.tvUpdateTip = Utils.findRequiredViewAsType(source, R.id.upgrade_tip, "field 'tvUpdateTip'", TextView.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'imgUserAvatar'", ImageView.class);
        target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'levelLayout'", LevelLayout.class);
        target.barPercentView = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'barPercentView'", BarPercentView.class);
        target.tvStartExp = Utils.findRequiredViewAsType(source, R.id.tv_start_exp, "field 'tvStartExp'", TextView.class);
        target.tvEndExp = Utils.findRequiredViewAsType(source, R.id.tv_end_exp, "field 'tvEndExp'", TextView.class);
        target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    }

    @Override
    public void unbind() {
        LevelActivity target = this.target;
        // Checking target makes unbind work only once. Because target is cleared first, a repeated
        // call throws instead of setting the fields to null a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null means the activity no longer refers to these views after
        // unbind.
        target.tvExp = null;
        target.tvUpdateTip = null;
        target.imgUserAvatar = null;
        target.levelLayout = null;
        target.barPercentView = null;
        target.tvStartExp = null;
        target.tvEndExp = null;
        target.defaultTitleLayout = null;
    }
}
