/*
 * Request observer whose success callback casts the result to EggHomeBean and passes it to the
 * ResultData presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.EggHomeBean;

public class EggHomeObserver extends BaseEntityObserver {
  public final ResultData presenter;

  public EggHomeObserver(ResultData presenter) {
    this.presenter = presenter;
  }

  @Override public void success(Object object) {
    EggHomeBean response = (EggHomeBean) object;
    presenter.view.updateEggHome(response);
  }
}
