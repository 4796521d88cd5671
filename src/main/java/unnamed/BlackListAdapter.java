/*
 * Binds each BlackResponse to a layout_item_black_list row, showing the user's avatar, nickname
 * and affinity value.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.BlackResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BlackListAdapter extends BaseQuickAdapter<BlackResponse, BaseViewHolder> {

    public BlackListAdapter(List<BlackResponse> data) {
        super(R.layout.layout_item_black_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BlackResponse item) {
        // A null entry returns early, so a recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // The avatar is loaded through ImageLoader using the adapter's context.
        ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_avatar_black_list_item), item.getUser_avatar());
        helper.setText(R.id.tv_name_black_list_item, item.getUser_nickname())
                .setText(R.id.tv_close_black_list_item, item.getAffinity());
    }

}
