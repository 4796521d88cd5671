/*
 * Shows the user's level screen from a LevelResponse that the presenter passes to showLevelInfo.
 * The screen shows the experience still needed, an upgrade hint, the avatar, the level badge and
 * an animated progress bar. The same call sets the title bar's right button to open
 * LevelInstructionActivity with the level list.
 */
package com.live.jk.mine.views.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;

import java.io.Serializable;

import unnamed.WithdrawListView;
import unnamed.LevelPresenter;
import unnamed.ImageLoader;

public class LevelActivity extends BaseActivity<LevelPresenter> implements WithdrawListView {
    @BindView(R.id.txt_exp)
    public TextView tvExp;

    @BindView(R.id.upgrade_tip)
    public TextView tvUpdateTip;

    @BindView(R.id.user_avatar)
    public ImageView imgUserAvatar;

    @BindView(R.id.level_layout)
    public LevelLayout levelLayout;

    @BindView(R.id.level_progress)
    public BarPercentView barPercentView;

    @BindView(R.id.tv_start_exp)
    public TextView tvStartExp;

    @BindView(R.id.tv_end_exp)
    public TextView tvEndExp;

    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_level;
    }

    @Override
    public LevelPresenter initPresenter() {
        return new LevelPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void showLevelInfo(LevelResponse levelResponse) {
        // Example: with next_exp 500 and exp 320 the screen shows 180. The cast to long drops any
        // fraction.
        long upgradeEXP = (long) (levelResponse.getUser().getNext_exp() - levelResponse.getUser().getExp());
        tvExp.setText("" + upgradeEXP);
        StringBuilder sb = new StringBuilder();
        sb.append("每消费").append(levelResponse.getUser().getExperience()).append("金币可获得")
                .append(levelResponse.getUser().getExperience()).append("经验值");
        tvUpdateTip.setText(sb.toString());

        ImageLoader.load(this, imgUserAvatar, levelResponse.getUser().getUser_avatar());
        levelLayout.setLevel(levelResponse.getUser().getLevel());
        float currentProgress = levelResponse.getUser().getExp();
        float maxProgress = levelResponse.getUser().getNext_exp();
        // Progress is exp divided by next_exp and is not measured from level_exp. With exp 320 and
        // next_exp 500 the bar ends at 0.64.
        float percentage = currentProgress / maxProgress;
        tvStartExp.setText("经验值"+ levelResponse.getUser().getLevel_exp());
        tvEndExp.setText("经验值"+ levelResponse.getUser().getNext_exp());
        barPercentView.setPercentage(percentage);
        // The animator finds the bar's setPercentage through the property name "percentage", so
        // renaming that setter stops the animation. It replays the fill from 0 over one second
        // after the direct set above.
        ObjectAnimator animator = ObjectAnimator.ofFloat(barPercentView, "percentage", 0, percentage);
        animator.setDuration(1000);
        animator.start();
        defaultTitleLayout.addRightClickListener(view -> {
            Intent i = new Intent(mContext, LevelInstructionActivity.class);
            // The cast throws if the level list object is not Serializable.
            i.putExtra("LEVEL_LIST", (Serializable) levelResponse.getLevel());
            startActivity(i);
        });

    }
}
