/*
 * Robolectric tests that drive the profile area of the app against the test server reached through
 * api(): each test seeds users, posts, assets, follows, favourites or blacklist entries with
 * direct blocking API calls, then builds the screens, clicks through them and checks the text
 * shown, the activities started, toasts, dialogs and what the server holds afterwards. The private
 * helpers build request bodies, seed data and read the server's store by reflection. The tests
 * rely on the user signed in or saved last being the one that both the screens and api() act for,
 * so the order of signIn and save calls decides who follows, posts or blocks whom.
 */
package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.fangxinya.activity.ImageViewerActivity;
import com.example.fangxinya.activity.LogoutWebActivity;
import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.SplashActivity;
import com.example.fangxinya.activity.asset.AssetActivity;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.market.ImageEditActivity;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.activity.page.CollectionActivity;
import com.example.fangxinya.activity.page.ConcernActivity;
import com.example.fangxinya.activity.page.FansActivity;
import com.example.fangxinya.activity.page.MyHomeActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.activity.setting.BlackListActivity;
import com.example.fangxinya.activity.setting.FeedbackActivity;
import com.example.fangxinya.activity.setting.LogoutActivity;
import com.example.fangxinya.activity.setting.SettingActivity;
import com.example.fangxinya.activity.setting.SettingAvatarActivity;
import com.example.fangxinya.activity.setting.SettingNameActivity;
import com.example.fangxinya.activity.setting.SettingTextSizeActivity;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.net.HandlerException;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.utils.FontSizeManager;
import com.example.fangxinya.utils.SPUtil;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubserver.StubServer;

/** The profile area: my profile, users' pages, follows, favourites, settings, black list, feedback, account. */
public class ProfileJobsTest extends AppTestCase {

    /**
     * Wraps a string as a text/plain part, the form publishOrder and postAsset take for each of
     * their fields.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /**
     * Publishes an idle-item order with the given description and no images, blocks for the reply
     * and returns the new order's id. Callers do arithmetic on these ids, such as newest - 11 for
     * the first of twelve posts.
     */
    private int post(String description) {
        return api().publishOrder(text(description), text("idle"), new ArrayList<>()).blockingFirst().getData().getId();
    }

    /** A JSON body of key/value pairs, as the app's repositories send it. */
    private static RequestBody json(Object... pairs) {
        // Pairs are read two at a time as key then value, so json("type", 1, "target_id", 5) gives
        // {type=1, target_id=5}. An odd count throws ArrayIndexOutOfBoundsException on pairs[i +
        // 1], a non-String key throws ClassCastException, and a repeated key keeps its last value
        // because HashMap.put overwrites.
        HashMap<String, Object> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        return HttpPostUtil.createRequestBody(body);
    }

    private void follow(int id) {
        // Follows the given user as whoever the session currently holds, blocking until the server
        // answers.
        api().follow(json("followed_id", id)).blockingFirst();
    }

    private int asset(String name, String price) {
        // Posts an asset with fixed category, date and flags and no images, then reads page 1 of
        // the signed-in user's assets and returns the id of its first row, taking that row to be
        // the asset just posted.
        api().postAsset(text("1"), text(name), text(price), text("2024-01-01"), text("true"), text(""), text("[]"),
                new ArrayList<>(), new ArrayList<>()).blockingFirst();
        return api().myAsset(1, 10, "", "0", "2").blockingFirst().getData().getList().get(0).getId();
    }

