/*
 * Drives the ck_center screen: it binds header, balance, card-bag, banner, certificate and setting
 * views, and wires taps to other screens in initClick. Values are filled through
 * ICKCenterFragmentView callbacks such as setHead, setName and setCardCount, with
 * CKCenterFragmentPresenterImpl created in initPresenter. The certificate tap is wired only when
 * setCkzs supplies its URL. showGuide runs a five-page NewbieGuide overlay that highlights the
 * certificate and four views taken from the hosting MainTabActivity. Each page then positions its
 * hint box and arrow from on-screen coordinates.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.galvivia.common.base.BaseFragment;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.web.WebMannage;
import com.vise.log.ViseLog;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.presenter.CKCenterFragmentPresenterImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCenterSettingActivity;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.BanlanceDetailActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.KtDetailedActivity;
import com.dalredex.xdchuangke.wallet.wallet.view.WalletActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class CKCenterFragment extends BaseFragment<CKCenterFragmentPresenterImpl> implements ICKCenterFragmentView {
    @BindView(R.id.ck_center_head)
    CircleImageView ckCenterHead;
    @BindView(R.id.ck_center_name)
    TextView ckCenterName;
    @BindView(R.id.ck_center_canget_banlac_tv)
    TextView ckCenterCangetBanlacTv;
    @BindView(R.id.ck_center_canget_banlac)
    LinearLayout ckCenterCangetBanlac;
    @BindView(R.id.ck_center_balance_detail)
    FrameLayout ckCenterBalanceDetail;
    @BindView(R.id.ck_center_kt_tv)
    TextView ckCenterKtTv;
    @BindView(R.id.ck_center_kt)
    LinearLayout ckCenterKt;
    @BindView(R.id.ck_center_cardbag_content)
    TextView ckCenterCardbagContent;
    @BindView(R.id.ck_center_cardbag)
    LinearLayout ckCenterCardbag;
    @BindView(R.id.ck_center_banner)
    ImageView ckCenterBanner;
    @BindView(R.id.ck_center_certificate)
    ImageView ckCenterCertificate;
    @BindView(R.id.ck_center_setting)
    TextView ckCenterSetting;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ck_center;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view.
        mPresenter = new CKCenterFragmentPresenterImpl(this);
    }

    @Override
    public void initClick() {
        // Each tap target gets its own SingleClickImpl; most open an activity with toActivity,
        // while the card bag only shows a short toast.
        RxClick.SingleClick(ckCenterCangetBanlac, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(BanlanceDetailActivity.class);
            }
        });
        RxClick.SingleClick(ckCenterBalanceDetail, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(WalletActivity.class);
            }
        });
        RxClick.SingleClick(ckCenterKt, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(KtDetailedActivity.class);
            }
        });
        RxClick.SingleClick(ckCenterHead, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(EditUserInofActivity.class);
            }
        });
        RxClick.SingleClick(ckCenterCardbag, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                showShortToast("努力开发中");
            }
        });
        RxClick.SingleClick(ckCenterBanner, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(InvitationActivity.class);
            }
        });
        RxClick.SingleClick(ckCenterSetting, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(CKCenterSettingActivity.class);
            }
        });
    }

    @Override
    public void setHead(String url) {
        LoaderManager.getLoader().loadNet(ckCenterHead, url, null);
    }

    @Override
    public void setName(String shop_name) {
        ckCenterName.setText(shop_name);
    }

    @Override
    public void canGetYe(CharSequence freeze_money) {
        // The value arrives as a CharSequence, so callers may pass styled text.
        ckCenterCangetBanlacTv.setText(freeze_money);
    }

    @Override
    public void setCardCount(int card_count) {
        // A zero or negative count hides the text with INVISIBLE, which keeps its space; a count
        // of 3 shows 3张优惠券可用.
        if (card_count > 0){
            ckCenterCardbagContent.setVisibility(View.VISIBLE);
            ckCenterCardbagContent.setText(String.valueOf(card_count) + "张优惠券可用");
        }else {
            ckCenterCardbagContent.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void setKtYe(String ktye) {
        ckCenterKtTv.setText(ktye);
    }

    /**
     * The certificate image has no click handler until this runs; each call registers another
     * SingleClick with the newly captured ckzs_url.
     */
    @Override
    public void setCkzs(String ckzs_url) {
        //  设置创客证书
        RxClick.SingleClick(ckCenterCertificate, new SingleClickImpl() {
            @Override
            public void onSingleClick() {

                WebMannage.startBrowserActivity(getActivity(), CertificateActivity.class, ckzs_url, "创客证书", 0);

            }
        });
    }

    @Override
    public void showGuide() {

        // mContext must be a MainTabActivity, or this cast throws ClassCastException; the four
        // highlighted bottom views come from it.
        MainTabActivity activity = ((MainTabActivity) mContext);


        View view1 = activity.getView1();
        View view2 = activity.getView2();
        View view3 = activity.getView3();
        View view4 = activity.getView4();

        // The label names this guide, and alwaysShow(true) makes it appear on every call instead
        // of only once per label. Pages run in the order added, each advanced by its next_zhengshu
        // view.
        NewbieGuide.with(this)
                .setLabel("zhengshu")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ckCenterCertificate, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_zhengshu, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {

                                // The certificate's screen position anchors the arrow image of the
                                // first page.
                                int[] location = new int[2];
                                ckCenterCertificate.getLocationOnScreen(location);
                                ViseLog.e(location[0]);
                                ViseLog.e(location[1]);

                                View nextZhengshuIv = view.findViewById(R.id.next_zhengshu_iv);
                                ViseLog.e(nextZhengshuIv.getMeasuredWidth());

                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nextZhengshuIv.getLayoutParams();
                                // The left margin is the icon's x plus widget_size_15 minus
                                // widget_size_78, and the top margin is its y plus widget_size_30.
                                // Example: with x 600 and those sizes at 15, 78 and 30 pixels, the
                                // arrow lands at left 537 and top y+30, below the icon.
                                layoutParams.setMargins(
                                        (int) (location[0]
                                                + getResources().getDimension(R.dimen.widget_size_15)
                                                - getResources().getDimension(R.dimen.widget_size_78))
                                        , (int) (location[1]
                                                + getResources().getDimension(R.dimen.widget_size_30))
                                        , 0
                                        , 0);
                                // Setting the params back makes the new margins take effect.
                                nextZhengshuIv.setLayoutParams(layoutParams);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view1, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_butoom, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                // Pages two to five share guide_butoom and differ only in the
                                // highlight, the text and the type number that selects the
                                // placement in layoutRes.
                                layoutRes(view, view1, "这里是创客中心", 1);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view2, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_butoom, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                layoutRes(view, view2, "查看收益数据", 2);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view3, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_butoom, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                layoutRes(view, view3, "选择商品到你的店铺吧", 3);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view4, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_butoom, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {

                                layoutRes(view, view4, "店铺信息、商品在这里", 4);
                            }
                        }))
                .show();
    }


    /**
     * Positions the hint box next_ll and the arrow next_zhengshu_iv of one bottom guide page
     * relative to highlight. Types 1 and 2 put the box's left edge at the highlight's x, type 3
     * centres the box on that x, and type 4 shifts it left by its own width. For types 1 to 4 the
     * top margin aims the box's bottom at the highlight's top. The box is made visible only after
     * placement.
     */
    private void layoutRes(View view, View highlight, String text, int type) {

        int[] location = new int[2];
        // This is read before posting, so the Runnable uses the highlight position as it was when
        // the page was inflated.
        highlight.getLocationOnScreen(location);
        ViseLog.e(location[0]);
        ViseLog.e(location[1]);

        View nextZhengshuIv = view.findViewById(R.id.next_zhengshu_iv);
        TextView msg = (TextView) view.findViewById(R.id.next_zhengshu_tv);
        final View next_ll = view.findViewById(R.id.next_ll);

        msg.setText(text);

        // 布局完成后再按测量尺寸定位提示框和箭头
        nextZhengshuIv.post(new Runnable() {
            @Override
            public void run() {

                int[] location1 = new int[2];
                // next_ll's own screen y converts the highlight's screen y into a top margin
                // inside the parent.
                next_ll.getLocationOnScreen(location1);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) next_ll.getLayoutParams();
                if (type == 1 || type == 2) {
                    // Example: from a zero margin, a highlight at y 1800 and a box at screen y 60
                    // with height 200 give a top margin of 1540, so the box ends at 1800.
                    layoutParams.setMargins(location[0], location[1] - location1[1] - next_ll.getMeasuredHeight(), 0, 0);
                } else if (type == 3) {
                    // Centres the box horizontally on the highlight's left x: an x of 500 with a
                    // width of 300 gives a left margin of 350.
                    layoutParams.setMargins(
                            location[0] - next_ll.getMeasuredWidth() / 2
                            , location[1] - location1[1] - next_ll.getMeasuredHeight()
                            , 0, 0);
                } else if (type == 4) {
                    // Pulls the box left by its full width, then back right by widget_size_25 plus
                    // widget_size_10, so its right end reaches past the highlight's x.
                    layoutParams.setMargins(
                            (int) (location[0] - next_ll.getMeasuredWidth() + getResources().getDimension(R.dimen.widget_size_25) + getResources().getDimension(R.dimen.widget_size_10))
                            , location[1] - location1[1] - next_ll.getMeasuredHeight()
                            , 0, 0);

                }
                next_ll.setLayoutParams(layoutParams);


                int[] location2 = new int[2];
                nextZhengshuIv.getLocationOnScreen(location2);

                // The cast requires the arrow's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) nextZhengshuIv.getLayoutParams();

                if (type == 1 || type == 2) {
                    // For types 1 and 2 the arrow is inset from the box's left by widget_size_25
                    // minus widget_size_10.
                    layoutParams1.setMargins((int) (getResources().getDimension(R.dimen.widget_size_25) - getResources().getDimension(R.dimen.widget_size_10))
                            , 0
                            , 0
                            , 0);
                } else {
                    // Other types pin the arrow to the right; only type 3 adds a right margin of
                    // widget_size_25 plus widget_size_20, while type 4 keeps the layout's own
                    // margins.
                    layoutParams1.gravity = Gravity.RIGHT;

                    if (type == 3) {
                        layoutParams1.setMargins(
                                0
                                , 0
                                , (int) (getResources().getDimension(R.dimen.widget_size_25) + getResources().getDimension(R.dimen.widget_size_20))
                                , 0);
                    }
                }

                nextZhengshuIv.setLayoutParams(layoutParams1);

                //设置父容器可见
                next_ll.setVisibility(View.VISIBLE);
            }
        });
    }

}
