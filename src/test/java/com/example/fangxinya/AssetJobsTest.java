package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.asset.AssetActivity;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.asset.PublishAssetActivity;
import com.example.fangxinya.activity.market.ImageEditActivity;
import com.example.fangxinya.activity.market.PublishActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.SPUtil;
import com.example.fangxinya.viewModel.AssetViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import imserver.ImServer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The asset jobs: lists, the detail screen, adding and editing with attachments. */
public class AssetJobsTest extends AppTestCase {

    @Test
    public void myAssetsList() throws Exception {
        signInWithPlace("13912340001");
        // Even i goes to category 1 and odd i to category 3, so category 1 gets five assets (2, 4,
        // 6, 8, 10) and category 3 gets six; asset 4 is the only private one, and prices run 100
        // to 1100.
        for (int i = 1; i <= 11; i++) addAsset(i % 2 == 0 ? 1 : 3, "资产" + i, 100 * i, i != 4);
        AssetActivity assets = myAssets();
        RecyclerView list = assets.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = assets.findViewById(R.id.refreshLayout);
        // The total counts every asset, private ones included: 100 × (1 + 2 + … + 11) = 6600.
        assertTrue(Screens.text(assets), Screens.text(assets).startsWith("我的资产 | 资产总值（元） | 6600.00 | "));
        // The first page holds ten, so the eleventh appears only after loading more.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());

        assets.findViewById(R.id.tvClassify).performClick();
        ((RecyclerView) popup(assets).findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        assets.findViewById(R.id.tvDefaultSorting).performClick();
        popup(assets).findViewById(R.id.tvSort3).performClick();
        // The list is awaited on its first item, because the count stays five while only the order
        // changes.
        await(() -> Screens.text(list).startsWith("资产2 | "));
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.text(list).startsWith("资产2 | 数码 | ¥ | 200.00 | "));
        assets.findViewById(R.id.tvDefaultSorting).performClick();
        popup(assets).findViewById(R.id.tvSort5).performClick();
        // 资产10 is the last added of the five assets still listed.
        await(() -> Screens.text(list).startsWith("资产10 | "));
        assertTrue(Screens.text(list), Screens.text(list).startsWith("资产10 | "));
        assets.findViewById(R.id.tvPublic).performClick();
        // Choosing the private filter leaves only 资产4; the header then shows every active filter
        // label in a row.
        popup(assets).findViewById(R.id.tvPrivate).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.text(assets), Screens.text(assets).contains("数码 | 日期从晚到早 | 不公开 | 资产4"));

