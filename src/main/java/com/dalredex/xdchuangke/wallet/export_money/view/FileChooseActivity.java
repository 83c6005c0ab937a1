/*
 * Lists FileData items in a list screen without refresh, using FileAdapter. A tapped item is
 * forwarded to FileChoosePresenterImpl.result. The base class obtains the adapter and presenter
 * through getAdapter and initPresenter.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import com.galvivia.common.base.BaseListNoRefreshActivity;
import com.dalredex.xdchuangke.wallet.export_money.data.FileData;
import com.dalredex.xdchuangke.wallet.export_money.presenter.FileChoosePresenterImpl;
import com.dalredex.xdchuangke.wallet.export_money.ui.FileAdapter;

import java.util.ArrayList;

public class FileChooseActivity extends BaseListNoRefreshActivity<FileChoosePresenterImpl, FileAdapter>
        implements IFileChooseView {

    @Override
    public String getToolbarTitle() {
        return "电子发票";
    }

    @Override
    public FileAdapter getAdapter() {
        return new FileAdapter(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter = new FileChoosePresenterImpl(mContext);
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {
        // The list is a raw type, so the item is cast, and an element that is not FileData throws
        // ClassCastException.
        FileData data = (FileData) mDataList.get(position);
        mPresenter.result(data);
    }
}