    /** The first view showing this text. */
    private static TextView findText(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case,
        // searched from the whole decor view. With no match get(0) throws
        // IndexOutOfBoundsException; a first match that is not a TextView fails the cast.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** What the backend stand-in keeps under this name (e.g. the feedback it received). */
    private Object stored(String name) throws Exception {
        // Reads StubServer's private field store from this test's server, then the named field of
        // that object, both by reflection. An unknown name throws NoSuchFieldException; the caller
        // casts the result to the shape it expects, such as a map for reports or a list for
        // feedback.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object state = store.get(server);
        Field list = state.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return list.get(state);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out yet, which makes
        // this throw NullPointerException, so callers idle before asking for rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View root) {
        // Each list screen tested here keeps its list under the same id, recyclerView.
        return root.findViewById(R.id.recyclerView);
    }

    @Test
    public void myProfileShowsMeMyCountsAndMyPostsAndLeadsOn() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        guest.findViewById(R.id.llyProfile).performClick();
        Screens.next(guest, LoginActivity.class);

        // Both users get a bound place. save(fan) makes the follow below come from the fan, and
        // save(me) switches back so the rest runs as me.
        UserInfoModel fan = signInWithPlace("13900000002");
        UserInfoModel me = signInWithPlace("13900000001");
        save(fan);
        follow(me.getUserId());
        save(me);
        int newest = 0;
        // After the loop newest holds the twelfth post's id, which is the one listed first.
        for (int i = 1; i <= 12; i++) newest = post("闲置物品" + i);
        // newest - 11 addresses the first of the twelve posts; if that was id 5, the twelfth is 16
        // and 16 - 11 = 5. Cancelling it leaves eleven posted and one in the removed tab.
        api().orderStatus(newest - 11, json("status", "cancelled")).blockingFirst();

        // The controller is kept so the screen can be paused and restarted later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.llyProfile).performClick();
        Screens.idle(1500);
        Fragment my = main.getSupportFragmentManager().findFragmentByTag("profile");
        View profile = my.requireView();
        // Counts read 0 following, 1 fan and 0 favourites, followed by the tab titles and the
        // newest post, 闲置物品12.
        assertTrue(Screens.text(profile), Screens.text(profile).startsWith(
                "用户0001 | 放心鸭号:  " + me.getFxyNo() + " | 静安豪景苑 | 0 | 关注 | 1 | 粉丝 | 0 | 收藏 | 我的资产 | 发布的 | 下架的 | 闲置物品12"));
        profile.findViewById(R.id.tvFxyNoTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getFxyNo(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // posted: 10 a page, the next page on pulling up, not repeated when the screen comes back
        Fragment posted = my.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = list(posted.requireView());
        // Eleven items remain posted, and the first page holds ten of them.
        assertEquals(10, grid.getAdapter().getItemCount());
        ((SmartRefreshLayout) posted.requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        Screens.idle(1000);
        // Pulling up loads page two, which holds only the eleventh, giving 11.
        assertEquals(11, grid.getAdapter().getItemCount());
        // Coming back to the screen reloads from page one instead of appending again, so the count
        // returns to 10 and not 21.
        controller.pause().stop().restart().start().resume();
        Screens.idle(1000);
        assertEquals(10, grid.getAdapter().getItemCount());
        row(grid, 0).findViewById(R.id.rrlMarket).performClick();
        // The first row is the newest post, and its id travels as the orderId extra.
        assertEquals(newest, Screens.next(main, MarketDetailsActivity.class).getIntent().getIntExtra("orderId", 0));

        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.idle(1000);
        assertEquals(1, list(my.getChildFragmentManager().getFragments().get(1).requireView()).getAdapter().getItemCount());

        profile.findViewById(R.id.ivUserImg).performClick();
        ImageViewerActivity avatar = Screens.next(main, ImageViewerActivity.class);
        assertTrue(avatar.getIntent().getBooleanExtra("isRound", false));
        // ids[i] must start screens[i]; the two arrays are walked together, and
        // getNextStartedActivity takes each started intent off the queue in turn.
        int[] ids = {R.id.ivSetting, R.id.llyConcern, R.id.llyFans, R.id.llyCollection, R.id.myAsset};
        Class<?>[] screens = {SettingActivity.class, ConcernActivity.class, FansActivity.class, CollectionActivity.class, AssetActivity.class};
        for (int i = 0; i < ids.length; i++) {
            profile.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // my own page from an avatar elsewhere: the same profile, one Back closes it
        UserHomePageActivity.start(main, me.getUserId());
        MyHomeActivity home = Screens.next(main, MyHomeActivity.class);
        Screens.idle(1000);
        assertTrue(Screens.text(home).startsWith("用户0001 | 放心鸭号:  " + me.getFxyNo()));
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aUsersPageFollowsChatsBlocksAndReports() throws Exception {
        UserInfoModel other = signInWithPlace("13900000002");
        post("他的闲置");
        UserInfoModel me = signInWithPlace("13900000001");
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent().putExtra("userId", other.getUserId())).setup().get();
        Screens.idle(1000);
        // Another user's header carries the follow and chat buttons, and every count is 0 because
        // nobody follows anyone yet.
        assertTrue(Screens.text(page), Screens.text(page).startsWith("用户0002 | 放心鸭号:  " + other.getFxyNo() + " | 静安豪景苑 | 关注 | 私聊 | 0 | 关注 | 0 | 粉丝 | 0 | 收藏"));
        assertTrue(Screens.text(page).contains("他的闲置"));

        TextView follow = page.findViewById(R.id.tvFollowStatus);
        // Following needs no confirmation and the label turns to 已关注. The next tap unfollows and
        // asks first.
        follow.performClick();
        Screens.idle(500);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", follow.getText().toString());
        assertEquals(1, api().followings().blockingFirst().getData().getList().size());
        follow.performClick();
        assertEquals("确定不再关注吗?", ((TextView) Screens.dialog().findViewById(R.id.title)).getText().toString());
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(500);
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", follow.getText().toString());
        assertEquals(0, api().followings().blockingFirst().getData().getList().size());

        page.findViewById(R.id.tvFxyNoTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(other.getFxyNo(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        page.findViewById(R.id.tvUserAddress).performClick();
        // After URI decoding, the map intent's data ends with the place name in parentheses.
        assertTrue(Uri.decode(shadowOf(page).getNextStartedActivity().getDataString()).endsWith("(静安豪景苑)"));
        // On another user's page ivSetting is the chat button; the conversation id is the other
        // user's id as a string.
        page.findViewById(R.id.ivSetting).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(other.getUserId()), chat.getStringExtra("conversationID"));
        page.findViewById(R.id.myAsset).performClick();
        // The assets screen gets the owner's id under userID, a different key from the userId used
        // by the page itself.
        assertEquals(other.getUserId(), shadowOf(page).getNextStartedActivity().getIntExtra("userID", 0));

        // The more button is taken as the third child of the title bar, so reordering that bar
        // breaks this lookup.
        View more = ((ViewGroup) page.findViewById(R.id.llyTitle)).getChildAt(2);
        more.performClick();
        // The menu follows the block state: 拉黑 before blocking, 移出黑名单 after it.
        assertEquals("拉黑 | 举报", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.llyBlocking).performClick();
        Screens.idle(500);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api().checkBlacklist(other.getUserId()).blockingFirst().getData().isIs_blocked());
        more.performClick();
        assertEquals("移出黑名单 | 举报", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.llyMoveBlocking).performClick();
        Screens.idle(500);
        assertEquals("移出黑名单成功", ShadowToast.getTextOfLatestToast());
        assertFalse(api().checkBlacklist(other.getUserId()).blockingFirst().getData().isIs_blocked());
        for (int twice = 0; twice < 2; twice++) {
            // Clearing toasts first means each pass checks its own 举报成功 rather than the one left
            // over from the pass before.
            ShadowToast.reset();
            more.performClick();
            Screens.dialog().findViewById(R.id.llyReport).performClick();
            Screens.dialog().findViewById(R.id.tvReport3).performClick();
            Screens.idle(500);
            assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        }
        // The reports store prints as a single entry keyed by reporter, kind and target, so the
        // second identical report did not add another.
        assertEquals("{" + me.getUserId() + " user " + other.getUserId() + "=诈骗欺诈}", stored("reports").toString());
    }

    /**
     * Me and friend follow each other, while fan follows me only. On the following list
     * unfollowing needs confirmation and removes the row; on the fans list follow-back flips a row
     * to mutual and back without removing it.
     */
    @Test
    public void followingsAndFansUnfollowAndFollowBack() {
        UserInfoModel friend = signIn("13900000002");
        UserInfoModel fan = signIn("13900000003");
        UserInfoModel me = signIn("13900000001");
        // The follows are made in this order: me to friend, then friend to me after save(friend),
        // then fan to me after save(fan). save(me) makes the screens open as me.
        follow(friend.getUserId());
        save(friend);
        follow(me.getUserId());
        save(fan);
        follow(me.getUserId());
        save(me);

        ConcernActivity followings = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        Screens.idle(800);
        RecyclerView rows = list(followings.getWindow().getDecorView());
        assertEquals("互相关注 | 用户0002", Screens.text(rows));
        row(rows, 0).performClick();
        assertEquals(friend.getUserId(), Screens.next(followings, UserHomePageActivity.class).getIntent().getIntExtra("userId", 0));
        row(rows, 0).findViewById(R.id.tvStatus).performClick();
        assertEquals("确定不再关注吗?", ((TextView) Screens.dialog().findViewById(R.id.title)).getText().toString());
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(500);
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        // Unfollowing from this list drops the row, leaving an empty list.
        assertEquals(0, rows.getAdapter().getItemCount());

        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        Screens.idle(800);
        rows = list(fans.getWindow().getDecorView());
        assertEquals("回关 | 用户0002 | 回关 | 用户0003", Screens.text(rows));
        row(rows, 1).findViewById(R.id.tvStatus).performClick();
        Screens.idle(500);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Following fan back turns only that row to mutual, and fan becomes the first entry of my
        // followings.
        assertEquals("回关 | 用户0002 | 互相关注 | 用户0003", Screens.text(rows));
        assertEquals(fan.getUserId(), api().followings().blockingFirst().getData().getList().get(0).getUserId());
        // Unfollowing a mutual fan asks for confirmation, and the fan stays on the list with 回关.
        row(rows, 1).findViewById(R.id.tvStatus).performClick();
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(500);
        assertEquals("回关 | 用户0002 | 回关 | 用户0003", Screens.text(rows));
        assertEquals(0, api().followings().blockingFirst().getData().getList().size());
    }

    @Test
    public void favouritesOpenAnAssetAndSwipeOneAway() {
        signIn("13900000002");
        int bike = asset("山地自行车", "1280.5");
        int piano = asset("钢琴", "9000");
        signIn("13900000001");
        for (int id : new int[]{bike, piano}) {
            api().favorite(json("asset_id", id)).blockingFirst();
        }
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Screens.idle(800);
        RecyclerView rows = list(favourites.getWindow().getDecorView());
        String shown = Screens.text(rows);
        // Prices show two decimals: 1280.5 as 1280.50 and 9000 as 9000.00.
        assertTrue(shown, shown.contains("钢琴") && shown.contains("9000.00") && shown.contains("山地自行车") && shown.contains("1280.50"));
        // Row 1 is the bike, favourited first, so the latest favourite sits on top.
        row(rows, 1).performClick();
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(bike, detail.getIntExtra("assetId", 0));
        ArrayList<View> delete = new ArrayList<>();
        row(rows, 0).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) delete.get(0).getParent()).performClick();
        Screens.idle(500);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(bike, api().favorites().blockingFirst().getData().getList().get(0).getId());
        assertEquals(1, api().favorites().blockingFirst().getData().getList().size());
    }

    /**
     * A new name is saved and checked on the server. Then an avatar goes through permission,
     * gallery pick and square crop, and is uploaded; after a restart the settings screen shows the
     * new name and the session holds the new avatar URL.
     */
    @Test
    public void settingsChangeMyNameAndMyAvatar() throws Exception {
        UserInfoModel me = signInWithPlace("13900000001");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // The settings rows read name, avatar, bound place and phone, joined by " | ".
        assertTrue(Screens.text(settings), Screens.text(settings).contains("昵称 | 用户0001 | 头像 | 绑定地址 | 静安豪景苑 | 手机号 | 13900000001"));

        settings.findViewById(R.id.llyName).performClick();
        SettingNameActivity name = Screens.next(settings, SettingNameActivity.class);
        ((TextView) name.findViewById(R.id.etName)).setText("小鸭子");
        findText(name, "保存").performClick();
        Screens.idle(500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Saving succeeds with a toast and closes the name screen.
        assertTrue(name.isFinishing());
        assertEquals("小鸭子", api().getUserData(me.getUserId()).blockingFirst().getData().getUserName());

        settings.findViewById(R.id.llyAvatar).performClick();
        SettingAvatarActivity avatar = Screens.next(settings, SettingAvatarActivity.class);
        avatar.findViewById(R.id.ivAvatar).performClick();
        assertEquals("设置头像", ((TextView) Screens.dialog().findViewById(R.id.title)).getText().toString());
        // Confirming the dialog asks for permissions. They are granted, and the result is fed back
        // by hand with one 0 (PERMISSION_GRANTED) for each entry.
        Screens.dialog().findViewById(R.id.yes).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(avatar).getLastRequestedPermission();
        shadowOf(avatar.getApplication()).grantPermissions(asked.requestedPermissions);
        avatar.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        // the picker: from the gallery, a 300x200 picture; then its crop to a square
        ShadowActivity.IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // Item 1 of the picker's chooser dialog is the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File photo = new File(avatar.getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picture comes back as the result of the gallery intent the picker started.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropRequest = shadowOf(picker).getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        // The picker started UCrop; that crop activity's own result code and intent are handed
        // back to the picker.
        shadowOf(picker).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's final result goes back to the avatar screen under the original request, and
        // that screen uploads the image.
        shadowOf(avatar).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle(800);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(avatar.isFinishing());
        String url = api().getUserData(me.getUserId()).blockingFirst().getData().getUserAvatar();
        // The new avatar URL sits under files/ of the API base taken from the fxy.api.url system
        // property.
        assertTrue(url, url.startsWith(System.getProperty("fxy.api.url") + "files/"));
        // Restarting makes the settings screen read the session again, so it shows the new name.
        controller.pause().stop().restart().start().resume();
        Screens.idle(100);
        assertTrue(Screens.text(settings).contains("昵称 | 小鸭子"));
        assertEquals(url, new UserSessionManager(context()).getUserInfo().getUserAvatar());
    }

    /**
     * The cache size shows and clears, the place can be rebound only after a wait, and
     * notifications go through the permission on first turn-on and through system settings after
     * that.
     */
    @Test
    public void settingsRebindThePlaceSwitchNotificationsAndClearTheCache() throws Exception {
        signInWithPlace("13900000001");
        // 3072 zero bytes in the cache shows as 3072 / 1024 = 3.0KB.
        Files.write(new File(context().getCacheDir(), "old.bin").toPath(), new byte[3072]);
        SPUtil.getInstance().put("groupFace@TGS#1", new File(context().getCacheDir(), "face.png").getPath());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView cacheSize = settings.findViewById(R.id.tvCacheSize);
        assertEquals("3.0KB", cacheSize.getText().toString());
        settings.findViewById(R.id.llyClearCache).performClick();
        assertEquals("0B", cacheSize.getText().toString());
        // Clearing the cache also drops stored group-avatar paths such as this key.
        assertEquals(null, SPUtil.getInstance().getString("groupFace@TGS#1"));

        settings.findViewById(R.id.llyAddress).performClick();
        Screens.idle(500);
        Intent location = shadowOf(settings).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        // With a place already bound, the location screen opens in update mode.
        assertTrue(location.getBooleanExtra("isUpdate", false));
        AddressListBean.ListBean place = api().communities(1, 10, "31.23", "121.47").blockingFirst().getData().getList().get(1);
        // The rebind goes straight through the API to the second nearby community, and the reply
        // is saved as the session user.
        save(api().rebindAddress(json("type", place.getType(), "target_id", place.getId())).blockingFirst().getData());
        settings.findViewById(R.id.llyAddress).performClick();
        Screens.idle(500);
        // Straight after a rebind the screen refuses with a 30-day notice and starts nothing,
        // which the null next activity confirms.
        assertEquals("30天后可以更换地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        View notifications = settings.findViewById(R.id.notifications_switchs);
        assertFalse(notifications.isSelected());
        notifications.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        // Turning notifications on asks for POST_NOTIFICATIONS; granting it selects the switch.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(settings.getApplication()).grantPermissions(asked.requestedPermissions);
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertTrue(notifications.isSelected());
        notifications.performClick();
        // Tapping again while on opens the system notification settings for the app instead of
        // switching off.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }

    /**
     * Choosing medium text is saved as scale 1.2 and triggers a restart through SplashActivity. A
     * fresh start then draws text larger and preselects medium, and saving medium again keeps 1.2.
     */
    @Test
    public void textSizeIsKeptAndAppliedOnRestart() throws Exception {
        Field single = FontSizeManager.class.getDeclaredField("instance");
        single.setAccessible(true);
        // FontSizeManager keeps a static instance; clearing it here, before the restart and in
        // finally keeps state from other tests out of this one, and this test's state out of the
        // next.
        single.set(null, null);
        try {
            signInWithPlace("13900000001");
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.textSize).performClick();
            SettingTextSizeActivity size = Screens.next(settings, SettingTextSizeActivity.class);
            // Small is the default choice.
            assertTrue(((RadioButton) size.findViewById(R.id.radio_small)).isChecked());
            size.findViewById(R.id.radio_medium).performClick();
            // The slider steps 0, 1 and 2 for small, medium and large, so medium is 1.
            assertEquals(1f, ((Slider) size.findViewById(R.id.slider)).getValue(), 0);
            size.findViewById(R.id.savaSize).performClick();
            assertEquals("字体大小需要重启放心鸭才能生效", ((TextView) Screens.dialog().findViewById(R.id.message)).getText().toString());
            Screens.dialog().findViewById(R.id.yes).performClick();
            // Medium maps to scale 1.2, stored as font_scale in the AppSettings preferences.
            assertEquals(1.2f, context().getSharedPreferences("AppSettings", 0).getFloat("font_scale", 0), 0.001);
            Intent restart = shadowOf(size).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

            // a new process: the launcher first, then the screens are drawn at the kept scale
            single.set(null, null);
            // The scale is reset to 1 and the singleton cleared, so any larger text after the
            // splash can only come from the kept setting.
            RuntimeEnvironment.setFontScale(1f);
            Robolectric.buildActivity(SplashActivity.class, restart).setup();
            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
            float density = again.getResources().getDisplayMetrics().density;
            // At scale 1.2 a 17sp title is 20.4 × density pixels, which is above 17 × density + 1
            // for any density over about 0.3.
            assertTrue(findText(again, "设置").getTextSize() > 17 * density + 1); // 17sp title
            again.findViewById(R.id.textSize).performClick();
            size = Screens.next(again, SettingTextSizeActivity.class);
            assertTrue(((RadioButton) size.findViewById(R.id.radio_medium)).isChecked());
            size.findViewById(R.id.savaSize).performClick();
            Screens.dialog().findViewById(R.id.yes).performClick();
            assertEquals(1.2f, context().getSharedPreferences("AppSettings", 0).getFloat("font_scale", 0), 0.001);
        } finally {
            single.set(null, null);
        }
    }

    /**
     * Logging out from settings must end the IM login and the session, close settings and open
     * login.
     */
    @Test
    public void logOutEndsTheImAndTheSession() {
        UserInfoModel me = signInWithPlace("13900000001");
        imLogin(me);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyOutLogin).performClick();
        Screens.idle(300);
        assertEquals(null, V2TIMManager.getInstance().getLoginUser());
        assertFalse(new UserSessionManager(context()).isLoggedIn());
        assertTrue(settings.isFinishing());
        Screens.next(settings, LoginActivity.class);
    }

    /**
     * A server answering 500 with an empty body must still let a pull-to-refresh of the posted
     * list return to the idle state.
     */
    @Test
    public void aFailedPageOfPostsEndsTheRefresh() throws Exception {
        signInWithPlace("13900000001");
        // Stopped in finally, so the server's port is freed even when the assertion fails.
        HttpServer down = otherBackend(500, "");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.llyProfile).performClick();
            Screens.idle(500);
            Fragment posted = main.getSupportFragmentManager().findFragmentByTag("profile").getChildFragmentManager().getFragments().get(0);
            SmartRefreshLayout refresh = posted.requireView().findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            Screens.idle(1500);
            // RefreshState.None shows the refresh ended after the failure.
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            down.stop(0);
        }
    }

    /**
     * The terms link opens the web page. A refused token shows 请先登录 and leaves the dialog closed;
     * with the token restored, deletion ends the IM login and session and opens login, and the
     * server then answers the user lookup with error code 2001.
     */
    @Test
    public void deletingTheAccountRemovesItAndReturnsToLogin() {
        UserInfoModel me = signInWithPlace("13900000001");
        imLogin(me);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyCancelAccount).performClick();
        LogoutActivity delete = Screens.next(settings, LogoutActivity.class);
        TextView terms = delete.findViewById(R.id.text);
        Spanned text = (Spanned) terms.getText();
        // The first clickable span in the terms text must cover exactly 《注销协议》.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《注销协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(terms);
        Screens.next(delete, LogoutWebActivity.class);
        String token = me.getUserToken();
        // The saved session now carries a token the server refuses.
        me.setUserToken("expired"); // the login ran out: the server refuses
        save(me);
        delete.findViewById(R.id.btnLogout).performClick();
        Screens.idle(800);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.dialog().isShowing());
        me.setUserToken(token);
        save(me);
        delete.findViewById(R.id.btnLogout).performClick();
        Screens.idle(800);
        assertEquals(null, V2TIMManager.getInstance().getLoginUser());
        assertFalse(new UserSessionManager(context()).isLoggedIn());
        Screens.next(delete, LoginActivity.class);
        // The AssertionError is an Error and not a RuntimeException, so it passes through the
        // catch and fails the test if the lookup succeeds.
        try {
            api().getUserData(me.getUserId()).blockingFirst();
            throw new AssertionError("the account is still there");
        } catch (RuntimeException gone) {
            // blockingFirst rethrows the server error, and HandlerException maps it to code 2001.
            assertEquals("2001", HandlerException.handleException(gone).getCode());
        }
    }

