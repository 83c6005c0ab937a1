/*
 * Models a response whose payload, DataBean, is one flat record of shop, address, company,
 * personal, bank, review and money fields. UserDetailData itself adds nothing beyond fixing
 * BaseResponse's type argument to DataBean. DataBean stores every value exactly as set, with no
 * parsing, validation or defaults. Amounts, flags, times and statuses are all kept as strings, and
 * a dozen fields are typed Object. Each field has one getter and one setter and no other
 * behaviour, so the bean only carries data between whatever fills it and whatever reads it.
 */
package com.dalredex.xdchuangke.register.chuangke_register.data;

import com.galvivia.common.http.response.BaseResponse;

import java.io.Serializable;

/**
 * Declares no members of its own; the type argument DataBean is all it contributes.
 */
public class UserDetailData extends BaseResponse<UserDetailData.DataBean> {

    /**
     * Serializable lets the bean travel in a Bundle, an Intent extra or an ObjectOutputStream. No
     * serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
     * removing or retyping any field or accessor therefore changes it, and copies written before
     * the change then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field starts as null. A getter returns null until its setter runs or the field is
         * filled some other way, so callers must check before dereferencing any value.
         */
        private String id;
        private String ru_id;
        private String shop_name;
        private String shop_title;
        private String shop_keyword;
        private String country;
        private String province;
        private String city;
        private String district;
        /**
         * The address is spread over country, province, city, district and shop_address, with
         * city_address further down as a separate field. The bean never combines them or keeps
         * them consistent with each other.
         */
        private String shop_address;
        private String seller_email;
        private String site_head;
        private String mobile;
        private String shop_logo;
        private String logo_thumb;
        private String street_thumb;
        private String brand_thumb;
        private String notice;
        private String street_desc;
        /**
         * shop_header and shop_color are typed Object, unlike their String neighbours, so they
         * accept any value. Readers must test the runtime type before casting. A non-Serializable
         * value stored here makes serializing the whole bean throw NotSerializableException.
         */
        private Object shop_header;
        private Object shop_color;
        private String check_sellername;
        private String shop_style;
        /**
         * shop_close is a flag held as text. Boolean.parseBoolean gives true only for "true" in
         * any letter case, so a flag stored as "1" would read as false.
         */
        private String shop_close;
        private String apply;
        private String is_street;
        private String remark;
        private String seller_theme;
        private String win_goods_type;
        private String shopname_audit;
        private String user_menu;
        /**
         * Amounts are held as text, so any arithmetic needs parsing first. Double.parseDouble
         * throws NumberFormatException on an empty string and NullPointerException on null, so a
         * field that was never set cannot go straight into a sum.
         */
        private String seller_money;
        private String frozen_money;
        private String credit_money;
        private String seller_templates;
        private String templates_mode;
        /**
         * Statuses are strings, so comparisons must use equals. The == operator compares
         * references and can be false for two equal texts built separately.
         */
        private String account_status;
        private String organization_code;
        /**
         * organization_fileImg, c_prove_img, legal_person_fileImg and person_fileImg,
         * person_fileImg2 and person_fileImg3 have exactly the names held by CKConfig's YYZZ,
         * KHXK, FRSFZ, SFZZM, SFZFM and SCSFZ. The match is by name only; nothing here enforces
         * it.
         */
        private String organization_fileImg;
        private String companyName;
        private String c_prove_img;
        private String business_license_id;
        private String legal_person;
        /**
         * personalNo and personal_number, further down, are two independent fields. Setting one
         * leaves the other unchanged.
         */
        private String personalNo;
        private String legal_person_fileImg;
        private String xingming;
        private String personal_number;
        private String person_fileImg;
        private String person_fileImg2;
        private String person_fileImg3;
        /**
         * company_name is a separate field from companyName above. Writing either one never
         * updates the other, so a reader must know which of the two was filled.
         */
        private String company_name;
        private String account_number;
        private String bank_name;
        private String linked_bank_address;
        private String keji_img;
        private String ck_img;
        private String dianzi_img;
        /**
         * huikuan_status and huikuan_content come as a pair, and so do review_status with
         * review_content and change_status with change_content. The bean keeps no link between a
         * status and its text, so either can be set without the other.
         */
        private String huikuan_status;
        private String huikuan_content;
        private String hetong;
        /**
         * Times are plain strings with no enforced format. Sorting them as strings is
         * lexicographic, so "9" sorts after "10" unless every value has the same width.
         */
        private String audit_time;
        private String scale;
        private String review_status;
        private String review_content;
        private String change_status;
        /**
         * change_content is Object, unlike review_content and huikuan_content, which are String.
         * Converting it with String.valueOf yields the four letters "null" when it was never set,
         * not an empty string.
         */
        private Object change_content;
        private String seller_flag;
        private String reg_way;
        /**
         * invite_code and parent_code are independent strings. The bean never checks one against
         * the other or against any other record.
         */
        private String invite_code;
        private String parent_code;
        /**
         * h_level, level and ck_number are Object, so a numeric comparison needs a type check and
         * a conversion first. A String value stored here compares as text, not as a number.
         */
        private Object h_level;
        private Object level;
        private Object ck_number;
        private String add_time;
        /**
         * is_del, is_full and is_grant follow the same text-flag rule as shop_close: their meaning
         * depends entirely on how readers compare the stored text.
         */
        private String is_del;
        /**
         * pay_number is Object, while the money fields around it are String. Mixing them in a
         * calculation needs separate conversion paths.
         */
        private Object pay_number;
        private String is_full;
        private String arrear;
        private String is_grant;
        /**
         * The five ck_receive_* fields here, and ck_receive_bank_type below, are all Object. Even
         * values read as text need a cast or String.valueOf, and String.valueOf turns null into
         * "null".
         */
        private Object ck_receive_person_account;
        private Object ck_receive_company_account;
        private Object ck_receive_bank_name;
        private Object ck_receive_bank_address;
        private Object ck_receive_large_account;
        /**
         * freeze_money is distinct from frozen_money above. The bean keeps no relation between the
         * two, and no total across withdraw, freeze, recommend and extract amounts.
         */
        private String withdraw_money;
        private String freeze_money;
        private String recommend_money;
        private String extract_money;
        private Object ck_receive_bank_type;
        private String update_time;
        private String sex;
        private String city_address;

