package unnamed;

/**
 * Screen contract of the full gift wall (PersonalGiftListActivity).
 */
public interface GiftListView extends BaseView<GiftListPresenter> {
}
