/*
 * Holds the login form's phone and code and runs the two-step login: first a verification-code
 * request, then a backend login followed by an IM SDK login through V2TIMManager. The spaces
 * inserted by the login screen are stripped from the phone before each request. Results reach the
 * activity through LiveData, and loginResultCode gets 200 when the IM login succeeds, not when the
 * backend login alone succeeds.
 */
package com.example.fangxinya.activity.login;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.LoginRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.LoginCodeModel;
import com.example.fangxinya.bean.LoginSigModel;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> loginResultCode = new MutableLiveData<>();
    public MutableLiveData<String> loginCodeResultCode = new MutableLiveData<>();

    public MutableLiveData<UserInfoModel> loginResultData = new MutableLiveData<>();
    /**
     * Last error message from a failed login or user sig refresh; the activity checks it before
     * showing a generic failure toast.
     */
    public String loginResultMsg;

    private final LoginRepository userRepository = new LoginRepository();

    /**
     * Starting phone as an empty string lets callers read and test it before any input arrives.
     */
    public LoginViewModel() {
        phone.setValue("");
    }

    public void sendLoginCode() {
        String phoneNumber = phone.getValue();
        // Removes the display spaces; for example, 138 1234 5678 becomes 13812345678.
        StringBuffer cleanPhone = new StringBuffer(phoneNumber.replace(" ", ""));
        isLoading.setValue(true);
        userRepository.sendLoginCode(cleanPhone.toString(), new BaseObserver<LoginCodeModel>() {
            @Override
            public void onSuccess(LoginCodeModel object) {
                // postValue delivers the update on the main thread, whichever thread the
                // repository uses for its callback.
                isLoading.postValue(false);
                loginCodeResultCode.postValue("200");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.postValue(false);
                loginCodeResultCode.postValue(code);
                CommonUtil.toast("发送失败请稍后重试");
            }
        });
    }

    public void login() {
        String phoneNumber = phone.getValue();
        StringBuffer cleanPhone = new StringBuffer(phoneNumber.replace(" ", ""));
        isLoading.setValue(true);
        userRepository.login(cleanPhone.toString(), code.getValue(), new BaseObserver<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel userModel) {
                isLoading.postValue(false);
                // The user data is published before the IM login begins, so the activity can store
                // the token first.
                loginResultData.setValue(userModel);
                loginIM(
                        String.valueOf(userModel.getIm_user_id()),
                        String.valueOf(userModel.getUser_sig()),
                        0
                );
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.postValue(false);
                loginResultMsg = errorMsg;
                loginResultCode.postValue(code);

            }
        });
    }

    /**
     * isFirst counts retries, starting from 0. Each error posts 100; then, for either of two
     * specific error codes, a fresh user sig is fetched and the login is retried with isFirst + 1.
     * Retries stop once isFirst reaches 3, so at most four IM attempts are made, and any other
     * error ends in a toast.
     */
    public void loginIM(String userID, String userSig, int isFirst) {
        Log.i("loginIM", "login");
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // 登录成功
                loginResultCode.postValue("200");
            }

            @Override
            public void onError(int code, String desc) {
                loginResultCode.postValue("100");
                if (isFirst < 3 && (code == 6206 || code == 70001)) {
                    userRepository.getLoginSig(new BaseObserver<LoginSigModel>() {
                        @Override
                        public void onSuccess(LoginSigModel userModel) {
                            loginIM(String.valueOf(userID), String.valueOf(userModel.getUser_sig()), isFirst + 1);
                        }

                        @Override
                        public void onFailure(String errorMsg, String code) {
                            isLoading.postValue(false);
                            loginResultMsg = errorMsg;
                            loginResultCode.postValue(code);

                        }
                    });
                } else {
                    CommonUtil.toast("登录失败，请稍后再试");
                }
            }
        });
    }
}
