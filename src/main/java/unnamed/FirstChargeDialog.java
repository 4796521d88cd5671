/*
 * Dialog fragment that lists first-charge offers in a vertical RecyclerView, taking them from the
 * serializable FIRST_CHARGE argument. The recharge image closes the dialog and opens PayActivity,
 * and the close image only dismisses. onCreateView builds and wires the views. onStart later
 * stretches the window to the display width, clears its background and stops outside touches from
 * cancelling.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.mine.views.activity.PayActivity;

import java.util.List;

public class FirstChargeDialog extends BaseDialogFragment {

    public FirstChargeAdapter chargeAdapter;
    public ImageView closeButton;
    public ImageView rechargeButton;
    public RecyclerView chargeList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content view is set, so this
        // comes first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.first_charge_dialog, container, false);
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // Bundle.
        Bundle arguments = getArguments();
        // A missing FIRST_CHARGE key yields null here, which the check below handles.
        List firstChargeBeans = (List) arguments.getSerializable("FIRST_CHARGE");
        // Without the list the offers stay empty, but the dialog can still be closed.
        closeButton=view.findViewById(R.id.ic_dialog_close);
        if (firstChargeBeans != null) {
            // When no list was passed, chargeList and chargeAdapter stay null.
            chargeList=view.findViewById(R.id.charge_item);
            chargeAdapter=new FirstChargeAdapter(firstChargeBeans);
            chargeList.setLayoutManager(new LinearLayoutManager(getContext()));
            chargeList.setAdapter(chargeAdapter);
        }
        rechargeButton=view.findViewById(R.id.img_recharge);
        //跳转到支付页面
        rechargeButton.setOnClickListener(v -> {
            // Dismissing before starting the activity means the dialog is already gone when the
            // user comes back from PayActivity.
            dismiss();
            startActivity(new Intent(getContext(),PayActivity.class));
        });
        closeButton.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width in pixels, while height keeps whatever the window
        // attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // Color 0 is fully transparent, so the default dialog background disappears and only the
        // inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Outside touches no longer cancel the dialog; the back key is not affected by this call.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        // The fragment framework requires the super call (it sets the flag checked after
        // onResume).
        super.onResume();
    }
}