    /**
     * Two users are blocked. Tapping a row opens that user's page, and removing one after
     * confirmation leaves only the other on screen and on the server.
     */
    @Test
    public void blackListOpensAUserAndRemovesOneOnConfirm() {
        UserInfoModel a = signIn("13900000002");
        UserInfoModel b = signIn("13900000003");
        signIn("13900000001");
        for (UserInfoModel u : new UserInfoModel[]{a, b}) {
            api().addBlacklist(json("blocked_id", u.getUserId())).blockingFirst();
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyBlacklist).performClick();
        BlackListActivity blocked = Screens.next(settings, BlackListActivity.class);
        Screens.idle(800);
        RecyclerView rows = list(blocked.getWindow().getDecorView());
        // Rows keep the order of blocking, each with a 移除 button.
        assertEquals("用户0002 | 移除 | 用户0003 | 移除", Screens.text(rows));
        row(rows, 1).performClick();
        assertEquals(b.getUserId(), Screens.next(blocked, UserHomePageActivity.class).getIntent().getIntExtra("userId", 0));
        row(rows, 0).findViewById(R.id.itemBtn).performClick();
        assertEquals("确定移出黑名单吗?", ((TextView) Screens.dialog().findViewById(R.id.title)).getText().toString());
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(500);
        assertEquals("移出黑名单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("用户0003 | 移除", Screens.text(rows));
        assertEquals(b.getUserId(), api().blacklist().blockingFirst().getData().get(0).getBlackId());
        assertEquals(1, api().blacklist().blockingFirst().getData().size());
    }

    /**
     * Sending stays disabled until text and phone are entered. Images go through confirmation,
     * camera permission, gallery and editor, and deleting one brings back the add tile; the server
     * then stores text, phone and three image paths.
     */
    @Test
    public void feedbackSendsTextPhoneAndUpToFourEditedImages() throws Exception {
        signInWithPlace("13900000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyFeedback).performClick();
        FeedbackActivity feedback = Screens.next(settings, FeedbackActivity.class);
        View send = feedback.findViewById(R.id.btn_publish);
        // The send button starts disabled.
        assertFalse(send.isEnabled());
        ((TextView) feedback.findViewById(R.id.et_description)).setText("搜索太慢");
        ((TextView) feedback.findViewById(R.id.Phone)).setText("13900000001");
        assertTrue(send.isEnabled());

        ViewGroup images = feedback.findViewById(R.id.layout_images);
        images.getChildAt(0).findViewById(R.id.btn_addImage).performClick();
        assertEquals("发布图片", ((TextView) Screens.dialog().findViewById(R.id.title)).getText().toString());
        Screens.dialog().findViewById(R.id.yes).performClick();
        String[] camera = {Manifest.permission.CAMERA};
        shadowOf(feedback.getApplication()).grantPermissions(camera);
        // The permission result is fed by hand with request code 1001 and one granted entry for
        // CAMERA.
        feedback.onRequestPermissionsResult(1001, camera, new int[]{0});
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // the gallery hands back five pictures; the picker keeps four, the editor hands them on
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        ClipData picked = null;
        for (int i = 0; i < 5; i++) {
            File f = new File(feedback.getFilesDir(), "p" + i + ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            // The first file starts the ClipData and each later one is added to it, giving five
            // items in one multi-pick result.
            if (picked == null) picked = ClipData.newRawUri("", Uri.fromFile(f));
            else picked.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent pickedData = new Intent();
        pickedData.setClipData(picked);
        shadowOf(feedback).receiveResult(gallery.intent, Activity.RESULT_OK, pickedData);
        ShadowActivity.IntentForResult edit = shadowOf(feedback).getNextStartedActivityForResult();
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.btnCompleted).performClick();
        // The editor's result is handed back under the intent that started it.
        shadowOf(feedback).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(4, images.getChildCount()); // four pictures, no tile to add more
        images.getChildAt(3).findViewById(R.id.del_Image).performClick();
        assertEquals(4, images.getChildCount()); // three pictures and the tile again

        send.performClick();
        Screens.idle(1000);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        String[] got = (String[]) ((List<?>) stored("feedback")).get(0);
        assertEquals("搜索太慢", got[0]);
        assertEquals("13900000001", got[1]);
        // The stored images are one space-separated string, here three paths.
        assertEquals(3, got[2].split(" ").length);
    }

    /**
     * Three 400x200 pictures open at index 1, once round and once square. The given page shows
     * first, a drag left moves to the next, and tapping the image closes the viewer.
     */
    @Test
    public void imageViewerSwipesFromTheGivenImageRoundOrSquare() throws Exception {
        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = new File(context().getFilesDir(), "v" + i + ".png");
            ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", f);
            pictures.add(f.getPath());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (boolean round : new boolean[]{true, false}) {
            ImageViewerActivity.start(host, pictures, 1, round);
            ImageViewerActivity viewer = Screens.next(host, ImageViewerActivity.class);
            ViewPager2 pager = viewer.findViewById(R.id.viewPager);
            Screens.idle(1500);
            assertEquals(1, pager.getCurrentItem());
            ImageView shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView);
            Drawable image = shown.getDrawable();
            // Integer division of the drawable size: a square round crop gives 1, and the
            // uncropped 400x200 gives 400 / 200 = 2.
            assertEquals(round ? 1 : 2, image.getIntrinsicWidth() / image.getIntrinsicHeight()); // a 2:1 picture
            pager.beginFakeDrag();
            // Dragging by -300 pulls the pages left, so the pager settles on the next item, 2.
            pager.fakeDragBy(-300);
            pager.endFakeDrag();
            Screens.idle(500);
            assertEquals(2, pager.getCurrentItem());
            shown.performClick();
            assertTrue(viewer.isFinishing());
        }
    }

    /**
     * Without a place the address row opens location in bind mode at once, with no rebind check. A
     * name with a space and ! is refused and the screen stays; an empty name closes the screen and
     * leaves the old name on the server.
     */
    @Test
    public void nameRulesAndAFirstPlaceWithoutTheRebindCheck() {
        UserInfoModel me = signIn("13900000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llyAddress).performClick();
        Intent bind = shadowOf(settings).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), bind.getComponent().getClassName());
        assertFalse(bind.getBooleanExtra("isUpdate", false));

        settings.findViewById(R.id.llyName).performClick();
        SettingNameActivity name = Screens.next(settings, SettingNameActivity.class);
        TextView field = name.findViewById(R.id.etName);
        assertEquals("用户0001", field.getText().toString());
        // Both the space and ! count as special characters here.
        field.setText("鸭 鸭!");
        findText(name, "保存").performClick();
        Screens.idle(300);
        assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        field.setText("");
        findText(name, "保存").performClick();
        // Saving an empty name finishes the screen without a toast check, and the server still has
        // 用户0001.
        assertTrue(name.isFinishing());
        Screens.idle(300);
        assertEquals("用户0001", api().getUserData(me.getUserId()).blockingFirst().getData().getUserName());
    }

    /**
     * A viewer without a bound place must not see the chat button.
     */
    @Test
    public void chatIsOfferedOnlyToViewersInShanghai() {
        UserInfoModel other = signInWithPlace("13900000002");
        signIn("13900000001"); // no place bound: not in Shanghai
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent().putExtra("userId", other.getUserId())).setup().get();
        Screens.idle(800);
        assertEquals(View.GONE, page.findViewById(R.id.ivSetting).getVisibility());
        // The default passed is true, so reading false proves the screen stored isShangHai as
        // false.
        assertFalse(SPUtil.getInstance().getBoolean("isShangHai", true));
    }

