/*
 * Chooses each list item's view type from the type key of its message's type, so the adapter can
 * tell message types apart.
 */
package unnamed;

import com.live.jk.message.entity.message.Message;

import java.util.List;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class MessageTypeDelegate extends BaseMultiTypeDelegate<Message> {
    public MessageTypeDelegate(MessageAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends Message> list, int i) {
        // The index must lie within the list, since List.get throws otherwise.
        return list.get(i).getMessageType().getTypeKey();
    }
}
