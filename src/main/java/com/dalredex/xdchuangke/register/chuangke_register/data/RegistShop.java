/*
 * Mutable holder for the shop part of registration, with a getter and setter per field and no
 * checks; unlike RegistPerson it does not implement Serializable.
 */
package com.dalredex.xdchuangke.register.chuangke_register.data;

/**
 * @Title 店铺 相关信息
 */
public class RegistShop {
    private String name;
    private String address;
    /**
     * 省 市 区
     */
    private String area;
    /**
     * 结算方式
     */
    private int settlement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Returns 0 until setSettlement is called, the default for an int field.
     */
    public int getSettlement() {
        return settlement;
    }

    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }
}
