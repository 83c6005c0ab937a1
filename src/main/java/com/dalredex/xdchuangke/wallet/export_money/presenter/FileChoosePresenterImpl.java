/*
 * Lists PDF files for the user to pick and returns the chosen one to the screen that opened this
 * one. onCreat shows a loading indicator and asks the model for files with the "pdf" suffix, and
 * the model's callback hands the list to the view. result packs the chosen FileData into an
 * intent, sets RESULT_OK and closes the screen.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.wallet.export_money.data.FileData;
import com.dalredex.xdchuangke.wallet.export_money.model.FileChooseModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.model.IFileChooseModel;
import com.dalredex.xdchuangke.wallet.export_money.view.FileChooseActivity;

import java.util.ArrayList;

public class FileChoosePresenterImpl extends BaseActivityPresenter<FileChooseActivity, FileChooseModelImpl> implements IFileChoosePresenter {


    public FileChoosePresenterImpl(Context context) {
        super(context);
        mModel = new FileChooseModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        getFile();

    }

    private void getFile() {
        mView.showLoading("正在查找");
        mModel.getFileBySuffix("pdf", new IFileChooseModel.FileCall() {
            @Override
            public void over(ArrayList<FileData> list) {
                mView.setData(list);
            }
        });
    }

    @Override
    public void result(FileData fileData){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The receiving screen must read the file back as a Serializable under the key "data".
        bundle.putSerializable("data", fileData);
        intent.putExtras(bundle);
        mView.setResult(Activity.RESULT_OK, intent);
        mView.finsActivity();
    }
}
