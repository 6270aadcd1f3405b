/*
 * Robolectric tests that drive the app's start screens the way a user would. They build
 * activities, click views, answer dialogs and permission requests, and feed in location fixes and
 * sensor events. Then they check the resulting screens, toasts, started intents and stored
 * session. Navigation is checked by taking the next started intent off an activity's shadow,
 * either by class name only or by launching it with Screens.next. Asynchronous answers are awaited
 * with idleUntil, which fails the test if Screens.until runs out of time, while pure timers are
 * stepped on the main looper's clock. Inside one test, later steps rely on state that earlier
 * steps stored through SPUtil and UserSessionManager.
 */
package com.example.fangxinya;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.SplashActivity;
import com.example.fangxinya.activity.WebActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.login.LoginViewModel;
import com.example.fangxinya.activity.market.PublishActivity;
import com.example.fangxinya.activity.setting.SettingActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActicvityWebviewBinding;
import com.example.fangxinya.databinding.ActicvityWebviewBindingImpl;
import com.example.fangxinya.dialog.FirstPrivacyDialog;
import com.example.fangxinya.dialog.LoginPrivacyDialog;
import com.example.fangxinya.fragment.market.MarketFragment;
import com.example.fangxinya.fragment.message.MessageFragment;
import com.example.fangxinya.fragment.my.MyFragment;
import com.example.fangxinya.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The jobs of the app's start: splash, main screen, SMS login, binding a place, web pages, shake to publish. */
public class StartAndLoginJobsTest extends AppTestCase {

