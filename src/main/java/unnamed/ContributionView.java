package unnamed;

/**
 * Marker of the contribution ranking screens (ContributionActivity and its tabs).
 */
public interface ContributionView extends BaseView<ContributionPresenter> {
}
