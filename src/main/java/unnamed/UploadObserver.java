/*
 * Reflects an upload's lifecycle on the photo presenter's view: start shows loading, success
 * passes the uploaded URL to onUploadSuccess, and completed dismisses loading.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

public class UploadObserver implements UploadCallback {
  public final PhotoCertPresenter presenter;

  public UploadObserver(PhotoCertPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void uploadSuccess(String url) {
    presenter.view.onUploadSuccess(url);
  }

  @Override
  public void error() {
  }

  @Override
  public void completed() {
    presenter.view.dismissLoading();
  }

  @Override
  public void start() {
    presenter.view.showLoading();
  }
}
