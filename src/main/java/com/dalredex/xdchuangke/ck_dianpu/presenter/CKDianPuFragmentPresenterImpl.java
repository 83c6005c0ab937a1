/*
 * Drives the shop home screen. It fetches the shop's category groups from the model into
 * dataBeans, hands that list to the fragment view, and turns taps given as group and goods indexes
 * into model requests: create, rename or delete a category, move goods, or call downGoods. Each
 * successful change ends by calling getShopHome again, so dataBeans is the one list that every
 * index argument is read against. A ShopEvent on the bus also triggers a refresh, such as the one
 * the goods details presenter posts after a change. Category choices for moving goods come from a
 * separate fetch kept in catsDataBeans.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.galvivia.common.event.Subscribe;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;
import com.dalredex.xdchuangke.ck_dianpu.event.ShopEvent;
import com.dalredex.xdchuangke.ck_dianpu.model.CKDianPuFragmentModelImpl;
import com.dalredex.xdchuangke.ck_dianpu.view.AllGoodsActivity;
import com.dalredex.xdchuangke.ck_dianpu.view.CKDianPuFragment;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.ArrayList;

public class CKDianPuFragmentPresenterImpl extends BaseFragmentPresenter<CKDianPuFragment, CKDianPuFragmentModelImpl> implements ICKDianPuFragmentPresenter {
    /**
     * Groups shown on the home screen, with one empty DataBean appended at the end on every
     * success. It stays null until the first getShopHome call, and that null is what marks the
     * first load.
     */
    private ArrayList<DianPuHomeData.DataBean> dataBeans;
    /**
     * Categories from the last successful getUserCats call in moveGoods. moveGoods2 indexes into
     * it by dialog position, so it must be filled before moveGoods2 runs.
     */
    private ArrayList<UserCategoryData.DataBean> catsDataBeans;


    public CKDianPuFragmentPresenterImpl(Fragment context) {
        super(context);
        mModel = new CKDianPuFragmentModelImpl(mContext);
    }

    /**
     * Sets up the list and click handlers, then starts the first load, which also shows the
     * loading indicator because dataBeans is still null.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView.initList();
        mView.initOnClick();
        getShopHome();
    }

    /**
     * Any ShopEvent posted to the bus reloads the home data, keeping this screen in step with
     * changes made on other screens such as goods details.
     */
    @Subscribe
    public void change(ShopEvent shopEvent) {
        getShopHome();
    }

    @Override
    public void getShopHome() {
        // Only the first call creates the list and shows the loading indicator; later refreshes
        // reuse the list without it.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        mModel.getShopHome(new HttpCallBack<DianPuHomeData>() {
            @Override
            public void onSuc(DianPuHomeData response) {
                // The list is cleared and refilled in place, so the field keeps the same instance
                // across refreshes.
                dataBeans.clear();
                dataBeans.addAll(response.getResponse());
                // An empty DataBean is always appended after the server groups; three groups from
                // the server give dataBeans a size of four.
                DianPuHomeData.DataBean dataBean = new DianPuHomeData.DataBean();
                dataBeans.add(dataBean);
                mView.refreshData(dataBeans);
            }

            @Override
            public void onFail(DianPuHomeData response) {
                // Size zero means no load has succeeded yet, since each success leaves at least
                // the appended empty bean. In that case the whole screen shows the error;
                // otherwise the old data stays, the refresh indicator is stopped and only a toast
                // appears.
                if (dataBeans.size() == 0) {
                    mView.showServiceError(response.getMsg());
                } else {
                    mView.finshResh();
                    mView.showShortToast(response.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // Same split as onFail: an error screen before the first success, and a toast with
                // a stopped refresh after it.
                if (dataBeans.size() == 0) {
                    mView.showServiceError(errMsg);
                } else {
                    mView.finshResh();
                    mView.showShortToast(errMsg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Head and name are read from the model on every resume, so values changed while another
        // screen was on top appear on return.
        String head = mModel.getHead();
        String name = mModel.getName();
        mView.setHead(head);
        mView.setName(name);
    }

    @Override
    public void newGroup(String result) {
        // An empty or null name is rejected locally with a toast, and no request is sent.
        if (TextUtils.isEmpty(result)) {
            mView.showShortToast("请输入分类名称");
        } else {
            mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    getShopHome();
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

    /**
     * Like newGroup, but once the category is created it reopens the move dialog for the goods
     * item stored by the last moveGoods call. It uses the groupPostion and goodsPostion fields
     * rather than any argument.
     */
    @Override
    public void newGroup2(String result) {
        if (TextUtils.isEmpty(result)) {
            mView.showShortToast("请输入分类名称");
        } else {
            mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    getShopHome();
                    moveGoods(groupPostion, goodsPostion);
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

    @Override
    public void deletGroup(int groupPostion) {
        // groupPostion indexes dataBeans as it is now. Its last entry is the appended empty bean,
        // whose cat_id is whatever a default-constructed DataBean holds.
        DianPuHomeData.DataBean dataBean = dataBeans.get(groupPostion);
        String cat_id = dataBean.getCat_id();
        mModel.deletGroup(cat_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                getShopHome();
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
    public void editGroup(String result, int groupPostion) {
        if (TextUtils.isEmpty(result)) {
            mView.showShortToast("请输入分类名称");
        } else {
            // The category id comes from dataBeans at this index; the new name is sent with it,
            // and the list is reloaded on success.
            DianPuHomeData.DataBean dataBean = dataBeans.get(groupPostion);
            String cat_id = dataBean.getCat_id();
            mModel.editGroup(cat_id, result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    getShopHome();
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

    /**
     * Remembered from the last moveGoods call so that newGroup2 can reopen the same dialog after a
     * category is created.
     */
    private int groupPostion;
    private int goodsPostion;

    @Override
    public void moveGoods(int groupPostion, int goodsPostion) {
        this.groupPostion = groupPostion;
        this.goodsPostion = goodsPostion;

        // Category names are fetched fresh each time this dialog opens, instead of being taken
        // from dataBeans.
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                catsDataBeans = response.getResponse();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < catsDataBeans.size(); i++) {
                    UserCategoryData.DataBean dataBean = catsDataBeans.get(i);
                    arrayList.add(dataBean.getCat_name());
                }
                // One fixed label is appended after the category names, so the dialog list is one
                // longer than catsDataBeans. With two categories, positions 0 and 1 map to
                // categories and position 2 is the label.
                arrayList.add("新增分类");
                mView.showUserCategoryDailog(arrayList, groupPostion, goodsPostion);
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
    public void moveGoods2(int position, int groupPostion, int goodsPostion) {
        // position indexes catsDataBeans from the last moveGoods fetch, while groupPostion and
        // goodsPostion index dataBeans and its goods list. The request carries the target
        // category, the current category and the goods id.
        String cat_id = catsDataBeans.get(position).getCat_id();
        String old_cat_id = dataBeans.get(groupPostion).getCat_id();
        String goods_id = dataBeans.get(groupPostion).getGoods().get(goodsPostion).getGoods_id();

        mModel.moveGoods(cat_id, old_cat_id, goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                getShopHome();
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
    public void downGoods(int groupPostion, int goodsPostion) {
        // The goods id is looked up by group index, then goods index; on success the home list is
        // reloaded.
        String goods_id = dataBeans.get(groupPostion).getGoods().get(goodsPostion).getGoods_id();
        mModel.downGoods(goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                getShopHome();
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

    /**
     * Opens the all-goods screen for the tapped group, passing only its cat_id.
     */
    @Override
    public void toAllGoods(int groupPostion) {
        Bundle bundle = new Bundle();
        DianPuHomeData.DataBean dataBean = dataBeans.get(groupPostion);
        bundle.putString(AllGoodsActivity.CATID, dataBean.getCat_id());
        mView.toActivity(AllGoodsActivity.class, bundle);
    }

    @Override
    public void toGoodsDetail(int groupPostion, int goodsPostion) {
        // ISGROUPING is passed as true, which makes the details presenter read CATID into its
        // cat_id and set up its tab buttons for the grouped case.
        String goods_id = dataBeans.get(groupPostion).getGoods().get(goodsPostion).getGoods_id();
        String catId = dataBeans.get(groupPostion).getCat_id();
        Bundle bundle = new Bundle();
        bundle.putString(GoodsDetailsActivity.GOODID, goods_id);
        bundle.putString(GoodsDetailsActivity.CATID, catId);
        bundle.putBoolean(GoodsDetailsActivity.ISGROUPING, true);
        mView.toActivity(GoodsDetailsActivity.class, bundle);
    }
}
