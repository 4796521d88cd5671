/*
 * Centred popup for buying hammers, showing the unit price, a quantity field, plus and minus
 * buttons and a running total. onCreate copies eggCoin into eggPrice and wires every control, and
 * the buy button sends the number typed in the field to purchaseListener. The price must be set
 * before the popup is created, because later setmEggCoin calls don't change eggPrice.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.widget.PurchaseHammerDialog;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.NumberInputWatcher;
import unnamed.ScreenUtil;

public class PurchasePopup extends CenterPopupView {

    public int count = 1;
    public int eggPrice;
    public int eggCoin;//购买砸蛋价格
    public TextView hammerCount;
    public TextView purchaseBtn;
    public EditText numberEdit;
    public TextView totalCoinText;
    public ImageView plusIv, minusIv, closeIcon;
    public PurchaseHammerDialog.PurchaseListener purchaseListener;

    public PurchasePopup(Context context, int eggCoin) {
        super(context);
        this.eggCoin = eggCoin;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.purchase_hammer_dialog;
    }

    @Override
    public void onCreate() {
        hammerCount = findViewById(R.id.hammerCount);
        plusIv = findViewById(R.id.img_plus);
        minusIv = findViewById(R.id.img_minus);
        numberEdit = findViewById(R.id.edt_number);
        totalCoinText = findViewById(R.id.tv_total_coin);
        eggPrice = eggCoin;
        int totalCoin = eggPrice * count;
        // The hammerCount label shows the unit price, not a count; with eggCoin 20 and count 1,
        // both labels read "20".
        hammerCount.setText("" + eggPrice);
        totalCoinText.setText("" + totalCoin);

        closeIcon = findViewById(R.id.ic_close);
        closeIcon.setOnClickListener(view -> {
            dismiss();
        });

        purchaseBtn = findViewById(R.id.btn_purchase);
        purchaseBtn.setOnClickListener(view -> {
            // Empty input sends nothing; the field takes only digits, six at most.
            if (!numberEdit.getText().toString().isEmpty()) {
                int buyCount = Integer.parseInt(numberEdit.getText().toString());
                // The value sent is the typed number, not count, and the listener must be set
                // before the tap because it is called without a null check.
                purchaseListener.onPurchase(buyCount);
            }
        });

        plusIv.setOnClickListener(view -> {
            // Plus steps by 10 from the current count, so the first taps give 11, 21 and 31; with
            // a price of 20, the total for 21 is 420.
            count = count + 10;
            numberEdit.setText(count + "");
            int total = count * (eggPrice);
            totalCoinText.setText("" + total);
        });
        minusIv.setOnClickListener(view -> {
            count = count - 10;
            // Minus clamps at 0: from 21 it gives 11, then 1, then 0 rather than -9.
            if (count < 0) {
                count = 0;
            }
            numberEdit.setText(count + "");
            int total = count * (eggPrice);
            totalCoinText.setText("" + total);
        });
        numberEdit.addTextChangedListener(new NumberInputWatcher(this));
    }

    public int getmEggCoin() {
        return eggCoin;
    }

    public void setmEggCoin(int eggCoin) {
        this.eggCoin = eggCoin;
    }

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 0.9f);
    }

    public void setPurchaseListener(PurchaseHammerDialog.PurchaseListener listener) {
        this.purchaseListener = listener;
    }
}
