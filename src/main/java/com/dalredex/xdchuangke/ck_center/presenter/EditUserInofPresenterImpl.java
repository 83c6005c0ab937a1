/*
 * Shows the stored name and avatar and lets the user replace the avatar. A new picture comes
 * either from the camera or from an album picker. The camera opens only after storage-read and
 * camera permissions are granted in turn, and its shot goes through cropping first. The chosen or
 * cropped image is compressed and uploaded as a file. The returned image URL is then sent in a
 * second request, and the URL in that response becomes the shown avatar. The camera output file
 * stays in a field across this round trip, and its path is written to saved state.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.permission.OnPermissionCallback;
import com.galvivia.common.permission.PermissionManager;
import com.galvivia.common.utils.CamreUtil;
import com.galvivia.common.utils.LubanMannager;
import com.galvivia.common.utils.MatisseMannage;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.xdchuangke.ck_center.data.PostHeadResult;
import com.dalredex.xdchuangke.ck_center.model.EditUserInofModelImpl;
import com.dalredex.xdchuangke.ck_center.view.EditUserInofActivity;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class EditUserInofPresenterImpl extends BaseActivityPresenter<EditUserInofActivity, EditUserInofModelImpl>
        implements IEditUserInofPresenter {
    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    private int CHOOSEPIC = 100;
    /**
     * Camera output file, set when the camera opens and read when its result returns. It is null
     * if the camera never opened. Its path is saved with the screen, which may be rebuilt while
     * the camera is open.
     */
    private File file;
    /**
     * Request code handed to CamreUtil.camre. It must differ from CHOOSEPIC and from
     * UCrop.REQUEST_CROP, or results would reach the wrong branch of onActivityResult.
     */
    private int CAMERA = 101;

    public EditUserInofPresenterImpl(Context context) {
        super(context);
        // Creating the model here lets onCreat read the cached head and name.
        mModel = new EditUserInofModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.initClick();
        // Restores the camera output path after the activity has been rebuilt, so a camera result
        // that arrives later can still find its file.
        if (savedInstanceState != null && savedInstanceState.containsKey("camera_file")) {
            file = new File(savedInstanceState.getString("camera_file"));
        }


        // Name and head come from values the model has stored, not from the network.
        String head = mModel.getHead();
        mView.setHead(head);
        String name = mModel.getName();
        mView.setName(name);
    }

    @Override
    public void onCreat(Bundle outState, PersistableBundle outPersistentState) {
        if (file != null) {
            outState.putString("camera_file", file.getAbsolutePath());
        }
    }

    @Override
    public void chooseHeadForCamrea() {
        // READ_EXTERNAL_STORAGE is requested first, and only once it is allowed is CAMERA
        // requested. A refusal or a never-ask result at either step does nothing and shows no
        // message.
        PermissionManager.instance()
                .with(mView)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        PermissionManager.instance()
                                .with(mView)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onRequestAllow(String permissionName) {
                                        //如果获取到权限
                                        file = CamreUtil.camre(mView, CAMERA);
                                    }

                                    @Override
                                    public void onRequestRefuse(String permissionName) {

                                    }

                                    @Override
                                    public void onRequestNoAsk(String permissionName) {

                                    }

                                    @Override
                                    public void onUnwanted() {
                                        // onUnwanted opens the camera just as a grant does. file
                                        // receives the output File returned by CamreUtil.camre.
                                        file = CamreUtil.camre(mView, CAMERA);
                                    }
                                }, Manifest.permission.CAMERA);
                    }

                    @Override
                    public void onRequestRefuse(String permissionName) {

                    }

                    @Override
                    public void onRequestNoAsk(String permissionName) {


                    }

                    @Override
                    public void onUnwanted() {
                        // The outer onUnwanted opens the camera directly, without requesting
                        // CAMERA.
                        file = CamreUtil.camre(mView, CAMERA);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void chooseHeadForAlbum() {
        MatisseMannage.PicBuild picBuild = new MatisseMannage.PicBuild();
        picBuild.setCapture(true);
        // The cast requires mContext to be an Activity. The picker's result comes back under
        // CHOOSEPIC.
        MatisseMannage.getInstance().get((Activity) mContext, CHOOSEPIC, picBuild);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three branches: a picker result is compressed directly, a camera result is
        // turned into a Uri and sent to cropping, and a crop result is compressed. Each branch
        // requires RESULT_OK, so a cancelled result does nothing.
        if (requestCode == CHOOSEPIC && resultCode == Activity.RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            ViseLog.e("Matisse-----------------filePathByUri: " + strings);
            // Only the first picked path is used.
            String path = strings.get(0);
            compressPic(path);
        } else if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // file must have been set by the camera call or restored from saved state.
            String path = file.getAbsolutePath();

            ViseLog.e("Matisse-----------------filePathByUri: " + path);
            Uri uriForFile = CamreUtil.getUriForFile(mContext, new File(path));
            // CamreUtil.CropHead starts cropping of the camera image. The cropped output is
            // handled by the UCrop.REQUEST_CROP branch below.
            CamreUtil.CropHead(mContext, uriForFile);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput reads the cropped image Uri from the result Intent. Its encoded path
            // is then used as a file path for compression.
            final Uri resultUri = UCrop.getOutput(data);
            String encodedPath = resultUri.getEncodedPath();
            compressPic(encodedPath);
        }
    }

    /**
     * A blocking dialog shows when compression starts and is cancelled on either outcome. Success
     * passes the compressed file on to the upload; an error shows its message.
     */
    private void compressPic(String path) {
        //进行压缩
        LubanMannager.getInstance().compress(mContext, path, new LubanMannager.CompressListener() {
            @Override
            public void onStart() {
                ViseLog.e("LubanMannager-----------------压缩开始");
                NetDialog.show(mContext, "请稍等...");
            }

            @Override
            public void onSuccess(File file) {
                ViseLog.e("LubanMannager-----------------" + file.getAbsolutePath());
                ViseLog.e("file.length()-----------------" + file.length());
                NetDialog.cancle();
                // The upload starts after the dialog is dismissed, and postHead shows no dialog of
                // its own.
                postHead(file);
            }

            @Override
            public void onError(String mag) {
                ViseLog.e("LubanMannager-----------------: " + mag);
                NetDialog.cancle();
                mView.showShortToast(mag);
            }
        });
    }

    /**
     * The first network step uploads the compressed file. Its response carries the image URL that
     * upDataHead submits next. Any failure ends the chain with a toast.
     */
    private void postHead(File file) {
        mModel.postHead(file, new HttpCallBack<PostResult>() {
            @Override
            public void onSuc(PostResult response) {
                ViseLog.e("response-----------------" + response.getResponse().getImaUrl());
                String imaUrl = response.getResponse().getImaUrl();
                upDataHead(imaUrl);
            }

            @Override
            public void onFail(PostResult response) {
                ViseLog.e("response-----------------" + response.getResponse().getMessage());
                mView.showShortToast(response.getResponse().getMessage());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                ViseLog.e("response-----------------" + errMsg);
                mView.showShortToast(errMsg);
            }
        });
    }

    /**
     * The second step submits the uploaded URL. The view is set from the URL in this response, not
     * from the one passed in, and the model's cached head is not updated here.
     */
    private void upDataHead(String imaUrl) {
        mModel.upHead(imaUrl, new HttpCallBack<PostHeadResult>() {
            @Override
            public void onSuc(PostHeadResult response) {
                mView.setHead(response.getResponse().getImaUrl());
            }

            @Override
            public void onFail(PostHeadResult response) {
                mView.showShortToast(response.getResponse().getMessage());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

}
