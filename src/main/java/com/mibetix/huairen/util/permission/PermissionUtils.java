/*
 * Holds the checking and reflection steps used by PermissionHelper. It lists which permissions are
 * not yet granted to an Activity or to a Fragment's activity, and it finds and invokes methods of
 * the target object that carry PermissionSuccess or PermissionFail with a matching requestCode.
 * All members are static and the constructor throws, so the class cannot be instantiated.
 */
package com.mibetix.huairen.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PermissionUtils {

    private PermissionUtils() {
        throw new UnsupportedOperationException("cannot be instantiated.");
    }

    /**
     * 6.0才用动态权限
     *
     * @return boolean
     */
    public static boolean isOverMarshmallow() {
        //(Android6.0)以上才支持动态权限
        //(API 23及以上才支持动态权限)
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * 执行授权成功的方法
     *
     * @param object      object
     * @param requestCode requestCode
     */
    public static void executeSucceedMethod(Object object, int requestCode, Object... requestParams) {
        // 获取所有的成员方法（包含私有的方法）
        Method[] methods = object.getClass().getDeclaredMethods();
        // 找到被@PermissionSuccess标记并且requestCode字段与传递进来的requestCode一样的方法
        for (Method method : methods) {
            // getDeclaredMethods returns only methods declared in the object's own class, so
            // handlers inherited from a superclass are never found. Every matching method runs, in
            // no guaranteed order.
            PermissionSuccess annotation = method.getAnnotation(PermissionSuccess.class);
            if (annotation == null)
                continue;
            int annotationRequestCode = annotation.requestCode();
            if (annotationRequestCode == requestCode) {// 代表当前这个方法就是需要被执行的方法
                // 利用反射执行该方法
                executeMethod(object, method, requestParams);
            }
        }
    }

    /**
     * 执行授权失败的方法
     *
     * @param object
     * @param requestCode
     */
    public static void executeFailMethod(Object object, int requestCode) {
        Method[] methods = object.getClass().getDeclaredMethods();
        for (Method method : methods) {
            PermissionFail annotation = method.getAnnotation(PermissionFail.class);
            if (annotation == null)
                continue;
            int annotationRequestCode = annotation.requestCode();
            if (annotationRequestCode == requestCode) {
               // No arguments are passed, so a fail handler must take no parameters.
               executeMethod(object, method);
            }
        }
    }


    /**
     * 利用反射执行方法
     *
     * @param object       object
     * @param method       method
     * @param requestParams requestParams
     */
    private static void executeMethod(Object object, Method method, Object... requestParams) {
        // invoke spreads requestParams as the arguments, so the handler's parameters must match
        // them in number and type. A mismatch, or an exception thrown inside the handler, is
        // caught and only printed.
        try {
            // 解除私有限定
            method.setAccessible(true);
            // 利用反射执行方法
            method.invoke(object, requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得未授权的权限列表
     *
     * @param object        object
     * @param requestPermissions requestPermissions
     */
    public static ArrayList<String> getDeniedPermissions(Object object, String[]requestPermissions) {
        ArrayList<String> deniedPermissions = new ArrayList<>();

        for (String permission : requestPermissions) {

            // Each permission is checked against the resolved Activity, so a Fragment's check uses
            // its host activity.
            int result = ContextCompat.checkSelfPermission(getActivity(object), permission);
            // 未授权的权限
            if (result != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }



    /**
     * 获取Activity
     *
     * @param object object
     * @return activity
     */
    public static Activity getActivity(Object object) {
        if (object instanceof Activity) {
            return ((Activity) object);
        } else if (object instanceof Fragment) {
            // A Fragment yields its host activity, which Fragment.getActivity returns as null when
            // the fragment is detached. Any other object maps to null.
            return ((Fragment) object).getActivity();
        } else {
            return null;
        }
    }


}
