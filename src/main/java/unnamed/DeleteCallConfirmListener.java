/*
 * When the confirm dialog is accepted, sends a deleteCall request through ApiFactory and routes
 * the response to a DeleteCallObserver that wraps this listener.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

public class DeleteCallConfirmListener implements ConfirmDialog.ConfirmListener {
    public final RecordRightClickListener presenter;

    public DeleteCallConfirmListener(RecordRightClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void confirm() {
     ApiFactory.getInstance().deleteCall("", new DeleteCallObserver(this));
    }

}
