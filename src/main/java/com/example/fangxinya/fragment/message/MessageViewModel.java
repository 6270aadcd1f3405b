/*
 * Loads the IM conversation list into LiveData and recovers from a lost IM session by logging in
 * again. getConversationList publishes the whole list on success. On error 6014 it either calls
 * loginIM with the stored user ID and signature or, with no session, restarts at SplashActivity.
 * loginIM reloads the list after logging in. On errors 6206 or 70001 it fetches a new signature
 * and retries, up to three times, counted by isFirst. getHistoryMessageList fetches older cloud
 * messages for a conversation ID.
 */
package com.example.fangxinya.fragment.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.LocationRepository;
import com.example.fangxinya.Repository.LoginRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.SplashActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.LoginSigModel;
import com.example.fangxinya.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<V2TIMConversation>> v2TIMConversationList = new MutableLiveData<>();
    LocationRepository repository;
    private final LoginRepository userRepository;

    public MessageViewModel() {
        // Starting with an empty list means observers see an empty list, not null, before the
        // first load.
        v2TIMConversationList.setValue(new ArrayList<>());
        repository = new LocationRepository();
        userRepository = new LoginRepository();
    }

    public void getConversationList(Activity activity) {
        // Starting at sequence 0 with a count of Integer.MAX_VALUE asks for every conversation in
        // one call; nextSeq and isFinished are only logged.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Log.i("imsdk", "success" + " nextSeq:" + v2TIMConversationResult.getNextSeq() + ", isFinish:" + v2TIMConversationResult.isFinished());
                // setValue means this callback must arrive on the main thread.
                v2TIMConversationList.setValue(v2TIMConversationResult.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                if (code == 6014) {
                    // Logging in again needs both a logged-in session and stored user info,
                    // because the signature comes from that info.
                    if (new UserSessionManager(activity).isLoggedIn() && new UserSessionManager(activity).getUserInfo() != null) {
                        loginIM(activity, String.valueOf(new UserSessionManager(activity).getUserId()), new UserSessionManager(activity).getUserInfo().getUser_sig(),0);
                    } else {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        // The current activity is finished so going back does not return to it.
                        activity.finish();
                    }
                }
            }
        });
    }


    /**
     * isFirst counts retries: the call from getConversationList passes 0, and each signature
     * refresh adds 1. Attempts made at 0, 1 and 2 can retry, and a failure at 3 shows the toast.
     */
    public void loginIM(Activity activity, String userID, String userSig, int isFirst) {
        Log.i("loginIM", "login userID:" + userID);
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getConversationList(activity);
            }

            @Override
            public void onError(int code, String desc) {
                if (isFirst < 3) {
                    // Any other error code, or a retry count of 3 or more, falls through to the
                    // failure toast.
                    if (code == 6206 || code == 70001) {
                        userRepository.getLoginSig(new BaseObserver<LoginSigModel>() {
                            @Override
                            public void onSuccess(LoginSigModel userModel) {
                                loginIM(activity, String.valueOf(userID), String.valueOf(userModel.getUser_sig()),isFirst+1);
                            }

                            @Override
                            public void onFailure(String errorMsg, String code) {
                                // A failed signature fetch only clears isLoading, with postValue;
                                // no toast is shown.
                                isLoading.postValue(false);
                            }
                        });
                        // Returning here skips the toast while the retry is pending.
                        return;
                    }
                }
                CommonUtil.toast("登录失败，请稍后再试");
            }
        });

    }

    public void getHistoryMessageList(String conversationId) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // The ID prefix chooses group or user: "group_abc" sets group ID "abc". An ID with neither
        // prefix sets neither.
        if (conversationId.startsWith("group_")) {
            option.setGroupID(conversationId.substring("group_".length()));
        } else if (conversationId.startsWith("c2c_")) {
            option.setUserID(conversationId.substring("c2c_".length()));
        }
        // 从云端拉取更早的历史消息
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        // 设置每次拉取20条
        option.setCount(20);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "fail, " + code + ", " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (!v2TIMMessages.isEmpty()) {
                    V2TIMMessage lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                }
                Log.i("imsdk", "success");
            }
        });
    }

}
