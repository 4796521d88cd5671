package unnamed;

/**
 * View contract of the ID card certification screen.
 */
public interface IdCardCertView extends BaseView<IdCardCertPresenter> {
    /**
     * Told the stored addresses of the three uploaded ID card photos, joined with "|".
     */
    void setSavedPath(String path);
}
