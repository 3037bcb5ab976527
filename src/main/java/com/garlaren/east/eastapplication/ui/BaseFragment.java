/*
 * Mirrors BaseActivity for fragments but ties everything to the fragment's view. onCreateView
 * inflates and binds, onViewCreated registers with EventBus and runs the init hooks, and
 * onDestroyView disposes subscriptions, unregisters and unbinds. Because a fragment can outlive
 * its view and later get a new one, these steps are written so they can run again for the next
 * view.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments: inflates setLayout(), binds its views, then runs initView,
 * initData and initListener once the view exists. T is the EventBus event that onEvent receives
 * when registerEventBus() is true.
 */
public abstract class BaseFragment<T> extends Fragment {

    protected Activity mActivity;
    protected Intent intent;
    protected View mRootView;
    private Unbinder unbinder;
    private boolean destroyed;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved by BaseActivity.eventType from this fragment's own subclass declaration. When it is
     * null, onBaseEvent forwards nothing.
     */
    private final Class<?> eventType = BaseActivity.eventType(getClass());

    public abstract int setLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /** Scrolls the fragment's content back to its top. */
    public abstract void scrollTop();

    public void clearData() {
    }

    protected boolean registerEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset because onDestroyView set it, and the same fragment may get a new view afterwards,
        // for example when it returns from the back stack.
        destroyed = false;
        // The isRegistered check keeps a repeated onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    /** Receives every event posted while registered and hands those of type T to onEvent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Object event) {
        if (eventType != null && eventType.isInstance(event)) {
            onEvent((T) event);
        }
    }

    public void onEvent(T event) {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public boolean isDestory() {
        // Also true before onAttach, while mActivity is still null, and once the host activity is
        // finishing.
        return destroyed || mActivity == null || mActivity.isFinishing();
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        // clear, unlike dispose, leaves the composite usable, so subscriptions added for a later
        // view are still accepted.
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so a repeated onDestroyView skips the unbind, which throws on a binding that
            // is already cleared.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
