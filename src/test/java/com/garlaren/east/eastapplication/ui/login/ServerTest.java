package com.garlaren.east.eastapplication.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.stubserver.MarketServer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the server replacement for a test class, logs out before each test, waits for replies,
 * and ends what each test's screens started.
 */
public abstract class ServerTest {

    protected static MarketServer server;

    /** The background tasks that the app has handed to Rx (requests and their answers) and that have not yet run. */
    private static final AtomicInteger running = new AtomicInteger();

    /**
     * One thread, in order, for all of them: a screen's loads are answered in the order it started
     * them, so one started after another's answer is always handled after the ones before it.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rx-counted");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Shut from the end of a test to the start of the next: a screen being ended (its onPause,
     * onDestroy, a timer's last tick) then runs nothing that could post to the next test's main looper.
     */
    private static volatile boolean open;

    private static final Executor counted = task -> {
        if (!open) return;
        running.incrementAndGet();
        worker.execute(() -> {
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("east.server", server.url());
        io.reactivex.Scheduler rx2 = io.reactivex.schedulers.Schedulers.from(counted);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> rx2);
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> rx2);
        io.reactivex.plugins.RxJavaPlugins.setNewThreadSchedulerHandler(s -> rx2);
        rx.Scheduler rx1 = rx.schedulers.Schedulers.from(counted);
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx1);
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> rx1);
        rx.plugins.RxJavaHooks.setOnNewThreadScheduler(s -> rx1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        io.reactivex.plugins.RxJavaPlugins.reset();
        rx.plugins.RxJavaHooks.reset();
    }

    @Before
    public void loggedOut() {
        open = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.LOGIN_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PHOTO_PERMISSIONS);
        GlobalSettings.clearSession();
        // not every subscriber of an earlier test unregisters (view.InquiryProductView): drop them;
        // FileProvider keeps the roots it read, which name an earlier test's folders: drop them too
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * One of the server replacement's own tables ("db", "settings"), for state that no endpoint
     * sets; change it inside {@code synchronized (server)}.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T serverState(String field) throws ReflectiveOperationException {
        java.lang.reflect.Field state = MarketServer.class.getDeclaredField(field);
        state.setAccessible(true);
        return (T) state.get(server);
    }

    /** Posts a form straight to the server replacement (another account's side) and returns its answer. */
    protected static com.google.gson.JsonObject post(String path, String form) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + path)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves no request, answer, screen, session or pending page jump behind for the next test
     * (statics outlive a test).
     */
    @After
    public void logOut() {
        open = false;
        loaded();
        endScreens();
        SessionManager.logout2();
        com.garlaren.east.eastapplication.global.EnterpriseInfo.getInstance().setStatusCode(0);
    }

    /**
     * Ends every activity that the test built as leaving it does (pause, stop, destroy, window
     * removed), so that their onDestroy stops their timers and drops their loads; then shuts down
     * Glide and waits for its threads and the app's own to end, without running the main looper.
     * Nothing the test's screens started can then post into the next test. Frames no longer move
     * the clock, and what the screens posted for later, or the threads posted for the closed
     * screens (a timer's last tick), stays unrun until Robolectric drops it.
     */
    private static void endScreens() {
        ShadowChoreographer.setPaused(true);
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        try {
            java.lang.reflect.Field controller = ShadowActivity.class.getDeclaredField("controller");
            controller.setAccessible(true);
            for (Stage stage : Stage.values()) {
                if (stage == Stage.DESTROYED) continue;
                for (Activity activity : new java.util.ArrayList<>(monitor.getActivitiesInStage(stage))) {
                    ((ActivityController<?>) controller.get(shadowOf(activity))).close();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        com.bumptech.glide.Glide.tearDown();
        waitUntil(ServerTest::appThreadsDone);
    }

    /** Threads that the app starts without a name: one-shot work (new Thread), Timers, executors. */
    private static final Pattern APP_THREADS = Pattern.compile("Thread-\\d+|Timer-\\d+|pool-\\d+-thread-\\d+");

    /** No AsyncTask runs and every thread of the app's own has ended. */
    private static boolean appThreadsDone() {
        if (((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0) return false;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (APP_THREADS.matcher(thread.getName()).matches()) return false;
        }
        return true;
    }

    /**
     * Runs the main looper until the condition holds and every request that the screens started
     * has been answered and its answer handled, loads started by other answers too.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // checked again after the condition, which may run the looper itself and so start a load
            return running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean()
                    && running.get() == 0;
        });
    }

    /** Checks the condition every 10 ms until it holds, for at most 30 s. */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request that the screens started has been answered and handled. */
    protected static void loaded() {
        idleUntil(() -> true);
    }

    /**
     * As loaded(), and at least 300 ms long: time for work that a screen runs on threads of its own
     * rather than through Rx (a picture compressed by BitmapUtils, Glide), which loaded() can't see.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The activity class that an intent names. */
    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> activityClass(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast that ToastUtils showed. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_des);
        return text.getText().toString();
    }

    /** The content of the latest popup window (pickers, confirmations). */
    protected static android.view.View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Taps the view once the screen's loads are in; the idle lets ButterKnife's click debounce let
     * the next tap through.
     */
    protected static void click(Activity activity, int id) {
        loaded();
        debounceReady();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's click debouncing re-enables clicks by a post to the main looper; a test that
     * ends before that post runs leaves clicks off for the next test, so each click turns it on.
     */
    protected static void debounceReady() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the field once the screen's loads are in (an answer could overwrite it). */
    protected static void type(Activity activity, int id, String text) {
        loaded();
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in by password through the app's password screen (every seed user has 123456). */
    protected static void logIn(String phone) {
        Activity login = org.robolectric.Robolectric.buildActivity(LoginInActivity.class).setup().get();
        type(login, R.id.et_user, phone);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        idleUntil(() -> !GlobalSettings.getUserId().equals("0"));
    }

    /** Asks the screen for an SMS code to the phone and waits for the server to send it. */
    protected static String smsCode(Activity activity, String phone) {
        String before = server.smsCode(phone);
        click(activity, R.id.tv_get_code);
        idleUntil(() -> server.smsCode(phone) != null && server.smsCode(phone) != before);
        settle();
        return server.smsCode(phone);
    }
}
