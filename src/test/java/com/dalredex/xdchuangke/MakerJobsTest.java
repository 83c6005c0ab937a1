/*
 * Walks maker registration, the review status screen, fee payment and the make-up fee through the
 * app's screens, with AppDriver and the StubServer's store supplying codes, users and uploaded
 * files. login runs from launch through a phone login to the screen that follows; pick answers the
 * Matisse picker with a PNG the test writes, and upload waits until a PostPicView shows its
 * picture. Store access goes through store(), which holds the store's lock, and record adds an
 * HTTP interceptor that copies one act's form fields into sent. tap idles the main looper first,
 * so every tap sees what earlier steps queued.
 */
package com.dalredex.xdchuangke;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistBusinies;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistPerson;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterTwoActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.ViseHttp;
import com.zhihu.matisse.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.FormBody;

import stubserver.Maker;
import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maker registration, the review status, the fee and the make-up fee against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MakerJobsTest {

    @After
    public void drain() {
        AppDriver.drain();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Counter for picked photo file names within a test: photo1.png, photo2.png and so on.
     */
    private int photos;

    @Before
    public void setUp() {
        server = AppDriver.server();
        new SpCache(app).put("isFirstLauch", false);
        // Granted before each test so the app's checks for storage and camera access pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The next screen the app opens, once the answers it waits on have come in. */
    private Activity next() {
        AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppDriver.next();
    }

    /** From the app's start: a phone login with the code the server sent; the screen it leads to. */
    private Activity login(String mobile) {
        AppDriver.launch();
        AppDriver.idle(1000);
        // Hands the LoginActivity taken after launch on to the overload below.
        return login(AppDriver.next(), mobile);
    }

    private Activity login(Activity login, String mobile) {
        type(login, R.id.login_phone, mobile);
        login.findViewById(R.id.login_getcode).performClick();
        // The disabled code button marks the code request as done, after which the store holds the
        // code for this mobile.
        AppDriver.waitFor(() -> !login.findViewById(R.id.login_getcode).isEnabled());
        type(login, R.id.login_code, server.store().code(mobile));
        login.findViewById(R.id.login_login).performClick();
        return next();
    }

    /** A tap, after what the app has queued so far has run (as a user's next tap comes later). */
    private static void tap(View view) {
        // Runs everything the main looper has queued, so a dialog or list update posted by the
        // previous action exists before this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view, then picks in the Matisse picker the app opens a photo the test makes. */
    private void pick(Activity a, View tap) throws IOException {
        tap(tap);
        AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent asked = shadowOf(app).getNextStartedActivity();
        // The app must ask for the Matisse picker; the test plays the picker's part by returning a
        // result to the activity.
        assertEquals(MatisseActivity.class.getName(), asked.getComponent().getClassName());
        // ++photos gives each pick its own file, so an earlier photo is never overwritten.
        File photo = new File(app.getCacheDir(), "photo" + (++photos) + ".png");
        // An 80 by 60 solid blue bitmap written as PNG, which is lossless, so the quality argument
        // of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Delivers RESULT_OK with the chosen path list under extra_result_selection_path, as if
        // the picker had returned it.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
    }

    /** Picks a photo for the PostPicView and waits until it shows the uploaded picture. */
    private void upload(Activity a, int id) throws IOException {
        View pic = a.findViewById(id);
        pick(a, pic);
        // Both must hold together: the image view visible and the loading view gone.
        AppDriver.waitFor(() -> pic.findViewById(R.id.post_pic_iv).getVisibility() == View.VISIBLE
                && pic.findViewById(R.id.post_pic_loading).getVisibility() == View.GONE);
    }

    /** The file the server keeps under the URL it handed out. */
    private byte[] kept(String url) {
        synchronized (server.store()) {
            // Strips the server's base URL to get the store's file key: base plus files/x.png
            // gives files/x.png.
            return server.store().files.get(url.substring(server.url().length()));
        }
    }

    @Test
    public void stepOneTakesThePersonalDetailsAndIdPhotosOnToStepTwo() throws IOException {
        Activity one = login("13912345678");
        assertTrue(one instanceof CKRegisterOneActivity);
        tap(one, R.id.regist_type);
        // Tapping the type field and then the personal choice fills the personal form this test
        // needs.
        tap(one, R.id.regist_choose_person);
        type(one, R.id.regist_preson_name, "张三");
        type(one, R.id.regist_invitation_code, "XD0007");
        type(one, R.id.regist_preson_code, "110101199003070011");
        // The three picture views of the personal form, each uploaded in turn before moving on.
        for (int id : new int[]{R.id.regist_person_post_card_zm, R.id.regist_person_post_card_fm, R.id.regist_person_post_card_sc}) {
            upload(one, id);
        }
        tap(one, R.id.regist_next);
        Activity two = next();
        assertTrue(two instanceof CKRegisterTwoActivity);
        // Step two receives the details as a serializable RegistPerson under DATA, and its picture
        // URLs name files the server holds.
        RegistPerson person = (RegistPerson) two.getIntent().getSerializableExtra(CKRegisterTwoActivity.DATA);
        assertEquals("XD0007", person.getInvitationCode());
        assertTrue(kept(person.getSfzzm()).length > 0 && kept(person.getScsfz()).length > 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view with the text, under root. */
    private static View view(View root, String text) {
        // Depth-first over children in order, returning the first TextView whose text equals the
        // given text exactly, or null if none does.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = view(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private <T> T store(Function<Store, T> read) {
        // Holds the store's lock for the read or write, e.g. store(s -> s.userByMobile(m).status =
        // 2) sets a status.
        synchronized (server.store()) {
            return read.apply(server.store());
        }
    }

    @Test
    public void stepTwoRegistersTheShopStepThreeLeadsToTheReviewAndTheNextLoginFindsIt() {
        Store.User user = store(s -> s.newUser());
        // The token the store's login returns goes into SpCache, so the app opens step two already
        // signed in.
        new SpCache(app).put("token", store(s -> s.login(user)));
        // Set on the store's user so the later login with this mobile finds it.
        user.mobile = "13912345679";
        RegistBusinies business = new RegistBusinies();
        business.setInvitationCode("XD0007");
        business.setBusiniesName("示例商贸有限公司");
        business.setBusiniesCode("110105000000099");
        business.setBusiniesFRname("钱九");
        business.setBusiniesFRCode("110105198801010081");
        // Picture URLs point at seed files the server holds; the stored maker keeps them relative,
        // e.g. files/seed/licence.png.
        business.setYyzz(server.url() + "files/seed/licence.png");
        business.setKhxk(server.url() + "files/seed/permit.png");
        business.setFrsfz(server.url() + "files/seed/legal.png");
        Activity two = AppDriver.start(new Intent(app, CKRegisterTwoActivity.class).putExtra(CKRegisterTwoActivity.DATA, business));
        type(two, R.id.regist_shop_name, "九号店");
        tap(two, R.id.regist_shop_area);
        // Waits until the area dialog is showing and has built its 确定 button.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        tap(view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The screen shows the area joined with hyphens, while the server stores it joined with
        // spaces in city_address.
        assertEquals("北京市-北京市-东城区", text(two, R.id.regist_shop_area));
        type(two, R.id.regist_shop_address, "示例路9号");
        tap(two, R.id.regist_settlement_method47);
        tap(two, R.id.regist_next);
        Activity three = next();
        assertEquals("资料提交成功,请耐心等待审核", text(three, R.id.info));
        tap(three, R.id.i_now);
        Activity status = next();
        // The screen after step three, once its button is tapped, shows the under-review text.
        assertTrue(AppDriver.texts(status).contains("正在审核中"));
        Maker maker = store(s -> s.makers.get(user.id));
        assertEquals("北京市 北京市 东城区", maker.fields.get("city_address"));
        assertEquals("files/seed/licence.png", maker.fields.get("organization_fileImg"));
        assertEquals("2", maker.fields.get("scale"));

        tap(status, R.id.status_iknow);
        // The status button leads to a login screen; logging in again with the new mobile gives
        // status 1.
        Activity again = login(next(), "13912345679");
        assertEquals(1, again.getIntent().getIntExtra(ExamineVerifyStatusActivity.STATUS, 0));
    }

    @Test
    public void theStatusScreenShowsTheServersWordsOrItsOwnAndItsButtonLeadsOn() {
        // Each row: mobile, heading, body (the server's describe text or the app's own string
        // resource) and the class of the screen the button opens.
        Object[][] cases = {
                {"13800000001", "正在审核中", app.getString(R.string.status_audit), LoginActivity.class},
                {"13800000002", "审核未成功", "营业执照照片不清晰,请重新上传", CKRegisterOneActivity.class},
                {"13800000003", "审核成功", app.getString(R.string.status_success), PaymentProcessActivity.class},
                {"13800000005", "缴费审核中", app.getString(R.string.status_success), LoginActivity.class},
                {"13800000006", "缴费失败", "缴费凭证与金额不符,请重新上传", PaymentProcessActivity.class}};
        for (Object[] c : cases) {
            Activity status = login((String) c[0]);
            // Both the heading and the body must be among the texts AppDriver finds on the screen.
            assertTrue(AppDriver.texts(status).containsAll(Arrays.asList(c[1], c[2])));
            tap(status, R.id.status_iknow);
            Activity next = next();
            assertEquals(c[3], next.getClass());
        }
    }

    /** The form fields of the requests the app sends to the act, as sent. */
    private final List<Map<String, String>> sent = new ArrayList<>();

    /** Records them from now on (a login sets the app's HTTP up anew). */
    private void record(String act) {
        // Any request whose URL ends with act=<act> has its form copied into a map appended to
        // sent; every request then proceeds unchanged.
        ViseHttp.CONFIG().interceptor(chain -> {
            if (chain.request().url().toString().endsWith("act=" + act)) {
                // The cast requires that act's requests to carry a FormBody.
                FormBody form = (FormBody) chain.request().body();
                Map<String, String> fields = new HashMap<>();
                for (int i = 0; i < form.size(); i++) fields.put(form.name(i), form.value(i));
                sent.add(fields);
            }
            return chain.proceed(chain.request());
        });
    }

    /** A refused maker's login, the status screen's 重新修改, and step 1 once the stored details are in. */
    private Activity stepOneToMend(String mobile, int field, String stored) {
        tap(login(mobile), R.id.status_iknow);
        Activity one = next();
        // The field is filled by a request made after the screen opens, so the test waits until it
        // shows the stored value.
        AppDriver.waitFor(() -> text(one, field).equals(stored));
        return one;
    }

    @Test
    public void aRefusedMakerUpdatesTheStoredDetailsSendingOnlyTheChangedPicture() throws IOException {
        Activity one = stepOneToMend("13800000002", R.id.regist_busines_name, "示例二号商贸有限公司");
        // Begins after stepOneToMend, so the login's own requests can't drop this interceptor.
        record("dockregister");
        assertEquals("营业执照照片不清晰,请重新上传", text(one, R.id.regist_error_info));
        assertEquals("XD0007", text(one, R.id.regist_invitation_code));
        upload(one, R.id.regist_busines_post_yyzz);
        tap(one, R.id.regist_next);
        Activity two = next();
        assertEquals("二号店", text(two, R.id.regist_shop_name));
        assertEquals("北京市 北京市 朝阳区", text(two, R.id.regist_shop_area));
        tap(two, R.id.regist_next);
        next();
        // Only the new business licence picture is sent: the two untouched picture fields go as
        // empty strings, with type 2.
        assertEquals("2", sent.get(0).get("type"));
        assertEquals("", sent.get(0).get("legal_person_fileImg"));
        assertEquals("", sent.get(0).get("c_prove_img"));
        Maker maker = store(s -> s.makers.get(s.userByMobile("13800000002").id));
        assertTrue(kept(sent.get(0).get("organization_fileImg")).length > 0);
        // The app sends the full URL and the store keeps the key, so base plus key must equal what
        // was sent.
        assertEquals(sent.get(0).get("organization_fileImg"), server.url() + maker.fields.get("organization_fileImg"));
        // The untouched legal picture keeps its seed file, and the user's status returns to 1.
        assertEquals("files/seed/legal.png", maker.fields.get("legal_person_fileImg"));
        assertEquals(1, (int) store(s -> s.userByMobile("13800000002").status));
    }

    /** On the vouchers screen: picks and uploads n vouchers, the first through the big tile, the others through the list's add tile. */
    private void vouchers(Activity voucher, int n) throws IOException {
        uploadVouchers(voucher, n);
        tap(voucher, R.id.post_payment_voucher_submit);
    }

    private void uploadVouchers(Activity voucher, int n) throws IOException {
        RecyclerView list = voucher.findViewById(R.id.post_payment_voucher_list);
        for (int i = 1; i <= n; i++) {
            // The first voucher goes through post_payment_1, later ones through the add tile in
            // the list.
            pick(voucher, i == 1 ? voucher.findViewById(R.id.post_payment_1) : voucher.findViewById(R.id.postpaymentvoucher_item_add));
            // The list holds the vouchers plus one add tile, so after i picks it shows i + 1 rows:
            // one pick gives 2; the copy is effectively final for the lambda.
            int count = i + 1;
            AppDriver.waitFor(() -> laidOut(list) == count);
        }
    }

    @Test
    public void aDeletedVoucherStaysDeletedAfterTheNextUpload() throws IOException {
        Activity status = login("13800000003");
        tap(status, R.id.status_iknow);
        tap(next(), R.id.payment_go_post);
        Activity voucher = next();
        uploadVouchers(voucher, 3);
        RecyclerView list = voucher.findViewById(R.id.post_payment_voucher_list);
        // Three vouchers and the add tile make 4 rows; each deletion of the first row leaves 3,
        // then 2.
        for (int left = 3; left > 1; left--) {
            list.getChildAt(0).findViewById(R.id.postpaymentvoucher_item_delet).performClick();
            int count = left;
            AppDriver.waitFor(() -> laidOut(list) == count);
        }
        pick(voucher, voucher.findViewById(R.id.postpaymentvoucher_item_add));
        // the one kept, the new one and the add tile
        AppDriver.waitFor(() -> laidOut(list) == 3);
    }

    /** The rows the list shows once the next frame has been drawn. */
    private static int laidOut(RecyclerView list) {
        // getChildCount counts only rows the RecyclerView has attached, not the adapter's items,
        // so AppDriver idles first to let the layout run.
        AppDriver.idle(20);
        return list.getChildCount();
    }

    @Test
    public void anApprovedMakerPaysTheFeeAndLandsOnThePaymentReviewAlone() throws IOException {
        Activity status = login("13800000003");
        tap(status, R.id.status_iknow);
        Activity process = next();
        RecyclerView accounts = process.findViewById(R.id.payment_list);
        AppDriver.waitFor(() -> laidOut(accounts) > 1);
        assertTrue(AppDriver.texts(process).contains("[button] 户名：示例科技有限公司\n开户行：示例银行深圳分行\n账号：6200 0000 0000 0001"));
        // Scrolls to the later rows so they are attached and their texts can be found.
        accounts.scrollToPosition(3);
        AppDriver.waitFor(() -> laidOut(accounts) > 0 && AppDriver.texts(process).contains("[button] 如有疑问请联系客服：400-000-0000"));
        tap(process, R.id.payment_go_post);
        Activity voucher = next();
        vouchers(voucher, 3);
        Activity review = next();
        // Three vouchers lead to the status screen with status 5, both earlier screens finish, and
        // the store holds 3 vouchers and status 5.
        assertEquals(5, review.getIntent().getIntExtra(ExamineVerifyStatusActivity.STATUS, 0));
        assertTrue(AppDriver.texts(review).contains("缴费凭证已提交,请等待审核"));
        assertTrue(process.isFinishing() && voucher.isFinishing());
        assertEquals(5, (int) store(s -> s.userByMobile("13800000003").status));
        assertEquals(3, (int) store(s -> s.makers.get(s.userByMobile("13800000003").id).vouchers.size()));
    }

    private static AlertDialog alert() {
        // Returns the first shown AlertDialog that is still showing, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        return null;
    }

    @Test
    public void aMakerOwingAMakeUpFeeIsStoppedPaysItAndIsThenShownItsReview() throws IOException {
        Activity main = login("13800000008");
        AppDriver.waitFor(() -> alert() != null);
        AlertDialog dialog = alert();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("您的销售额已超出备案额度,请补缴费用15000元"));
        // The positive button opens the payment process and finishes the screen behind the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity process = next();
        assertTrue(main.isFinishing());
        tap(process, R.id.payment_go_post);
        Activity voucher = next();
        assertEquals("需要补缴: 15000元", text(voucher, R.id.post_payment_money));
        vouchers(voucher, 1);
        Activity review = next();
        assertTrue(AppDriver.texts(review).contains("补缴凭证已提交,请等待审核"));
        // The store marks the make-up fee as submitted with overpay 1.
        assertEquals(1, (int) store(s -> s.makers.get(s.userByMobile("13800000008").id).overpay));

        tap(review, R.id.status_iknow);
        login(next(), "13800000008");
        // After this login a further screen is started, and it carries status 5.
        Activity again = next();
        assertEquals(5, again.getIntent().getIntExtra(ExamineVerifyStatusActivity.STATUS, 0));
    }

    /** Types the value and taps next: the app (or the server) refuses with the toast. */
    private static void refused(Activity one, int field, String value, String toast) {
        type(one, field, value);
        tap(one, R.id.regist_next);
        // Waits for this exact text as the latest toast, so an earlier refusal's toast doesn't
        // satisfy it.
        AppDriver.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theIdNumberMustBeValidAndMatchTheSexAndTheInvitationCodeAnActiveMakers() {
        // Status 2 makes this user's login lead to step one for mending, as for 13800000002 in the
        // status-screen test.
        store(s -> s.userByMobile("13800000001").status = 2);
        Activity one = stepOneToMend("13800000001", R.id.regist_preson_code, "110101199003070011");
        // Each value breaks one rule in turn: 17 digits, then the valid number with its last digit
        // changed, then a final X.
        refused(one, R.id.regist_preson_code, "11010119900307001", "请输入18位身份证号码");
        refused(one, R.id.regist_preson_code, "110101199003070012", "请输入正确的身份证号码");
        refused(one, R.id.regist_preson_code, "11010119900307002X", "性别与身份证不符");
        // With a valid ID number back in place, only the invitation code can cause the next
        // refusal.
        type(one, R.id.regist_preson_code, "110101199003070011");
        refused(one, R.id.regist_invitation_code, "XD0001", "邀请码不存在");
    }

    @Test
    public void theBusinessLicenceHasFifteenCharactersAndTheLegalPersonAValidIdNumber() {
        Activity one = stepOneToMend("13800000002", R.id.regist_busines_name, "示例二号商贸有限公司");
        // Fourteen characters are refused by the length check before the legal person's number is
        // tried.
        refused(one, R.id.regist_busines_code, "11010500000000", "请输入15位企业营业执照号");
        type(one, R.id.regist_busines_code, "110105000000002");
        refused(one, R.id.regist_busines_legalperson_code, "310101199208150056", "请输入正确的证件号码");
    }
}
