/*
 * On start, requests the user's level through ApiFactory; a LevelObserver bound to this presenter
 * receives the result.
 */
package unnamed;

import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.net.ApiFactory;

public class LevelPresenter extends BasePresenter<LevelActivity> implements RoomListView {
   public LevelPresenter(LevelActivity view) {
      super(view);
   }

   @Override
   public void start() {
      LevelObserver resultData = new LevelObserver(this);
      ApiFactory.getInstance().getUserLevel(resultData);
   }
}
