// Stand-in for Matisse (com.zhihu.android:matisse), which no registry serves: where the picker's
// camera entry saves its photo and which FileProvider authority hands it to the camera app.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
