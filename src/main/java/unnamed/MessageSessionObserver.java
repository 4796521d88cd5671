/*
 * Observer for a message-session request that has no response body; on success it tells the
 * presenter's view to clear its input.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.MessageSessionResponse;

public class MessageSessionObserver extends BaseObserver
{
    public final MessageSessionPresenter presenter;

    public MessageSessionObserver(MessageSessionPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        // The cast only selects the clearInput overload; the value passed is always null.
        presenter.view.clearInput((MessageSessionResponse) null);
    }
}
