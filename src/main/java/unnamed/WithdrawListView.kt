package unnamed

interface WithdrawListView : BaseView<LevelPresenter> {}
