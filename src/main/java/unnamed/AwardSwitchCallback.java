/*
 * Single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * The award switch of the award settings popup was turned: 1 on, 0 off.
 */
public interface AwardSwitchCallback {
    void onSwitchChanged(int switchOn);
}
