/*
 * Runs the screen for adding or editing one invoice and returns it to the screen that opened it.
 * onCreat picks the mode: with intent extras it loads the passed InvoiceBeand into the form,
 * otherwise it starts a blank paper invoice. An attachment is picked either as an image (request
 * 111, compressed before upload) or as any file (request 222, limited to 2 MB), uploaded through
 * the model, and the returned URL and local path are kept in imaUrl and spath. check() both
 * validates the form and builds invoiceData, which result() sends back, so a click relies on an
 * earlier passing check.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.permission.OnPermissionCallback;
import com.galvivia.common.permission.PermissionManager;
import com.galvivia.common.utils.LubanMannager;
import com.galvivia.common.utils.MatisseMannage;
import com.galvivia.common.utils.PathUtils;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.NetDialog;
import com.dalredex.weidgt.BigPicActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.wallet.export_money.data.InvoiceBeand;
import com.dalredex.xdchuangke.wallet.export_money.model.InvoiceAddModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.view.InvoiceAddActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class InvoiceAddPresenterImpl extends BaseActivityPresenter<InvoiceAddActivity, InvoiceAddModelImpl> implements IInvoiceAddPresenter {

    /**
     * 111 means paper and 222 means electronic, and the same numbers serve as request codes for
     * the two pickers in addInvoice and onActivityResult.
     */
    private int type = 111;
    /**
     * The invoice passed in for editing, read only when extras exist.
     */
    private InvoiceBeand invoiceBeand;
    /**
     * Kept so result() can tell add mode, where this is null, from edit mode.
     */
    private Bundle extras;
    /**
     * Built by check() when validation passes, and sent back by result().
     */
    private InvoiceBeand invoiceData;
    /**
     * Server URL of the uploaded attachment, cleared whenever the type changes.
     */
    private String imaUrl;
    /**
     * Local path of the uploaded attachment, used to show its file name.
     */
    private String spath;

    public InvoiceAddPresenterImpl(Context context) {
        super(context);
        mModel = new InvoiceAddModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        extras = mView.getIntent().getExtras();
        mView.init();
        if (extras != null) {
            // Extras mean edit mode, and setData reads this invoice without a null check, so an
            // edit launch must include it.
            invoiceBeand = (InvoiceBeand) extras.getSerializable(InvoiceAddActivity.INVOICE);
            setData();
        } else {
            setInvoicType(type);
        }
        initButton();
    }

    private void initButton() {
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return check();
            }

            @Override
            public void click() {
                result();
            }
        });
    }

    private void setData() {
        // Only the exact type text "电子" maps to electronic (222), and any other value falls back
        // to paper.
        if (invoiceBeand.getInvoice_type().equals("电子")) {
            type = 222;
        } else {
            type = 111;
        }
        // setInvoicType clears imaUrl and spath, so they are restored from the invoice only after
        // it runs.
        setInvoicType(type);
        mView.setInvoiceClass(invoiceBeand.getInvoice_class());
        mView.setValuse(invoiceBeand.getInvoice_value());
        mView.setNumber(invoiceBeand.getInvoice_number());
        mView.setCess(invoiceBeand.getInvoice_cess());
        imaUrl = invoiceBeand.getInvoice_pic();
        spath = invoiceBeand.getSpath();
        // The file name is shown only when both the URL and the path are present.
        if (!TextUtils.isEmpty(imaUrl)&&!TextUtils.isEmpty(spath)){
            File file = new File(spath);
            mView.setFpName(file.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    @Override
    public DiscolorationBotton.DiscolorationData check() {
        String invoicType = mView.getInvoicType();
        String invoicClass = mView.getInvoicClass();
        String invoicValuse = mView.getInvoicValuse();
        String invoicNumber = mView.getInvoicNumber();
        String invoicCess = mView.getInvoicCess();
        DiscolorationBotton.DiscolorationData discolorationData;

        // Fields are checked in form order, and the first empty one gives the prompt. An
        // attachment is required only when the type is not paper (111). The number must be exactly
        // 8 characters, so "1234567" fails.
        if (TextUtils.isEmpty(invoicType)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请选择发票类型", false);
        } else if (TextUtils.isEmpty(invoicClass)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请选择发票种类", false);
        } else if (TextUtils.isEmpty(invoicValuse)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请输入发票金额", false);
        } else if (TextUtils.isEmpty(invoicNumber)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请输入发票号码", false);
        } else if (TextUtils.isEmpty(invoicCess)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请输入税率", false);
        } else if (TextUtils.isEmpty(imaUrl)&& type != 111){
            discolorationData = new DiscolorationBotton.DiscolorationData("请上传发票", false);
        } else if (invoicNumber.length() != 8) {
            discolorationData = new DiscolorationBotton.DiscolorationData("发票号码为8位数", false);
        } else {
            // Each passing check replaces invoiceData with a fresh copy of the form, so the most
            // recent check before a click decides what result() returns.
            invoiceData = new InvoiceBeand();
            // The rate text is parsed as an int, so "6" is stored as the number 6.
            invoiceData.setInvoice_cess(Integer.parseInt(invoicCess));
            invoiceData.setInvoice_class(invoicClass);
            // Keeps the first two characters of the type label, so "电子发票" becomes "电子", which is
            // the value setData recognises when the invoice is edited later.
            invoiceData.setInvoice_type(invoicType.substring(0,2));
            invoiceData.setInvoice_value(invoicValuse);
            invoiceData.setInvoice_number(invoicNumber);
            invoiceData.setInvoice_pic(imaUrl);
            invoiceData.setSpath(spath);
            discolorationData = new DiscolorationBotton.DiscolorationData("", true);
        }
        return discolorationData;
    }

    private void result() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(InvoiceAddActivity.INVOICE, invoiceData);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The result code tells the caller which mode produced the invoice: ADDINVOICERESULT
        // without extras, EDITINVOICERESULT with them.
        mView.setResult(extras==null?InvoiceAddActivity.ADDINVOICERESULT:InvoiceAddActivity.EDITINVOICERESULT, intent);
        mView.finsActivity();
    }


    @Override
    public void addInvoice() {
        // Paper opens the image picker and electronic opens the file chooser, and each uses its
        // type value as the request code.
        switch (type) {

            case 111:
                chooseZz();
                break;
            case 222:
                chooseDz();
                break;

        }

    }

    private void chooseZz() {
        // mContext is cast to Activity, so the presenter must be built with an Activity context.
        MatisseMannage.getInstance().get((Activity) mContext, 111);
    }

    private void chooseDz() {
        // Read access to storage is requested first. Both onRequestAllow and onUnwanted open the
        // same generic chooser, while the two refusal callbacks do nothing.
        PermissionManager.instance().with(mView).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    // If no app can handle the chooser, the exception is swallowed and the screen
                    // stays as it was.
                    mView.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 222);
                } catch (ActivityNotFoundException ex) {
                }

            }

            @Override
            public void onRequestRefuse(String permissionName) {

            }

            @Override
            public void onRequestNoAsk(String permissionName) {

            }

            @Override
            public void onUnwanted() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    mView.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 222);
                } catch (ActivityNotFoundException ex) {
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);

    }


   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected image path is used. It is compressed with the loading dialog
        // shown, and the compressed file is uploaded only on success.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            ViseLog.e("Matisse-----------------filePathByUri: " + strings);
            String path = strings.get(0);
            LubanMannager.getInstance().compress(mContext, path, new LubanMannager.CompressListener() {
                @Override
                public void onStart() {
                    NetDialog.show(mContext);
                }

                @Override
                public void onSuccess(File file) {
                    NetDialog.cancle();
                    postTax(file.getAbsolutePath());
                }

                @Override
                public void onError(String mag) {
                    NetDialog.cancle();
                }
            });

        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // The chooser's URI is resolved to a file path so its size can be read. Files over 2 *
            // 1024 * 1024 = 2,097,152 bytes get a toast and are not uploaded.
            Uri uri = data.getData();
            String path = PathUtils.getFilePathByUri(mContext, uri);
            File file = new File(path);
            long length = file.length();
            if (length > 2 * 1024 * 1024) {
                mView.showShortToast("请选择小于2M的文件");
                return;
            }
            postTax(path);
        }
    }

    private void postTax(String path) {
        mModel.postFp(path, new HttpCallBack<PostResult>() {
            @Override
            public void onSuc(PostResult response) {
                // Only a successful upload sets imaUrl and spath, which is what lets check() pass
                // for an electronic invoice.
                imaUrl = response.getResponse().getImaUrl();
                spath = path;
                mView.showShortToast(response.getMsg());
                mView.setFpName(new File(spath).getName());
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


    @Override
    public void setInvoicType(int type) {
        this.type = type;
        switch (type) {

            case 111:
                mView.setInvoicType("纸质发票", "上传纸质发票");
                mView.GonePost();
                break;
            case 222:
                mView.setInvoicType("电子发票", "上传电子发票");
                mView.VisablePost();
                break;
        }
        // Any type change discards the uploaded attachment, so a previous upload never carries
        // over to the other type.
        imaUrl = null;
        spath = null;
        mView.setFpName("");
    }

    @Override
    public void bigPci() {
        Bundle bundle = new Bundle();
        // Opens a bundled sample invoice image in the full-screen viewer.
        bundle.putInt(BigPicActivity.IMAGE, R.mipmap.fapiao);
        mView.toActivity(BigPicActivity.class,bundle);

    }


}
