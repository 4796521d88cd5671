/*
 * Releases the camera presenter as soon as its deferrable surface reports that it has closed.
 */
package unnamed;

public class SurfaceListener implements DeferrableSurface.OnSurfaceClosedListener {
    public final CameraPresenter presenter;

    public SurfaceListener(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSurfaceClosed() {
        presenter.release();
    }
}
