/*
 * Exposes an action bar configuration together with the host object it delegates to.
 */
package unnamed;

public interface ActionBarDelegate {
    ActionBarConfig getConfig();

    DelegateHost getDelegate();
}
