/*
 * Drives MainActivity's Mine tab and the screens its entries open under Robolectric, against the
 * server reached through the inherited ServerTest helpers such as logIn, post and smsCode. A test
 * logs a user in, reaches a screen through fromMine, walks on with next, acts on views by id, then
 * checks a toast, a view or data read back. GlobalSettings keeps the session in static state, so
 * several tests call clearSession and log in again to show that a change came back from the
 * server, not only from the local session. Some tests first seed server data with plain posts, as
 * quoteForBuyer does.
 */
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
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.activity.mine.setting.SettingActivity;
import com.garlaren.east.eastapplication.ui.activity.receiving.ReceivingListActivity;
import com.garlaren.east.eastapplication.ui.activity.shop.SureOrderActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.mine.collect.CollectActivity;
import com.garlaren.east.eastapplication.utils.ShareDialog;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's entries and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTest {

    /**
     * Phone number used to log the buyer in; data the tests post for user id 3 is expected on this
     * login's screens, so the tests treat it as that user.
     */
    private static final String BUYER = "13800000002";

    /** Opens the Mine tab and taps one of its entries; returns the screen it starts. */
    private static Activity fromMine(int entry) throws Exception {
        // The tab is selected first and settle() runs between the two clicks, so work queued by
        // the tab switch is done before the entry id is clicked.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        settle();
        click(main, entry);
        // The returned screen is built from the intent the tap started; if the tap started
        // nothing, next fails.
        return next(main);
    }

    /**
     * next consumes the latest intent that from started, loads its target class by name and builds
     * that activity with the same intent, so extras reach it as in the app; the cast is unchecked
     * because Class.forName gives a Class<?>. Each call takes one recorded start, and a null
     * intent (nothing started) makes getComponent throw a NullPointerException. settle() then lets
     * the new screen's first work run.
     */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return a;
    }

    /**
     * The view must be a TextView or the cast fails; a missing id gives a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutEntryAsksForTheLogin() throws Exception {
        // Without logIn the favourites entry (ll_store) opens the login screen; once logged in the
        // same entry opens CollectActivity, as favouriteIsListedAndRemoved checks.
        assertTrue(fromMine(R.id.ll_store) instanceof com.garlaren.east.eastapplication.ui.login.LoginNewActivity);
    }

    @Test
    public void realNameChangeIsStoredOnTheServer() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        // The data screen shows the session's user name.
        assertEquals(GlobalSettings.getUserName(), text(data, R.id.tv_username));
        click(data, R.id.ll_realName);
        Activity edit = next(data);
        // Committing an empty name must be refused on the spot with the mine_my_name toast,
        // asserted at once without waiting.
        click(edit, R.id.tv_commit);
        assertEquals(edit.getString(R.string.mine_my_name), toast());
        type(edit, R.id.et_userName, "赵六");
        click(edit, R.id.tv_commit);
        // The edit screen finishing is the sign that the save was accepted.
        idleUntil(edit::isFinishing);
        // Clearing the session and logging in again makes getRealName come from the new login, so
        // the assertion fails if the name was only set locally.
        GlobalSettings.clearSession();
        logIn(BUYER);
        assertEquals("赵六", GlobalSettings.getRealName());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_avatar);
        // The avatar tap shows a dialog; its items are found by label text, here R.string.photo,
        // and items.get(0) throws if no view carries that text.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.ArrayList<View> items = new java.util.ArrayList<>();
        sheet.findViewsWithText(items, data.getString(R.string.photo), View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        // The picture file is written before the pick result is delivered, so the crop step gets
        // the path of an existing file; its four bytes are only file content.
        java.io.File picture = new java.io.File(data.getCacheDir(), "me.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The gallery request is answered with the file's Uri; the screen must then start a crop
        // request whose "path" extra is that same file's path.
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(picture.getPath(), crop.getStringExtra("path"));
        // Answering the crop request with the path starts the upload; a non-empty avatar in
        // GlobalSettings shows the upload returned a URL.
        shadowOf(data).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        idleUntil(() -> !GlobalSettings.getAvatar().isEmpty());
        String url = GlobalSettings.getAvatar();
        GlobalSettings.clearSession();
        logIn(BUYER);
        // After a fresh login the avatar URL is the same, so the server kept it.
        assertEquals(url, GlobalSettings.getAvatar());
    }

    @Test
    public void cameraPhotoIsCroppedAfterTheScreenIsRecreated() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_avatar);
        java.util.ArrayList<View> items = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, data.getString(R.string.camera), View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        // The camera intent is taken before the screen is recreated, because its EXTRA_OUTPUT Uri
        // is compared with the crop path at the end.
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        // the screen is rotated while the camera is in front: Android saves it and builds it anew
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(data, saved);
        // The new instance gets the old intent and the saved bundle, and the camera result is
        // delivered to it, not to the old one.
        Activity again = Robolectric.buildActivity(BuyerMyDataActivity.class, data.getIntent()).setup(saved).get();
        settle();
        // The result data is null, so the new instance can only know the photo's file from what it
        // saved and restored.
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        // the picture to crop is the one the camera was asked to write
        assertEquals(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getLastPathSegment(),
                new java.io.File(crop.getStringExtra("path")).getName());
    }

    @Test
    public void emailIsBoundWithTheMailedCode() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_Email);
        Activity mail = next(data);
        type(mail, R.id.et_Email, "me@example.com");
        // Standard output is swapped for an auto-flushing UTF-8 stream, since the mailed code is
        // read from the printed "[mail] to …" line; the finally block restores the console even if
        // the wait fails.
        java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
        java.io.PrintStream console = System.out;
        System.setOut(new java.io.PrintStream(sent, true, "UTF-8"));
        try {
            click(mail, R.id.tv_get_code);
            idleUntil(() -> sent.toString().contains("[mail] to me@example.com"));
        } finally {
            System.setOut(console);
        }
        // The pattern takes the six digits after the address and one non-space token: a line
        // "<address>: word 123456" gives group(1) "123456"; find() scans all captured text, so the
        // first matching line wins.
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("me@example.com: \\S+ (\\d{6})").matcher(sent.toString("UTF-8"));
        assertTrue(code.find());
        type(mail, R.id.etCode, code.group(1));
        click(mail, R.id.tv_commit);
        idleUntil(mail::isFinishing);
        GlobalSettings.clearSession();
        logIn(BUYER);
        // The bound email is read from the EnterpriseInfo singleton after a fresh login.
        assertEquals("me@example.com", com.garlaren.east.eastapplication.global.EnterpriseInfo.getInstance().getEmail());
    }

    @Test
    public void userNameTakenThenChanged() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_userName);
        Activity edit = next(data);
        // "dongfang" is expected to be taken, so the commit must end in the user_name_er toast and
        // the screen stays open for a second try.
        type(edit, R.id.et_userName, "dongfang");
        click(edit, R.id.tv_commit);
        idleUntil(() -> edit.getString(R.string.user_name_er).equals(toast()));
        type(edit, R.id.et_userName, "buyer2");
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        // The new name is checked in the local session straight away, with no fresh login.
        assertEquals("buyer2", GlobalSettings.getUserName());
    }

    @Test
    public void passwordChangeThenLogInWithIt() throws Exception {
        // This account's old password is "123456", and it is user id "2", as the final wait shows.
        logIn("13800000003");
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_UpdatePwd);
        Activity edit = next(data);
        // A wrong old password must be refused with update_pwd_err; the new password typed here
        // stays in its field for the second commit.
        type(edit, R.id.et_old_pwd, "wrong");
        type(edit, R.id.et_new_pwd, "654321");
        click(edit, R.id.tv_commit);
        idleUntil(() -> edit.getString(R.string.update_pwd_err).equals(toast()));
        type(edit, R.id.et_old_pwd, "123456");
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        GlobalSettings.clearSession();
        // The new password is proved through LoginInActivity's own form; success is seen as the
        // session's user id turning "2".
        Activity login = Robolectric.buildActivity(com.garlaren.east.eastapplication.ui.login.LoginInActivity.class).setup().get();
        type(login, R.id.et_user, "13800000003");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        idleUntil(() -> GlobalSettings.getUserId().equals("2"));
    }

    @Test
    public void phoneChangeBySmsCode() throws Exception {
        // CALL_PHONE is granted to the application before the phone screen opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        logIn("13800000001");
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_update_phone);
        Activity edit = next(data);
        // Asking a code for the buyer's number, which already has an account, must end in
        // register_have_phone.
        type(edit, R.id.et_phone, BUYER);
        click(edit, R.id.tv_get_code);
        idleUntil(() -> edit.getString(R.string.register_have_phone).equals(toast()));
        type(edit, R.id.et_phone, "13900000011");
        // smsCode supplies the code sent for the new number; afterwards the account that logged in
        // as user "1" must log in with the new number.
        type(edit, R.id.et_code, smsCode(edit, "13900000011"));
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        GlobalSettings.clearSession();
        logIn("13900000011");
        assertEquals("1", GlobalSettings.getUserId());
    }

    @Test
    public void companyCertificationAsksForNameThenLogo() throws Exception {
        logIn(BUYER);
        Activity data = fromMine(R.id.ll_login1);
        click(data, R.id.ll_Add_comp);
        Activity cert = next(data);
        // Both checks run at once, without waiting: an empty commit asks for the company name, and
        // with a name the next demand is the logo (brand_up_info).
        click(cert, R.id.tv_commit);
        assertEquals(cert.getString(R.string.mine_mycard_comp), toast());
        type(cert, R.id.et_comp_name, "新建材公司");
        click(cert, R.id.tv_commit);
        assertEquals(cert.getString(R.string.brand_up_info), toast());
    }

    /** A seller's quote on the buyer's purchase sheet, which sends the buyer a message. */
    private static void quoteForBuyer() {
        // Buyer 3 posts a sheet with one product of quantity 2; the JSON list is URL-encoded
        // because the body is form-encoded.
        post("/WMb2b-app/Purchase/addPurchaseBill.do", "userId=3&productList=" + java.net.URLEncoder.encode("[{\"id\":1,\"quantity\":2}]", java.nio.charset.StandardCharsets.UTF_8));
        // The first sheet on page 1 is taken, its purchaseNo loads the sheet's product lines, and
        // user 1 quotes the first line at price 10.
        com.google.gson.JsonObject sheet = post("/WMb2b-app/Purchase/queryPurchaseBills.do", "userId=3&page=1")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        String code = sheet.get("purchaseNo").getAsString();
        String pid = post("/WMb2b-app/Purchase/getPurchaseByCode.do", "code=" + code).getAsJsonObject("data")
                .getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsString();
        post("/WMb2b-app/Inquiry/addQuote.do", "userId=1&list=" + java.net.URLEncoder.encode("[{\"Id\":" + pid + ",\"Price\":10}]", java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void messageIsReadAndOpensItsSheet() throws Exception {
        quoteForBuyer();
        logIn(BUYER);
        Activity messages = fromMine(R.id.ll_news);
        android.support.v7.widget.RecyclerView list = messages.findViewById(R.id.swipe_target);
        // Exactly one message is expected from the single quote.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Row 0 is made and bound straight from the adapter, so it can be checked without the list
        // laying out.
        android.support.v7.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The unread mark shows before the row is tapped.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_msgread_state).getVisibility());
        row.itemView.findViewById(R.id.rellayout_btn).performClick();
        assertEquals("com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity",
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        // userHasMsg turning false shows that opening the message marked it read on the server.
        idleUntil(() -> !post("/WMb2b-app/User/userHasMsg.do", "userId=3").get("data").getAsBoolean());
    }

    @Test
    public void lastMessageAfterADeletedOneIsTickedAsItselfAndDeleted() throws Exception {
        // Two quotes give at least two messages.
        quoteForBuyer();
        quoteForBuyer();
        logIn(BUYER);
        Activity messages = fromMine(R.id.ll_news);
        android.support.v7.widget.RecyclerView list = messages.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        int count = list.getAdapter().getItemCount();
        // cb_update switches the list to its edit mode with row checkboxes.
        click(messages, R.id.cb_update);
        TradeTest.laidOut(list).getChildAt(0).findViewById(R.id.cb_check).performClick();
        click(messages, R.id.tv_delete);
        // The next row is picked only after the list has one row fewer, so indices refer to the
        // refreshed list: with count 3, one delete leaves 2 rows and the last sits at count - 2 =
        // 1.
        idleUntil(() -> list.getAdapter().getItemCount() == count - 1);
        // the last row, one place up now
        TradeTest.laidOut(list).getChildAt(count - 2).findViewById(R.id.cb_check).performClick();
        click(messages, R.id.tv_delete);
        idleUntil(() -> list.getAdapter().getItemCount() == count - 2);
    }

    @Test
    public void unquotedPurchaseSheetIsOpenedAndChanged() throws Exception {
        // The sheet is created with a name and invoiceType 2, the values checked after the edit.
        post("/WMb2b-app/Purchase/addPurchaseBill.do", "userId=3&name=Site&invoiceType=2&productList=" + java.net.URLEncoder.encode("[{\"id\":1,\"productName\":\"Cement\",\"quantity\":2}]", java.nio.charset.StandardCharsets.UTF_8));
        TradeTest.regionDatabase();
        logIn(BUYER);
        Activity sheets = fromMine(R.id.ll_my_buy);
        ListView list = sheets.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView with a null convertView builds row 0 anew, and its ll_view_info opens the sheet.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_view_info).performClick();
        Activity sheet = next(sheets);
        android.view.ViewGroup pages = sheet.findViewById(R.id.fl_container);
        // Until cb_update is checked fl_container holds one page; checking it adds the edit form
        // as child 1.
        idleUntil(() -> pages.getChildCount() == 1);
        assertEquals("Site", ((TextView) pages.getChildAt(0).findViewById(R.id.et_inquiry_name)).getText().toString());
        click(sheet, R.id.cb_update);
        View form = pages.getChildAt(1);
        ((TextView) form.findViewById(R.id.et_inquiry_name)).setText("Site 2");
        debounceReady();
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(sheet::isFinishing);
        // The sheet is read back from the server by its purchaseNo to check the stored name.
        String code = post("/WMb2b-app/Purchase/queryPurchaseBills.do", "userId=3&page=1").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("purchaseNo").getAsString();
        com.google.gson.JsonObject stored = post("/WMb2b-app/Purchase/getPurchaseByCode.do", "code=" + code).getAsJsonObject("data");
        assertEquals("Site 2", stored.get("name").getAsString());
        // the invoice type the sheet was created with, untouched on the form
        assertEquals(2, stored.get("invoiceType").getAsInt());
    }

    @Test
    public void serviceProviderRecordTakesItsServiceTypes() throws Exception {
        logIn(BUYER);
        Activity third = fromMine(R.id.llThird);
        // An empty commit asks for the company first (ask_input_company).
        click(third, R.id.tv_commit);
        assertEquals(third.getString(R.string.ask_input_company), toast());
        type(third, R.id.etCompName, "安装服务公司");
        click(third, R.id.llServiceType);
        Activity types = next(third);
        android.support.v7.widget.RecyclerView list = types.findViewById(R.id.recyclerView);
        // More than one type row is needed because row 1 is the one ticked.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // Using the adapter's view type for position 1 makes the holder inflate the layout that
        // row really uses.
        android.support.v7.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        android.widget.CheckBox type = row.itemView.findViewById(R.id.cbCity);
        type.performClick();
        click(types, R.id.tvConfirm);
        // The types screen answers with result code 100, and its result intent is handed to the
        // record screen as the reply to its pending request.
        assertEquals(100, shadowOf(types).getResultCode());
        shadowOf(third).receiveResult(shadowOf(third).getNextStartedActivityForResult().intent, 100, shadowOf(types).getResultIntent());
        // The record shows the ticked type's label; the next missing field is the service area.
        assertEquals(type.getText().toString(), text(third, R.id.tvServiceType));
        click(third, R.id.tv_commit);
        assertEquals(third.getString(R.string.sel_serv_area), toast());
    }

    @Test
    public void favouriteIsListedAndRemoved() throws Exception {
        logIn(BUYER);
        // The favourite is added through the API before the screen opens; blockingFirst waits for
        // the response.
        RetrofitClient.getApiService().addFavorite(GlobalSettings.getUserId(), "1", "0").blockingFirst();
        Activity collect = fromMine(R.id.ll_store);
        assertTrue(collect instanceof CollectActivity);
        ListView list = collect.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // Cancelling the single favourite must empty the list, and the server's query for the same
        // user must come back empty too.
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
        // Logging out sets the session's user id to "0"; a newly built MainActivity then shows the
        // logged-out block ll_login0 on its Mine tab.
        click(settings, R.id.tv_exit);
        assertEquals("0", GlobalSettings.getUserId());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login0).getVisibility());
    }

    @Test
    public void helpCentreListsItsCategories() throws Exception {
        // No logIn here: the settings entry and the help centre are reached logged out.
        Activity settings = fromMine(R.id.rel_set);
        click(settings, R.id.ll_help);
        Activity help = next(settings);
        android.support.v7.widget.RecyclerView list = help.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** The address book's rows as its adapter makes them. */
    private static ListView addressRows(Activity book) {
        // The address list is a PullToRefreshListView; its inner ListView carries the adapter
        // whose items are ReceivingListBean.
        return ((PullToRefreshListView) book.findViewById(R.id.list_view)).getRefreshableView();
    }

    private static void tapAddress(Activity book, int position) {
        ListView list = addressRows(book);
        // The row view is built by the adapter and passed to performItemClick with its position
        // and id 0, so the list's item-click listener runs as on a tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /** Taps a button of the latest popup (the city picker, a confirmation). */
    private static void popupButton(int id) {
        // The main looper is idled after the click so work the button posted runs before the test
        // goes on.
        popup().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void addressBookAddsChangesMakesDefaultAndRemoves() throws Exception {
        logIn(BUYER);
        TradeTest.regionDatabase();
        // A default address already exists, so the later default change must take the flag from
        // it.
        post("/WMb2b-app/address/add.do", "UserId=3&ShipTo=Wang&Phone=13900000020&RegionId=110101&Address=No0&IsDefault=1");
        Activity book = fromMine(R.id.ll_ship_address);
        assertTrue(book instanceof ReceivingListActivity);
        idleUntil(() -> addressRows(book).getAdapter() != null);
        // before is the list size once loaded; the two new addresses are expected at positions
        // before and before + 1.
        int before = addressRows(book).getAdapter().getCount();
        for (String name : new String[]{"张三", "李四"}) {
            click(book, R.id.tv_commit);
            Activity add = next(book);
            type(add, R.id.et_name, name);
            type(add, R.id.et_phone, "13900000021");
            type(add, R.id.et_address_detail, "建材路1号");
            // The city picker is confirmed without turning its wheels, so its first entries are
            // used, as the edit screen later shows.
            click(add, R.id.ll_city);
            popupButton(R.id.tv_commit);
            click(add, R.id.tv_commit);
            idleUntil(add::isFinishing);
        }
        idleUntil(() -> addressRows(book).getAdapter().getCount() == before + 2);
        tapAddress(book, before);
        Activity edit = next(book);
        assertEquals("北京市 北京市 东城区", text(edit, R.id.tv_city));
        type(edit, R.id.et_name, "张三丰");
        // The switch makes the edited address the default.
        click(edit, R.id.switch_compat);
        click(edit, R.id.tv_commit);
        idleUntil(edit::isFinishing);
        tapAddress(book, before + 1);
        Activity other = next(book);
        // The other new address is deleted from its menu, then the confirmation popup's tv_index
        // is tapped.
        assertTrue(shadowOf(other).clickMenuItem(R.id.action_delete));
        popupButton(R.id.tv_index);
        idleUntil(other::isFinishing);
        idleUntil(() -> addressRows(book).getAdapter().getCount() == before + 1);
        // The row left at position before is the edited one: it is now the default, and every
        // earlier row, the seeded one among them, lost the flag.
        ReceivingListBean left = (ReceivingListBean) addressRows(book).getAdapter().getItem(before);
        assertEquals("张三丰", left.ShipTo);
        assertEquals("1", left.IsDefault);
        for (int i = 0; i < before; i++) assertEquals("0", ((ReceivingListBean) addressRows(book).getAdapter().getItem(i)).IsDefault);
    }

    @Test
    public void orderTakesTheAddressPickedFromTheBook() throws Exception {
        logIn(BUYER);
        TradeTest.regionDatabase();
        // Two addresses: the first is the default, the second is the one picked later.
        post("/WMb2b-app/address/add.do", "UserId=3&ShipTo=Zhang&Phone=13900000021&RegionId=110101&Address=No1&IsDefault=1");
        post("/WMb2b-app/address/add.do", "UserId=3&ShipTo=Li&Phone=13900000022&RegionId=110102&Address=No2&IsDefault=0");
        post("/WMb2b-app/cart/add.do", "UserId=3&ProductId=1&Num=2");
        // The cart item is the first child of the first cart group.
        com.google.gson.JsonObject item = post("/WMb2b-app/cart/query.do", "userId=3").getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("childs").get(0).getAsJsonObject();
        // The CartsBean carries only what the order screen is given here: the cart id, quantity 2
        // and the shop id.
        StoreBean.CartsBean cart = new StoreBean.CartsBean();
        cart.Id = item.get("id").getAsInt();
        cart.Quantity = 2;
        cart.product = new StoreBean.CartsBean.ProductBean();
        cart.product.ShopId = item.get("enterpriseInfoId").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class).putExtra("totalPrice", "20");
        // The list goes in as an ArrayList so it can be put as a Serializable extra.
        intent.putExtra("cartList", new java.util.ArrayList<>(java.util.Collections.singletonList(cart)));
        Activity order = Robolectric.buildActivity(SureOrderActivity.class, intent).setup().get();
        // The default address's recipient fills in first.
        idleUntil(() -> !text(order, R.id.tv_name).isEmpty());
        click(order, R.id.rl_receiving);
        Activity book = next(order);
        idleUntil(() -> addressRows(book).getAdapter() != null && addressRows(book).getAdapter().getCount() >= 2);
        // The second address is found by its recipient, since the test does not fix the list
        // order; the loop runs off the end and throws if it is missing.
        int li = 0;
        while (!"Li".equals(((ReceivingListBean) addressRows(book).getAdapter().getItem(li)).ShipTo)) li++;
        tapAddress(book, li);
        // Tapping a row in this picking mode finishes the book at once, and the order screen shows
        // the picked recipient.
        assertTrue(book.isFinishing());
        assertEquals("Li", text(order, R.id.tv_name));
        click(order, R.id.ll_bill);
        java.util.ArrayList<View> items = new java.util.ArrayList<>();
        // The invoice dialog's no-invoice item is found by its label text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, order.getString(R.string.order_no_fapiao), View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        click(order, R.id.tv_commit);
        // After commit, the popup's tv_look button is tapped.
        popupButton(R.id.tv_look);
        // The server's order list for user 3 must contain an order shipped to the picked
        // recipient.
        idleUntil(() -> post("/WMb2b-app/Order/queryByPagination4Buyer.do", "userid=3&currentPage=1").toString().contains("\"shipTo\":\"Li\""));
    }

    @Test
    public void inviteOpensTheShareSheet() throws Exception {
        logIn(BUYER);
        Activity subject = fromMine(R.id.ll_subject);
        click(subject, R.id.rl_share);
        // The invite entry's share row shows a ShareDialog, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pointsShowTheBalanceAndEmptyHistory() throws Exception {
        logIn(BUYER);
        Activity points = fromMine(R.id.jifen);
        // A new account's points screen shows its empty view and a balance of "0".
        idleUntil(() -> points.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", text(points, R.id.tv_available_integral));
    }
}
