/*
 * Returns the file picked on the file list screen to its presenter.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import com.dalredex.xdchuangke.wallet.export_money.data.FileData;

public interface IFileChoosePresenter {
    void result(FileData fileData);

}
