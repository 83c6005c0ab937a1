// Stand-in for NewbieGuide 2.x (com.github.huburt-Hu:NewbieGuide), which no registry serves: what a
// guide shows, and whether it shows again once seen.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    final Activity activity;
    final List<GuidePage> pages = new ArrayList<>();
    String label;
    boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** Key under which "this guide was seen" is kept. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** true shows the guide on every call; false only until it has been seen once. */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
