/*
 * Holds the state of the other-user profile page as LiveData and updates it from UserRepository
 * callbacks. Each request method passes the repository an anonymous BaseObserver. onSuccess writes
 * the new values, and onFailure mostly just clears isLoading or shows a toast. The constructor
 * seeds isBlacklist, isFollow and follow_status, so observers and the activity read defined values
 * before any reply arrives.
 */
package com.example.fangxinya.activity.page;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.IsBlockedBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.SPUtil;

public class UserPageViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<UserInfoModel> userInfoModel = new MutableLiveData<>();
    /**
     * Feeds the report flag of the more-actions dialog; set by checkBlacklist and changed by a
     * successful block or unblock.
     */
    public MutableLiveData<Boolean> isBlacklist = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFollow = new MutableLiveData<>();
    public MutableLiveData<String> follow_status = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShanghai = new MutableLiveData<>();

    /**
     * Holds the same labelled number text that the activity builds itself in its userInfoModel
     * observer.
     */
    public MutableLiveData<String> fxyNum = new MutableLiveData<>();

    private UserRepository repository;

    public UserPageViewModel() {
        repository = new UserRepository();
        isBlacklist.setValue(false);
        isFollow.setValue(false);

        follow_status.setValue("关注");
    }

    /**
     * Precondition: the session must hold user info, because getUserInfo() is dereferenced twice
     * here without a check. A failure leaves isShanghai and the stored flag unchanged.
     */
    public void checkInShangHai(UserSessionManager userSessionManager) {
        repository.checkInShangHai(
                userSessionManager.getUserInfo().getLatitude(),
                userSessionManager.getUserInfo().getLongitude(), new BaseObserver<CheckInShangHaiModel>() {
                    @Override
                    public void onSuccess(CheckInShangHaiModel checkInShangHaiModel) {
                        isShanghai.setValue(checkInShangHaiModel.is_in_shanghai());
                        // Also stores the flag in SPUtil under "isShangHai", so it outlives this
                        // view model.
                        SPUtil.getInstance().put("isShangHai", checkInShangHaiModel.is_in_shanghai());
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {

                    }
                });
    }


    public void getUserData(int userID) {
        // The loading flag is cleared on both the success and the failure path, so the activity's
        // progress dialog always closes.
        isLoading.setValue(true);
        repository.getUserData(userID, new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> response) {
                userInfoModel.setValue(response.getData());
                // A follow_status of 1 or 3 counts as followed and anything else as not. For
                // example, 3 gives "已关注" and isFollow true, while 2 gives "关注" and isFollow false.
                follow_status.setValue((response.getData().getFollow_status() == 1 || response.getData().getFollow_status() == 3) ? "已关注" : "关注");
                isFollow.setValue((response.getData().getFollow_status() == 1 || response.getData().getFollow_status() == 3));
                isLoading.setValue(false);
                fxyNum.setValue(!"0".equals(response.getData().getFxyNo()) ? "放心鸭号:  " + response.getData().getFxyNo() : "放心鸭号:  ");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }

    public void checkBlacklist(int userID) {
        repository.checkBlacklist(userID, new BaseObserver<Response<IsBlockedBean>>() {
            @Override
            public void onSuccess(Response<IsBlockedBean> beanResponse) {
                isBlacklist.setValue(beanResponse.getData().isIs_blocked());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // A failed check resets the flag to false, so the dialog then gets the same report
                // flag as for a user who is not blocked.
                isBlacklist.setValue(false);
            }
        });
    }

    public void addBlacklist(int userID) {
        repository.addBlacklist(userID, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response beanResponse) {
                CommonUtil.toast("拉黑成功");
                // The flag changes only after the server confirms, and showMoreDialog reads it the
                // next time the menu opens.
                isBlacklist.setValue(true);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("拉黑失败");
            }
        });
    }

    public void MoveBlocking(int userID) {
        repository.MoveBlocking(userID, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response beanResponse) {
                // As with blocking, the flag is cleared only on success; a failure shows a toast
                // and keeps the old value.
                isBlacklist.setValue(false);
                CommonUtil.toast("移出黑名单成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("移出黑名单失败");
            }
        });
    }

    public void report(String type, int targetId, String reason) {
        repository.report(type, targetId, reason, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response response) {
                CommonUtil.toast("举报成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // 4002 is treated as a successful report
                if (code.equals("4002")) {
                    // Any other failure code shows nothing to the user.
                    CommonUtil.toast("举报成功");
                }
            }
        });
    }

    public void followUser(int userId) {
        isLoading.setValue(true);
        repository.follow(userId, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response response) {
                CommonUtil.toast("关注成功");
                isLoading.setValue(false);
                // The follow state is updated only after the server accepts the request; a failure
                // leaves follow_status and isFollow as they were.
                follow_status.setValue("已关注");
                isFollow.setValue(true);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }

    public void unfollow(int userId) {
        isLoading.setValue(true);
        repository.unfollow(userId, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response response) {
                CommonUtil.toast("取关成功");
                isLoading.setValue(false);
                // This mirrors followUser: "关注" and false are set only on success, so a failed
                // unfollow keeps the followed state.
                follow_status.setValue("关注");
                isFollow.setValue(false);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }
}
