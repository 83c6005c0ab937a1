/*
 * Drives a paged list of goods that match a search term taken from the launching Intent, and lets
 * the user share a result or move it into one of their categories. onCreat reads the term and
 * loads page one. loadMore and refresh both go through getGoodsData, which appends each page to
 * the shared list and hands the whole list to the activity. groupingGoods must run before group or
 * newGroup, because it stores the chosen position and the fetched categories they rely on.
 */
package com.dalredex.xdchuangke.goods.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.share.ShareData;
import com.galvivia.common.share.ShareListener;
import com.galvivia.common.share.ShareType;
import com.galvivia.common.share.UMMannage;
import com.galvivia.common.utils.ImageUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.event.ShopEvent;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;
import com.dalredex.xdchuangke.goods.model.SearchGoodsModelImpl;
import com.dalredex.xdchuangke.goods.view.SearchGoodsActivity;

import java.util.ArrayList;

public class SearchGoodsPresenterImpl extends BaseActivityPresenter<SearchGoodsActivity,SearchGoodsModelImpl> implements ISearchGoodsPresenter {
    /**
     * Page to request next. It begins at 1, is reset to 1 by refresh, and grows by one per
     * successful reply.
     */
    private int page = 1;
    /**
     * Total page count from the latest reply; once page passes it, the view is told there is no
     * more to load.
     */
    private int pages;
    /**
     * Bumped by refresh; each request remembers the value it started with so that late replies can
     * be discarded.
     */
    private int generation;
    /**
     * Extras of the launching Intent; the search term is read from them once, in onCreat.
     */
    private Bundle extras;
    /**
     * Stays null until the first request, which is how getGoodsData tells the initial load apart
     * from later ones.
     */
    private ArrayList<GoodsData.DataBean.ResultBean> list = null;
    /**
     * Search term sent with every page request, including after refresh.
     */
    private String content;
    /**
     * Categories from the most recent successful getUserCats, indexed the same way as the dialog
     * entries.
     */
    private ArrayList<UserCategoryData.DataBean> dataBeans;
    /**
     * Position of the item being grouped, stored by groupingGoods and used later by group and
     * newGroup.
     */
    private int goodsPosition;

