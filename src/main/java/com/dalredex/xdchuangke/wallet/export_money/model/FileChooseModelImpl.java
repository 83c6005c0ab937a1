/*
 * Walks two storage roots on a pool thread to find files whose names end with a given suffix, and
 * reports results back through a Handler. Each match appends to a shared list and posts a copy of
 * it, so the callback fires once per match with a growing list. If the walk adds nothing, a single
 * empty list is posted instead. The callback is kept in a field because the Handler, not the
 * worker, invokes it.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.custom.ThreadPoolManager;
import com.galvivia.common.utils.PathUtils;
import com.vise.log.ViseLog;
import com.dalredex.xdchuangke.wallet.export_money.data.FileData;

import java.io.File;
import java.util.ArrayList;

public class FileChooseModelImpl extends BaseModel implements IFileChooseModel {

    /**
     * Accumulates every match; only the pool thread writes it, and the Handler only ever receives
     * copies.
     */
    ArrayList<FileData> returnFilse;
    private IFileChooseModel.FileCall fileCall;

    public FileChooseModelImpl(Context mContext) {
        super(mContext);
        returnFilse=new ArrayList<>();
    }

    @Override
    public void getFileBySuffix(String suffix, IFileChooseModel.FileCall fileCall) {


        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Both roots go into one array so a single recursive walk covers them.
                String externalExtendedPath = PathUtils.getExtStoragePath();
                String fileDirPath = PathUtils.getDataPath();
                File fileDir = new File(externalExtendedPath);
                File fileDir1 = new File(fileDirPath);
                File[] files=new File[]{fileDir,fileDir1};
                getFiles(files,suffix,fileCall);
                // Without this, a search with no matches would never call over() at all.
                if (returnFilse.isEmpty()) {
                    handler.sendMessage(handler.obtainMessage(1, new ArrayList<FileData>()));
                }
            }
        });


    }



    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so over() runs
     * there and not on the pool thread; that thread must have a Looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message sent here carries an ArrayList<FileData>, which makes this cast hold.
            fileCall.over((ArrayList<FileData>) msg.obj);
        }
    };

    /**
     * 递归遍历sd卡下的指定规制的文件
     */
    private void getFiles(File[] file,String suffix,final IFileChooseModel.FileCall fileCall) {
        // Stored here so handleMessage can reach it; this runs before any message is sent.
        this.fileCall=fileCall;

            // listFiles returns null for a directory it cannot read, and this check stops
            // recursion there.
            if (file != null) {
                for (int i = 0; i < file.length; i++) {
                    File fi = file[i];
                    if (fi.isDirectory()) {
                        File[] files=fi.listFiles();
                        getFiles(files, suffix,fileCall);
                    } else {
                        String fileName = fi.getName();
                        // Case-sensitive match: with suffix "pdf", bill.pdf matches, but bill.PDF
                        // and a file named just pdf do not.
                        if (fileName.endsWith("." + suffix)) {
                            ViseLog.e(fi.getAbsolutePath());
                            FileData fileData=new FileData();
                            fileData.setName(fileName);
                            fileData.setPath(fi.getAbsolutePath());
                            returnFilse.add(fileData);
                            // Posts a copy so later additions cannot change a list the callback
                            // already holds; with three matches, over() sees lists of size 1, 2
                            // and 3.
                            handler.sendMessage(handler.obtainMessage(1, new ArrayList<FileData>(returnFilse)));
                        }
                    }
                }
            }

    }
}
