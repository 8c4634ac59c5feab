/*
 * Marks a method that PermissionUtils.executeSucceedMethod runs by reflection when its requestCode
 * matches a granted request.
 */
package com.mibetix.huairen.util.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionSuccess {
    int requestCode();
}
