package com.garlaren.east.eastapplication.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.activity.mine.setting.SettingActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.mine.collect.CollectActivity;
import com.garlaren.east.eastapplication.ui.mine.shipping.UpdateShipActivity;
import com.garlaren.east.eastapplication.utils.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issues 5 and 9: the Mine tab's entries and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTest {

    private static final String BUYER = "13800000002";

    /** Opens the Mine tab and taps one of its entries; returns the screen it starts. */
    private static Activity fromMine(int entry) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        settle();
        click(main, entry);
        return next(main);
    }

    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void realNameChangeIsStoredOnTheServer() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        assertEquals("buyer", text(data, R.id.tv_username));
        click(data, R.id.ll_realName);
        Activity edit = next(data);
        click(edit, R.id.tv_commit);
        assertEquals(edit.getString(R.string.mine_my_name), toast());
        type(edit, R.id.et_userName, "赵六");
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        GlobalSettings.clearSession();
        logIn(BUYER);
        assertEquals("赵六", GlobalSettings.getRealName());
    }

    @Test
    public void passwordChangeThenLogInWithIt() throws Exception {
        logIn("13800000003");
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_UpdatePwd);
        Activity edit = next(data);
        type(edit, R.id.et_old_pwd, "wrong");
        type(edit, R.id.et_new_pwd, "654321");
        click(edit, R.id.tv_commit);
        idleUntil(() -> edit.getString(R.string.update_pwd_err).equals(toast()));
        type(edit, R.id.et_old_pwd, "123456");
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        GlobalSettings.clearSession();
        Activity login = Robolectric.buildActivity(com.garlaren.east.eastapplication.ui.login.LoginInActivity.class).setup().get();
        type(login, R.id.et_user, "13800000003");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        idleUntil(() -> GlobalSettings.getUserId().equals("2"));
    }

    @Test
    public void companyCertificationAsksForNameThenLogo() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_Add_comp);
        Activity cert = next(data);
        click(cert, R.id.tv_commit);
        assertEquals(cert.getString(R.string.mine_mycard_comp), toast());
        type(cert, R.id.et_comp_name, "新建材公司");
        click(cert, R.id.tv_commit);
        assertEquals(cert.getString(R.string.brand_up_info), toast());
    }

    @Test
    public void favouriteIsListedAndRemoved() throws Exception {
        logIn(BUYER);
        RetrofitClient.getApiService().addFavorite(GlobalSettings.getUserId(), "1", "0").blockingFirst();
        Activity collect = fromMine(R.id.ll_store);
        assertTrue(collect instanceof CollectActivity);
        ListView list = collect.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tvCancelCollect).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 0);
        assertTrue(RetrofitClient.getApiService().queryFavorites(GlobalSettings.getUserId(), "0", "1", "10")
                .blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void settingsLogOutLeavesTheMineTabLoggedOut() throws Exception {
        logIn(BUYER);
        Activity settings = fromMine(R.id.rel_set);
        assertTrue(settings instanceof SettingActivity);
        click(settings, R.id.tv_exit);
        assertEquals("0", GlobalSettings.getUserId());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login0).getVisibility());
    }

    @Test
    public void shippingAddressesOpenTheAddForm() throws Exception {
        logIn(BUYER);
        Activity list = fromMine(R.id.ll_ship_address);
        click(list, R.id.tv_btn);
        Activity add = next(list);
        assertTrue(add instanceof UpdateShipActivity);
        assertEquals(add.getString(R.string.userinfo_insert_ship), text(add, R.id.tv_title));
    }

    @Test
    public void inviteOpensTheShareSheet() throws Exception {
        logIn(BUYER);
        Activity subject = fromMine(R.id.ll_subject);
        click(subject, R.id.rl_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pointsShowTheBalanceAndEmptyHistory() throws Exception {
        logIn(BUYER);
        Activity points = fromMine(R.id.jifen);
        idleUntil(() -> points.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", text(points, R.id.tv_available_integral));
    }
}
