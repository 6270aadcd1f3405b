/*
 * Holds the current user's followers and lets the screen follow them back or unfollow them. Both
 * actions take a user id for the request and a list position for the result: on success they show
 * a toast and publish that position in followPosition or unfollowPosition. dataList is left
 * untouched, so the screen updates the row itself. Failures of all three requests leave the state
 * unchanged.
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

public class FansViewModel extends BaseViewModel {
    public MutableLiveData<List<UserInfoModel>> dataList = new MutableLiveData<>();
    public MutableLiveData<Integer> followPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> unfollowPosition = new MutableLiveData<>();


    public UserRepository repository = new UserRepository();

    public FansViewModel() {
        dataList.setValue(new ArrayList<>());
    }

    public void followers(int page, int page_size) {
        repository.followers(new BaseObserver<Response<FansBean>>() {
            @Override
            public void onSuccess(Response<FansBean> object) {
                // A successful load replaces the whole list rather than appending to it.
                dataList.setValue(object.getData().getList());

            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    public void unfollow(int userId, int position) {
        repository.unfollow(userId, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("取关成功");
                unfollowPosition.setValue(position);
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }


    /**
     * Separate LiveData fields for follow and unfollow let an observer tell which action a posted
     * position belongs to.
     */
    public void followUser(int userId, int position) {
        repository.follow(userId, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("关注成功");
                followPosition.setValue(position);
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }
}
