package com.example.fangxinya;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import stubserver.StubServer;

/**
 * Base of the job tests: the backend and IM stand-ins run in the test's process, emptied before each test, and the
 * app's singletons start anew with each test's application, as they do when a phone starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startStandIns() throws Exception {
        server = StubServer.start();
        server.reset();
        Field client = RetrofitClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The app's next start is a new process: no screens left, and image loading starts with no cache. */
    @After
    public void closeScreens() {
        AppManager.getInstance().clear();
        Glide.tearDown();
    }

    /** The answer of a backend that succeeds with no data. */
    protected static final String WITHOUT_DATA = "{\"code\":200,\"message\":\"success\",\"data\":null}";

    /** Points the app's next repositories at a backend that gives every call this answer; the caller stops it. */
    protected HttpServer otherBackend(int status, String answer) throws IOException {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        System.setProperty("fxy.api.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        return other;
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected ApiService api() {
        return RetrofitClient.getInstance().getApiService();
    }

    /** A user signed in through the backend's SMS login and saved as the app saves it (no screens). */
    protected UserInfoModel signIn(String phone) {
        api().getLoginCode(phone).blockingFirst();
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("code", server.lastSmsCode(phone));
        UserInfoModel user = api().login(HttpPostUtil.createRequestBody(body)).blockingFirst().getData();
        save(user);
        return user;
    }

    /** Signs in and binds the community nearest to the centre of Shanghai (as LocationActivity does). */
    protected UserInfoModel signInWithPlace(String phone) {
        return signInAt(phone, 31.23, 121.47);
    }

    /** Signs in and binds the community nearest to this point (as LocationActivity does). */
    protected UserInfoModel signInAt(String phone, double lat, double lng) {
        signIn(phone);
        AddressListBean.ListBean place = api().communities(1, 1, String.valueOf(lat), String.valueOf(lng)).blockingFirst().getData().getList().get(0);
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", place.getType());
        body.put("target_id", place.getId());
        UserInfoModel user = api().bindAddress(HttpPostUtil.createRequestBody(body)).blockingFirst().getData();
        save(user);
        return user;
    }

    protected void save(UserInfoModel user) {
        UserSessionManager session = new UserSessionManager(context());
        session.saveUserToken(user.getUserToken());
        session.saveUserInfo(user);
    }

    /** Logs the IM stand-in in as the user, as SplashActivity does on a later launch. */
    protected void imLogin(UserInfoModel user) {
        final boolean[] done = {false};
        V2TIMManager.getInstance().login(user.getIm_user_id(), user.getUser_sig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError("IM login failed: " + code + " " + desc);
            }
        });
        Screens.until(() -> done[0]);
    }
}
