/*
 * Holds chat-screen state for sending rights and sends user reports through ChatRepository.
 * checkPermission asks the repository whether the current user may message a target and publishes
 * the answer in isCanSend. report sends a complaint and shows a toast with the outcome.
 */
package com.example.fangxinya.activity.chat;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.ChatRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.CheckPermissionBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

public class ChatViewModel extends BaseViewModel {

    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCanSend = new MutableLiveData<>();

    private final ChatRepository repository = new ChatRepository();


    /**
     * Sending is allowed until a checkPermission reply says otherwise; a failed check keeps
     * whatever value was there before.
     */
    public ChatViewModel() {
        isCanSend.setValue(true);
    }


    public void report(String type , int targetId , String report){
        repository.report(type, targetId, report, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("举报成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // Error code 4002 from the report call shows the same success toast; any other
                // error code shows nothing.
                if (code.equals("4002")){
                    CommonUtil.toast("举报成功");
                }
            }
        });
    }

    public void checkPermission(int targetId){
        repository.checkPermission(targetId, new BaseObserver<CheckPermissionBean>() {
            @Override
            public void onSuccess(CheckPermissionBean object) {
                isCanSend.setValue(object.isCan_send());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
            }
        });
    }
}