        /**
         * Each accessor pair reads or writes one field directly. The getter returns the stored
         * reference and the setter replaces it, with no null check, trimming or copying. A mutable
         * object passed to an Object-typed setter therefore stays shared with the caller.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRu_id() {
            return ru_id;
        }

        public void setRu_id(String ru_id) {
            this.ru_id = ru_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getShop_keyword() {
            return shop_keyword;
        }

        public void setShop_keyword(String shop_keyword) {
            this.shop_keyword = shop_keyword;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getSeller_email() {
            return seller_email;
        }

        public void setSeller_email(String seller_email) {
            this.seller_email = seller_email;
        }

        public String getSite_head() {
            return site_head;
        }

        public void setSite_head(String site_head) {
            this.site_head = site_head;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getLogo_thumb() {
            return logo_thumb;
        }

        public void setLogo_thumb(String logo_thumb) {
            this.logo_thumb = logo_thumb;
        }

        public String getStreet_thumb() {
            return street_thumb;
        }

        public void setStreet_thumb(String street_thumb) {
            this.street_thumb = street_thumb;
        }

        public String getBrand_thumb() {
            return brand_thumb;
        }

        public void setBrand_thumb(String brand_thumb) {
            this.brand_thumb = brand_thumb;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getStreet_desc() {
            return street_desc;
        }

        public void setStreet_desc(String street_desc) {
            this.street_desc = street_desc;
        }

        /**
         * The return type is Object, so the caller's cast decides the type, and a wrong cast
         * throws ClassCastException at that point.
         */
        public Object getShop_header() {
            return shop_header;
        }

        /**
         * Accepts any object, including null. Whether it is Serializable decides whether the bean
         * can still be serialized afterwards.
         */
        public void setShop_header(Object shop_header) {
            this.shop_header = shop_header;
        }

        public Object getShop_color() {
            return shop_color;
        }

        public void setShop_color(Object shop_color) {
            this.shop_color = shop_color;
        }

        public String getCheck_sellername() {
            return check_sellername;
        }

        public void setCheck_sellername(String check_sellername) {
            this.check_sellername = check_sellername;
        }

        public String getShop_style() {
            return shop_style;
        }

        public void setShop_style(String shop_style) {
            this.shop_style = shop_style;
        }

        public String getShop_close() {
            return shop_close;
        }

