/*
 * Marker view interface with no methods, so implementing it requires nothing.
 */
package com.dalredex.xdchuangke.orders.view;

public interface ITodayOrderFragmentView {
}
