/*
 * Lists the six status states a view can show; each takes optional info text for its detail line.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

public interface IExamineVerifyStatusView {
    void setAudit(String info);
    void setError(String info);
    void setSucces(String info);
    void setPaymet(String info);
    void setPaymetError(String info);
    void setPaymetError2(String info);
}
