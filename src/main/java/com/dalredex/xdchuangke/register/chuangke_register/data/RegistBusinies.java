/*
 * Serializable holder for business account-opening input: names, codes, an invitation code and
 * three document values, each a String kept exactly as set, with getters and setters only.
 */
package com.dalredex.xdchuangke.register.chuangke_register.data;

import java.io.Serializable;

/**
 * @Title 商户开户 相关信息
 */
public class RegistBusinies implements Serializable {
    /**
     * No serialVersionUID is declared, so the computed default changes whenever fields or methods
     * change, and copies serialized earlier then fail to load.
     */
    private String businiesName;
    private String businiesCode;
    private String businiesFRname;
    private String businiesFRCode;
    private String invitationCode;
    /**
     * yyzz, khxk and frsfz share names with CKConfig's YYZZ, KHXK and FRSFZ. Those constants hold
     * "organization_fileImg", "c_prove_img" and "legal_person_fileImg", which are the names of the
     * matching fields in UserDetailData.DataBean.
     */
    private String yyzz,khxk,frsfz;

    public String getYyzz() {
        return yyzz;
    }

    public void setYyzz(String yyzz) {
        this.yyzz = yyzz;
    }

    public String getKhxk() {
        return khxk;
    }

    public void setKhxk(String khxk) {
        this.khxk = khxk;
    }

    public String getFrsfz() {
        return frsfz;
    }

    public void setFrsfz(String frsfz) {
        this.frsfz = frsfz;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getBusiniesName() {
        return businiesName;
    }

    public void setBusiniesName(String businiesName) {
        this.businiesName = businiesName;
    }

    public String getBusiniesCode() {
        return businiesCode;
    }

    public void setBusiniesCode(String businiesCode) {
        this.businiesCode = businiesCode;
    }

    public String getBusiniesFRname() {
        return businiesFRname;
    }

    public void setBusiniesFRname(String businiesFRname) {
        this.businiesFRname = businiesFRname;
    }

    public String getBusiniesFRCode() {
        return businiesFRCode;
    }

    public void setBusiniesFRCode(String businiesFRCode) {
        this.businiesFRCode = businiesFRCode;
    }
}
