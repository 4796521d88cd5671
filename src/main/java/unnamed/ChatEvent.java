/*
 * Empty interface extending BaseEntityView; it adds no methods of its own.
 */
package unnamed;

public interface ChatEvent extends BaseEntityView {

}
