/*
 * Subclass of SafeResources that adds no members.
 */
package unnamed;

public class WrappedResources extends SafeResources {
}
