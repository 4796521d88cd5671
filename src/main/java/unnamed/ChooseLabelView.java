/*
 * View contract for label selection, built on PhoneBindingView. setLabels receives the choices,
 * and returnResult receives the saved labels as a single String.
 */
package unnamed;

import com.live.jk.mine.entity.ChooseLabelEntity;

import java.util.List;

/**
 * What the label screen shows for its presenter: the labels to choose from, and the chosen ones
 * once saved.
 */
public interface ChooseLabelView extends PhoneBindingView {
    void setLabels(List<ChooseLabelEntity> labels);

    void returnResult(String labels);
}
