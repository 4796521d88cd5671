/*
 * Contract between the withdraw record presenter and its screen.
 */
package unnamed;

import com.live.jk.mine.entity.Data;

import java.util.List;

/**
 * What the withdraw-record screen does with each loaded page.
 */
public interface WithdrawRecordView extends BaseView<WithdrawRecordPresenter> {
    /**
     * Called with each loaded page's entries.
     */
    void showRecords(List<Data> list);
}
