/*
 * Drives the all-goods list screen for one category. It reads the category id from the launching
 * intent, loads pages of goods into a shared list, and lets the view take goods down, move them to
 * another user category or open their details. The paging fields and the generation counter decide
 * which responses still apply, so refresh can restart from page one while older requests are in
 * flight. Moving takes two calls: moveGoods fetches and caches the categories for a picker dialog,
 * and moveGoods2 later looks up the chosen index in that cache.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.data.AllGoodsData;
import com.dalredex.xdchuangke.ck_dianpu.model.AllGoodsModelImpl;
import com.dalredex.xdchuangke.ck_dianpu.view.AllGoodsActivity;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.ArrayList;

public class AllGoodsPresenterImpl extends BaseActivityPresenter<AllGoodsActivity,
        AllGoodsModelImpl> implements IAllGoodsPresenter {

    /**
     * Next page to request, counted from 1; it advances only after a page loads successfully.
     */
    private int page = 1;
    /**
     * Total page count as last reported in a successful response.
     */
    private int pages;
    /**
     * Incremented by refresh. Each request remembers the value it started with and ignores its
     * callbacks if the value has changed since.
     */
    private int generation;
    /**
     * Null until the first getData call, which creates it and shows the loading indicator that one
     * time only.
     */
    private ArrayList<AllGoodsData.DataBean.ResultBean> list = null;
    private String cat_id;
    /**
     * Categories from the latest moveGoods response, in the same order as the names shown in the
     * picker dialog.
     */
    private ArrayList<UserCategoryData.DataBean> catsDataBeans;

    public AllGoodsPresenterImpl(Context mContext) {
        super(mContext);
        mModel = new AllGoodsModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The activity must be started with extras that hold the category id under
        // AllGoodsActivity.CATID.
        Bundle extras = mView.getIntent().getExtras();
        cat_id = extras.getString(AllGoodsActivity.CATID);
        getData();
    }

    private void getData() {
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // Captured so the callbacks below can tell whether a refresh happened while this request
        // was pending.
        final int requestGeneration = generation;
        mModel.getAllGoods(page, cat_id, new HttpCallBack<AllGoodsData>() {
            @Override
            public void onSuc(AllGoodsData response) {
                if (requestGeneration != generation) return;
                AllGoodsData.DataBean dataBean = response.getResponse();
                pages = dataBean.getPage();
                ArrayList<AllGoodsData.DataBean.ResultBean> data = dataBean.getResult();
                list.addAll(data);
                mView.setData(list);
                // Example: with pages = 3, the third successful load moves page from 3 to 4, which
                // exceeds pages and turns load-more off.
                page++;
                if (page > pages) mView.isNooLoadMore(true);
            }

            @Override
            public void onFail(AllGoodsData message) {
                if (requestGeneration != generation) return;
                // With nothing loaded yet, the whole screen shows the error; otherwise a toast
                // keeps the loaded items visible.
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
                    mView.showServiceError(mContext.getString(R.string.net_error));
                } else {
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public void loadMore() {
        getData();
    }

    @Override
    public void refresh() {
        // Clears the list and bumps generation before the new request, so a page still in flight
        // from the old sequence is dropped rather than appended.
        list.clear();
        generation++;
        page = 1;
        // Re-enables load-more in case the previous sequence reached the last page.
        mView.isNooLoadMore(false);
        getData();
    }

    @Override
    public void downGoods(int goodsPostion) {
        String goods_id = list.get(goodsPostion).getGoods_id();
        mModel.downGoods(goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                // Removes the item at the position captured when the request started, then redraws
                // the list.
                list.remove(goodsPostion);
                mView.setData(list);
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

    @Override
    public void moveGoods(int goodsPostion) {
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                // Kept for moveGoods2, which maps the dialog choice back to a category id by
                // index.
                catsDataBeans = (ArrayList<UserCategoryData.DataBean>) response.getResponse();
                final ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < catsDataBeans.size(); i++) {
                    UserCategoryData.DataBean dataBean = catsDataBeans.get(i);
                    arrayList.add(dataBean.getCat_name());
                }
                mView.showUserCategoryDailog(arrayList, goodsPostion);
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
    public void moveGoods2(int position, int goodsPostion) {
        String old_cat_id = cat_id;
        // Requires an earlier successful moveGoods so catsDataBeans is set; position is the index
        // picked in the dialog.
        String newCat_id = catsDataBeans.get(position).getCat_id();
        String goods_id = list.get(goodsPostion).getGoods_id();
        // Picking the category the list is already showing only shows a toast, and no request is
        // sent.
        if (old_cat_id.equals(newCat_id)) {
            mView.showShortToast("已经在该分类中了");
        } else {
            mModel.moveGoods(newCat_id, old_cat_id, goods_id, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    list.remove(goodsPostion);
                    mView.setData(list);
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
    public void toGoodsDetail(int position) {
        // Does nothing while the list has not been created yet.
        if (list != null) {
            AllGoodsData.DataBean.ResultBean preReleaseGoodsData = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putString(GoodsDetailsActivity.GOODID, preReleaseGoodsData.getGoods_id());
            bundle.putString(GoodsDetailsActivity.CATID, cat_id);
            // Flags the detail screen with ISGROUPING set to true and passes the current category
            // id along with the goods id.
            bundle.putBoolean(GoodsDetailsActivity.ISGROUPING, true);
            mView.toActivity(GoodsDetailsActivity.class, bundle);
        }
    }
}
