/*
 * Drives a screen where the user picks a category on the left, pages through its goods on the
 * right, ticks goods and files them into one of their own categories. onCreat prepares the view
 * and loads the categories. getRightGoods must then set the current category before getGoods runs,
 * since getGoods reads it. Loaded goods are cached per category id with the next page and the page
 * count, so switching back restores them without a request. Ticked goods collect across categories
 * until a successful grouping clears them and reloads the current category.
 */
package com.dalredex.xdchuangke.goods.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.xdchuangke.ck_dianpu.event.ShopEvent;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;
import com.dalredex.xdchuangke.goods.model.BatchesGrundingModelImpl;
import com.dalredex.xdchuangke.goods.view.BatchesGrundingActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class BatchesGrundingPresenterImpl extends BaseActivityPresenter<BatchesGrundingActivity, BatchesGrundingModelImpl> implements IBatchesGrundingPresenter {
    /**
     * Left-hand categories from the last successful load; getRightGoods indexes into it, so it
     * must be loaded first.
     */
    private ArrayList<GoodsTypeData.DataBean.CategoryBean> category;
    /**
     * Category whose goods are shown; getGoods requests its id and compares against it to drop
     * late responses.
     */
    private GoodsTypeData.DataBean.CategoryBean categoryBean;
    /**
     * 缓存右侧的数据并且加载的标志位
     */
    private HashMap<Integer, ArrayList<GoodsData.DataBean.ResultBean>> rights = new HashMap<>();
    /**
     * 缓存的加载标志位
     */
    private HashMap<Integer, Integer> rightPage = new HashMap<>();
    /**
     * 缓存每个分类的总页数
     */
    private HashMap<Integer, Integer> rightPages = new HashMap<>();
    /**
     * Next page to request for the current category; it starts at 1 and is raised after each
     * successful page.
     */
    private int page;
    private int pages;
    /**
     * List handed to the view for the right side; goodCheck positions index into it.
     */
    private ArrayList<GoodsData.DataBean.ResultBean> nowSelectorRight = new ArrayList<>();
    /**
     * User categories from the last getUserCats; group maps a dialog position to an entry here.
     */
    private ArrayList<UserCategoryData.DataBean> dataBeans;
    /**
     * Ticked goods across all categories; goodCheck keeps the same object from being added twice.
     */
    private ArrayList<GoodsData.DataBean.ResultBean> selectGoods = new ArrayList<>();
    private int checkedCount = 0;

    public BatchesGrundingPresenterImpl(Context context) {
        super(context);
        page = 1;
        mModel = new BatchesGrundingModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.initRefresh();
        mView.initRight();
        getLeftType();
    }

    private void getLeftType() {
        mModel.getGoodsType(new HttpCallBack<GoodsTypeData>() {
            @Override
            public void onSuc(GoodsTypeData response) {
                GoodsTypeData.DataBean dataBean = response.getResponse();
                category = dataBean.getCategory();
                mView.initLeft(category);
            }

            @Override
            public void onFail(GoodsTypeData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void grounping() {
        if (selectGoods.size() <= 0) {
            mView.showShortToast("请选择商品");
            return;
        }
        ViseLog.e("selectGoods-----------------" + selectGoods);
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                dataBeans = response.getResponse();
                ArrayList<String> data = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    UserCategoryData.DataBean dataBean = dataBeans.get(i);
                    data.add(dataBean.getCat_name());
                }
                // The extra option comes after all user categories, so its position equals
                // dataBeans.size().
                data.add("新增分类");
                mView.showUserCategoryDailog(data);
            }

            @Override
            public void onFail(UserCategoryData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void group(int position) {
        //cat_id 分类id, goods_ids 以逗号分隔的商品id
        StringBuffer sb = new StringBuffer();

        //防止多个相同的商品加入 过滤
        ArrayList<String> id = new ArrayList<>();
        // Several selected entries can carry the same goods_id; keeping only first occurrences
        // turns A, B, A into A, B.
        for (int i = 0; i < selectGoods.size(); i++) {
            GoodsData.DataBean.ResultBean resultBean = selectGoods.get(i);
            String goods_id = resultBean.getGoods_id();
            if (!id.contains(goods_id))
                id.add(goods_id);
        }

        for (int i = 0; i < id.size(); i++) {
            String goods_id = id.get(i);
            sb.append(goods_id);
            // A comma goes after every id but the last, so [A, B] becomes "A,B".
            if (i != id.size() - 1)
                sb.append(",");
        }
        String finalId = sb.toString();
        UserCategoryData.DataBean dataBean = dataBeans.get(position);
        String cat_id = dataBean.getCat_id();

        ViseLog.e(finalId);
        mModel.groupGoods(cat_id, finalId, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                mView.showShortToast(response.getMsg());
                // After filing, all cached pages are dropped and the current category reloads from
                // page 1. Because rights is now empty, getGoods shows the full loading view. A
                // ShopEvent is then posted on the bus.
                rights.clear();
                rightPage.clear();
                nowSelectorRight.clear();
                page = 1;
                checkedCount = 0;
                mView.setCheckedCount(checkedCount);
                getGoods();
                selectGoods.clear();
                ShopEvent event = new ShopEvent();
                BusManager.getBus().post(event);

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

    @Override
    public void newGroup(String result) {
        if (TextUtils.isEmpty(result)) {
            mView.showShortToast("请输入分类名称");
            return;
        }
        mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                mView.showShortToast(response.getMsg());
                // Reloads the user categories so the dialog shows the new one.
                grounping();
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


    @Override
    public void getRightGoods(int indexOfChild) {
        nowSelectorRight.clear();
        categoryBean = category.get(indexOfChild);
        int id = categoryBean.getCat_id();
        //获取指定cat的右边的数据
        ArrayList<GoodsData.DataBean.ResultBean> oldRight = rights.get(id);
        //获取它的页码
        Integer oldPage = rightPage.get(id);
        // getGoods stores the list and the next page together, so either missing means this
        // category has not been loaded since the last reset.
        if (oldRight == null || oldPage == null) {
            //首次加载
            page = 1;
            getGoods();
        } else {
            //加载缓存的数据
            nowSelectorRight.addAll(oldRight);
            mView.setRightData(nowSelectorRight);
            // Restores paging. A category with 3 pages whose page 3 was loaded has next page 4, so
            // load-more is turned off.
            page = oldPage;
            pages = rightPages.get(id);
            if (page > pages) {
                mView.isNooLoadMore(true);
            } else {
                mView.isNooLoadMore(false);
            }
        }
    }

    @Override
    public void getGoods() {
        int cat_id = categoryBean.getCat_id();
        // rights is empty only before any category has loaded or right after a grouping cleared
        // it. Later first pages use the lighter NetDialog, and later pages show neither.
        if (rights.size() == 0) {//一定是首次加载的情况显示首次加载的弹窗
            mView.showLoading("请稍等");
        } else if (page == 1) {
            NetDialog.show(mContext);
        }
        mModel.getGoodsData(page, cat_id, new HttpCallBack<GoodsData>() {
            @Override
            public void onSuc(GoodsData response) {
                // The user may have switched category while this request was in flight; the
                // response is dropped so it is not appended to another category's list.
                if (categoryBean.getCat_id() != cat_id) {
                    NetDialog.cancle();
                    return;
                }
                GoodsData.DataBean dataBean = response.getResponse();
                ArrayList<GoodsData.DataBean.ResultBean> right = dataBean.getResult();
                pages = dataBean.getPage();

                nowSelectorRight.addAll(right);
                // The cache gets its own copy because nowSelectorRight is cleared when another
                // category is chosen. The goods objects are shared, so their checked flags
                // persist.
                ArrayList<GoodsData.DataBean.ResultBean> list = new ArrayList<>();
                list.addAll(nowSelectorRight);
                rights.put(cat_id, list);

                mView.setRightData(nowSelectorRight);
                NetDialog.cancle();
                // page now names the next page to fetch. With pages 2, loading page 2 leaves page
                // 3, which exceeds pages and disables load-more.
                page++;
                rightPage.put(cat_id, page);
                rightPages.put(cat_id, pages);
                ViseLog.e(page + "----------" + pages);
                if (page <= pages) {
                    mView.isNooLoadMore(false);
                } else {
                    mView.isNooLoadMore(true);


                }

            }

            @Override
            public void onFail(GoodsData response) {
                // Failures leave page and the cache unchanged, so the next attempt requests the
                // same page again.
                mView.showServiceError(response.getMsg());
                NetDialog.cancle();
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showServiceError(errMsg);
                NetDialog.cancle();
            }
        });
    }


    /**
     * 商品条目选择
     */
    @Override
    public void goodCheck(boolean checked, int position) {
        // position indexes the right-hand list currently shown. The checked flag is set on the
        // goods object, which the cache shares, so it survives switching categories.
        GoodsData.DataBean.ResultBean resultBean = nowSelectorRight.get(position);
        resultBean.setChecked(checked);

        if (checked) {
            checkedCount++;
            if (!selectGoods.contains(resultBean)) {
                selectGoods.add(resultBean);
            }

        } else {
            checkedCount--;
            if (selectGoods.contains(resultBean)) {
                selectGoods.remove(resultBean);
            }
        }
        mView.setCheckedCount(checkedCount);
    }


}
