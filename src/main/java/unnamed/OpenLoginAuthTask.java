/*
 * Runnable that starts a login authorization for one operator code on whatever thread runs it. It
 * records a start time in the shared OpenLoginState and notifies the client's callback that work
 * has begun. It then routes to one of three client entry points by operator code. Any exception
 * sets the shared error flag and is reported back through the client's notifyResult with code
 * 1014.
 */
package unnamed;

import android.os.SystemClock;

public class OpenLoginAuthTask implements Runnable {
    public final OpenLoginClient manager;
    /**
     * Passed through unchanged to whichever start routine is chosen.
     */
    public final boolean finished;
    public final String operator;
    public final long startMillis;
    public final long timeoutMillis;
    public final String operatorType;
    public final String extra;

    public OpenLoginAuthTask(OpenLoginClient manager, boolean finished, String operator, long startMillis, long timeoutMillis, String operatorType, String extra) {
        this.manager = manager;
        this.finished = finished;
        this.operator = operator;
        this.startMillis = startMillis;
        this.timeoutMillis = timeoutMillis;
        this.operatorType = operatorType;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Both readings use uptimeMillis; the local value is passed along with startMillis and
        // timeoutMillis so later steps can measure elapsed time.
        OpenLoginState.startTime = SystemClock.uptimeMillis();
        long currentTimeMillis = SystemClock.uptimeMillis();
        try {
            String message = "startOpenLoginAuth--sFinish=" + this.finished;
            boolean isDebugEnable = OpenLoginDebug.enabled;
            OpenLoginClient.Callback callback = manager.callback;
            // The callback is optional; when set it is cast to OpenLoginCallback, and any other
            // implementation throws here, which the catch below reports as 1014.
            if (callback != null) {
                OpenLoginCallback openLogin_Core_callback = (OpenLoginCallback) callback;
                //启动回调
                openLogin_Core_callback.notifyStart();
            }

            //根据运营商分别发起认证
            switch (operator) {
                case "CUCC":
                    OpenLoginClient.startAuthWithoutType(manager, operator, finished, currentTimeMillis, startMillis, timeoutMillis);
                    break;
                case "CTCC":
                    OpenLoginClient.startAuthWithType(manager, operator, operatorType, extra, finished, currentTimeMillis, startMillis, timeoutMillis);
                    break;
                // Any other operator code, including unrecognized ones, goes to the general
                // instance method that also takes operatorType and extra; a null operator throws
                // at the switch and lands in the catch.
                default:
                    manager.startAuth(operator, operatorType, extra, finished, currentTimeMillis, startMillis, timeoutMillis);
                    break;
            }
        } catch (Exception e) {
            OpenLoginState.hasError.getAndSet(true);
            e.printStackTrace();
            ActivityNavigator.appendException(e, new StringBuilder().append("startOpenLoginAuth--Exception_e="));

            boolean isDebugEnable2 = OpenLoginDebug.enabled;
            // Reports failure with code 1014 and the exception's simple class name, plus the same
            // timing values, so the caller still receives a result.
            manager.notifyResult(1014, operator, CommonUtils.buildMessage(1014, e.getClass().getSimpleName(), ActivityNavigator.newBuilderOf("startOpenLoginAuth--Exception_e=").append(e.toString()).toString()), 3, "1014", e.getClass().getSimpleName(), currentTimeMillis, startMillis, timeoutMillis);
        }
    }

}