    @Test
    public void firstRunAgreeingOpensTheMainScreenAfterTheSplashDelay() {
        // On a first run, setup alone puts up the privacy dialog. No click is needed before
        // Screens.dialog() finds it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = Screens.dialog();
        assertTrue(privacy instanceof FirstPrivacyDialog && privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        // Agreeing must store the first-entry flag as false, because a later splash reads that
        // flag to decide whether to ask again.
        assertFalse(SPUtil.getInstance().getBoolean("isFirstEntry", true));
        // These two steps bracket the splash delay. Nothing has started after 1900 ms, but the
        // main screen has started after 1900 + 200 = 2100 ms, so the delay lies between those two
        // values.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startCancelledOrLaterGoesByTheSession() {
        // This first splash still sees the first-entry flag as unset, so it shows the privacy
        // dialog that the cancel button belongs to.
        SplashActivity splash = splash();
        Screens.dialog().findViewById(R.id.btn_cancel).performClick();
        assertStarted(splash, LoginActivity.class);
        // Cancelling leaves the flag readable as true with a default of true, so the next start
        // would ask again.
        assertTrue(splash.isFinishing() && SPUtil.getInstance().getBoolean("isFirstEntry", true));

        // With the flag stored false, this splash is expected to show no dialog of its own. That
        // is why the most recent dialog is checked for not showing rather than for being null.
        SPUtil.getInstance().put("isFirstEntry", false);
        splash = splash();
        assertFalse(Screens.dialog().isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertStarted(splash, MainActivity.class);
        // A splash that is paused, stopped and destroyed before its delay ends must start nothing,
        // even after the full 2100 ms passes. The pending navigation therefore has to die with the
        // activity.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());

        UserInfoModel me = signIn("13912345678");
        splash = splash();
        // A signed-in start logs into the IM SDK right away, but it still waits out the same
        // splash delay before opening the main screen.
        shadowOf(getMainLooper()).idle();
        assertEquals(me.getIm_user_id(), V2TIMManager.getInstance().getLoginUser());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertStarted(splash, MainActivity.class);

        // An empty user signature is treated as a broken session. After only an idle, with no
        // delay, the splash sends the user to login and the session reads as logged out.
        me.setUser_sig("");
        save(me);
        splash = splash();
        shadowOf(getMainLooper()).idle();
        assertStarted(splash, LoginActivity.class);
        assertFalse(new UserSessionManager(context()).isLoggedIn());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenSwitchesTabsAndShowsTheNewMessageDot() {
        // The other user is signed in only so that it exists later as the sender of a message. The
        // second sign-in, together with imLogin, makes the test user the active one.
        UserInfoModel other = signIn("13700001111");
        UserInfoModel me = signInWithPlace("13700002222");
        imLogin(me);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle(300);
        // The new-message dot starts hidden when the test user has nothing unread.
        assertEquals(View.GONE, main.findViewById(R.id.ivNewMessage).getVisibility());
        assertEquals(MarketFragment.class, shownFragment(main));
        main.findViewById(R.id.llyMessage).performClick();
        Screens.idle(300);
        assertEquals(MessageFragment.class, shownFragment(main));
        main.findViewById(R.id.llyProfile).performClick();
        Screens.idle(300);
        assertEquals(MyFragment.class, shownFragment(main));
        // No idle is needed before this check, because shownFragment idles the looper itself.
        main.findViewById(R.id.llyMarket).performClick();
        assertEquals(MarketFragment.class, shownFragment(main));

        // The message is sent while logged in as the other user and addressed to the test user's
        // IM id. Logging back in as the test user then leaves that message unread.
        imLogin(other);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("你好"),
                me.getIm_user_id(), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    public void onProgress(int progress) {
                    }

                    public void onSuccess(V2TIMMessage message) {
                    }

                    public void onError(int code, String desc) {
                    }
                });
        Screens.idle(100);
        imLogin(me);
        // Pausing and resuming makes the main screen check for unread messages again. The dot
        // becomes visible only after that check answers.
        controller.pause().resume();
        Screens.idle(200);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivNewMessage).getVisibility());
    }

    @Test
    public void smsLoginSavesTheSessionAndOpensPlaceBinding() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        type(phone, "13812345678");
        // Typing digit by digit lets the field's formatter group the number into 3-4-4 digits
        // separated by spaces.
        assertEquals("138 1234 5678", phone.getText().toString());
        login.findViewById(R.id.tv_code_time).performClick();
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView countdown = login.findViewById(R.id.tv_code_time);
        // The countdown label must read 0s to 59s while the button is disabled. After the clock
        // moves 60 s, the original label and the enabled state return.
        assertTrue(countdown.getText().toString().matches("[1-5]?[0-9]s") && !countdown.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue("获取验证码".contentEquals(countdown.getText()) && countdown.isEnabled());

        // The code typed is the one that server recorded for this phone. The first login click is
        // refused only because the privacy box is unchecked.
        type(login.findViewById(R.id.et_code), server.lastSmsCode("13812345678"));
        login.findViewById(R.id.btn_login).performClick();
        // Pressing login with the privacy box unchecked opens this dialog instead of logging in.
        // Agreeing in the dialog ticks the box, so the second click goes through.
        assertTrue(Screens.dialog() instanceof LoginPrivacyDialog);
        Screens.dialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(login.findViewById(R.id.iv_login_privacy).isSelected());
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(login::isFinishing);

        UserSessionManager session = new UserSessionManager(context());
        assertTrue(session.isLoggedIn());
        assertEquals("13812345678", session.getUserInfo().getUserPhone());
        assertEquals(session.getUserInfo().getIm_user_id(), V2TIMManager.getInstance().getLoginUser());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
        // A first login leads to place binding with this extra set. Back on that screen then goes
        // to the main screen rather than just closing.
        assertTrue(next.getBooleanExtra("isLoginEnEnter", false));
    }

    @Test
    public void loginRefusalsAndClose() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        login.findViewById(R.id.tv_code_time).performClick();
        // An empty phone field gets the hint text as its error. Seven digits get the warning text.
        // Appending four more digits makes eleven, which is accepted.
        assertEquals(login.getString(R.string.user_name_hint), phone.getError().toString());
        type(phone, "1381234");
        login.findViewById(R.id.tv_code_time).performClick();
        assertEquals(login.getString(R.string.user_name_warning), phone.getError().toString());
        type(phone, "5678");
        login.findViewById(R.id.tv_code_time).performClick();
        idleUntil(() -> server.lastSmsCode("13812345678") != null);
        // The wrong code is chosen so that it always differs from the real one: 111111 if the real
        // code is 000000, otherwise 000000. The expected result is the expired-code toast and no
        // session.
        type(login.findViewById(R.id.et_code), "000000".equals(server.lastSmsCode("13812345678")) ? "111111" : "000000");
        login.findViewById(R.id.iv_login_privacy).performClick();
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码已过期，请重新发送~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new UserSessionManager(context()).isLoggedIn());

        // an IM signature refused (70001) is replaced by a fresh one from the backend and the login goes on
        UserInfoModel me = signIn("13812345678");
        // The view model is given the signed-in user directly, so loginIM can finish the flow
        // without going through the SMS steps again.
        LoginViewModel viewModel = new ViewModelProvider(login).get(LoginViewModel.class);
        viewModel.loginResultData.setValue(me);
        viewModel.loginIM(me.getIm_user_id(), "", 0);
        idleUntil(login::isFinishing);
        assertEquals(me.getIm_user_id(), V2TIMManager.getInstance().getLoginUser());
        assertStarted(login, LocationActivity.class);

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // When no main screen exists, close starts one. After a main screen has been built,
        // pressing close again leaves the login screen finishing.
        login.findViewById(R.id.close).performClick();
        assertStarted(login, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        login.findViewById(R.id.close).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindingAPlaceAfterLoginReplacesTheSessionUser() {
        signIn("13612345678");
        // navigateToLocation starts from the application context, so its intent is taken from the
        // application's shadow rather than from an activity.
        NavigationUtils.navigateToLocation(context());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Dialog ask = Screens.dialog();
        assertTrue(Screens.text(ask).contains("授权定位"));
        ask.findViewById(R.id.btn_config).performClick();
        assertTrue(answerLocationRequest(location, true));
        // The fix arrives after permission has been granted, so the screen's location listener
        // receives it and queries nearby places.
        located(location, 31.23, 121.47);
        idleUntil(() -> listed(location, R.id.rv_address) > 0);
        assertTrue(SPUtil.getInstance().getBoolean("isShangHai", false));
        // The header must show the first community that the api returns for the same coordinates,
        // page and size as the screen's query.
        String nearest = api().communities(1, 26, "31.23", "121.47").blockingFirst().getData().getList().get(0).getName();
        assertEquals(nearest, ((TextView) location.findViewById(R.id.tv_location)).getText().toString());

        // The clusters toggle switches both the list and the title to universities. A second tap
        // switches back to the nearest community.
        location.findViewById(R.id.tv_iv_university_clusters).performClick();
        String university = api().universities(1, 26, "31.23", "121.47").blockingFirst().getData().getList().get(0).getName();
        idleUntil(() -> university.equals(((TextView) location.findViewById(R.id.tv_location)).getText().toString()));
        assertEquals("绑定高校进入闲置群", ((TextView) location.findViewById(R.id.title)).getText().toString());
        location.findViewById(R.id.tv_iv_university_clusters).performClick();
        idleUntil(() -> nearest.equals(((TextView) location.findViewById(R.id.tv_location)).getText().toString()));

        EditText search = location.findViewById(R.id.et_location);
        search.requestFocus();
        // Focus alone opens the search panel. The search runs only on the IME search action, not
        // while typing.
        assertEquals(View.VISIBLE, location.findViewById(R.id.rrlSearchAddress).getVisibility());
        type(search, "外滩");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> listed(location, R.id.rv_searchAddress) > 0);
        RecyclerView rows = location.findViewById(R.id.rv_searchAddress);
        View row = rows.getChildAt(0);
        assertEquals("外滩街道", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.findViewById(R.id.btnBinding).performClick();
        // The confirmation dialog must name the place that was picked. Confirming writes that
        // place into the session user and returns to the main screen.
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.text(confirm).contains("外滩街道"));
        confirm.findViewById(R.id.btn_config).performClick();
        idleUntil(location::isFinishing);
        assertEquals("外滩街道", new UserSessionManager(context()).getUserInfo().getUserLocation());
        assertStarted(location, MainActivity.class);
    }

    @Test
    public void locationRefusedRebindFromSettingsAlreadyBoundAndOutsideShanghai() {
        LocationActivity refused = Robolectric.buildActivity(LocationActivity.class).setup().get();
        Screens.dialog().findViewById(R.id.btn_config).performClick();
        // Refusing permission replaces the request dialog with one about the missing permission.
        // Its button leads to the main screen instead of retrying.
        assertTrue(answerLocationRequest(refused, false));
        assertTrue(Screens.text(Screens.dialog()).contains("当前未授予位置权限"));
        Screens.dialog().findViewById(R.id.btn_config).performClick();
        assertStarted(refused, MainActivity.class);

        // Permission is granted before the later screens are built, so they skip the request
        // dialog and listen for fixes at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UserInfoModel me = signInWithPlace("13512345678");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyAddress).performClick();
        idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent rebind = shadowOf(settings).getNextStartedActivity();
        // Rebinding from settings is marked with this extra. Binding the header place must then
        // replace the user's earlier place.
        assertTrue(rebind.getBooleanExtra("isUpdate", false));
        LocationActivity location = located(Robolectric.buildActivity(LocationActivity.class, rebind).setup().get(), 31.30, 121.50);
        idleUntil(() -> listed(location, R.id.rv_address) > 0);
        String header = ((TextView) location.findViewById(R.id.tv_location)).getText().toString();
        location.findViewById(R.id.btn_bind).performClick();
        Screens.dialog().findViewById(R.id.btn_config).performClick();
        idleUntil(location::isFinishing);
        assertEquals(header, new UserSessionManager(context()).getUserInfo().getUserLocation());
        assertFalse(header.equals(me.getUserLocation()));
        assertStarted(location, MainActivity.class);

        // Without the update extra, an already bound user keeps the place set just before, even
        // after confirming a new bind.
        LocationActivity again = located(Robolectric.buildActivity(LocationActivity.class).setup().get(), 31.23, 121.47);
        idleUntil(() -> listed(again, R.id.rv_address) > 0);
        again.findViewById(R.id.btn_bind).performClick();
        Screens.dialog().findViewById(R.id.btn_config).performClick();
        idleUntil(again::isFinishing);
        assertEquals(header, new UserSessionManager(context()).getUserInfo().getUserLocation());
        assertStarted(again, MainActivity.class);

        // A fix this far from the earlier ones leads to the dialog containing 不在上海 instead of a
        // list.
        LocationActivity beijing = located(Robolectric.buildActivity(LocationActivity.class).setup().get(), 39.90, 116.40);
        idleUntil(() -> Screens.dialog() != null && Screens.text(Screens.dialog()).contains("不在上海"));
        Screens.dialog().findViewById(R.id.btn_config).performClick();
        assertStarted(beijing, MainActivity.class);

        // back: to the main screen when entered from login, else just closed
        LocationActivity plain = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The back button is taken to be the first image view under the title bar.
        firstImageView(plain.findViewById(R.id.rrl_location_title)).performClick();
        assertTrue(plain.isFinishing() && shadowOf(plain).peekNextStartedActivity() == null);
        NavigationUtils.navigateToLocation(context());
        LocationActivity fromLogin = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        firstImageView(fromLogin.findViewById(R.id.rrl_location_title)).performClick();
        assertStarted(fromLogin, MainActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPagesThroughTheDataBindingRuntime() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each agreement link opens its own web screen. Screens.next also checks that the started
        // activity is a WebActivity.
        viewWithText(login.getWindow().getDecorView(), "《用户协议》").performClick();
        WebActivity user = Screens.next(login, WebActivity.class);
        viewWithText(login.getWindow().getDecorView(), "《隐私政策》").performClick();
        WebActivity privacy = Screens.next(login, WebActivity.class);

        // The generated binding class and its view fields must be in place, and the web view must
        // be the same view found by id. This confirms that the binding was inflated through the
        // data binding runtime.
        ActicvityWebviewBinding binding = binding(privacy);
        assertTrue(binding instanceof ActicvityWebviewBindingImpl);
        assertNotNull(binding.tvChatName);
        assertEquals(privacy.findViewById(R.id.webView), binding.webView);
        assertEquals("https://app.example/?pages_20/", shadowOf(binding.webView).getLastLoadedUrl());
        // The two links must load different pages. Each page is read from the URL last loaded into
        // its web view.
        assertEquals("https://app.example/?pages_19/", shadowOf(binding(user).webView).getLastLoadedUrl());
        ImageView back = firstImageView(binding.getRoot());
        // A back image without a tag still finishes the page when clicked.
        assertNull(back.getTag());
        back.performClick();
        assertTrue(privacy.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy link in the splash's first-run dialog must load the same page as the one on
        // the login screen.
        viewWithText(Screens.dialog().getWindow().getDecorView(), "《隐私政策》").performClick();
        assertEquals("https://app.example/?pages_20/", shadowOf(binding(Screens.next(splash, WebActivity.class)).webView).getLastLoadedUrl());
    }

    @Test
    public void shakingTwiceOpensPublishingForIdleThings() {
        signInWithPlace("13312345678");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The accelerometer is added before setup so that the main screen finds it when it
        // registers its listener. Calling getSystemService on the not yet created activity still
        // works.
        ShadowSensorManager sensors = shadowOf((SensorManager) controller.get().getSystemService(Activity.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        MainActivity main = controller.setup().get();
        for (int i = 0; i < 2; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{30f, 5f, 9.8f}).setTimestamp(System.nanoTime()).build());
            // the detector counts shakes at least 500 ms apart: move both the looper's and the host's clock
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
            try {
                // Shake timing is also measured against the host's real clock, not only the
                // looper's, so the thread really sleeps as well.
                Thread.sleep(600);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (i == 0) assertNull("one shake is not enough", shadowOf(main).peekNextStartedActivity());
        }
        // The second shake must show the toast and start publishing in the idle-goods category,
        // with both a display name and a category key in the intent.
        assertEquals("摇一摇发布", ShadowToast.getTextOfLatestToast());
        Intent publish = shadowOf(main).peekNextStartedActivity();
        assertEquals("闲置", publish.getStringExtra("categoryName"));
        assertEquals("idle", publish.getStringExtra("publish_category"));
        PublishActivity screen = Screens.next(main, PublishActivity.class);
        assertTrue(Screens.text(screen).contains("闲置"));
    }

    // ---- helpers

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void assertStarted(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so a later check on the same activity sees
        // only intents started after this one. Unlike Screens.next, nothing is launched.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Types the text one key at a time, as a person does. */
    private static void type(EditText field, String text) {
        // Appending one character at a time makes text watchers and formatters run for every
        // keystroke, as they would for real typing.
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    private static void idleUntil(BooleanSupplier done) {
        // Screens.until polls for at most 200 rounds of 50 ms idling. If the condition is still
        // false after that, the test fails with this message.
        assertTrue("the screen did not reach the expected state", Screens.until(done));
    }

    private static Class<?> shownFragment(MainActivity main) {
        // The looper is idled first so that pending fragment transactions commit before visibility
        // is read.
        shadowOf(getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // At most one fragment may be visible. The result is null when none is.
                assertNull("two tabs shown", shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /** The system's answer to the screen's location permission request. */
    private static boolean answerLocationRequest(Activity screen, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The result is false when no request was made, or when the first requested permission is
        // not fine location. Only the first permission gets an answer.
        if (request == null || !Manifest.permission.ACCESS_FINE_LOCATION.equals(request.requestedPermissions[0])) return false;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's permission screen
        // Permission is granted before the callback runs, so a permission check inside the
        // screen's handler already sees it.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return true;
    }

    /** A location fix arriving from GPS. */
    private LocationActivity located(LocationActivity screen, double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is stamped with the current time and delivered to listeners on the GPS provider.
        // The screen is returned so that tests can chain building and locating.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(LocationManager.GPS_PROVIDER, fix);
        return screen;
    }

    private static int listed(Activity screen, int list) {
        // The looper is idled so that posted adapter updates land before counting. A list without
        // an adapter counts as 0.
        shadowOf(getMainLooper()).idle();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View viewWithText(View view, String text) {
        // The search is depth-first in child order and returns the first exact text match, or
        // null. Unlike Screens.text, it ignores visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ImageView firstImageView(View view) {
        // The search is depth-first and returns the root itself if it is an image view, or null if
        // no image view exists.
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImageView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ActicvityWebviewBinding binding(WebActivity screen) throws Exception {
        // The binding is read from the screen's private field by reflection. If that field is
        // renamed, getDeclaredField throws, which is why callers declare Exception.
        Field field = WebActivity.class.getDeclaredField("activityBinding");
        field.setAccessible(true);
        return (ActicvityWebviewBinding) field.get(screen);
    }
}
