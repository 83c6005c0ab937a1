package com.dalredex.xdchuangke;

import android.app.Activity;
import android.content.Intent;

import com.dalredex.xdchuangke.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app in its host from the manifest's launcher, lets it go
 * where it goes, prints what the screen shows and writes target/screen.png. The app talks to the
 * stand-in server (stubs/server), started in this process on a free port.
 * Option -Dshow.login=PHONE starts with that stand-in account logged in (e.g. 13800000007).
 * Option -Dshow.activity=CLASS then opens that activity of the app.
 * Option -Dshow.wechat=CODE logs in with WeChat from the login screen, WeChat answering with CODE
 * (the stand-in maps "wx-ID" to WeChat account ID).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowApp {

    @Test
    public void show() throws Exception {
        System.out.println("Stand-in server: " + AppDriver.server().url());
        String login = System.getProperty("show.login");
        Activity activity = follow(login == null || login.isEmpty() ? AppDriver.launch() : AppDriver.mainAs(login));
        String wx = System.getProperty("show.wechat");
        if (wx != null && !wx.isEmpty()) {
            AppDriver.installWeChat();
            activity = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            activity.findViewById(R.id.login_wechat).performClick();
            AppDriver.weChatAnswers(wx);
            AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            activity = follow(AppDriver.next());
        }
        String cls = System.getProperty("show.activity");
        if (cls != null && !cls.isEmpty()) {
            AppDriver.idle(1500);
            activity = AppDriver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), cls));
            AppDriver.idle(1500);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppDriver.texts(activity)) System.out.println("  " + text);
        File png = new File("target/screen.png");
        AppDriver.png(activity, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Lets the app go from screen to screen until it asks for no other. */
    private static Activity follow(Activity activity) {
        for (Activity next; ; activity = next) {
            AppDriver.idle(1500);
            next = AppDriver.next();
            if (next == null) return activity;
        }
    }
}
