/*
 * Presenter of the signature screen. saveSignature issues ApiFactory's twelve-field profile edit
 * and lets a MessageObserver, given the same text, report back once the request answers.
 */
package unnamed;

import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.net.ApiFactory;

/**
 * Saves a new signature (the profile's intro); MessageObserver reports the saved text back to the
 * screen.
 */
public class EditSignaturePresenter extends BasePresenter<EditSignatureActivity> {

    public EditSignaturePresenter(EditSignatureActivity view) {
        super(view);
    }

    /**
     * The text is not checked here, so an empty or null signature goes into the request unchanged.
     */
    public void saveSignature(String signature) {
        // The signature is the seventh field, user_intro; every other field is null, meaning
        // unchanged.
        ApiFactory.getInstance().edit(null, null, null, null, null, null, signature, null, null, null, null, null,
                new MessageObserver(this, signature));
    }
}
