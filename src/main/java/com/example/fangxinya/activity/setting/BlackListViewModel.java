/*
 * Wraps the UserRepository blacklist calls for the blacklist screen and reports results through
 * LiveData. A fetched page goes to blackListModel, and a confirmed removal posts the row's adapter
 * position to blackLisPosition. isLoading is raised for first-page loads and cleared when a fetch
 * returns. Failures only show a toast and post nothing to the list or position data.
 */
package com.example.fangxinya.activity.setting;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.BlackListModel;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

import java.util.List;

public class BlackListViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<BlackListModel>> blackListModel = new MutableLiveData<>();
    public MutableLiveData<Integer> blackLisPosition = new MutableLiveData<>();
    UserRepository repository = new UserRepository();
    public void blacklist(int pageIndex, int PAGE_SIZE) {
        // Only a first-page load raises isLoading. Both success and failure clear it.
        if (pageIndex == 1) {
            isLoading.setValue(true);
        }
        repository.blacklist(new BaseObserver<Response<List<BlackListModel>>>() {
            @Override
            public void onSuccess(Response<List<BlackListModel>> listResponse) {
                isLoading.setValue(false);
                // Each success sets a new value, so observers get one emission for each page
                // received.
                blackListModel.setValue(listResponse.getData());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("操作失败请稍后重试~");
                isLoading.setValue(false);
            }
        });
    }

    public void MoveBlocking(int id, int position) {
        repository.MoveBlocking(id, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response beanResponse) {
                CommonUtil.toast("移出黑名单成功");
                // The position comes from the caller, so the screen removes the row the user
                // confirmed.
                blackLisPosition.setValue(position);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("移出黑名单失败");
            }
        });
    }
}
