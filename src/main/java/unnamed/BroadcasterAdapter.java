/*
 * Binds each BroadcasterResponse to the layout_item_broadcaster row of a BaseQuickAdapter list.
 * convert loads the avatar through ImageLoader, shows the coin price and styles the status badge
 * from the user status. It also shows or hides the nickname, level and description views depending
 * on whether each value is present.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.widget.LevelLayout;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BroadcasterAdapter extends BaseQuickAdapter<BroadcasterResponse, BaseViewHolder> {

    public BroadcasterAdapter(List<BroadcasterResponse> broadcasterList) {
        super(R.layout.layout_item_broadcaster, broadcasterList);
    }

    @Override
    public void convert(BaseViewHolder helper, BroadcasterResponse item) {
        ImageLoader.load(getContext(), ((ImageView) helper.getView(R.id.iv_avatar_broadcaster_item)), item.getUser_avatar());

        TextView tvPrice = helper.getView(R.id.tv_price);
        // Concatenating with an empty string produces a String, so setText takes the CharSequence
        // overload rather than the one that reads an int as a resource id.
        tvPrice.setText(item.getAnchor_coin() + "");

        LinearLayout llStatus = helper.getView(R.id.ll_status_broadcaster_item);
        TextView tvStatus = helper.getView(R.id.tv_status_broadcaster_item);
        // Branches on the enum ordinal. Ordinals 1, 2 and 3 hide the label with INVISIBLE, which
        // keeps its layout space, and leave the background to signal the status; ordinal 0 or any
        // other value falls to default, the only case that shows the label, in grey. Every branch
        // sets text, visibility, colour and background, so a reused row shows nothing from its
        // previous item.
        switch (item.getUser_status().ordinal()) {
            default:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("离线");
                tvStatus.setTextColor(Color.parseColor("#5E607F"));
                llStatus.setBackgroundResource(R.drawable.bg_no_disturb);
                break;
            case 1:
                tvStatus.setText("在线");
                tvStatus.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffffff"));
                llStatus.setBackgroundResource(R.drawable.bg_online);
                break;
            case 2:
                tvStatus.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffffff"));
                llStatus.setBackgroundResource(R.drawable.bg_room_no_disturb);
                tvStatus.setText("勿扰");
                break;
            case 3:
                tvStatus.setText("房间中");
                tvStatus.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.parseColor("#ffffff"));
                llStatus.setBackgroundResource(R.drawable.bg_in_room);
                break;

        }

        String nickName = item.getUser_nickname();
        // Each optional field is switched visible when present and hidden when empty.
        if (!TextUtils.isEmpty(nickName)) {
            helper.setVisible(R.id.tv_name_broadcaster_item, true).setText(R.id.tv_name_broadcaster_item, nickName);
        } else {
            helper.setVisible(R.id.tv_name_broadcaster_item, false);
        }
        // The level string goes to Integer.parseInt, so a present but non-numeric value throws
        // NumberFormatException.
        String level = item.getIntLevel();
        if (!TextUtils.isEmpty(level)) {
            helper.setVisible(R.id.tv_level_broadcaster_item, true);
            ((LevelLayout) (helper.getView(R.id.tv_level_broadcaster_item))).setLevel(Integer.parseInt(level));
        } else {
            helper.setVisible(R.id.tv_level_broadcaster_item, false);
        }
        String description = item.getUser_intro();
        if (!TextUtils.isEmpty(description)) {
            helper.setVisible(R.id.tv_description_broadcaster_item, true).setText(R.id.tv_description_broadcaster_item, description);
        } else {
            helper.setVisible(R.id.tv_description_broadcaster_item, false);
        }
    }

}
