/*
 * Two separate flags reported during a drag. ItemDeleteHelper implements this interface for the
 * photo wall.
 */
package unnamed;

/**
 * Told how a drag on a media wall goes, so the screen can show its delete area: whether a drag is
 * on, and whether the dragged item is over the delete area.
 */
public interface ItemDeleteCallback {
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
