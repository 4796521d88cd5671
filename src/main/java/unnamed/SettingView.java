/*
 * Marker interface binding BaseView to SettingPresenter, with no methods of its own.
 */
package unnamed;

public interface SettingView extends BaseView<SettingPresenter> {
}
