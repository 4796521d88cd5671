/*
 * Empty marker interface; ChatEvent and RoomEvent extend it.
 */
package unnamed;

public interface BaseEntityView {
}
