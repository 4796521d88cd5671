/*
 * Receives the quick replies from the server and passes them to the chat view through the
 * presenter.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.message.entity.message.ServiceMessage;

import java.util.List;

/**
 * Quick replies of a customer-service chat; shown in the row above the input.
 */
public class ServiceListObserver extends BaseLablebserver<ServiceMessage> {
    public final MessageSessionPresenter presenter;

    public ServiceListObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<ServiceMessage> data) {
        // The list is passed on as received, without sorting or filtering.
        presenter.view.setServiceMessages(data);
    }
}
