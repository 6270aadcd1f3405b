// Part of the stand-in for the app's REST backend: the in-memory state (users, posts, assets, relations,
// uploaded files) and the answers computed from it. Answers are built from the app's own bean classes, so
// the JSON keys are exactly the field names the app reads back.
package stubserver;

import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.bean.BlackListModel;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.CheckPermissionBean;
import com.example.fangxinya.bean.FansBean;
import com.example.fangxinya.bean.InviteMemberBean;
import com.example.fangxinya.bean.IsBlockedBean;
import com.example.fangxinya.bean.LoginCodeModel;
import com.example.fangxinya.bean.LoginSigModel;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.PublishUnusedBean;
import com.example.fangxinya.bean.RebindAddressBean;
import com.example.fangxinya.bean.UserAssetBean;
import com.example.fangxinya.bean.UserAssetCategoryBean;
import com.example.fangxinya.bean.UserAssetPriceTotalBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import imserver.ImServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stubserver.Places.Place;
import stubserver.StubServer.Biz;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

final class Store {

    static final String[] CATEGORIES = {"数码", "家电", "家具", "服饰", "珠宝首饰", "乐器", "运动户外", "图书", "收藏品", "车辆", "其他"};
    /** After a rebind the address stays for this many days; the first bind does not count. */
    static final int REBIND_DAYS = 30;
    static final long DAY = 24L * 3600 * 1000;

    static final class User {
        int id;
        String phone, name, avatar = "", token, fxyNo;
        Place place;
        long reboundAt;
        boolean sumPublic = true;
    }

    static final class Img {
        String url;
        int width, height;
    }

    static final class Order {
        int id, userId;
        String description, category, status = "on_sale", createdAt, updatedAt;
        Place place;
        List<Img> images = new ArrayList<>();
    }

    static final class Asset {
        int id, userId, categoryId;
        String name, date, remark;
        double price;
        boolean pub;
        List<Img> images = new ArrayList<>();
        List<AttachmentsBean> attachments = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();
    }

    final Places places;
    final String base;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Asset> assets = new LinkedHashMap<>();
    // user id -> ids of the users they follow / block, of the assets they keep as favourites
    final Map<Integer, Set<Integer>> follows = new HashMap<>(), blocks = new HashMap<>(), favourites = new HashMap<>();
    final Map<String, String> reports = new HashMap<>();
    final List<String[]> feedback = new ArrayList<>();
    private int seq;

    Store(Places places, String base) {
        this.places = places;
        this.base = base;
    }

    void clear() {
        sms.clear();
        files.clear();
        users.clear();
        orders.clear();
        assets.clear();
        follows.clear();
        blocks.clear();
        favourites.clear();
        reports.clear();
        feedback.clear();
        seq = 0;
    }

    // ---- helpers

    private int next() {
        return ++seq;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> map, int id) {
        return map.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private static <T> T found(T t) {
        if (t == null) throw gone();
        return t;
    }

    private static Biz gone() {
        return new Biz(4004, "该资源已删除");
    }

    private static void owner(int userId, User me) {
        if (userId != me.id) throw new Biz(4003, "无权操作");
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = r.qi("page_size", 20), from = Math.min(all.size(), Math.max(r.qi("page", 1) - 1, 0) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Copies a value into another class with the same field names (through its JSON form). */
    private <T> T as(Object src, Type type) {
        return gson.fromJson(gson.toJsonTree(src), type);
    }

    User byToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        for (User u : users.values()) if (u.token.equals(header.substring(7))) return u;
        return null;
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Biz(2001, "用户不存在");
        return u;
    }

    private Img save(Part part) {
        String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
        // ".oss-cn-" in the name: the app tells server images from local files by it (PublishAssetActivity)
        String name = "f" + (files.size() + 1) + ".oss-cn-stub" + (ext.matches("\\.\\w{1,5}") ? ext : "");
        files.put(name, part.bytes);
        Img img = new Img();
        img.url = base + "files/" + name;
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(part.bytes));
            if (picture != null) {
                img.width = picture.getWidth();
                img.height = picture.getHeight();
            }
        } catch (IOException ignored) {
        }
        if (img.width == 0) img.width = img.height = 100; // not a picture Java can read: a square, never 0 wide
        return img;
    }

