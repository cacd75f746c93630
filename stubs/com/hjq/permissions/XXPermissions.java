// Stand-in for XXPermissions' XXPermissions: with(context).permission(...).request(callback) checks
// each permission; when all are granted the callback hears so at once. Otherwise the activity asks
// the user through its activity-result registry: the all-files access page for
// MANAGE_EXTERNAL_STORAGE on Android 11+, then the system dialog for the runtime permissions still
// missing. Then onGranted gets the granted ones (all = none missing) and onDenied the missing ones.
// Without an androidx ComponentActivity to ask through, the missing ones go to onDenied directly.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /**
     * Unlike XXPermissions, which in debug builds checks that each requested permission is
     * declared in the manifest and throws if one is missing, this stub checks nothing before
     * asking.
     */
    public void request(final OnPermissionCallback callback) {
        if (missing(context, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        // XXPermissions can ask from any Activity through a fragment it attaches, but this stub
        // asks only from an androidx ComponentActivity that is not finishing.
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            report(callback);
            return;
        }
        final ComponentActivity owner = (ComponentActivity) activity;
        final Runnable askRuntime = new Runnable() {
            @Override
            public void run() {
                List<String> runtime = new ArrayList<>();
                for (String permission : missing(owner, permissions)) {
                    if (!isAllFilesAccess(permission)) runtime.addAll(systemNames(permission));
                }
                if (runtime.isEmpty()) {
                    report(callback);
                    return;
                }
                launch(owner, new ActivityResultContracts.RequestMultiplePermissions(),
                        runtime.toArray(new String[0]), new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                report(callback);
                            }
                        });
            }
        };
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            launch(owner, new ActivityResultContracts.StartActivityForResult(),
                    new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + owner.getPackageName())),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            askRuntime.run();
                        }
                    });
        } else {
            askRuntime.run();
        }
    }

    /** Opens the settings page where the user can grant these permissions to the app. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (permissions != null && permissions.size() == 1
                && isAllFilesAccess(permissions.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            if (!(context instanceof Activity)) settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }

    private void report(OnPermissionCallback callback) {
        List<String> denied = missing(context, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, deniedForGood(denied));
    }

    /** Whether some denied permission can no longer be asked for with the system dialog. */
    private boolean deniedForGood(List<String> denied) {
        Activity activity = findActivity(context);
        if (activity == null) return false;
        for (String permission : denied) {
            if (isAllFilesAccess(permission)) return true;
            for (String name : systemNames(permission)) {
                if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <I, O> void launch(ComponentActivity activity,
                                      ActivityResultContract<I, O> contract,
                                      I input, final ActivityResultCallback<O> callback) {
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> registered = activity.getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(), contract,
                new ActivityResultCallback<O>() {
                    @Override
                    public void onActivityResult(O result) {
                        launcher[0].unregister();
                        callback.onActivityResult(result);
                    }
                });
        launcher[0] = registered;
        registered.launch(input);
    }

    private static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) missing.add(permission);
        }
        return missing;
    }

    private static boolean isGranted(Context context, String permission) {
        if (isAllFilesAccess(permission)) return Environment.isExternalStorageManager();
        for (String name : systemNames(permission)) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** MANAGE_EXTERNAL_STORAGE on Android 11+, granted on its own settings page only. */
    private static boolean isAllFilesAccess(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** The platform permissions a requested one stands for. */
    private static List<String> systemNames(String permission) {
        List<String> names = new ArrayList<>();
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            names.add("android.permission.READ_EXTERNAL_STORAGE");
            names.add("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            names.add(permission);
        }
        return names;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
