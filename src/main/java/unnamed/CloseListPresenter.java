/*
 * Presenter for CloseListActivity; it only passes the view to BasePresenter.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.CloseListActivity;

public class CloseListPresenter extends BasePresenter<CloseListActivity> implements CloseListView {
   public CloseListPresenter(CloseListActivity view) {
      super(view);
   }
}
