// Stand-in for NewbieGuide 2.x (com.github.huburt-Hu:NewbieGuide), which no registry serves:
// told about each guide page's inflated layout.
package com.app.hubert.guide.listener;

import android.view.View;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view);
}
