package com.mibetix.huairen.base;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel for screens that keep no state of their own.
 */
public class EmptyViewModel extends ViewModel {
}
