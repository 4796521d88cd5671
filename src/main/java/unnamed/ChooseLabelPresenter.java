/*
 * Loads the selectable labels when started and sends the user's checked labels to the profile edit
 * request. submitLabels shows a toast and stops when no label is checked. Otherwise it joins the
 * checked label values with a pipe and passes that string as one field of the edit call, leaving
 * every other field null.
 */
package unnamed;

import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.net.ApiFactory;

import java.util.List;

public class ChooseLabelPresenter extends BasePresenter<ChooseLabelActivity> implements ChooseLabelContract {

    public ChooseLabelPresenter(ChooseLabelActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // The callback receives this presenter so the loaded list can be handed back to it.
        ApiFactory.getInstance().getLabelList(new LabelListCallback(this));
    }

    public void submitLabels(List<ChooseLabelEntity> infoList) {
        boolean flag = false;
        for (ChooseLabelEntity labelEntity : infoList) {
            if (labelEntity.isChecked()) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            ToastUtil.show("请先选择形象标签");
            return;
        }
        StringBuilder labelStr = new StringBuilder();
        for (ChooseLabelEntity labelEntity : infoList) {
            if (labelEntity.isChecked()) {
                labelStr.append(labelEntity.getLabelValue()).append("|");
            }
        }
        // Drops the trailing separator, e.g. "a|b|" becomes "a|b"; the builder cannot be empty
        // here because the earlier check returned unless at least one label is checked.
        String subStringList = labelStr.substring(0, labelStr.length() - 1);
        com.live.jk.net.ApiFactory.getInstance().edit(null, null, null, null, null, null, null, subStringList, null, null, null, null, new MessageLoadingObserver(this, subStringList));
    }
}
