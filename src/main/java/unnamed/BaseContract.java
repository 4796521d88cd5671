/*
 * Declares no members of its own and only inherits what BaseEntityView defines.
 */
package unnamed;

public interface BaseContract  extends BaseEntityView{

}
