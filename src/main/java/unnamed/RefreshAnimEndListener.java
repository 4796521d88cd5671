/*
 * When the animation ends while the layout's Oa field is still set, it clears that field and moves
 * the layout to ReleaseToRefresh if needed. It then sets refreshing with the inverse of fromUser.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 刷新动画监听
 */
public class RefreshAnimEndListener extends AnimatorListenerAdapter {

    public final RefreshAnimOwner owner;

    public RefreshAnimEndListener(RefreshAnimOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout refreshLayout = owner.refreshLayout;
        if (refreshLayout.Oa != null) {

            refreshLayout.Oa = null;

            // The state change is skipped when the layout is already in ReleaseToRefresh.
            if (refreshLayout.Ca != RefreshState.ReleaseToRefresh) {
                ((SmartRefreshLayout.d) refreshLayout.Ba).a(RefreshState.ReleaseToRefresh);
            }

            owner.refreshLayout.setStateRefreshing(!owner.fromUser);

        }
    }
}
