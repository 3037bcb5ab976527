/*
 * Drives the seller screens through Robolectric the way a user would: each test builds an
 * activity, clicks and types into its views, and checks toasts, dialogs and lists. When one screen
 * opens another, the test takes the intent from the first with awaitStarted and builds the second
 * from that intent. For pickers, it hands the second screen's result back to the first with
 * receiveResult. Lists, dialogs and loaded fields are awaited with idleUntil conditions rather
 * than checked at once. listShowing finds the pager tab whose list shows a given row text.
 */
package com.garlaren.east.eastapplication.ui.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.view.ViewPager;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.TradeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A seller publishes and edits a product, applies for a brand and lists the brands. */
@RunWith(RobolectricTestRunner.class)
public class SellerTest extends TradeTest {

    @Test
    public void sellerPublishesAProductAndEditsItFromTheList() throws Exception {
        // The first two tests call regionDatabase before building any activity; the brand test
        // picks no area and does not call it.
        regionDatabase();
        seller();
        Activity add = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        click(add, R.id.tv_commit);
        // An empty commit is refused with the category prompt, the first of the prompts this test
        // meets in turn: category, then area, then picture.
        assertEquals(add.getString(R.string.bp_select_info), toast());

        // the category: the picker, opened on the earlier first-level choice, lists its children
        click(add, R.id.llType);
        Intent typeRequest = awaitStarted(add);
        // Copying typeRequest keeps whatever extras AddProductActivity sent; the three extras
        // added on top stand for the earlier first-level choice.
        Intent earlier = new Intent(typeRequest).putExtra("parentId", 1).putExtra("categoryId", 11).putExtra("categoryName1", "建筑材料");
        Activity type = Robolectric.buildActivity(ProductTypeActivity.class, earlier).setup().get();
        RecyclerView children = type.findViewById(R.id.recyclerView);
        // The picker must list exactly two children; index 1 below is the second, which the
        // assertion expects to be 瓷砖地板.
        idleUntil(() -> children.getAdapter().getItemCount() == 2);
        // RecyclerView.getChildAt reads laid-out row views, not adapter positions, so the list is
        // laid out first.
        laidOut(children).getChildAt(1).performClick();
        // receiveResult hands the picker's result code and intent to add as if the picker had
        // finished; typeRequest ties them to the pending request.
        shadowOf(add).receiveResult(typeRequest, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("建筑材料>瓷砖地板", ((TextView) add.findViewById(R.id.tvType)).getText().toString());

        type(add, R.id.etProductName, "防滑地砖");
        // The six remaining fields all get "10", so the price and quantity fields get a number.
        for (int id : new int[]{R.id.etUnit, R.id.etPrice, R.id.etStartMass, R.id.etModel, R.id.etSku, R.id.etKeyWords}) {
            type(add, id, "10");
        }
        click(add, R.id.tv_commit);
        assertEquals(add.getString(R.string.select_area_info), toast());
        click(add, R.id.llFirstArea);
        // The popup is confirmed without turning its wheels, taking whichever area it shows.
        popup().findViewById(R.id.tv_commit).performClick();
        click(add, R.id.tv_commit);
        assertEquals(add.getString(R.string.inquiry_upimg), toast());
        click(add, R.id.imgGoods);
        clickText(dialogView(), add.getString(R.string.camera));
        // The camera choice is checked only by its intent action; no photo comes back from it, so
        // the gallery choice below supplies the picture.
        assertEquals("android.media.action.IMAGE_CAPTURE", awaitStarted(add).getAction());
        click(add, R.id.imgGoods);
        clickText(dialogView(), add.getString(R.string.photo));
        pickPicture(add, picture("tile.png"));
        click(add, R.id.tv_commit);
        idleUntil(() -> dialogShows(add.getString(R.string.pub_prod_succ_info)));
        dialogView().findViewById(R.id.tv_submit).performClick();
        Intent list = awaitStarted(add);
        // routed(list) must name SellerProductActivity as the screen the success dialog leads to.
        assertEquals(SellerProductActivity.class.getName(), routed(list));

        Activity products = Robolectric.buildActivity(SellerProductActivity.class, list).setup().get();
        ListView rows = listShowing(products, "防滑地砖");
        // The newly published product is expected in the last row of the list that shows it.
        int last = rows.getAdapter().getCount() - 1;
        // getView with a null convertView builds a fresh row for that position, detached from the
        // list, and its tvUpDate click starts the edit screen.
        rows.getAdapter().getView(last, null, rows).findViewById(R.id.tvUpDate).performClick();
        Activity edit = Robolectric.buildActivity(AddProductActivity.class, awaitStarted(products)).setup().get();
        // Typing starts only after the stored name has loaded into the form.
        idleUntil(() -> "防滑地砖".equals(((TextView) edit.findViewById(R.id.etProductName)).getText().toString()));
        type(edit, R.id.etProductName, "防滑地砖二代");
        click(edit, R.id.tv_commit);
        idleUntil(() -> dialogShows(edit.getString(R.string.pub_prod_succ_info)));
        // A fresh list screen, built without an intent, must show the new name, so the edit was
        // saved and not only displayed.
        Activity again = Robolectric.buildActivity(SellerProductActivity.class).setup().get();
        listShowing(again, "防滑地砖二代");
    }

    @Test
    public void editedProductKeepsThePickedArea() throws Exception {
        regionDatabase();
        seller();
        Activity products = Robolectric.buildActivity(SellerProductActivity.class).setup().get();
        ListView rows = listShowing(products, "800x800 抛光砖");
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tvUpDate).performClick();
        Intent editing = awaitStarted(products);
        Activity edit = Robolectric.buildActivity(AddProductActivity.class, editing).setup().get();
        TextView area = edit.findViewById(R.id.tvFirstArea);
        // Waits until the product's saved area has loaded.
        idleUntil(() -> area.getText().length() > 0);
        click(edit, R.id.llFirstArea);
        popup().findViewById(R.id.tv_commit).performClick();
        // The picked area is its three levels joined by spaces.
        assertEquals("北京市 北京市 东城区", area.getText().toString());
        click(edit, R.id.tv_commit);
        idleUntil(() -> dialogShows(edit.getString(R.string.pub_prod_succ_info)));

        // Reopening with the same editing intent must show the same area, so the pick outlived the
        // save.
        Activity again = Robolectric.buildActivity(AddProductActivity.class, editing).setup().get();
        idleUntil(() -> "北京市 北京市 东城区".equals(((TextView) again.findViewById(R.id.tvFirstArea)).getText().toString()));
    }

