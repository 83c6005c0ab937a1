/*
 * Collects the second registration step's shop name, area, detailed address and settlement choice
 * into a RegistShop, then submits it with the person or business data passed in from the previous
 * screen. onCreat reads the intent extras, pre-fills fields and picker positions when old user
 * data is present, and then wires the view's button. checkData decides whether the button is
 * enabled, and postData runs on click. postData registers when there is no old data and updates
 * otherwise, and both success paths open the third step and close the earlier screens. The options
 * fields hold picker indexes shared by initAreaPosition, choseCity and setArea.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.AppManager;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.citys.CityMannage;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistBusinies;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistPerson;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistShop;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;
import com.dalredex.xdchuangke.register.chuangke_register.model.CKRegisterTwoModellmpl;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterThreeActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterTwoActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class CKRegisterTwoPersenterImpl extends BaseActivityPresenter<CKRegisterTwoActivity, CKRegisterTwoModellmpl> implements ICKRegisterTwoPersenter {

    private RegistShop registShop;
    private RegistPerson registPerson;
    private RegistBusinies registBusinies;
    /**
     * Non-null only when the intent carries earlier user data; its presence switches postData from
     * registering to updating.
     */
    private UserDetailData.DataBean oldData;

    /**
     * Indexes into CityMannage's province, city and county lists. They start at 0 and are handed
     * to the picker as its initial selection.
     */
    private int options1;
    private int options2;
    private int options3;

    public CKRegisterTwoPersenterImpl(Context context) {
        super(context);
        mModel = new CKRegisterTwoModellmpl(mContext);
        // Created up front so checkData and setArea can write into it before any old data is
        // applied.
        registShop = new RegistShop();
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        Bundle extras = mView.getIntent().getExtras();
        // DATA holds the first step's result. Any value that is not a RegistPerson is cast into
        // registBusinies, so at most one of the two fields is filled here.
        Serializable serializable = extras.getSerializable(CKRegisterTwoActivity.DATA);
        oldData = (UserDetailData.DataBean) extras.getSerializable(CKRegisterTwoActivity.ODLDATA);
        if (serializable instanceof RegistPerson) {
            registPerson = ((RegistPerson) serializable);
        } else {
            registBusinies = ((RegistBusinies) serializable);
        }
        if (oldData != null) {
            setOldData();
        }
        initbutton();
    }

    private void initbutton() {
        // checkData supplies the message and enabled flag for the button, and a click submits
        // through postData.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return checkData();
            }

            @Override
            public void click() {
                postData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    private void setOldData() {
        registShop.setAddress(oldData.getShop_address());
        registShop.setName(oldData.getShop_name());
        // Scale is parsed as an int, so a non-numeric value throws NumberFormatException and stops
        // pre-filling.
        registShop.setSettlement(Integer.parseInt(oldData.getScale()));
        registShop.setArea(oldData.getCity_address());

        mView.setArea(oldData.getCity_address());
        initAreaPosition(oldData.getCity_address());
            mView.setSettlement(Integer.parseInt(oldData.getScale()));
        mView.setName(oldData.getShop_name());
        mView.setAddress(oldData.getShop_address());
    }

    /**
     * Maps a stored space-separated "province city county" string back to list indexes so the
     * picker reopens on the saved area. For "A B C", options1 becomes A's index among provinces,
     * options2 becomes B's index in that province's cities, and options3 becomes C's index in that
     * city's counties. A name that is not found leaves its option at its previous value.
     */
    private void initAreaPosition(String city_address) {
        if (!TextUtils.isEmpty(city_address)) {
            final String[] split = city_address.split(" ");
            CityMannage.getInstance();
            CityMannage.getCity(new CityMannage.CallBack() {
                @Override
                public void city(ArrayList<String> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> counties) {
                    for (int i = 0; i < provinces.size(); i++) {
                        String citys = provinces.get(i);
                        if (citys.equals(split[0])) {
                            options1 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < cities.get(options1).size(); i++) {
                        String citys = cities.get(options1).get(i);
                        if (citys.equals(split[1])) {
                            options2 = i;
                            break;
                        }
                    }
                    // split drops trailing empty parts, so a missing county leaves only two entries
                    if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                        for (int i = 0; i < counties.get(options1).get(options2).size(); i++) {
                            String countys = counties.get(options1).get(options2).get(i);
                            if (countys.equals(split[2])) {
                                options3 = i;
                                break;
                            }
                        }
                    } else {
                        // With no county part, the picker starts on the first county.
                        options3 = 0;
                    }
                }
            });
        }
    }

    @Override
    public void postData() {
        if (oldData == null) {
            regist();//注册
        } else {
            updata();//更新信息
        }
    }

    /**
     * Copies the current name, address and settlement from the view into registShop on every call,
     * then checks the fields in a fixed order and returns the first missing one's prompt with
     * false. The area is never read from the view; only setArea or setOldData fill it. A
     * settlement of -1 means none has been chosen.
     */
    private DiscolorationBotton.DiscolorationData checkData() {
        String shopName = mView.getShopName();
        String address = mView.getAddress();
        int settlement = mView.getSettlement();

        registShop.setName(shopName);
        registShop.setAddress(address);
        registShop.setSettlement(settlement);

        if (TextUtils.isEmpty(registShop.getName())) {
            return new DiscolorationBotton.DiscolorationData("请输入店名", false);
        } else if (TextUtils.isEmpty(registShop.getArea())) {
            return new DiscolorationBotton.DiscolorationData("请选择地址", false);
        } else if (TextUtils.isEmpty(registShop.getAddress())) {
            return new DiscolorationBotton.DiscolorationData("请输入详细地址", false);
        } else if (registShop.getSettlement() == -1) {
            return new DiscolorationBotton.DiscolorationData("请选择结算方式", false);
        } else {
            return new DiscolorationBotton.DiscolorationData("", true);
        }
    }

    private void updata() {
        // Passes registPerson when it is set and falls back to registBusinies otherwise, along
        // with oldData for the update.
        mModel.updata(registShop, oldData, registPerson == null ? registBusinies : registPerson, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse jsonData) {
                Bundle bundle = new Bundle();
                bundle.putString(CKRegisterThreeActivity.INFO, jsonData.getMsg());
                mView.toActivity(CKRegisterThreeActivity.class,bundle);
                // Closes the first-step and login screens, then finishes this one, leaving the
                // third step showing the server message.
                AppManager.getInstance().finishActivity(CKRegisterOneActivity.class);
                AppManager.getInstance().finishActivity(LoginActivity.class);
                mView.finsActivity();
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

    private void regist() {
        // Same flow as updata, minus the old data: registPerson is preferred and registBusinies is
        // the fallback.
        mModel.regist(registShop, registPerson == null ? registBusinies : registPerson, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse jsonData) {
                Bundle bundle = new Bundle();
                bundle.putString(CKRegisterThreeActivity.INFO, jsonData.getMsg());
                mView.toActivity(CKRegisterThreeActivity.class,bundle);
                AppManager.getInstance().finishActivity(CKRegisterOneActivity.class);
                AppManager.getInstance().finishActivity(LoginActivity.class);
                mView.finsActivity();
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
    public void choseCity() {
        // The loading dialog stays up until the city lists arrive, then the picker opens on the
        // stored indexes.
        NetDialog.show(mView);
        CityMannage.getInstance();
        CityMannage.getCity(new CityMannage.CallBack() {
            @Override
            public void city(ArrayList<String> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> counties) {
                NetDialog.cancle();
                mView.showCityChoose(provinces, cities, counties, options1, options2, options3);
            }
        });
    }

    /**
     * Stores the picked indexes for the next picker opening and keeps two forms of the area. The
     * stored form is joined with spaces, matching what initAreaPosition splits. The displayed form
     * is joined with dashes. For "X", "Y", "" it stores "X Y " and shows "X-Y", and the trailing
     * empty part disappears on split.
     */
    @Override
    public void setArea(String selectedFirst, String selectedSecond, String selectedThreed, int mOptions1, int mOptions2, int mOptions3) {
        options1 = mOptions1;
        options2 = mOptions2;
        options3 = mOptions3;
        String area = selectedFirst + " " + selectedSecond + " " + selectedThreed;
        registShop.setArea(area);
        String showArea;
        if (TextUtils.isEmpty(selectedThreed)) {
            showArea = selectedFirst + "-" + selectedSecond;
        } else {
            showArea = selectedFirst + "-" + selectedSecond + "-" + selectedThreed;
        }
        mView.setArea(showArea);
    }
}
