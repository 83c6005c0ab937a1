/*
 * Interface with no methods, implemented by CardBagInfoModelImpl.
 */
package com.dalredex.xdchuangke.ck_center.model;

public interface ICardBagInfoModel {
}
