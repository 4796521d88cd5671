/*
 * Class with no fields or methods, so it carries neither state nor behavior.
 */
package unnamed;

public class EmptyHolder {
}
