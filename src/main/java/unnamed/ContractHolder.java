/*
 * View contract whose presenter type is SingleRoomPresenter; it adds no members.
 */
package unnamed;

public interface ContractHolder extends BaseView<SingleRoomPresenter> {
}
