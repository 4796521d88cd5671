/*
 * Bottom dialog for buying hammers at a unit price of eggCoin, which must be passed in the
 * arguments. count is the chosen quantity, and the shown total is always count times eggCoin. Plus
 * and minus change count by 10 and write it into the number field, which also triggers the
 * HammerCountWatcher attached to that field. The static accessors and setCount let the watcher
 * read and change the fragment's state. The purchase button sends the typed number to the
 * listener, which must be set through setListener first.
 */
package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseFragment extends BaseDialogFragment {
    public TextView hammerCountView;
    public ImageView plusButton;
    public ImageView minusButton;
    public EditText numberInput;
    public TextView totalCoinView;
    public ImageView closeButton;
    public TextView purchaseButton;

    public PurchaseHammerDialog.PurchaseListener listener;
    public int eggCoin;

    /**
     * Starts at 1, so the first total shown equals the unit price.
     */
    public int count = 1;

    public static int getCount(HammerPurchaseFragment fragment) {
        return fragment.count;
    }

    public static int getEggCoin(HammerPurchaseFragment fragment) {
        return fragment.eggCoin;
    }

    public static TextView getTotalCoinView(HammerPurchaseFragment fragment) {
        return fragment.totalCoinView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; CustomDialog supplies the look.
        setStyle(0, R.style.CustomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_hammer_dialog, container, false);

        Bundle bundle = getArguments();
        // Arguments must be set; if the eggCoin key is missing, getInt returns 0 and every total
        // shows 0.
        int eggCoin = bundle.getInt("eggCoin");

        hammerCountView = view.findViewById(R.id.hammerCount);
        plusButton = view.findViewById(R.id.img_plus);
        minusButton = view.findViewById(R.id.img_minus);
        numberInput = view.findViewById(R.id.edt_number);
        totalCoinView = view.findViewById(R.id.tv_total_coin);

        this.eggCoin = eggCoin;
        // With an eggCoin of 20 and the starting count of 1, the total shows 20.
        int totalCoin = this.eggCoin * this.count;

        hammerCountView.setText("" + this.eggCoin);
        totalCoinView.setText("" + totalCoin);

        closeButton = view.findViewById(R.id.ic_close);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });

        purchaseButton = view.findViewById(R.id.btn_purchase);
        purchaseButton.setOnClickListener(v -> {
            // Buys the typed amount, not count; the field takes only digits, six at most.
            if (!numberInput.getText().toString().isEmpty()) {
                int amount = Integer.parseInt(numberInput.getText().toString());
                listener.onPurchase(amount);
            }
        });

        plusButton.setOnClickListener(v -> {
            // Steps by 10, so 1 becomes 11 and then 21. Setting the text also fires the watcher.
            count += 10;
            numberInput.setText("" + count);
            int total = count * this.eggCoin;
            totalCoinView.setText("" + total);
        });

        minusButton.setOnClickListener(v -> {
            count -= 10;
            // Clamps at zero, so 1 minus 10 gives 0, not -9.
            if (count < 0) count = 0;
            numberInput.setText("" + count);
            int total = count * this.eggCoin;
            totalCoinView.setText("" + total);
        });

        // The watcher gets this fragment so it can reach count and the total through the static
        // accessors.
        numberInput.addTextChangedListener(new HammerCountWatcher(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
        WindowManager.LayoutParams dialogLayoutParams = getDialog().getWindow().getAttributes();
        // A full-width, content-height window pinned to the bottom of the screen.
        dialogLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogLayoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(dialogLayoutParams);
    }

    /**
     * Returns the value it stored, so callers can assign and use it in one step.
     */
    public static int setCount(HammerPurchaseFragment fragment, int count) {
        fragment.count = count;
        return count;
    }

    public void setListener(PurchaseHammerDialog.PurchaseListener listener) {
        this.listener = listener;
    }
}
