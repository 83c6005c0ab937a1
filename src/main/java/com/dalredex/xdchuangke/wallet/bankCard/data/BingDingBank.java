/*
 * Bank-card binding form that holds a PersonInfo and an EnterpriseInfo as two independent fields,
 * both null until set. EnterpriseInfo extends PersonInfo, so an enterprise entry has every
 * personal field plus bigCode and can be passed wherever a PersonInfo is expected. All values are
 * Strings, stored as given with no checks.
 */
package com.dalredex.xdchuangke.wallet.bankCard.data;

/**
 * 绑定银行卡提交的信息，个人和企业二选一
 */
public class BingDingBank {
    private PersonInfo personInfo;
    private EnterpriseInfo enterpriseInfo;

    /**
     * Returns the stored object itself, so edits made through it change this form.
     */
    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    /**
     * 个人
     */
    public static class PersonInfo {
        private String name;
        /**
         * 银行
         */
        private String bank;
        /**
         * 开户支行
         */
        private String opnebank;
        /**
         * 卡号
         */
        private String bankcode;
        /**
         * 开户地 省-市-区
         */
        private String address;

        public void setName(String name) {
            this.name = name;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getOpnebank() {
            return opnebank;
        }

        public void setOpnebank(String opnebank) {
            this.opnebank = opnebank;
        }

        public String getBankcode() {
            return bankcode;
        }

        public void setBankcode(String bankcode) {
            this.bankcode = bankcode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * 企业：个人的各项加大额行号
     */
    public static class EnterpriseInfo extends PersonInfo {
        /**
         * 大额行号
         */
        private String bigCode;

        /**
         * bigCode is the only field EnterpriseInfo adds; the other fields are reached through
         * PersonInfo's accessors.
         */
        public String getBigCode() {
            return bigCode;
        }

        public void setBigCode(String bigCode) {
            this.bigCode = bigCode;
        }
    }
}
