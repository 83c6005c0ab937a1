/*
 * Full-screen image viewer. It hides the base toolbar, reads one extra under the IMAGE key and
 * passes it to the shared loader's resource, network or file method, which draws it into a
 * zoomable PhotoView. Tapping the back frame closes the screen.
 */
package com.dalredex.weidgt;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.R;
import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class BigPicActivity extends BaseActivity {

    /**
     * Key under which callers put the image extra; the value's runtime type, not a separate flag,
     * chooses how it is loaded.
     */
    public static String IMAGE = "image";
    @BindView(R.id.big_back)
    FrameLayout bigBack;
    @BindView(R.id.big_pic)
    PhotoView bigPic;

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // Hides the base toolbar after the base setup so the picture fills the screen, which is
        // also why the null title never shows.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_pic;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // the image extra may be a resource id, a URL or a local file
        Object object = intent.getExtras().get(IMAGE);
        if (object instanceof  Integer){
            LoaderManager.getLoader().loadResource(bigPic, (Integer) object, ILoader.Options.defaultOptions());
        }else if (object instanceof  String){
            LoaderManager.getLoader().loadNet(bigPic, (String) object, ILoader.Options.defaultOptions());
        }else if (object instanceof  File){
            LoaderManager.getLoader().loadFile(bigPic, (File) object, ILoader.Options.defaultOptions());
        }
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.big_back)
    public void onViewClicked() {
        finsActivity();
    }
}
