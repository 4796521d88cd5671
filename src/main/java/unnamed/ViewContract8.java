/*
 * Extends BaseEntityView as a named view contract without adding members.
 */
package unnamed;

public interface ViewContract8 extends BaseEntityView {

}
