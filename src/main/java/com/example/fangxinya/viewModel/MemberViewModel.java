/*
 * Searches users by keyword, one page at a time, and publishes the matches in dataList.
 */
package com.example.fangxinya.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.InviteMemberBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MemberViewModel extends BaseViewModel {
    public MutableLiveData<List<UserInfoModel>> dataList = new MutableLiveData<>();

    public UserRepository repository = new UserRepository();

    /**
     * Seeding an empty list gives observers a non-null value before the first search.
     */
    public MemberViewModel() {
        dataList.setValue(new ArrayList<>());
    }


    public void searchUser(String key, int page, int page_size) {
        repository.searchUser(key, page, page_size, new BaseObserver<Response<InviteMemberBean>>() {
            @Override
            public void onSuccess(Response<InviteMemberBean> object) {
                // A missing data object or list is published as an empty list, so observers always
                // get a non-null list from a successful search and the previous result is cleared.
                if (object.getData() != null && object.getData().getList() != null) {
                    dataList.setValue(object.getData().getList());
                } else {
                    dataList.setValue(new ArrayList<>());
                }

            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }
}
