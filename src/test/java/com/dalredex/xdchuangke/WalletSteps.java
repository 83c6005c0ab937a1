package com.dalredex.xdchuangke;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.galvivia.common.cache.SpCache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the wallet and withdrawal tests share: a signed-in user's way into the wallet. */
class WalletSteps {
    static StubServer server;

    /** The user of the phone is signed in on this device (a stored login and token). */
    static Store.User signIn(String mobile) {
        server = AppDriver.server();
        Store.User user;
        synchronized (server.store()) {
            user = server.store().userByMobile(mobile);
            server.store().login(user);
        }
        SpCache cache = new SpCache(RuntimeEnvironment.getApplication());
        cache.put("isFirstLauch", false);
        cache.put("islogin", true);
        cache.put("token", user.token);
        cache.put("phone", mobile);
        return user;
    }

    /** From the app's start: the main tabs, the maker centre tab, its wallet entry. */
    static Activity wallet(String mobile) {
        signIn(mobile);
        AppDriver.launch();
        AppDriver.idle(1000);
        Activity main = AppDriver.next();
        assertTrue(main instanceof MainTabActivity);
        main.findViewById(R.id.ck_center_balance_detail).performClick();
        return AppDriver.next();
    }

    /** The next activity the app asks for, once the answers it waits on have come in. */
    static Intent nextIntent() {
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity nextActivity(Class<? extends Activity> expected) {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppDriver.start(intent);
    }

    static void toast(String text) {
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the shown view whose text is the given one. */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity).contains(text);
    }
}
