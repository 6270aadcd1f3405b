/*
 * Checks the shared rules that the app's jobs depend on. HandlerException maps failures to string
 * codes, and a backend business error survives the Rx chain to the caller. HttpPostUtil builds one
 * JSON body from a map. UserSessionManager stores, prefers and clears the signed-in user's token.
 * SPUtil keeps booleans and strings. The tests use context() and api() from AppTestCase and share
 * no state with one another.
 */
package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.net.BusinessException;
import com.example.fangxinya.net.HandlerException;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.utils.SPUtil;
import com.google.gson.JsonParseException;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import okio.Buffer;

/** The rules the jobs rest on: error codes, request bodies, the session and the preferences. */
public class CoreRulesTest extends AppTestCase {

    @Test
    public void failuresMapToTheCodesTheScreensCompare() {
        // A BusinessException keeps the code string it was built with, so "2006" comes back from
        // getCode and the text from getMessage; screens compare these codes as strings.
        HandlerException.ResponseThrowable business = HandlerException.handleException(new BusinessException(2006, "2006", "验证码已过期"));
        assertEquals("2006", business.getCode());
        assertEquals("验证码已过期", business.getMessage());
        // Transport and parse failures get negative codes: a timeout gives -1001, a refused
        // connection -1000 and a Gson parse error -1002, while an unclassified exception such as
        // IllegalStateException falls to -1.
        assertEquals("-1001", HandlerException.handleException(new SocketTimeoutException()).getCode());
        assertEquals("-1000", HandlerException.handleException(new ConnectException()).getCode());
        assertEquals("-1002", HandlerException.handleException(new JsonParseException("x")).getCode());
        assertEquals("-1", HandlerException.handleException(new IllegalStateException()).getCode());
    }

    @Test
    public void businessErrorsOfTheServerReachTheCaller() {
        // Asks for a login code for the number first, so the wrong code below is checked against a
        // code the server has issued.
        api().getLoginCode("13800000001").blockingFirst();
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", "13800000001");
        body.put("code", "000000-wrong");
        Throwable error = null;
        // blockingFirst raises the stream's failure here; keeping it lets handleException show
        // that the server's business code 2006 reaches the caller through the Rx chain.
        try {
            api().login(HttpPostUtil.createRequestBody(body)).blockingFirst();
        } catch (RuntimeException e) {
            error = e;
        }
        assertEquals("2006", HandlerException.handleException(error).getCode());
    }

    @Test
    public void requestBodyIsOneJsonObjectWithTypedValues() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "user");
        params.put("target_id", 5);
        Buffer buffer = new Buffer();
        // writeTo serialises the body into the Okio buffer so that its bytes can be parsed back as
        // JSON below.
        okhttp3.RequestBody body = HttpPostUtil.createRequestBody(params);
        body.writeTo(buffer);
        // Only type and subtype are compared, so a charset parameter on the media type does not
        // affect the check.
        assertEquals("application/json", body.contentType().type() + "/" + body.contentType().subtype());
        com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        assertEquals("user", json.get("type").getAsString());
        assertEquals(5, json.get("target_id").getAsInt());
    }

    @Test
    public void sessionKeepsTheUserAndPrefersItsToken() {
        UserSessionManager session = new UserSessionManager(context());
        assertFalse(session.isLoggedIn());
        assertEquals(0, session.getUserId());
        // A token saved without a user is returned while no user is stored.
        session.saveUserToken("loose-token");
        assertEquals("loose-token", session.getUserToken());
        UserInfoModel user = new UserInfoModel();
        user.setUserId(7);
        user.setUserToken("user-token");
        // Once a user is saved, its own token is preferred over the loose one. A new
        // UserSessionManager on the same context still sees user 7, so the session is persisted
        // rather than held in the instance.
        session.saveUserInfo(user);
        assertTrue(session.isLoggedIn());
        assertEquals(7, new UserSessionManager(context()).getUserId());
        assertEquals("user-token", session.getUserToken());
        // logoutUser clears both the user and the loose token, so getUserInfo and getUserToken
        // both return null afterwards.
        session.logoutUser();
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserInfo());
        assertNull(session.getUserToken());
    }

    @Test
    public void preferencesKeepBooleansAndTexts() {
        SPUtil sp = SPUtil.getInstance();
        // While the key is unset, getBoolean returns the default passed in, here true.
        assertTrue(sp.getBoolean("isFirstEntry", true));
        sp.put("isFirstEntry", false);
        sp.put("groupFace42", "/cache/face.png");
        assertFalse(sp.getBoolean("isFirstEntry", true));
        assertEquals("/cache/face.png", sp.getString("groupFace42"));
        // After remove, getString with no default gives null rather than an empty string.
        sp.remove("groupFace42");
        assertNull(sp.getString("groupFace42"));
    }
}
