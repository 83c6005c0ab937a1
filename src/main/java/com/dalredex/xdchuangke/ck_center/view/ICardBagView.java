/*
 * Has no methods; CardBagActivity implements it as its view type.
 */
package com.dalredex.xdchuangke.ck_center.view;

public interface ICardBagView {
}
