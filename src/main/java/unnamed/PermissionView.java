/*
 * Implemented by SplashActivity; PermissionPresenter reports the outcome of the permission step
 * through these two methods.
 */
package unnamed;

/**
 * Splash screen contract: the presenter reports the permission result here.
 */
public interface PermissionView extends BaseView<PermissionPresenter> {

    /**
     * All permissions granted; shows the first-run guide or enters the app after the splash delay.
     */
    void showGuideOrEnter(boolean loggedIn);

    void onPermissionDenied();
}
