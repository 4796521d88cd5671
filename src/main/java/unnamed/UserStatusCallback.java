/*
 * Handles the user status response by posting an EventMessage with code 12312 and the combo list.
 * It posts only when that list is non-null and non-empty.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.UserStatusResponse;

public class UserStatusCallback extends BaseEntityObserver<UserStatusResponse> {
    public UserStatusCallback(MainActivity mainActivity) {

    }
    @Override
    public void success(UserStatusResponse userStatusResponse) {
        if (userStatusResponse.getCombo() != null && userStatusResponse.getCombo().size() > 0) {
            ImageLoader.postEvent(new EventMessage(12312, userStatusResponse.getCombo()));
        }
    }
}
