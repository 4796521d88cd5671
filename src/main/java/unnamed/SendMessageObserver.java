/*
 * Observer for a send-message request that, on success, gives the view a local message record
 * built from the sent text.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

public class SendMessageObserver extends BaseObserver {

    public final MessageSessionPresenter presenter;
    public final String content;

    public SendMessageObserver(MessageSessionPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void success() {
        // The record is built locally from the current user's id and the sent content, since the
        // response carries no message data.
        MessageSessionResponse sendData=new MessageSessionResponse();
        sendData.setSend_user_id(UserManager.getInstance().getUserId());
        sendData.setContent(content);
        presenter.view.clearInput(sendData);
    }
}
