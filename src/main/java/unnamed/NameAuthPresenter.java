/*
 * Relies on ImageUploadPresenter for the photo uploads, so the three addresses reach submitAuth as
 * plain strings once the uploads are done. loadIdentity and submitAuth each start one ApiFactory
 * call. The screen hears back through IdentityObserver or onSubmitSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the real-name verification: shows the stored record and submits the name, the ID
 * card number and the three photo addresses. The photo uploads come from ImageUploadPresenter.
 */
public class NameAuthPresenter extends ImageUploadPresenter {

    public NameAuthPresenter(NameAuthActivity view) {
        super(view);
    }

    /**
     * Loads the submitted record with its review status; IdentityObserver shows it.
     */
    public void loadIdentity() {
        ApiFactory.getInstance().getIdentityResponse(new IdentityObserver(this));
    }

    public void submitAuth(String userType, String realName, String idCard, String frontImage, String reverseImage, String holdImage) {
        // The loading indicator appears in start() and goes away in completed(). Only success()
        // calls onSubmitSuccess, so a submit that fails never reaches it.
        ApiFactory.getInstance().submitIdentity(userType, realName, idCard, frontImage, reverseImage, holdImage, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                view.onSubmitSuccess();
            }
        });
    }
}
