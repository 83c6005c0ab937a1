package com.dalredex.xdchuangke;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.galvivia.common.cache.SpCache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.GoodsApi;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the goods and shop tests share: the main tabs of a signed-in user, list rows, dialogs. */
class GoodsDriver {
    /** The active maker of the seed, whose shop has two groups. */
    static final String MAKER = "13800000007";

    /** Starts the app signed in as the user and shows the main tab at the index. */
    static MainTabActivity mainTab(StubServer server, String mobile, int tab) {
        SpCache cache = new SpCache(RuntimeEnvironment.getApplication());
        cache.put("isFirstLauch", false);
        cache.put("islogin", true);
        cache.put("token", server.store().login(server.store().userByMobile(mobile)));
        AppDriver.launch();
        AppDriver.idle(1000);
        MainTabActivity main = (MainTabActivity) AppDriver.next();
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(tab).performClick();
        return main;
    }

    /** The user's groups in the server: name → goods ids. */
    static List<String> groups(StubServer server, String mobile) {
        List<String> out = new ArrayList<>();
        synchronized (server.store()) {
            for (GoodsApi.Group g : server.store().shops.of(server.store().userByMobile(mobile))) out.add(g.name + g.goods);
        }
        return out;
    }

    /** The row at the position, laid out once the list has it. */
    static View row(RecyclerView list, int position) {
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void toast(String text) {
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent nextIntent() {
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The group dialog the app opens next, with its entries. */
    static UserCatzDialog groupDialog(List<String> entries) {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserCatzDialog && ShadowDialog.getLatestDialog().isShowing());
        UserCatzDialog dialog = (UserCatzDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.user_cazt_list);
        AppDriver.waitFor(() -> AppDriver.texts(list).equals(entries));
        return dialog;
    }

    /** Chooses the entry of the group dialog the app opens next. */
    static void choose(List<String> entries, String entry) {
        UserCatzDialog dialog = groupDialog(entries);
        row(dialog.findViewById(R.id.user_cazt_list), entries.indexOf(entry)).performClick();
        AppDriver.idle(100);
    }

    /** Types the text into the edit dialog shown, then presses its right button. */
    static void type(String text) {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DefultDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(text);
        dialog.findViewById(R.id.dialog_defult_btnRight).performClick();
    }

    /** Presses the right button ("确定") of the message dialog shown. */
    static void confirm() {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DefultDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_defult_btnRight).performClick();
    }
}
