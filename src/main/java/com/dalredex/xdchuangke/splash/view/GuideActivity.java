/*
 * First-launch guide: a pager of three full-screen images, with an entry button that appears only
 * on the last page. Tapping the button opens the login screen and stores isFirstLauch as false, so
 * SplashPresneterImpl stops routing to this screen. The toolbar is hidden and no presenter is
 * created.
 */
package com.dalredex.xdchuangke.splash.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.cache.SpCache;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.view.LoginActivity;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.page)
    ViewPager page;
    @BindView(R.id.into)
    TextView into;

    /**
     * Page order follows this array, and its length sets both the page count and the index treated
     * as the last page.
     */
    private int[] welcom_cion = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public void initToolBar(FrameLayout activityBack, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityBack, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // Base setup runs first, then the toolbar is hidden for the full-screen pages.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        page.setAdapter(adapter);
        page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // With three images, only position 2 shows the button; swiping back from it hides
                // the button again.
                if (position == welcom_cion.length - 1) {
                    into.setVisibility(View.VISIBLE);
                } else {
                    into.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initPresenter() {

    }

    private class GuidePagerAdapter extends PagerAdapter {
        /**
         * Holds the view created for each position, so destroyItem can remove the view that
         * instantiateItem added.
         */
        private ImageView[] imageViews = new ImageView[welcom_cion.length];

        public GuidePagerAdapter() {
        }

        @Override
        public int getCount() {
            return welcom_cion.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Works because instantiateItem returns the ImageView itself as the page key.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViews[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each instantiation builds a new ImageView and overwrites the stored view for that
            // position.
            imageView.setImageResource(welcom_cion[position]);
            imageViews[position] = imageView;
            container.addView(imageView);
            return imageView;
        }
    }

    @OnClick(R.id.into)
    public void onViewClicked() {
        toActivity(LoginActivity.class);
        // The flag is written before this screen closes; if it were never written, every launch
        // would come back to the guide.
        new SpCache(mContext).put("isFirstLauch",false);
        finsActivity();
    }
}