        assets.findViewById(R.id.ivListViewType).performClick();
        // Switching the view type rebinds the list, and idling lets the new holders lay out before
        // position 0 is read.
        Screens.idle(300);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPraise).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // A second private category-1 asset; the refresh keeps the filters, so the count becomes
        // two and the praised 资产4 moves to position 1 with one like.
        addAsset(1, "资产12", 1200, false);
        refresh.autoRefresh();
        await(() -> list.getAdapter().getItemCount() == 2);
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1", ((TextView) card.findViewById(R.id.tvPraise)).getText().toString());
        card.performClick();
        Intent open = shadowOf(assets).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), open.getComponent().getClassName());
        // Opened from the user's own profile, the card starts the detail with isMe true.
        assertTrue(open.getBooleanExtra("isMe", false));

        // The add button is found by content description, not by id.
        views(assets, "添加资产").get(0).performClick();
        assertEquals(PublishAssetActivity.class.getName(), shadowOf(assets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void someonesAssetsShowOnlyWhatTheOwnerMadePublic() throws Exception {
        UserInfoModel owner = signInWithPlace("13912340007");
        // Only the earphones are public; the id is kept to check which card opens the detail.
        int shown = addAsset(1, "耳机", 300, true);
        addAsset(1, "手表", 500, false);
        AssetActivity mine = myAssets();
        // The owner hides the total first, so the visitor later sees asterisks instead of an
        // amount.
        mine.findViewById(R.id.ivHide_asset).performClick();
        await(() -> !mine.findViewById(R.id.ivHide_asset).isSelected());
        // Signing in saves the visitor's session, so the screens built next act as the visitor.
        UserInfoModel visitor = signInWithPlace("13912340008");
        AssetActivity assets = othersAssets(owner);
        assertTrue(Screens.text(assets), Screens.text(assets).startsWith("TA的资产 | 资产总值（元） | ******** | "));
        // A visitor gets no add button.
        assertTrue(views(assets, "添加资产").isEmpty());
        RecyclerView list = assets.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = assets.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        Screens.idle(1000);
        assertTrue(Screens.text(assets), Screens.text(assets).startsWith("TA的资产 | 资产总值（元） | ******** | "));
        // Position 0 is the private watch: it is blurred, and clicking it starts nothing.
        View secret = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, secret.findViewById(R.id.blurryView).getVisibility());
        secret.performClick();
        assertNull(shadowOf(assets).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(assets).getNextStartedActivity();
        assertEquals(shown, open.getIntExtra("assetId", 0));
        assertFalse(open.getBooleanExtra("isMe", true));
        assets.findViewById(R.id.ivListViewType).performClick();
        Screens.idle(300);
        // In the other view type the private card answers with a toast instead of staying silent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("资产未公开", ShadowToast.getTextOfLatestToast());

        // The owner's session is put back so that the still-open owner screen's toggle request is
        // made as the owner.
        save(owner);
        mine.findViewById(R.id.ivHide_asset).performClick();
        await(() -> mine.findViewById(R.id.ivHide_asset).isSelected());
        save(visitor);
        AssetActivity shownTotal = othersAssets(owner); // the total is a request of its own, answered after the list or before it
        await(() -> Screens.text(shownTotal).startsWith("TA的资产 | 资产总值（元） | 800.00 | "));
        // 800 = 300 + 500: the total shown to a visitor still includes the private watch.
        assertTrue(Screens.text(shownTotal), Screens.text(shownTotal).startsWith("TA的资产 | 资产总值（元） | 800.00 | "));
    }

    @Test
    public void assetDetail() throws Exception {
        UserInfoModel owner = signInWithPlace("13912340002");
        // Thirty days before today, so the detail shows 30 days in service.
        String bought = LocalDate.now().minusDays(30).toString();
        // Two asset images and one attachment picture; the total shown is 3000 + 800.5 = 3800.50.
        int id = addAsset(1, "相机", 3000, true, bought, "", "[{\"id\":0,\"name\":\"镜头\",\"amount\":800.5,\"purchase_date\":\"" + bought + "\",\"remark\":\"\"}]", 2, 1);
        UserInfoModel visitor = signInWithPlace("13912340003");
        UserInfoModel friend = signInWithPlace("13912340004");
        save(visitor);
        // The visitor logs in to IM and messages the friend, so the forward dialog has one
        // conversation to offer.
        imLogin(visitor);
        ImServer.get().send(visitor.getIm_user_id(), V2TIMManager.getMessageManager().createTextMessage("你好"), friend.getIm_user_id(), null);

        SPUtil.getInstance().put("isShangHai", true); // as the Shanghai check of the visitor's place leaves it
        AssetDetailActivity detail = Robolectric.buildActivity(AssetDetailActivity.class, new Intent().putExtra("assetId", id)).setup().get();
        await(() -> Screens.text(detail).contains("镜头"));
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("相机") && shown.contains("服役天数： | 30") && shown.contains("附件 | 镜头") && shown.contains("3800.50"));
        // The edit button is hidden for anyone but the owner.
        assertEquals(View.GONE, detail.findViewById(R.id.update).getVisibility());
        LinearLayout images = detail.findViewById(R.id.llyAssetImage);
        assertEquals(2, images.getChildCount());
        // The second image opens the viewer at position 1 with both image URLs.
        images.getChildAt(1).findViewById(R.id.btn_addImage).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("current_position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("image_urls").size());

        detail.findViewById(R.id.favorite).performClick();
        assertToast("收藏成功");
        // Each favourite toggle is checked against the backend, not only against the toast.
        assertTrue(api().assetDetail(id).blockingFirst().getData().is_favorite());
        detail.findViewById(R.id.favorite).performClick();
        assertToast("取消收藏成功");
        assertFalse(api().assetDetail(id).blockingFirst().getData().is_favorite());
        detail.findViewById(R.id.report).performClick();
        Screens.dialog().findViewById(R.id.tvReport1).performClick();
        assertToast("举报成功");
        // With isShangHai true the chat button shows and opens a conversation whose ID is the
        // owner's user id as text; the second screen, built with the flag false, hides it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.chat).getVisibility());
        detail.findViewById(R.id.chat).performClick();
        assertEquals(String.valueOf(owner.getUserId()), shadowOf(detail).getNextStartedActivity().getStringExtra("conversationID"));
        SPUtil.getInstance().put("isShangHai", false);
        AssetDetailActivity outside = Robolectric.buildActivity(AssetDetailActivity.class, new Intent().putExtra("assetId", id)).setup().get();
        await(() -> Screens.text(outside).contains("镜头"));
        assertEquals(View.GONE, outside.findViewById(R.id.chat).getVisibility());

        // The first and only conversation is the friend's; confirming sends the asset as a custom
        // IM message.
        detail.findViewById(R.id.forward).performClick();
        RecyclerView conversations = Screens.dialog().findViewById(R.id.rvMembers);
        await(() -> conversations.findViewHolderForAdapterPosition(0) != null);
        conversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.dialog().findViewById(R.id.yes).performClick();
        assertToast("转发成功");
        // The newest message between visitor and friend must be a custom element whose JSON has
        // type asset.
        V2TIMMessage card = ImServer.get().history(visitor.getIm_user_id(), friend.getIm_user_id(), null, 1, null, true).get(0);
        assertTrue(new String(card.getCustomElem().getData()).contains("\"type\":\"asset\""));

        // As the owner, the favourite button is hidden, and edit and sell both pass the loaded
        // bean along.
        save(owner);
        AssetDetailActivity own = ownDetail(id);
        assertEquals(View.GONE, own.findViewById(R.id.favorite).getVisibility());
        own.findViewById(R.id.update).performClick();
        assertEquals(id, ((AssetDeatilListBean) shadowOf(own).getNextStartedActivity().getSerializableExtra("assetDetail")).getId());
        own.findViewById(R.id.sold).performClick();
        Intent sell = shadowOf(own).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals(id, ((AssetDeatilListBean) sell.getSerializableExtra("assetDetail")).getId());
        own.findViewById(R.id.ivAttachmentsDelete).performClick();
        assertTrue(Screens.text(Screens.dialog()).startsWith("确定刪除吗?"));
        Screens.dialog().findViewById(R.id.yes).performClick();
        assertToast("删除成功");
        assertTrue(own.isFinishing());
        // With the one asset deleted, the owner's list is empty.
        assertEquals(0, api().myAsset(1, 10, "", "0", "2").blockingFirst().getData().getList().size());
    }

    @Test
    public void addAssetWithAttachment() throws Exception {
        UserInfoModel me = signInWithPlace("13912340005");
        ActivityController<AssetActivity> list = Robolectric.buildActivity(AssetActivity.class).setup();
        views(list.get(), "添加资产").get(0).performClick();
        PublishAssetActivity form = Screens.next(list.get(), PublishAssetActivity.class);
        Screens.idle(500);
        // The category popup's third entry is chosen; the list below later shows it as 家具.
        form.findViewById(R.id.tvCategory).performClick();
        ((RecyclerView) popup(form).findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) form.findViewById(R.id.etAssetName)).setText("书桌");
        EditText price = form.findViewById(R.id.etAssetPrice);
        price.requestFocus();
        // While focused the price keeps at most two decimals, so 1299.999 becomes 1299.99; losing
        // focus pads 1299 to 1299.00.
        price.setText("1299.999");
        assertEquals("1299.99", price.getText().toString());
        price.setText("1299");
        price.clearFocus();
        assertEquals("1299.00", price.getText().toString());
        form.findViewById(R.id.etAssetDate).performClick();
        pickDate(form, 2023, 6, 10);
        assertEquals("选择的日期: 2023年6月10日", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tvPrivate).performClick();
        ((EditText) form.findViewById(R.id.tvRemark)).setText("实木");

        form.findViewById(R.id.llyAddAssetImage).performClick();
        // An explanation dialog comes before the permission request; the grant is fed back with
        // request code 1001, as the system would.
        assertTrue(Screens.text(Screens.dialog()).startsWith("发布图片 | 发布图片需要图片和相机权限"));
        Screens.dialog().findViewById(R.id.yes).performClick();
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Two images and then three make five, and at five the add tile is hidden.
        pickImages(form, png("a.png", 40, 30), png("b.png", 30, 40));
        form.findViewById(R.id.llyAddAssetImage).performClick();
        pickImages(form, png("c.png", 40, 30), png("d.png", 40, 30), png("e.png", 40, 30));
        assertEquals(5, ((LinearLayout) form.findViewById(R.id.lliAssetImage)).getChildCount());
        assertEquals(View.GONE, form.findViewById(R.id.llyAddAssetImage).getVisibility());

        // The first attachment has only a name and price 0, with no picture or date, so it is
        // saved with an empty image.
        form.findViewById(R.id.addFittings).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.etName)).setText("说明书");
        ((EditText) Screens.dialog().findViewById(R.id.etAssetPrice)).setText("0");
        Screens.dialog().findViewById(R.id.btnSave).performClick();
        form.findViewById(R.id.addFittings).performClick();
        Dialog fittings = Screens.dialog();
        // Saving with a field empty shows that field's hint as a toast; name is filled first, then
        // price.
        for (int field : new int[]{R.id.etName, R.id.etAssetPrice}) {
            fittings.findViewById(R.id.btnSave).performClick();
            EditText input = fittings.findViewById(field);
            assertEquals(input.getHint().toString(), ShadowToast.getTextOfLatestToast());
            input.setText(field == R.id.etName ? "抽屉锁" : "35.5");
        }
        fittings.findViewById(R.id.ivAssetImg).performClick();
        // The attachment picture goes through the same picker, whose results come back to the form
        // activity.
        pickImages(form, png("f.png", 20, 20));
        fittings.findViewById(R.id.tvDate).performClick();
        pickDate(fittings.getWindow().getDecorView(), 2023, 7, 1);
        ((EditText) fittings.findViewById(R.id.tvRemark)).setText("黄铜");
        fittings.findViewById(R.id.btnSave).performClick();
        Screens.idle(100);
        assertTrue(Screens.text(form.findViewById(R.id.recyclerView)), Screens.text(form.findViewById(R.id.recyclerView)).contains("抽屉锁"));

        // A refused publish first, to check that the form keeps its input for a second try.
        publishRefused(form, me);
        form.findViewById(R.id.btn_publish).performClick();
        assertToast("添加成功");
        assertTrue(form.isFinishing());
        // Pausing and resuming reloads the list; the total is 1299 + 0 + 35.5 = 1334.50.
        list.pause().resume();
        await(() -> Screens.text(list.get()).contains("书桌") && Screens.text(list.get()).contains("1334.50"));
        assertTrue(Screens.text(list.get()), Screens.text(list.get()).contains("1334.50 | 资产明细 | 全部分类 | 默认排序 | 全部 | 书桌 | 家具 | ¥ | 1299.00"));
        AssetDeatilListBean saved = api().assetDetail(api().myAsset(1, 1, "", "0", "2").blockingFirst().getData().getList().get(0).getId()).blockingFirst().getData();
        // Private, 5 images, and the date picked earlier.
        assertEquals("2023-06-10 实木 false 5", saved.getPurchase_date() + " " + saved.getRemark() + " " + saved.is_public() + " " + saved.getImages().size());
        assertEquals("", saved.getAttachments().get(0).getImage());
        AttachmentsBean lock = saved.getAttachments().get(1);
        assertEquals("抽屉锁 35.5 2023-07-01 黄铜", lock.getName() + " " + lock.getAmount() + " " + lock.getPurchase_date() + " " + lock.getRemark());
        // Only the attachment with a picture gets an uploaded URL.
        assertTrue(lock.getImage().startsWith("http"));
    }

    @Test
    public void editKeepsTheStoredDateAndChangesAttachments() throws Exception {
        UserInfoModel me = signInWithPlace("13912340006");
        // With two images and one picture, addAsset names the files 冰箱0.png, 冰箱1.png and 冰箱2.png,
        // so attachment_images refers to the third, uploaded as the attachment picture.
        int id = addAsset(2, "冰箱", 2000, true, "2022-03-04", "原装", "[{\"id\":0,\"name\":\"保修卡\",\"amount\":99,\"purchase_date\":\"2022-03-04\",\"remark\":\"\",\"attachment_images\":\"冰箱2.png\"},"
                + "{\"id\":0,\"name\":\"说明书\",\"amount\":0,\"purchase_date\":\"2022-03-04\",\"remark\":\"\"}]", 2, 1);
        AssetDetailActivity detail = ownDetail(id);
        detail.findViewById(R.id.update).performClick();
        PublishAssetActivity form = Screens.next(detail, PublishAssetActivity.class);
        LinearLayout images = form.findViewById(R.id.lliAssetImage);
        // The form is filled from the detail asynchronously; the stored date is shown in the
        // form's own format.
        await(() -> images.getChildCount() == 2);
        assertTrue(Screens.text(form).contains("冰箱 | 购买价格 | 2000.00 | 资产分类 | 家电 | 购买日期 | 2022年03月04日"));
        assertEquals(2, images.getChildCount());
        ((RecyclerView) form.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deleteAttachments).performClick();
        assertTrue(Screens.text(Screens.dialog()).startsWith("确定删除吗?"));
        Screens.dialog().findViewById(R.id.yes).performClick();
        assertToast("已删除附件");
        ((EditText) form.findViewById(R.id.etAssetName)).setText("双门冰箱");
        form.findViewById(R.id.addFittings).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.etName)).setText("冰格");
        ((EditText) Screens.dialog().findViewById(R.id.etAssetPrice)).setText("15");
        Screens.dialog().findViewById(R.id.btnSave).performClick();
        publishRefused(form, me);
        form.findViewById(R.id.btn_publish).performClick();
        assertToast("修改成功");
        AssetDeatilListBean saved = api().assetDetail(id).blockingFirst().getData();
        // The date and remark come back unchanged although the form only displayed them.
        assertEquals("双门冰箱 2022-03-04 原装 2 冰格", saved.getName() + " " + saved.getPurchase_date() + " " + saved.getRemark() + " " + saved.getImages().size() + " " + saved.getAttachments().get(1).getName());
    }

    @Test
    public void imagesHandedToTheOpenFormJoinIt() throws Exception {
        signInWithPlace("13912340011");
        // Started from the application context, so the intent is read from the application's
        // shadow.
        NavigationUtils.gotoPublishAsset(context(), null);
        ActivityController<PublishAssetActivity> form = Robolectric.buildActivity(PublishAssetActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // A new intent carrying image_paths is delivered to the form that is already open, which
        // adds the image to the one shown.
        form.newIntent(new Intent().putStringArrayListExtra("image_paths", new ArrayList<>(List.of(png("lamp.png", 40, 30)))));
        assertEquals(1, ((LinearLayout) form.get().findViewById(R.id.lliAssetImage)).getChildCount());
    }

    @Test
    public void categoriesAnsweredWithoutDataKeepTheList() throws Exception {
        // Every call now gets a success answer with null data, and the view model built next uses
        // this backend.
        HttpServer blank = otherBackend(200, WITHOUT_DATA);
        Throwable[] crash = {null};
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e); // where an answer's error would end the app
        try {
            new AssetViewModel().getCategoriesByUserId(1);
            Screens.idle(500);
            // No error reached RxJava's global handler while the categories request was answered.
            assertNull(crash[0]);
        } finally {
            RxJavaPlugins.reset();
            // The plugins are reset and the server stopped even when the assertion fails.
            blank.stop(0);
        }
    }

    @Test
    public void failedDeleteKeepsTheAssetOpen() throws Exception {
        signInWithPlace("13912340009");
        int id = addAsset(1, "相机", 3000, true);
        AssetDetailActivity detail = ownDetail(id);
        // Deleted through the API first, so the screen's own delete request fails.
        api().deleteAsset(id).blockingFirst();
        detail.findViewById(R.id.ivAttachmentsDelete).performClick();
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(500);
        assertNotEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void returningToTheListKeepsEachAssetOnce() throws Exception {
        signInWithPlace("13912340010");
        for (int i = 1; i <= 11; i++) addAsset(1, "资产" + i, 10 * i, true);
        ActivityController<AssetActivity> assets = Robolectric.buildActivity(AssetActivity.class).setup();
        RecyclerView list = assets.get().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) assets.get().findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);
        // Returning reloads the first page in place of the old items: ten, with 资产11 first,
        // instead of eleven or more.
        assets.pause().resume();
        await(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Screens.text(list).startsWith("资产11 | "));
    }

    private static void await(BooleanSupplier done) {
        // Screens.until drives the looper until the condition holds.
        Screens.until(done);
    }

    /** Publishes after the login ran out: the server refuses, and the form is left for another try. */
    private void publishRefused(Activity form, UserInfoModel me) {
        // A bad token is saved for one publish and the real one saved back afterwards, so later
        // requests succeed.
        String token = me.getUserToken();
        me.setUserToken("expired");
        save(me);
        form.findViewById(R.id.btn_publish).performClick();
        assertToast("发布失败，请稍后重试");
        // The form's dialog is closed after the failure.
        assertFalse(Screens.dialog().isShowing());
        me.setUserToken(token);
        save(me);
    }

    private static void assertToast(String text) {
        // Waits for the toast, since it follows an asynchronous answer; the assertion then reports
        // the text actually shown.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The detail of one of the signed-in user's assets, loaded. */
    private static AssetDetailActivity ownDetail(int id) {
        AssetDetailActivity detail = Robolectric.buildActivity(AssetDetailActivity.class, new Intent().putExtra("assetId", id)).setup().get();
        // Every asset created here has at least one image, so a filled image row means the detail
        // has loaded.
        await(() -> ((ViewGroup) detail.findViewById(R.id.llyAssetImage)).getChildCount() > 0);
        return detail;
    }

    /** The popup window shown last over the activity. */
    private static View popup(Activity activity) {
        // Idling lets the popup attach; the view added last to the window manager is the one
        // opened most recently.
        Screens.idle(100);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** The visible views with this content description. */
    private static ArrayList<View> views(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view and matches content descriptions containing the text,
        // ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }


    /** The signed-in user's assets, reached from the profile tab. */
    private static AssetActivity myAssets() {
        // The profile tab is awaited on a label that appears once the profile has loaded, before
        // the asset entry is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyProfile).performClick();
        await(() -> Screens.text(main).contains("放心鸭号:"));
        main.findViewById(R.id.myAsset).performClick();
        AssetActivity assets = Screens.next(main, AssetActivity.class);
        // Waits until the total price has text, i.e. the total request has been answered.
        await(() -> ((TextView) assets.findViewById(R.id.tvTotalPrice)).length() > 0);
        return assets;
    }

    /** The user's assets as another user reaches them: from the user's page. */
    private AssetActivity othersAssets(UserInfoModel user) {
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class, new Intent().putExtra("userId", user.getUserId())).setup().get();
        await(() -> Screens.text(page).contains("放心鸭号:"));
        page.findViewById(R.id.myAsset).performClick();
        AssetActivity assets = Screens.next(page, AssetActivity.class);
        // Waits for at least one card, since the visitor's list arrives asynchronously.
        await(() -> ((RecyclerView) assets.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return assets;
    }


    /** Picks the images in the system gallery through the app's picker, then finishes the image editor. */
    private static void pickImages(Activity host, String... paths) {
        // Item 1 of the chooser dialog starts the gallery; its result is handed back with every
        // path in ClipData, as a multi-select gallery returns them.
        shadowOf((android.app.AlertDialog) Screens.dialog()).clickOnItem(1);
        Intent gallery = shadowOf(host).getNextStartedActivity();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, chosen);
        // The app then starts its image editor; it is built, completed, and its result is passed
        // back to the host.
        Intent editor = shadowOf(host).getNextStartedActivity();
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, editor).setup().get();
        edit.findViewById(R.id.btnCompleted).performClick();
        shadowOf(host).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.idle(200);
    }

    private static void pickDate(Activity activity, int year, int month, int day) {
        pickDate(activity.getWindow().getDecorView(), year, month, day);
    }

    /** Turns the date picker's wheels and confirms. */
    private static void pickDate(View root, int year, int month, int day) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        // Year values are counted from fifty years before the current year, so 2023 is set as 2023
        // − (currentYear − 50); month and day are zero-based, so June 10 becomes 5 and 9.
        wheels.get(0).setValue(year - (LocalDate.now().getYear() - 50));
        wheels.get(1).setValue(month - 1);
        wheels.get(2).setValue(day - 1);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its text.
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    private static <T> void collect(View view, Class<T> type, List<T> into) {
        // Depth-first in layout order, so the wheels come out as year, month and day.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    /** A small real PNG in the app's cache dir, as a picker hands it on. */
    private String png(String name, int w, int h) throws Exception {
        // Solid-colour bitmap; the quality argument does not affect lossless PNG, and a file of
        // the same name is overwritten.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2FDBC8);
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** An asset of the signed-in user, sent as the add screen sends it; returns its id. */
    private int addAsset(int category, String name, double price, boolean pub) throws Exception {
        // Defaults: a fixed date, no remark, no attachments, one image and no attachment picture.
        return addAsset(category, name, price, pub, "2024-01-15", "", "[]", 1, 0);
    }

    private int addAsset(int category, String name, double price, boolean pub, String date, String remark, String attachments, int images, int pictures) throws Exception {
        MediaType text = MediaType.parse("text/plain");
        List<MultipartBody.Part> files = new ArrayList<>(), attached = new ArrayList<>();
        // The first images files go out as images parts and the remaining pictures files as
        // attachment_images parts, each named name + index + .png.
        for (int i = 0; i < images + pictures; i++) {
            File image = new File(png(name + i + ".png", 40, 30));
            (i < images ? files : attached).add(MultipartBody.Part.createFormData(i < images ? "images" : "attachment_images", image.getName(),
                    RequestBody.create(MediaType.parse("image/*"), image)));
        }
        // Every form field goes out as text/plain, with public as true or false, and blockingFirst
        // waits for the answer.
        api().postAsset(RequestBody.create(text, "" + category), RequestBody.create(text, name), RequestBody.create(text, String.valueOf(price)),
                RequestBody.create(text, date), RequestBody.create(text, "" + pub), RequestBody.create(text, remark),
                RequestBody.create(text, attachments), files, attached).blockingFirst();
        // Page 1 of size 1, sorted by creation time descending, gives the asset just added.
        return api().myAsset(1, 1, "created_at desc", "0", "2").blockingFirst().getData().getList().get(0).getId();
    }
}