        public void setShop_close(String shop_close) {
            this.shop_close = shop_close;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public String getIs_street() {
            return is_street;
        }

        public void setIs_street(String is_street) {
            this.is_street = is_street;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeller_theme() {
            return seller_theme;
        }

        public void setSeller_theme(String seller_theme) {
            this.seller_theme = seller_theme;
        }

        public String getWin_goods_type() {
            return win_goods_type;
        }

        public void setWin_goods_type(String win_goods_type) {
            this.win_goods_type = win_goods_type;
        }

        public String getShopname_audit() {
            return shopname_audit;
        }

        public void setShopname_audit(String shopname_audit) {
            this.shopname_audit = shopname_audit;
        }

        public String getUser_menu() {
            return user_menu;
        }

        public void setUser_menu(String user_menu) {
            this.user_menu = user_menu;
        }

        /**
         * Returns the stored text unparsed; for example, "12.50" comes back as "12.50", not as the
         * number 12.5.
         */
        public String getSeller_money() {
            return seller_money;
        }

        public void setSeller_money(String seller_money) {
            this.seller_money = seller_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getCredit_money() {
            return credit_money;
        }

        public void setCredit_money(String credit_money) {
            this.credit_money = credit_money;
        }

        public String getSeller_templates() {
            return seller_templates;
        }

        public void setSeller_templates(String seller_templates) {
            this.seller_templates = seller_templates;
        }

        public String getTemplates_mode() {
            return templates_mode;
        }

        public void setTemplates_mode(String templates_mode) {
            this.templates_mode = templates_mode;
        }

        public String getAccount_status() {
            return account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getOrganization_code() {
            return organization_code;
        }

        public void setOrganization_code(String organization_code) {
            this.organization_code = organization_code;
        }

        public String getOrganization_fileImg() {
            return organization_fileImg;
        }

        public void setOrganization_fileImg(String organization_fileImg) {
            this.organization_fileImg = organization_fileImg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getC_prove_img() {
            return c_prove_img;
        }

        public void setC_prove_img(String c_prove_img) {
            this.c_prove_img = c_prove_img;
        }

        public String getBusiness_license_id() {
            return business_license_id;
        }

        public void setBusiness_license_id(String business_license_id) {
            this.business_license_id = business_license_id;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getPersonalNo() {
            return personalNo;
        }

        public void setPersonalNo(String personalNo) {
            this.personalNo = personalNo;
        }

        public String getLegal_person_fileImg() {
            return legal_person_fileImg;
        }

        public void setLegal_person_fileImg(String legal_person_fileImg) {
            this.legal_person_fileImg = legal_person_fileImg;
        }

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getPersonal_number() {
            return personal_number;
        }

        public void setPersonal_number(String personal_number) {
            this.personal_number = personal_number;
        }

        public String getPerson_fileImg() {
            return person_fileImg;
        }

        public void setPerson_fileImg(String person_fileImg) {
            this.person_fileImg = person_fileImg;
        }

        public String getPerson_fileImg2() {
            return person_fileImg2;
        }

        public void setPerson_fileImg2(String person_fileImg2) {
            this.person_fileImg2 = person_fileImg2;
        }

        public String getPerson_fileImg3() {
            return person_fileImg3;
        }

        public void setPerson_fileImg3(String person_fileImg3) {
            this.person_fileImg3 = person_fileImg3;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getLinked_bank_address() {
            return linked_bank_address;
        }

        public void setLinked_bank_address(String linked_bank_address) {
            this.linked_bank_address = linked_bank_address;
        }

        public String getKeji_img() {
            return keji_img;
        }

        public void setKeji_img(String keji_img) {
            this.keji_img = keji_img;
        }

        public String getCk_img() {
            return ck_img;
        }

        public void setCk_img(String ck_img) {
            this.ck_img = ck_img;
        }

        public String getDianzi_img() {
            return dianzi_img;
        }

        public void setDianzi_img(String dianzi_img) {
            this.dianzi_img = dianzi_img;
        }

        public String getHuikuan_status() {
            return huikuan_status;
        }

        public void setHuikuan_status(String huikuan_status) {
            this.huikuan_status = huikuan_status;
        }

        public String getHuikuan_content() {
            return huikuan_content;
        }

        public void setHuikuan_content(String huikuan_content) {
            this.huikuan_content = huikuan_content;
        }

        public String getHetong() {
            return hetong;
        }

        public void setHetong(String hetong) {
            this.hetong = hetong;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getReview_status() {
            return review_status;
        }

        public void setReview_status(String review_status) {
            this.review_status = review_status;
        }

        public String getReview_content() {
            return review_content;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public String getChange_status() {
            return change_status;
        }

        public void setChange_status(String change_status) {
            this.change_status = change_status;
        }

        /**
         * Returns whatever object was last set. This differs from getReview_content, which always
         * yields a String or null.
         */
        public Object getChange_content() {
            return change_content;
        }

        public void setChange_content(Object change_content) {
            this.change_content = change_content;
        }

        public String getSeller_flag() {
            return seller_flag;
        }

        public void setSeller_flag(String seller_flag) {
            this.seller_flag = seller_flag;
        }

        public String getReg_way() {
            return reg_way;
        }

        public void setReg_way(String reg_way) {
            this.reg_way = reg_way;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getParent_code() {
            return parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        /**
         * h_level holds any object, so callers comparing levels must convert each value the same
         * way before ordering them.
         */
        public Object getH_level() {
            return h_level;
        }

        public void setH_level(Object h_level) {
            this.h_level = h_level;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        /**
         * ck_number is returned as Object even though its name suggests a count, so numeric use
         * needs a check with instanceof Number or a parse of its text form.
         */
        public Object getCk_number() {
            return ck_number;
        }

        public void setCk_number(Object ck_number) {
            this.ck_number = ck_number;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public Object getPay_number() {
            return pay_number;
        }

        public void setPay_number(Object pay_number) {
            this.pay_number = pay_number;
        }

        public String getIs_full() {
            return is_full;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public String getArrear() {
            return arrear;
        }

        public void setArrear(String arrear) {
            this.arrear = arrear;
        }

        public String getIs_grant() {
            return is_grant;
        }

        public void setIs_grant(String is_grant) {
            this.is_grant = is_grant;
        }

        /**
         * Like the other ck_receive getters, this yields Object; casting it to String throws
         * ClassCastException if a non-String value was stored.
         */
        public Object getCk_receive_person_account() {
            return ck_receive_person_account;
        }

        public void setCk_receive_person_account(Object ck_receive_person_account) {
            this.ck_receive_person_account = ck_receive_person_account;
        }

        public Object getCk_receive_company_account() {
            return ck_receive_company_account;
        }

        public void setCk_receive_company_account(Object ck_receive_company_account) {
            this.ck_receive_company_account = ck_receive_company_account;
        }

        public Object getCk_receive_bank_name() {
            return ck_receive_bank_name;
        }

        public void setCk_receive_bank_name(Object ck_receive_bank_name) {
            this.ck_receive_bank_name = ck_receive_bank_name;
        }

        public Object getCk_receive_bank_address() {
            return ck_receive_bank_address;
        }

        public void setCk_receive_bank_address(Object ck_receive_bank_address) {
            this.ck_receive_bank_address = ck_receive_bank_address;
        }

        public Object getCk_receive_large_account() {
            return ck_receive_large_account;
        }

        public void setCk_receive_large_account(Object ck_receive_large_account) {
            this.ck_receive_large_account = ck_receive_large_account;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        /**
         * Reads freeze_money only; frozen_money has its own getter above, and the two can hold
         * different values.
         */
        public String getFreeze_money() {
            return freeze_money;
        }

        public void setFreeze_money(String freeze_money) {
            this.freeze_money = freeze_money;
        }

        public String getRecommend_money() {
            return recommend_money;
        }

        public void setRecommend_money(String recommend_money) {
            this.recommend_money = recommend_money;
        }

        public String getExtract_money() {
            return extract_money;
        }

        public void setExtract_money(String extract_money) {
            this.extract_money = extract_money;
        }

        /**
         * ck_receive_bank_type sits apart from the other ck_receive fields but follows the same
         * Object rule, so a type check comes before any cast.
         */
        public Object getCk_receive_bank_type() {
            return ck_receive_bank_type;
        }

        public void setCk_receive_bank_type(Object ck_receive_bank_type) {
            this.ck_receive_bank_type = ck_receive_bank_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * city_address is independent of city and of shop_address. Setting it changes neither of
         * them.
         */
        public String getCity_address() {
            return city_address;
        }

        public void setCity_address(String city_address) {
            this.city_address = city_address;
        }
    }
}
