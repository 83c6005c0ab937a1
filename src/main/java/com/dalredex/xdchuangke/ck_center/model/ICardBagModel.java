/*
 * Interface with no methods, implemented by CardBagModelImpl.
 */
package com.dalredex.xdchuangke.ck_center.model;

public interface ICardBagModel {
}
