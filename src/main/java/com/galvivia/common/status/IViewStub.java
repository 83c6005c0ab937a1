/*
 * Contract for a load-status view: settable icons for the empty, server-error and error states,
 * one show call per state with a message, and finish to end it.
 */
package com.galvivia.common.status;

public interface IViewStub {

    int getEmptyIcon();

    void setEmptyIcon(int emptyIcon);

    int getServiceErroIcon();

    void setServiceErroIcon(int serviceErroIcon);

    int getErroIcon();

    void setErroIcon(int erroIcon);

    void showEmpty(String msg);

    void showLoading(String msg);

    void showServiceError(String msg);

    void showError(String msg);

    void finish();

}
