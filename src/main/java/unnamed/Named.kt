/*
 * Combines Tagged and Annotated, adding no members of its own.
 */
package unnamed

public interface Named<out T : Any> : Tagged, Annotated
