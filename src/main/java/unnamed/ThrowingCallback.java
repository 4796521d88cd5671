/*
 * Interface with no members, typed by a Throwable subtype.
 */
package unnamed;

public interface ThrowingCallback<T extends Throwable> {}
