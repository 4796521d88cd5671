// Stand-in for RewardLayout (com.zhangyf.gift gift-combo banner layout, JitPack only, not served).
// A vertical stack of gift banners. put() either merges the gift into a banner already showing
// the same gift (checkUnique → onUpdate) or adds a new banner, inflated from the layout given by
// the _rewardlayout_item_layout attribute (onInit, addAnim). When all maxGift slots are taken the
// oldest banner is kicked out (onKickEnd). A banner not updated for STAY_MILLIS plays outAnim and
// leaves (onComboEnd). onResume/onPause/onDestroy follow the host's lifecycle.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

public class RewardLayout extends LinearLayout {
    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T o, T t);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T o, T t);

        T generateBean(T bean);

        void onComboEnd(T bean);

        void onKickEnd(T bean);
    }

    private static final long STAY_MILLIS = 3000;
    private static final long SWEEP_MILLIS = 300;

    private static final class Banner {
        Object bean;
        long lastUpdate;
        boolean leaving;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int itemLayout;
    private int maxGift = 3;
    private GiftAdapter adapter;
    private boolean paused;
    private boolean destroyed;
    private final Runnable sweep = this::sweep;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int layout = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("_rewardlayout_item_layout".equals(attrs.getAttributeName(i))) {
                layout = attrs.getAttributeResourceValue(i, 0);
            } else if ("_rewardlayout_max_gift".equals(attrs.getAttributeName(i))) {
                maxGift = Math.max(1, attrs.getAttributeIntValue(i, maxGift));
            }
        }
        itemLayout = layout;
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void put(Object bean) {
        if (adapter == null || destroyed) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Banner banner = (Banner) child.getTag();
            if (!banner.leaving && adapter.checkUnique(banner.bean, bean)) {
                adapter.onUpdate(child, banner.bean, bean);
                banner.lastUpdate = now;
                return;
            }
        }
        if (activeCount() >= maxGift) {
            kickOldest();
        }
        Banner banner = new Banner();
        banner.bean = adapter.generateBean(bean);
        banner.lastUpdate = now;
        View view = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        view = adapter.onInit(view, banner.bean);
        view.setTag(banner);
        addView(view);
        adapter.addAnim(view);
        scheduleSweep();
    }

    private int activeCount() {
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (!((Banner) getChildAt(i).getTag()).leaving) {
                n++;
            }
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private void kickOldest() {
        View oldest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Banner banner = (Banner) child.getTag();
            if (!banner.leaving && (oldest == null || banner.lastUpdate < ((Banner) oldest.getTag()).lastUpdate)) {
                oldest = child;
            }
        }
        if (oldest != null) {
            oldest.clearAnimation();
            removeView(oldest);
            adapter.onKickEnd(((Banner) oldest.getTag()).bean);
        }
    }

    private void scheduleSweep() {
        handler.removeCallbacks(sweep);
        if (!paused && !destroyed && getChildCount() > 0) {
            handler.postDelayed(sweep, SWEEP_MILLIS);
        }
    }

    private void sweep() {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final Banner banner = (Banner) child.getTag();
            if (!banner.leaving && now - banner.lastUpdate >= STAY_MILLIS) {
                banner.leaving = true;
                AnimationSet out = adapter.outAnim();
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handler.post(() -> leave(child, banner));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                child.startAnimation(out);
                // If the animation never runs (view not drawn), the banner still leaves.
                handler.postDelayed(() -> leave(child, banner), out.getDuration() + SWEEP_MILLIS);
            }
        }
        scheduleSweep();
    }

    @SuppressWarnings("unchecked")
    private void leave(View child, Banner banner) {
        if (child.getParent() != this || destroyed) {
            return;
        }
        child.clearAnimation();
        removeView(child);
        adapter.onComboEnd(banner.bean);
    }

    public void onResume() {
        paused = false;
        scheduleSweep();
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(sweep);
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
