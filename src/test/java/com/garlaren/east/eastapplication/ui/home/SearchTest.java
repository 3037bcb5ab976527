/*
 * Drives the search screens against the server replacement that ServerTest starts. A typed key is
 * saved to the history and handed to the product results, a category cell searches by its
 * sub-category's name, the brand popup narrows the results, and a supplier found by name opens a
 * detail page where following toggles. Each test builds the next activity from the intent the
 * previous one started, because Robolectric records started activities without launching them.
 * Counts are checked only after list() or idleUntil has let the server's answers arrive.
 */
package com.garlaren.east.eastapplication.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.product.QueryIndexList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search products (with the saved history) and suppliers, open a supplier and follow it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTest {

    /**
     * Waits until the screen's swipe_target list shows exactly count rows, and times out after 30
     * s if the count never matches. Each check first moves the main looper's clock on by 100 ms,
     * so posts the screen delayed also run; idleUntil's own idle() runs only what is already due.
     */
    private static ListView list(Activity activity, int count) {
        ListView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != null && list.getAdapter().getCount() == count;
        });
        return list;
    }

    @Test
    public void searchSavesTheKeyAndListsTheProducts() {
        // setup() takes the activity through create, start and resume, so its first loads are
        // already requested.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = search.findViewById(R.id.search_list_view);
        type(search, R.id.et_content, "水泥");
        click(search, R.id.tv_search);
        // getNextStartedActivity consumes the recorded intent, so a later call would not see this
        // jump again.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchProductActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("水泥", results.getStringExtra("searchStr"));
        // the saved key and the row that clears the history
        assertEquals(2, history.getAdapter().getCount());

        // Built from the captured intent, so the results screen receives the same searchStr extra;
        // the server is expected to answer with two products.
        Activity products = Robolectric.buildActivity(SearchProductActivity.class, results).setup().get();
        list(products, 2);

        // Position 1 is the row after the single saved key, which is the clear-history row;
        // clicking it leaves the adapter with 0 rows.
        history.performItemClick(null, 1, 1);
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void categoryNameListsTheProductsBelowIt() {
        // a hot category's sub-category searches by its name: 手动工具 holds 扳手, which holds 活动扳手
        Intent hot = new Intent().putExtra("categoryId", "2").putExtra("title", "五金工具");
        // A category id and title open the index, which is expected to hold one sub-category cell.
        Activity index = Robolectric.buildActivity(QueryIndexList.class, hot).setup().get();
        RecyclerView subcategories = index.findViewById(R.id.recy_view);
        idleUntil(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) subcategories.getAdapter();
        // The cell is created and bound through the adapter itself rather than read from the
        // RecyclerView's children, giving a view bound to position 0 that can be clicked.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(subcategories, adapter.getItemViewType(0));
        adapter.bindViewHolder(cell, 0);
        cell.itemView.performClick();
        Intent results = shadowOf(index).getNextStartedActivity();
        // The search key is the sub-category's name, not its id.
        assertEquals("手动工具", results.getStringExtra("searchStr"));
        list(Robolectric.buildActivity(SearchProductActivity.class, results).setup().get(), 1);
    }

    @Test
    public void brandFilterNarrowsTheProducts() {
        // An empty key with searchType 1 is expected to list five products before any filter.
        Intent intent = new Intent().putExtra("searchStr", "").putExtra("searchType", "1");
        Activity products = Robolectric.buildActivity(SearchProductActivity.class, intent).setup().get();
        list(products, 5);
        click(products, R.id.ll_brand_screen);
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = popup();
        ListView brands = popup.findViewById(R.id.brand_list_View);
        // Row 1 is inflated afresh through the adapter, not taken from the laid-out list; the
        // one-row result after commit shows that its checkbox click still selects the brand.
        CheckBox brand = brands.getAdapter().getView(1, null, brands).findViewById(R.id.cb_brand);
        assertEquals("东鹏", brand.getText().toString());
        brand.performClick();
        popup.findViewById(R.id.tv_commit).performClick();
        list(products, 1);
    }

    @Test
    public void supplierSearchOpensTheSupplierThatCanBeFollowed() {
        // Following needs a user, so the id is set directly instead of logging in.
        GlobalSettings.setUserId("3");
        Intent intent = new Intent().putExtra("queryKey", "东方");
        Activity suppliers = Robolectric.buildActivity(SearchSuppliersActivity.class, intent).setup().get();
        list(suppliers, 1).performItemClick(null, 0, 0);
        Intent detail = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(SupplierDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity supplier = Robolectric.buildActivity(SupplierDetailActivity.class, detail).setup().get();
        list(supplier, 2);
        TextView followed = supplier.findViewById(R.id.tv_collect);
        // The first tap should change the label to product_stored and the second back to
        // product_store; each wait lasts until the server's answer updates the text.
        click(supplier, R.id.ll_collect);
        idleUntil(() -> supplier.getString(R.string.product_stored).equals(followed.getText().toString()));
        click(supplier, R.id.ll_collect);
        idleUntil(() -> supplier.getString(R.string.product_store).equals(followed.getText().toString()));

        // the supplier's name opens its certified details with the area of its region
        click(supplier, R.id.tv_supplier_name);
        Activity details = Robolectric.buildActivity(SupplierDetailSecActivity.class, shadowOf(supplier).getNextStartedActivity()).setup().get();
        TextView area = details.findViewById(R.id.tv_address);
        // The area joins three region names, separated by single spaces.
        idleUntil(() -> "上海市 上海市 浦东新区".equals(area.getText().toString()));
    }
}
