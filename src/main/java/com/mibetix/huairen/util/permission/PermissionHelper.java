/*
 * Requests Android runtime permissions for an Activity or Fragment and reports the outcome by
 * running that object's PermissionSuccess or PermissionFail methods whose code matches. A builder
 * started by with() collects the request code, the permissions and extra parameters. request()
 * then either runs the success methods at once or asks the system. requestPermissionsResult checks
 * the permissions again and dispatches to the success or fail methods. The extra parameters live
 * in a static field, so every instance shares them and the latest requestParams call wins. The
 * class also checks and requests all-files access on API 30 and above.
 */
package com.mibetix.huairen.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionHelper {
    /**
     * Aliases of the framework permission strings, so callers can build request arrays from this
     * one class.
     */
    public static final String PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static final String PERMISSION_READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String PERMISSION_GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PERMISSION_MOUNT_UNMOUNT_FILESYSTEMS = Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS;
    public static final String PERMISSION_SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS;

    /**
     * 所有危险权限
     */
    public static final String[] allDangerousPermissions = new String[]{PERMISSION_CAMERA,
            PERMISSION_CALL_PHONE, PERMISSION_ACCESS_FINE_LOCATION, PERMISSION_ACCESS_COARSE_LOCATION, PERMISSION_READ_EXTERNAL_STORAGE,
            PERMISSION_WRITE_EXTERNAL_STORAGE, PERMISSION_MOUNT_UNMOUNT_FILESYSTEMS};

    //任意key,对应code
    public static final int REQUESTCODE_RECORD_AUDIO = 1;
    /**
     * Codes are plain ints compared with the requestCode of the PermissionSuccess and
     * PermissionFail annotations, so a code must equal the annotation on the handler that is meant
     * to run.
     */
    public static final int REQUESTCODE_READ_PHONE_STATE = 2;
    public static final int REQUESTCODE_CAMERA = 3;
    public static final int REQUESTCODE_ACCESS_FINE_LOCATION = 4;
    public static final int REQUESTCODE_ACCESS_COARSE_LOCATION = 5;
    public static final int REQUESTCODE_READ_EXTERNAL_STORAGE = 6;
    public static final int REQUESTCODE_WRITE_EXTERNAL_STORAGE = 7;
    public static final int REQUESTCODE_GET_ACCOUNTS = 8;
    public static final int REQUESTCODE_CALL_PHONE = 9;
    public static final int REQUESTCODE_READ_CONTACTS = 10;
    public static final int REQUESTCODE_WRITE_SETTINGS = 11;
    public static final int REQUESTCODE_CameraAndRECORD_AUDIO = 120;
    public static final int REQUESTCODE_CAMERA_LOCATION = 121;
    public static final int REQUESTCODE_SHARE_READ_EXTERNAL_STORAGE = 15;
    /**
     * Used as the activity request code when checkAllFilesManageAuthority opens the all-files
     * access settings screen.
     */
    public static final int REQUEST_MANAGER_PERMISSION = 123;


    //请求code唯一值
    public static final int REQUESTCODE_RECORD_AUDIO_SEARCHACTIVITY = 101;

    public static final int REQUESTCODE_RECORD_AUDIO_ASVIEWACTIVITY = 102;

    public static final int REQUESTCODE_RECORD_AUDIO_NOTE = 103;

    public static final int REQUESTCODE_CAMERA_SearchActivity = 301;
    public static final int REQUESTCODE_CAMERA_ConfDialog = 302;
    public static final int REQUESTCODE_CAMERA_ASViewTitleBar = 303;
    public static final int REQUESTCODE_CAMERA_ASViewQuickBar = 304;
    public static final int REQUESTCODE_FINELOCATION_CaptureActivity = 305;
    public static final int REQUESTCODE_CAMERA_Conf = 306;

    /**
     * The Activity or Fragment whose annotated methods are run. request() casts it to one of those
     * two types, so any other type fails there.
     */
    private Object mObject;
    private int mRequestCode;
    private String[] mRequestPermission;
    /**
     * Static, unlike the other fields: it outlives the builder, so requestPermissionsResult, which
     * has no instance, can pass the same parameters to the success method.
     */
    private static Object[] mRequestParams;

    public PermissionHelper(Object object) {
        mObject = object;
    }

    public static void requestPermissionWithParams(Activity activity, int requestCode,
                                                   String[] requestPermission, Object... requestParams) {

    }

    /**
     * 动态申请权限
     *
     * @param activity          activity
     * @param requestCode       requestCode
     * @param requestPermission requestPermission
     */
    public static void requestPermission(Activity activity, int requestCode,
                                         String[] requestPermission,
                                         Object... requestParams) {
        // The builder is created, set up and fired in one chain. request() must come last because
        // it reads the fields set by the earlier calls.
        with(activity).requestCode(requestCode)
                .requestPermission(requestPermission)
                .requestParams(requestParams)
                .request();
    }

    /**
     * 动态申请权限
     *
     * @param fragment          fragment
     * @param requestCode       requestCode
     * @param requestPermission requestPermission
     */
    public static void requestPermission(Fragment fragment, int requestCode,
                                         String[] requestPermission, Object... requestParams) {
        with(fragment).requestCode(requestCode)
                .requestParams(requestParams)
                .requestPermission(requestPermission)
                .request();
    }

    /**
     * 处理权限请求结果，执行授权成功或失败的方法
     *
     * @param object            方法所属的类
     * @param requestCode       请求码
     * @param requestPermission 请求的所有权限
     */
    public static void requestPermissionsResult(Object object, int requestCode,
                                                String[] requestPermission) {
        // Runs once the system has answered. Every permission is checked again instead of reading
        // a result array, so the success methods run only when none is denied. Fail methods
        // receive no parameters.
        ArrayList<String> deniedPermissions = PermissionUtils.getDeniedPermissions(object, requestPermission);
        if (deniedPermissions.size() == 0) {
            PermissionUtils.executeSucceedMethod(object, requestCode, mRequestParams);
        } else {
            PermissionUtils.executeFailMethod(object, requestCode);
        }
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    /**
     * requestCode
     *
     * @param requestCode requestCode
     * @return instance
     */
    public PermissionHelper requestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    /**
     * requestPermission
     * 需要请求的权限
     * @param requestPermission requestPermission
     * @return instance
     */
    public PermissionHelper requestPermission(String... requestPermission) {
        this.mRequestPermission = requestPermission;
        return this;
    }

    /**
     * requestParams
     *
     * @param requestParams requestParams
     * @return instance
     */
    public PermissionHelper requestParams(Object... requestParams) {
        PermissionHelper.mRequestParams = requestParams;
        return this;
    }

    /**
     * 请求指定的权限
     *
     * @param object        方法所属的类
     * @param requestCode   请求码
     * @param requestParams 请求的权限
     */
    public static void requestAllPermissionsFirst(Object object, int requestCode, String[] requestParams) {
        // The array named requestParams is passed as the permission list with no extra parameters,
        // so the static parameters become an empty array. The object is resolved to its Activity,
        // so a Fragment's handlers are looked up on the host activity instead.
        requestPermission(
                PermissionUtils.getActivity(object),
                requestCode,
                requestParams);
    }


    /**
     * 6.0以上请求权限
     */
    public void request() {
        // Below API 23, permissions are granted at install time, so the success methods run at
        // once. The early return also keeps the requestPermissions calls, which need API 23, from
        // running on older devices.
        if (!PermissionUtils.isOverMarshmallow()) {// 6.0才用动态权限
            PermissionUtils.executeSucceedMethod(mObject, mRequestCode, mRequestParams);
            return;
        }

        ArrayList<String> deniedPermissions = PermissionUtils.getDeniedPermissions(
                mObject, mRequestPermission);

        int size = deniedPermissions.size();
        // When nothing is denied, no dialog is shown and the success methods run synchronously
        // before request() returns.
        if (size == 0) {// 全部授权过，直接执行授权成功的方法
            PermissionUtils.executeSucceedMethod(mObject, mRequestCode, mRequestParams);
        } else {// 没有授权，要进行申请

            // Otherwise the system is asked using mRequestCode, so the answer returns to this
            // Fragment or Activity under the same code that selects the annotated handlers.
            if (mObject instanceof Fragment) {
                ((Fragment) mObject).requestPermissions(mRequestPermission, mRequestCode);
            } else {
                ((Activity) mObject).requestPermissions(deniedPermissions.toArray(
                        new String[deniedPermissions.size()]), mRequestCode);
            }
        }
    }

    /**
     * 是否获取到指定权限
     *
     * @return true/false
     */
    public static boolean hasAudioPermission(Context context, String requestPermission) {
        //6.0以下，权限都有，不需要用户授权
        if (!PermissionUtils.isOverMarshmallow()) return true;
        //判断是否有权限
        int granted = ContextCompat.checkSelfPermission(context, requestPermission);
        // Works for whichever permission string is passed in. Before API 23 it reports true
        // without checking.
        if (granted != PackageManager.PERMISSION_GRANTED)
            return false;

        return true;

    }

    /**
     * 检查是否有管理所有文件的权限，没有则跳转设置页申请
     */
    public static void checkAllFilesManageAuthority(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All-files access has no runtime dialog. When it is missing, this app's settings page
            // is opened through a package: URI, and the outcome arrives as an activity result with
            // REQUEST_MANAGER_PERMISSION. Below API 30 nothing happens.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            }
        }
    }

    /**
     * 是否有管理所有文件的权限
     *
     * @return boolean
     */
    public static boolean hasAllFilesManageAuthority() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Below API 30 the check is not available, and true is returned.
        return true;
    }

}
