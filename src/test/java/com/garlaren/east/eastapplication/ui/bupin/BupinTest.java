/*
 * Checks the certificate lookup on the Bupin main screen, by typed code and by scanner, and the
 * ways out of that screen into the enterprise directory. The typed lookup is tried empty, with an
 * unmatched code and with a matched one, each ending in a different toast or dialog. The scanner
 * hands its result back to the main screen and finishes. The second test follows each entry point
 * of the main screen in turn, building every opened screen from the intent it started.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.ScanActivity;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.WebShowActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopDetailActivity;
import com.garlaren.east.eastapplication.utils.PicShowBackCenterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Bupin certificate check (typed or scanned) and the directory of certified enterprises. */
@RunWith(RobolectricTestRunner.class)
public class BupinTest extends TradeTest {

    @Test
    public void certificateCheckByCodeAndByScan() {
        buyer();
        Activity bupin = Robolectric.buildActivity(BupinMainActivity.class).setup().get();
        click(bupin, R.id.tv_find);
        // With the code field empty, the find button gives the barcode prompt.
        assertEquals(bupin.getString(R.string.bupin_barcode_info), toast());
        type(bupin, R.id.et_barCode, "BP9999");
        click(bupin, R.id.tv_find);
        // An unmatched code ends in the scan result toast; the wait covers the asynchronous
        // lookup.
        idleUntil(() -> bupin.getString(R.string.scan_result).equals(toast()));
        type(bupin, R.id.et_barCode, "BP0001");
        click(bupin, R.id.tv_find);
        // A matched code shows a PicShowBackCenterDialog instead of a toast.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PicShowBackCenterDialog);

        click(bupin, R.id.tv_scan);
        Activity scan = Robolectric.buildActivity(ScanActivity.class, awaitStarted(bupin)).setup().get();
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess("BP0001");
        // The scan screen gets its result straight through the delegate callback and must finish
        // at once, handing the code back.
        assertTrue(scan.isFinishing());
        // The returned code then appears on the main screen as a toast.
        idleUntil(() -> "BP0001".equals(toast()));

        // a scanned web address opens the page instead
        click(bupin, R.id.tv_scan);
        Activity scan2 = Robolectric.buildActivity(ScanActivity.class, awaitStarted(bupin)).setup().get();
        ((QRCodeView.Delegate) scan2).onScanQRCodeSuccess("https://cert.example/BP0001");
        // A result that is a web address is routed to WebShowActivity instead of being looked up.
        assertEquals(WebShowActivity.class.getName(), routed(awaitStarted(bupin)));
    }

    @Test
    public void directoryOpensACertifiedEnterprise() throws Exception {
        regionDatabase();
        Activity bupin = Robolectric.buildActivity(BupinMainActivity.class).setup().get();
        RecyclerView list = bupin.findViewById(R.id.recyView);
        // Exactly one certified enterprise is expected in the main screen's directory.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(bupin, R.id.ll_more);
        Activity more = Robolectric.buildActivity(MoreCerCompActivity.class, awaitStarted(bupin)).setup().get();
        RecyclerView all = more.findViewById(R.id.swipe_target);
        idleUntil(() -> all.getAdapter() != null && shows(laidOut(all), "锦绣布艺有限公司"));
        // Clicking the notice title in the marquee opens the notices screen, which must list the
        // same title.
        clickText(bupin.findViewById(R.id.marqueeView), "布品认证企业名单更新");
        Activity notices = Robolectric.buildActivity(NoticeActivity.class, awaitStarted(bupin)).setup().get();
        idleUntil(() -> rowShows(notices.findViewById(R.id.swipe_target), "布品认证企业名单更新"));
        click(bupin, R.id.ll_search);
        Activity search = Robolectric.buildActivity(BupinSearchActivity.class, awaitStarted(bupin)).setup().get();
        type(search, R.id.et_content, "锦绣");
        click(search, R.id.tv_search);
        // Searching starts the more-enterprises list with the search results instead of opening a
        // separate result screen.
        Activity found = Robolectric.buildActivity(MoreCerCompActivity.class, awaitStarted(search)).setup().get();
        RecyclerView hits = found.findViewById(R.id.swipe_target);
        idleUntil(() -> hits.getAdapter() != null && shows(laidOut(hits), "锦绣布艺有限公司"));
        // A fresh search screen built without an intent still lists the term searched above, so
        // the search history outlives the first search screen.
        Activity again = Robolectric.buildActivity(BupinSearchActivity.class).setup().get();
        assertTrue(rowShows(again.findViewById(R.id.search_list_view), "锦绣"));
        click(bupin, R.id.tv_bp);
        Activity fabrics = Robolectric.buildActivity(BpBjCategoryActivity.class, awaitStarted(bupin)).setup().get();
        RecyclerView categories = fabrics.findViewById(R.id.swipe_target);
        // The category screen only needs to show at least one entry once its adapter is set.
        idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);

        laidOut(list).getChildAt(0).performClick();
        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, awaitStarted(bupin)).setup().get();
        // The supplier name on the shop detail page is filled asynchronously, so the test waits
        // for the enterprise's name to appear.
        idleUntil(() -> "锦绣布艺有限公司".equals(((TextView) shop.findViewById(R.id.tv_supplier_name)).getText().toString()));
        click(shop, R.id.tv_btn);
        Activity store = Robolectric.buildActivity(ShopActivity.class, awaitStarted(shop)).setup().get();
        idleUntil(() -> rowShows(store.findViewById(R.id.swipe_target), "高精密遮光窗帘布"));
        // The supplier tab swaps the store from its product list to its cases list.
        click(store, R.id.rb_supplier);
        RecyclerView cases = store.findViewById(R.id.recy_view);
        idleUntil(() -> cases.getAdapter() != null && shows(laidOut(cases), "希尔顿酒店窗帘项目"));
    }
}
