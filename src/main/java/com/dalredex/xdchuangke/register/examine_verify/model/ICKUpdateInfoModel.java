/*
 * Empty interface implemented by CKUpdateInfoModelImpl; it declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

public interface ICKUpdateInfoModel {
}
