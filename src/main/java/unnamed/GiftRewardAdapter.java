/*
 * Binds gift events from GiftResponse items into combo views for RewardLayout and animates them.
 * checkUnique groups events from the same sender and gift into one combo. onInit fills a new view
 * and seeds the running count from gift_num. onUpdate adds the next batch to that count, pulses
 * the number and stores the total back on the first item. That stored count is the state that
 * carries from one update to the next.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.net.response.GiftResponse;
import com.zhangyf.gift.RewardLayout;

public class GiftRewardAdapter implements RewardLayout.GiftAdapter<GiftResponse> {

    public Context context;

    public GiftRewardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkUnique(GiftResponse item1, GiftResponse item2) {
        // Two items count as one combo only when both the gift id and the sending user id match.
        return item1.getTheGiftId() == item2.getTheGiftId() && item1.getTheUserId() == item2.getTheUserId();
    }

    @Override
    public void onComboEnd(GiftResponse item) {
    }

    @Override
    public void onKickEnd(GiftResponse item) {
    }

    @Override
    public GiftResponse generateBean(GiftResponse item) {
        GiftResponse mItem = null;
        try {
            // If cloning is refused, the stack trace is printed and null is returned.
            mItem = (GiftResponse) item.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mItem;
    }

    @Override
    public View onInit(View view, GiftResponse myItem) {
        ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift_img);
        ImageView rivUser = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
        TextView tvGiftId = (TextView) view.findViewById(R.id.tv_gift_amount);
        TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        TextView tvGiftName = (TextView) view.findViewById(R.id.tv_gift_name);

        ImageLoader.loadImage(context, ivGift, myItem.getLogo());
        ImageLoader.loadImage(context, rivUser, myItem.getSendUserAvatar());
        // The count text is shown with an x prefix, so a gift_num of 3 displays as x3.
        tvGiftId.setText("x" + myItem.getGift_num());
        // The item keeps the parsed count so onUpdate can add to it. A gift_num that is not a
        // whole number makes parseInt throw NumberFormatException.
        myItem.setTheGiftCount(Integer.parseInt(myItem.getGift_num()));
        tvUserName.setText(myItem.getSendUserName());
        // Shows a fixed label in front of the gift name.
        tvGiftName.setText("送出 " + myItem.getName());

        return view;
    }

    @Override
    public View onUpdate(View view, GiftResponse lItem, GiftResponse nItem) {
        ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift_img);
        TextView tvGiftId = (TextView) view.findViewById(R.id.tv_gift_amount);
        // The running count plus this batch's size. For example, 5 already shown plus 3 sent gives
        // x8.
        int count = Integer.valueOf(lItem.getTheGiftCount()) + lItem.getTheSendGiftSize();
        tvGiftId.setText("x" + (count));

        ImageLoader.loadImage(context, ivGift, nItem.getLogo());
        // The number grows to 1.6 times its size and shrinks back over 400 ms, overshooting
        // slightly at the end.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvGiftId, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvGiftId, "scaleY", 1.6f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleX, scaleY);
        set.start();
        // Writes the total back to the first item, so the next update builds on it.
        lItem.setTheGiftCount(count);

        return view;
    }

    @Override
    public void addAnim(final View view) {
        final TextView tvGiftId = (TextView) view.findViewById(R.id.tv_gift_amount);
        final ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift_img);
        // The same gift_in animation is loaded twice: one copy slides the whole row, the other is
        // for the icon.
        TranslateAnimation outlocationAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        final TranslateAnimation inlocationAnimation2 = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        AnimationCallbackHolder anim = new AnimationCallbackHolder();
        // Only the icon's copy gets the 500 start time and a GiftAnimationListener, which is given
        // the count text and a fresh callback holder.
        inlocationAnimation2.setStartTime(500);
        inlocationAnimation2.setAnimationListener(new GiftAnimationListener(this, tvGiftId, anim));
        view.startAnimation(outlocationAnimation);
        ivGift.startAnimation(inlocationAnimation2);
    }

    public AnimationSet outAnim() {
        // Each call loads a fresh gift_out set, so callers never share a running instance.
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }
}
