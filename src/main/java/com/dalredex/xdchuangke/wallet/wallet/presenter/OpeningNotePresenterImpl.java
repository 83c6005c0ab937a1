/*
 * Shows a fixed text block on create by passing the info string to the view; no model is built or
 * used.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.wallet.wallet.model.OpeningNoteModelImpl;
import com.dalredex.xdchuangke.wallet.wallet.view.OpeningNoteActivity;

public class OpeningNotePresenterImpl extends BaseActivityPresenter<OpeningNoteActivity,OpeningNoteModelImpl> implements IOpeningNotePresenter{
    /**
     * The text is passed to the view unchanged, as one string.
     */
    private String info = "创客的佣金收益为甲方商贸公司结算部分， 邀请奖励与提成收益为乙方服务有限公司结算部分； 提现时，需要提供不同发票！ 甲方商贸有限公司开票信息如下： 公司名称：甲方商贸有限公司 税号：000000000000000001 地址：示例市示例区示例路1号 账户：00000000000000001 开户行：中国农业银行股份有限公司示例分行营业部 电话：000-00000000 乙方服务有限公司开票信息如下： 户名：乙方服务有限公司 税号：000000000000000002 地址：示例市示例区示例路2号 开户行：浙商银行股份有限公司示例分行 账户：0000000000000000000002 电话：000-00000000 ";
    public OpeningNotePresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.setOpengNoteInfo(info);
    }
}
