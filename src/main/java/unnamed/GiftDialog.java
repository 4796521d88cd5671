/*
 * Dialog where the user picks a gift from a gift page or a backpack page, checks recipients in a
 * horizontal strip and sends through a GiftDialogListener. Tab taps swap the page with
 * switchFragment, copy that page's selection into checkGift and set the static giftSource, which
 * the send, combo and handleMessage branches test. A send to one recipient can start a combo
 * instead of sending: taps on the countdown area raise comboCount while balance or stock covers
 * comboCount × giftCount, and handleMessage lowers totalCount until it fits before sending. Other
 * sends call the listener at once with giftCount.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.fragment.BagFragment;
import com.live.jk.broadcaster.views.fragment.GiftFragment;
import com.live.jk.home.views.ui.CircleTextProgressbar;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Acts as its own radio group, click and handler callback.
 */
public class GiftDialog extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, EggHandler.EggHandlerCallback {
    // 4 while the gift tab is shown, 5 for the backpack
    public static int giftSource;

    /**
     * Count chosen in the count popup, kept as text and parsed with Integer.parseInt wherever a
     * total is computed; starts at one.
     */
    public String giftCount = "1";
    public CheckGiftResponse checkGift;
    /**
     * When set, a tap on the pay button calls it instead of opening PayActivity.
     */
    public PayListener payListener;
    /**
     * Delivers the messages handled in handleMessage, with this dialog as its callback.
     */
    public EggHandler handler = new EggHandler(this);
    /**
     * Recipients shown in the user strip; showForUser and showForUsers replace this list before
     * the dialog is shown.
     */
    public List<ToUser> toUsers = new ArrayList<>();
    /**
     * Set once a combo tap exceeds the balance or stock; while set, further combo taps stop
     * raising comboCount. dismiss clears it.
     */
    public boolean insufficient = false;
    /**
     * Checked recipients that have a user id, rebuilt on each send tap and reused by handleMessage
     * when the combo is sent.
     */
    public ArrayList<ToUser> sendUsers;
    public CircleTextProgressbar cCountdownBar;
    public TextView _numberView;
    public LinearLayout countLayout;
    public RelativeLayout _countContainer;
    public BagFragment bagFragment;
    public Fragment currentFragment;
    public GiftDialogListener sendCallback;
    public GiftFragment giftFragment;
    public RadioGroup sourceGroup;
    /**
     * comboCount times the parsed giftCount; handleMessage may lower it before it is sent.
     */
    public int totalCount;
    /**
     * Number of combo taps, set to 1 when a combo starts and raised by each tap on the countdown
     * area.
     */
    public int comboCount;
    public RecyclerView userList;
    public UserSelectAdapter userAdapter;
    public TextView moneyView;
    public TextView giftTab;
    public TextView bagTab;
    /**
     * One object serves as the selection callback of both pages and receives balance changes from
     * setMoney.
     */
    public GiftSourceListener sourceListener = new CoinBalanceCallback(this);
    public TextView giftCountView;
    public View giftIndicator;
    public View bagIndicator;
    public LinearLayout allSendContainer;
    public TextView bagTotalText;
    public TextView allSendView;
    /**
     * Parsed with Double.parseDouble on every gift-tab combo check, so it must hold a number by
     * then.
     */
    public String balance;
    /**
     * Stock of the selected backpack gift, copied from checkGift when a backpack combo starts.
     */
    public String giftNum;
    public double totalCoin;
    public LinearLayout countdownContainer;

    /**
     * Static accessors to the dialog's fields; each setter returns the value it stored.
     */
    public static CheckGiftResponse setCheckGift(GiftDialog dialog, CheckGiftResponse checkGift) {
        dialog.checkGift = checkGift;
        return checkGift;
    }

    public static LinearLayout getCountLayout(GiftDialog dialog) {
        return dialog.countLayout;
    }

    public static EggHandler getHandler(GiftDialog dialog) {
        return dialog.handler;
    }

