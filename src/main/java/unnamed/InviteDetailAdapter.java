/*
 * Quick adapter over invite-income entries. It inflates one row layout per entry and fills that
 * row in convert.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.InviteDetailResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One invite-income change per row: the invited user, what happened, the signed amount and when.
 */
public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailResponse, BaseViewHolder> {

    public InviteDetailAdapter(List<InviteDetailResponse> data) {
        super(R.layout.layout_item_invite_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteDetailResponse item) {
        // The avatar is loaded through ImageLoader with the adapter's context; the row's other
        // views are plain texts.
        ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_invite_detail), item.getUser_avatar());
        // create_time is a Unix time in seconds.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreate_time() * 1000L));
        // The date above is formatted in the device's default time zone after scaling seconds to
        // milliseconds, for example 1600000000 becomes 1600000000000. The long literal keeps the
        // product in long range. The value text is set unchanged, so its sign and format come
        // straight from the server.
        helper.setText(R.id.tv_name_invite_detail, item.getUser_nickname())
                .setText(R.id.tv_date_invite_detail, date)
                .setText(R.id.tv_description_invite_detail, item.getAction_remark())
                .setText(R.id.tv_description_value_invite_detail, item.getValue());
    }
}
