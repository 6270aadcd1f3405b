/*
 * Integer ids of data-binding variables, which generated binding classes use to name the bindable
 * property being set or reported as changed.
 */
package com.example.fangxinya;

public class BR {
  /**
   * Id 0 stands for every property at once in change notifications.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int header = 3;

  public static final int itemAddress = 4;

  public static final int itemAsset = 5;

  public static final int itemAsset2 = 6;

  public static final int itemAssetCategory = 7;

  public static final int itemAttachments = 8;

  public static final int itemAttachmentsDetail = 9;

  public static final int itemBlackList = 10;

  public static final int itemChat = 11;

  public static final int itemCollectionAsset = 12;

  public static final int itemFans = 13;

  public static final int itemForward = 14;

  public static final int itemMarket = 15;

  public static final int itemMember = 16;

  public static final int itemMessage = 17;

  public static final int itemUser = 18;

  public static final int viewModel = 19;
}
