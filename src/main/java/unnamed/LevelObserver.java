/*
 * Network observer that casts a successful response to LevelResponse and shows it on the
 * LevelPresenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.LevelResponse;

public class LevelObserver extends BaseEntityObserver
{
    public final LevelPresenter presenter;

    public LevelObserver(LevelPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void success(Object entity)
    {
        // An entity of any other type throws ClassCastException here.
        LevelResponse response = (LevelResponse) entity;
        presenter.view.showLevelInfo(response);
    }
}
