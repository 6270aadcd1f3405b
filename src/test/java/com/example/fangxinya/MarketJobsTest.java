/*
 * Runs the market screens under Robolectric against the backend behind api() and the ImServer IM
 * service. Posts and assets are set up through the same API calls the publish screens make, and
 * the tests then assert on what the screens show, start and send. Backend and IM answers arrive in
 * real time, so most checks go through eventually, which idles the main looper until an assertion
 * passes. awaitToast also resets the recorded toasts, so each wait sees only new ones. pick writes
 * real PNG files and records them in pickedFiles, and one test deletes a file from that list
 * before publishing.
 */
package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.example.fangxinya.activity.ImageViewerActivity;
import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.market.ImageEditActivity;
import com.example.fangxinya.activity.market.MarketActivity;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.activity.market.PublishActivity;
import com.example.fangxinya.activity.page.MyHomeActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.SPUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import imserver.ImServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The market jobs: the home feed, category boards, post details, publishing and editing posts, selling an asset;
 * then the rules they rest on (guests, paging, the publish checks, deleted posts, answers without data).
 */
@Config(qualifiers = "w400dp-h3000dp") // tall enough for the feed under the home header to be laid out
public class MarketJobsTest extends AppTestCase {

    @Test
    public void homeFeedPagesLikesOpensAssetsPostersAndBoards() {
        UserInfoModel other = signInWithPlace("13900000002");
        // Ten public lamps, then one private diary. The feed pages by ten with the newest first,
        // so the diary heads the first page and the eleventh card arrives only on load-more.
        for (int i = 1; i <= 10; i++) postAsset("台灯" + i, true);
        postAsset("日记本", false);
        UserInfoModel me = signInWithPlace("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        eventually(() -> assertEquals(10, cards(main).size()));
        assertEquals("日记本", text(cards(main).get(0), R.id.tvDescription));
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        eventually(() -> assertEquals(11, cards(main).size()));
        // The bike is posted after the feed has loaded, so only a refresh brings it in. The
        // refresh restarts at the first page: ten cards with the bike on top.
        postAsset("自行车", true);
        eventually(() -> assertEquals(RefreshState.None, refresh.getState())); // the footer has settled
        refresh.autoRefresh();
        // autoRefresh puts the layout in PullDownToRefresh at once, before any answer arrives.
        assertEquals(RefreshState.PullDownToRefresh, refresh.getState());
        eventually(() -> assertEquals("自行车", text(cards(main).get(0), R.id.tvDescription)));
        List<View> cards = cards(main);
        assertEquals(10, cards.size());

        // Card 2 is the newest lamp, under the bike and the diary. A like updates the icon and
        // count at once, before the server's toast, and the feed read back from the API confirms
        // is_liked.
        View lamp = cards.get(2);
        lamp.findViewById(R.id.ivPraise).performClick();
        assertTrue(lamp.findViewById(R.id.ivPraise).isSelected());
        assertEquals("1", text(lamp, R.id.tvPraise));
        awaitToast("点赞成功");
        assertTrue(feed().get(2).is_liked());
        // Tapping the count toggles the like as well, bringing it back to 0 on the screen and on
        // the server.
        lamp.findViewById(R.id.tvPraise).performClick();
        assertFalse(lamp.findViewById(R.id.ivPraise).isSelected());
        assertEquals("0", text(lamp, R.id.tvPraise));
        awaitToast("取消点赞");
        assertEquals(0, feed().get(2).getLike_count());

        // Card 1 is the private diary: tapping it toasts that the asset is not public and starts
        // nothing.
        cards.get(1).performClick();
        assertEquals("资产未公开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        lamp.performClick();
        Intent detail = started(main, AssetDetailActivity.class);
        assertEquals(feed().get(2).getId(), detail.getIntExtra("assetId", 0));
        // The avatar on someone else's card opens their home page; card 0, the bike, is mine and
        // opens MyHomeActivity.
        lamp.findViewById(R.id.tvAvatar).performClick();
        assertEquals(other.getUserId(), started(main, UserHomePageActivity.class).getIntExtra("userId", 0));
        cards.get(0).findViewById(R.id.tvAvatar).performClick();
        assertEquals(me.getUserId(), started(main, MyHomeActivity.class).getIntExtra("userId", 0));

        // Each tile must start MarketActivity with its category key; the two arrays pair up by
        // index.
        int[] tiles = {R.id.llyXZ, R.id.llyZF, R.id.llyCW, R.id.llyJZ, R.id.llyDZ, R.id.llyXJDYQ, R.id.llyXS, R.id.llyPTBS,
                R.id.llyZYHS, R.id.llyQZZP, R.id.llyCYHZ, R.id.llyJNHZ, R.id.llyQTHZ};
        String[] categories = {"idle", "rent", "pet", "housekeeping", "partner", "coupon", "reward", "errand", "recycle",
                "job", "car_help", "skill_help", "other_help"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(categories[i], started(main, MarketActivity.class).getStringExtra("category"));
        }
        assertEquals("邻里互助", text(main.getWindow().getDecorView(), R.id.tvQZZP));
    }

    @Test
    public void boardListsTheStreetChangesScopeSearchesAndOpensPosts() {
        // The third poster is at my street, the first in my district and the second elsewhere in
        // the city. Street, district and city scopes therefore show one, two and three rent posts.
        signInAt("13900000003", 31.2310, 121.4530);
        publish("静安两房 近地铁", "rent");
        signInAt("13900000004", 31.3040, 121.5110);
        int far = publish("五角场一室", "rent");
        signInAt("13900000002", 31.2240, 121.4470);
        publish("朝南单间", "rent");
        // The idle post is in another category and never shows on the rent board.
        publish("旧台灯", "idle");
        signInAt("13900000001", 31.2240, 121.4470);
        MarketActivity board = openBoard("租房", "rent");
        eventually(() -> assertEquals(Arrays.asList("朝南单间"), posts(board)));
        assertEquals("静安寺街道", text(board.getWindow().getDecorView(), R.id.userAddress));

        // With null, scope only lists the entries: my street, district and city, then the within-5
        // km choice.
        assertEquals(Arrays.asList("静安寺街道", "静安区", "上海市", "<5公里"), scope(board, null));
        scope(board, "静安区");
        eventually(() -> assertEquals(Arrays.asList("朝南单间", "静安两房 近地铁"), posts(board)));
        scope(board, "上海市");
        eventually(() -> assertEquals(Arrays.asList("朝南单间", "五角场一室", "静安两房 近地铁"), posts(board)));

        board.findViewById(R.id.ivSearch).performClick();
        // Pressing search with empty text toasts a prompt; the keyboard's search action with empty
        // text instead leaves all three posts.
        board.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        ((TextView) board.findViewById(R.id.et_market)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(300);
        assertEquals(3, posts(board).size());
        ((TextView) board.findViewById(R.id.et_market)).setText("两房");
        board.findViewById(R.id.tvSearch).performClick();
        eventually(() -> assertEquals(Arrays.asList("静安两房 近地铁"), posts(board)));
        // tvBack leaves the search and restores the city list of three.
        board.findViewById(R.id.tvBack).performClick();
        eventually(() -> assertEquals(3, posts(board).size()));

        // The within-5 km scope needs the fine-location permission and an enabled GPS provider
        // before the fix is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        scope(board, "<5公里");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.3000);
        here.setLongitude(121.5130);
        // The simulated fix lies near the far post, so it is the only post within 5 km. The scope
        // label changes, and the card shows its place with a distance of 500m.
        shadowOf(lm).simulateLocation(here);
        eventually(() -> assertEquals(Arrays.asList("五角场一室"), posts(board)));
        assertEquals("<5公里", text(board.getWindow().getDecorView(), R.id.userAddress));
        assertEquals("创智坊 500m", text(board.getWindow().getDecorView(), R.id.tvAddress));

        // The first card is the far post: it opens its details by orderId, and its avatar opens
        // the poster's page.
        View card = find(board.getWindow().getDecorView(), R.id.rrlMarket).get(0);
        card.performClick();
        assertEquals(far, started(board, MarketDetailsActivity.class).getIntExtra("orderId", 0));
        card.findViewById(R.id.tvAvatar).performClick();
        started(board, UserHomePageActivity.class);
    }

    @Test
    public void postDetailShowsImagesMapAndPosterContactsReportsAndForwards() {
        UserInfoModel poster = signInWithPlace("13900000002");
        int id = publish("九成新自行车", "idle");
        UserInfoModel me = signInWithPlace("13900000001");
        imLogin(me);
        SPUtil.getInstance().put("isShangHai", true); // as the Shanghai check of the user's place leaves it
        MarketDetailsActivity detail = openPost(id);
        View root = detail.getWindow().getDecorView();
        eventually(() -> assertEquals("闲置", text(root, R.id.tvTitle)));
        assertEquals(poster.getUserName(), text(root, R.id.tvName));
        ViewGroup images = detail.findViewById(R.id.llyImageList);
        // The post has two pictures from publish. Tapping the second starts the viewer at position
        // 1 with both urls.
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        Intent viewer = started(detail, ImageViewerActivity.class);
        assertEquals(2, viewer.getStringArrayListExtra("image_urls").size());
        assertEquals(1, viewer.getIntExtra("current_position", 0));
        // The poster's location text starts an intent with a geo: uri.
        withText(root, poster.getUserLocation()).performClick();
        assertEquals("geo", shadowOf(detail).getNextStartedActivity().getData().getScheme());
        detail.findViewById(R.id.ivAvatar).performClick();
        assertEquals(poster.getUserId(), started(detail, UserHomePageActivity.class).getIntExtra("userId", 0));

        View contact = detail.findViewById(R.id.toChat);
        assertEquals(View.VISIBLE, contact.getVisibility());
        // Contact starts the chat with the poster, titled with their name, and sends the post as
        // an order card first. The card's JSON carries its id, type, description and both image
        // urls.
        contact.performClick();
        Intent chat = started(detail, ChatActivity.class);
        assertEquals(String.valueOf(poster.getUserId()), chat.getStringExtra("conversationID"));
        assertEquals(poster.getUserName(), chat.getStringExtra("chatName"));
        eventually(() -> assertEquals(1, chat(me, poster).size()));
        UnusedBean card = card(chat(me, poster).get(0));
        assertEquals(id, card.getId());
        assertEquals("order", card.getType());
        assertEquals("九成新自行车", card.getDescription());
        assertEquals(2, card.getImageUrls().length);

        // On someone else's post the more dialog hides delete and edit; report and forward stay
        // available.
        withDescription(root, "更多").performClick();
        Dialog more = Screens.dialog();
        assertEquals(View.GONE, more.findViewById(R.id.llyDelete).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.llyUpdate).getVisibility());
        more.findViewById(R.id.llyReport).performClick();
        Screens.dialog().findViewById(R.id.tvReport1).performClick();
        awaitToast("举报成功");
        withDescription(root, "更多").performClick();
        Screens.dialog().findViewById(R.id.llyForward).performClick();
        Dialog forward = Screens.dialog();
        // The forward list loads asynchronously, so the poster's chat row is looked up by name
        // inside eventually and its parent row tapped.
        eventually(() -> ((View) withText(forward.findViewById(R.id.rvMembers), poster.getUserName()).getParent()).performClick());
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.text(confirm).contains("确认转发给\"" + poster.getUserName() + "\"吗？"));
        confirm.findViewById(R.id.yes).performClick();
        awaitToast("转发成功");
        // The forwarded card is now the newest message, and the chat holds two cards.
        assertEquals(id, card(chat(me, poster).get(0)).getId());
        assertEquals(2, chat(me, poster).size());
    }

    @Test
    public void ownerTakesDownPutsBackEditsAndDeletesAPost() {
        signInWithPlace("13900000001");
        int id = publish("旧书桌", "idle");
        MarketDetailsActivity detail = openPost(id);
        View root = detail.getWindow().getDecorView();
        eventually(() -> assertEquals("闲置", text(root, R.id.tvTitle)));
        // On my own post contact is hidden, and the dialog hides report and put-back while the
        // post is on sale.
        assertEquals(View.GONE, detail.findViewById(R.id.toChat).getVisibility());
        withDescription(root, "更多").performClick();
        Dialog more = Screens.dialog();
        assertEquals(View.GONE, more.findViewById(R.id.llyReport).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.llyUpload).getVisibility());
        // Take-down is confirmed with ivConfig, and the order's status on the server becomes
        // cancelled.
        more.findViewById(R.id.llyCancelled).performClick();
        Screens.dialog().findViewById(R.id.ivConfig).performClick();
        awaitToast("操作成功");
        assertEquals("cancelled", api().order(id).blockingFirst().getData().getStatus());
        eventually(() -> assertFalse(Screens.dialog().isShowing())); // the detail reloaded

        withDescription(root, "更多").performClick();
        more = Screens.dialog();
        assertEquals(View.GONE, more.findViewById(R.id.llyCancelled).getVisibility());
        // Once the post is cancelled, the dialog swaps take-down for put-back, which returns the
        // post to on_sale.
        more.findViewById(R.id.llyUpload).performClick();
        Screens.dialog().findViewById(R.id.ivConfig).performClick();
        awaitToast("操作成功");
        assertEquals("on_sale", api().order(id).blockingFirst().getData().getStatus());
        eventually(() -> assertFalse(Screens.dialog().isShowing()));

        withDescription(root, "更多").performClick();
        Screens.dialog().findViewById(R.id.llyUpdate).performClick();
        // Edit hands PublishActivity the loaded detail as the Serializable extra marketDetail.
        assertEquals(id, ((MarketDetailBean) started(detail, PublishActivity.class).getSerializableExtra("marketDetail")).getId());
        Screens.dialog().findViewById(R.id.llyDelete).performClick();
        Screens.dialog().findViewById(R.id.ivConfig).performClick();
        awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        // onErrorReturnItem turns a failed lookup into an empty Response, so the deleted order
        // reads as null data whether the server answers with an error or without data.
        assertNull(api().order(id).onErrorReturnItem(new Response<>()).blockingFirst().getData());
    }

