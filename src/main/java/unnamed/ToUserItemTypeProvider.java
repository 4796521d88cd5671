/*
 * Chooses the view type for each ToUser row of a multi-type list: 0 for the all item, 1 for every
 * other row.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ToUser;

import java.util.List;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class ToUserItemTypeProvider extends BaseMultiTypeDelegate<ToUser> {

    public ToUserItemTypeProvider(UserSelectAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends ToUser> data, int position) {
        ToUser toUser = data.get(position);
        // Logs the flag for every position looked up.
        Logger.instance.log(toUser.isAllItem() + "getItemType", new Object[0]);
        return toUser.isAllItem() ? 0 : 1;
    }
}
