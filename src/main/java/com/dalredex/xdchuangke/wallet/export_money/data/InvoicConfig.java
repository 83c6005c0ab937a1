/*
 * Holds fixed integer codes as interface constants, implicitly public, static and final.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

public interface InvoicConfig {
    int XDCK=1;
    int  XDSW=2;
    int NO=3;
    int  ZZFP=111;
    int DZFP=222;
}