    private List<Img> saveAll(List<Part> parts) {
        List<Img> images = new ArrayList<>();
        for (Part p : parts) images.add(save(p));
        return images;
    }

    private static List<String> urls(List<Img> images) {
        List<String> urls = new ArrayList<>();
        for (Img i : images) urls.add(i.url);
        return urls;
    }

    // ---- users and login

    private String groupId(Place p) {
        return p.type + "_" + p.id;
    }

    private void imProfile(User u) {
        ImServer.get().setUserProfile(String.valueOf(u.id), u.name, u.avatar);
    }

    private int fans(int id) {
        int n = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(id)) n++;
        return n;
    }

    /** A user record; the user's own record also carries token, IM signature and phone. */
    private UserInfoModel record(User u, User viewer) {
        UserInfoModel m = new UserInfoModel();
        Place p = u.place;
        m.setUserId(u.id);
        m.setIm_user_id(String.valueOf(u.id));
        m.setUserName(u.name);
        m.setUserAvatar(u.avatar);
        m.setFxyNo(u.fxyNo);
        m.setUserLocation(p == null ? "" : p.name);
        m.setStreet_name(p == null ? "" : p.street.name);
        m.setGroup_id(p == null ? "" : groupId(p));
        if (p != null) {
            m.setLatitude(p.latitude);
            m.setLongitude(p.longitude);
        }
        m.setFollow_count(String.valueOf(set(follows, u.id).size()));
        m.setFan_count(String.valueOf(fans(u.id)));
        m.setFavorite_count(String.valueOf(set(favourites, u.id).size()));
        m.setAsset_sum_public(u.sumPublic);
        if (viewer == u) {
            m.setUserToken(u.token);
            // The IM signature here is a random UUID that nothing has signed. Real IM user
            // signatures are HMAC-SHA256 tickets made with the app's secret key, and the IM
            // service checks them.
            m.setUser_sig(UUID.randomUUID().toString());
            m.setUserPhone(u.phone);
        } else if (viewer != null) {
            m.setFollow_status((set(follows, viewer.id).contains(u.id) ? 1 : 0) | (set(follows, u.id).contains(viewer.id) ? 2 : 0));
        }
        return m;
    }

    Object sendCode(Req r) {
        String phone = r.q("phone"), code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[stubserver] SMS to " + phone + ": code " + code);
        LoginCodeModel m = new LoginCodeModel();
        m.setPhone(phone);
        return m;
    }

    Object login(Req r) {
        String phone = r.str("phone"), code = r.str("code");
        if (code == null || !code.equals(sms.get(phone))) throw new Biz(2006, "验证码错误或已过期");
        sms.remove(phone);
        User me = null;
        for (User u : users.values()) if (u.phone.equals(phone)) me = u;
        if (me == null) {
            me = new User();
            me.id = next();
            me.phone = phone;
            me.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            me.token = UUID.randomUUID().toString();
            me.fxyNo = String.valueOf(10000000 + me.id);
            users.put(me.id, me);
        }
        imProfile(me);
        return record(me, me);
    }

    Object sig(Req r) {
        r.me();
        LoginSigModel m = new LoginSigModel();
        // As in record, a random UUID is returned where a real IM user signature would be a ticket
        // signed with the app's secret key.
        m.setUser_sig(UUID.randomUUID().toString());
        return m;
    }

    Object deleteAccount(Req r) {
        User me = r.me();
        users.remove(me.id);
        orders.values().removeIf(o -> o.userId == me.id);
        assets.values().removeIf(a -> a.userId == me.id);
        for (Map<Integer, Set<Integer>> m : List.of(follows, blocks)) {
            m.remove(me.id);
            for (Set<Integer> s : m.values()) s.remove(me.id);
        }
        favourites.remove(me.id);
        for (Set<Integer> s : favourites.values()) s.retainAll(assets.keySet());
        for (Asset a : assets.values()) a.likes.remove(me.id);
        return null;
    }

    Object userData(Req r) {
        return record(user(r.id()), r.caller);
    }

    Object updateInfo(Req r) {
        User me = r.me();
        String name = r.str("username");
        if (name != null && !name.isEmpty()) me.name = name;
        if (r.json.has("asset_sum_public")) me.sumPublic = r.json.get("asset_sum_public").getAsBoolean();
        imProfile(me);
        return record(me, me);
    }

    Object avatar(Req r) {
        User me = r.me();
        List<Part> parts = r.files("avatar");
        if (!parts.isEmpty()) me.avatar = save(parts.get(0)).url;
        imProfile(me);
        return record(me, me);
    }

    Object searchUser(Req r) {
        String kw = r.q("keyword");
        List<UserInfoModel> hits = new ArrayList<>();
        for (User u : users.values()) {
            if (u.name.contains(kw) || kw.equals(u.fxyNo) || kw.equals(String.valueOf(u.id)) || kw.equals(u.phone)) hits.add(record(u, r.caller));
        }
        InviteMemberBean b = new InviteMemberBean();
        b.setList(page(hits, r));
        return b;
    }

    // ---- places

    Object checkInShangHai(Req r) {
        CheckInShangHaiModel m = new CheckInShangHaiModel();
        m.set_in_shanghai(places.inShanghai(r.json.get("latitude").getAsDouble(), r.json.get("longitude").getAsDouble()));
        return m;
    }

    Object regions(Req r, String type) {
        String kw = r.q("keyword");
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        List<AddressListBean.ListBean> hits = new ArrayList<>();
        for (Place p : places.of(type)) {
            // a keyword may also be a whole geocoded address that names the place, its street or district
            if (!(p.name + p.address).contains(kw) && !kw.contains(p.name) && !kw.contains(p.street.name) && !kw.contains(p.district.name)) continue;
            AddressListBean.ListBean b = new AddressListBean.ListBean();
            b.setId(p.id);
            b.setName(p.name);
            b.setType(type);
            b.setAddress(p.address);
            b.setDistrict(p.district.name);
            b.setLatitude(p.latitude);
            b.setLongitude(p.longitude);
            if (lat != null && lng != null) b.setDistance((int) Math.round(Places.meters(lat, lng, p.latitude, p.longitude)));
            hits.add(b);
        }
        hits.sort(Comparator.comparingInt(AddressListBean.ListBean::getDistance));
        AddressListBean a = new AddressListBean();
        a.setPage(r.qi("page", 1));
        a.setSize(r.qi("page_size", 20));
        a.setTotal(hits.size());
        a.setList(page(hits, r));
        return a;
    }

    private int daysLeft(User u) {
        return u.reboundAt == 0 ? 0 : (int) Math.max(0, REBIND_DAYS - (System.currentTimeMillis() - u.reboundAt) / DAY);
    }

    /** Binds the caller to a community, university or street and puts them into that place's IM group. */
    Object bind(Req r, boolean rebind) {
        User me = r.me();
        Place p = found(places.find(r.str("type"), r.num("target_id")));
        if (me.place != null) {
            if (!rebind) throw new Biz(2101, "已绑定地址");
            if (daysLeft(me) > 0) throw new Biz(2102, daysLeft(me) + "天后可以更换地址");
            me.reboundAt = System.currentTimeMillis();
        }
        me.place = p;
        ImServer.get().createGroup(groupId(p), p.name, "");
        ImServer.get().addGroupMember(groupId(p), String.valueOf(me.id), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        imProfile(me);
        return record(me, me);
    }

    Object rebindInfo(Req r) {
        RebindAddressBean b = new RebindAddressBean();
        b.setDaysRemaining(daysLeft(r.me()));
        b.setCanRebind(b.getDaysRemaining() == 0);
        return b;
    }

    Object boundLocation(Req r) {
        Place p = r.me().place;
        MarketAddressBean b = new MarketAddressBean();
        if (p != null) {
            b.setStreet(streetBean(p.street.id, p.street.name));
            b.setDistrict(streetBean(p.district.id, p.district.name));
        }
        return b;
    }

    private static MarketAddressBean.StreetBean streetBean(int id, String name) {
        MarketAddressBean.StreetBean b = new MarketAddressBean.StreetBean();
        b.setId(id);
        b.setName(name);
        return b;
    }

    /** The region_type/region_id or latitude/longitude/distance(km) filter of the board and home feed. */
    private static boolean inRegion(Place p, Req r) {
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        String type = r.q("region_type"), id = r.q("region_id"), km = r.q("distance");
        if (!km.isEmpty() && lat != null && lng != null) {
            return p != null && Places.meters(lat, lng, p.latitude, p.longitude) <= Double.parseDouble(km) * 1000;
        }
        if (type.equals("street")) return p != null && String.valueOf(p.street.id).equals(id);
        if (type.equals("district")) return p != null && p.district.name.equals(id);
        return true;
    }

    // ---- relations

    Object follow(Req r, boolean on) {
        Set<Integer> mine = set(follows, r.me().id);
        int id = user(r.num("followed_id")).id;
        if (on) mine.add(id);
        else mine.remove(id);
        return null;
    }

    Object follows(Req r, boolean followings) {
        User me = r.me();
        FansBean b = new FansBean();
        b.setList(new ArrayList<>());
        for (User u : users.values()) {
            if (followings ? set(follows, me.id).contains(u.id) : set(follows, u.id).contains(me.id)) b.getList().add(record(u, me));
        }
        return b;
    }

    Object block(Req r, boolean on) {
        Set<Integer> mine = set(blocks, r.me().id);
        if (on) mine.add(user(r.num("blocked_id")).id);
        else mine.remove(r.id());
        return null;
    }

    Object isBlocked(Req r) {
        IsBlockedBean b = new IsBlockedBean();
        b.set_blocked(set(blocks, r.me().id).contains(r.id()));
        return b;
    }

    Object blacklist(Req r) {
        List<BlackListModel> list = new ArrayList<>();
        for (int id : set(blocks, r.me().id)) {
            BlackListModel b = new BlackListModel();
            b.setBlackId(id);
            b.setUserName(users.get(id).name);
            b.setUserAvatar(users.get(id).avatar);
            list.add(b);
        }
        return list;
    }

    Object report(Req r) {
        String key = r.me().id + " " + r.str("type") + " " + r.num("target_id");
        if (reports.putIfAbsent(key, r.str("reason")) != null) throw new Biz(4002, "您已举报过");
        return null;
    }

    Object feedback(Req r) {
        r.me();
        feedback.add(new String[]{r.field("content"), r.field("contact"), String.join(" ", urls(saveAll(r.files("images"))))});
        return null;
    }

    Object checkPermission(Req r) {
        CheckPermissionBean b = new CheckPermissionBean();
        b.setCan_send(canSend(String.valueOf(r.me().id), r.q("receiver_id")));
        return b;
    }

    /** Before the other side has replied, one message only: read from the IM server's history of the chat. */
    private static boolean canSend(String me, String peer) {
        List<V2TIMMessage> chat;
        synchronized (ImServer.get()) {
            chat = ImServer.get().history(me, peer, null, Integer.MAX_VALUE, null, true);
        }
        for (V2TIMMessage m : chat) if (peer.equals(m.getSender())) return true;
        return chat.isEmpty();
    }

    // ---- orders (market posts)

    private List<Order> newest(Predicate<Order> keep) {
        List<Order> hits = new ArrayList<>();
        for (Order o : orders.values()) if (keep.test(o)) hits.add(0, o);
        return hits;
    }

    private Map<String, Object> location(Place p, Double lat, Double lng) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", p == null ? 0 : p.id);
        m.put("name", p == null ? "" : p.name);
        m.put("type", p == null ? "" : p.type);
        if (p != null) {
            m.put("latitude", p.latitude);
            m.put("longitude", p.longitude);
            if (lat != null && lng != null) m.put("distance", Math.round(Places.meters(lat, lng, p.latitude, p.longitude) / 100) / 10.0);
        }
        return m;
    }

    private Map<String, Object> poster(User u) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", u.id);
        m.put("userId", u.id);
        m.put("username", u.name);
        m.put("avatar", u.avatar);
        m.put("userAvatar", u.avatar);
        m.put("userLocation", u.place == null ? "" : u.place.name);
        return m;
    }

    /** A page of posts as the whole MarketListBean envelope (these calls read it unwrapped). */
    private MarketListBean market(List<Order> hits, Req r) {
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        List<MarketListBean.DataBean.ListBean> list = new ArrayList<>();
        for (Order o : page(hits, r)) {
            MarketListBean.DataBean.ListBean b = new MarketListBean.DataBean.ListBean();
            b.setId(o.id);
            b.setUserId(o.userId);
            b.setDescription(o.description);
            b.setPublishCategory(o.category);
            b.setStatus(o.status);
            b.setRegionId(o.place == null ? 0 : o.place.street.id);
            b.setCreatedAt(o.createdAt);
            b.setUpdatedAt(o.updatedAt);
            b.setImages(as(o.images, new TypeToken<List<MarketListBean.DataBean.ListBean.ImagesBean>>() {}.getType()));
            b.setLocation(as(location(o.place, lat, lng), MarketListBean.DataBean.ListBean.LocationBean.class));
            b.setUser(as(poster(users.get(o.userId)), MarketListBean.DataBean.ListBean.UserBean.class));
            list.add(b);
        }
        MarketListBean.DataBean data = new MarketListBean.DataBean();
        data.setTotal(hits.size());
        data.setList(list);
        MarketListBean m = new MarketListBean();
        m.setCode(200);
        m.setMessage("success");
        m.setData(data);
        return m;
    }

    Object home(Req r) {
        return market(newest(o -> o.status.equals("on_sale")), r);
    }

    Object board(Req r) {
        String category = r.q("category"), kw = r.q("keyword");
        return market(newest(o -> o.status.equals("on_sale") && (category.isEmpty() || category.equals(o.category))
                && o.description.contains(kw) && inRegion(o.place, r)), r);
    }

    Object userOrders(Req r) {
        int userId = r.qi("user_id", 0);
        String status = r.q("status");
        return market(newest(o -> o.userId == userId && (status.isEmpty() || status.equals(o.status))), r);
    }

    private Order myOrder(Req r) {
        Order o = found(orders.get(r.id()));
        owner(o.userId, r.me());
        return o;
    }

    private PublishUnusedBean published(Order o) {
        PublishUnusedBean b = new PublishUnusedBean();
        b.setId(o.id);
        b.setUserId(o.userId);
        b.setDescription(o.description);
        b.setStatus(o.status);
        b.setRegionId(o.place == null ? 0 : o.place.street.id);
        b.setCreatedAt(o.createdAt);
        b.setUpdatedAt(o.updatedAt);
        b.setImages(as(o.images, new TypeToken<List<PublishUnusedBean.ImagesBean>>() {}.getType()));
        b.setUser(as(poster(users.get(o.userId)), PublishUnusedBean.UserBean.class));
        return b;
    }

    private void editOrder(Order o, Req r) {
        o.description = r.field("description");
        o.category = r.field("publish_category");
        if (!r.files("images").isEmpty()) o.images = saveAll(r.files("images"));
        o.updatedAt = now();
    }

    Object publishOrder(Req r) {
        Order o = new Order();
        o.id = next();
        o.userId = r.me().id;
        o.place = r.me().place;
        o.createdAt = now();
        editOrder(o, r);
        orders.put(o.id, o);
        return published(o);
    }

    Object updateOrder(Req r) {
        Order o = myOrder(r);
        editOrder(o, r);
        return published(o);
    }

    Object orderStatus(Req r) {
        Order o = myOrder(r);
        o.status = r.str("status");
        o.updatedAt = now();
        return null;
    }

    Object deleteOrder(Req r) {
        orders.remove(myOrder(r).id);
        return null;
    }

    Object order(Req r) {
        Order o = found(orders.get(r.id()));
        MarketDetailBean b = new MarketDetailBean();
        b.setId(o.id);
        b.setDescription(o.description);
        b.setPublish_category(o.category);
        b.setStatus(o.status);
        b.setRegionId(o.place == null ? 0 : o.place.street.id);
        b.setCreatedAt(o.createdAt);
        b.setUpdatedAt(o.updatedAt);
        b.setImages(as(o.images, new TypeToken<List<MarketDetailBean.ImagesBean>>() {}.getType()));
        b.setLocation(as(location(o.place, null, null), MarketDetailBean.LocationBean.class));
        b.setUser(as(poster(users.get(o.userId)), MarketDetailBean.UserBean.class));
        return b;
    }

    // ---- assets

    private static AssetCategoryBean category(int id) {
        AssetCategoryBean c = new AssetCategoryBean();
        c.setId(id);
        c.setName(id >= 1 && id <= CATEGORIES.length ? CATEGORIES[id - 1] : "");
        c.setIcon("");
        return c;
    }

    private static double total(Asset a) {
        double total = a.price;
        for (AttachmentsBean b : a.attachments) total += b.getAmount();
        return total;
    }

    private AssetListBean.ListBean item(Asset a, User viewer) {
        AssetListBean.ListBean b = new AssetListBean.ListBean();
        b.setId(a.id);
        b.setName(a.name);
        b.setPrice(a.price);
        b.setPurchase_date(a.date);
        b.setRemark(a.remark);
        b.set_public(a.pub);
        b.set_liked(viewer != null && a.likes.contains(viewer.id));
        b.setLike_count(a.likes.size());
        b.setImages(urls(a.images));
        b.setImages_detail(as(a.images, new TypeToken<List<AssetListBean.ListBean.ImagesDetailBean>>() {}.getType()));
        b.setCategory(as(category(a.categoryId), AssetListBean.ListBean.CategoryBean.class));
        User u = users.get(a.userId);
        Map<String, Object> user = new HashMap<>();
        user.put("userId", u.id);
        user.put("userName", u.name);
        user.put("userAvatar", u.avatar);
        user.put("street_name", u.place == null ? "" : u.place.street.name);
        if (u.place != null) user.put("bindingAddress", Map.of("district", u.place.district.name));
        b.setUser(as(user, AssetListBean.ListBean.UserBean.class));
        return b;
    }

    private AssetListBean items(List<Asset> hits, User viewer) {
        AssetListBean b = new AssetListBean();
        b.setList(new ArrayList<>());
        for (Asset a : hits) b.getList().add(item(a, viewer));
        return b;
    }

    Object categories(Req r) {
        List<AssetCategoryBean> list = new ArrayList<>();
        for (int id = 1; id <= CATEGORIES.length; id++) list.add(category(id));
        return list;
    }

    Object userCategories(Req r) {
        int userId = r.qi("user_id", 0);
        UserAssetCategoryBean b = new UserAssetCategoryBean();
        b.setList(new ArrayList<>());
        assets.values().stream().filter(a -> a.userId == userId).map(a -> a.categoryId).distinct().sorted()
                .forEach(id -> b.getList().add(category(id)));
        return b;
    }

    Object assetSum(Req r) {
        int userId = r.qi("user_id", 0);
        UserAssetPriceTotalBean b = new UserAssetPriceTotalBean();
        b.setUser_id(userId);
        b.setTotal_value(assets.values().stream().filter(a -> a.userId == userId).mapToDouble(Store::total).sum());
        return b;
    }

    Object myAssets(Req r) {
        int me = r.me().id;
        UserAssetBean b = new UserAssetBean();
        b.setList(items(assets.values().stream().filter(a -> a.userId == me).collect(Collectors.toList()), r.caller).getList());
        return b;
    }

    /** One user's assets: category_id "0" = all, is_public "2" = all, sort "" / "price asc|desc" / "created_at asc|desc". */
    Object assetList(Req r, int userId) {
        user(userId);
        String category = r.q("category_id"), pub = r.q("is_public"), sort = r.q("sort");
        List<Asset> hits = new ArrayList<>();
        for (Asset a : assets.values()) {
            if (a.userId == userId && (category.isEmpty() || category.equals("0") || category.equals(String.valueOf(a.categoryId)))
                    && (pub.isEmpty() || pub.equals("2") || pub.equals(a.pub ? "1" : "0"))) hits.add(a);
        }
        Comparator<Asset> order = sort.startsWith("price") ? Comparator.comparingDouble(a -> a.price) : Comparator.comparingInt(a -> a.id);
        hits.sort(sort.endsWith("asc") ? order : order.reversed());
        return items(page(hits, r), r.caller);
    }

    Object homelist(Req r) {
        List<Asset> hits = new ArrayList<>();
        for (Asset a : assets.values()) if (inRegion(users.get(a.userId).place, r)) hits.add(0, a);
        return items(page(hits, r), r.caller);
    }

    Object favorites(Req r) {
        List<Asset> hits = new ArrayList<>();
        for (int id : set(favourites, r.me().id)) hits.add(0, assets.get(id));
        return items(hits, r.caller);
    }

    Object like(Req r, boolean on) {
        Asset a = found(assets.get(r.num("asset_id")));
        if (on) a.likes.add(r.me().id);
        else a.likes.remove(r.me().id);
        return null;
    }

    Object favorite(Req r, boolean on) {
        Set<Integer> mine = set(favourites, r.me().id);
        if (on) mine.add(found(assets.get(r.num("asset_id"))).id);
        else mine.remove(r.num("asset_id"));
        return null;
    }

    Object asset(Req r) {
        Asset a = found(assets.get(r.id()));
        User u = users.get(a.userId);
        AssetDeatilListBean b = new AssetDeatilListBean();
        b.setId(a.id);
        b.setUser_id(a.userId);
        b.setName(a.name);
        b.setPrice(a.price);
        b.setPurchase_date(a.date);
        b.setRemark(a.remark);
        b.set_public(a.pub);
        b.set_favorite(r.caller != null && set(favourites, r.caller.id).contains(a.id));
        b.setImages(urls(a.images));
        b.setAttachments(a.attachments);
        b.setCategory(category(a.categoryId));
        AssetDeatilListBean.UserBean user = new AssetDeatilListBean.UserBean();
        user.setUserId(u.id);
        user.setUserName(u.name);
        user.setUserAvatar(u.avatar);
        b.setUser(user);
        return b;
    }

    private Asset myAsset(int id, Req r) {
        Asset a = found(assets.get(id));
        owner(a.userId, r.me());
        return a;
    }

    /** Fields, images and attachments of the asset form; an attachment_images file goes to the attachment whose attachment_images names it. */
    private void fill(Asset a, Req r) {
        a.categoryId = Integer.parseInt(r.field("category_id"));
        a.name = r.field("name");
        a.price = Double.parseDouble(r.field("price"));
        a.date = r.field("purchase_date");
        a.pub = Boolean.parseBoolean(r.field("is_public"));
        a.remark = r.field("remark");
        if (!r.files("images").isEmpty()) a.images = saveAll(r.files("images"));
        AttachmentsBean[] sent = gson.fromJson(r.field("attachments"), AttachmentsBean[].class);
        List<Part> pictures = r.files("attachment_images");
        List<AttachmentsBean> kept = new ArrayList<>();
        for (int i = 0; sent != null && i < sent.length; i++) {
            AttachmentsBean b = sent[i], old = attachment(a, b.getId());
            if (old == null) b.setId(next());
            Part picture = picture(pictures, b.getAttachment_images());
            b.setImage(picture != null ? save(picture).url : old != null ? old.getImage() : "");
            b.setAttachment_images(null);
            kept.add(b);
        }
        a.attachments = kept;
    }

    /** The part named as the last segment of an attachment's picked path, or null. */
    private static Part picture(List<Part> parts, String path) {
        if (path == null) return null;
        for (Part p : parts) if (p.filename.equals(path.substring(path.lastIndexOf('/') + 1))) return p;
        return null;
    }

    private static AttachmentsBean attachment(Asset a, int id) {
        for (AttachmentsBean b : a.attachments) if (b.getId() == id) return b;
        return null;
    }

    Object postAsset(Req r) {
        Asset a = new Asset();
        a.id = next();
        a.userId = r.me().id;
        fill(a, r);
        assets.put(a.id, a);
        return null;
    }

    Object updateAsset(Req r) {
        fill(myAsset(r.id(), r), r);
        return null;
    }

    Object deleteAsset(Req r) {
        int id = myAsset(r.id(), r).id;
        assets.remove(id);
        for (Set<Integer> s : favourites.values()) s.remove(id);
        return null;
    }

    private Asset assetOfAttachment(int id) {
        for (Asset a : assets.values()) if (attachment(a, id) != null) return a;
        throw gone();
    }

    Object updateAttachment(Req r) {
        AttachmentsBean b = attachment(myAsset(assetOfAttachment(r.id()).id, r), r.id());
        b.setName(r.field("name"));
        b.setAmount(Double.parseDouble(r.field("amount")));
        b.setPurchase_date(r.field("purchase_date"));
        b.set_public(Boolean.parseBoolean(r.field("is_public")));
        b.setRemark(r.field("remark"));
        if (!r.files("image").isEmpty()) b.setImage(save(r.files("image").get(0)).url);
        return null;
    }

    Object deleteAttachment(Req r) {
        myAsset(assetOfAttachment(r.id()).id, r).attachments.removeIf(b -> b.getId() == r.id());
        return null;
    }
}
