/*
 * Holds the LiveData shared by the settings screens and asks the server, through UserRepository,
 * whether the bound address may be changed.
 */
package com.example.fangxinya.activity.setting;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.RebindAddressBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<UserInfoModel> userInfoModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBlacklist = new MutableLiveData<>();

    public MutableLiveData<Boolean> canRebind = new MutableLiveData<>();

    private UserRepository repository;



    public SettingViewModel() {
        repository = new UserRepository();

        // Only isBlacklist starts with a value; the other fields stay unset, so their observers
        // are not called until something sets them.
        isBlacklist.setValue(false);


    }




    public void rebindAddress() {

        repository.rebindAddress(new BaseObserver<Response<RebindAddressBean>>() {
            @Override
            public void onSuccess(Response<RebindAddressBean> result) {
                // Set on every successful reply: true makes SettingActivity open the location
                // screen, while false leaves it in place and this toast shows the days remaining.
                // A failure leaves canRebind unchanged and shows nothing.
                canRebind.setValue(result.getData().isCanRebind());
                if (!result.getData().isCanRebind()){
                    CommonUtil.toast(result.getData().getDaysRemaining()+"天后可以更换地址");

                }
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });

    }
}
