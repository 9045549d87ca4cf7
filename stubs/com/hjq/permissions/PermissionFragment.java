// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): a plain runtime-permission helper over the Android SDK.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * Invisible fragment that asks for permissions with the system dialog and reports the result to an
 * OnPermissionCallback, then removes itself.
 */
public final class PermissionFragment extends Fragment {
    private ArrayList<String> permissions;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fragment.requestCode = 1 + new Random().nextInt(255);
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) return;
        requested = true;
        if (permissions == null || callback == null) {
            detach();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) return;
        Activity activity = getActivity();
        OnPermissionCallback cb = callback;
        callback = null;
        detach();
        if (activity == null) return;
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                // No rationale to show after a denial means the user chose "don't ask again".
                if (!activity.shouldShowRequestPermissionRationale(p)) never = true;
            }
        }
        if (denied.isEmpty()) {
            cb.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) cb.onGranted(granted, false);
        cb.onDenied(denied, never);
    }

    private void detach() {
        if (isAdded()) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
