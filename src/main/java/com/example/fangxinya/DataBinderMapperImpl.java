/*
 * Maps Android layout resources to their data binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 61.
 * getDataBinder switches on that number, checks that the root view's tag is the exact expected
 * string, and constructs the matching binding class from the component and view. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through a nested HashMap, while
 * convertBrIdToString turns integer binding variable ids into names. The constants, the id lookup,
 * the switch cases and the tag map must stay in step: a layout missing from one of them either
 * returns null or throws.
 */
package com.example.fangxinya;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.databinding.ActicvityLogoutBindingImpl;
import com.example.fangxinya.databinding.ActicvityLogoutWebviewBindingImpl;
import com.example.fangxinya.databinding.ActicvityWebviewBindingImpl;
import com.example.fangxinya.databinding.ActivityAddAssetBindingImpl;
import com.example.fangxinya.databinding.ActivityAssetBindingImpl;
import com.example.fangxinya.databinding.ActivityAssetDetailBindingImpl;
import com.example.fangxinya.databinding.ActivityBindLocationBindingImpl;
import com.example.fangxinya.databinding.ActivityBlackListBindingImpl;
import com.example.fangxinya.databinding.ActivityChatAllMemberBindingImpl;
import com.example.fangxinya.databinding.ActivityChatBindingImpl;
import com.example.fangxinya.databinding.ActivityChatMoreBindingImpl;
import com.example.fangxinya.databinding.ActivityCollectionBindingImpl;
import com.example.fangxinya.databinding.ActivityConcernBindingImpl;
import com.example.fangxinya.databinding.ActivityFansBindingImpl;
import com.example.fangxinya.databinding.ActivityFeedbackBindingImpl;
import com.example.fangxinya.databinding.ActivityFullImageBindingImpl;
import com.example.fangxinya.databinding.ActivityGalleryBindingImpl;
import com.example.fangxinya.databinding.ActivityGroupInviteMemberBindingImpl;
import com.example.fangxinya.databinding.ActivityGroupTipsBindingImpl;
import com.example.fangxinya.databinding.ActivityImageViewerBindingImpl;
import com.example.fangxinya.databinding.ActivityKickMemberBindingImpl;
import com.example.fangxinya.databinding.ActivityLoginBindingImpl;
import com.example.fangxinya.databinding.ActivityMainBindingImpl;
import com.example.fangxinya.databinding.ActivityMarketBindingImpl;
import com.example.fangxinya.databinding.ActivityMarketDetailsBindingImpl;
import com.example.fangxinya.databinding.ActivityMyHomeBindingImpl;
import com.example.fangxinya.databinding.ActivityPublishBindingImpl;
import com.example.fangxinya.databinding.ActivitySettingAvatarBindingImpl;
import com.example.fangxinya.databinding.ActivitySettingBindingImpl;
import com.example.fangxinya.databinding.ActivitySettingNameBindingImpl;
import com.example.fangxinya.databinding.ActivitySettingTextSizeBindingImpl;
import com.example.fangxinya.databinding.ActivityUserPageBindingImpl;
import com.example.fangxinya.databinding.DialogAddressClassifyBindingImpl;
import com.example.fangxinya.databinding.DialogAssetClassifyBindingImpl;
import com.example.fangxinya.databinding.FragmentMarketBindingImpl;
import com.example.fangxinya.databinding.FragmentMessageBindingImpl;
import com.example.fangxinya.databinding.FragmentPostedBindingImpl;
import com.example.fangxinya.databinding.FragmentProfileBindingImpl;
import com.example.fangxinya.databinding.ItemAddressBindingImpl;
import com.example.fangxinya.databinding.ItemAsset2BindingImpl;
import com.example.fangxinya.databinding.ItemAssetBindingImpl;
import com.example.fangxinya.databinding.ItemAssetCategoryBindingImpl;
import com.example.fangxinya.databinding.ItemAttachmentsBindingImpl;
import com.example.fangxinya.databinding.ItemAttachmentsDetailBindingImpl;
import com.example.fangxinya.databinding.ItemBlackListBindingImpl;
import com.example.fangxinya.databinding.ItemChatBindingImpl;
import com.example.fangxinya.databinding.ItemCollectionoAssetBindingImpl;
import com.example.fangxinya.databinding.ItemFansBindingImpl;
import com.example.fangxinya.databinding.ItemFollowersBindingImpl;
import com.example.fangxinya.databinding.ItemForwardBindingImpl;
import com.example.fangxinya.databinding.ItemKickUserBindingImpl;
import com.example.fangxinya.databinding.ItemMarketAddressBindingImpl;
import com.example.fangxinya.databinding.ItemMarketBindingImpl;
import com.example.fangxinya.databinding.ItemMemberBindingImpl;
import com.example.fangxinya.databinding.ItemMessageBindingImpl;
import com.example.fangxinya.databinding.ItemMsgUnusseBindingImpl;
import com.example.fangxinya.databinding.ItemMyAssetCategoryBindingImpl;
import com.example.fangxinya.databinding.ItemPublishAssetImageBindingImpl;
import com.example.fangxinya.databinding.ItemPublishImageBindingImpl;
import com.example.fangxinya.databinding.ItemUserBindingImpl;
import com.example.fangxinya.databinding.ViewHomeHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once at class initialisation, so after
 * loading, the methods only read the tables, and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. getDataBinder relies on that and treats any result above 0 as one of the layouts listed
   * here.
   */
  private static final int LAYOUT_ACTICVITYLOGOUT = 1;

  private static final int LAYOUT_ACTICVITYLOGOUTWEBVIEW = 2;

  /**
   * Spelled acticvity, as the layout resource is. The constant, the R.layout field and the tag
   * string must all keep that spelling, or the lookups stop matching.
   */
  private static final int LAYOUT_ACTICVITYWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYADDASSET = 4;

  private static final int LAYOUT_ACTIVITYASSET = 5;

  private static final int LAYOUT_ACTIVITYASSETDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBINDLOCATION = 7;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCHATALLMEMBER = 10;

  private static final int LAYOUT_ACTIVITYCHATMORE = 11;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYCONCERN = 13;

  private static final int LAYOUT_ACTIVITYFANS = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 16;

  private static final int LAYOUT_ACTIVITYGALLERY = 17;

  private static final int LAYOUT_ACTIVITYGROUPINVITEMEMBER = 18;

  private static final int LAYOUT_ACTIVITYGROUPTIPS = 19;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 20;

  private static final int LAYOUT_ACTIVITYKICKMEMBER = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMARKET = 24;

  private static final int LAYOUT_ACTIVITYMARKETDETAILS = 25;

  private static final int LAYOUT_ACTIVITYMYHOME = 26;

  private static final int LAYOUT_ACTIVITYPUBLISH = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSETTINGAVATAR = 29;

  private static final int LAYOUT_ACTIVITYSETTINGNAME = 30;

  private static final int LAYOUT_ACTIVITYSETTINGTEXTSIZE = 31;

  private static final int LAYOUT_ACTIVITYUSERPAGE = 32;

  private static final int LAYOUT_DIALOGADDRESSCLASSIFY = 33;

  private static final int LAYOUT_DIALOGASSETCLASSIFY = 34;

  private static final int LAYOUT_FRAGMENTMARKET = 35;

  private static final int LAYOUT_FRAGMENTMESSAGE = 36;

  private static final int LAYOUT_FRAGMENTPOSTED = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_ITEMADDRESS = 39;

  private static final int LAYOUT_ITEMASSET = 40;

  /**
   * ITEMASSET2 sits beside ITEMASSET with its own number. They are separate layouts with separate
   * tags, item_asset_0 and item_asset2_0, so one cannot stand in for the other.
   */
  private static final int LAYOUT_ITEMASSET2 = 41;

  private static final int LAYOUT_ITEMASSETCATEGORY = 42;

  private static final int LAYOUT_ITEMATTACHMENTS = 43;

  private static final int LAYOUT_ITEMATTACHMENTSDETAIL = 44;

  private static final int LAYOUT_ITEMBLACKLIST = 45;

  private static final int LAYOUT_ITEMCHAT = 46;

  private static final int LAYOUT_ITEMCOLLECTIONOASSET = 47;

  private static final int LAYOUT_ITEMFANS = 48;

  private static final int LAYOUT_ITEMFOLLOWERS = 49;

  private static final int LAYOUT_ITEMFORWARD = 50;

  private static final int LAYOUT_ITEMKICKUSER = 51;

  private static final int LAYOUT_ITEMMARKET = 52;

  private static final int LAYOUT_ITEMMARKETADDRESS = 53;

  private static final int LAYOUT_ITEMMEMBER = 54;

  private static final int LAYOUT_ITEMMESSAGE = 55;

  private static final int LAYOUT_ITEMMSGUNUSSE = 56;

  private static final int LAYOUT_ITEMMYASSETCATEGORY = 57;

  private static final int LAYOUT_ITEMPUBLISHASSETIMAGE = 58;

  private static final int LAYOUT_ITEMPUBLISHIMAGE = 59;

  private static final int LAYOUT_ITEMUSER = 60;

  /**
   * The highest number, 61, equals the count of layouts here and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 62 and need an entry in every table below.
   */
  private static final int LAYOUT_VIEWHOMEHEAD = 61;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A SparseIntArray stores
   * int keys and values without boxing, and it answers 0 for any layout id not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // getDataBinder can read it. Each put pairs one layout resource with its constant, and a
    // repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticvity_logout, LAYOUT_ACTICVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticvity_logout_webview, LAYOUT_ACTICVITYLOGOUTWEBVIEW);
    // acticvity_webview and acticvity_logout_webview are distinct resources, so each gets its own
    // entry and the switch can choose the right binding class for each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticvity_webview, LAYOUT_ACTICVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_asset, LAYOUT_ACTIVITYADDASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset, LAYOUT_ACTIVITYASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_detail, LAYOUT_ACTIVITYASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_location, LAYOUT_ACTIVITYBINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_all_member, LAYOUT_ACTIVITYCHATALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_more, LAYOUT_ACTIVITYCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concern, LAYOUT_ACTIVITYCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_invite_member, LAYOUT_ACTIVITYGROUPINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_tips, LAYOUT_ACTIVITYGROUPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kick_member, LAYOUT_ACTIVITYKICKMEMBER);
    // Example: R.layout.activity_login maps to 22, so getDataBinder with that id reaches the
    // LAYOUT_ACTIVITYLOGIN case and builds ActivityLoginBindingImpl when the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_details, LAYOUT_ACTIVITYMARKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_home, LAYOUT_ACTIVITYMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_avatar, LAYOUT_ACTIVITYSETTINGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_name, LAYOUT_ACTIVITYSETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_text_size, LAYOUT_ACTIVITYSETTINGTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_page, LAYOUT_ACTIVITYUSERPAGE);
    // Dialog layouts go through the same table as activities and fragments. The mapper tells
    // layouts apart only by resource id, never by kind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_classify, LAYOUT_DIALOGADDRESSCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_asset_classify, LAYOUT_DIALOGASSETCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posted, LAYOUT_FRAGMENTPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset, LAYOUT_ITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset2, LAYOUT_ITEMASSET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_category, LAYOUT_ITEMASSETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachments, LAYOUT_ITEMATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachments_detail, LAYOUT_ITEMATTACHMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    // The resource name is item_collectiono_asset, as it stands. The variable name table further
    // down has itemCollectionAsset, but nothing here links layout names to variable names, so the
    // two spellings never need to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collectiono_asset, LAYOUT_ITEMCOLLECTIONOASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followers, LAYOUT_ITEMFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward, LAYOUT_ITEMFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kick_user, LAYOUT_ITEMKICKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_address, LAYOUT_ITEMMARKETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_unusse, LAYOUT_ITEMMSGUNUSSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_asset_category, LAYOUT_ITEMMYASSETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_asset_image, LAYOUT_ITEMPUBLISHASSETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, LAYOUT_ITEMPUBLISHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    // This is the last of 61 puts, matching the constants one to one. A layout id not put here
    // gets 0 from the lookup, and getDataBinder then returns null without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_head, LAYOUT_VIEWHOMEHEAD);
  }

  /**
   * Single-root variant: returns a binding for a view inflated from one of the layouts listed
   * here, or null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. When the layout is known but
   * the view's tag is missing or wrong, it throws instead of returning null, so the caller can
   * tell an unknown layout from a known one with a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating first means an unknown layoutId yields 0 and skips the tag checks entirely, and
    // the switch can work on small constant cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the id is absent, since only positive numbers are ever stored, so this
    // test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views given with any other layout id may carry
      // any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the switch. Without this check, a
      // null tag would fail every equals test below and end in that case's
      // IllegalArgumentException, whose message is less direct.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with one exact string, construct that
      // layout's binding on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the tag received. Because every case either returns or throws, no case falls
      // through to the next.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.acticvity_logout gives 1. A tag of layout/acticvity_logout_0
        // returns ActicvityLogoutBindingImpl, while layout/acticvity_webview_0 throws "The tag for
        // acticvity_logout is invalid. Received: layout/acticvity_webview_0".
        case  LAYOUT_ACTICVITYLOGOUT: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, simply compares false and reaches the throw below.
          if ("layout/acticvity_logout_0".equals(tag)) {
            return new ActicvityLogoutBindingImpl(component, view);
          }
          // String concatenation puts the tag's toString into the message. The tag cannot be null
          // at this point, because the check above the switch has already rejected null.
          throw new IllegalArgumentException("The tag for acticvity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICVITYLOGOUTWEBVIEW: {
          if ("layout/acticvity_logout_webview_0".equals(tag)) {
            return new ActicvityLogoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticvity_logout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICVITYWEBVIEW: {
          if ("layout/acticvity_webview_0".equals(tag)) {
            return new ActicvityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticvity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASSET: {
          if ("layout/activity_add_asset_0".equals(tag)) {
            return new ActivityAddAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_asset is invalid. Received: " + tag);
        }
        // The tag must match in full. layout/activity_asset_detail_0 therefore fails this case
        // even though it begins with the same text, and it belongs to case 6 instead.
        case  LAYOUT_ACTIVITYASSET: {
          if ("layout/activity_asset_0".equals(tag)) {
            return new ActivityAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETDETAIL: {
          if ("layout/activity_asset_detail_0".equals(tag)) {
            return new ActivityAssetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDLOCATION: {
          if ("layout/activity_bind_location_0".equals(tag)) {
            return new ActivityBindLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        // activity_chat (9) and item_chat (46) are different layouts, each with its own case, tag
        // and binding class. A view from one passed with the other's id throws.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATALLMEMBER: {
          if ("layout/activity_chat_all_member_0".equals(tag)) {
            return new ActivityChatAllMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_all_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATMORE: {
          if ("layout/activity_chat_more_0".equals(tag)) {
            return new ActivityChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCERN: {
          if ("layout/activity_concern_0".equals(tag)) {
            return new ActivityConcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          if ("layout/activity_full_image_0".equals(tag)) {
            return new ActivityFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINVITEMEMBER: {
          if ("layout/activity_group_invite_member_0".equals(tag)) {
            return new ActivityGroupInviteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPTIPS: {
          if ("layout/activity_group_tips_0".equals(tag)) {
            return new ActivityGroupTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICKMEMBER: {
          if ("layout/activity_kick_member_0".equals(tag)) {
            return new ActivityKickMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // A view passed with the activity_main id but tagged for any other layout throws here.
        // Such an error means the layout id and the view given to this method do not belong
        // together.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKET: {
          if ("layout/activity_market_0".equals(tag)) {
            return new ActivityMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETDETAILS: {
          if ("layout/activity_market_details_0".equals(tag)) {
            return new ActivityMarketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOME: {
          if ("layout/activity_my_home_0".equals(tag)) {
            return new ActivityMyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAVATAR: {
          if ("layout/activity_setting_avatar_0".equals(tag)) {
            return new ActivitySettingAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNAME: {
          if ("layout/activity_setting_name_0".equals(tag)) {
            return new ActivitySettingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGTEXTSIZE: {
          if ("layout/activity_setting_text_size_0".equals(tag)) {
            return new ActivitySettingTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_text_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPAGE: {
          if ("layout/activity_user_page_0".equals(tag)) {
            return new ActivityUserPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
        }
        // Dialog cases work exactly like activity cases. The component argument is passed
        // unchanged to every constructor, whatever its value.
        case  LAYOUT_DIALOGADDRESSCLASSIFY: {
          if ("layout/dialog_address_classify_0".equals(tag)) {
            return new DialogAddressClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASSETCLASSIFY: {
          if ("layout/dialog_asset_classify_0".equals(tag)) {
            return new DialogAssetClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_asset_classify is invalid. Received: " + tag);
        }
        // fragment_market (35) and activity_market (24) share a word but map to different binding
        // classes, and choosing by number keeps them apart.
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTED: {
          if ("layout/fragment_posted_0".equals(tag)) {
            return new FragmentPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSET: {
          if ("layout/item_asset_0".equals(tag)) {
            return new ItemAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset is invalid. Received: " + tag);
        }
        // Case 41: the tag layout/item_asset2_0 builds ItemAsset2BindingImpl. The tag
        // layout/item_asset_0 would throw here, since that string belongs to case 40.
        case  LAYOUT_ITEMASSET2: {
          if ("layout/item_asset2_0".equals(tag)) {
            return new ItemAsset2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETCATEGORY: {
          if ("layout/item_asset_category_0".equals(tag)) {
            return new ItemAssetCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTS: {
          if ("layout/item_attachments_0".equals(tag)) {
            return new ItemAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTSDETAIL: {
          if ("layout/item_attachments_detail_0".equals(tag)) {
            return new ItemAttachmentsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachments_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_black_list_0".equals(tag)) {
            return new ItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        // The tag and the message keep the resource spelling item_collectiono_asset, which must
        // match the view's tag character for character.
        case  LAYOUT_ITEMCOLLECTIONOASSET: {
          if ("layout/item_collectiono_asset_0".equals(tag)) {
            return new ItemCollectionoAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collectiono_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWERS: {
          if ("layout/item_followers_0".equals(tag)) {
            return new ItemFollowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORWARD: {
          if ("layout/item_forward_0".equals(tag)) {
            return new ItemForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKICKUSER: {
          if ("layout/item_kick_user_0".equals(tag)) {
            return new ItemKickUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kick_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKET: {
          if ("layout/item_market_0".equals(tag)) {
            return new ItemMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETADDRESS: {
          if ("layout/item_market_address_0".equals(tag)) {
            return new ItemMarketAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // item_msg_unusse is used as named: its tag is layout/item_msg_unusse_0 and its binding is
        // ItemMsgUnusseBindingImpl.
        case  LAYOUT_ITEMMSGUNUSSE: {
          if ("layout/item_msg_unusse_0".equals(tag)) {
            return new ItemMsgUnusseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_unusse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYASSETCATEGORY: {
          if ("layout/item_my_asset_category_0".equals(tag)) {
            return new ItemMyAssetCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_asset_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHASSETIMAGE: {
          if ("layout/item_publish_asset_image_0".equals(tag)) {
            return new ItemPublishAssetImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_asset_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHIMAGE: {
          if ("layout/item_publish_image_0".equals(tag)) {
            return new ItemPublishImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
        }
        // Case 60, item_user. When the tag does not match, the message names item_user, which
        // shows which layout id the caller passed, and the received tag, which shows which view
        // was actually given.
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        // This is the last case, 61. The lookup only ever yields 0 or one of these 61 constants,
        // and 0 never reaches the switch, so the switch has no default.
        case  LAYOUT_VIEWHOMEHEAD: {
          if ("layout/view_home_head_0".equals(tag)) {
            return new ViewHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case for a known
    // layout returns or throws. Null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root variant that takes several root views for one layout. Only the first view's tag is
   * consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index views[0] below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown id returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. For a known layout, its tag must be present or a RuntimeException
      // follows, just as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so a known layout whose first view has a tag still leaves it
      // and ends in the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Null results here cover three inputs: an empty array, an unknown layout, and a known layout
    // whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id of its layout. For example,
   * layout/item_chat_0 gives R.layout.item_chat, and that id passed to getDataBinder reaches case
   * 46.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. The map holds no null key, so the result would be the same
    // either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class and fills
    // its map, so the 61 string entries are built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map, which becomes 0 here. Unboxing a null Integer
    // directly would throw NullPointerException, and the conditional avoids that.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 19 gives viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 19 comes back
    // as null instead of throwing. The first call here initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, null included.
    return tmpVal;
  }

  /**
   * Lists the other mappers that serve alongside this one. The list holds exactly one, the
   * androidx base adapters mapper, and each call makes a new list and a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class, it is initialised on the
   * first access to sKeys from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 20 for ids 0 through 19. SparseArray keeps its keys sorted and finds them by binary
     * search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0, _all, is stored alongside the named variables. The ids run without gaps from 0, so
      // each int from 0 to 19 has exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "header");
      sKeys.put(4, "itemAddress");
      sKeys.put(5, "itemAsset");
      sKeys.put(6, "itemAsset2");
      sKeys.put(7, "itemAssetCategory");
      sKeys.put(8, "itemAttachments");
      sKeys.put(9, "itemAttachmentsDetail");
      sKeys.put(10, "itemBlackList");
      sKeys.put(11, "itemChat");
      // itemCollectionAsset is spelled independently of the layout item_collectiono_asset, because
      // this table and the layout tables share no keys.
      sKeys.put(12, "itemCollectionAsset");
      sKeys.put(13, "itemFans");
      sKeys.put(14, "itemForward");
      sKeys.put(15, "itemMarket");
      sKeys.put(16, "itemMember");
      sKeys.put(17, "itemMessage");
      sKeys.put(18, "itemUser");
      // viewModel, at 19, is the last and highest id. A new variable would take id 20, and the
      // SparseArray grows past its initial capacity as needed.
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holder for the tag-string-to-layout-id table that getLayoutId reads. Like InnerBrLookup, its
   * static block runs on first use, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap rather than a SparseArray. The map holds 61 entries, one per
     * layout constant in the outer class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is the exact tag string that the matching switch case compares against. A tag
      // that getLayoutId resolves to an R.layout id is therefore also accepted by that layout's
      // case in getDataBinder, and changing one string without the other breaks that round trip.
      sKeys.put("layout/acticvity_logout_0", R.layout.acticvity_logout);
      sKeys.put("layout/acticvity_logout_webview_0", R.layout.acticvity_logout_webview);
      sKeys.put("layout/acticvity_webview_0", R.layout.acticvity_webview);
      sKeys.put("layout/activity_add_asset_0", R.layout.activity_add_asset);
      sKeys.put("layout/activity_asset_0", R.layout.activity_asset);
      sKeys.put("layout/activity_asset_detail_0", R.layout.activity_asset_detail);
      sKeys.put("layout/activity_bind_location_0", R.layout.activity_bind_location);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_all_member_0", R.layout.activity_chat_all_member);
      sKeys.put("layout/activity_chat_more_0", R.layout.activity_chat_more);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_concern_0", R.layout.activity_concern);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_full_image_0", R.layout.activity_full_image);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_group_invite_member_0", R.layout.activity_group_invite_member);
      sKeys.put("layout/activity_group_tips_0", R.layout.activity_group_tips);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_kick_member_0", R.layout.activity_kick_member);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // layout/activity_market_0 and layout/activity_market_details_0 are separate keys. HashMap
      // matches whole strings, so neither can be found through the other.
      sKeys.put("layout/activity_market_0", R.layout.activity_market);
      sKeys.put("layout/activity_market_details_0", R.layout.activity_market_details);
      sKeys.put("layout/activity_my_home_0", R.layout.activity_my_home);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_avatar_0", R.layout.activity_setting_avatar);
      sKeys.put("layout/activity_setting_name_0", R.layout.activity_setting_name);
      sKeys.put("layout/activity_setting_text_size_0", R.layout.activity_setting_text_size);
      sKeys.put("layout/activity_user_page_0", R.layout.activity_user_page);
      sKeys.put("layout/dialog_address_classify_0", R.layout.dialog_address_classify);
      sKeys.put("layout/dialog_asset_classify_0", R.layout.dialog_asset_classify);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_posted_0", R.layout.fragment_posted);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_asset_0", R.layout.item_asset);
      // item_asset2 keeps its own key next to item_asset, mirroring cases 40 and 41 in the switch.
      sKeys.put("layout/item_asset2_0", R.layout.item_asset2);
      sKeys.put("layout/item_asset_category_0", R.layout.item_asset_category);
      sKeys.put("layout/item_attachments_0", R.layout.item_attachments);
      sKeys.put("layout/item_attachments_detail_0", R.layout.item_attachments_detail);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_collectiono_asset_0", R.layout.item_collectiono_asset);
      sKeys.put("layout/item_fans_0", R.layout.item_fans);
      sKeys.put("layout/item_followers_0", R.layout.item_followers);
      sKeys.put("layout/item_forward_0", R.layout.item_forward);
      sKeys.put("layout/item_kick_user_0", R.layout.item_kick_user);
      sKeys.put("layout/item_market_0", R.layout.item_market);
      sKeys.put("layout/item_market_address_0", R.layout.item_market_address);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_msg_unusse_0", R.layout.item_msg_unusse);
      sKeys.put("layout/item_my_asset_category_0", R.layout.item_my_asset_category);
      sKeys.put("layout/item_publish_asset_image_0", R.layout.item_publish_asset_image);
      sKeys.put("layout/item_publish_image_0", R.layout.item_publish_image);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      // This is the last of 61 puts. A tag not among these keys makes getLayoutId return 0.
      sKeys.put("layout/view_home_head_0", R.layout.view_home_head);
    }
  }
}
