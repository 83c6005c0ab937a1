/*
 * Drives the app's login, registration and phone-binding screens under Robolectric, with AppDriver
 * running the app against a StubServer whose store supplies the codes and users. Each test acts on
 * views, then checks which activity the app asks to start next, what it wrote to SpCache and which
 * toasts and dialogs it showed. The helpers build on one another: code fills a phone field,
 * requests a code, waits for the button to disable, then types the code the store recorded;
 * phoneLogin adds the login press and returns the queued intent. setUp clears the first-launch
 * flag and the cache handle, and drain runs after every test, whichever way it ended.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.ui.ProtocolsDialog;
import com.dalredex.xdchuangke.login.view.BingDingPhoneActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.galvivia.common.cache.SpCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration and phone binding against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void drain() {
        AppDriver.drain();
    }
    /**
     * Taken from AppDriver in setUp; tests read sent codes, users, tokens and the base URL from
     * it.
     */
    private StubServer server;
    /**
     * A second SpCache on the same application, used to read what the app stored (token, phone,
     * islogin) and to seed values such as a stale token.
     */
    private SpCache cache;

    @Before
    public void setUp() {
        server = AppDriver.server();
        cache = new SpCache(RuntimeEnvironment.getApplication());
        // loginFromStart casts the first screen after launch to LoginActivity, so a test using it
        // fails at that cast if launch leads elsewhere with this flag set.
        cache.put("isFirstLauch", false);
    }

    private static LoginActivity loginFromStart() {
        AppDriver.launch();
        // Advances AppDriver by 1000 before taking the next started activity.
        AppDriver.idle(1000);
        return (LoginActivity) AppDriver.next();
    }

    private static Activity open(Class<? extends Activity> cls) {
        // Starts the screen directly with an explicit intent, skipping the launch path, for tests
        // that don't need the app's start.
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity the app asks for, once the answers it waits on have come in. */
    private static Intent nextIntent() {
        // peek leaves the queued intent in place while polling; only the next line removes it, so
        // a later call sees the following start and not this one.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void toast(String text) {
        // Only the latest toast counts: an earlier toast with this text no longer matches once a
        // newer one has replaced it.
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the phone, asks for a code (the button counts down), then types the code the server sent. */
    private void code(Activity a, int phone, int getCode, int code, String mobile) {
        ((EditText) a.findViewById(phone)).setText(mobile);
        a.findViewById(getCode).performClick();
        // A disabled button is taken as the sign the code request went through, after which the
        // store holds the code for this mobile.
        AppDriver.waitFor(() -> !a.findViewById(getCode).isEnabled());
        ((EditText) a.findViewById(code)).setText(server.store().code(mobile));
    }

    private Intent phoneLogin(LoginActivity login, String mobile) {
        code(login, R.id.login_phone, R.id.login_getcode, R.id.login_code, mobile);
        login.findViewById(R.id.login_login).performClick();
        return nextIntent();
    }

    @Test
    public void phoneLoginStoresTheTokenAndOpensTheMainTabsForAnActiveUser() {
        LoginActivity login = loginFromStart();
        Intent next = phoneLogin(login, "13800000007");
        // The cached token must be the very one the store issued for this mobile.
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.store().userByMobile("13800000007").token, cache.get("token", ""));
        assertEquals("13800000007", cache.get("phone", ""));
        assertTrue(cache.get("islogin", false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theStatusRoutesTheUserAndANewPhoneRegistersOne() {
        // For each mobile ending in one of these digits, the status extra must equal that digit
        // and the info extra the user's describe text from the store.
        for (int status : new int[]{1, 2, 3, 5, 6}) {
            Intent next = phoneLogin((LoginActivity) open(LoginActivity.class), "1380000000" + status);
            assertEquals(ExamineVerifyStatusActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(status, next.getIntExtra(ExamineVerifyStatusActivity.STATUS, 0));
            assertEquals(server.store().userByMobile("1380000000" + status).describe, next.getStringExtra(ExamineVerifyStatusActivity.INFO));
            // Default true makes this fail if islogin was never written, not only if it was
            // written as true.
            assertFalse(cache.get("islogin", true));
        }
        // A mobile the store doesn't know gets a user created with status 4 and is sent to
        // CKRegisterOneActivity with type 1.
        Intent next = phoneLogin((LoginActivity) open(LoginActivity.class), "13912345678");
        assertEquals(CKRegisterOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(4, server.store().userByMobile("13912345678").status);
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndAMalformedPhoneIsRefusedByTheApp() {
        LoginActivity login = (LoginActivity) open(LoginActivity.class);
        code(login, R.id.login_phone, R.id.login_getcode, R.id.login_code, "13800000007");
        // The test types whichever of two fixed codes differs from the one sent, so the code is
        // always wrong: if 111111 was sent, 222222 is typed.
        String sent = server.store().code("13800000007");
        ((EditText) login.findViewById(R.id.login_code)).setText(sent.equals("111111") ? "222222" : "111111");
        login.findViewById(R.id.login_login).performClick();
        // The toast text comes from the server's reply, and no activity start may follow it.
        toast("验证码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LoginActivity other = (LoginActivity) open(LoginActivity.class);
        ((EditText) other.findViewById(R.id.login_phone)).setText("12345678901");
        // The toast is read without waiting and the store holds no code for this number, so the
        // app refused it before any request.
        other.findViewById(R.id.login_getcode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().code("12345678901"));
    }

    private static ClickableSpan span(TextView view, String text) {
        // Returns the first ClickableSpan covering the first character of the text's first
        // occurrence; the test expects the view's text to be Spanned and such a span to exist.
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        return spanned.getSpans(at, at + 1, ClickableSpan.class)[0];
    }

    @Test
    public void phoneRegistrationShowsTheProtocolsAndGoesOnToMakerRegistration() {
        LoginActivity login = loginFromStart();
        login.findViewById(R.id.login_regist).performClick();
        Activity regist = AppDriver.next();
        TextView protocol = regist.findViewById(R.id.regist_protocol);
        // The span lookups below need this exact text, so the test waits until the view shows it.
        AppDriver.waitFor(() -> protocol.getText().toString().equals("  已阅读并同意《创客服务协议》、《隐私政策》"));
        span(protocol, "《隐私政策》").onClick(protocol);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolsDialog && dialog.isShowing());
        // The dialog's frame holds a WebView as its first child, which must have loaded the
        // privacy page from the server's base URL.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(R.id.protocols_frame)).getChildAt(0);
        assertEquals(server.url() + "pages/privacy.html", shadowOf(page).getLastLoadedUrl());
        dialog.dismiss();

        code(regist, R.id.regist_phone, R.id.regist_getcode, R.id.regist_code, "13912345678");
        assertEquals(Gravity.CENTER, regist.<TextView>findViewById(R.id.regist_submit).getGravity());
        // Submitting before the agreement is accepted is refused with a toast.
        regist.findViewById(R.id.regist_submit).performClick();
        toast("请阅读条款文件");
        // The span over the leading blank, the first character of the text, works as the agreement
        // toggle; after clicking it the second submit goes through.
        span(protocol, " ").onClick(protocol);
        regist.findViewById(R.id.regist_submit).performClick();
        Intent next = nextIntent();
        assertEquals(CKRegisterOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.store().userByMobile("13912345678").token, cache.get("token", ""));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginWithoutAPhoneBindsOne() {
        AppDriver.installWeChat();
        LoginActivity login = loginFromStart();
        login.findViewById(R.id.login_wechat).performClick();
        // The WeChat answer wx-501 leads to the store user found by userByWx("501"), which the
        // binding below gives this mobile.
        AppDriver.weChatAnswers("wx-501");
        Intent next = nextIntent();
        assertEquals(BingDingPhoneActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records activity starts, so the recorded intent is started by hand.
        Activity bind = AppDriver.start(next);
        code(bind, R.id.bingding_phone_phone, R.id.bingding_phone_getcode, R.id.bingding_phone_code, "13800000007");
        bind.findViewById(R.id.bingding_phone_submit).performClick();
        assertEquals(MainTabActivity.class.getName(), nextIntent().getComponent().getClassName());
        Store.User user = server.store().userByWx("501");
        assertEquals("13800000007", user.mobile);
        assertEquals(user.token, cache.get("token", ""));
    }

    /**
     * The BingDingPhoneActivity opened by the last call to refused(), kept so the test can check
     * it finishes.
     */
    private Activity bind;

    /** A request the server refuses for its token; the re-login dialog it opens. */
    private Dialog refused() {
        // A token the server refuses; submitting the binding form with it leads the app to open a
        // DefultDialog.
        cache.put("token", "stale");
        bind = open(BingDingPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.bingding_phone_phone)).setText("13800000007");
        ((EditText) bind.findViewById(R.id.bingding_phone_code)).setText("123456");
        bind.findViewById(R.id.bingding_phone_submit).performClick();
        // Polls until the latest dialog is a DefultDialog, passing over any other dialog shown
        // while the request runs.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DefultDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRefusedTokenOpensTheReLoginDialogWhoseButtonsDoWhatTheySay() {
        Dialog dialog = refused();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("您的帐号在其他客户端登录,请重新登录!"));
        dialog.findViewById(R.id.dialog_defult_btnRight).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        // Set true first, so the false read below shows the left button cleared it; the token read
        // with default x shows it was written as an empty string.
        cache.put("islogin", true);
        // A second refused() opens a fresh activity and dialog; its left button clears token and
        // islogin and finishes that activity.
        refused().findViewById(R.id.dialog_defult_btnLeft).performClick();
        assertEquals("", cache.get("token", "x"));
        assertFalse(cache.get("islogin", true));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theLoadingDialogShowsWhileARequestRuns() {
        LoginActivity login = (LoginActivity) open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000007");
        login.findViewById(R.id.login_getcode).performClick();
        // Read right after the click: the loading dialog is already showing, and the wait below
        // checks it is dismissed once the answer arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(AppDriver.texts(loading.getWindow().getDecorView()).contains("加载中"));
        AppDriver.waitFor(() -> !loading.isShowing());
    }
}
