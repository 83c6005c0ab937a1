/*
 * Kt detail list view that adds nothing to BaseView.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import com.galvivia.common.base.BaseView;

public interface IKtDetailedView extends BaseView {

}
