/*
 * Backs the goods details screen. It reads a goods id, a grouping flag and, when grouped, a
 * category id from the launching intent, then loads the goods detail through the model and keeps
 * it in data for sharing. Putting the item into a category, moving it to another one, creating a
 * category and downGoods each go through the model. On success each posts a ShopEvent so the shop
 * home presenter refreshes, and group, moveGoods2 and downGoods also update isGrouping or cat_id
 * and reload the detail. Two category lists are kept, userCazt for the grouping dialog and
 * catsDataBeans for the move dialog, and each must be filled by its own fetch before the matching
 * position callback runs.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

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
import com.dalredex.xdchuangke.ck_dianpu.data.GoodsDetail;
import com.dalredex.xdchuangke.ck_dianpu.event.ShopEvent;
import com.dalredex.xdchuangke.ck_dianpu.model.GoodsDetailsModelImpl;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.ArrayList;

public class GoodsDetailsPresenterImpl extends BaseActivityPresenter<GoodsDetailsActivity, GoodsDetailsModelImpl>
        implements IGoodsDetailsPresenter {

    private Bundle extras;
    private String goods_id;
    /**
     * Last successfully loaded detail. It is null until the first load succeeds, so shareGoods
     * does nothing until then.
     */
    private GoodsDetail.DataBean data;
    /**
     * Categories from the last groupingGoods fetch; group(position) indexes into it.
     */
    private ArrayList<UserCategoryData.DataBean> userCazt;
    /**
     * Category the item currently sits in. It is set from extras only when grouped, then updated
     * by group and moveGoods2.
     */
    private String cat_id;
    /**
     * Whether the item is in a category. It chooses the tab buttons and which dialog newGroup
     * reopens.
     */
    private boolean isGrouping;
    private ArrayList<UserCategoryData.DataBean> catsDataBeans;

    public GoodsDetailsPresenterImpl(Context context) {
        super(context);
        mModel = new GoodsDetailsModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        Intent intent = mView.getIntent();
        extras = intent.getExtras();
        // The assert only checks when assertions are enabled; otherwise missing extras fail with a
        // NullPointerException on the next line.
        assert extras != null;
        // A missing flag defaults to false, so CATID is then not read and cat_id stays null.
        isGrouping = extras.getBoolean(GoodsDetailsActivity.ISGROUPING, false);
        mView.initTabButton(isGrouping);
        goods_id = extras.getString(GoodsDetailsActivity.GOODID);
        if (isGrouping) {
            cat_id = extras.getString(GoodsDetailsActivity.CATID);
        }
        getGoodsInfo(goods_id);
    }

    /**
     * On failure data keeps its previous value, so a later share still uses the last loaded
     * detail.
     */
    private void getGoodsInfo(String goods_id) {
        mModel.getGoodsDetail(goods_id, new HttpCallBack<GoodsDetail>() {
            @Override
            public void onSuc(GoodsDetail response) {
                data = response.getResponse();
                mView.setGoodsInfo(response.getResponse());
            }

            @Override
            public void onFail(GoodsDetail response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });


    }

    @Override
    public void shareGoods() {
        // Without a loaded detail the call does nothing and shows no toast.
        if (data != null) {
            // The thumbnail is turned into a bitmap first, and the share is built inside that
            // callback, reading data as it is at that moment.
            ImageUtils.urlToBitmap(mContext, data.getGoods_thumb(), new ImageUtils.BitmapCall() {
                @Override
                public void urlToBitmap(Bitmap resource) {
                    UMMannage instance = UMMannage.getInstance();
                    ShareData shareData = new ShareData();
                    shareData.setShareType(ShareType.url);
                    ShareData.UrlData urlData = new ShareData.UrlData();
                    urlData.setUrl(data.getShare_url());
                    urlData.setTitle(data.getGoods_name());
                    urlData.setContent("这里有一个好东西");
                    urlData.setShareBitmap(resource);
                    shareData.setUrlData(urlData);
                    instance.setShareData(shareData).setShareListener(new ShareListener() {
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
                    }).share(mContext);
                }
            });
        }
    }

    @Override
    public void downGoods() {
        // On success the flag and tabs are reset to the ungrouped state, the detail is reloaded
        // and the shop home is told to refresh through ShopEvent.
        mModel.downGoods(goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                isGrouping = false;
                mView.initTabButton(isGrouping);
                mView.showShortToast(response.getMsg());
                getGoodsInfo(goods_id);
                ShopEvent shopEvent = new ShopEvent();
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


    @Override
    public void groupingGoods() {
        // As in moveGoods, one fixed label is appended to the fetched names, so dialog positions
        // below userCazt.size() map to categories.
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                userCazt = response.getResponse();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < userCazt.size(); i++) {
                    UserCategoryData.DataBean dataBean = userCazt.get(i);
                    arrayList.add(dataBean.getCat_name());
                }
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
        // position must be below userCazt.size(). The local cat_id shadows the field, which is why
        // the callback assigns the field through the outer this.
        UserCategoryData.DataBean dataBean = userCazt.get(position);
        String cat_id = dataBean.getCat_id();
        mModel.groupGoods(cat_id, goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                isGrouping = true;
                mView.initTabButton(isGrouping);
                mView.showShortToast(response.getMsg());
                getGoodsInfo(goods_id);
                GoodsDetailsPresenterImpl.this.cat_id = cat_id;
                ShopEvent shopEvent = new ShopEvent();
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

    @Override
    public void newGroup(String result) {
        // Empty names are refused locally, and no request is sent.
        if (TextUtils.isEmpty(result)) {
            mView.showShortToast("请输入分类名称");
        } else {
            mModel.newGroup(result, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    // Reopens the dialog it came from so the new category appears in the list.
                    if (isGrouping) moveGoods(); else groupingGoods();
                    // Unlike group and moveGoods2, this success path does not reload the detail;
                    // the ShopEvent lets the home screen pick up the new category.
                    mView.showShortToast(response.getMsg());
                    ShopEvent shopEvent = new ShopEvent();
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

    @Override
    public void moveGoods() {
        // Fills catsDataBeans, which moveGoods2 reads by position.
        mModel.getUserCats(new HttpCallBack<UserCategoryData>() {
            @Override
            public void onSuc(UserCategoryData response) {
                catsDataBeans = response.getResponse();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < catsDataBeans.size(); i++) {
                    UserCategoryData.DataBean dataBean = catsDataBeans.get(i);
                    arrayList.add(dataBean.getCat_name());
                }
                arrayList.add("新增分类");
                mView.showUserCategoryDailog2(arrayList);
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
    public void moveGoods2(int position) {
        // The target id is read before the guards, so catsDataBeans must already be filled and
        // position must be in range even when the call then returns early.
        String new_cat_id = catsDataBeans.get(position).getCat_id();
        // Returns without a toast when no current category is known, meaning cat_id is null, empty
        // or the literal "0".
        if (TextUtils.isEmpty(cat_id) || cat_id.equals("0")) {
            return;
        }
        // Choosing the current category only shows a toast, and no request is sent.
        if (cat_id.equals(new_cat_id)) {
            mView.showShortToast("已经在该分类下");
            return;
        }
        mModel.moveGoods(new_cat_id, cat_id, goods_id, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                getGoodsInfo(goods_id);
                mView.showShortToast(response.getMsg());
                // cat_id advances only after the server accepts the move, so a failed move keeps
                // the old category for the next try.
                cat_id = new_cat_id;
                ShopEvent shopEvent = new ShopEvent();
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
