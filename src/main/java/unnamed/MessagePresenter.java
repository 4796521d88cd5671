/*
 * Loads and deletes message conversations through the API and listens for IM messages on behalf of
 * a MessageFragment.
 */
package unnamed;

import com.live.jk.im.ImManager;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.net.ApiFactory;

public class MessagePresenter extends BasePresenter<MessageFragment> implements BaseCallback2 {

    public MessagePresenter(MessageFragment view) {
        super(view);
    }

    /**
     * 获取消息列表
     */
    public void refresh() {
        // page is reset to 1, so a refresh always starts from the first page.
        page = 1;
        ApiFactory.getInstance().getMessageList(page, new MessageListObserver(this));
    }

    public void deleteMessage(String toUid) {
        ApiFactory.getInstance().deleteMsg(toUid, new PresenterObserver(this));
    }

    @Override
    public void start() {
        // Registers with ImManager a SessionMessageCallback that wraps this presenter, keyed by
        // the presenter itself.
        ImManager.getInstance().addMessageCallback(this, new SessionMessageCallback(this));
    }

}