    public static TextView getMoneyView(GiftDialog dialog) {
        return dialog.moneyView;
    }

    public static UserSelectAdapter getUserAdapter(GiftDialog dialog) {
        return dialog.userAdapter;
    }

    public static TextView getGiftCountView(GiftDialog dialog) {
        return dialog.giftCountView;
    }

    public static TextView getBagTotalText(GiftDialog dialog) {
        return dialog.bagTotalText;
    }

    public static String setGiftCount(GiftDialog dialog, String giftCount) {
        dialog.giftCount = giftCount;
        return giftCount;
    }

    public static String setBalance(GiftDialog dialog, String balance) {
        dialog.balance = balance;
        return balance;
    }

    public static void selectAllUsers(GiftDialog dialog, boolean checked) {
        dialog.selectAll(checked);
    }

    public final boolean hasCheckedUser() {
        // Checks toUsers; the send paths then drop checked entries whose user id is null.
        for (ToUser toUser : this.toUsers) {
            if (toUser.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public final void selectAll(boolean checked) {
        // Walks the adapter's data rather than toUsers; onCreateView calls it with true so every
        // listed recipient starts checked.
        for (ToUser toUser : this.userAdapter.getData()) {
            toUser.setChecked(checked);
        }
    }

    public final void switchFragment(Fragment fragment) {
        // Re-selecting the shown page does nothing. The first page is only added; later switches
        // hide the current page and either add the new one or show it if already added, so each
        // page keeps its views across switches.
        if (fragment == this.currentFragment) {
            return;
        }
        FragmentTransaction ftActiveFragment = getChildFragmentManager().beginTransaction();
        if (this.currentFragment == null) {
            ftActiveFragment.add(R.id.fl_room_gift, fragment);
        } else if (!fragment.isAdded()) {
            ftActiveFragment.add(R.id.fl_room_gift, fragment).hide(this.currentFragment);
        } else {
            ftActiveFragment.show(fragment).hide(this.currentFragment);
        }
        ftActiveFragment.commit();
        // Recorded after commit; the send paths test this field's type to tell the gift page from
        // the backpack page.
        this.currentFragment = fragment;
    }

    @Override
    public void dismiss() {
        dismissInternal(false, false);
        // Clearing the flag lets combo taps count again the next time the dialog is shown.
        this.insufficient = false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the two source buttons act; each switches the page and adopts that page's current
        // selection. Unlike the tab taps, this leaves giftSource unchanged.
        if (checkedId != R.id.rb_bag_gift) {
            if (checkedId == R.id.rb_gift) {
                switchFragment(this.giftFragment);
                this.checkGift = this.giftFragment.getCheckGift();
                return;
            }
            return;
        }
        switchFragment(this.bagFragment);
        this.checkGift = this.bagFragment.getCheckGiftResponse();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_count:
                // Builds a list popup from the gift_num string array, 250 dp high; outside touches
                // and focus let it close when tapped away. Showing is handed to a runnable posted
                // on countLayout, and item taps go to GiftNumClickListener.
                View inflate = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.gift_choice_layout, (ViewGroup) null);
                PopupWindow popupWindow = new PopupWindow(inflate, -2, ImageLoader.dp2px(getContext(), 250.0f));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                RecyclerView recyclerView = inflate.findViewById(R.id.recylist);
                GiftNumAdapter giftNumAdapter = new GiftNumAdapter(Arrays.asList(getContext().getResources().getStringArray(R.array.gift_num)));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(giftNumAdapter);
                giftNumAdapter.setOnItemClickListener(new GiftNumClickListener(this, giftNumAdapter, popupWindow));
                this.countLayout.post(new GiftNumPopupRunnable(this, popupWindow));
                return;
            case R.id.time_remain_layout:
                // Gift tab combo tap. Example: giftCount 10, coin 2, balance 50, comboCount 2: the
                // tap raises comboCount to 3, total 30, cost 60 exceeds 50, so insufficient is set
                // and later taps keep comboCount at 3; handleMessage later trims the total to 25.
                if (giftSource == 4) {
                    if (!this.insufficient) {
                        this.comboCount++;
                    }
                    this.totalCount = this.comboCount * Integer.parseInt(this.giftCount);
                    this.totalCoin = Double.parseDouble(this.checkGift.getCoin()) * ((double) this.totalCount);
                    if (Double.parseDouble(this.balance) >= this.totalCoin) {
                        this._numberView.setText(getString(R.string.num_text, String.valueOf(this.comboCount)));
                        this.cCountdownBar.reStart();
                        return;
                    }
                    this.insufficient = true;
                    ToastUtil.show("余额不足");
                    return;
                }
                // Backpack combo tap: same steps, but the total is checked against giftNum, the
                // stock copied when the combo started.
                if (!this.insufficient) {
                    this.comboCount++;
                }
                this.totalCount = this.comboCount * Integer.parseInt(this.giftCount);
                if (Integer.parseInt(this.giftNum) >= this.totalCount) {
                    this._numberView.setText(getString(R.string.num_text, String.valueOf(this.comboCount)));
                    this.cCountdownBar.reStart();
                    return;
                }
                ToastUtil.show("数量不足");
                this.insufficient = true;
                return;
            case R.id.tv_all_send:
                // Send-to-all path: nothing happens without a listener, and it needs a checked
                // recipient and a selected gift.
                if (this.sendCallback == null) {
                    return;
                }
                if (!hasCheckedUser()) {
                    ToastUtil.show("请先选择送礼用户");
                    return;
                } else if (this.checkGift == null) {
                    ToastUtil.show("请选择要赠送的礼物");
                    return;
                } else {
                    boolean fromGift = this.currentFragment instanceof GiftFragment;
                    this.sendUsers = new ArrayList<>();
                    for (ToUser toUser : this.toUsers) {
                        if (toUser.isChecked() && toUser.getUserId() != null) {
                            this.sendUsers.add(toUser);
                        }
                    }
                    if (ImageLoader.canClick()) {
                        // More than one recipient only shows a hint; otherwise one send goes out
                        // with giftCount and no combo, with an empty list if every checked entry
                        // lacks an id.
                        if (this.sendUsers.size() > 1) {
                            ToastUtil.show(getString(R.string.all_send_gift_text));
                            return;
                        } else {
                            this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, this.giftCount, this.sendUsers);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case R.id.tv_backpack:
                // giftSource set here decides which branch the send, combo and handleMessage code
                // takes.
                this.allSendContainer.setVisibility(View.VISIBLE);
                this.giftTab.setTextColor(Color.parseColor("#B2B2B2"));
                this.bagTab.setTextColor(Color.parseColor("#FFFFFF"));
                this.giftTab.setTextSize(11.0f);
                this.bagTab.setTextSize(13.0f);
                this.giftIndicator.setVisibility(View.GONE);
                this.bagIndicator.setVisibility(View.VISIBLE);
                switchFragment(this.bagFragment);
                this.checkGift = this.bagFragment.getCheckGiftResponse();
                giftSource = 5;
                return;
            case R.id.tv_gift:
                this.giftTab.setTextColor(Color.parseColor("#FFFFFF"));
                this.bagTab.setTextColor(Color.parseColor("#B2B2B2"));
                this.giftTab.setTextSize(13.0f);
                this.bagTab.setTextSize(11.0f);
                this.giftIndicator.setVisibility(View.VISIBLE);
                this.bagIndicator.setVisibility(View.GONE);
                switchFragment(this.giftFragment);
                this.checkGift = this.giftFragment.getCheckGift();
                giftSource = 4;
                // The send-to-all row is only offered on the backpack tab; INVISIBLE hides it but
                // keeps its space in the layout.
                this.allSendContainer.setVisibility(View.INVISIBLE);
                return;
            case R.id.tv_pay:
                PayListener listener = this.payListener;
                if (listener != null) {
                    listener.onPayClick();
                    return;
                } else {
                    // Without a pay listener the dialog opens PayActivity itself for a result.
                    startActivityForResult(new Intent(getActivity(), PayActivity.class), 123);
                    return;
                }
            case R.id.tv_send:
                if (this.sendCallback == null) {
                    return;
                }
                // Same checks as the send-to-all path; a missing recipient or gift only shows a
                // toast.
                if (!hasCheckedUser()) {
                    ToastUtil.show("请先选择送礼用户");
                } else if (this.checkGift == null) {
                    ToastUtil.show("请选择要赠送的礼物");
                } else {
                    boolean fromGift = this.currentFragment instanceof GiftFragment;
                    this.sendUsers = new ArrayList<>();
                    for (ToUser toUser2 : this.toUsers) {
                        if (toUser2.isChecked() && toUser2.getUserId() != null) {
                            this.sendUsers.add(toUser2);
                        }
                    }
                    if (ImageLoader.canClick()) {
                        // Gift tab with exactly one recipient: if the balance strictly exceeds the
                        // cost of giftCount, the combo countdown starts and nothing is sent yet;
                        // otherwise the gift is sent at once. Example: giftCount 10, coin 2,
                        // balance 20 gives cost 20, not above 20, so it is sent directly.
                        if (giftSource == 4) {
                            if (this.sendUsers.size() > 0 && this.sendUsers.size() < 2) {
                                this.comboCount = 1;
                                this.totalCount = this.comboCount * Integer.parseInt(this.giftCount);
                                this.totalCoin = Double.parseDouble(this.checkGift.getCoin()) * ((double) this.totalCount);
                                if (Double.parseDouble(this.balance) > this.totalCoin) {
                                    this._countContainer.setVisibility(View.VISIBLE);
                                    this.cCountdownBar.reStart();
                                    this.comboCount = 1;
                                    this._numberView.setText(getString(R.string.num_text, String.valueOf(this.comboCount)));
                                    return;
                                }
                                this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, this.giftCount, this.sendUsers);
                                return;
                            } else if (this.sendUsers.size() == 0) {
                                ToastUtil.show("请至少选择一个送礼用户");
                                return;
                            } else {
                                this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, this.giftCount, this.sendUsers);
                                return;
                            }
                        } else if (this.sendUsers.size() > 0 && this.sendUsers.size() < 2) {
                            this.comboCount = 1;
                            this.giftNum = this.checkGift.getGift_num();
                            this.totalCount = this.comboCount * Integer.parseInt(this.giftCount);
                            if (Integer.parseInt(this.giftNum) > this.totalCount) {
                                this._countContainer.setVisibility(View.VISIBLE);
                                this.cCountdownBar.reStart();
                                this._numberView.setText(getString(R.string.num_text, String.valueOf(this.comboCount)));
                                return;
                            }
                            this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, this.giftCount, this.sendUsers);
                            return;
                        } else {
                            this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, this.giftCount, this.sendUsers);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.giftDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The window feature must be requested before content is added, so it comes first.
        getDialog().requestWindowFeature(1);
        getDialog().setCanceledOnTouchOutside(true);
        View view = layoutInflater.inflate(R.layout.layout_gift_dialog, viewGroup);
        this.userList = view.findViewById(R.id.rv_user);
        this.countLayout = view.findViewById(R.id.rl_count);
        this.userList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.userAdapter = new UserSelectAdapter(this.toUsers);
        this.userList.setAdapter(this.userAdapter);
        this.sourceGroup = view.findViewById(R.id.rg_gift_source);
        this.sourceGroup.setOnCheckedChangeListener(this);
        // Both pages are created before the first radio button is checked, because that check runs
        // onCheckedChanged, which switches to one of them when the button is rb_gift or
        // rb_bag_gift.
        this.giftFragment = new GiftFragment();
        this.giftFragment.setGiftSelectListener(this.sourceListener);
        this.bagFragment = new BagFragment();
        this.bagFragment.setCallback(this.sourceListener);
        ((RadioButton) this.sourceGroup.getChildAt(0)).setChecked(true);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        view.findViewById(R.id.tv_pay).setOnClickListener(this);
        this.giftTab = view.findViewById(R.id.tv_gift);
        this.giftCountView = view.findViewById(R.id.tv_gift_count);
        // Each new view starts with giftSource set to the gift tab's value.
        giftSource = 4;
        this.giftTab.setOnClickListener(this);
        this.bagTab = view.findViewById(R.id.tv_backpack);
        this.giftIndicator = view.findViewById(R.id.vi_gift);
        this.bagIndicator = view.findViewById(R.id.vi_backpack);
        this.bagTab.setOnClickListener(this);
        this.allSendContainer = view.findViewById(R.id.ll_all_send_contain);
        this.bagTotalText = view.findViewById(R.id.tv_bag_total_gift_coin);
        this.allSendView = view.findViewById(R.id.tv_all_send);
        this.allSendView.setOnClickListener(this);
        this.moneyView = view.findViewById(R.id.tv_money);
        this._countContainer = view.findViewById(R.id.rl_content);
        this.cCountdownBar = view.findViewById(R.id.tv_circle_progressbar);
        this.cCountdownBar.setProgressColor(Color.parseColor("#eebe8b"));
        this.cCountdownBar.setCountdownProgressListener(0, new SendCountdownListener(this));
        this._numberView = view.findViewById(R.id.tv_num);
        this.countdownContainer = view.findViewById(R.id.time_remain_layout);
        this.countdownContainer.setOnClickListener(this);
        GiftManager.getInstance().getCoinDot(new CoinDotObserver(this));
        this.countLayout.setOnClickListener(this);
        this.giftCountView.setText(this.giftCount);
        this.userAdapter.setOnItemClickListener(new UserItemClickListener(this));
        // Runs after the adapter exists and checks every recipient, including entries showForUsers
        // left unchecked.
        selectAll(true);
        return view;
    }

    @Override
    public void onResume() {
        // The fragment framework requires the super call (it sets the flag checked after
        // onResume).
        super.onResume();
        // bagFragment is only set in onCreateView, hence the null check; the backpack callback is
        // bound again on each resume.
        BagFragment fragment = this.bagFragment;
        if (fragment != null) {
            fragment.bindCallback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied on each start: no background dim, the dialog animation
        // style, gravity 80, width -1 and height -2.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        attributes.dimAmount = 0.0f;
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setAttributes(attributes);
        window.setGravity(80);
    }

    // Lowers the total one step at a time until it fits the balance or stock, then sends it.
    @Override
    public void handleMessage(Message message) {
        // Taken before any send so the callback reports which page is shown.
        boolean fromGift = this.currentFragment instanceof GiftFragment;
        // The combo view is hidden on every message.
        this._countContainer.setVisibility(View.GONE);
        if (giftSource == 4) {
            int what = message.what;
            if (what == 2) {
                // Gift tab: message 2 tests whether totalCount fits the balance. Example: balance
                // 50, coin 2, total 30 does not fit, so another 2 is queued 1 ms later and the
                // total drops to 29; this repeats until 25, where 50 ≥ 50 queues message 3
                // instead. Pending messages are removed first so only one stays queued.
                if (Double.parseDouble(this.balance) >= Double.parseDouble(this.checkGift.getCoin()) * this.totalCount) {
                    this.handler.removeMessages(3);
                    this.handler.removeMessages(2);
                    Message next = this.handler.obtainMessage();
                    next.what = 3;
                    this.handler.sendMessageDelayed(next, 1L);
                } else {
                    this.handler.removeMessages(2);
                    Message next = this.handler.obtainMessage();
                    next.what = 2;
                    this.handler.sendMessageDelayed(next, 1L);
                    // The decrement lands before the queued message runs, since that message is
                    // delayed.
                    this.totalCount--;
                }
            } else if (what == 3) {
                // Message 3 sends the trimmed total as the count and resets comboCount.
                this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, String.valueOf(this.totalCount), this.sendUsers);
                this.comboCount = 0;
            }
        } else {
            int what = message.what;
            // Backpack: messages 8 and 9 do the same against the stock read from checkGift, not
            // giftNum, and comboCount is not reset on send.
            if (what == 8) {
                if (Integer.parseInt(this.checkGift.getGift_num()) >= this.totalCount) {
                    this.handler.removeMessages(9);
                    Message next = this.handler.obtainMessage();
                    next.what = 9;
                    this.handler.sendMessageDelayed(next, 1L);
                } else {
                    this.handler.removeMessages(8);
                    Message next = this.handler.obtainMessage();
                    next.what = 8;
                    this.handler.sendMessageDelayed(next, 1L);
                    this.totalCount--;
                }
            } else if (what == 9) {
                this.sendCallback.sendGiftClickCallback(fromGift, this.checkGift, String.valueOf(this.totalCount), this.sendUsers);
            }
        }
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setSendCallback(GiftDialogListener sendCallback) {
        this.sendCallback = sendCallback;
    }

    public void showForUser(ToUser user) {
        // The current activity must be a BaseActivity; the dialog is shown on its fragment manager
        // with tag gift_dialog.
        FragmentManager supportFragmentManager = ((BaseActivity) ActivityStack.currentActivity()).getSupportFragmentManager();
        // A null user leaves an empty recipient list; otherwise that one user is pre-checked.
        this.toUsers = new ArrayList<>();
        if (user != null) {
            user.setChecked(true);
            this.toUsers.add(user);
        }
        show(supportFragmentManager, "gift_dialog");
    }

    public void showForUsers(List<ToUser> list) {
        this.toUsers = new ArrayList<>();
        FragmentManager supportFragmentManager = ((BaseActivity) ActivityStack.currentActivity()).getSupportFragmentManager();
        // The signed-in user is skipped; entries without an id are kept only when isAllItem() is
        // true.
        for (ToUser user : list) {
            if (user.getUserId() != null) {
                if (!user.getUserId().equals(UserManager.getInstance().getUserId())) {
                    this.toUsers.add(user);
                }
            } else if (user.isAllItem()) {
                this.toUsers.add(user);
            }
        }
        // With more than one entry the second one is pre-checked; onCreateView later checks all of
        // them through selectAll.
        if (this.toUsers.size() > 1) {
            this.toUsers.get(1).setChecked(true);
        }
        show(supportFragmentManager, "gift_dialog");
    }

    /**
     * On the backpack tab the amount goes to the bag total line, through the backpack tab's balance
     * callback, instead of this dialog's money view.
     */
    public void setMoney(String money) {
        // sourceListener is created as a CoinBalanceCallback, so the cast below holds while the
        // field is unchanged; Double.valueOf parses money on that path.
        if (this.currentFragment instanceof GiftFragment) {
            this.moneyView.setText(money);
        } else {
            ((CoinBalanceCallback) this.sourceListener).onCoinChanged(Double.valueOf(money));
        }
    }

    /**
     * The third argument is the count as text: giftCount for direct sends, the trimmed totalCount
     * for combo sends.
     */
    public interface GiftDialogListener {
        void sendGiftClickCallback(boolean fromGift, CheckGiftResponse giftResponse, String messageBody, List<ToUser> toUserList);
    }

    /**
     * Joins both page callback types so sourceListener can be given to GiftFragment and
     * BagFragment alike.
     */
    public interface GiftSourceListener extends GiftCallback, OnGiftSelectListener {
    }

    /**
     * Selection callback handed to the backpack pager; a selection is reported back to this
     * dialog through the callback's dialog (see CoinBalanceCallback).
     */
    public interface Callback {
    }

    public interface GiftCallback extends Callback {
    }

    /**
     * Selection callback handed to the gift pager.
     */
    public interface OnGiftSelectListener {
    }

    /**
     * Replaces the default pay action when set through setPayListener.
     */
    public interface PayListener {
        void onPayClick();
    }
}
