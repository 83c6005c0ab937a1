/*
 * Checks the wallet screens under Robolectric for several StubServer accounts. Each account is
 * opened through WalletSteps.wallet, and the accounts differ in wallet state: one has a bound
 * card, one has none, one has a withdrawal under way. Most tests click a view and read the started
 * Intent with nextIntent, or start it with AppDriver and wait until shows finds a text. Each
 * click's intent is taken before the next click is made. Further tests cover paging in the balance
 * and KT lists, the withholding page's browser hand-off, and the card-binding form for businesses
 * and persons.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.widget_dialog.defult_dialog.DefultDialog;

import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.bankCard.view.BankActivity;
import com.dalredex.xdchuangke.wallet.bankCard.view.BingdingBankActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyStatusActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.BanlanceDetailActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.KtDetailedActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.WalletActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.WithholdingActivity;
import com.galvivia.common.web.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.dalredex.xdchuangke.WalletSteps.nextIntent;
import static com.dalredex.xdchuangke.WalletSteps.server;
import static com.dalredex.xdchuangke.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: balances, its pages, the bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }

    /**
     * Clicks the view and returns the class name of the activity it started, taking that intent so
     * the next call sees its own.
     */
    private static String next(Activity from, int view) {
        from.findViewById(view).performClick();
        return nextIntent().getComponent().getClassName();
    }

    @Test
    public void theWalletShowsTheBalancesLeadsToItsPagesAndGuidesOnce() {
        Activity wallet = WalletSteps.wallet("13800000007");
        assertTrue(wallet instanceof WalletActivity);
        TextView balance = wallet.findViewById(R.id.wallet_balance);
        // The balance comes from the server, so the test waits for it before checking the KT
        // count.
        AppDriver.waitFor(() -> balance.getText().toString().equals("1500.00"));
        assertEquals("KT币：52", ((TextView) wallet.findViewById(R.id.wallet_kt)).getText().toString());
        AppDriver.idle(100);
        // The add-card guide shows on the first opening of the wallet.
        assertTrue(shows(wallet, "这里添加银行卡"));

        // None of these clicks leaves the wallet activity in the test, so the same views can be
        // clicked in turn.
        assertEquals(BanlanceDetailActivity.class.getName(), next(wallet, R.id.wallet_balance));
        assertEquals(KtDetailedActivity.class.getName(), next(wallet, R.id.wallet_kt));
        assertEquals(BankActivity.class.getName(), next(wallet, R.id.wallet_card));
        assertEquals(WithholdingActivity.class.getName(), next(wallet, R.id.wallet_balance_withholding));
        wallet.findViewById(R.id.wallet_balance_openingnote).performClick();
        Intent notes = nextIntent();
        assertEquals(BrowserActivity.class.getName(), notes.getComponent().getClassName());
        // The notes page is given to BrowserActivity as a URL and a title in extras.
        assertEquals(server.url() + "wallet/kaipiao.html", notes.getStringExtra("param_url"));
        assertEquals("开票须知", notes.getStringExtra("param_title"));

        // Opening the wallet again for the same account no longer shows the guide.
        Activity again = WalletSteps.wallet("13800000007");
        AppDriver.waitFor(() -> ((TextView) again.findViewById(R.id.wallet_balance)).getText().length() > 0);
        AppDriver.idle(100);
        assertFalse(shows(again, "这里添加银行卡"));
    }

    @Test
    public void withdrawWarnsWithoutACardAndOtherwiseGoesWhereTheWithdrawalStands() {
        // This account has no card, so withdrawing shows a DefultDialog instead of starting a
        // screen.
        Activity noCard = WalletSteps.wallet("13800000003");
        noCard.findViewById(R.id.wallet_put_forward).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DefultDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(warning.getWindow().getDecorView()).contains("使用提现功能需要绑定一张银行卡"));
        // The dialog's right button leads to the bank screen.
        warning.findViewById(R.id.dialog_defult_btnRight).performClick();
        assertEquals(BankActivity.class.getName(), nextIntent().getComponent().getClassName());

        Intent form = withdraw("13800000007");
        assertEquals(ExportMoneyActivity.class.getName(), form.getComponent().getClassName());
        // With a card, the withdrawal form gets the masked number, bank name and icon URL as
        // extras.
        assertEquals("**** **** **** 6789", form.getStringExtra(ExportMoneyActivity.BANKCODE));
        assertEquals("中国工商银行", form.getStringExtra(ExportMoneyActivity.BANKTYPE));
        assertEquals(server.url() + "wallet/bank0.png", form.getStringExtra(ExportMoneyActivity.BANKICON));

        // This account already has a withdrawal under way, so withdrawing opens the status screen
        // instead of the form.
        Intent pending = withdraw("13800000005");
        assertEquals(ExportMoneyStatusActivity.class.getName(), pending.getComponent().getClassName());
        Activity status = AppDriver.start(pending);
        AppDriver.waitFor(() -> shows(status, "中国建设银行  (7890)"));
        assertTrue(shows(status, "500.00"));
        // The warning part of the status screen stays hidden for this withdrawal.
        assertEquals(View.GONE, status.findViewById(R.id.auditing_cw_wrang).getVisibility());
    }

    private static Intent withdraw(String mobile) {
        // Opens a fresh wallet for the account and returns the intent that withdrawing starts.
        Activity wallet = WalletSteps.wallet(mobile);
        wallet.findViewById(R.id.wallet_put_forward).performClick();
        return nextIntent();
    }

    @Test
    public void theBalanceAndKtDetailsShowTheMovements() {
        Activity wallet = WalletSteps.wallet("13800000007");
        wallet.findViewById(R.id.wallet_balance).performClick();
        Activity detail = AppDriver.next();
        // Balance movements show signed amounts with the ¥ figures next to them.
        AppDriver.waitFor(() -> shows(detail, "+800.00"));
        assertTrue(shows(detail, "¥1200.00") && shows(detail, "¥300.00"));
        assertTrue(shows(detail, "邀请奖励") && shows(detail, "2026-11-02 18:05") && shows(detail, "商务发票"));

        wallet.findViewById(R.id.wallet_kt).performClick();
        KtDetailedActivity kt = (KtDetailedActivity) AppDriver.next();
        // The first KT page holds ten movements; one load-more brings the remaining two.
        AppDriver.waitFor(() -> kt.adapter.getItemCount() == 10);
        assertTrue(shows(kt, "邀请创客 王芳") && shows(kt, "-10") && shows(kt, "2026-11-12 10:20"));
        kt.smartRefreshLayout.autoLoadMore();
        AppDriver.waitFor(() -> kt.adapter.getItemCount() == 12);
    }

    @Test
    public void withholdingShowsTheTextAndOpensBothDownloadsInTheBrowser() {
        Activity wallet = WalletSteps.wallet("13800000007");
        wallet.findViewById(R.id.wallet_balance_withholding).performClick();
        Activity page = AppDriver.next();
        TextView content = page.findViewById(R.id.withholding_content);
        AppDriver.waitFor(() -> content.getText().toString().startsWith("关于代扣代缴"));
        for (String doc : new String[]{"ck_download", "shangwu_download"}) {
            // A ResolveInfo is registered for a view intent on each document's URL so the package
            // manager can resolve it. The click must then start an intent whose EXTRA_INTENT
            // carries that same URL.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "wallet/" + doc + ".html"));
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
            AppDriver.idle(0);
            // ck_download maps to the first download button and every other document to the
            // second.
            page.findViewById(doc.equals("ck_download") ? R.id.withholding_download_ck : R.id.withholding_download_dianzi).performClick();
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(view.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        }
        AppDriver.idle(0);
    }

    @Test
    public void aBusinessBindsACardThatTheBankScreenThenShows() {
        Activity wallet = WalletSteps.wallet("13800000003");
        wallet.findViewById(R.id.wallet_card).performClick();
        // The bank screen is built with an ActivityController so it can later be paused and
        // resumed to reload.
        ActivityController<BankActivity> bank = Robolectric.buildActivity(BankActivity.class, nextIntent()).setup().visible();
        View prompt = bank.get().findViewById(R.id.bank_bingding);
        AppDriver.waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        // Without a card, the bind prompt is shown and the card view is gone.
        assertEquals(View.GONE, bank.get().findViewById(R.id.bank_card).getVisibility());
        prompt.performClick();
        Activity bind = AppDriver.start(nextIntent());
        // This account is a business, so the form shows the business title and the company name.
        assertTrue(shows(bind, "企业网上银行卡绑定") && shows(bind, "星河网络科技有限公司"));

        bind.findViewById(R.id.bingding_bank_enterprise_bank).performClick();
        AppDriver.waitFor(() -> bind.getWindow().getDecorView().findViewById(R.id.choosebank_head_list) != null);
        ListView banks = bind.getWindow().getDecorView().findViewById(R.id.choosebank_head_list);
        // The bank list opens in the binding screen's window and offers eight banks; the one at
        // position 5 is picked.
        assertEquals(8, banks.getAdapter().getCount());
        banks.performItemClick(null, 5, 5);
        ((EditText) bind.findViewById(R.id.bingding_bank_enterprise_openbank)).setText("招商银行杭州高新支行");
        ((EditText) bind.findViewById(R.id.bingding_bank_enterprise_code)).setText("571912345676789");
        ((EditText) bind.findViewById(R.id.bingding_bank_enterprise_bignumber)).setText("308331012345");
        bind.findViewById(R.id.bingding_bank_enterprise_area).performClick();
        // The area picker shows as a dialog; it is confirmed with its preset choice.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WalletSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView area = bind.findViewById(R.id.bingding_bank_enterprise_area);
        // The chosen area reads as three parts joined by hyphens.
        assertEquals(3, area.getText().toString().split("-").length);
        bind.findViewById(R.id.bingding_bank_ssubmit).performClick();
        WalletSteps.toast("银行卡绑定成功");
        // A successful bind shows a toast and finishes the form.
        assertTrue(bind.isFinishing());

        // Pausing and resuming the bank screen makes it load the card again.
        bank.pause().resume();
        View card = bank.get().findViewById(R.id.bank_card);
        AppDriver.waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(shows(bank.get(), "招商银行") && shows(bank.get(), "**** **** **** 6789"));
        // The card's background colour must match the one asserted for this bank.
        assertEquals(Color.parseColor("#D9262C"), ((CardView) card).getCardBackgroundColor().getDefaultColor());
    }

    private static Activity bindingForm(String xingming, String companyName) {
        // Signs in one account, then passes a DataBean with the given name and company to the
        // form. Which of the two is non-empty decides the form shown.
        WalletSteps.signIn("13800000005");
        BankData.DataBean data = new BankData.DataBean();
        data.setXingming(xingming);
        data.setCompanyName(companyName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BingdingBankActivity.class);
        intent.putExtra(BingdingBankActivity.DATA, data);
        return AppDriver.start(intent);
    }

    @Test
    public void theCardFormFollowsThePersonOrBusinessAndGroupsTheCardNumber() {
        assertTrue(shows(bindingForm("", "星河网络科技有限公司"), "企业网上银行卡绑定"));
        Activity form = bindingForm("李静", "");
        assertTrue(shows(form, "个人网上银行卡绑定") && shows(form, "李静"));
        EditText number = form.findViewById(R.id.bingding_bank_personal_code);
        // Typing one character at a time lets the number field react to each change. The letter is
        // dropped and the 13 digits are grouped by four: 6222 0210 0112 3.
        for (char c : "6222a021001123".toCharArray()) number.getText().append(c);
        assertEquals("6222 0210 0112 3", number.getText().toString());
        ((EditText) form.findViewById(R.id.bingding_bank_personal_openbank)).setText("建设银行支行");
        form.findViewById(R.id.bingding_bank_ssubmit).performClick();
        // The bank name typed above has six characters, fewer than eight, so submitting is refused
        // with a toast.
        WalletSteps.toast("开户行最少8个字");
    }
}
