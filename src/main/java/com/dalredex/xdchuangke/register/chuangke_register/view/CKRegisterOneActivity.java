/*
 * First registration screen, showing either the personal form or the business form, each with its
 * own three picture slots. Clicks on the type, sex and picture items are forwarded to the
 * presenter or to local pickers, and the presenter reads input back and pushes values in through
 * the getters and setters. The integer codes tie each choosePic request to one picture slot and
 * come back through setViewStatus to update the matching PostPicView. addShow and updataShow
 * switch between the progress panel and the error panel.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.ChinieseInputFilter;
import com.galvivia.common.custom.NoSymbolnputFilter;
import com.galvivia.common.custom.PickDialog;
import com.galvivia.common.utils.DialogplusMannager;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.weidgt.PostPicView;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.chuangke_register.presenter.CKRegisterOnePersenterImpl;

import java.util.ArrayList;

public class CKRegisterOneActivity extends BaseActivity<CKRegisterOnePersenterImpl> implements ICKRegisterOneView {
    @BindView(R.id.regist_type)
    TextView registType;
    @BindView(R.id.regist_preson_name)
    EditText registPresonName;
    @BindView(R.id.regist_invitation_code)
    EditText registInvitationCode;
    @BindView(R.id.regist_preson_code)
    EditText registPresonCode;
    @BindView(R.id.regist_preson_sex)
    TextView registPresonSex;
    @BindView(R.id.regist_person_post_card_zm)
    PostPicView registPersonPostCardZm;
    @BindView(R.id.regist_person_post_card_fm)
    PostPicView registPersonPostCardFm;
    @BindView(R.id.regist_person_post_card_sc)
    PostPicView registPersonPostCardSc;
    @BindView(R.id.regist_person)
    LinearLayout registPerson;
    @BindView(R.id.regist_person_post)
    LinearLayout registPersonPost;
    @BindView(R.id.regist_busines_name)
    EditText registBusinesName;
    @BindView(R.id.regist_busines_code)
    EditText registBusinesCode;
    @BindView(R.id.regist_busines_legalperson)
    EditText registBusinesLegalperson;
    @BindView(R.id.regist_busines_legalperson_code)
    EditText registBusinesLegalpersonCode;
    @BindView(R.id.regist_busines_post_yyzz)
    PostPicView registBusinesPostYyzz;
    @BindView(R.id.regist_busines_post_khxk)
    PostPicView registBusinesPostKhxk;
    @BindView(R.id.regist_busines_post_frsfz)
    PostPicView registBusinesPostFrsfz;
    @BindView(R.id.regist_busines)
    LinearLayout registBusines;
    @BindView(R.id.regist_busines_post)
    LinearLayout registBusinesPost;
    @BindView(R.id.regist_error_info)
    TextView registErrorInfo;
    @BindView(R.id.regist_error)
    LinearLayout registError;
    @BindView(R.id.regist_progress)
    FrameLayout registProgress;
    @BindView(R.id.regist_next)
    DiscolorationBotton registNext;

    /**
     * Intent key and mode values for adding versus updating registration data.
     */
    public static final String type = "type";
    public static final int ADD = 0x00000001;
    public static final int UPDATA = 0x00000002;

    /**
     * Picture-slot codes. They must stay distinct because onViewClicked and setViewStatus map them
     * one-to-one to the six PostPicViews.
     */
    public static final int GSYYZZ = 0x000000c8;
    public static final int KHXUZ = 0x000000c9;
    public static final int FRSCSFZ = 0x000000ca;
    public static final int SFZZM = 0x000000cb;
    public static final int SFZFM = 0x000000cc;
    public static final int SCSFZ = 0x000000cd;

    @Override
    public String getToolbarTitle() {
        return "成为创客";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckregister_one;
    }

    @Override
    public void initPresenter() {
        // The presenter is built with the activity's context; the base class decides when this
        // runs.
        mPresenter = new CKRegisterOnePersenterImpl(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // setFilters replaces the field's filter array, so each field keeps only the single filter
        // set here.
        registPresonName.setFilters(new InputFilter[]{new ChinieseInputFilter()});
        registBusinesName.setFilters(new InputFilter[]{new NoSymbolnputFilter()});
        registBusinesLegalperson.setFilters(new InputFilter[]{new ChinieseInputFilter()});
    }

    @OnClick({R.id.regist_type, R.id.regist_preson_sex, R.id.regist_busines_post_yyzz, R.id.regist_busines_post_khxk, R.id.regist_busines_post_frsfz
            , R.id.regist_person_post_card_zm, R.id.regist_person_post_card_fm, R.id.regist_person_post_card_sc})
    public void onViewClicked(View view) {
        // The type and sex items open local pickers, while each picture slot asks the presenter to
        // pick a picture under its own code.
        switch (view.getId()) {
            case R.id.regist_type:
                showTypeChoose();
                break;
            case R.id.regist_preson_sex:
                chooseSex();
                break;
            case R.id.regist_busines_post_yyzz:
                mPresenter.choosePic(GSYYZZ);
                break;
            case R.id.regist_busines_post_khxk:
                mPresenter.choosePic(KHXUZ);
                break;
            case R.id.regist_busines_post_frsfz:
                mPresenter.choosePic(FRSCSFZ);
                break;
            case R.id.regist_person_post_card_zm:
                mPresenter.choosePic(SFZZM);
                break;
            case R.id.regist_person_post_card_fm:
                mPresenter.choosePic(SFZFM);
                break;
            case R.id.regist_person_post_card_sc:
                mPresenter.choosePic(SCSFZ);
                break;
        }
    }

    /**
     * Offers a fixed two-item list with index 0 preselected and hands the picked text straight to
     * the presenter.
     */
    private void chooseSex() {
        ArrayList<String> sexlist = new ArrayList<>();
        sexlist.add("男");
        sexlist.add("女");
        PickDialog.showSingleDialog(mContext, sexlist, 0, new PickDialog.ItemPicked() {
            @Override
            public void onItemPicke(String item, int callback) {
                mPresenter.chooseSex(item);
            }
        });
    }

    /**
     * Inflates the type-choice layout and binds it through CKHolder. Every button first closes the
     * shared dialog, then business sends 2 and person sends 1 to chooseType, while cancel only
     * closes it.
     */
    private void showTypeChoose() {
        View view = View.inflate(mContext, R.layout.regist_type_choose, null);
        CKHolder ckHolder = new CKHolder(view);
        ckHolder.registChooseCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
            }
        });
        ckHolder.registChooseBussines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.chooseType(2);

            }
        });
        ckHolder.registChoosePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.chooseType(1);
            }
        });
        DialogplusMannager.getInstance().HolderDilog(mContext, view);
    }

    @Override
    public void setBusinessShow() {
        registType.setText("企业");
        registBusines.setVisibility(View.VISIBLE);
        registPerson.setVisibility(View.GONE);
        registBusinesPost.setVisibility(View.VISIBLE);
        registPersonPost.setVisibility(View.GONE);
    }

    @Override
    public void setPersonalShow() {
        registType.setText("个人");
        registBusines.setVisibility(View.GONE);
        registPerson.setVisibility(View.VISIBLE);
        registBusinesPost.setVisibility(View.GONE);
        registPersonPost.setVisibility(View.VISIBLE);
    }

    @Override
    public void setViewStatus(int from, String url, PostPicView.Status status) {
        switch (from) {
            case GSYYZZ:
                registBusinesPostYyzz.setStatus(status, url);
                break;
            case KHXUZ:
                registBusinesPostKhxk.setStatus(status, url);
                break;
            case FRSCSFZ:
                registBusinesPostFrsfz.setStatus(status, url);
                break;
            case SFZZM:
                registPersonPostCardZm.setStatus(status, url);
                break;
            case SFZFM:
                registPersonPostCardFm.setStatus(status, url);
                break;
            case SCSFZ:
                registPersonPostCardSc.setStatus(status, url);
                break;
        }
    }

    @Override
    public void setSex(String item) {
        registPresonSex.setText(item);
    }

    @Override
    public String getPersonName() {
        return registPresonName.getText().toString();
    }

    @Override
    public String getInvoiceCode() {
        return registInvitationCode.getText().toString();
    }

    @Override
    public String getPersonCode() {
        return registPresonCode.getText().toString();
    }

    @Override
    public String getBuseniseName() {
        return registBusinesName.getText().toString();
    }

    @Override
    public String getBuseniseCode() {
        return registBusinesCode.getText().toString();
    }

    @Override
    public String getBuseniseFarenName() {
        return registBusinesLegalperson.getText().toString();
    }

    @Override
    public String getBuseniseFarenCode() {
        return registBusinesLegalpersonCode.getText().toString();
    }

    @Override
    public void setInvaCode(String invite_code) {
        registInvitationCode.setText(invite_code);
    }

    @Override
    public void setBusinesName(String companyName) {
        registBusinesName.setText(companyName);
    }

    @Override
    public void setLegalperson(String legal_person) {
        registBusinesLegalperson.setText(legal_person);
    }

    @Override
    public void setBusinesCode(String business_license_id) {
        registBusinesCode.setText(business_license_id);
    }

    @Override
    public void setlegalPersonCode(String personalNo) {
        registBusinesLegalpersonCode.setText(personalNo);
    }

    @Override
    public void setPresonName(String xingming) {
        registPresonName.setText(xingming);
    }

    @Override
    public void setPersonalCard(String personal_number) {
        registPresonCode.setText(personal_number);
    }

    @Override
    public void setBusinesPic(String organization_fileImg, String c_prove_img, String legal_person_fileImg) {
        registBusinesPostYyzz.setStatus(PostPicView.Status.FINISH, organization_fileImg);
        registBusinesPostKhxk.setStatus(PostPicView.Status.FINISH, c_prove_img);
        registBusinesPostFrsfz.setStatus(PostPicView.Status.FINISH, legal_person_fileImg);
    }

    @Override
    public void setPersonPic(String person_fileImg, String person_fileImg2, String person_fileImg3) {
        registPersonPostCardZm.setStatus(PostPicView.Status.FINISH, person_fileImg);
        registPersonPostCardFm.setStatus(PostPicView.Status.FINISH, person_fileImg2);
        registPersonPostCardSc.setStatus(PostPicView.Status.FINISH, person_fileImg3);
    }

    @Override
    public void addShow() {
        registProgress.setVisibility(View.VISIBLE);
        registError.setVisibility(View.GONE);
    }

    @Override
    public void updataShow() {
        registProgress.setVisibility(View.GONE);
        registError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setError(String review_content) {
        registErrorInfo.setText(review_content);
    }

    @Override
    public DiscolorationBotton getButton() {
        return registNext;
    }

    /**
     * Holder for the type-choice dialog's three options, bound by Butter Knife from the inflated
     * layout in its constructor.
     */
    static class CKHolder {
        @BindView(R.id.regist_choose_bussines)
        TextView registChooseBussines;
        @BindView(R.id.regist_choose_person)
        TextView registChoosePerson;
        @BindView(R.id.regist_choose_cancle)
        TextView registChooseCancle;

        CKHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
