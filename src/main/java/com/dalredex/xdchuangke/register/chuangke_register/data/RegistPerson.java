/*
 * Mutable holder for one person's account-opening details: name, ID number, sex, invitation code
 * and three ID image addresses, each with a plain getter and setter. It implements Serializable
 * and holds only Strings, so the whole object can be put into an Intent or Bundle. No field is
 * checked, and each stays null until its setter runs.
 */
package com.dalredex.xdchuangke.register.chuangke_register.data;

import java.io.Serializable;

/**
 * @Title 个人开户 相关信息
 */
public class RegistPerson implements Serializable {
    private String name;
    /**
     * 身份证号
     */
    private String code;
    private String sex;
    private String invitationCode;
    /**
     * 身份证正面、反面、手持身份证 图片地址
     */
    private String sfzzm, sfzfm, scsfz;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getSfzzm() {
        return sfzzm;
    }

    public void setSfzzm(String sfzzm) {
        this.sfzzm = sfzzm;
    }

    public String getSfzfm() {
        return sfzfm;
    }

    public void setSfzfm(String sfzfm) {
        this.sfzfm = sfzfm;
    }

    public String getScsfz() {
        return scsfz;
    }

    public void setScsfz(String scsfz) {
        this.scsfz = scsfz;
    }
}
