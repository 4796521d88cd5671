/*
 * View contract for the signature editing screen, receiving the signature string back.
 */
package unnamed;

public interface EditSignatureView extends BaseView<EditSignaturePresenter> {
    void returnSignature(String signature);
}
