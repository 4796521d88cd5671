/*
 * Binds the base view contract to MessageSessionPresenter without adding members.
 */
package unnamed;

public interface SessionView extends BaseView<MessageSessionPresenter> {
}
