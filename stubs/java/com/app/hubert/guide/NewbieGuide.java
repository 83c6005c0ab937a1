// Stand-in for NewbieGuide 2.x (com.github.huburt-Hu:NewbieGuide), which no registry serves. Entry
// point: NewbieGuide.with(activity or fragment).setLabel(..).addGuidePage(..).show().
package com.app.hubert.guide;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
