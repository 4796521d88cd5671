/*
 * Ties one presenter, one bound layout and optional event-bus registration to the fragment
 * lifecycle. Calls come in a fixed order: onAttach keeps the host, onCreate builds the presenter
 * and registers on the bus, onCreateView inflates and binds, and onViewCreated runs init, initData
 * and start. The loading helpers forward to the host activity and do nothing when the host is not
 * a BaseActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.live.jk.baselibrary.baseUI.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. The presenter is made once, in onCreate. The view is inflated from
 * {@link #setLayoutRes()} and bound (ButterKnife, through the fragment's _ViewBinding class);
 * each time the view is made, {@link #init()} runs, followed by the presenter's start().
 * {@code activity} is the BaseActivity the fragment is attached to. Fragments asking for the
 * event bus are registered in onCreate and unregistered in onDestroy. As in BaseActivity, the views
 * stay bound: a presenter's answer that arrives after the view is destroyed finds the old views, and
 * the next onCreateView binds the new ones.
 */
public abstract class BaseMvpFragment<P> extends Fragment {

    public P presenter;

    public BaseActivity activity;

    public View rootView;

    protected abstract int setLayoutRes();

    protected abstract P initPresenter();

    /**
     * Fragment setup after the views are bound and the presenter exists.
     */
    protected void init() {
    }

    /**
     * Loads the fragment's data; runs right after {@link #init()}.
     */
    protected void initData() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves activity null, and showLoading and
        // dismissLoading then have no effect.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, so the presenter survives view re-creation, and later
        // onViewCreated calls reach the same instance.
        presenter = initPresenter();
        // The isRegistered check stops a second register call for the same object, which EventBus
        // refuses with an exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(setLayoutRes(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initData();
        // start runs after init and initData, so views and fragment-side loads are ready first. A
        // presenter that does not extend BasePresenter never gets start().
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).start();
        }
    }

    /**
     * App events for fragments registered on the bus; override to handle them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMessage event) {
    }

    public void launchActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters whenever the fragment is registered, even if isRegisterEventBus now returns
        // false, so no instance stays on the bus after destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
