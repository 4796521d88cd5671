package unnamed;

/**
 * Marker of the gift tab of the gift dialog.
 */
public interface GiftView extends BaseView<GiftPresenter> {
}
