// Stand-in for BasePopup 2.2 (com.github.razerdp:BasePopup, not served; the served 3.x has another
// API). A popup is a full-window android.widget.PopupWindow holding a dimming mask with the
// subclass's content view (made by onCreateContentView() while the popup is constructed) placed
// by the popup gravity: on the screen, next to an anchor view, or at an x/y position. Tapping the
// mask dismisses (unless setOutSideDismiss(false)); show/dismiss animations come from the
// subclass hooks. A non-activity context is resolved to the top activity.
package razerdp.basepopup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    /** Told when the popup has gone; onBeforeDismiss can veto a dismiss. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private static final int DEFAULT_MASK = 0x8f000000;

    private final Activity context;
    private final FrameLayout mask;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;
    private int width;
    private int height;
    private boolean outSideDismiss = true;
    private boolean popupFadeEnable = true;
    private boolean dismissing;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context, int width, int height, int flag) {
        this.context = findActivity(context);
        this.width = width;
        this.height = height;
        mask = new FrameLayout(this.context);
        mask.setBackgroundColor(DEFAULT_MASK);
        mask.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            mask.addView(contentView, contentParams());
        }
        popupWindow = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(this);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            throw new IllegalStateException("BasePopupWindow needs an Activity");
        }
        return top;
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    public Activity getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mask.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        this.width = width;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        this.height = height;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setPopupFadeEnable(boolean popupFadeEnable) {
        this.popupFadeEnable = popupFadeEnable;
        return this;
    }

    public BasePopupWindow setPopupAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    private FrameLayout.LayoutParams contentParams() {
        ViewGroup.LayoutParams own = contentView.getLayoutParams();
        int w = width != 0 ? width : own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = height != 0 ? height : own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(w, h, gravity);
    }

    /** Shows the content placed on the screen by the popup gravity. */
    public void showPopupWindow() {
        show(contentParams());
    }

    /**
     * Shows the content next to anchor: below it for BOTTOM gravity (above when there is no room
     * below), above it for TOP, over it otherwise; horizontally aligned to the anchor's start or
     * end, or centred on the screen.
     */
    public void showPopupWindow(View anchor) {
        FrameLayout.LayoutParams lp = contentParams();
        View decor = context.getWindow().getDecorView();
        Rect r = new Rect();
        anchor.getGlobalVisibleRect(r);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
        int contentH = lp.height > 0 ? lp.height : contentView.getMeasuredHeight();
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = r.left;
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            lp.gravity = Gravity.TOP | Gravity.END;
            lp.rightMargin = decor.getWidth() - r.right;
        } else {
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        if (vertical == Gravity.BOTTOM && r.bottom + contentH <= decor.getHeight()) {
            lp.topMargin = r.bottom;
        } else if (vertical == Gravity.BOTTOM || vertical == Gravity.TOP) {
            lp.topMargin = Math.max(0, r.top - contentH);
        } else {
            lp.topMargin = r.top;
        }
        show(lp);
    }

    /** Shows the content with its top left corner at (x, y) on the screen. */
    public void showPopupWindow(int x, int y) {
        FrameLayout.LayoutParams lp = contentParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = x;
        lp.topMargin = y;
        show(lp);
    }

    private void show(FrameLayout.LayoutParams lp) {
        if (contentView == null) {
            return;
        }
        contentView.setLayoutParams(lp);
        if (!popupWindow.isShowing()) {
            dismissing = false;
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            Animation show = onCreateShowAnimation();
            if (show != null) {
                contentView.startAnimation(show);
            }
            if (popupFadeEnable && mask.getBackground() != null) {
                ValueAnimator fade = ValueAnimator.ofInt(0, 255);
                fade.setDuration(300);
                fade.addUpdateListener(a -> mask.getBackground().setAlpha((Integer) a.getAnimatedValue()));
                fade.start();
            }
        } else {
            mask.requestLayout();
        }
    }

    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) {
            return;
        }
        Animation out = onCreateDismissAnimation();
        if (out == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mask.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(out);
        // If the animation cannot run (view not drawn), the popup still goes.
        mask.postDelayed(() -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, out.getDuration() + 100);
    }

    /** Called once the popup has gone. */
    @Override
    public void onDismiss() {
        dismissing = false;
        if (contentView != null) {
            contentView.clearAnimation();
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
