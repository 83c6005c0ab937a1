/*
 * Pager adapter for a rolling banner that builds one full-size, center-cropped image page per
 * BannerItem. Each page loads its image URL through the shared loader and opens the item's link in
 * BrowserActivity on a single click. The page count comes straight from the supplied list, so that
 * list must not be null.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.web.BrowserActivity;
import com.galvivia.common.web.WebMannage;

import java.util.List;

public  class BannerAdapter extends StaticPagerAdapter {
    /**
     * Backing list; getView and getCount both index it directly, so it must stay non-null and
     * positions must fit its size.
     */
    List<BannerItem> bannerItems;
    /**
     * Used to build the ImageView and, on click, cast to Activity to start the browser.
     */
    Context context;


    @Override
    public View getView(ViewGroup container, final int position) {
        // A fresh ImageView is created for every requested page; nothing is reused here.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // RxClick.SingleClick wraps the listener through the library's single-click helper.
        RxClick.SingleClick(image, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // The item is looked up at click time, so it reflects the list contents then, not
                // when the page was built.
                String href = bannerItems.get(position).getHref();
                // Items with a null or empty link do nothing on click.
                if(!TextUtils.isEmpty(href)) {
                    // The cast requires the adapter to be built with an Activity context; any
                    // other Context throws ClassCastException here.
                    WebMannage.startBrowserActivity((Activity) context, BrowserActivity.class, href, null, 0);
                }
            }
        });
        LoaderManager.getLoader().loadNet(image, bannerItems.get(position).getImagePath(),
                ILoader.Options.defaultOptions());
        return image;
    }

    @Override
    public int getCount() {
        return bannerItems.size();
    }

    public BannerAdapter(Context context, List<BannerItem> bannerItems) {

        this.bannerItems = bannerItems;
        this.context = context;
    }

    /**
     * Plain holder for one banner's link and image URL, filled through its setters.
     */
    public static class BannerItem {
        private String href;
        private String ImagePath;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }
    }
}
