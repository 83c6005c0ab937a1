// Stand-in for Matisse (com.zhihu.android:matisse), which no registry serves. Entry point of the
// picker: from(activity).choose(types)... .forResult(code), then obtainPathResult(data) in
// onActivityResult. Only the members the app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

public final class Matisse {

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** Absolute file paths of the picked media, as put in the result by {@link MatisseActivity}. */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }
}
