/*
 * Launches MainActivity and checks the start screen: App holds an instance with a cookie jar, the
 * bottom tabs and the home category tabs show their titles, and tapping the second bottom tab
 * moves the main pager to page 1, whose guest area offers login.
 */
package com.t550211788.nqu;

import static com.t550211788.nqu.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.nqu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsHomeTabsThenMinePage() {
        TestSupport.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(App.getInstance() != null && App.getInstance().getCookieJar() != null);
        ViewGroup tabs = activity.findViewById(R.id.main_tab);
        assertEquals("首页 | 我的", texts(tabs));
        assertEquals("男生 | 女生 | 古典 | 书库", texts(activity.findViewById(R.id.tab_layout)));
        // The pager's current item is read straight after the click with no waitFor, so the switch
        // must happen within the click itself.
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());
        assertTrue(texts(activity.findViewById(R.id.cl_tourist)).contains("点击登录"));
    }
}
