/*
 * Results are split by how they were requested: a refresh or a further page.
 */
package unnamed;

import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * What the exchange-record screen does with each loaded page.
 */
public interface DiamondToMoneyRecordView extends BaseView<DiamondToMoneyRecordPresenter> {
    void finishRefresh(List<DiamondToMoneyRecordResponse> records);

    /**
     * noMore tells the screen that no page follows.
     */
    void finishLoadMore(List<DiamondToMoneyRecordResponse> records, boolean noMore);
}
