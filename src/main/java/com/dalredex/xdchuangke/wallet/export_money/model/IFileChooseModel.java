/*
 * Declares an asynchronous file search by suffix whose results arrive through FileCall.over,
 * possibly more than once.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.dalredex.xdchuangke.wallet.export_money.data.FileData;

import java.util.ArrayList;

public interface IFileChooseModel {
    void getFileBySuffix(String suffix, FileCall fileCall);

    public interface FileCall{
        void over(ArrayList<FileData> fileBeans);
    }
}
