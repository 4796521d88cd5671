package unnamed;

/**
 * Marker for a screen contract; the type argument names the presenter that drives the screen.
 */
public interface BaseView<T> {
}
