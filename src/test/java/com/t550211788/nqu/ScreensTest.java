/*
 * Drives activities under Robolectric against the backend TestSupport checks is listening: the
 * settings screen saves a nickname and shows it again on a new screen, a logged-out request's
 * refusal reaches a toast, and the VIP and subscription pages list the books returned for a user
 * id. setUp clears the static App.isLogin so that a login made by one test does not carry into the
 * next.
 */
package com.t550211788.nqu;

import static com.t550211788.nqu.TestSupport.texts;
import static com.t550211788.nqu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.nqu.MySubscribeActivity;
import com.t550211788.nqu.nqu.OpenVipActivity;
import com.t550211788.nqu.nqu.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        TestSupport.start();
        App.isLogin = false;
    }

    /** The books a list screen shows, once its reply has arrived. */
    private static String books(Activity screen) {
        // books waits first for the content's first child to be a RecyclerView and then for the
        // latest dialog to be gone or hidden, so texts reads the list only once both hold.
        waitFor(() -> ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof RecyclerView);
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return texts(screen.findViewById(android.R.id.content));
    }

    @Test
    public void settingShowsAndSavesTheProfile() {
        // waitFor keeps running the looper until the nickname field shows the name stored for this
        // account.
        MineTest.login("guest", "654321");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText nickname = setting.findViewById(R.id.et_nickname);
        waitFor(() -> nickname.getText().toString().equals("过客"));
        // An empty nickname must bring up the empty-name toast.
        nickname.setText("");
        setting.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        nickname.setText("夜读人");
        setting.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A new SettingActivity must show the new name, which proves it was stored and not just
        // left in the old field.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View saved = setting.findViewById(R.id.et_nickname);
        waitFor(() -> ((EditText) saved).getText().toString().equals("夜读人"));
    }

    @Test
    public void refusedReplyReachesTheToast() {
        // With no login, the settings screen's request is refused, its message must reach the
        // toast, and the dialog must close.
        Robolectric.buildActivity(SettingActivity.class).setup();
        waitFor(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void vipPageListsTheVipBooks() {
        assertEquals("长夜将明 | 东篱 | 夜色尽头，天光将至。 | 锦绣良缘 | 花间 | 深宅大院里的良缘。",
                books(Robolectric.buildActivity(OpenVipActivity.class).setup().get()));
    }

    @Test
    public void subscriptionsListTheUsersBooks() {
        // uid 1001 has two subscribed books, while 1002 has none, so texts returns an empty string
        // for it.
        Intent reader = new Intent().putExtra("uid", "1001");
        assertEquals("剑来 | 烽火 | 少年持剑，行走江湖。 | 半城烟雨 | 苏小小 | 江南烟雨，半城相思。",
                books(Robolectric.buildActivity(MySubscribeActivity.class, reader).setup().get()));
        Intent guest = new Intent().putExtra("uid", "1002");
        assertEquals("", books(Robolectric.buildActivity(MySubscribeActivity.class, guest).setup().get()));
    }
}
