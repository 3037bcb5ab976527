/*
 * Gives subclasses one shared lifecycle. onCreate optionally makes the status bar translucent,
 * sets the layout, binds views through ButterKnife, registers with EventBus when asked, and then
 * calls the three init hooks. onDestroy undoes those steps. EventBus hands every posted object to
 * onBaseEvent, which forwards only instances of the class that eventType resolves from the
 * subclass declaration. Subscriptions given to addDisposable live until onDestroy, and isDestory
 * lets async callbacks check whether the screen is gone.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.TextInputFilters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens: sets the layout from setLayout(), binds its views, then runs
 * initView, initData and initListener. T is the EventBus event that onEvent receives when
 * registerEventBus() is true.
 */
public abstract class BaseActivity<T> extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    protected Intent intent;
    protected TextView tv_title;
    private Unbinder unbinder;
    private boolean destroyed;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved once per instance from the runtime subclass. For MorePriceInfoActivity, declared as
     * BaseActivity<BrandSelectEvent>, it is BrandSelectEvent.class.
     */
    private final Class<?> eventType = eventType(getClass());

    public abstract int setLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public String getToolbarTitle() {
        return "";
    }

    protected boolean registerEventBus() {
        return false;
    }

    protected boolean translucentStatusBar() {
        return false;
    }

    protected int setStatusBarStyle() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        if (translucentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout must be set before binding, because ButterKnife.bind looks up the views in
        // the activity's content.
        setContentView(setLayout());
        unbinder = ButterKnife.bind(this);
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The hooks run in this fixed order, so views found in initView are ready for initData and
        // initListener.
        initView();
        initData();
        initListener();
    }

    /** Shows getToolbarTitle() in the title bar and lets its back button call back(). */
    protected void initToolBar() {
        tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(getToolbarTitle());
        }
        setback();
    }

    protected void setback() {
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    public void back() {
        finish();
    }

    /** Receives every event posted while registered and hands those of type T to onEvent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Object event) {
        // For MorePriceInfoActivity, a BrandSelectEvent is passed on and any other object is
        // dropped. When eventType is null, nothing is forwarded.
        if (eventType != null && eventType.isInstance(event)) {
            onEvent((T) event);
        }
    }

    public void onEvent(T event) {
    }

    /**
     * Walks up the superclass chain from c. It returns the first type argument of the nearest
     * parameterized superclass when that argument is a plain class, and otherwise keeps climbing.
     * It returns null when no level matches.
     */
    static Class<?> eventType(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType) {
                Type a = ((ParameterizedType) s).getActualTypeArguments()[0];
                if (a instanceof Class) {
                    return (Class<?>) a;
                }
            }
        }
        return null;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public boolean isDestory() {
        return destroyed || isFinishing();
    }

    /** Limits the text to maxLength characters and drops invisible characters and emoji. */
    protected void addLimitAndFilter(EditText editText, int maxLength) {
        new TextInputFilters().applyFilters(editText);
        // Copies whatever filters the EditText holds after applyFilters into an array one slot
        // longer and puts the length limit in the last slot, so those filters are kept. With two
        // filters present, the result holds three.
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }

    @Override
    protected void onDestroy() {
        // Set before anything is released, so isDestory also reports true when the activity is
        // destroyed without finishing, as on a configuration change.
        destroyed = true;
        // Disposes every subscription added through addDisposable, so their results no longer
        // reach this activity.
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
