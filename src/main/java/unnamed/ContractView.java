/*
 * Gives the contract its own view type; it adds nothing to BaseEntityView.
 */
package unnamed;

public interface ContractView extends BaseEntityView {
}
