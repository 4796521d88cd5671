/*
 * Factory that creates a new ViewModelImpl built with true for every request, whatever class is
 * asked for. It is returned through an unchecked cast to T.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
  public ViewModelFactory() {
  }

  @Override
  public <T extends ViewModel> T create(Class<T> aClass) {
    ViewModel viewModel = new ViewModelImpl(true);
    return (T) viewModel;
  }
}