    /**
     * Denying all permissions shows a toast and starts no picker. After granting CAMERA, picking a
     * file that was never written shows an error naming it, keeps the screen open and leaves the
     * saved avatar empty.
     */
    @Test
    public void avatarPickDeniedOrFailedLeavesTheAvatar() {
        signIn("13900000001");
        SettingAvatarActivity avatar = Robolectric.buildActivity(SettingAvatarActivity.class).setup().get();
        avatar.findViewById(R.id.ivAvatar).performClick();
        Screens.dialog().findViewById(R.id.yes).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(avatar).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for each requested entry.
        avatar.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertEquals("已经拒绝权限需要手动设置权限才能选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, shadowOf(avatar).getNextStartedActivityForResult().requestCode); // only the permission asked
        assertEquals(null, shadowOf(avatar).getNextStartedActivityForResult());

        shadowOf(avatar.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        avatar.findViewById(R.id.ivAvatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The file is never created, so the picker receives a URI with nothing behind it.
        File notAPicture = new File(avatar.getFilesDir(), "notes.txt");
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        shadowOf(avatar).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("notes.txt"));
        assertFalse(avatar.isFinishing());
        assertEquals("", new UserSessionManager(context()).getUserInfo().getUserAvatar());
    }

    /**
     * Moving the slider checks the matching step, and checking a step moves the slider, with the
     * preview set to dp_20 for large and dp_15 for small.
     */
    @Test
    public void textSizeSliderAndStepsMoveTogether() {
        SettingTextSizeActivity size = Robolectric.buildActivity(SettingTextSizeActivity.class).setup().get();
        Slider slider = size.findViewById(R.id.slider);
        TextView preview = size.findViewById(R.id.text_size);
        slider.setValue(2);
        assertTrue(((RadioButton) size.findViewById(R.id.radio_large)).isChecked());
        assertEquals(size.getResources().getDimension(R.dimen.dp_20), preview.getTextSize(), 0.01);
        size.findViewById(R.id.radio_small).performClick();
        assertEquals(0f, slider.getValue(), 0);
        assertEquals(size.getResources().getDimension(R.dimen.dp_15), preview.getTextSize(), 0.01);
    }
}
