/*
 * Routes a permission request's outcome: a denial goes straight to the presenter's view through
 * onPermissionDenied, and a grant goes to the presenter's own onPermissionGranted.
 */
package unnamed;

public class PermissionCallback implements PermissionRequest.Listener {
  public final PermissionPresenter presenter;

  public PermissionCallback(PermissionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDenied() {
    presenter.view.onPermissionDenied();
  }

  @Override
  public void onGranted() {
    presenter.onPermissionGranted();
  }
}