    @Test
    public void sellerAppliesForABrandAndSeesItWaiting() throws Exception {
        seller();
        Activity add = Robolectric.buildActivity(AddBrandActivity.class).setup().get();
        click(add, R.id.tv_commit);
        // Of the required brand fields, the name is checked first.
        assertEquals(add.getString(R.string.brand_name_info), toast());
        type(add, R.id.et_Brand_name, "新瓷");
        type(add, R.id.et_Brand_en_name, "Newtile");

        click(add, R.id.ll_Type);
        Intent typeRequest = awaitStarted(add);
        Activity types = Robolectric.buildActivity(BrandTypeActivity.class, typeRequest).setup().get();
        RecyclerView parents = types.findViewById(R.id.recyclerView);
        idleUntil(() -> parents.getAdapter().getItemCount() > 0);
        // cbOpen expands the first parent; the next wait lasts until its nested list has rows.
        laidOut(parents).getChildAt(0).findViewById(R.id.cbOpen).performClick();
        idleUntil(() -> ((RecyclerView) laidOut(parents).getChildAt(0).findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((RecyclerView) parents.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.cbName).performClick();
        click(types, R.id.tv_commit);
        shadowOf(add).receiveResult(typeRequest, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        click(add, R.id.ll_role);
        clickText(dialogView(), add.getString(R.string.brand_agent));
        click(add, R.id.rl_cer);
        clickText(dialogView(), add.getString(R.string.photo));
        pickPicture(add, picture("licence.png"));
        click(add, R.id.tv_commit);
        // Success is seen only as the screen finishing; no toast is checked.
        idleUntil(add::isFinishing);

        Activity brands = Robolectric.buildActivity(SellerBrandActivity.class).setup().get();
        ViewPager pager = brands.findViewById(R.id.view_pager);
        // The brand screen must open on tab 1, and the new brand must show in one of its lists.
        assertEquals(1, pager.getCurrentItem());
        listShowing(brands, "新瓷");
    }

    /** The list, among the pager's tabs, that comes to show a row with this text. */
    private static ListView listShowing(Activity activity, String text) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // A one-element array lets the lambda write its result, since a lambda can only capture
        // effectively final locals.
        ListView[] found = new ListView[1];
        idleUntil(() -> {
            // Only pages that the pager has created as child views are scanned; a later match
            // overwrites an earlier one.
            for (int i = 0; i < pager.getChildCount(); i++) {
                ListView list = pager.getChildAt(i).findViewById(R.id.swipe_target);
                if (rowShows(list, text)) found[0] = list;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
