/*
 * Checks the main tabs and the app's version update through AppDriver and its StubServer. offered
 * sets the version the store offers, logs in and picks out the update DefultDialog; pressing its
 * left button queues ApkService, which runService then runs directly. installed waits for the
 * installer intent and reads the downloaded file at APK, which tearDown deletes together with its
 * two parent folders. Every read and write of the store holds the store's lock, and apkGone and
 * apkBack take the APK bytes away and restore them to force a failed download and a retry.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.verson.ApkService;
import com.dalredex.xdchuangke.verson.VersonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

import static com.dalredex.xdchuangke.verson.VersonUtil.VersonStatus.EQUAL;
import static com.dalredex.xdchuangke.verson.VersonUtil.VersonStatus.GREATER;
import static com.dalredex.xdchuangke.verson.VersonUtil.VersonStatus.LESS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs and the version update, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabJobsTest {
    /** Where ApkService saves the download (a path relative to the process's folder). */
    private static final File APK = new File("mnt/sdcard/chuangke.apk");
    private Store store;
    private Activity main;
    /**
     * The Robolectric application, used for the FileProvider Uri and the notification service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        store = AppDriver.server().store();
        // Set before each test so any check of the external storage state sees MEDIA_MOUNTED.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        AppDriver.drain();
        // File.delete removes a folder only once it is empty, so the file goes first, then
        // mnt/sdcard, then mnt.
        APK.delete();
        APK.getParentFile().delete();
        APK.getParentFile().getParentFile().delete();
    }

    /** The server offers the version; the app starts logged in and shows the update dialog. */
    private Dialog offered(String version, int update) {
        // Holds the store's lock, like every access here, since the server reads the same object.
        synchronized (store) {
            store.center.version.jsversion = version;
            store.center.version.update = update;
        }
        main = AppDriver.mainAs("13800000007");
        AppDriver.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DefultDialog));
        // Searched among all shown dialogs rather than taken as the latest, so a dialog shown
        // after it can't hide it.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DefultDialog).findFirst().get();
    }

    /** The host runs the service the app asked for, on the service's own worker thread. */
    private static void runService() {
        // Takes the service intent the app queued; Robolectric records service starts without
        // running them.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // IntentService.onStartCommand posts the intent to the service's worker thread, where
        // onHandleIntent does the download.
        Robolectric.buildIntentService(ApkService.class, service).create().get().onStartCommand(service, 0, 1);
    }

    /** Presses 立即更新. */
    private static void update(Dialog dialog) {
        dialog.findViewById(R.id.dialog_defult_btnLeft).performClick();
        runService();
    }

    /** The server loses the APK file; returns its bytes. */
    private byte[] apkGone() {
        synchronized (store) {
            // Removes the bytes under the version's apk key, so downloads fail until apkBack puts
            // them back under the same key.
            return store.files.remove(store.center.version.apk);
        }
    }

    private void apkBack(byte[] apk) {
        synchronized (store) {
            store.files.put(store.center.version.apk, apk);
        }
    }

    /** The installer intent the app starts, and the bytes of the file its Uri names. */
    private byte[] installed() throws Exception {
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The Uri must come from the xdchuangke FileProvider authority for exactly this file.
        assertEquals(FileProvider.getUriForFile(app, "xdkj.ck.com.FileProvider", APK), intent.getData());
        return Files.readAllBytes(APK.toPath());
    }

    private byte[] apk() {
        synchronized (store) {
            return store.files.get(store.center.version.apk);
        }
    }

    private Notification notification() {
        // Notification id 1, the one the download posts and updates.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void theTabsSwitchPagesAndAnOptionalUpdateDownloadsWithNotifiedProgressThenInstalls() throws Exception {
        Dialog dialog = offered("1.0.1", 0);
        assertTrue(main instanceof MainTabActivity);
        ViewPager pages = main.findViewById(R.id.main_content_page);
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_layout);
        // Four pages; tapping tab child 2 and then 0 moves the pager to the same index.
        assertEquals(4, pages.getAdapter().getCount());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pages.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pages.getCurrentItem());

        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("检查到新版本1.0.1"));
        // With update 0 the dialog is cancelable, unlike the forced case below.
        assertTrue(shadowOf(dialog).isCancelable());
        update(dialog);
        assertArrayEquals(apk(), installed());
        int size = apk().length;
        // After a full download, progress and max both equal the APK size in bytes: for a
        // 2048-byte file, 2048 of 2048.
        assertEquals(size, notification().extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(size, notification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    }

    @Test
    public void aForcedUpdateShowsItsProgressInTheAppAndRetriesAFailedDownload() throws Exception {
        byte[] apk = apkGone();
        Dialog dialog = offered("1.1.0", 1);
        // With update 1 the dialog can't be cancelled.
        assertFalse(shadowOf(dialog).isCancelable());
        update(dialog);
        // With the file gone the download fails, and the in-app retry view appears and then gets
        // its click listener.
        AppDriver.waitFor(() -> main.findViewById(R.id.updailog_agin) != null);
        TextView retry = main.findViewById(R.id.updailog_agin);
        AppDriver.waitFor(retry::hasOnClickListeners);
        assertEquals("重新下载", retry.getText().toString());
        apkBack(apk);
        retry.performClick();
        assertArrayEquals(apk, installed());
        // After the retry the in-app bar stands at 100 and the same view now shows the install
        // text.
        assertEquals(100, ((NumberProgressBar) main.findViewById(R.id.updailog_progress)).getProgress());
        assertEquals("安装", retry.getText().toString());
    }

    @Test
    public void aFailedOptionalDownloadIsRetriedFromItsNotification() throws Exception {
        byte[] apk = apkGone();
        update(offered("1.0.1", 0));
        // The failure is shown in notification 1 under this title, and its contentIntent starts
        // the download again.
        AppDriver.waitFor(() -> notification() != null && "下载失败".equals(notification().extras.getString(Notification.EXTRA_TITLE)));
        apkBack(apk);
        // Sending the PendingIntent queues the service start; idle(0) runs what is queued, then
        // runService executes it.
        notification().contentIntent.send();
        AppDriver.idle(0);
        runService();
        assertArrayEquals(apk, installed());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // GREATER means the second version is newer: 1.9.0 against 1.10.0 compares 9 with 10 as
        // numbers, and 1.0 against 1.0.1 also counts the longer one as newer.
        assertEquals(GREATER, VersonUtil.comparVerson("1.0.0", "1.0.1"));
        assertEquals(GREATER, VersonUtil.comparVerson("1.9.0", "1.10.0"));
        assertEquals(GREATER, VersonUtil.comparVerson("1.0", "1.0.1"));
        assertEquals(LESS, VersonUtil.comparVerson("2.0.0", "1.9.9"));
        assertEquals(EQUAL, VersonUtil.comparVerson("1.0.0", "1.0.0"));
    }
}
