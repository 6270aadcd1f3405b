/*
 * Holds the listing detail and the loading and delete flags as LiveData for MarketDetailsActivity,
 * and sends its requests to OrderRepository and UserRepository. Every request except report sets
 * isLoading to true first and back to false on both success and failure. A failed load posts an
 * empty MarketDetailBean instead of null, which the activity treats as a removed listing; a
 * successful status change starts a fresh load with the same id.
 */
package com.example.fangxinya.activity.market;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.OrderRepository;
import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

public class MarketDetailsViewModel extends BaseViewModel {
    /**
     * Set to true when a request starts and to false when it finishes; the activity shows or hides
     * its progress dialog from it.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<MarketDetailBean> marketDetailBean = new MutableLiveData<>();
    /**
     * Only ever set to true, after a successful delete.
     */
    public MutableLiveData<Boolean> isDelete = new MutableLiveData<>();
    private OrderRepository repository=new OrderRepository();
    private UserRepository userRepository = new UserRepository();

    //获取详情
    public void getOrderData(int userID) {
        isLoading.setValue(true);
        repository.order(userID, new BaseObserver<MarketDetailBean>() {
            @Override
            public void onSuccess(MarketDetailBean object) {
                marketDetailBean.setValue(object);
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
                marketDetailBean.setValue(new MarketDetailBean());
            }
        });
    }
    public void orderStatus(int userID,String Status){
        isLoading.setValue(true);
        repository.orderStatus(userID, Status, new BaseObserver<Response<MarketDetailBean>>() {
            @Override
            public void onSuccess(Response<MarketDetailBean> beanResponse) {
                isLoading.setValue(false);
                // Success shows a toast and reloads the detail, whose new status the menu follows.
                CommonUtil.toast("操作成功");
                // Reloads with the same id, so observers see the new status and the activity's
                // menu is rebuilt to match.
                getOrderData(userID);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }
    public void deleteOrder(int userID){
        isLoading.setValue(true);
        repository.deleteOrder( userID, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response beanResponse) {
                isLoading.setValue(false);
                // The activity closes the screen when this becomes true.
                isDelete.setValue(true);
            }
            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }
    /**
     * Report results do not touch isLoading.
     */
    public void report(String type, int id, String reason) {
        userRepository.report(type, id, reason, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("举报成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // Failure code "4002" also shows the success toast; any other failure is silent.
                if (code.equals("4002")) {
                    CommonUtil.toast("举报成功");
                }
            }
        });
    }
}
