/*
 * Adapter for choosing gift recipients, with two row types registered on a ToUserItemTypeProvider
 * that is created with this adapter. Type 0 is the select-all row and type 1 is a user row, each
 * with its own layout. convert fills a row by its view type: the select-all row shows a fixed icon
 * and the label "全选" plus a check icon chosen from item.isAll. A user row shows the item's avatar
 * URL, its nickname and a checked or unchecked icon from its checked flag.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.ToUser;

import java.util.List;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

public class UserSelectAdapter extends BaseDelegateMultiAdapter<ToUser, BaseViewHolder> {


    public UserSelectAdapter(List<ToUser> data) {
        super(data);
        ToUserItemTypeProvider provider = new ToUserItemTypeProvider(this);
        setMultiTypeDelegate(provider);
        provider.addItemType(0, R.layout.layout_item_send_all_user);
        provider.addItemType(1, R.layout.layout_item_send_gift_user);
    }

    @Override
    public void convert(BaseViewHolder helper, ToUser item) {
        if (helper.getItemViewType() == 0) {
            ImageLoader.loadResource(getContext(), helper.getView(R.id.iv_avatar), R.drawable.ic_gift_all);
            helper.setText(R.id.tv_name, "全选");
            // A null item is tolerated in the select-all row, and in that case the check icon is
            // left as it was.
            if (item != null)
                if (item.isAll()) {
                    ImageLoader.loadResource(getContext(), helper.getView(R.id.iv_checked), R.drawable.icon_no_checked_dialog);
                } else {
                    ImageLoader.loadResource(getContext(), helper.getView(R.id.iv_checked), R.drawable.icon_checked_dialog);
                }
        } else {
            // A user row reads its item without a null check, so the item must be non-null here.
            if (item.isChecked()) {
                ImageLoader.loadResource(getContext(), helper.getView(R.id.iv_checked), R.drawable.icon_checked_dialog);
            } else {
                ImageLoader.loadResource(getContext(), helper.getView(R.id.iv_checked), R.drawable.icon_no_checked_dialog);
            }
            ImageLoader.loadUrl(helper.getView(R.id.iv_avatar), item.getHeadUrl());
            helper.setText(R.id.tv_name, item.getNickName());
        }
    }

}
