/*
 * Checks where the launcher's splash leads after one second of app time: to the guide on a first
 * launch, to login once isFirstLauch is false, and to the main tabs when islogin and a token are
 * stored as well. Each test writes the stored flags before afterSplash launches the app, and setUp
 * has the stub server reset first.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.splash.view.GuideActivity;
import com.dalredex.xdchuangke.splash.view.SplashActivity;
import com.galvivia.common.cache.SpCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start job: the launcher's splash leads where the stored state says. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void drain() {
        AppDriver.drain();
    }

    /**
     * Resets the stub server and points the HTTP layer at it before any splash starts.
     */
    @Before
    public void server() {
        AppDriver.server();
    }

    private static Activity afterSplash() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        // One second of app time is enough for the splash to finish itself; next then starts
        // whatever it asked for, or returns null.
        AppDriver.idle(1000);
        assertTrue(splash.isFinishing());
        return AppDriver.next();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageLeadsToLogin() {
        Activity guide = afterSplash();
        assertTrue(guide instanceof GuideActivity);
        View into = guide.findViewById(R.id.into);
        ViewPager page = guide.findViewById(R.id.page);
        // Moves the pager to its last page before checking that the entry button is visible there.
        page.setCurrentItem(page.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, into.getVisibility());
        into.performClick();
        assertTrue(AppDriver.next() instanceof LoginActivity);
        // The tap stores isFirstLauch as false; reading with a default of true makes a missing
        // value fail the check.
        assertEquals(false, new SpCache(guide).get("isFirstLauch", true));
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        new SpCache(RuntimeEnvironment.getApplication()).put("isFirstLauch", false);
        assertTrue(afterSplash() instanceof LoginActivity);
    }

    @Test
    public void storedLoginWithTokenGoesToTheMainTabs() {
        SpCache cache = new SpCache(RuntimeEnvironment.getApplication());
        cache.put("isFirstLauch", false);
        cache.put("islogin", true);
        // A token is stored along with islogin, which together lead the splash to the main tabs
        // instead of login.
        cache.put("token", "t1");
        assertTrue(afterSplash() instanceof MainTabActivity);
    }
}
