/*
 * Opens the Matisse media picker after checking storage and camera permissions. get asks for
 * read-storage first and, once it is granted, for camera. choose opens the picker only after both
 * succeed or a request is reported as unneeded, using either the caller's Build or the default
 * PicBuild. Build holds the picker options. PicBuild and VideoBuild redeclare its fields with
 * image or video defaults and override every accessor, so their own fields are the ones used. The
 * result returns to the activity under the given request code.
 */
package com.galvivia.common.utils;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.galvivia.common.R;
import com.galvivia.common.permission.OnPermissionCallback;
import com.galvivia.common.permission.PermissionManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public class MatisseMannage {

    private MatisseMannage() {

    }
    private static MatisseMannage instance;

    /**
     * The default image build is created together with the instance. get and choose are instance
     * methods reached only through here, so defultBuild is set before choose reads it.
     */
    public static MatisseMannage getInstance() {
        if (instance == null) {
            instance = new MatisseMannage();
            defultBuild = new PicBuild();
        }
        return instance;
    }

    /**
     * A storage refusal or never-ask ends silently, while a camera refusal or never-ask shows a
     * toast naming the permission. If the storage request reports onUnwanted, the picker opens
     * straight away without asking for camera.
     */
    public void get(final Activity context, final int requsetCode,final Build build) {
        PermissionManager.instance().with(context).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                // Camera is requested only from inside the storage grant, so the two requests run
                // one after the other.
                PermissionManager.instance().with(context).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        choose(context, requsetCode,build);
                    }
                    @Override
                    public void onRequestRefuse(String permissionName) {
                        ToastUtil.show(context, permissionName + "被拒绝", Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onRequestNoAsk(String permissionName) {
                        ToastUtil.show(context, "请到设置中心打开" + permissionName + "权限", Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onUnwanted() {
                        choose(context, requsetCode,build);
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
                choose(context, requsetCode,build);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Same permission chain as the other get, but the picker uses the shared defultBuild: images
     * only, one item, no counter, camera entry shown.
     */
    public void get(final Activity context, final int requsetCode ) {
        PermissionManager.instance().with(context).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                PermissionManager.instance().with(context).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        choose(context, requsetCode);
                    }
                    @Override
                    public void onRequestRefuse(String permissionName) {
                        ToastUtil.show(context, permissionName + "被拒绝", Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onRequestNoAsk(String permissionName) {
                        ToastUtil.show(context, "请到设置中心打开" + permissionName + "权限", Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onUnwanted() {
                        choose(context, requsetCode);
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
                choose(context, requsetCode);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    /**
     * Static and created in getInstance; read only by the two-argument choose.
     */
    private static Build defultBuild;

    /**
     * showSingleMediaType(true) limits the grid to the chosen MIME types. The capture strategy's
     * false flag keeps photos out of the public directory, and its authority must match a manifest
     * FileProvider, the same string CamreUtil uses.
     */
    private void choose(Activity context, int requsetCode) {
        Matisse.from(context)
                .choose(defultBuild.getChooseType())
                .showSingleMediaType(true)
                .countable(defultBuild.isCountable())//条目选项的计数模式
                .maxSelectable(defultBuild.getMaxSelectable())
                .capture(defultBuild.isCapture()) // 选择照片时，是否显示拍照
                .theme(defultBuild.getTheme())
                .captureStrategy(new CaptureStrategy(false ,"xdkj.ck.com.FileProvider"))
                .imageEngine(new GlideEngine())
                .forResult(requsetCode);
    }
    /**
     * Same settings as above but read from the passed build, so a null build throws here, inside
     * the permission callback.
     */
    private void choose(Activity context, int requsetCode, Build build) {
        Matisse.from(context)
                .choose(build.getChooseType())
                .showSingleMediaType(true)
                .countable(build.isCountable())//条目选项的计数模式
                .maxSelectable(build.getMaxSelectable())
                .capture(build.isCapture()) // 选择照片时，是否显示拍照
                .theme(build.getTheme())
                .captureStrategy(new CaptureStrategy(false ,"xdkj.ck.com.FileProvider"))
                .imageEngine(new GlideEngine())
                .forResult(requsetCode);
    }
    /**
     * Video defaults: video MIME types, one item, no counter, the default theme and a camera entry
     * shown.
     */
    public static class VideoBuild extends Build {
        //选择类型
        private Set<MimeType> chooseType = MimeType.ofVideo();
        //是否显示数字计数
        private boolean countable = false;
        //选择的最大数
        private int maxSelectable = 1;
        //主题
        private int theme = R.style.Matisse_Zhihu;
        //是否显示拍照
        private boolean capture = true;


        @Override
        public int getTheme() {
            return theme;
        }

        @Override
        public void setTheme(int theme) {
            this.theme = theme;
        }

        @Override
        public Set<MimeType> getChooseType() {
            return chooseType;
        }

        @Override
        public void setChooseType(Set<MimeType> chooseType) {
            this.chooseType = chooseType;
        }

        @Override
        public boolean isCountable() {
            return countable;
        }

        @Override
        public void setCountable(boolean countable) {
            this.countable = countable;
        }

        @Override
        public int getMaxSelectable() {
            return maxSelectable;
        }

        @Override
        public void setMaxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
        }

        @Override
        public boolean isCapture() {
            return capture;
        }

        @Override
        public void setCapture(boolean capture) {
            this.capture = capture;
        }
    }

    /**
     * Image defaults, otherwise the same as VideoBuild; getInstance creates one as the default
     * build.
     */
    public static class PicBuild extends Build {
        //选择类型
        private Set<MimeType> chooseType = MimeType.ofImage();
        //是否显示数字计数
        private boolean countable = false;
        //选择的最大数
        private int maxSelectable = 1;
        //主题
        private int theme = R.style.Matisse_Zhihu;
        //是否显示拍照
        private boolean capture = true;

        @Override
        public int getTheme() {
            return theme;
        }

        @Override
        public void setTheme(int theme) {
            this.theme = theme;
        }

        @Override
        public Set<MimeType> getChooseType() {
            return chooseType;
        }

        @Override
        public void setChooseType(Set<MimeType> chooseType) {
            this.chooseType = chooseType;
        }

        @Override
        public boolean isCountable() {
            return countable;
        }

        @Override
        public void setCountable(boolean countable) {
            this.countable = countable;
        }

        @Override
        public int getMaxSelectable() {
            return maxSelectable;
        }

        @Override
        public void setMaxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
        }

        @Override
        public boolean isCapture() {
            return capture;
        }

        @Override
        public void setCapture(boolean capture) {
            this.capture = capture;
        }
    }

    /**
     * Base options with plain Java defaults (null type set, false flags, 0 count and theme), so a
     * bare Build needs every field set before use. Subclasses hide these fields, so on a PicBuild
     * or VideoBuild they are never touched.
     */
    public static class Build {

        //选择类型
        private Set<MimeType> chooseType ;
        //是否显示数字计数
        private boolean countable ;
        //选择的最大数
        private int maxSelectable ;
        //主题
        private int theme ;
        //是否显示拍照
        private boolean capture;

        public int getTheme() {
            return theme;
        }

        public void setTheme(int theme) {
            this.theme = theme;
        }


        public Set<MimeType> getChooseType() {
            return chooseType;
        }

        public void setChooseType(Set<MimeType> chooseType) {
            this.chooseType = chooseType;
        }

        public boolean isCountable() {
            return countable;
        }

        public void setCountable(boolean countable) {
            this.countable = countable;
        }

        public int getMaxSelectable() {
            return maxSelectable;
        }

        public void setMaxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
        }

        public boolean isCapture() {
            return capture;
        }

        public void setCapture(boolean capture) {
            this.capture = capture;
        }
    }

}
