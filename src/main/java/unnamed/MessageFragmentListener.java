/*
 * A message adapter action listener that keeps a reference to the MessageFragment it was built
 * for.
 */
package unnamed;

import com.live.jk.message.views.fragment.MessageFragment;

public class MessageFragmentListener implements MessageAdapter.MessageActionListener {
   public final MessageFragment fragment;

    public MessageFragmentListener(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
