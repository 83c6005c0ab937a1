/*
 * Tests the maker centre tab and the screens behind it. Each test logs in the seeded user through
 * AppDriver.mainAs, waits until the centre has its figures, then taps entries. It checks the
 * started intents, the shown texts and toasts, and the stub server's store. The server field comes
 * from AppDriver.server in setUp, which puts the store back to its seed, and drain runs after
 * every test. Reads of the store hold its lock, as mainAs does.
 */
package com.dalredex.xdchuangke;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xdchuangke.ck_center.view.CertificateActivity;
import com.dalredex.xdchuangke.ck_center.view.EditUserInofActivity;
import com.dalredex.xdchuangke.ck_center.view.InvitationActivity;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCenterSettingActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.BanlanceDetailActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.KtDetailedActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.WalletActivity;
import com.galvivia.common.cache.SpCache;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The maker centre tab and the screens it leads to, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CentreJobsTest {

    @After
    public void drain() {
        AppDriver.drain();
    }
    /**
     * The stub server for the current test, reset to its seed before each test begins.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** The main screen as the user with this phone, once the centre's figures are in. */
    private static Activity centre(String mobile) {
        // Logs in and launches again on every call, so a test may call this twice and see state
        // kept from the first visit.
        Activity main = AppDriver.mainAs(mobile);
        // The certificate entry having a click listener is taken as the sign that the centre's
        // answer has been handled; the extra 100 ms lets work posted after it run.
        AppDriver.waitFor(() -> main.<View>findViewById(R.id.ck_center_certificate).hasOnClickListeners());
        AppDriver.idle(100);
        return main;
    }

    /**
     * Takes the next started intent off the queue without starting the activity; null when nothing
     * was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A tap that starts nothing makes next return null, and the test then fails on getComponent.
     */
    private static void leadsTo(Activity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    /** A tap; the looper then turns once (ButterKnife takes no second tap before that). */
    private static void click(Activity a, int view) {
        a.findViewById(view).performClick();
        AppDriver.idle(0);
    }

    /**
     * Like leadsTo, but starts the screen; AppDriver.start fails if the tap started nothing.
     */
    private static Activity open(Activity from, int entry) {
        click(from, entry);
        return AppDriver.start(next());
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /**
     * Only the latest toast is compared, polled within AppDriver's ten-second limit.
     */
    private static void toast(String text) {
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view of that class in the tree. */
    private static <T extends View> T find(View view, Class<T> cls) {
        // Depth-first and in tree order, the root included; null when no view of that class is
        // found.
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theCentreShowsTheFiguresTheGuideOnceAndEachEntryLeadsOn() {
        Activity main = centre("13800000007");
        List<String> texts = AppDriver.texts(main);
        // The seeded centre figures for this user must all be on screen.
        assertTrue(texts.containsAll(Arrays.asList("小店", "¥1500.00", "52", "2张优惠券可用")));
        // Each guide step is awaited before its next button is tapped, five steps in all; after
        // the last one the next button is gone.
        for (String step : new String[]{"这里是创客证书", "这里是创客中心", "查看收益数据", "选择商品到你的店铺吧", "店铺信息、商品在这里"}) {
            AppDriver.waitFor(() -> AppDriver.texts(main).contains(step));
            click(main, R.id.next_zhengshu);
        }
        assertFalse(AppDriver.texts(main).contains("[button] 下一步"));

        leadsTo(main, R.id.ck_center_canget_banlac, BanlanceDetailActivity.class);
        leadsTo(main, R.id.ck_center_balance_detail, WalletActivity.class);
        leadsTo(main, R.id.ck_center_kt, KtDetailedActivity.class);
        leadsTo(main, R.id.ck_center_head, EditUserInofActivity.class);
        leadsTo(main, R.id.ck_center_banner, InvitationActivity.class);
        leadsTo(main, R.id.ck_center_setting, CKCenterSettingActivity.class);
        click(main, R.id.ck_center_certificate);
        Intent certificate = next();
        assertEquals(CertificateActivity.class.getName(), certificate.getComponent().getClassName());
        // The certificate page lives on the stub server, so its URL is built from server.url.
        assertEquals(server.url() + "pages/ckzs-7.html", certificate.getStringExtra("param_url"));
        click(main, R.id.ck_center_cardbag);
        // The card bag entry starts no screen; it only shows a toast.
        assertEquals("努力开发中", ShadowToast.getTextOfLatestToast());

        // The same user entering again gets no guide, because the stored state from the first
        // visit survives within the test.
        Activity again = centre("13800000007");
        assertFalse(AppDriver.texts(again).contains("这里是创客证书"));
    }

    /** The device's media store, holding one picture file. */
    public static class Pictures extends ContentProvider {
        /**
         * Must be set before a query arrives; query reads its path without a null check.
         */
        static File picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its selection, returns one row of the requested columns;
            // MatrixCursor rejects the row unless the projection has exactly two columns, the id 1
            // and the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, picture.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Always reports a JPEG, whatever the URI.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The seeded user's shop_logo, read under the store's lock because the server's threads also
     * change it.
     */
    private static String logo(Store store) {
        synchronized (store) {
            return store.center.of(store.userByMobile("13800000007")).shop_logo;
        }
    }

    /** The colour in the middle of the picture the view shows; 0 while none is in. */
    private static int shown(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** In the start command's graphics mode, where pictures are decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewAvatarIsPickedCompressedUploadedAndShownWhereverTheLogoIs() throws Exception {
        Pictures.picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(Pictures.picture)) {
            // The new picture's colour differs from the seeded logo's, which is how the poll at
            // the end tells the uploaded avatar apart.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Pictures.class, "media");
        // Granted up front so the camera and gallery choices can go on without a permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = centre("13800000007");
        // the seeded logo, the stand-in's blue picture
        AppDriver.waitFor(() -> shown(main.findViewById(R.id.ck_center_head)) == 0xFF90CAF9);
        click(main, R.id.ck_center_head);
        Activity edit = AppDriver.start(next());
        assertTrue(AppDriver.texts(edit).contains("小店"));
        CircleImageView head = edit.findViewById(R.id.edit_userinfo_head);
        AppDriver.waitFor(() -> shown(head) == 0xFF90CAF9);
        click(edit, R.id.edit_userinfo_head_ll);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Item 1 of the choice dialog opens the gallery picker; item 0, used in the camera test,
        // opens the camera.
        shadowOf(choices).performItemClick(1);
        Intent pick = next();
        Activity picker = AppDriver.start(pick);
        // The picker's second grid cell is the file the Pictures provider serves.
        shadowOf(find(picker.getWindow().getDecorView(), GridView.class)).performItemClick(1);
        // receiveResult matches the result to the request by the intent that was started, so the
        // same pick intent must be passed back.
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Store store = server.store();
        // The upload is done once the store's logo points under the server's files/ path.
        AppDriver.waitFor(() -> logo(store).startsWith(server.url() + "files/"));
        String url = logo(store);
        AppDriver.waitFor(() -> shown(head) != 0 && shown(head) != 0xFF90CAF9);
        synchronized (store) {
            // The stored file is looked up by the logo URL minus the server's base URL and must
            // hold some bytes.
            assertTrue(store.files.get(url.substring(server.url().length())).length > 0);
        }
        centre("13800000007");
        // Entering the centre again stores the uploaded logo's URL under "head".
        assertEquals(url, new SpCache(RuntimeEnvironment.getApplication()).get("head", ""));
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltStillGoesToTheCrop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(centre("13800000007"), R.id.ck_center_head);
        // An ActivityController is kept so the screen can be recreated while the camera is away.
        ActivityController<EditUserInofActivity> edit = Robolectric.buildActivity(EditUserInofActivity.class, next()).setup();
        click(edit.get(), R.id.edit_userinfo_head_ll);
        shadowOf(ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.dialog_list)).performItemClick(0);
        Intent camera = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen is rebuilt between starting the camera and getting its result, as after a
        // configuration change.
        edit.recreate();
        shadowOf(edit.get()).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = next();
        // The crop must read the very file the camera was told to write, so that output URI has to
        // survive the rebuild.
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void theSettingsShowThePhoneAndWeChatAndLeadToAboutAuthenticationFeedbackAndExit() {
        Activity settings = open(centre("13800000007"), R.id.ck_center_setting);
        // The settings show the bound phone and the WeChat binding state.
        assertTrue(AppDriver.texts(settings).containsAll(Arrays.asList("13800000007", "未绑定")));
        Activity about = open(settings, R.id.setting_about_ck);
        WebView page = about.findViewById(R.id.about_us_content);
        // The about text is loaded as data into the WebView, not from a URL, once the server's
        // answer is in.
        AppDriver.waitFor(() -> shadowOf(page).getLastLoadData() != null);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<h3>关于创客</h3>"));
        assertTrue(AppDriver.texts(about).contains("1.0.0"));

        Activity authentication = open(settings, R.id.setting_ckcsauthentication_info);
        // The authentication details come from the server, so the test waits for them before
        // checking the rest.
        AppDriver.waitFor(() -> AppDriver.texts(authentication).contains("王小明"));
        assertTrue(AppDriver.texts(authentication).containsAll(Arrays.asList("男", "110101199001011234", "身份证照片")));

        Activity feedback = open(settings, R.id.setting_idea);
        type(feedback, R.id.content, "   ");
        click(feedback, R.id.submit);
        // A blank entry is refused at once, without a request, so no wait is needed before the
        // check.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.content, "希望增加夜间模式");
        click(feedback, R.id.submit);
        // The thanks toast follows the server's answer, after which the feedback screen closes
        // itself.
        toast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        synchronized (server.store()) {
            // Index 1 of the first stored feedback entry holds the submitted text.
            assertEquals("希望增加夜间模式", server.store().center.feedback.get(0)[1]);
        }

        click(settings, R.id.exit_app);
        // The dialog's right button confirms the exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_defult_btnRight).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        SpCache cache = new SpCache(settings);
        // Both values must be empty strings: a missing key would give the default "x", so ""
        // proves each was written as empty.
        assertEquals("", cache.get("token", "x") + cache.get("phone", "x"));
        assertFalse(cache.get("islogin", true));
    }

    @Test
    public void aNewPhoneIsCheckedConfirmedBySmsAndKept() {
        Activity main = centre("13800000007");
        Activity bind = open(open(main, R.id.ck_center_setting), R.id.setting_phone);
        assertTrue(AppDriver.texts(bind).contains("13800000007"));
        Activity update = open(bind, R.id.updata_phone);
        // Each pair is an input and the toast it must raise: empty, ten digits, the old number,
        // and a number another seeded user has.
        String[][] refused = {{"", "请输入新的手机号"}, {"1380000007", "请输入正确的手机号"},
                {"13800000007", "输入的手机号不能与旧的手机号相同"}, {"13800000001", "该手机号已被使用"}};
        for (String[] phone : refused) {
            type(update, R.id.updata_phone_new, phone[0]);
            click(update, R.id.updata_phone_next);
            toast(phone[1]);
        }
        // No refused number may have started the next step.
        assertNull(next());
        type(update, R.id.updata_phone_new, "13912345678");
        click(update, R.id.updata_phone_next);
        // Peeks without taking the intent, so next can take and start it afterwards.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity verify = AppDriver.start(next());
        assertTrue(AppDriver.texts(verify).contains("13912345678"));
        click(verify, R.id.updata_phone_getcode);
        // The code button turning disabled shows that the request for a code was accepted.
        AppDriver.waitFor(() -> !verify.findViewById(R.id.updata_phone_getcode).isEnabled());
        // The code is read from the store, where the stub keeps the one it issued for that number.
        type(verify, R.id.updata_phone_code, server.store().code("13912345678"));
        click(verify, R.id.updata_phone_submite);
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity success = AppDriver.start(next());
        assertTrue(AppDriver.texts(success).contains("13912345678"));
        synchronized (server.store()) {
            // The same user, id 7, now owns the new number.
            assertEquals(7, server.store().userByMobile("13912345678").id);
        }
        click(success, R.id.up_phone_finsh);
        // Finishing closes the binding screens back to the settings but leaves the main screen.
        assertTrue(bind.isFinishing() && !main.isFinishing());
        AppDriver.idle(1000);
        // After a second of app time the settings opened from the main screen show the new number.
        assertTrue(AppDriver.texts(open(main, R.id.ck_center_setting)).contains("13912345678"));
    }

    /** Shares the invitation with a WeChat friend; WeChat answers with errCode. */
    private static SendMessageToWX.Req shareToWeChat(Activity invitation, int errCode) {
        click(invitation, R.id.invitation_share);
        AppDriver.waitFor(() -> invitation.findViewById(R.id.share_weichart) != null);
        click(invitation, R.id.share_weichart);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getExtras());
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        AppDriver.weChatAnswers(resp);
        return req;
    }

    @Test
    public void theInviteCodeIsShownAndSharedThroughWeChat() {
        // Without an installed WeChat carrying its certificate, the SDK would not send the share.
        AppDriver.installWeChat();
        Activity invitation = open(centre("13800000007"), R.id.ck_center_banner);
        TextView code = invitation.findViewById(R.id.invitation_code);
        AppDriver.waitFor(() -> code.getText().toString().equals("XD0007"));
        SendMessageToWX.Req req = shareToWeChat(invitation, BaseResp.ErrCode.ERR_OK);
        // The shared page is built from the stub server's URL and the invite code.
        assertEquals(server.url() + "pages/invite.html?code=XD0007", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("邀请你一起做创客", req.message.title);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(1000);
        shareToWeChat(invitation, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCertificateShowsItsPageAndLeadsToThePaymentRecordsWhenThereAreAny() {
        Activity main = centre("13800000007");
        Activity certificate = open(main, R.id.ck_center_certificate);
        WebView page = certificate.findViewById(R.id.common_browser_webview);
        // The certificate screen loads its page by URL, unlike the about screen.
        assertEquals(server.url() + "pages/ckzs-7.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(AppDriver.texts(certificate).containsAll(Arrays.asList("创客证书", "缴费记录")));
        Activity records = open(certificate, R.id.common_base_base_toolbar_right);
        AppDriver.waitFor(() -> AppDriver.texts(records).contains("2026-06-01 10:00"));
        assertTrue(AppDriver.texts(records).containsAll(Arrays.asList("2026-03-01 10:00", "已颁发创客证书", "补缴")));
        click(records, R.id.common_base_base_toolbar_right);
        Intent next = next();
        assertEquals(PaymentProcessActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen gets the amount as a string extra.
        assertEquals("20000.00", next.getStringExtra(PaymentProcessActivity.OVERPAYMONEY));

        synchronized (server.store()) {
            // Clearing the payments lets the same user be checked once more with no payment
            // records.
            server.store().center.of(server.store().userByMobile("13800000007")).payments.clear();
        }
        Activity unpaid = open(centre("13800000007"), R.id.ck_center_certificate);
        // With no payments the certificate screen has no records link.
        assertFalse(AppDriver.texts(unpaid).contains("缴费记录"));
    }
}
