/*
 * Serializable value holding one invoice record: six String fields and one int, each with a plain
 * getter and setter. Equality and hashing cover all seven fields, so two distinct beans with the
 * same values match in a HashSet, as HashMap keys, or in List.remove and List.contains.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

import java.io.Serializable;
import java.util.Arrays;

public class InvoiceBeand implements Serializable {
    private String spath;
    private String invoice_class;
    private String invoice_type;
    private int invoice_cess;
    private String invoice_value;
    private String invoice_number;
    private String invoice_pic;

    public String getSpath() {
        return spath;
    }

    public void setSpath(String spath) {
        this.spath = spath;
    }

    public String getInvoice_class() {
        return invoice_class;
    }

    public void setInvoice_class(String invoice_class) {
        this.invoice_class = invoice_class;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public int getInvoice_cess() {
        return invoice_cess;
    }

    public void setInvoice_cess(int invoice_cess) {
        this.invoice_cess = invoice_cess;
    }

    public String getInvoice_value() {
        return invoice_value;
    }

    public void setInvoice_value(String invoice_value) {
        this.invoice_value = invoice_value;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_pic() {
        return invoice_pic;
    }

    public void setInvoice_pic(String invoice_pic) {
        this.invoice_pic = invoice_pic;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a plain InvoiceBeand;
     * then every field must match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvoiceBeand that = (InvoiceBeand) o;
        return eq(invoice_class, that.getInvoice_class()) &&
                eq(invoice_type, that.getInvoice_type()) &&
                invoice_cess == that.getInvoice_cess() &&
                eq(invoice_value, that.getInvoice_value()) &&
                eq(invoice_number, that.getInvoice_number()) &&
                eq(invoice_pic, that.getInvoice_pic())&&
                eq(spath, that.getSpath());
    }

    /**
     * Hashes the same seven fields that equals compares, so equal beans always get equal hash
     * codes; invoice_cess is boxed to an Integer to fit the array.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{invoice_class, invoice_type, invoice_cess,
                invoice_value, invoice_number, invoice_pic, spath});
    }

    /**
     * Null-safe comparison: two nulls are equal, and a null never equals a non-null value.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

}
