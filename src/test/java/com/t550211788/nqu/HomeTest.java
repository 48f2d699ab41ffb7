/*
 * Robolectric tests of the home screen in MainActivity: the tabs, the search bar, the header
 * shortcuts, the banner and the male and female book lists with their grid, clicks and
 * pull-to-refresh. setUp starts logged out and waits until both lists are loaded; tests that need
 * a login set App.isLogin themselves. The helpers find the lists through the home fragment's
 * children. Each getNextStartedActivity call takes one intent off the shadow's queue.
 */
package com.t550211788.nqu;

import static com.t550211788.nqu.TestSupport.texts;
import static com.t550211788.nqu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.t550211788.nqu.adapter.BookMultipleItem;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.fragments.GenderTypeFragment;
import com.t550211788.nqu.nqu.BookContentActivity;
import com.t550211788.nqu.nqu.ChartsActivity;
import com.t550211788.nqu.nqu.LoginActivity;
import com.t550211788.nqu.nqu.MainActivity;
import com.t550211788.nqu.nqu.OpenVipActivity;
import com.t550211788.nqu.nqu.ReadNotesActivity;
import com.t550211788.nqu.nqu.RechargeActivity;
import com.t550211788.nqu.nqu.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        // isLogin is static, so a login left by an earlier test would change which screens the
        // clicks open.
        App.isLogin = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each list holding more than one item is taken as the sign that its index data has been
        // bound.
        waitFor(() -> list(0).getAdapter().getItemCount() > 1 && list(1).getAdapter().getItemCount() > 1);
    }

    /** The list of the male (0) or female (1) page. */
    private RecyclerView list(int gender) {
        // Pages are gathered in the child fragment manager's order, which gives index 0 to the
        // male page and 1 to the female page.
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (f instanceof GenderTypeFragment) {
                lists.add(f.getView().findViewById(R.id.recycler));
            }
        }
        return lists.get(gender);
    }

    private Fragment home() {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds position 0 of main_pager.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_pager + ":0");
    }

    private String startedActivity() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tabsSwitchPagesAndMarkTheSelectedOne() {
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The tab click must move the pager, and moving the pager to 3 must recolour the tabs.
        // Both directions must stay in step: the selected tab is orange and the one before it goes
        // back to gray.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.parseColor("#F4690C"), ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        pager.setCurrentItem(3);
        assertEquals(Color.parseColor("#F4690C"), ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void searchBarOpensSearch() {
        activity.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), startedActivity());
    }

    @Test
    public void maleIndexIsLaidOutBySectionsWithProgressAndSessionCheck() {
        // Output is captured around a fresh MainActivity so its log lines for the bound reply and
        // the login flag can be checked. The finally block restores System.out even if the wait
        // fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> list(0).getAdapter().getItemCount() > 1 && printed.toString().contains("Bind返回数据"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("login=false"));
        // Row types in adapter order; any change in the number or order of male sections shows up
        // here.
        assertEquals("[1, 2, 2, 2, 2, 4, 1, 3, 3, 1, 2, 2, 2, 2, 4, 1, 3]", TestSupport.rowTypes(list(0)));
        GridLayoutManager grid = (GridLayoutManager) list(0).getLayoutManager();
        // The lookup gives span 4 at positions 0 and 8 and span 1 at position 2, so row type
        // decides the cell width.
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(8));
        assertEquals("主编力荐 | 换一换", texts(TestSupport.row(list(0), 1)));
        assertEquals("长夜将明 | 东篱 | 夜色尽头，天光将至。", texts(TestSupport.row(list(0), 8)));
        // A ProgressDialog must have been shown during the load, and every shown dialog must be
        // closed by the end.
        boolean progressShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            progressShown |= dialog instanceof ProgressDialog;
            assertFalse(dialog.isShowing());
        }
        assertTrue(progressShown);
    }

    @Test
    public void femaleIndexIsLaidOut() {
        assertEquals("[1, 2, 2, 2, 4, 1, 3]", TestSupport.rowTypes(list(1)));
        assertEquals("半城烟雨 | 苏小小 | 江南烟雨，半城相思。", texts(TestSupport.row(list(1), 7)));
    }

    @Test
    public void headerShortcutsNeedALogin() {
        // When logged out, a shortcut leads to LoginActivity instead of its own screen.
        activity.findViewById(R.id.rank_layout).performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity());
        App.isLogin = true;
        int[] ids = {R.id.record_layout, R.id.rank_layout, R.id.recharge_layout, R.id.vip_layout};
        Class<?>[] screens = {ReadNotesActivity.class, ChartsActivity.class, RechargeActivity.class, OpenVipActivity.class};
        // Each intent is taken off the queue before the next click, so each assertion sees only
        // its own click.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), startedActivity());
        }
    }

    @Test
    public void bannerAndBookCellsOpenTheBookWhenLoggedIn() {
        ViewPager banner = activity.findViewById(R.id.banner);
        // Logged out, the banner leads to login; once logged in, the same page opens
        // BookContentActivity with the book id in "album".
        banner.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity());
        App.isLogin = true;
        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("album"));
        // Each cell passes its own book id rather than the banner's.
        TestSupport.row(list(0), 3).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("102", intent.getStringExtra("album"));
        TestSupport.row(list(0), 17).performClick();
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("album"));
        // Rows 1 and 6 start nothing even when logged in; assertNull shows that neither click
        // queued an intent.
        TestSupport.row(list(0), 1).performClick();
        TestSupport.row(list(0), 6).performClick();
        assertNull(startedActivity());
    }

    @Test
    public void titleHandleShowsChangeToast() {
        TestSupport.row(list(0), 1).findViewById(R.id.ll_title_handle).performClick();
        assertEquals("换一换", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshEndsAfterThreeSeconds() throws Exception {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list(0).getParent();
        // mListener is private; calling its onRefresh directly acts as a user pull, which
        // setRefreshing(true) alone does not trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The looper is advanced in steps: still refreshing at 2.9 s and stopped by 3.1 s, so the
        // refresh ends after about three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void pagesComeBackWhenTheHomeViewIsRecreated() {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Detach and attach destroy and rebuild the home view; the header labels and the list data
        // must come back.
        manager.beginTransaction().detach(home()).commitNow();
        manager.beginTransaction().attach(home()).commitNow();
        waitFor(() -> texts(home().getView().findViewById(R.id.view_pager)).startsWith("阅读记录 | 排行榜")
                && list(0).getAdapter().getItemCount() > 1);
    }

    @Test
    public void femalePageStaysFemaleWhenTheActivityIsRecreated() {
        // recreate() runs the save and restore path, and the female page must keep its own layout
        // afterwards.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        waitFor(() -> list(1).getAdapter().getItemCount() > 1);
        assertEquals("[1, 2, 2, 2, 4, 1, 3]", TestSupport.rowTypes(list(1)));
    }
}
