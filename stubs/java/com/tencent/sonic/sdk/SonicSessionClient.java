// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: the WebView side of a
// session. Here only a parameter type of SonicRuntime.notifyError; the app opens no Sonic session.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
}
