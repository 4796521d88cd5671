/*
 * Posted with a delay by the splash screen. It carries the login state decided when it was posted
 * and hands it to goMain.
 */
package unnamed;

import com.live.jk.splash.view.activity.SplashActivity;

/**
 * Runs when the splash delay ends and enters the main or the login screen.
 */
public class SplashEnterRunnable implements Runnable {
    public final SplashActivity activity;
    /**
     * Fixed when the runnable is built, so a login change during the delay is not seen.
     */
    public final boolean loggedIn;

    public SplashEnterRunnable(SplashActivity activity, boolean loggedIn) {
        this.activity = activity;
        this.loggedIn = loggedIn;
    }

    @Override
    public void run() {
        // The user may have left the splash screen during the delay; nothing is opened then.
        if (activity.isFinishing()) {
            return;
        }
        activity.goMain(loggedIn);
    }
}