    public SearchGoodsPresenterImpl(Context context) {
        super(context);
        mModel=new SearchGoodsModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.setViewStubIcon(R.mipmap.nomore,R.mipmap.nowifi,R.mipmap.nowifi);
        Intent intent = mView.getIntent();
        extras = intent.getExtras();
        // The launching Intent must carry extras with a GOODS_NAME entry, and the term stays fixed
        // for this presenter's lifetime.
        content = extras.getString(SearchGoodsActivity.GOODS_NAME);
        getGoodsData();
    }
    private void getGoodsData(){
        // Only the initial call shows the loading indicator, because later calls find the list
        // already created.
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // If refresh runs while this request is in flight, generation no longer equals this copy,
        // and every callback below returns without touching the list.
        final int requestGeneration = generation;
        mModel.getSearchGoods(page, content, new HttpCallBack<GoodsData>() {
            @Override
            public void onSuc(GoodsData response) {
                if (requestGeneration != generation) return;
                GoodsData.DataBean bean = response.getResponse();
                // The reply's page value is read as the total page count. For example, with 2
                // pages, the second success raises page to 3, and load-more is switched off.
                pages = bean.getPage();
                ArrayList<GoodsData.DataBean.ResultBean> result = bean.getResult();
                // New results are appended and the full list is pushed again, so the view always
                // receives every page loaded so far.
                list.addAll(result);
                mView.setData(list);
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(GoodsData message) {
                if (requestGeneration != generation) return;
                // An empty list gets the full-screen error state; a non-empty one keeps its items
                // and only shows a toast.
                if (list.size() == 0) {
                    mView.showServiceError(message.getMsg());
                } else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (list.size() == 0) {
                    mView.showServiceError(errMsg);
                } else {
                    mView.showShortToast(errMsg);
                }
            }
        });

    }

    @Override
    public void loadMore() {
        getGoodsData();
    }
    @Override
    public void refresh() {
        // Clears in place so the loading overlay is not shown again, then invalidates older
        // replies before asking for page 1.
        list.clear();
        generation++;
        page=1;
        mView.isNooLoadMore(false);
        getGoodsData();

    }
    @Override
    public void shareGoods(int position) {
        if (list!=null){
            final GoodsData.DataBean.ResultBean data = list.get(position);
            // The share starts only after the thumbnail has been turned into a bitmap, since the
            // URL payload includes that image.
            ImageUtils.urlToBitmap(mContext, data.getGoods_thumb(), new ImageUtils.BitmapCall() {
                @Override
                public void urlToBitmap(Bitmap resource) {
                    ShareData shareData = new ShareData();
                    shareData.setShareType(ShareType.url);
                    ShareData.UrlData urlData = new ShareData.UrlData();
                    urlData.setUrl(data.getShare_url());
                    urlData.setTitle(data.getGoods_name());
                    urlData.setContent("这里有一个好东西");
                    urlData.setShareBitmap(resource);
                    shareData.setUrlData(urlData);
                    // Configures the shared UMMannage instance with this payload and a listener
                    // that reports success, error or cancel as toasts.
                    UMMannage.getInstance()
                            .setShareData(shareData)
                            .setShareListener(new ShareListener() {
                                @Override
                                public void onStart() {

                                }
                                @Override
                                public void onResult() {
                                    mView.showShortToast("分享成功");
                                }

                                @Override
                                public void onError(String message) {
                                    mView.showShortToast(message);
                                }

                                @Override
                                public void onCancel() {
                                    mView.showShortToast("分享取消");
                                }
                            })
                            .share(mContext);


                }
            });
        }

    }
    @Override
    public void groupingGoods(int position) {
        // Stored before the request so the dialog's later answer can be matched to this item.
        goodsPosition = position;
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                dataBeans = (ArrayList<UserCategoryData.DataBean>) response.getResponse();
                ArrayList<String> arrayList=new ArrayList<>();
                for (int i=0;i<dataBeans.size();i++){
                    UserCategoryData.DataBean bean = dataBeans.get(i);
                    arrayList.add(bean.getCat_name());
                }
                // The appended entry sits after all fetched categories; only indexes below
                // dataBeans.size() name a real category.
                arrayList.add("新增分类");
                mView.showUserCategoryDailog(arrayList);

            }

            @Override
            public void onFail(UserCategoryData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });

    }

    @Override
    public void group(int position) {
        // Without a prior successful groupingGoods there are no categories, and nothing happens.
        if (dataBeans!=null){
            UserCategoryData.DataBean dataBean = dataBeans.get(position);
            String cat_id = dataBean.getCat_id();
            GoodsData.DataBean.ResultBean resultBean = list.get(goodsPosition);
            String goods_id = resultBean.getGoods_id();
            mModel.groupGoods(cat_id, goods_id, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                    // The grouped item is dropped from the local list without reloading, and a
                    // ShopEvent on the bus notifies other subscribers.
                    list.remove(goodsPosition);
                    mView.setData(list);
                    ShopEvent shopEvent=new ShopEvent();
                    BusManager.getBus().post(shopEvent);
                }

                @Override
                public void onFail(BaseResponse message) {
                    mView.showShortToast(message.getMsg());
                }

                @Override
                public void onNetFail(int errCode, String errMsg) {
                    mView.showShortToast(errMsg);
                }
            });
        }

    }

    @Override
    public void newGroup(String result) {
        // Blank names are rejected with a toast before any request is made.
        if (TextUtils.isEmpty(result)){
            mView.showShortToast("请输入分类名称");
        }else {
            mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                    // Fetching the categories again reopens the dialog with the newly created
                    // category, still targeting the remembered item.
                    groupingGoods(goodsPosition);
                    ShopEvent shopEvent=new ShopEvent();
                    BusManager.getBus().post(shopEvent);
                }

                @Override
                public void onFail(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                }

                @Override
                public void onNetFail(int errCode, String errMsg) {
                    mView.showShortToast(errMsg);
                }
            });
        }

    }
}
