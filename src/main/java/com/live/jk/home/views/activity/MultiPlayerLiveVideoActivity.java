/*
 * Declares the multi-player video live screen as an activity that inflates
 * activity_multi_player_live_video and creates its MultiPlayerLiveVideoPresenter, adding no
 * behaviour of its own beyond BaseActivity.
 */
package com.live.jk.home.views.activity;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;

public class MultiPlayerLiveVideoActivity extends BaseActivity<MultiPlayerLiveVideoPresenter>
        implements MultiPlayerLiveVideoContract.View {
    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_live_video;
    }

    @Override
    public MultiPlayerLiveVideoPresenter initPresenter() {
        return new MultiPlayerLiveVideoPresenter(this);
    }
}
