/*
 * Generic interface with no members, typed by a TypedStore subclass.
 */
package unnamed;

public interface ContentHolder<C extends TypedStore> {

}
