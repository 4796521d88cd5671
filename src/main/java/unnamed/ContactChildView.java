package unnamed;

/**
 * Screen contract of one contacts page (ContactChildFragment).
 */
public interface ContactChildView extends BaseView<ContactChildPresenter> {
}
