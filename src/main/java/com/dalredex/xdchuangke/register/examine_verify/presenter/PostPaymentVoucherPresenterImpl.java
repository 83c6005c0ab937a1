/*
 * Drives the payment-voucher upload screen in one of two modes chosen by the FROM extra. In FIRST
 * mode it fills three image slots in postPayment and submits them with firstPost; in the other
 * mode it fills postBjPayment up to a count set by the overpay amount and submits it together with
 * that amount. Each picked picture flows from the Matisse picker through onActivityResult, Luban
 * compression and an upload, and the returned URL is stored in the first empty slot in the order
 * ck, dianzi, keji. After each successful upload or delete, list is rebuilt or trimmed and pushed
 * to the view, and the button rule reads list or the slots to decide whether submit is enabled.
 * onCreat must run before the button or uploads are used, since it sets from, money and maxPic.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.LubanMannager;
import com.galvivia.common.utils.MatisseMannage;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.examine_verify.data.PostBjPayment;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPayment;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPaymentVoucherData;
import com.dalredex.xdchuangke.register.examine_verify.model.PostPaymentVoucherModelImpl;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PostPaymentVoucherActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostPaymentVoucherPresenterImpl extends BaseActivityPresenter<PostPaymentVoucherActivity,PostPaymentVoucherModelImpl>
implements IPostPaymentVoucherPresenter {

    /**
     * Upload type keys passed to postPic; getType and getBjType pick one, and the upload callbacks
     * compare against them to choose which slot receives the returned URL.
     */
    private String kjgs = "keji_img";
    private String ckgs = "ck_img";
    private String dzgs = "dianzi_img";
    private String bj_kjgs = "bj_keji_img";
    private String bj_ckgs = "bj_ck_img";
    private String bj_dzgs = "bj_dianzi_img";

    /**
     * Request code for the picker; onActivityResult only handles results carrying this code.
     */
    private int CHOOSEPIC = 100;

    /**
     * Image entries followed by one trailing empty entry; checkTwo counts images as size minus one
     * because of that entry.
     */
    private ArrayList<PostPaymentVoucherData> list = new ArrayList<>();

    /**
     * Hold the uploaded image URLs per slot; postPayment is used in FIRST mode and postBjPayment
     * otherwise, selected everywhere by from.
     */
    private final PostPayment postPayment;
    private final PostBjPayment postBjPayment;
    /**
     * Only checkTwo reads this; in FIRST mode it is set to 3 just for the view, since checkFirst
     * checks the slots instead.
     */
    private int maxPic;
    private String money;
    private int from;


    public PostPaymentVoucherPresenterImpl(Context context) {
        super(context);
        // Builds the model and both empty holders; only one holder is used, depending on the mode
        // read later in onCreat.
        mModel = new PostPaymentVoucherModelImpl(mContext);
        postPayment = new PostPayment();
        postBjPayment = new PostBjPayment();
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The list starts with just the trailing empty entry, so the view shows no images yet.
        list.add(new PostPaymentVoucherData());
        mView.initList(list);
        Bundle extras = mView.getIntent().getExtras();
        // getInt yields 0 when FROM is absent; a value of -1 only triggers a toast, and setup
        // still continues.
        from = extras.getInt(PaymentProcessActivity.FROM);
        money = extras.getString(PaymentProcessActivity.OVERPAYMONEY);
        if (from  == -1){
            mView.showShortToast("参数不正确");
        }
        if (from == PostPaymentVoucherActivity.FIRST){
            maxPic = 3;
            mView.setMaxPic(maxPic);
            mView.setMoneyGone();
        }else {
            mView.setMoneyVisable(money);
            // parseDouble throws if money is null or not numeric. Example: 25000 falls in the
            // second range, so maxPic is 2; amounts at or below 0 or above 60000 match no range,
            // leaving maxPic at 0 and setMaxPic uncalled.
            double aDouble = Double.parseDouble(money);
            if (0<aDouble && aDouble<=20000){
                maxPic = 1;
                mView.setMaxPic(maxPic);
            }else if (20000<aDouble && aDouble<=40000){
                maxPic = 2;
                mView.setMaxPic(maxPic);
            }else if (40000<aDouble && aDouble<=60000){
                maxPic = 3;
                mView.setMaxPic(maxPic);
            }
        }
        // The button rule is installed last, after from and maxPic are set, because both callbacks
        // branch on them.
        initButton();
    }

    private void initButton() {
        // isDiscoloration returns the hint and enabled flag for the submit button; click sends the
        // matching submission for the current mode.
        mView.getbutton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                if (from == PostPaymentVoucherActivity.FIRST){
                   return checkFirst();
                }else {
                    return checkTwo();
                }
            }

            @Override
            public void click() {
                if (from == PostPaymentVoucherActivity.FIRST){
                    firstPost();
                }else {
                    overpayPost();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The button is released here, after the base presenter's own teardown.
        mView.getbutton().destroy();
    }

    @Override
    public void choosePic() {
        // Opens the image picker; its result comes back through onActivityResult with CHOOSEPIC.
        MatisseMannage.getInstance().get(mView,CHOOSEPIC);
    }

    /**
     * 点击删除图片
     */
    @Override
    public void deltePic(int position) {
        // The picture removed is found by its path: after an earlier delete the positions no
        // longer follow the rebuild order ck, dianzi, keji.
        String path = list.remove(position).getPath();
        mView.refresh(list);
        // The ternary picks which mode's holder to compare against, and a path matching neither ck
        // nor dianzi clears keji. Example: with ck, dianzi and keji shown and dianzi deleted, the
        // list becomes ck, keji, empty entry; the next upload fills dianzi again, and the rebuild
        // restores the order ck, dianzi, keji.
        if (path.equals(from == PostPaymentVoucherActivity.FIRST ? postPayment.getCk() : postBjPayment.getCk())){
            if (from == PostPaymentVoucherActivity.FIRST){
                postPayment.setCk(null);
            }else {
                postBjPayment.setCk(null);
            }
        }else if (path.equals(from == PostPaymentVoucherActivity.FIRST ? postPayment.getDianzi() : postBjPayment.getDianzi())){
            if (from == PostPaymentVoucherActivity.FIRST){
                postPayment.setDianzi(null);
            }else {
                postBjPayment.setDianzi(null);
            }
        }else {
            if (from == PostPaymentVoucherActivity.FIRST){
                postPayment.setKeji(null);
            }else {
                postBjPayment.setKeji(null);
            }
        }

    }

    /**
     * 提交数据到超标程序
     */
    private void overpayPost() {
        // Sends the overpay holder together with the amount read in onCreat.
        mModel.overpayPost(postBjPayment, money, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                Bundle bundle = new Bundle();
                // Status 5 and the server message are handed to the status screen. That screen is
                // opened first, then AppManager finishes the other activities, and this one
                // finishes itself.
                bundle.putInt(ExamineVerifyStatusActivity.STATUS,5);
                bundle.putString(ExamineVerifyStatusActivity.INFO,response.getMsg());
                mView.toActivity(ExamineVerifyStatusActivity.class,bundle);
                AppManager.getInstance().finishOthersActivity(ExamineVerifyStatusActivity.class);
                mView.finsActivity();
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

    /**
     * 提交数据到首次审核
     */
    private void firstPost() {
        // Submits the three FIRST-mode URLs; success follows the same status-screen hand-off as
        // overpayPost, while failures only show a toast.
        mModel.firstPost(postPayment, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                Bundle bundle = new Bundle();
                bundle.putInt(ExamineVerifyStatusActivity.STATUS,5);
                bundle.putString(ExamineVerifyStatusActivity.INFO,response.getMsg());
                mView.toActivity(ExamineVerifyStatusActivity.class,bundle);
                AppManager.getInstance().finishOthersActivity(ExamineVerifyStatusActivity.class);
                mView.finsActivity();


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

    /**
     * 检查数据是否可以提交 复审
     */
    private DiscolorationBotton.DiscolorationData checkTwo() {
        // Example: with maxPic 2 and list holding one image plus the trailing entry, size is 2 and
        // 2-1 < 2, so the button stays disabled with the hint asking for 2 pictures; a second
        // image enables it.
        int size = list.size();
        if (size-1<maxPic){
            return new DiscolorationBotton.DiscolorationData("请上传"+maxPic+"张图片",false);
        }else {
            return new DiscolorationBotton.DiscolorationData("",true);
        }

    }


    /**
     * 检查数据是否可以提交 初审
     */
    private DiscolorationBotton.DiscolorationData checkFirst() {
        String ck = postPayment.getCk();
        String dianzi = postPayment.getDianzi();
        String keji = postPayment.getKeji();
        // All three slots must hold URLs. This reads the holder rather than list, so a failed
        // upload leaves its slot empty and the button disabled.
        if (TextUtils.isEmpty(ck) || TextUtils.isEmpty(dianzi) || TextUtils.isEmpty(keji)){
            return new DiscolorationBotton.DiscolorationData("请上传三张图片",false);
        }else {
            return new DiscolorationBotton.DiscolorationData("",true);
        }

    }


    /**处理图库选择结果，压缩选中的第一张图片*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so canceled picks are ignored; only the first chosen path is
        // compressed and uploaded.
        if (requestCode == CHOOSEPIC && resultCode == -1) {
            List<String> strings = Matisse.obtainPathResult(data);
            ViseLog.e("Matisse-----------------filePathByUri: " + strings);
            String path = strings.get(0);
            compress(path);
        }
    }

    /**压缩图片*/
    private void compress(String path) {
        LubanMannager.getInstance().compress(mContext, path, new LubanMannager.CompressListener() {
            @Override
            public void onStart() {
                // The progress dialog covers compression only and is cancelled in both outcomes
                // before the upload starts.
                NetDialog.show(mContext);
            }

            @Override
            public void onSuccess(File file) {
                NetDialog.cancle();
                // The compressed file goes to the upload for the current mode.
                if (from == PostPaymentVoucherActivity.FIRST){
                    postImage(file);
                }else {
                    postBjImage(file);
                }

            }

            @Override
            public void onError(String mag) {
                NetDialog.cancle();
                mView.showShortToast(mag);
            }
        });
    }

    /**上传首次审核图片*/
    private void postImage(File file) {
        // The slot is chosen before the request, as the first empty one in the order ck, dianzi,
        // keji; the callback reuses this type to store the URL.
        String type= getType();
        mModel.postPic(type,file,new HttpCallBack<PostResult>() {
            @Override
            public void onSuc(PostResult response) {
                String imaUrl = response.getResponse().getImaUrl();
                if (type.equals(ckgs)){
                    postPayment.setCk(imaUrl);
                }else if (type.equals(dzgs)){
                    postPayment.setDianzi(imaUrl);
                }else {
                    postPayment.setKeji(imaUrl);
                }
                // list is rebuilt from the holder instead of appended to, so it mirrors the filled
                // slots. Each URL is inserted at size-1, just before the trailing entry: with ck
                // and keji set, the list goes from [empty] to [ck, empty] to [ck, keji, empty].
                list.clear();
                list.add(new PostPaymentVoucherData());
                String ck = postPayment.getCk();
                String dianzi = postPayment.getDianzi();
                String keji = postPayment.getKeji();
                if (!TextUtils.isEmpty(ck)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(ck);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                if (!TextUtils.isEmpty(dianzi)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(dianzi);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                if (!TextUtils.isEmpty(keji)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(keji);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                mView.refresh(list);
                ViseLog.e(type);
            }

            @Override
            public void onFail(PostResult response) {
                // On failure the slot stays empty and list is left as it was.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    /**上传图片到超标*/
    private void postBjImage(File file) {
        // Same flow as postImage, but with the overpay keys and postBjPayment; only three slots
        // exist here, matching the highest maxPic of 3.
        String type= getBjType();
        mModel.postPic(type,file,new HttpCallBack<PostResult>() {
            @Override
            public void onSuc(PostResult response) {
                String imaUrl = response.getResponse().getImaUrl();
                if (type.equals(bj_ckgs)){
                    postBjPayment.setCk(imaUrl);
                }else if (type.equals(bj_dzgs)){
                    postBjPayment.setDianzi(imaUrl);
                }else {
                    postBjPayment.setKeji(imaUrl);
                }
                // Rebuilt the same way as in postImage, so images stay in slot order before the
                // trailing entry.
                list.clear();
                list.add(new PostPaymentVoucherData());
                String ck = postBjPayment.getCk();
                String dianzi = postBjPayment.getDianzi();
                String keji = postBjPayment.getKeji();
                if (!TextUtils.isEmpty(ck)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(ck);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                if (!TextUtils.isEmpty(dianzi)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(dianzi);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                if (!TextUtils.isEmpty(keji)){
                    PostPaymentVoucherData postPaymentVoucherData = new PostPaymentVoucherData();
                    postPaymentVoucherData.setPath(keji);
                    list.add(list.size()-1,postPaymentVoucherData);
                }
                mView.refresh(list);
                ViseLog.e(type);
            }

            @Override
            public void onFail(PostResult response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    /**
     * 获取图片类型
     */
    private String getType() {
        // Returns the key of the first empty slot, or null once all three slots are filled.
        if (TextUtils.isEmpty(postPayment.getCk())){
            return ckgs;
        }else if (TextUtils.isEmpty(postPayment.getDianzi())){
            return dzgs;

        }else if (TextUtils.isEmpty(postPayment.getKeji())){
            return kjgs;
        }

        return null;
    }

    /**
     * Overpay counterpart of getType, checking postBjPayment with the bj_ keys in the same order.
     */
    private String getBjType() {
        if (TextUtils.isEmpty(postBjPayment.getCk())){
            return bj_ckgs;
        }else if (TextUtils.isEmpty(postBjPayment.getDianzi())){
            return bj_dzgs;

        }else if (TextUtils.isEmpty(postBjPayment.getKeji())){
            return bj_kjgs;
        }

        return null;
    }
}
