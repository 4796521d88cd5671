/*
 * On success, casts the response to IdentityResponse and passes it to the upload presenter's view
 * through showIdentity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.name_auth.entity.IdentityResponse;

public class IdentityObserver extends BaseEntityObserver {
    public final ImageUploadPresenter presenter;

    public IdentityObserver(ImageUploadPresenter imageUploadPresenter) {
        presenter = imageUploadPresenter;
    }

    @Override
    public void success(Object response) {
        IdentityResponse identityResponse = (IdentityResponse) response;
        presenter.view.showIdentity(identityResponse);
    }
}
