/*
 * Reflects a request's lifecycle on the presenter's view: start shows loading, success hands the
 * PersonalResponse to showPersonalInfo, and completed dismisses loading.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.PersonalResponse;

public class PersonalInfoObserver extends BaseEntityObserver<PersonalResponse> {
  public final PersonalPresenter presenter;

  public PersonalInfoObserver(PersonalPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void completed() {
    presenter.view.dismissLoading();
  }

  @Override
  public void start() {
    presenter.view.showLoading();
  }

  @Override
  public void success(PersonalResponse entity) {
    presenter.view.showPersonalInfo(entity);
  }
}
