/*
 * Declares private LiveData fields for a nickname, photo, error and password visibility, all left
 * unassigned; initData has an empty body.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VentilationViewModel extends ViewModel {

    private MutableLiveData<String> nickName;
    private MutableLiveData<String> photo;
    private MutableLiveData<String> httpShowError;

    private MutableLiveData<Integer> passwordVisibility;

    public void initData() {
    }
}
