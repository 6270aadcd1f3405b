/*
 * Holds the profile data that MyFragment binds to, and fetches it by user id through
 * UserRepository.
 */
package com.example.fangxinya.fragment.my;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;

public class MyViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<UserInfoModel> userInfoModel = new MutableLiveData<>();
    public MutableLiveData<String> fxyNum = new MutableLiveData<>();
    public MutableLiveData<String> concernNum = new MutableLiveData<>();
    public MutableLiveData<String> fansNum = new MutableLiveData<>();
    public MutableLiveData<String> collectionNum = new MutableLiveData<>();
    private UserRepository repository = new UserRepository();

    /**
     * 通过userID获取用户信息
     */
    public void getUserData(int userID) {
        // On success the whole model and its follow, fan and favorite counts are published. On
        // failure nothing changes, so earlier values stay shown.
        repository.getUserData(userID, new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> object) {
                userInfoModel.setValue(object.getData());
                concernNum.setValue(object.getData().getFollow_count());
                fansNum.setValue(object.getData().getFan_count());
                collectionNum.setValue(object.getData().getFavorite_count());
                // A number of "0" counts as none. For example, "123" becomes the label, two spaces
                // and 123, while "0" leaves only the label and the two spaces.
                fxyNum.setValue(!"0".equals(object.getData().getFxyNo()) ? "放心鸭号:  " + object.getData().getFxyNo() : "放心鸭号:  ");
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {

            }
        });
    }


}
