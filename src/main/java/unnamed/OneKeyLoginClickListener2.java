/*
 * Click handler for the one-key login screen that branches on whether the view from a() is
 * checked. When it is checked, the handler calls b(). It then either disables d() once c() reaches
 * 5, or it shows e(), starts a login or an authorization request, and clears cached carrier
 * values. When it is not checked, a notice is shown instead. Both branches report action 3 to
 * OpenLoginState.actionListener, with 1 or 0. Any exception dispatches result 1014 and closes the
 * screen.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class OneKeyLoginClickListener2 implements View.OnClickListener {
    public final ShanYanOneKeyActivity activity;

    public OneKeyLoginClickListener2(ShanYanOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Records the click time on the uptime clock, which wall-clock changes do not affect.
            OpenLoginState.clickTime = SystemClock.uptimeMillis();
            System.currentTimeMillis();
            if (ShanYanOneKeyActivity.a(this.activity).isChecked()) {
                ShanYanOneKeyActivity.b(this.activity);
                // When c() is 5 or more, only d() is disabled and no login or request starts.
                if (ShanYanOneKeyActivity.c(this.activity) >= 5) {
                    ShanYanOneKeyActivity.d(this.activity).setEnabled(false);
                } else {
                    // e() loses its click listener before it is shown, so taps on it do nothing,
                    // and d() stops taking clicks.
                    ShanYanOneKeyActivity.e(this.activity).setOnClickListener(null);
                    ShanYanOneKeyActivity.e(this.activity).setVisibility(View.VISIBLE);
                    ShanYanOneKeyActivity.d(this.activity).setClickable(false);
                    String storedSerial = ImageLoader.getString(ShanYanOneKeyActivity.f(this.activity), "SIMSerial", "");
                    String storedOperator = ImageLoader.getString(ShanYanOneKeyActivity.f(this.activity), "SIMOperator", "");
                    // Conditions are checked left to right, and all must hold: the current SIM
                    // serial and operator must be non-empty and equal to the values stored under
                    // "SIMSerial" and "SIMOperator", and the current time must be before
                    // "timeend". With no stored "timeend", the default 1 is already past, so
                    // isValid is false and requestAuth runs.
                    boolean isValid = (ActivityNavigator2.isNotEmpty(DeviceInfo.getSimSerial(ShanYanOneKeyActivity.f(this.activity))))
                            && (DeviceInfo.getSimSerial(ShanYanOneKeyActivity.f(this.activity)).equals(storedSerial))
                            && (ActivityNavigator2.isNotEmpty(DeviceInfo.getSimOperator(ShanYanOneKeyActivity.f(this.activity))))
                            && (DeviceInfo.getSimOperator(ShanYanOneKeyActivity.f(this.activity)).equals(storedOperator))
                            && (System.currentTimeMillis() < ImageLoader.getLong(ShanYanOneKeyActivity.f(this.activity), "timeend", 1L));
                    if (isValid) {
                        LoginManager.getInstance().login(
                                ShanYanOneKeyActivity.g(this.activity),
                                ShanYanOneKeyActivity.h(this.activity),
                                ShanYanOneKeyActivity.i(this.activity),
                                ShanYanOneKeyActivity.j(this.activity),
                                ShanYanOneKeyActivity.k(this.activity),
                                ShanYanOneKeyActivity.l(this.activity)
                        );
                    } else {
                        EventReporter.getInstance().requestAuth(4,
                                ShanYanOneKeyActivity.g(this.activity), ShanYanOneKeyActivity.k(this.activity),
                                ShanYanOneKeyActivity.l(this.activity));
                    }
                    // These five keys are emptied on both paths, after login or requestAuth has
                    // been called.
                    ImageLoader.putString(ShanYanOneKeyActivity.f(this.activity), "ctcc_number", "");
                    ImageLoader.putString(ShanYanOneKeyActivity.f(this.activity), "ctcc_accessCode", "");
                    ImageLoader.putString(ShanYanOneKeyActivity.f(this.activity), "ctcc_gwAuth", "");
                    ImageLoader.putString(ShanYanOneKeyActivity.f(this.activity), "cucc_fakeMobile", "");
                    ImageLoader.putString(ShanYanOneKeyActivity.f(this.activity), "cucc_accessCode", "");
                }
                if (OpenLoginState.actionListener != null) {
                    OpenLoginState.actionListener.onAction(3, 1, "点击登录按钮（协议框已勾选）");
                }
            } else {
                ShanYanOneKeyActivity.e(this.activity).setVisibility(View.GONE);
                // When m()'s oa is false, the notice is chosen in this order: Ta if present,
                // otherwise a toast of Ua, otherwise the default text.
                if (!ShanYanOneKeyActivity.m(this.activity).oa) {
                    if (ShanYanOneKeyActivity.m(this.activity).Ta != null) {
                        ShanYanOneKeyActivity.m(this.activity).Ta.show();
                    } else {
                        if (ShanYanOneKeyActivity.m(this.activity).Ua != null) {
                            ActivityNavigator2.showToast(ShanYanOneKeyActivity.f(this.activity),
                                    ShanYanOneKeyActivity.m(this.activity).Ua);
                        } else {
                            ActivityNavigator2.showToast(ShanYanOneKeyActivity.f(this.activity),
                                    "请勾选协议");
                        }
                    }
                }
                if (OpenLoginState.actionListener != null) {
                    OpenLoginState.actionListener.onAction(3, 0, "点击登录按钮（协议框未勾选）");
                }
            }
        } catch (Exception e) {
            // logExceptionAndBuild prints the stack trace; the text built here is not kept.
            ActivityNavigator.appendException(e, ActivityNavigator.logExceptionAndBuild(
                    e, "setOnClickListener--Exception_e="));
            boolean debug = OpenLoginDebug.enabled;
            OpenLoginClient instance = OpenLoginClient.getInstance();
            String debugMsg = ActivityNavigator.newBuilderOf("setOnClickListener--Exception_e=")
                    .append(e.toString()).toString();
            // Code 1014 is sent with the exception's simple name and message; after that the
            // activity finishes and OpenLoginState.finished becomes true.
            String response = ActivityNavigator2.buildErrorResult(1014, e.getClass().getSimpleName(), debugMsg);
            instance.dispatchResult(1014, ShanYanOneKeyActivity.g(this.activity), response, 4,
                    "", e.toString(), ShanYanOneKeyActivity.n(this.activity),
                    ShanYanOneKeyActivity.o(this.activity), ShanYanOneKeyActivity.p(this.activity));
            this.activity.finish();
            OpenLoginState.finished.set(true);
        }
    }
}
