/*
 * Drives the withdrawal flow end to end in Robolectric against the test server, starting from a
 * signed-in user's wallet or from a screen opened directly with its extras. The helpers chain in
 * order: withdrawForm reaches the amount form, kind and maximum switch the invoice kind and wait
 * for its limit, and addInvoice, pick and save build the invoice list. smsCode confirms the
 * withdrawal. Each test ends by checking the server's store under its lock, because the server
 * answers on another thread. WalletSteps.server is set by signIn, so every test signs in before
 * account() or smsCode reads it.
 */
package com.dalredex.xdchuangke;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.weidgt.BigPicActivity;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.verification_dialog.VerificationDialog;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyStatusActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.InvoiceActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.TaxDeductionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import stubserver.Wallet;

import static com.dalredex.xdchuangke.WalletSteps.nextActivity;
import static com.dalredex.xdchuangke.WalletSteps.nextIntent;
import static com.dalredex.xdchuangke.WalletSteps.server;
import static com.dalredex.xdchuangke.WalletSteps.shows;
import static com.dalredex.xdchuangke.WalletSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdrawal: amount and rules, with invoices or with tax deducted, the SMS check, the status. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    @After
    public void drain() {
        // Lets the app's pending work finish after each test so it does not carry into the next
        // one.
        AppDriver.drain();
    }

    /** ButterKnife takes one click per frame: the frame passes first. */
    private static void click(View view) {
        AppDriver.idle(0);
        view.performClick();
    }

    /**
     * Polls until the newest dialog is of the wanted class and is showing, so a dialog that was
     * built but not yet shown is not returned.
     */
    private static Dialog dialog(Class<? extends Dialog> kind) {
        AppDriver.waitFor(() -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** From the app's start: the wallet's withdraw button, the form with its rules closed. */
    private static Activity withdrawForm() {
        // This phone belongs to the user the wallet tests share, whose card ends in 6789 and whose
        // default maximum is 1200.0.
        Activity wallet = WalletSteps.wallet("13800000007");
        wallet.findViewById(R.id.wallet_put_forward).performClick();
        Activity form = nextActivity(ExportMoneyActivity.class);
        // The rules dialog opens by itself with the form and must be closed before the form takes
        // further clicks.
        Dialog rules = dialog(DefultDialog.class);
        assertTrue(AppDriver.texts(rules.getWindow().getDecorView()).contains("提现规则"));
        WalletSteps.click(rules.getWindow().getDecorView(), "知道了");
        return form;
    }

    private static void kind(Activity form, int choice) {
        // The kind options are looked up through the form's own decor view, so the chooser opened
        // here lives in the activity's window; the one-second idle lets the maximum reload for the
        // new kind.
        form.findViewById(R.id.export_invoice).performClick();
        form.getWindow().getDecorView().findViewById(choice).performClick();
        AppDriver.idle(1000);
    }

    private static void maximum(Activity form, String max) {
        TextView text = form.findViewById(R.id.export_canget_money);
        // The label is prefixed text followed by a one-decimal figure, so max must be passed as
        // "1200.0" and not "1200".
        AppDriver.waitFor(() -> text.getText().toString().equals("可提现金额:   ¥" + max));
    }

    @Test
    public void theFormShowsTheCardTheMaximumPerInvoiceKindAndGoesOnAsTheKindSays() {
        Activity form = withdrawForm();
        assertTrue(shows(form, "中国工商银行") && shows(form, "尾号6789银行卡") && shows(form, "[button] 创客服务费发票"));
        // The default kind allows 1200.0 and invoic_choose_xdsw allows 300.0. Without invoices the
        // limit is 1500.0, which here equals 1200 + 300.
        maximum(form, "1200.0");
        kind(form, R.id.invoic_choose_xdsw);
        maximum(form, "300.0");
        kind(form, R.id.invoic_choose_no);
        maximum(form, "1500.0");
        EditText money = form.findViewById(R.id.export_money);
        assertEquals("1500.0", money.getText().toString());
        // Without invoices the amount is fixed to the whole maximum and cannot be edited, so the
        // only way on is to tax deduction with 1500.0.
        assertFalse(money.isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.export_get).getVisibility());
        form.findViewById(R.id.export_canget_next).performClick();
        // Only the extra is checked here; the intent is taken off the queue but the tax screen is
        // never started.
        assertEquals("1500.0", nextIntent().getStringExtra(TaxDeductionActivity.EXPORTMONEY));

        kind(form, R.id.invoic_choose_xdck);
        maximum(form, "1200.0");
        money.setText("100");
        form.findViewById(R.id.export_canget_next).performClick();
        Intent invoices = nextIntent();
        assertEquals(InvoiceActivity.class.getName(), invoices.getComponent().getClassName());
        assertEquals("100", invoices.getStringExtra(InvoiceActivity.EXPORTMONEY));
        assertEquals("创客发票", invoices.getStringExtra(InvoiceActivity.EXPORTYPE));
    }

    @Test
    public void theAmountIsHeldToTheMaximumAndTwoPlacesAndAnEmptyOrZeroAmountIsRefused() {
        WalletSteps.signIn("13800000007");
        // Opening the form directly with a BANKCODE skips the wallet and the rules dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExportMoneyActivity.class);
        intent.putExtra(ExportMoneyActivity.BANKCODE, "**** 6789");
        Activity form = AppDriver.start(intent);
        maximum(form, "1200.0");
        EditText money = form.findViewById(R.id.export_money);
        for (String typed : new String[]{"2000", "12.345", "05", ".5"}) {
            money.setText("");
            // Each character is appended on its own so the amount filter judges every insertion as
            // typing would.
            for (char c : typed.toCharArray()) money.getText().append(String.valueOf(c));
            // The filter's trace: "2000" keeps "200" because 2000 is over 1200; "12.345" loses its
            // third decimal; "05" drops the digit after a lone 0; ".5" drops the leading dot.
            assertEquals(typed.equals("2000") ? "200" : typed.equals("12.345") ? "12.34" : typed.equals("05") ? "0" : "5", money.getText().toString());
        }
        money.setText("");
        form.findViewById(R.id.export_canget_next).performClick();
        toast("请输入提现金额");
        money.setText("0");
        form.findViewById(R.id.export_canget_next).performClick();
        toast("没有可提现的余额");
    }

    /** The add screen opened from the invoice list, the kind, class and figures filled in. */
    private static Activity addInvoice(Activity list, boolean electronic, String value, String number) {
        // Each click goes through click() because these clicks come straight after one another.
        click(list.findViewById(R.id.invoice_add));
        Activity add = AppDriver.start(nextIntent());
        click(add.findViewById(R.id.invoice_add_type));
        add.getWindow().getDecorView().findViewById(electronic ? R.id.invoic_type_dzfp : R.id.invoic_type_zzfp).performClick();
        click(add.findViewById(R.id.invoice_add_zl));
        add.getWindow().getDecorView().findViewById(R.id.invoic_class_ptfp).performClick();
        ((EditText) add.findViewById(R.id.invoice_add_money)).setText(value);
        ((EditText) add.findViewById(R.id.invoice_add_code_content)).setText(number);
        ((EditText) add.findViewById(R.id.invoice_add_taxrate_content)).setText("3");
        AppDriver.idle(1000);
        return add;
    }

    /** The file picked in the system's chooser that the add screen opens, given back to it. */
    private static void pick(Activity add, int bytes) throws IOException {
        // The permission is granted first so the tap goes straight to the file chooser, which the
        // lines below expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(add.findViewById(R.id.invoice_add_post_content_ll));
        Intent chooser = nextIntent();
        // The add screen asks for the file with request code 222, and receiveResult below answers
        // that same request.
        assertEquals(222, shadowOf(add).getNextStartedActivityForResult().requestCode);
        assertEquals("*/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A zero-filled file of the given size is enough, because only its size and name are
        // checked.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fapiao" + bytes + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Saves the invoice; the list gets the add screen's result. */
    private static void save(Activity list, Activity add) {
        add.findViewById(R.id.invoice_add_submit).performClick();
        // Robolectric does not hand a finished activity's result back, so the next line passes the
        // add screen's code and data to the list.
        assertTrue(add.isFinishing());
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** The SMS dialog: a code is asked for (the button counts down) and typed in. */
    private static void smsCode(boolean right) {
        Dialog sms = dialog(VerificationDialog.class);
        assertTrue(AppDriver.texts(sms.getWindow().getDecorView()).contains("138****0007"));
        View send = sms.findViewById(R.id.btn_send);
        send.performClick();
        // The send button turns disabled once the countdown starts, which shows that the code was
        // asked for and stored.
        AppDriver.waitFor(() -> !send.isEnabled());
        String sent = server.store().code("13800000007");
        ((EditText) sms.findViewById(R.id.verificationCodeInput)).setText(right ? sent : sent.equals("000000") ? "111111" : "000000");
    }

    private static Wallet.Account account() {
        // The account is looked up again on each call; callers hold the store's lock while they
        // read it.
        return server.store().wallet.account(server.store().userByMobile("13800000007"));
    }

    @Test
    public void withAnElectronicInvoiceTheWithdrawalIsConfirmedBySmsAndUnderReview() throws IOException {
        Activity form = withdrawForm();
        maximum(form, "1200.0");
        ((EditText) form.findViewById(R.id.export_money)).setText("100");
        form.findViewById(R.id.export_canget_next).performClick();
        Activity list = nextActivity(InvoiceActivity.class);
        Activity add = addInvoice(list, true, "100", "12345678");
        click(add.findViewById(R.id.invoice_add_code));
        Intent sample = nextIntent();
        assertEquals(BigPicActivity.class.getName(), sample.getComponent().getClassName());
        assertEquals(R.mipmap.fapiao, sample.getIntExtra(BigPicActivity.IMAGE, 0));
        pick(add, 10000);
        toast("上传成功");
        assertTrue(shows(add, "fapiao10000.pdf"));
        save(list, add);
        // A list row shows the invoice type and its number.
        assertTrue(shows(list, "电子发票  12345678"));
        list.findViewById(R.id.invoic_next).performClick();
        smsCode(true);
        Activity status = nextActivity(ExportMoneyStatusActivity.class);
        // The status screen fills in from the server, so the test waits for the bank line before
        // it checks the other fields.
        AppDriver.waitFor(() -> shows(status, "中国工商银行  (6789)"));
        assertTrue(shows(status, "100.00"));
        assertEquals(View.VISIBLE, status.findViewById(R.id.auditing_cw_wrang).getVisibility());
        synchronized (server.store()) {
            assertEquals(1, account().status);
            // The 100 withdrawn comes out of this kind's 1200, leaving 1100.00, and status 1 marks
            // the withdrawal as pending.
            assertEquals(new BigDecimal("1100.00"), account().balance("创客发票"));
        }
    }

    @Test
    public void aFileOver2MbIsNotUploadedAndTheInvoicesMustAddUpToTheAmount() throws IOException {
        WalletSteps.signIn("13800000007");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class);
        intent.putExtra(InvoiceActivity.EXPORTMONEY, "100");
        intent.putExtra(InvoiceActivity.EXPORTYPE, "创客发票");
        Activity list = AppDriver.start(intent);
        Activity big = addInvoice(list, true, "60", "11112222");
        // One byte over 2 MiB is refused, so nothing is uploaded, and submitting this add screen
        // is then refused too; it is never saved.
        pick(big, 2 * 1024 * 1024 + 1);
        toast("请选择小于2M的文件");
        big.findViewById(R.id.invoice_add_submit).performClick();
        toast("请上传发票");

        save(list, addInvoice(list, false, "60", "11112222"));
        TextView wrang = list.findViewById(R.id.invoic_wrang);
        // 60 against an amount of 100 is too little, and next stays disabled.
        assertEquals("发票金额不足，请继续添加", wrang.getText().toString());
        assertFalse(list.findViewById(R.id.invoic_next).isEnabled());
        save(list, addInvoice(list, false, "50", "33334444"));
        // 60 + 50 = 110 is now more than 100.
        assertEquals("发票总额大于提现总额", wrang.getText().toString());
        // The first delete button in the list removes the 60 row, which leaves the ¥50.00 total
        // checked below.
        list.findViewById(R.id.invoic_item_delet).performClick();
        assertEquals("¥50.00", ((TextView) list.findViewById(R.id.invoice_total)).getText().toString());
        save(list, addInvoice(list, false, "50", "55556666"));
        assertEquals(View.GONE, wrang.getVisibility());
        // 50 + 50 matches the 100 exactly, so the warning hides and next is enabled.
        assertTrue(list.findViewById(R.id.invoic_next).isEnabled());
    }

    /** Asks to withdraw the whole balance without invoices. */
    private static void withoutInvoices() {
        Activity form = withdrawForm();
        kind(form, R.id.invoic_choose_no);
        maximum(form, "1500.0");
        form.findViewById(R.id.export_canget_next).performClick();
    }

    private static Activity taxDeduction() {
        withoutInvoices();
        Activity tax = nextActivity(TaxDeductionActivity.class);
        // ¥1420.00 is 1500 − 80 and appears only once the tax breakdown has loaded.
        AppDriver.waitFor(() -> shows(tax, "¥1420.00"));
        return tax;
    }

    @Test
    public void withoutInvoicesTheTaxIsDeductedAndTheRestWithdrawn() {
        Activity tax = taxDeduction();
        assertTrue(shows(tax, "¥1500.00") && shows(tax, "¥1200.00") && shows(tax, "-¥80.00") && shows(tax, "¥300.00") && shows(tax, "-¥0.00"));
        click(tax.findViewById(R.id.individual_income_tax_explain));
        // The explanation dialog's text mentions an 800 yuan deduction.
        assertTrue(AppDriver.texts(dialog(DefultDialog.class).getWindow().getDecorView()).toString().contains("减除费用800元"));
        click(tax.findViewById(R.id.tax_law));
        // The tax-law dialog holds a WebView as the first child of its frame, loaded from the
        // server's wallet page.
        WebView law = (WebView) ((ViewGroup) dialog(DefultDialog.class).findViewById(R.id.frame)).getChildAt(0);
        assertEquals(server.url() + "wallet/shuifa.html", shadowOf(law).getLastLoadedUrl());
        click(tax.findViewById(R.id.commit));
        smsCode(true);
        nextActivity(ExportMoneyStatusActivity.class);
        synchronized (server.store()) {
            // The no-invoice balance is emptied, the second mingxi entry records the 80.00 tax,
            // and the amount is the whole 1500.00.
            assertEquals(new BigDecimal("0.00"), account().balance("不提供发票"));
            assertEquals(new BigDecimal("80.00"), account().mingxi.get(1).tax);
            assertEquals(new BigDecimal("1500.00"), account().amount);
        }
    }

    @Test
    public void theTaxTextsWaitForTheBreakdown() {
        withoutInvoices();
        synchronized (server.store()) {
            // Setting status 1 before the tax screen starts makes its breakdown request answer
            // with the withdrawal-pending toast.
            account().status = 1;
        }
        Activity tax = nextActivity(TaxDeductionActivity.class);
        toast("您有一笔提现正在处理中");
        click(tax.findViewById(R.id.individual_income_tax_explain));
        click(tax.findViewById(R.id.tax_law));
        // Lets any posted dialog show before checking that neither click opened one.
        AppDriver.idle(0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DefultDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNothingIsWithdrawn() {
        Activity tax = taxDeduction();
        click(tax.findViewById(R.id.commit));
        smsCode(false);
        toast("验证码错误");
        // A refused code starts no activity and leaves status at 0.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        synchronized (server.store()) {
            assertEquals(0, account().status);
        }
    }
}
