/*
 * Drives a paged goods list for one category inside a fragment, and lets the user share a listed
 * item or move it into one of their own categories. onCreateView reads the category and loads page
 * one. loadMore and refresh both reuse getGoodsData, which appends each page to the shared list
 * and re-renders it. Grouping takes two steps: groupingGoods remembers the item position and
 * fetches the user's categories for a dialog, then group or newGroup act on that saved position
 * and those fetched categories.
 */
package com.dalredex.xdchuangke.goods.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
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
import com.dalredex.xdchuangke.goods.model.GoodsModelImpl;
import com.dalredex.xdchuangke.goods.view.GoodsFragment;

import java.util.ArrayList;

public class GoodsPresenterImpl extends BaseFragmentPresenter<GoodsFragment,GoodsModelImpl> implements IGoodsPresenter{
    private int categoryId;
    /**
     * Next page to request. It starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    /**
     * Total page count reported by the last response, compared against page to decide when
     * load-more stops.
     */
    private int pages;
    /**
     * Incremented by refresh so that callbacks from requests issued before it can recognise
     * themselves as stale.
     */
    private int generation;
    /**
     * Null until the first load, and getGoodsData uses that null to decide whether to show the
     * loading indicator.
     */
    private ArrayList<GoodsData.DataBean.ResultBean> list = null;
    /**
     * Categories from the last successful getUserCats; dialog indexes passed to group refer to
     * positions in this list.
     */
    private ArrayList<UserCategoryData.DataBean> dataBeans;
    /**
     * Item index chosen in groupingGoods and read later by group and newGroup, so those calls must
     * come after it.
     */
    private int goodsPosition;

    public GoodsPresenterImpl(Fragment context) {
        super(context);
         mModel = new GoodsModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView.setViewStubIcon(R.mipmap.nomore,R.mipmap.nowifi,R.mipmap.nowifi);
        Bundle arguments = mView.getArguments();
        // The key must match what the fragment's creator put in its Bundle; Bundle.getInt yields 0
        // when the key is absent.
        categoryId = arguments.getInt("categoryId");
        getGoodsData();
    }
    private void getGoodsData(){
        // Only the first call creates the list and shows the loading indicator; load-more and
        // refresh find it non-null and skip the overlay.
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // Captured per request. For example, a page 3 request started at generation 0 whose reply
        // arrives after refresh set generation to 1 is ignored, so its old items are not appended
        // to the fresh list.
        final int requestGeneration = generation;
        mModel.getGoodsData(page, categoryId, new HttpCallBack<GoodsData>() {
            @Override
            public void onSuc(GoodsData response) {
                if (requestGeneration != generation) return;
                GoodsData.DataBean bean = response.getResponse();
                // The response's page value is treated as the total number of pages.
                pages = bean.getPage();
                ArrayList<GoodsData.DataBean.ResultBean> result = bean.getResult();
                list.addAll(result);
                mView.setData(list);
                // After a success, page points at the next page. With pages = 3, the third success
                // makes page 4, which exceeds 3 and turns load-more off.
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(GoodsData message) {
                if (requestGeneration != generation) return;
                // With nothing loaded, the full error view replaces the list; otherwise a toast is
                // shown and the items already loaded stay visible.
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
        // Clearing rather than nulling the list keeps the loading overlay from reappearing, and
        // bumping generation before reloading drops replies from the old sequence.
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
            // The thumbnail is fetched first because the share payload carries it as a bitmap, so
            // sharing only starts inside this callback.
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
                    // Share data and listener are set on the shared UMMannage instance before
                    // share is called, so its outcome comes back here as toasts.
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
       // Saved before the asynchronous fetch so that the later dialog choice can still find the
       // item.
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
                // A fixed extra entry is appended last, so dialog index i maps to dataBeans[i]
                // only for i below dataBeans.size().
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
        // Does nothing until groupingGoods has succeeded at least once.
        if (dataBeans!=null){
            UserCategoryData.DataBean dataBean = dataBeans.get(position);
            String cat_id = dataBean.getCat_id();
            GoodsData.DataBean.ResultBean resultBean = list.get(goodsPosition);
            String goods_id = resultBean.getGoods_id();
            mModel.groupGoods(cat_id, goods_id, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                    // On success the item is removed from this list locally instead of reloading
                    // the page, and a ShopEvent posted on the bus lets other subscribers refresh.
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
        // An empty name only shows a toast and sends no request.
        if (TextUtils.isEmpty(result)){
            mView.showShortToast("请输入分类名称");
        }else {
            mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                    // Re-running groupingGoods reopens the category dialog with the new category
                    // included, for the same remembered item.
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
