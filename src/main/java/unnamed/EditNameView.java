/*
 * Callback contract the nickname presenter uses to hand back the saved name.
 */
package unnamed;

/**
 * What the nickname screen does once the new name is saved.
 */
public interface EditNameView extends BaseView<EditNamePresenter> {
    void returnName(String name);
}
