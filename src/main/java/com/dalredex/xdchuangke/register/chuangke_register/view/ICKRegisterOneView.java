/*
 * View contract the presenter uses to drive CKRegisterOneActivity. It covers setters that fill the
 * form fields and switch between business and personal display, getters for the entered text, and
 * access to the button. It also lets the presenter update and set image views.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.weidgt.PostPicView;

public interface ICKRegisterOneView {

  void setError(String s);

  void updataShow();

  void addShow();

  void setInvaCode(String i);

  void setSex(String sex);

  void setBusinessShow();

  void setPersonalShow();

  String getInvoiceCode();

  String getPersonCode();

  String getPersonName();

  String getBuseniseName();

  String getBuseniseCode();

  String getBuseniseFarenName();

  String getBuseniseFarenCode();

  DiscolorationBotton getButton();

  void setBusinesName(String busines_name);

  void setBusinesCode(String busines_code);

  void setLegalperson(String busines_code);

  void setlegalPersonCode(String aBoolean);

  void setPresonName(String user_name);

  void setPersonalCard(String card_no);

  /**
   * The PostPicView.Status parameter sets a picture view's state together with its path.
   */
  void setViewStatus(int i, String path, PostPicView.Status status);

  void setPersonPic(String card_positive, String card_opposite, String card_hand);

  void setBusinesPic(String business_license, String web_license, String legal_card);
}
