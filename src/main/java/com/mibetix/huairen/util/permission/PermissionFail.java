/*
 * Marks a method that PermissionUtils.executeFailMethod runs by reflection when the denied
 * request's code equals requestCode.
 */
package com.mibetix.huairen.util.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionFail {
    int requestCode();
}
