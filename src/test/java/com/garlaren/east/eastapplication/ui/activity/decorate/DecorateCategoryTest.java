/*
 * Opens the category screen with flag "1" and checks that its two lists stay linked: the sub list
 * follows the chosen parent, and a sub entry starts a product search on its own name.
 */
package com.garlaren.east.eastapplication.ui.activity.decorate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older category screen lists a category's entries and searches the products of one. */
@RunWith(RobolectricTestRunner.class)
public class DecorateCategoryTest extends ServerTest {

    @Test
    public void subCategoryOpensItsProductSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecorateCategoryActivity.class).putExtra("flag", "1");
        Activity screen = Robolectric.buildActivity(DecorateCategoryActivity.class, intent).setup().get();
        ListView parents = screen.findViewById(R.id.listView);
        ListView subs = screen.findViewById(R.id.subListView);
        idleUntil(() -> parents.getAdapter() != null);
        // The sub list is read without a wait of its own, so it must be filled in the same pass as
        // the parents, with the first parent's entries.
        assertEquals("水泥砂浆", ((CategoryBean.DataBean) parents.getAdapter().getItem(0)).getName());
        assertEquals("硅酸盐水泥", ((CategoryBean.DataBean.KeyValueBean) subs.getAdapter().getItem(0)).getName());
        // The item listeners are called directly with a null view; choosing parent 1 must swap the
        // sub list to that parent's entries.
        parents.getOnItemClickListener().onItemClick(parents, null, 1, 1);
        assertEquals("抛光砖", ((CategoryBean.DataBean.KeyValueBean) subs.getAdapter().getItem(0)).getName());
        subs.getOnItemClickListener().onItemClick(subs, null, 0, 0);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchProductActivity.class.getName(), search.getComponent().getClassName());
        // The search string is the chosen sub entry's name.
        assertEquals("抛光砖", search.getStringExtra("searchStr"));
    }
}
