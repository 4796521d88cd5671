/*
 * Member-less extension of BaseEntityView that gives session views their own type.
 */
package unnamed;

public interface SessionListener extends BaseEntityView {

}
