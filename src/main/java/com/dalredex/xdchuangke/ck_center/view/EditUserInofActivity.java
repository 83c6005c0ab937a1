/*
 * A profile-editing screen built on a presenter-driven base activity. The view-interface callbacks
 * fill it: the String overload of setHead loads a remote avatar, the File overload shows a local
 * image, and setName sets the shop name. A tap on the avatar row opens a two-item list dialog, and
 * the chosen item is forwarded to the presenter's camera or album method.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.DialogListAdapter;
import com.dalredex.widget_dialog.defult_dialog.OnDialogItemClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.presenter.EditUserInofPresenterImpl;

import java.io.File;
import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 编辑资料：显示头像和店铺名称，点击头像一栏可拍照或从相册更换头像。
 */
public class EditUserInofActivity extends BaseActivity<EditUserInofPresenterImpl> implements IEditUserInofView {
    @BindView(R.id.edit_userinfo_head)
    CircleImageView editUserinfoHead;
    @BindView(R.id.edit_userinfo_shop_name)
    TextView editUserinfoShopName;
    @BindView(R.id.edit_userinfo_head_ll)
    LinearLayout editUserinfoHeadLL;

    @Override
    public String getToolbarTitle() {
        return "编辑资料";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void initPresenter() {
        // The presenter receives only the context, not this view.
        mPresenter = new EditUserInofPresenterImpl(mContext);
    }

    @Override
    public void setHead(String head) {
        LoaderManager.getLoader().loadNet(editUserinfoHead, head, null);
    }

    @Override
    public void setHead(File ImgFile) {
        LoaderManager.getLoader().loadFile(editUserinfoHead, ImgFile, null);
    }

    @Override
    public void setName(String name) {
        editUserinfoShopName.setText(name);
    }

    @Override
    public void initClick() {
        // The listener sits on the whole avatar row, not just the image, so a tap anywhere on the
        // row opens the chooser.
        RxClick.SingleClick(editUserinfoHeadLL, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                showChooseHead();
            }
        });
    }

    /**
     * 第0项拍照，第1项从相册选择
     */
    private void showChooseHead() {
        DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.LIST);
        defultDialog.setTitle("更换头像");
        ArrayList<DialogListAdapter.DialogItems> items = new ArrayList<>();
        items.add(new DialogListAdapter.DialogItems("拍照"));
        items.add(new DialogListAdapter.DialogItems("从相册选择"));
        // The order in which the items are added fixes the positions the click handler below
        // checks.
        defultDialog.setListData(items);
        // 取消按钮只关闭对话框
        defultDialog.OneButton("取消", mContext.getResources().getColor(R.color.color_33), null);
        defultDialog.setOnDialogItemClickListener(new OnDialogItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 or 1 does nothing, so adding a third item also needs a
                // new branch here.
                if (position == 0) {
                    mPresenter.chooseHeadForCamrea();
                } else if (position == 1) {
                    mPresenter.chooseHeadForAlbum();
                }
            }
        });
        defultDialog.show();
    }
}
