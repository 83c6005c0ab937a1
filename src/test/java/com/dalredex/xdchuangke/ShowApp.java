package com.dalredex.xdchuangke;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the app in its host from the manifest's launcher, lets it go
 * where it goes, prints what the screen shows and writes target/screen.png.
 * Option -Dshow.activity=CLASS then opens that activity of the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowApp {

    @Test
    public void show() throws Exception {
        Activity activity = AppDriver.launch();
        for (Activity next; ; activity = next) {
            AppDriver.idle(1500);
            next = AppDriver.next();
            if (next == null) break;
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
}
