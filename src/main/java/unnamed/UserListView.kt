package unnamed

interface UserListView : BaseView<UserListPresenter> {

}
