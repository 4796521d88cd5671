package unnamed;

/**
 * Search screen view contract, typed to SearchPresenter.
 */
public interface SearchView extends BaseView<SearchPresenter> {
}