    @Test
    public void publishFromABoardThroughPickerAndEditorReachesTheGroupAndTheBoard() {
        UserInfoModel me = signInWithPlace("13900000001");
        imLogin(me);
        ActivityController<MarketActivity> screen = Robolectric.buildActivity(MarketActivity.class,
                new Intent(context(), MarketActivity.class).putExtra("title", "租房").putExtra("category", "rent")).setup();
        MarketActivity board = screen.get();
        // The new board is empty, so its first load toasts that nothing was found.
        awaitToast("抱歉主人，没有找到相关结果呢~");
        // The first AppCompatImageButton in the tree is the publish button; it first explains why
        // picture and camera permissions are needed.
        find(board.getWindow().getDecorView(), AppCompatImageButton.class).performClick();
        Dialog ask = Screens.dialog();
        assertTrue(Screens.text(ask).contains("发布闲置物品需要图片和相机权限"));
        ask.findViewById(R.id.yes).performClick();
        // The requested permissions are granted and the result is delivered by hand with request
        // code 1001 and three grants, as the system would deliver it.
        String[] asked = shadowOf(board).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        board.onRequestPermissionsResult(1001, asked, new int[]{0, 0, 0});
        // Two pictures pass through the editor into the publish screen, which shows them plus the
        // add tile. The board's category and my location are prefilled.
        pick(board, 2);
        ImageEditActivity editor = Screens.next(board, ImageEditActivity.class);
        editor.findViewById(R.id.btnCompleted).performClick();
        PublishActivity publish = Screens.next(editor, PublishActivity.class);
        // Post-to-group turns selected once the screen's checks for my group have answered.
        eventually(() -> assertTrue(publish.findViewById(R.id.cb_post_to_group).isSelected()));
        assertEquals("租房", text(publish.getWindow().getDecorView(), R.id.tvCategory));
        assertEquals(me.getUserLocation(), text(publish.getWindow().getDecorView(), R.id.et_location));
        assertEquals(3, ((ViewGroup) publish.findViewById(R.id.layout_images)).getChildCount());
        ((TextView) publish.findViewById(R.id.et_description)).setText("朝南单间 拎包入住");
        publish.findViewById(R.id.btn_publish).performClick();
        // The card sent to my place group carries the description and both pictures.
        awaitToast("已发送至群聊");
        assertTrue(publish.isFinishing());
        UnusedBean card = lastGroupCard(me);
        assertEquals("朝南单间 拎包入住", card.getDescription());
        assertEquals(2, card.getImageUrls().length);

        // Pausing and resuming the board reloads it, so the new post shows.
        screen.pause().resume();
        eventually(() -> assertEquals(Arrays.asList("朝南单间 拎包入住"), posts(board)));
        assertEquals(2, api().order(card.getId()).blockingFirst().getData().getImages().size());
    }

