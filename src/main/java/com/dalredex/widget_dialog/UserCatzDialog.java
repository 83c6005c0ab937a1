/*
 * Shows a list of strings in a RecyclerView inside an AlertDialog, with a text button below that
 * cancels it. Every constructor runs init, which inflates the layout, binds the views, wires the
 * adapter and then sets the view. setData later fills the adapter. A tap on a row reaches the
 * adapter's click hook and is passed on as just the position to the ItemClick set through
 * setItemClick.
 */
package com.dalredex.widget_dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.custom.RecycleViewDivider;
import com.dalredex.xdchuangke.R;

import java.util.ArrayList;

public class UserCatzDialog extends AlertDialog {

    @BindView(R.id.user_cazt_list)
    RecyclerView userCaztList;
    @BindView(R.id.user_cazt_cancle)
    TextView userCaztCancle;

    /**
     * Created once in initList. setData relies on it existing, which holds because every
     * constructor calls init.
     */
    private UserCatzDialogAdapter userCatzDialogAdapter;
    /**
     * May be null. It is read at click time, so it can be set or replaced after the dialog is
     * built.
     */
    private ItemClick itemClick;

    public UserCatzDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public UserCatzDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public UserCatzDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Binding must come before the click listener and initList, because both use the bound fields
     * and would find them null. setView comes last, once the view is fully wired.
     */
    private void init(Context context) {
        View inflate = View.inflate(context, R.layout.user_catz, null);
        ButterKnife.bind(this, inflate);

        userCaztCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel rather than dismiss, so an OnCancelListener passed to the three-argument
                // constructor also fires.
                UserCatzDialog.this.cancel();
            }
        });
        initList(context);
        setView(inflate);
    }

    private void initList(Context context) {
        userCaztList.setLayoutManager(new LinearLayoutManager(context));
        userCatzDialogAdapter = new UserCatzDialogAdapter(context);
        userCatzDialogAdapter.setItemClick(new ListBaseAdapter.ItemClick() {
            @Override
            public void onItemClick(ArrayList mDataList, int position) {
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
        userCaztList.setAdapter(userCatzDialogAdapter);
        userCaztList.addItemDecoration(new RecycleViewDivider(context, 0));
    }

    /**
     * A null list is ignored and leaves the current rows as they are. Otherwise the list is handed
     * to the adapter's setDataList.
     */
    public void setData(ArrayList<String> list) {
        if (list != null) {
            userCatzDialogAdapter.setDataList(list);
        }
    }


    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }
}
