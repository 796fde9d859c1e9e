package com.lannonex.wucute.commons.im.push.protobuf;

/**
 * Read view shared by PushNotice and its Builder. An unset userInfo reads as the default UserInfo,
 * so hasUserInfo is what tells it apart. Unset strings read as empty.
 */
public interface PushNoticeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserInfo userInfo = 1;</code>
   */
  boolean hasUserInfo();
  /**
   * <code>.UserInfo userInfo = 1;</code>
   */
  UserInfo getUserInfo();

  /**
   * <code>string displayContent = 2;</code>
   * @return The displayContent.
   */
  String getDisplayContent();
  /**
   * <code>string displayContent = 2;</code>
   * @return The bytes for displayContent.
   */
  com.google.protobuf.ByteString
      getDisplayContentBytes();

  /**
   * <code>string actionURL = 3;</code>
   * @return The actionURL.
   */
  String getActionURL();
  /**
   * <code>string actionURL = 3;</code>
   * @return The bytes for actionURL.
   */
  com.google.protobuf.ByteString
      getActionURLBytes();
}
