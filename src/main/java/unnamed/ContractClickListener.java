/*
 * Forwards a debounced click from the bound contacts icon to the message fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.message.views.fragment.MessageFragment_ViewBinding;

/**
 * Debounced tap on the contacts icon of the message list: opens the contacts screen.
 */
public class ContractClickListener extends DebouncingOnClickListener {
    public final MessageFragment target;

    /**
     * The binding is not kept; only the fragment is needed to handle the click.
     */
    public ContractClickListener(MessageFragment_ViewBinding binding, MessageFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickContract();
    }
}
