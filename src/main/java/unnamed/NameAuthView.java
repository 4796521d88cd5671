package unnamed;

/**
 * View contract of the real-name verification screen (NameAuthActivity); it declares nothing of
 * its own.
 */
public interface NameAuthView extends BaseView<NameAuthPresenter> {
}
