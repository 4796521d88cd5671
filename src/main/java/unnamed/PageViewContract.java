/*
 * View contract typed to PageView that adds nothing to the base view.
 */
package unnamed;

public interface PageViewContract extends BaseView<PageView> {
}
