/*
 * Chooses which status view to show from two intent extras. onCreat reads the status code and info
 * text from the activity's extras, then setContent maps the code to one view method and passes the
 * info text through.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.register.examine_verify.model.ExamineVerifyStatusModelImpl;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;

public class ExamineVerifyStatusPresenterImpl extends BaseActivityPresenter<ExamineVerifyStatusActivity, ExamineVerifyStatusModelImpl> implements IExamineVerifyStatusPresenter {
    private int status;
    private String info;

    public ExamineVerifyStatusPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The activity must be started with extras, since getExtras() returns null when the intent
        // has none and the next line reads from it.
        Bundle b = mView.getIntent().getExtras();
        status = b.getInt(ExamineVerifyStatusActivity.STATUS);
        info = b.getString(ExamineVerifyStatusActivity.INFO);
        setContent();
    }

    private void setContent() {
        // Codes 1, 2, 3, 5, 6 and 7 each select one view method; 4 or any other value, including
        // the 0 that getInt returns for a missing key, leaves the view unchanged.
        switch (status) {
            case 1:
                mView.setAudit(info);
                break;
            case 2:
                mView.setError(info);
                break;
            case 3:
                mView.setSucces(info);
                break;
            case 5:
                mView.setPaymet(info);
                break;
            case 6:
                mView.setPaymetError(info);
                break;
            case 7:
                mView.setPaymetError2(info);
                break;

        }
    }
}
