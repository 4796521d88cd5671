/*
 * Binds user search results to list rows, filling the avatar, gender badge, name, intro, level
 * badge and an action icon for each row. convert fills a row from a SearchUserResponse and wires
 * the action icon's click to onOptionClick. That handler opens a message session with the user, or
 * requests a video call when the user has a non-empty camera room id. The icon choice and the
 * click action use the same null-or-empty room id test, so the two must be changed together.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BroadcastUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {
    public BroadcastUserAdapter(List<SearchUserResponse> list) {
        super(R.layout.broadcast_user_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUserResponse item) {
        BaseViewHolder baseViewHolder = helper;
        SearchUserResponse searchUserResponse = item;
        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.user_avatar);
        ImageView ivSex = (ImageView) baseViewHolder.getView(R.id.user_sex);
        ImageLoader.display(getContext(), ivAvatar, searchUserResponse.getUser_avatar());
        ImageView tvOpt = (ImageView) baseViewHolder.getView(R.id.img_opt);
        ImageView tvLevel = (ImageView) baseViewHolder.getView(R.id.img_level);
        FrameLayout fraSex = (FrameLayout) baseViewHolder.getView(R.id.fra_sex);
        String str = searchUserResponse.getUser_gender();
        boolean notFemale = true;
        // The gender string must be non-null, because hashCode is called on it. The switch then
        // confirms the match with equals, so only the exact value "female" selects female styling.
        // Any other value, including an empty string, gets the male styling.
        switch (str.hashCode()) {
            case -1278174388:
                if (str.equals("female")) {
                    notFemale = false;
                    break;
                }
                break;
        }
        if (notFemale) {
            fraSex.setBackground(getContext().getDrawable(R.drawable.bg_user_dot_male));
            ivSex.setImageResource(R.drawable.ic_search_male);
        } else {
            fraSex.setBackground(getContext().getDrawable(R.drawable.bg_user_dot_female));
            ivSex.setImageResource(R.drawable.ic_search_female);
        }
        baseViewHolder.setText(R.id.user_name, searchUserResponse.getUser_nickname());
        baseViewHolder.setText(R.id.user_intro, searchUserResponse.getUser_intro());
        // When level is null, neither the badge image nor the level text is set in this call. A
        // non-null level is parsed as a decimal int, so a non-numeric string throws
        // NumberFormatException.
        if (searchUserResponse.getLevel() != null) {
            int levelValue = Integer.parseInt(searchUserResponse.getLevel());
            if (levelValue >= 0 && levelValue <= 10) {
                tvLevel.setImageResource(R.drawable.level_1_10);
            } else if (levelValue > 10 && levelValue <= 20) {
                tvLevel.setImageResource(R.drawable.level_11_20);
            } else if (levelValue > 20 && levelValue <= 30) {
                tvLevel.setImageResource(R.drawable.level_21_30);
            } else if (levelValue > 30 && levelValue <= 40) {
                tvLevel.setImageResource(R.drawable.level_31_40);
            } else if (levelValue <= 40 || levelValue > 50) {
                tvLevel.setImageResource(R.drawable.level_51_60);
            } else {
                tvLevel.setImageResource(R.drawable.level_41_50);
            }
            // The label uses the raw level string, not the parsed int.
            baseViewHolder.setText(R.id.tv_level, "Lv." + searchUserResponse.getLevel());
        }
        // A null or empty room id shows the message icon, and any other id shows the video icon.
        if (searchUserResponse.getCamera_enter_room_id() == null) {
            tvOpt.setImageResource(R.drawable.ic_anchor_msg);
        } else if (searchUserResponse.getCamera_enter_room_id().isEmpty()) {
            tvOpt.setImageResource(R.drawable.ic_anchor_msg);
        } else {
            tvOpt.setImageResource(R.drawable.ic_anchor_video);
        }
        // The lambda captures the item bound in this call, so a click acts on the user shown when
        // the row was bound.
        tvOpt.setOnClickListener(v -> onOptionClick(searchUserResponse, v));
    }

    private void onOptionClick(SearchUserResponse searchUserResponse, View v) {
        if (searchUserResponse.getCamera_enter_room_id() == null) {
            // The extras keys "0x001", "0x023" and "0x024" carry the user id, nickname and avatar,
            // and the receiving activity must read them under the same keys.
            Intent intent = new Intent(getContext(), MessageSessionActivity.class);
            intent.putExtra("0x001", searchUserResponse.getUser_id());
            intent.putExtra("0x023", searchUserResponse.getUser_nickname());
            intent.putExtra("0x024", searchUserResponse.getUser_avatar());
            getContext().startActivity(intent);
        } else if (searchUserResponse.getCamera_enter_room_id().isEmpty()) {
            Intent intent2 = new Intent(getContext(), MessageSessionActivity.class);
            intent2.putExtra("0x001", searchUserResponse.getUser_id());
            intent2.putExtra("0x023", searchUserResponse.getUser_nickname());
            intent2.putExtra("0x024", searchUserResponse.getUser_avatar());
            getContext().startActivity(intent2);
        } else {
            // Issues a videoToUser request of type "video" for this user, and its result goes to a
            // VideoCallObserver built with this adapter.
            ApiFactory.getInstance().videoToUser("video", searchUserResponse.getUser_id(), new VideoCallObserver(this));
        }
    }
}
