/*
 * Holds the list of users the current user follows and unfollows them by position. unfollow()
 * sends the request with a user id and, after success, publishes the caller's list position in
 * unfollowPosition so the screen can update that row; dataList is not edited here.
 */
package com.example.fangxinya.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.FansBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ConcernViewModel extends BaseViewModel {
    public MutableLiveData<List<UserInfoModel>> dataList = new MutableLiveData<>();
    public MutableLiveData<Integer> followPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> unfollowPosition = new MutableLiveData<>();

    public UserRepository repository = new UserRepository();

    public ConcernViewModel() {
        // Starting with an empty list lets an adapter observe dataList before followings()
        // returns.
        dataList.setValue(new ArrayList<>());
    }

    public void unfollow(int userId, int position) {
        repository.unfollow(userId, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("取关成功");
                // The position is published only after the server confirms, so a failure leaves
                // the row unchanged and shows no toast.
                unfollowPosition.setValue(position);
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    public void followings(int page, int page_size) {
        repository.followings(new BaseObserver<Response<FansBean>>() {
            @Override
            public void onSuccess(Response<FansBean> object) {
                // Each success replaces the whole list with the response's list.
                dataList.setValue(object.getData().getList());
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }
}
