package com.galvivia.common.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

/**
 * Runtime permissions: PermissionManager.instance().with(activity).request(callback, permission).
 * Below Android 6.0 nothing is asked and onUnwanted is called; a permission already granted gets
 * onRequestAllow at once. Otherwise the system dialog is shown from a headless fragment, and the
 * answer maps to onRequestAllow, onRequestRefuse (may ask again) or onRequestNoAsk ("don't ask again").
 */
public class PermissionManager {
    private static final String TAG = "PermissionManager";

    private static PermissionManager instance;

    public static PermissionManager instance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public PermissionFragment with(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Public with a no-arg constructor so the system can recreate it; pending callbacks are not kept.
     */
    public static class PermissionFragment extends Fragment {
        private final SparseArray<OnPermissionCallback> callbacks = new SparseArray<>();
        private int lastCode;

        public void request(OnPermissionCallback callback, String permission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callback.onUnwanted();
            } else if (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onRequestAllow(permission);
            } else {
                lastCode = (lastCode + 1) & 0xff;
                callbacks.put(lastCode, callback);
                requestPermissions(new String[]{permission}, lastCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            OnPermissionCallback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            // Empty arrays mean the request was cancelled: no answer to report.
            if (callback == null || permissions.length == 0) {
                return;
            }
            Permission permission = new Permission(permissions[0],
                    grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[0]));
            if (permission.granted) {
                callback.onRequestAllow(permission.name);
            } else if (permission.shouldShowRequestPermissionRationale) {
                callback.onRequestRefuse(permission.name);
            } else {
                callback.onRequestNoAsk(permission.name);
            }
        }
    }
}
