/*
 * Declares no methods and serves only as the type that the file choice screen implements.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

public interface IFileChooseView {
}
