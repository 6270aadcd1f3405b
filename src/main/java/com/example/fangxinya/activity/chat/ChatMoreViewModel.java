/*
 * Holds the blacklist state and the server calls behind the chat settings page. Each method sends
 * one request through UserRepository and reports the outcome by toast. isBlacklist is updated only
 * where the result is known, so the activity's observer moves the switch.
 */
package com.example.fangxinya.activity.chat;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.IsBlockedBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

/**
 * 聊天更多页面ViewModel
 */
public class ChatMoreViewModel extends BaseViewModel {
    /**
     * Set by ChatMoreActivity from the intent; nothing in this class reads it.
     */
    public MutableLiveData<Boolean> isGroup = new MutableLiveData<>();
    /**
     * Holds no value until checkBlacklist, addBlacklist or MoveBlocking resolves.
     */
    public MutableLiveData<Boolean> isBlacklist = new MutableLiveData<>();
    private final UserRepository userRepository;

    public ChatMoreViewModel() {
        this.userRepository = new UserRepository();
    }

    public void report(String type, int id, String text) {
        userRepository.report(type, id, text, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("举报成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // A failure with code 4002 is shown as a successful report; other failures are
                // silent.
                if (code.equals("4002")) {
                    CommonUtil.toast("举报成功");
                }
            }
        });
    }

    public void checkBlacklist(int id) {
        userRepository.checkBlacklist(id, new BaseObserver<Response<IsBlockedBean>>() {
            @Override
            public void onSuccess(Response<IsBlockedBean> object) {
                // Takes the is_blocked flag from the response data.
                isBlacklist.setValue(object.getData().isIs_blocked());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // Any lookup failure shows the user as not blacklisted.
                isBlacklist.setValue(false);
            }
        });
    }

    public void addBlacklist(int id) {
        userRepository.addBlacklist(id, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("拉黑成功");
                isBlacklist.setValue(true);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // A failure leaves isBlacklist unchanged, so the switch keeps its state.
                CommonUtil.toast("拉黑失败");
            }
        });
    }

    public void MoveBlocking(int id) {
        userRepository.MoveBlocking(id, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                isBlacklist.setValue(false);
                CommonUtil.toast("移出黑名单成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("移出黑名单失败");
            }
        });
    }
}
