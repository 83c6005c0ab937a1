package com.dalredex.xdchuangke.login.view;

import android.text.SpannableStringBuilder;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.login.data.ProtoclData;

import java.util.ArrayList;

/**
 * Contract for the registration screen: protocol text and dialog, entered phone and code, get-code
 * countdown, and submit button colors.
 */
public interface IPhoneRegistView {
    void setProtocl(SpannableStringBuilder spannableStringBuilder);

    /**
     * index selects the first protocol entry shown from the list.
     */
    void showProtocol(int index, ArrayList<ProtoclData.DataBean> protocols);

    String getPhone();

    void setCount(int i);

    void setCountOver();

    String getCode();

    void setButonBlue();

    void setButonGray();

    DiscolorationBotton getButton();
}
