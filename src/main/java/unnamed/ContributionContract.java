/*
 * Has a single request: load the contribution list of a room for one list type.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;

/**
 * What the contribution ranking screens ask of their presenter.
 */
public interface ContributionContract {
    void loadContributions(String roomId, ECloseListType type);
}
