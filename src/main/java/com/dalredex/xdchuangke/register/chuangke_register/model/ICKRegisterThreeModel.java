/*
 * Contract for the third step's model; it declares no methods.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

public interface ICKRegisterThreeModel {
}
