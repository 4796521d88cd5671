/*
 * Runs the splash start. start() builds a PermissionRequest over PERMISSIONS with a
 * PermissionCallback that holds this presenter. onPermissionGranted then reads the stored token to
 * tell the screen which way to go.
 */
package unnamed;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.live.jk.manager.user.UserManager;
import com.live.jk.splash.view.activity.SplashActivity;

/**
 * Splash presenter: asks for the permissions the app needs on start, then tells the screen
 * whether a logged-in user is stored.
 */
public class PermissionPresenter extends BasePresenter<SplashActivity> {

    /**
     * Phone state feeds one-key login and the device id; storage holds pictures, gifts and cached
     * files. From Android 10 on the app's own storage needs no permission and newer systems refuse
     * the storage permissions, so only phone state is asked for there.
     */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_PHONE_STATE};

    public PermissionPresenter(SplashActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // PERMISSIONS is fixed once when the class loads, so every start asks for the same set.
        PermissionRequest request = new PermissionRequest(PERMISSIONS);
        request.listener = new PermissionCallback(this);
        request.request();
    }

    /**
     * The token is read at call time, so a login stored in the meantime is seen; a null or empty
     * token gives loggedIn false.
     */
    public void onPermissionGranted() {
        // A stored token means the user logged in before and has not logged out since.
        view.showGuideOrEnter(!TextUtils.isEmpty(UserManager.getInstance().getToken()));
    }
}
