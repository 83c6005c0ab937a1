/*
 * An empty view contract for the maker info-update screen; it declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

public interface ICKUpdateInfoView {
}
