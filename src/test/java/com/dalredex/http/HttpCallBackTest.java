/*
 * Checks how HttpCallBack sorts the server's answers. setUp registers a stub handler for act=probe
 * that sends back the requested code and status, then opens the login screen. post sends one
 * request through HttpUtils.POST with a Recorder and idles the main looper until the recorder has
 * a route. Code 200 reaches onSuc, 201 reaches onFail with its message but no data, and 444 fills
 * the overpay part and acts on the status. 500 calls neither method, and a closed port ends in
 * onNetFail with a fixed text.
 */
package com.dalredex.http;

import android.app.Dialog;
import android.content.Intent;

import com.dalredex.app.CkAPP;
import com.dalredex.app.GlobalConfiguration;
import com.dalredex.xdchuangke.AppDriver;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.galvivia.common.http.response.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Fail;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How HttpCallBack routes the server's codes and transport errors, through the app's HTTP layer. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallBackTest {

    /**
     * Runs after every test, even a failing one, so answers still in flight and open windows do
     * not carry into the next test.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }

    /** Records the parsed body and which of the callback's methods ran. */
    static class Recorder extends HttpCallBack<BaseResponse> {
        /**
         * Set before the base class routes the response, so the tests can read what parsing left
         * in it, including the overpay part.
         */
        BaseResponse body;
        /**
         * Stays null until onSuccess or onNetFail runs, and post waits on exactly that; "none"
         * means onSuccess ran but called neither onSuc nor onFail.
         */
        String route;

        @Override
        public void onSuccess(BaseResponse response) {
            body = response;
            super.onSuccess(response);
            // Set only after super.onSuccess returns, so a route written by onSuc or onFail during
            // that call is kept.
            if (route == null) route = "none";
        }

        @Override
        public void onSuc(BaseResponse bean) {
            route = "suc";
        }

        @Override
        public void onFail(BaseResponse bean) {
            route = "fail";
        }

        @Override
        public void onNetFail(int errCode, String errMsg) {
            // The route keeps the message, so the transport test can compare the fixed text.
            route = "net " + errMsg;
        }
    }

    @Before
    public void setUp() {
        StubServer server = AppDriver.server();
        // 答 param code 所要的码: 201 带 data, 444 带补缴信息
        server.add("app_api.php", "probe", false, (r, s) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            // The status comes back as a number in the data, which lets the 444 case be steered by
            // it.
            data.put("status", Integer.parseInt(r.param("status")));
            data.put("message", "请补缴费用");
            data.put("arrear", 150);
            // Code 200 answers with the data; any other code is thrown as a Fail carrying that
            // code, the message "不行" and the same data.
            if (r.param("code").equals("200")) return data;
            throw new Fail(Integer.parseInt(r.param("code")), "不行", data);
        });
        AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static Recorder post(String code, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("status", status);
        Recorder recorder = new Recorder();
        HttpUtils.POST("app_api.php?act=probe", "t", params, recorder);
        // Waits at most AppDriver's ten seconds, idling the main looper where the answer is
        // handled.
        AppDriver.waitFor(() -> recorder.route != null);
        return recorder;
    }

    @Test
    public void successAndFailureReachTheirMethodsAndAFailureLosesItsData() {
        assertEquals("suc", post("200", "0").route);
        Recorder fail = post("201", "0");
        assertEquals("fail", fail.route);
        assertEquals("不行", fail.body.getMsg());
        // The failure keeps the message but loses the data the stub sent along with it.
        assertNull(fail.body.getResponse());
    }

    @Test
    public void overpayMovesDataIntoOverpayAndAsksForThePayment() {
        Recorder overpay = post("444", "0");
        // For 444 neither route method runs; the data moves into the overpay part, and the number
        // 150 reads back as the string "150".
        assertEquals("none", overpay.route);
        assertNull(overpay.body.getResponse());
        assertEquals("请补缴费用", overpay.body.getOverpay().getMessage());
        assertEquals("150", overpay.body.getOverpay().getArrear());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("补缴费用"));
        // OverpayUtil keeps the dialog: one left showing would hold back the next test's
        dialog.dismiss();

        // With status 1 the same code starts ExamineVerifyStatusActivity, with its STATUS extra
        // set to 5.
        post("444", "1");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamineVerifyStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra(ExamineVerifyStatusActivity.STATUS, 0));
    }

    @Test
    public void anotherCodeReachesNoMethodAndATransportErrorGivesTheFixedText() throws Exception {
        assertEquals("none", post("500", "0").route);
        int port;
        // Binding port 0 picks a free port and closing the socket frees it again, so nothing
        // should be listening there when the request goes out.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("ck.baseurl", "http://localhost:" + port + "/");
        // initHttp rereads ck.baseurl, as AppDriver.server does, so the next request goes to the
        // closed port.
        CkAPP.initHttp(new GlobalConfiguration());
        assertEquals("net 网络异常,请检查您的网络连接", post("200", "0").route);
        // Points the HTTP layer back at the stub server before drain runs.
        AppDriver.server();
    }
}
