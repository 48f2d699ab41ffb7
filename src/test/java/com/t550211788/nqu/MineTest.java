/*
 * Robolectric tests of login and of the 我的 page in MainActivity. They cover the tourist and
 * account panels, sign-in, invite codes, logout, the links and their screens, night mode and the
 * native ad. Each test starts logged out. login drives LoginActivity as a user would, and openMine
 * builds a new MainActivity and waits for the page's info, so tests call them in the order their
 * state must arise. The mine, view and text helpers look inside the current MineFragment, and
 * started takes one intent off the queue per call.
 */
package com.t550211788.nqu;

import static com.t550211788.nqu.TestSupport.texts;
import static com.t550211788.nqu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.fragments.MineFragment;
import com.t550211788.nqu.nqu.GoldCoinActivity;
import com.t550211788.nqu.nqu.InviteActivity;
import com.t550211788.nqu.nqu.LoginActivity;
import com.t550211788.nqu.nqu.MainActivity;
import com.t550211788.nqu.nqu.MineMessageActivity;
import com.t550211788.nqu.nqu.MyTaskActivity;
import com.t550211788.nqu.nqu.SettingActivity;
import com.t550211788.nqu.nqu.WebActivity;
import com.t550211788.nqu.widget.MyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        // isLogin is static and shared, so every test resets it to start logged out.
        App.isLogin = false;
    }

    /** Logs in through LoginActivity as the user does; returns the screen. */
    static LoginActivity login(String account, String pwd) {
        // The real screen is driven, so the session, the flag and the preferences are set by the
        // same code a user runs.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        // Cleared first so that a toast from an earlier attempt cannot end the wait at once.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // A finishing screen means success; a toast means refusal, either from the server or from
        // the empty-field check.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** Starts the app and switches to 我的; waits for the mine info (and the gold value when logged in). */
    private void openMine() {
        // A new MainActivity on each call, so calling it again after a login or logout shows the
        // new state.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both panels fill 御币, so a blanked counter tells when the info has arrived.
        ((TextView) activity.findViewById(R.id.tv_yu_bi)).setText("");
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(1).performClick();
        // When logged in it also waits for tv_yu_piao to leave "0"; when logged out that counter
        // stays 0.
        waitFor(() -> !text(R.id.tv_yu_bi).isEmpty() && (!App.isLogin || !text(R.id.tv_yu_piao).equals("0")));
    }

    private MineFragment mine() {
        // Keeps the last MineFragment in the manager's list, or null if the tab has created none.
        MineFragment mine = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        return mine;
    }

    private View view(int id) {
        return mine().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The extras' toString prints "null" when the intent has no extras, as some expected
        // strings rely on.
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getExtras();
    }

    @Test
    public void loginKeepsAccountAndSession() {
        LoginActivity login = login("reader", "123456");
        // Success finishes the screen and stores the account and password in the "nqu"
        // preferences, along with a session cookie.
        assertTrue(login.isFinishing());
        assertTrue(App.isLogin);
        assertEquals("reader", App.getInstance().getSharedPreferences("nqu", Context.MODE_PRIVATE).getString("uname", null));
        assertEquals("123456", App.getInstance().getSharedPreferences("nqu", Context.MODE_PRIVATE).getString("pwd", null));
        assertFalse(App.getInstance().getCookieJar().getSession().isEmpty());
    }

    @Test
    public void loginRefusedShowsTheServersMessage() {
        // The server's refusal text is shown and the screen stays open; empty fields get a local
        // message; neither attempt leaves a session.
        assertFalse(login("reader", "wrong").isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        login("", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(App.isLogin);
        assertEquals("", App.getInstance().getCookieJar().getSession());
    }

    @Test
    public void touristPanelClearsLoginAndOpensLogin() {
        App.isLogin = true;
        openMine();
        // Set false after the page is open: the fragment must switch to the tourist panel by
        // itself, with all four counters back at 0.
        App.isLogin = false;
        waitFor(() -> view(R.id.cl_tourist).isShown());
        assertFalse(view(R.id.cl_pers).isShown());
        assertEquals("0 | 0 | 0 | 0", text(R.id.tv_yu_bi) + " | " + text(R.id.tv_tui_jian_piao) + " | " + text(R.id.tv_yu_piao) + " | " + text(R.id.tv_shu_quan));
        // When logged out, this counter link starts nothing; only the tourist panel leads to
        // LoginActivity.
        view(R.id.ll_yu_piao).performClick();
        assertNull(started());
        view(R.id.cl_tourist).performClick();
        assertTrue(started().startsWith(LoginActivity.class.getName()));
    }

    @Test
    public void mineInfoShowsTheAccountOnRefresh() throws Exception {
        openMine();
        // The page was opened logged out and the login happens afterwards, so only the refresh can
        // bring in the account.
        login("reader", "123456");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(R.id.smart_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> text(R.id.tv_yu_piao).equals("580"));
        assertTrue(view(R.id.cl_pers).isShown());
        // The sign-in label is cut out because it reads 已签到 or 未签到 depending on the day.
        assertEquals("书虫 | 身份ID: 1001 | VIP", texts(view(R.id.cl_pers)).replaceAll(" \\| (已签到|未签到)", ""));
        assertFalse(view(R.id.tv_id_1).isShown());
        assertEquals("120 | 3", text(R.id.tv_yu_bi) + " | " + text(R.id.tv_tui_jian_piao));
        assertTrue(view(R.id.tv_logout).isShown());
    }

    @Test
    public void signInOnceADay() {
        login("reader", "123456");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(R.id.tv_singIn).performClick(); // before the info arrives: nothing to sign in with yet
        openMine();
        assertEquals("未签到", text(R.id.tv_singIn));
        // The first sign-in changes the label, shows the reward toast and opens a MyDialog that
        // tv_ikonw closes.
        view(R.id.tv_singIn).performClick();
        waitFor(() -> text(R.id.tv_singIn).equals("已签到"));
        assertEquals("签到成功，获得10书券", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ikonw).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second click still reaches the server, which answers that today is already done.
        view(R.id.tv_singIn).performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // After reopening, the label already shows the sign-in, so the click shows the local
        // string resource at once, with no wait.
        openMine();
        ShadowToast.reset();
        view(R.id.tv_singIn).performClick();
        assertEquals(activity.getString(R.string.sing_in_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteCodeDialog() {
        login("reader", "123456");
        openMine();
        view(R.id.ll_mine_inputcode).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.tv_input_cancel).performClick();
        assertFalse(input.isShowing());
        view(R.id.ll_mine_inputcode).performClick();
        input = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        // OK with an empty code closes the dialog and opens nothing else: the latest dialog is
        // still the input dialog.
        input.findViewById(R.id.tv_input_ok).performClick();
        assertFalse(input.isShowing());
        assertSame(input, ShadowDialog.getLatestDialog());
        String toasts = "";
        // An unknown code and the user's own code give toasts; the third code succeeds and shows a
        // dialog with tv_success instead.
        for (String code : new String[]{"NOPE", "READ01", "guest2"}) {
            view(R.id.ll_mine_inputcode).performClick();
            input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_inputCode)).setText(code);
            ShadowToast.reset();
            input.findViewById(R.id.tv_input_ok).performClick();
            // The wait ends on either outcome, a toast or the success dialog.
            waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_success) != null);
            toasts += ShadowToast.getLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast() + ";";
        }
        assertEquals("邀请码不存在;不能填写自己的邀请码;", toasts);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.findViewById(R.id.tv_success).performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void logoutClearsTheSession() {
        login("reader", "123456");
        openMine();
        // Logout clears the session cookie and the saved account, resets the flag, opens
        // LoginActivity and finishes MainActivity; a reopened page shows the tourist panel.
        view(R.id.tv_logout).performClick();
        assertEquals("", App.getInstance().getCookieJar().getSession());
        assertEquals("", App.getInstance().getSharedPreferences("nqu", Context.MODE_PRIVATE).getString("uname", null));
        assertFalse(App.isLogin);
        assertTrue(started().startsWith(LoginActivity.class.getName()));
        assertTrue(activity.isFinishing());
        openMine();
        assertTrue(view(R.id.cl_tourist).isShown());
    }

    @Test
    public void linksOpenTheirScreens() {
        login("reader", "123456");
        openMine();
        // Ids and expected targets are paired by index. Web links open WebActivity with the page
        // address in "url", and the invite and gold screens receive uid 1001 from the loaded info.
        int[] ids = {R.id.ll_ding_yue, R.id.tv_recharge, R.id.ll_help, R.id.ll_service, R.id.ll_message, R.id.ll_task,
                R.id.ll_mine_code, R.id.ll_yu_piao, R.id.ll_info};
        String[] screens = {WebActivity.class.getName() + " Bundle[{url=https://www.novelsite.example/h5/#/my-follow}]",
                WebActivity.class.getName() + " Bundle[{url=https://www.novelsite.example/h5/#/recharge/1/0}]",
                WebActivity.class.getName() + " Bundle[{url=https://www.novelsite.example/h5/#/my-help}]",
                WebActivity.class.getName() + " Bundle[{url=https://www.novelsite.example/h5/#/contact-us}]",
                MineMessageActivity.class.getName() + " null", MyTaskActivity.class.getName() + " null",
                InviteActivity.class.getName() + " Bundle[{uid=1001}]",
                GoldCoinActivity.class.getName() + " Bundle[{number=66, uid=1001}]",
                SettingActivity.class.getName() + " null"};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            assertEquals(screens[i], started());
        }
        String toasts = "";
        // These four links start no screen; each only shows a toast, and the texts are joined for
        // one check.
        for (int id : new int[]{R.id.ll_yu_bi, R.id.ll_tui_jian_piao, R.id.ll_shu_quan, R.id.ll_share}) {
            view(id).performClick();
            toasts += ShadowToast.getTextOfLatestToast();
        }
        assertEquals("御币推荐票书券共享", toasts);
        // The update link shows an AlertDialog saying the version is current.
        view(R.id.ll_update).performClick();
        assertEquals("当前版本为最新版本", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        // WebActivity is started on its own to check that it loads exactly its "url" extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://www.novelsite.example/h5/#/my-help")).setup().get();
        assertEquals("https://www.novelsite.example/h5/#/my-help", shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void nightModeDimsTheWindow() {
        openMine();
        ((Switch) view(R.id.switch_night)).setChecked(true);
        // Night mode sets the window brightness to 10/255; switching it off sets it back to 1.
        assertEquals(10 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001);
        ((Switch) view(R.id.switch_night)).setChecked(false);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001);
    }

    @Test
    public void nativeAdIsFilledAndRegistered() throws Exception {
        openMine();
        ViewGroup ad = (ViewGroup) view(R.id.mineAd);
        assertEquals("YOUR_TT_CODE_ID | 广告 | 开始下载", texts(ad));
        assertTrue(((ImageView) ad.findViewById(R.id.iv_adLogo)).getDrawable() != null);
        Button creative = ad.findViewById(R.id.btn_native_creative);
        creative.performClick();
        assertEquals("重新下载", creative.getText().toString());
        // The download listener is private and is read by reflection to drive the button's states.
        Field field = MineFragment.class.getDeclaredField("mDownloadListener");
        field.setAccessible(true);
        TTAppDownloadListener listener = (TTAppDownloadListener) field.get(mine());
        // Progress is current over total: 512 of 2048 shows 25. A pause with a total of 0 shows 0
        // rather than failing on the division.
        listener.onDownloadActive(2048, 512, "f", "a");
        assertEquals("下载中 percent: 25", creative.getText().toString());
        listener.onDownloadPaused(0, 0, "f", "a");
        assertEquals("下载暂停 percent: 0", creative.getText().toString());
        listener.onDownloadFinished(2048, "f", "a");
        assertEquals("点击安装", creative.getText().toString());
        listener.onInstalled("f", "a");
        assertEquals("点击打开", creative.getText().toString());
    }

    @Test
    public void adArrivingAfterThePageIsGoneIsDropped() {
        openMine();
        MineFragment mine = mine();
        // The page is detached, attached and removed, then all pending main-thread work runs.
        // Nothing arriving late may crash, and the fragment ends with no activity.
        activity.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mine.getActivity());
    }
}
