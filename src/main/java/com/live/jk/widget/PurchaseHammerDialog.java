/*
 * Popup for buying hammers. Plus and minus change a quantity, mirror it into the number field and
 * show quantity times unitPrice as the coin total. The buy button passes the field's number to
 * purchaseListener. unitPrice is a public field that is also read through getUnitPrice, and a
 * HammerPriceWatcher built from this dialog watches the number field.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HammerPriceWatcher;

public class PurchaseHammerDialog extends BasePopupWindow {

    public ImageView plusButton;
    public ImageView minusButton;
    public int unitPrice;
    public EditText numberInput;
    public TextView totalCoinView;
    public TextView purchaseButton;
    public PurchaseListener purchaseListener;
    public ImageView closeButton;
    /**
     * Starts at 1 and changes only through plus and minus; typed input does not touch it in this
     * class.
     */
    public int quantity = 1;


    public PurchaseHammerDialog(Context context) {
        super(context, 0, 0, 0);
    }

    public static int getUnitPrice(PurchaseHammerDialog dialog) {
        return dialog.unitPrice;
    }

    public static TextView getTotalCoinView(PurchaseHammerDialog dialog) {
        return dialog.totalCoinView;
    }

    @Override
    public View onCreateContentView() {
        View rootView = createPopupById(R.layout.purchase_hammer_dialog);
        TextView ownCountView = rootView.findViewById(R.id.hammerCount);
        plusButton = rootView.findViewById(R.id.img_plus);
        minusButton = rootView.findViewById(R.id.img_minus);
        numberInput = rootView.findViewById(R.id.edt_number);
        totalCoinView = rootView.findViewById(R.id.tv_total_coin);
        closeButton = rootView.findViewById(R.id.ic_close);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        purchaseButton = rootView.findViewById(R.id.btn_purchase);
        purchaseButton.setOnClickListener(v -> {
            // Throws NumberFormatException if the field is empty; it takes only digits, six at most.
            int countPurchase = Integer.parseInt(numberInput.getText().toString());
            // The count sent is what the field holds, which can differ from quantity once the user
            // has typed.
            purchaseListener.onPurchase(countPurchase);
        });

        plusButton.setOnClickListener(v -> {
            quantity += 1;
            numberInput.setText(quantity + "");
            // E.g. unitPrice 20 and quantity 3 give "60". Setting the field text above also fires
            // the HammerPriceWatcher.
            int totalPrice = quantity * unitPrice;
            totalCoinView.setText(totalPrice + "");
        });

        minusButton.setOnClickListener(v -> {
            // Nothing here stops quantity at 1, so repeated taps take it to 0 and below, and the
            // total goes down with it.
            quantity -= 1;
            numberInput.setText(quantity + "");
            int totalPrice = quantity * unitPrice;
            totalCoinView.setText(totalPrice + "");
        });

        numberInput.addTextChangedListener(new HammerPriceWatcher(this));
        return rootView;
    }


    public interface  PurchaseListener{
       void onPurchase(int quantity);
    }
}
