/*
 * Request observer that shows a toast confirming the report once the call succeeds.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ReportSuccessObserver extends BaseObserver {
  public ReportSuccessObserver(android.app.Dialog dialog) {
  }

  @Override
  public void success() {
    ToastUtil.show("举报成功!");
  }

}