    @Test
    public void publishFromTheShakeKeepsNineImagesAndTwoHundredCharacters() {
        UserInfoModel me = signInWithPlace("13900000001");
        imLogin(me);
        // With an empty image list the strip holds only the add tile.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, new Intent(context(), PublishActivity.class)
                .putExtra("categoryName", "闲置").putExtra("publish_category", "idle")
                .putStringArrayListExtra("image_paths", new ArrayList<>())).setup().get();
        eventually(() -> assertTrue(publish.findViewById(R.id.cb_post_to_group).isSelected()));
        ViewGroup strip = publish.findViewById(R.id.layout_images);
        assertEquals(1, strip.getChildCount());
        // Seven pictures make eight children. Three more would make ten, but the strip stops at
        // nine pictures with no add tile, so the last child is a deletable picture.
        addImages(publish, 7);
        assertEquals(8, strip.getChildCount());
        addImages(publish, 3);
        assertEquals(9, strip.getChildCount());
        assertEquals(View.VISIBLE, strip.getChildAt(8).findViewById(R.id.del_Image).getVisibility());
        // Deleting one of the nine pictures brings the add tile back, still nine children, so
        // eight pictures are published.
        strip.getChildAt(0).findViewById(R.id.del_Image).performClick();
        assertEquals(9, strip.getChildCount());
        // Pasting 201 characters leaves 200 with a toast, and the counter reads 200/200.
        char[] text = new char[201];
        Arrays.fill(text, '好');
        ((TextView) publish.findViewById(R.id.et_description)).setText(new String(text));
        assertEquals(200, text(publish.getWindow().getDecorView(), R.id.et_description).length());
        assertEquals("最多只能输入200个字", ShadowToast.getTextOfLatestToast());
        assertEquals("200/200", text(publish.getWindow().getDecorView(), R.id.tvDescriptionSize));
        // With post-to-group turned off, publishing sends no card to the group.
        publish.findViewById(R.id.lly_post_to_group).performClick();
        eventually(() -> assertFalse(publish.findViewById(R.id.cb_post_to_group).isSelected()));
        publish.findViewById(R.id.btn_publish).performClick();
        awaitToast("发布成功");
        assertTrue(publish.isFinishing());
        MarketListBean.DataBean.ListBean post = myPosts(me).get(0);
        assertEquals(8, post.getImages().size());
        assertEquals("idle", post.getPublishCategory());
        assertNull(lastGroupCard(me));
    }

    @Test
    public void editAPostAndSellAnAssetThroughThePrefilledPublishScreen() {
        UserInfoModel me = signInWithPlace("13900000001");
        int id = publish("旧书桌 八成新", "idle");
        MarketDetailsActivity detail = openPost(id);
        eventually(() -> assertEquals("闲置", text(detail.getWindow().getDecorView(), R.id.tvTitle)));
        withDescription(detail.getWindow().getDecorView(), "更多").performClick();
        Screens.dialog().findViewById(R.id.llyUpdate).performClick();
        PublishActivity edit = Screens.next(detail, PublishActivity.class);
        ViewGroup strip = edit.findViewById(R.id.layout_images);
        eventually(() -> assertEquals(3, strip.getChildCount())); // the post's two pictures, downloaded, and the add tile
        View form = edit.getWindow().getDecorView();
        assertEquals("修改", text(form, R.id.tvTitle));
        assertEquals("确认修改", text(form, R.id.btn_publish));
        assertEquals("闲置", text(form, R.id.tvCategory));
        assertEquals("旧书桌 八成新", text(form, R.id.et_description));
        // Removing the first of the two downloaded pictures leaves one, which the saved order
        // confirms.
        strip.getChildAt(0).findViewById(R.id.del_Image).performClick();
        ((TextView) edit.findViewById(R.id.et_description)).setText("旧书桌 七成新");
        edit.findViewById(R.id.btn_publish).performClick();
        awaitToast("发布成功");
        assertTrue(edit.isFinishing());
        MarketDetailBean edited = api().order(id).blockingFirst().getData();
        assertEquals("旧书桌 七成新", edited.getDescription());
        assertEquals(1, edited.getImages().size());

        // feed().get(0) is the newest asset, this projector.
        postAsset("投影仪", true);
        AssetDetailActivity asset = Robolectric.buildActivity(AssetDetailActivity.class, new Intent(context(), AssetDetailActivity.class)
                .putExtra("assetId", feed().get(0).getId())).setup().get();
        // the button is visible in the layout; its bar shows once the detail (and its owner) has loaded
        eventually(() -> assertTrue(asset.findViewById(R.id.sold).isShown()));
        asset.findViewById(R.id.sold).performClick();
        PublishActivity sell = Screens.next(asset, PublishActivity.class);
        eventually(() -> assertEquals(2, ((ViewGroup) sell.findViewById(R.id.layout_images)).getChildCount()));
        // The sell screen prefills the description from the asset's name, its price 12.00 shown as
        // 12.0, and its start date; the idle category is preset and the asset's picture comes with
        // the add tile.
        assertEquals("投影仪  原价12.0  服役天数2024-05-01", text(sell.getWindow().getDecorView(), R.id.et_description));
        assertEquals("闲置", text(sell.getWindow().getDecorView(), R.id.tvCategory));
        sell.findViewById(R.id.btn_publish).performClick();
        awaitToast("发布成功");
        MarketListBean.DataBean.ListBean post = myPosts(me).get(0);
        assertEquals("投影仪  原价12.0  服役天数2024-05-01", post.getDescription());
        assertEquals("idle", post.getPublishCategory());
        assertEquals(1, post.getImages().size());
    }

    @Test
    public void boardPagesOnAndReturningToItRepeatsNoPost() {
        signInWithPlace("13900000002");
        // Eleven posts: one page of ten, then the eleventh on load-more.
        for (int i = 1; i <= 11; i++) publish("闲置物品" + i, "idle");
        signInWithPlace("13900000001");
        ActivityController<MarketActivity> screen = Robolectric.buildActivity(MarketActivity.class,
                new Intent(context(), MarketActivity.class).putExtra("title", "闲置").putExtra("category", "idle")).setup();
        MarketActivity board = screen.get();
        eventually(() -> assertEquals(10, posts(board).size()));
        ((SmartRefreshLayout) board.findViewById(R.id.refreshLayout)).autoLoadMore();
        eventually(() -> assertEquals(11, posts(board).size()));
        // Resuming reloads from page one, so the list goes back to ten with no post repeated and
        // the newest first.
        screen.pause().resume();
        eventually(() -> assertEquals(10, posts(board).size()));
        Screens.idle(300);
        List<String> shown = posts(board);
        assertEquals(new HashSet<>(shown).size(), shown.size());
        assertEquals("闲置物品11", shown.get(0));

        // A search that matches nothing toasts no results and empties the list.
        board.findViewById(R.id.ivSearch).performClick();
        ((TextView) board.findViewById(R.id.et_market)).setText("租房");
        board.findViewById(R.id.tvSearch).performClick();
        awaitToast("抱歉主人，没有找到相关结果呢~");
        assertTrue(posts(board).isEmpty());
    }

    @Test
    public void guestsGoToLoginOrBindingAndUsersWithoutAPlaceToBinding() {
        signInWithPlace("13900000002");
        postAsset("台灯", true);
        int id = publish("旧台灯", "idle");
        // logoutUser leaves a guest, and the feed still shows the one public asset.
        new UserSessionManager(context()).logoutUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        eventually(() -> assertEquals(1, cards(main).size()));
        View lamp = cards(main).get(0);
        // A guest's like starts LocationActivity with isLoginEnEnter and changes neither icon nor
        // count; tapping the asset card starts LoginActivity instead.
        lamp.findViewById(R.id.ivPraise).performClick();
        assertTrue(started(main, LocationActivity.class).getBooleanExtra("isLoginEnEnter", false));
        assertFalse(lamp.findViewById(R.id.ivPraise).isSelected());
        assertEquals("0", text(lamp, R.id.tvPraise));
        lamp.performClick();
        started(main, LoginActivity.class);
        MarketActivity board = openBoard("闲置", "idle");
        eventually(() -> assertEquals(1, posts(board).size()));
        // For a guest, publishing from a board and contacting a poster both go to login.
        find(board.getWindow().getDecorView(), AppCompatImageButton.class).performClick();
        started(board, LoginActivity.class);
        MarketDetailsActivity detail = openPost(id);
        eventually(() -> assertEquals(View.VISIBLE, detail.findViewById(R.id.toChat).getVisibility()));
        detail.findViewById(R.id.toChat).performClick();
        started(detail, LoginActivity.class);

        // A user signed in without a place is sent to LocationActivity to publish. On a detail,
        // the more menu refuses with the Shanghai-only toast and starts nothing.
        signIn("13900000001");
        MarketActivity placeless = openBoard("闲置", "idle");
        eventually(() -> assertEquals(1, posts(placeless).size()));
        find(placeless.getWindow().getDecorView(), AppCompatImageButton.class).performClick();
        started(placeless, LocationActivity.class);
        MarketDetailsActivity seen = openPost(id);
        eventually(() -> assertEquals("闲置", text(seen.getWindow().getDecorView(), R.id.tvTitle)));
        withDescription(seen.getWindow().getDecorView(), "更多").performClick();
        assertEquals("当前阶段只针对上海用户开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(seen).getNextStartedActivity());
    }

    @Test
    public void publishAsksForPicturesAndTextLeavesOutGoneFilesAndRefusesTheGroupWhileMuted() {
        UserInfoModel admin = signInWithPlace("13900000002");
        UserInfoModel me = signInWithPlace("13900000001");
        // The admin mutes me in my group for 600 s before the publish screen opens. The screen
        // then toasts the mute straight away and refuses to turn post-to-group on.
        ImServer.get().addGroupMember(me.getGroup_id(), String.valueOf(admin.getUserId()), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        ImServer.get().mute(String.valueOf(admin.getUserId()), me.getGroup_id(), String.valueOf(me.getUserId()), 600);
        imLogin(me);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, new Intent(context(), PublishActivity.class)
                .putStringArrayListExtra("image_paths", new ArrayList<>())).setup().get();
        awaitToast("禁言中不能发送消息");
        publish.findViewById(R.id.lly_post_to_group).performClick();
        awaitToast("禁言中不能发送消息");
        assertFalse(publish.findViewById(R.id.cb_post_to_group).isSelected());
        // The checks run in order: pictures first, then the description.
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals("请上传闲置图片", ShadowToast.getTextOfLatestToast());
        addImages(publish, 2);
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入闲置物品描述", ShadowToast.getTextOfLatestToast());
        assertTrue(pickedFiles.get(0).delete()); // e.g. the cache was cleared before publishing
        ((TextView) publish.findViewById(R.id.et_description)).setText("九成新台灯");
        // One of the two picked files is gone, so the post keeps a single image, and no group card
        // is sent.
        publish.findViewById(R.id.btn_publish).performClick();
        awaitToast("发布成功");
        assertEquals(1, myPosts(me).get(0).getImages().size());
        assertNull(lastGroupCard(me));
    }

    @Test
    public void aDeletedPostClosesItsDetail() {
        signInWithPlace("13900000001");
        int id = publish("旧书桌", "idle");
        // The post is deleted through the API before its detail opens, so the load toasts that it
        // was deleted and the screen finishes.
        api().deleteOrder(id).blockingFirst();
        MarketDetailsActivity detail = openPost(id);
        awaitToast("该资源已删除");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anAnswerWithoutDataStillEndsTheLoading() throws Exception {
        signInWithPlace("13900000001");
        // otherBackend serves status 200 with the WITHOUT_DATA body until it is stopped in
        // finally; both the board's loading dialog and the feed's refresh must still end.
        HttpServer blank = otherBackend(200, WITHOUT_DATA);
        try {
            openBoard("闲置", "idle");
            awaitToast("抱歉主人，没有找到相关结果呢~");
            eventually(() -> assertFalse(Screens.dialog().isShowing()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            assertEquals(RefreshState.PullDownToRefresh, refresh.getState());
            eventually(() -> assertEquals(RefreshState.None, refresh.getState()));
        } finally {
            blank.stop(0);
        }
    }

    // ---- helpers: waiting, finding views

    /** Runs the main looper until the check passes (the stand-ins answer in real time), for at most 10 s. */
    private static void eventually(Runnable check) {
        // The deadline is 10 s of wall-clock time. Each failure idles 50 ms of looper time so
        // callbacks can run, and once the deadline has passed the last failure is rethrown.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                check.run();
                return;
            } catch (AssertionError | RuntimeException e) {
                if (System.currentTimeMillis() > end) throw e;
                Screens.idle(50);
            }
        }
    }

    /** Waits for this toast, then forgets the toasts so that the next wait sees only new ones. */
    private static void awaitToast(String text) {
        eventually(() -> assertEquals(text, ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The screen the activity started last, checked to be of this class. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // check started screens in order; if nothing was started, getComponent throws on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /**
     * Depth first with each parent before its children, so matches come in layout order.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * Returns the first match depth first, or null when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withDescription(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first view with the content description; get(0) throws when there is none.
        return found.get(0);
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, and the first
        // match is returned.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // ---- helpers: the market's screens

    /** The feed's cards (item_asset2) in layout order. */
    private static List<View> cards(Activity activity) {
        // All views with the card id anywhere in the window, in the order collect finds them.
        return find(activity.getWindow().getDecorView(), R.id.rel);
    }

    /** The texts of the board's cards, in order. */
    private static List<String> posts(Activity board) {
        List<String> texts = new ArrayList<>();
        // Each board card's description, in layout order.
        for (View card : find(board.getWindow().getDecorView(), R.id.rrlMarket)) texts.add(text(card, R.id.tvDescription));
        return texts;
    }

    private MarketActivity openBoard(String title, String category) {
        return Robolectric.buildActivity(MarketActivity.class,
                new Intent(context(), MarketActivity.class).putExtra("title", title).putExtra("category", category)).setup().get();
    }

    private MarketDetailsActivity openPost(int id) {
        return Robolectric.buildActivity(MarketDetailsActivity.class,
                new Intent(context(), MarketDetailsActivity.class).putExtra("orderId", id)).setup().get();
    }

    /** Opens the scope popup by the address; taps the entry with this name (or only lists the entries). */
    private static List<String> scope(Activity board, String choice) {
        // Entries are counted inside eventually until all four exist. Names are collected in
        // order, and the entry whose text equals choice has its parent row tapped; with null
        // nothing is tapped and the popup is dismissed.
        board.findViewById(R.id.llyAddress).performClick();
        Screens.idle(100); // the popup's list is laid out
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        eventually(() -> assertEquals(4, find(popup.getContentView(), R.id.tvAttachmentsName).size()));
        List<String> names = new ArrayList<>();
        for (View entry : find(popup.getContentView(), R.id.tvAttachmentsName)) {
            names.add(((TextView) entry).getText().toString());
            if (names.get(names.size() - 1).equals(choice)) ((View) entry.getParent()).performClick();
        }
        if (choice == null) popup.dismiss();
        return names;
    }

    /** Taps the add tile, picks this many new pictures from the gallery and completes the editor, as a user does. */
    private void addImages(PublishActivity publish, int count) {
        ViewGroup strip = publish.findViewById(R.id.layout_images);
        // The last child of the strip holds the add button. The editor is built from the intent
        // started for request code 1122, and its result is delivered to the publish screen by
        // hand.
        strip.getChildAt(strip.getChildCount() - 1).findViewById(R.id.btn_addImage).performClick();
        pick(publish, count);
        ShadowActivity.IntentForResult edit = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(1122, edit.requestCode);
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.btnCompleted).performClick();
        shadowOf(publish).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    /**
     * Every file pick() has written, in order, so a test can delete one before publishing.
     */
    private final List<File> pickedFiles = new ArrayList<>();

    /** In the picker's choice, takes the gallery and returns this many new PNG files, as a gallery app does. */
    private void pick(Activity host, int count) {
        // Item 1 of the latest alert dialog picks the gallery, which must start
        // ACTION_GET_CONTENT.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        ClipData chosen = null;
        for (int i = 0; i < count; i++) {
            // Names use the running count, so they do not repeat within a test, and widths 40, 41
            // and so on differ within one pick.
            File file = new File(png("pick" + pickedFiles.size(), 40 + i, 30));
            pickedFiles.add(file);
            // The first uri starts the ClipData and later ones are added as items; with count 0
            // the result carries null clip data.
            if (chosen == null) chosen = ClipData.newRawUri("", Uri.fromFile(file));
            else chosen.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent result = new Intent();
        result.setClipData(chosen);
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, result);
    }

    // ---- helpers: state through the backend and the IM service

    /** The chat between the two users, newest first. */
    private static List<V2TIMMessage> chat(UserInfoModel me, UserInfoModel peer) {
        return ImServer.get().history(String.valueOf(me.getUserId()), String.valueOf(peer.getUserId()), null, 20, null, true);
    }

    /** A post card read back as a receiver does. */
    private static UnusedBean card(V2TIMMessage message) {
        // The custom element's bytes are read as JSON into UnusedBean with Gson.
        return new Gson().fromJson(new String(message.getCustomElem().getData()), UnusedBean.class);
    }

    /** The post card last posted in the member's place group, or null. */
    private static UnusedBean lastGroupCard(UserInfoModel member) {
        // Scans the 20 newest group messages, newest first, and decodes the first custom one.
        for (V2TIMMessage m : ImServer.get().history(String.valueOf(member.getUserId()), null, member.getGroup_id(), 20, null, true)) {
            if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return card(m);
        }
        return null;
    }

    private List<AssetListBean.ListBean> feed() {
        // The first page of up to 20 assets at city scope.
        return api().homelist("city", null, null, null, null, 1, 20).blockingFirst().getData().getList();
    }

    private List<MarketListBean.DataBean.ListBean> myPosts(UserInfoModel me) {
        // My first page of up to 10 posts that are on sale.
        return api().getUserOrderList(me.getUserId(), "on_sale", 1, 10).blockingFirst().getData().getList();
    }

    /** A small real PNG in the app's cache folder, as the picker hands it on. */
    private String png(String name, int width, int height) {
        try {
            File file = new File(context().getCacheDir(), name + ".png");
            // A blank RGB image of the given size, written as a real PNG so that the app can
            // decode it.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part picture(String field, File file) {
        return MultipartBody.Part.createFormData(field, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /** A post of the signed-in user with two pictures (set up through the backend, as PublishActivity does). */
    private int publish(String description, String category) {
        // Both pictures are written to the files post1 and post2, which each call overwrites.
        List<MultipartBody.Part> images = Arrays.asList(picture("images", new File(png("post1", 30, 40))), picture("images", new File(png("post2", 60, 40))));
        return api().publishOrder(text(description), text(category), images).blockingFirst().getData().getId();
    }

    /** An asset of the signed-in user with one picture (set up through the backend, as PublishAssetActivity does). */
    private void postAsset(String name, boolean isPublic) {
        // The price 12.00 is what the sell screen later shows as 原价12.0; isPublic decides whether
        // the home feed opens the asset's detail.
        api().postAsset(text("1"), text(name), text("12.00"), text("2024-05-01"), text(String.valueOf(isPublic)), text(""),
                text("[]"), Arrays.asList(picture("images", new File(png(name, 40, 30)))), new ArrayList<>()).blockingFirst();
    }
}
