/*
 * Checks the main screen's tabs against what the test server returns: the home's banner and grid,
 * the category and brand tabs, the news tab for a seller, and the city partner web page with its
 * script bridge. The helpers build the main screen, take started intents, bind single grid cells
 * and find a fragment's list by class, because several tabs reuse one view id. Most checks click a
 * view and read the intent the app started instead of building the target screen. One check builds
 * the category screen to read its own list.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.WebShowActivity;
import com.garlaren.east.eastapplication.ui.YxglActivity;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.ui.product.QueryIndexList;
import com.garlaren.east.eastapplication.utils.ShareDialog;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home, category/brand and news tabs show what the server sent and open what is tapped. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabsTest extends ServerTest {

    /**
     * After setup the work started during creation is settled, so the tests can read views filled
     * from the server.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Takes and removes the next started intent, so a second call returns the one after it.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /** The bound view of a grid cell, whether or not it is laid out. */
    @SuppressWarnings("unchecked")
    private static android.view.View cell(RecyclerView grid, int position) {
        // The adapter creates and binds a holder for the position's view type, so a cell outside
        // the visible area can be clicked too; the holder is never attached to the grid.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The list of the shown fragment of that class (the tabs share the id swipe_target). */
    private static ListView list(FragmentManager manager, Class<?> fragment) {
        // Searches depth first through each fragment and then its children; the first fragment of
        // the given class wins, and null comes back when none matches.
        for (Fragment f : manager.getFragments()) {
            if (fragment.isInstance(f)) return f.getView().findViewById(R.id.swipe_target);
            ListView inner = list(f.getChildFragmentManager(), fragment);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void tab(MainActivity main, int id) {
        click(main, id);
        // Advancing the main looper by one second lets the tab switch and its delayed work run
        // before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    @Test
    public void homeShowsBannersCategoriesBrandsAndProducts() {
        MainActivity main = main();
        ViewPager banner = main.findViewById(R.id.scroll_pager);
        idleUntil(() -> banner.getAdapter() != null);
        // The server sends two banners.
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView grid = main.findViewById(R.id.recy_view);
        // 3 headers, 8 category cells, 8 brand cells, then the 4 recommended products
        assertEquals(3 + 8 + 8 + 4, grid.getAdapter().getItemCount());

        banner.getChildAt(0).findViewById(R.id.iv_banner).performClick();
        Intent web = next(main);
        assertEquals(WebShowActivity.class.getName(), web.getComponent().getClassName());
        // The data extra is also the failure message, so a mismatch shows the actual address; only
        // its ending is asserted.
        assertTrue(web.getStringExtra("data"), web.getStringExtra("data").endsWith("/app/news.html?id=1"));

        // The test relies on position 1 being the first category cell, which opens the category
        // screen with categoryId 1.
        cell(grid, 1).performClick();
        Intent category = next(main);
        assertEquals(QueryIndexList.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("categoryId"));
        // The category screen is built from that intent to check its own list: two subcategories,
        // the first of which searches by its name.
        QueryIndexList index = Robolectric.buildActivity(QueryIndexList.class, category).setup().get();
        RecyclerView subcategories = index.findViewById(R.id.recy_view);
        idleUntil(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() == 2);
        cell(subcategories, 0).performClick();
        assertEquals("水泥砂浆", shadowOf(index).getNextStartedActivity().getStringExtra("searchStr"));

        // Position 11 is expected to be a brand cell, whose click searches products by the brand
        // name.
        cell(grid, 11).performClick();
        assertEquals("东鹏", next(main).getStringExtra("searchStr"));

        // the language button switches the language and restarts the main screen
        int language = GlobalSettings.getLanguage();
        click(main, R.id.language);
        assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
        // The language setting flips between 0 and 1, as 1 - language shows.
        assertEquals(1 - language, GlobalSettings.getLanguage());
        // Restoring the old language keeps the switch from carrying into later tests.
        GlobalSettings.setLanguage(language);
    }

    @Test
    public void categoryTabListsCategoriesAndBrandTabSortsBrands() {
        MainActivity main = main();
        tab(main, R.id.rb_category);
        ListView left = main.findViewById(R.id.lv_left);
        // Three top-level categories on the left; the right grid holds the first one's two
        // children.
        idleUntil(() -> left.getAdapter() != null && left.getAdapter().getCount() == 3);
        RecyclerView right = main.findViewById(R.id.recy_right);
        assertEquals(2, right.getAdapter().getItemCount());
        // getView builds a fresh row outside the list and clicks it, and that row's handler picks
        // the second category, whose single child then fills the right grid.
        left.getAdapter().getView(1, null, left).performClick();
        settle();
        assertEquals(1, right.getAdapter().getItemCount());

        tab(main, R.id.rb_Brand);
        // The brand list is found through its fragment, since the tabs share the swipe_target id.
        ListView brands = list(main.getSupportFragmentManager(), BrandFragment.class);
        idleUntil(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 5);
        // the hot row comes first, then the brands by the first letter of their pinyin
        TextView second = brands.getAdapter().getView(1, null, brands).findViewById(R.id.tvName);
        assertEquals("东鹏", second.getText().toString());
        // The click target is the row's title area, which starts a product search with the brand
        // name.
        brands.getAdapter().getView(1, null, brands).findViewById(R.id.ll_title).performClick();
        Intent search = next(main);
        assertEquals(SearchProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("东鹏", search.getStringExtra("searchStr"));
    }

    @Test
    public void sellersGetTheNewsTabAndOpenAnArticle() {
        // A logged-in user of seller type 2 is set before the main screen is built, so the home
        // shows the seller buttons.
        GlobalSettings.setUserId("1");
        GlobalSettings.setSellerType(2);
        MainActivity main = main();
        // the home's role buttons follow the user type
        assertEquals(main.getString(R.string.home_add_brand), ((TextView) main.findViewById(R.id.tvBtn001)).getText().toString());
        tab(main, R.id.rb_news);
        ListView news = list(main.getSupportFragmentManager(), NewsFragment.class);
        idleUntil(() -> news.getAdapter() != null && news.getAdapter().getCount() > 0);
        news.getAdapter().getView(0, null, news).performClick();
        Intent article = next(main);
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The article opens WebActivity in its NEWS mode, read from the flag extra.
        assertEquals(WebActivity.NEWS, article.getIntExtra("flag", 0));
    }

    @Test
    public void cityPartnerPageOpensTheShareSheetForItsScript() throws Exception {
        YxglActivity partner = Robolectric.buildActivity(YxglActivity.class).setup().get();
        // The wrapper's getView gives the platform WebView that Robolectric shadows.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) partner.findViewById(R.id.web_view)).getView();
        idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The bridge is the object the page registered under the name Android; sharePartner is
        // called on it by reflection, as the page's script would call it.
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        Method share = bridge.getClass().getMethod("sharePartner", int.class, String.class, String.class, String.class,
                String.class, String.class, int.class);
        // setAccessible allows the call even when the bridge class is not public.
        share.setAccessible(true);
        // the page's script calls the bridge on a thread of the web view's own
        Throwable[] failed = {null};
        Thread script = new Thread(() -> {
            try {
                share.invoke(bridge, 7, "城市合伙人", "招募", "规则", "推荐有奖", "https://m.shop.example/partner", 2);
            } catch (ReflectiveOperationException e) {
                // The invoke wrapper is unwrapped, so failed holds the bridge method's own
                // exception.
                failed[0] = e.getCause();
            }
        });
        script.start();
        // join makes the check below run only after the call has ended.
        script.join();
        assertNull(failed[0]);
        // The share dialog appears only after the main looper runs, so the test waits until it is
        // showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cityPartnerPageFollowsALinkOnceItsFirstPageHasStarted() {
        YxglActivity partner = Robolectric.buildActivity(YxglActivity.class).setup().get();
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) partner.findViewById(R.id.web_view)).getView();
        idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The client's callbacks are driven directly: first the page start for the loaded address,
        // then a link.
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        client.shouldOverrideUrlLoading(page, "https://m.shop.example/partner/rules");
        // The link must be loaded in the same web view, making it the last loaded address.
        assertEquals("https://m.shop.example/partner/rules", shadowOf(page).getLastLoadedUrl());
    }
}
