/*
 * Runnable that finishes a refresh on a SmartRefreshLayout over up to two runs. The first run
 * (step 0) checks three state cases; only the third reposts this same task after delayMillis and
 * increments step, so the second run takes the finish path. That path calls wa.onFinish, notifies
 * fa, replays pending touch events, then animates or resets the layout. finishFlag is compared by
 * identity with Boolean.TRUE and Boolean.FALSE, so null triggers neither g call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshFinishTask implements Runnable {

    public final SmartRefreshLayout refreshLayout;
    public int step;
    public final int delayMillis;
    public final Boolean finishFlag;
    public final boolean isLoadMore;

    public RefreshFinishTask(SmartRefreshLayout refreshLayout, int delayMillis, Boolean finishFlag, boolean isLoadMore) {
        this.refreshLayout = refreshLayout;
        this.delayMillis = delayMillis;
        this.finishFlag = finishFlag;
        this.isLoadMore = isLoadMore;
        step = 0;
    }

    @Override
    public void run() {
        if (step == 0) {
            if (refreshLayout.Ca == RefreshState.None && refreshLayout.Da == RefreshState.Refreshing) {
                refreshLayout.Da = RefreshState.None;
            } else if (refreshLayout.Oa != null && refreshLayout.Ca.isOpening && (refreshLayout.Ca.isFinishing || refreshLayout.Ca == RefreshState.RefreshReleased)) {
                ValueAnimator animator = refreshLayout.Oa;
                refreshLayout.Oa = null;
                animator.cancel();
                ((SmartRefreshLayout.d) refreshLayout.Ba).a(RefreshState.None);
            } else if(refreshLayout.Ca == RefreshState.Refreshing && refreshLayout.wa != null && refreshLayout.ya != null) {
                // step must change before reposting; otherwise the delayed run would enter this
                // branch again instead of finishing.
                step++;
                refreshLayout.Aa.postDelayed(this, delayMillis);
                refreshLayout.a(RefreshState.RefreshFinish);
                // g(false) happens only in this case, while g(true) below follows whichever case
                // ran, or none.
                if (finishFlag == Boolean.FALSE) {
                    refreshLayout.g(false);
                }
            }
            if (finishFlag == Boolean.TRUE) {
                refreshLayout.g(true);
            }
        } else {
            // The return value of onFinish becomes the second argument of a(...);
            // Integer.MAX_VALUE skips all of the follow-up work.
            int delayed = refreshLayout.wa.onFinish(refreshLayout, isLoadMore);
            if (refreshLayout.fa != null && refreshLayout.wa instanceof HeaderComponent) {
                refreshLayout.fa.onHeaderFinish((HeaderComponent) refreshLayout.wa, isLoadMore);
            }
            if (delayed < Integer.MAX_VALUE) {
                // Synthetic events share one timestamp: q feeds a DOWN event and then a MOVE at n
                // + e, ia feeds an UP at n, and each resets its flag and g to 0.
                if (refreshLayout.q || refreshLayout.ia) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.q) {
                        float translationY = refreshLayout.l = refreshLayout.n;
                        refreshLayout.g = 0;
                        refreshLayout.q = false;
                        SmartRefreshLayout.a(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.m, translationY + refreshLayout.e - refreshLayout.d * 2, 0));
                        SmartRefreshLayout.b(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.m, refreshLayout.n + refreshLayout.e, 0));
                    }
                    if (refreshLayout.ia) {
                        refreshLayout.ha = 0;
                        SmartRefreshLayout.c(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.m, refreshLayout.n, 0));
                        refreshLayout.ia = false;
                        refreshLayout.g = 0;
                    }
                }
                // Both positive and negative e call a(0, delayed, B, i); positive e also attaches
                // the createScrollListener listener when Q is set, and zero resets through Ba
                // without an animator.
                if (refreshLayout.e > 0) {
                    ValueAnimator animator = refreshLayout.a(0, delayed, refreshLayout.B, refreshLayout.i);
                    ValueAnimator.AnimatorUpdateListener listener = refreshLayout.Q ? ((RefreshContentWrapper) refreshLayout.ya).createScrollListener(refreshLayout.e) : null;
                    if (animator != null && listener != null) {
                        animator.addUpdateListener(listener);
                    }
                } else if (refreshLayout.e < 0) {
                    refreshLayout.a(0, delayed, refreshLayout.B, refreshLayout.i);
                } else {
                    ((SmartRefreshLayout.d) refreshLayout.Ba).a(0, false);
                    ((SmartRefreshLayout.d) refreshLayout.Ba).a(RefreshState.None);
                }
            }
        }
    }
}
