package com.lannonex.wucute.commons.im.push.protobuf;

/**
 * Read view shared by CornerPointPush and its Builder. getUserInfo returns the default UserInfo
 * when unset, so check hasUserInfo. String getters return an empty string rather than null, and
 * the Bytes getters re-encode UTF-8 on every call.
 */
public interface CornerPointPushOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 cornerCount = 1;</code>
   * @return The cornerCount.
   */
  long getCornerCount();

  /**
   * <code>.UserInfo userInfo = 2;</code>
   */
  boolean hasUserInfo();
  /**
   * <code>.UserInfo userInfo = 2;</code>
   */
  UserInfo getUserInfo();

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

  /**
   * <code>string pointPushId = 4;</code>
   * @return The pointPushId.
   */
  String getPointPushId();
  /**
   * <code>string pointPushId = 4;</code>
   * @return The bytes for pointPushId.
   */
  com.google.protobuf.ByteString
      getPointPushIdBytes();

  /**
   * <code>string pointType = 5;</code>
   * @return The pointType.
   */
  String getPointType();
  /**
   * <code>string pointType = 5;</code>
   * @return The bytes for pointType.
   */
  com.google.protobuf.ByteString
      getPointTypeBytes();
}
