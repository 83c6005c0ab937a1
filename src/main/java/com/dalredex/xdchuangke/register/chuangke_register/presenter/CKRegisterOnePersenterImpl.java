/*
 * Drives the first step of a registration form in two modes, person (type 1) or business (type 2).
 * On creation it either starts a blank form or loads the account's existing details from the
 * server into the view and into the held RegistPerson and RegistBusinies objects. The submit
 * button's enabled state comes from checkPerson or checkBusines, which copy the view's text into
 * those objects before validating them; a click posts the invitation code and, on success, opens
 * step two with the filled object and any loaded old data. A picture goes from the picker to
 * onActivityResult, then Luban compression, then upload, and the request code (200–205) travels
 * the whole way to choose both the upload field name and the setter that stores the returned URL.
 * The type field is shared state: chooseType and setOldData change it, and the button callbacks
 * read it on every call.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.FormatUtil;
import com.galvivia.common.utils.LubanMannager;
import com.galvivia.common.utils.MatisseMannage;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.weidgt.PostPicView;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistBusinies;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistPerson;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;
import com.dalredex.xdchuangke.register.chuangke_register.model.CKRegisterOneModellmpl;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterTwoActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class CKRegisterOnePersenterImpl extends BaseActivityPresenter<CKRegisterOneActivity, CKRegisterOneModellmpl> implements ICKRegisterOnePersenter {

    private RegistPerson registPerson;
    private RegistBusinies registBusinies;
    /**
     * Current form mode, 1 for person and 2 for business; it starts at 2, so a new registration
     * opens on the business form.
     */
    private int type = 2;
    /**
     * Details fetched in update mode; in add mode it stays null and is passed on as null to step
     * two.
     */
    private UserDetailData.DataBean oldData;
    /**
     * Value of the "type" intent extra: 1 starts a new registration, and any other value edits
     * existing data.
     */
    private int addorupdata;

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // getExtras() must be non-null, so the activity needs a bundle; a missing "type" key reads
        // as 0 and takes the update path.
        addorupdata = mView.getIntent().getExtras().getInt("type");
        if (addorupdata == 1) {
            mView.addShow();
            // Applies the initial business mode and preselects 男, so checkPerson's sex check
            // passes until the user picks otherwise.
            chooseType(type);
            chooseSex("男");
        }else {//更新资料
            mView.updataShow();
            // Asynchronous: until the response arrives, the update layout shows empty fields and
            // type is still 2.
            getOldData();
        }

        // Installed in both branches; in update mode the rule can run before getOldData has set
        // type from the server.
        initButton();
    }

    private void initButton() {
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {

            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                // Stays null when type is neither 1 nor 2; how the button treats null is up to
                // DiscolorationBotton.
                DiscolorationBotton.DiscolorationData data = null;
                switch (type) {
                    //个人注册
                    case 1:
                        data = checkPerson();
                        break;

                    //商户注册
                    case 2:
                        data = checkBusines();
                        break;
                }
                return data;
            }

            @Override
            public void click() {
                // Reads the field type at click time, so a mode switched after creation is
                // honoured; any other value does nothing.
                switch (type){
                    case 1:
                        postInfo(1);
                        break;

                    case 2:
                        postInfo(2);
                        break;
                }
            }
        });
    }

    /**
     * The parameter hides the field type; it picks which object's invitation code is sent and
     * which step-two launch runs on success. The code sent is the one the last checkPerson or
     * checkBusines call copied from the view.
     */
    private void postInfo(final int type) {
        mModel.postInfo(type, type == 1 ? registPerson.getInvitationCode() : registBusinies.getInvitationCode(), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                if (type == 1 ) {
                    personalTo();
                }else {
                    businesTo();
                }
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
    public void onDestroy() {
        super.onDestroy();
        // Releases the button's own resources after the base cleanup has run.
        mView.getButton().destroy();
    }

    private void getOldData() {
        mModel.getOldData(new HttpCallBack<UserDetailData>() {
            @Override
            public void onSuc(UserDetailData response) {
                oldData = response.getResponse();
                setOldData(oldData);
            }

            @Override
            public void onFail(UserDetailData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private void setOldData(UserDetailData.DataBean data) {

        String account_status = data.getAccount_status();
        // The server's account_status decides the mode; 2 shows the business form and any other
        // number shows the personal one. A non-numeric value makes parseInt throw
        // NumberFormatException.
        type = Integer.parseInt(account_status);

        // Shows the server's review remarks whichever form is chosen.
        mView.setError(data.getReview_content());
        
        if (type == 2) {
            mView.setBusinessShow();
            setOldBusiness(data);
        }else {
            mView.setPersonalShow();
            setOldPerson(data);
        }
    }

    private void setOldPerson(UserDetailData.DataBean data) {
        mView.setPresonName(data.getXingming());
        // A server sex of "1" maps to 男 and any other value to 女; the object gets the same mapping
        // a few lines below.
        mView.setSex(data.getSex().equals("1") ? "男" : "女");
        mView.setPersonalCard(data.getPersonal_number());
        mView.setInvaCode(data.getParent_code());
        mView.setPersonPic(data.getPerson_fileImg(), data.getPerson_fileImg2(), data.getPerson_fileImg3());

        registPerson.setName(data.getXingming());
        registPerson.setCode(data.getPersonal_number());
        registPerson.setSex(data.getSex().equals("1") ? "男" : "女");
        // The view's invitation field shows parent_code, but the object keeps invite_code until
        // checkPerson next copies the view's text over it.
        registPerson.setInvitationCode(data.getInvite_code());   //平台邀请码
        // Pre-filling the stored picture URLs lets the upload checks pass without uploading again.
        registPerson.setSfzzm(data.getPerson_fileImg());
        registPerson.setSfzfm(data.getPerson_fileImg2());
        registPerson.setScsfz(data.getPerson_fileImg3());
    }

    private void setOldBusiness(UserDetailData.DataBean data) {
        mView.setInvaCode(data.getParent_code());
        mView.setBusinesName(data.getCompanyName());
        mView.setBusinesCode(data.getBusiness_license_id());
        mView.setLegalperson(data.getLegal_person());
        mView.setlegalPersonCode(data.getPersonalNo());
        mView.setBusinesPic(data.getOrganization_fileImg(),data.getC_prove_img(),data.getLegal_person_fileImg());

        registBusinies.setBusiniesName(data.getCompanyName());
        registBusinies.setBusiniesCode(data.getBusiness_license_id());
        registBusinies.setInvitationCode(data.getInvite_code());  //平台邀请码
        registBusinies.setBusiniesFRname(data.getLegal_person());
        registBusinies.setBusiniesFRCode(data.getPersonalNo());
        // Only the picture URLs are kept from the old data; the text fields are re-read from the
        // view on every check.
        registBusinies.setYyzz(data.getOrganization_fileImg()); //营业执照
        registBusinies.setFrsfz(data.getLegal_person_fileImg());
        registBusinies.setKhxk(data.getC_prove_img());
    }

    public CKRegisterOnePersenterImpl(Context context) {
        super(context);
        // The model and both form objects are created here, so every later callback can write to
        // them whichever mode is active.
        mModel = new CKRegisterOneModellmpl(mContext);

        registBusinies = new RegistBusinies();
        registPerson = new RegistPerson();
    }

    private void personalTo() {
        Bundle bundle = new Bundle();
        // oldData is null for a new registration, so step two gets a null ODLDATA entry then.
        bundle.putSerializable(CKRegisterTwoActivity.DATA, registPerson);
        bundle.putSerializable(CKRegisterTwoActivity.ODLDATA,oldData);
        mView.toActivity(CKRegisterTwoActivity.class, bundle);
    }

    private void businesTo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CKRegisterTwoActivity.DATA, registBusinies);
        bundle.putSerializable(CKRegisterTwoActivity.ODLDATA,oldData);
        mView.toActivity(CKRegisterTwoActivity.class, bundle);
    }

    private DiscolorationBotton.DiscolorationData checkPerson() {
        // The view is read on every check, so the object matches the current text before it is
        // validated.
        String personName = mView.getPersonName();
        String invoiceCode = mView.getInvoiceCode();
        String personCode = mView.getPersonCode();

        registPerson.setName(personName);
        registPerson.setInvitationCode(invoiceCode);
        registPerson.setCode(personCode);

        DiscolorationBotton.DiscolorationData data = null;
        char ch;
        int s;

        // Checks run in a fixed order and the first failure's message wins. For example, a form
        // with everything empty reports the missing invitation code first.
        if (TextUtils.isEmpty(registPerson.getInvitationCode())) {
            data = new DiscolorationBotton.DiscolorationData("请输入邀请码", false);
        }else if (TextUtils.isEmpty(registPerson.getCode())) {
            data = new DiscolorationBotton.DiscolorationData("请输入身份证号码", false);
        }else if (TextUtils.isEmpty(registPerson.getSex())) {
            data = new DiscolorationBotton.DiscolorationData("请选择性别", false);
        }else if (TextUtils.isEmpty(registPerson.getName()) ) {
            data = new DiscolorationBotton.DiscolorationData("请输入姓名", false);
        }else if (TextUtils.isEmpty(registPerson.getSfzzm())) {
            data = new DiscolorationBotton.DiscolorationData("请上传身份证正面照", false);
        }else if (TextUtils.isEmpty(registPerson.getSfzfm())) {
            data = new DiscolorationBotton.DiscolorationData("请上传身份证反面照", false);
        }else if (TextUtils.isEmpty(registPerson.getScsfz())) {
            data = new DiscolorationBotton.DiscolorationData("请上传手持身份证照片", false);
        }else if (registPerson.getCode().length() != 18) {
            data = new DiscolorationBotton.DiscolorationData("请输入18位身份证号码", false);
        }else if (!FormatUtil.isIdCardNo(registPerson.getCode())){
            data = new DiscolorationBotton.DiscolorationData("请输入正确的身份证号码", false);
        }else {
            // the 17th digit of the ID number is odd for men and even for women
             ch = registPerson.getCode().charAt(16);
            ViseLog.e(ch);
             // Example: if the character at index 16 is '3', then s = 3 is odd and the sex must be
             // 男; if it is '4', the number is even and the sex must be 女.
             s = Integer.parseInt(String.valueOf(ch));
            if (s % 2 != 0 && !registPerson.getSex().equals("男")) {
                data = new DiscolorationBotton.DiscolorationData("性别与身份证不符", false);
            }else if (s % 2 == 0 && !registPerson.getSex().equals("女")) {
                data = new DiscolorationBotton.DiscolorationData("性别与身份证不符", false);
            }else {
                // An empty message with true marks the form as complete.
                data = new DiscolorationBotton.DiscolorationData("", true);
            }
        }


        return data;
    }

    private DiscolorationBotton.DiscolorationData checkBusines() {

        String invoiceCode = mView.getInvoiceCode();
        String buseniseName = mView.getBuseniseName();
        String buseniseCode = mView.getBuseniseCode();
        String buseniseFarenName = mView.getBuseniseFarenName();
        String buseniseFarenCode = mView.getBuseniseFarenCode();

        // The picture fields are never read from the view; only setPath or setOldBusiness set
        // them.
        registBusinies.setInvitationCode(invoiceCode);
        registBusinies.setBusiniesFRCode(buseniseFarenCode);
        registBusinies.setBusiniesCode(buseniseCode);
        registBusinies.setBusiniesFRname(buseniseFarenName);
        registBusinies.setBusiniesName(buseniseName);

        DiscolorationBotton.DiscolorationData data = null;

        if (TextUtils.isEmpty(registBusinies.getInvitationCode())) {
            data = new DiscolorationBotton.DiscolorationData("请输入邀请码", false);
        }else if (TextUtils.isEmpty(registBusinies.getBusiniesName()) ) {
            data = new DiscolorationBotton.DiscolorationData("请输入企业名称", false);
        }else if (TextUtils.isEmpty(registBusinies.getBusiniesCode())) {
            data = new DiscolorationBotton.DiscolorationData("请输入企业营业执照号", false);
        }else if (registBusinies.getBusiniesCode().length() != 15){
            data = new DiscolorationBotton.DiscolorationData("请输入15位企业营业执照号", false);
        }else if (TextUtils.isEmpty(registBusinies.getBusiniesFRname())) {
            data = new DiscolorationBotton.DiscolorationData("请输入法人姓名", false);
        }else if (TextUtils.isEmpty(registBusinies.getBusiniesFRCode())) {
            data = new DiscolorationBotton.DiscolorationData("请输入法人身份证号码", false);
        }else if (TextUtils.isEmpty(registBusinies.getYyzz())) {
            data = new DiscolorationBotton.DiscolorationData("请上传工商营业执照", false);
        }else if (TextUtils.isEmpty(registBusinies.getKhxk())) {
            data = new DiscolorationBotton.DiscolorationData("请上传开户许可证", false);
        }else if (TextUtils.isEmpty(registBusinies.getFrsfz())) {
            data = new DiscolorationBotton.DiscolorationData("请上传法人手持身份证照片", false);
        }else {
            // Only the legal person's ID goes through the format check, and unlike the personal
            // flow it has no separate length check.
            boolean idCardNo = FormatUtil.isIdCardNo(registBusinies.getBusiniesFRCode());
            if (!idCardNo) {
                data = new DiscolorationBotton.DiscolorationData("请输入正确的证件号码", false);
            }else {
                data = new DiscolorationBotton.DiscolorationData("", true);
            }
        }
        return data;
    }

    @Override
    public void chooseType(int type) {
        // Stores the mode for the button callbacks to read; a value other than 1 or 2 is stored
        // but changes no layout.
        this.type = type;
        switch (type) {
            case 1:
                mView.setPersonalShow();
                break;

            case 2:
                mView.setBusinessShow();
                break;
        }
    }

    @Override
    public void choosePic(int type) {
        // mContext must be an Activity. The type passed here is the request code that comes back
        // in onActivityResult and selects the field.
        MatisseMannage.getInstance().get((Activity) mContext, type);
    }

    @Override
    public void chooseSex(String sex) {
        registPerson.setSex(sex);
        mView.setSex(sex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; a cancelled picker leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            ViseLog.e("Matisse-----------------filePathByUri: " + strings);
            // Only the first selected path is used, and the list is assumed to be non-empty.
            String path = strings.get(0);
            ViseLog.e(path);
            compress(path, requestCode);
        }
    }

    private void compress(String path, final int from) {
        LubanMannager.getInstance().compress(mContext, path, new LubanMannager.CompressListener() {
            @Override
            public void onStart() {
                // A progress dialog covers the compression and is dismissed on both success and
                // error.
                NetDialog.show(mContext, "正在压缩图片");
            }

            @Override
            public void onSuccess(File file) {
                NetDialog.cancle();
                postImage(file,from);
            }

            @Override
            public void onError(String mag) {
                NetDialog.cancle();
                mView.showShortToast(mag);
            }
        });
    }

    private void postImage(File file, final int from) {
        // The picture view goes to POSTING first and ends in FINISH or ERROR, depending on the
        // upload's outcome.
        mView.setViewStatus(from, "", PostPicView.Status.POSTING);
        String stringValuse = getStringValuse(from);
        mModel.postPic(stringValuse, file, new HttpCallBack<PostResult>() {
            @Override
            public void onSuc(PostResult response) {
                String imaUrl = response.getResponse().getImaUrl();
                // The URL is stored before the view is updated, so the next validation pass sees
                // the upload as done.
                setPath(from, imaUrl);
                mView.setViewStatus(from, imaUrl, PostPicView.Status.FINISH);
            }

            @Override
            public void onFail(PostResult message) {
                mView.showShortToast(message.getMsg());
                mView.setViewStatus(from, "", PostPicView.Status.ERROR);
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
                mView.setViewStatus(from, "", PostPicView.Status.ERROR);
            }
        });
    }

    // maps the picture picker's request code to the upload field name
    private String getStringValuse(int from) {
        // A request code outside 200–205 leaves the field name null.
        String valuse = null;
        switch (from) {
            case 200:
                valuse = "organization_fileImg";
                break;

            case 201:
                valuse = "c_prove_img";
                break;

            case 202:
                valuse = "legal_person_fileImg";
                break;

            case 203:
                valuse = "person_fileImg";
                break;

            case 204:
                valuse = "person_fileImg2";
                break;

            case 205:
                valuse = "person_fileImg3";
                break;

        }
        return valuse;
    }

    /**
     * Uses the same codes as getStringValuse: 200–202 fill the business pictures and 203–205 the
     * personal ones; any other code stores nothing.
     */
    private void setPath(int from, String imaUrl) {
        switch (from) {
            case 200:
                registBusinies.setYyzz(imaUrl);
                break;

            case 201:
                registBusinies.setKhxk(imaUrl);
                break;

            case 202:
                registBusinies.setFrsfz(imaUrl);
                break;

            case 203:
                registPerson.setSfzzm(imaUrl);
                break;

            case 204:
                registPerson.setSfzfm(imaUrl);
                break;

            case 205:
                registPerson.setScsfz(imaUrl);
                break;

        }
    }

}
