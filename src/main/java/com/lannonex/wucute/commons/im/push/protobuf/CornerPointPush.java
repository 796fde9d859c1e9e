package com.lannonex.wucute.commons.im.push.protobuf;

public  final class CornerPointPush extends
        com.google.protobuf.GeneratedMessageLite<
                CornerPointPush, CornerPointPush.Builder> implements
        CornerPointPushOrBuilder {
    private CornerPointPush() {
        actionURL_ = "";
        pointPushId_ = "";
        pointType_ = "";
    }
    public static final int CORNERCOUNT_FIELD_NUMBER = 1;
    private long cornerCount_;
    /**
     * <code>int64 cornerCount = 1;</code>
     * @return The cornerCount.
     */
    @java.lang.Override
    public long getCornerCount() {
        return cornerCount_;
    }
    /**
     * <code>int64 cornerCount = 1;</code>
     * @param value The cornerCount to set.
     */
    public final void setCornerCount(long value) {

        cornerCount_ = value;
    }
    /**
     * <code>int64 cornerCount = 1;</code>
     */
    public final void clearCornerCount() {

        cornerCount_ = 0L;
    }

    public static final int USERINFO_FIELD_NUMBER = 2;
    private UserInfo userInfo_;
    /**
     * <code>.UserInfo userInfo = 2;</code>
     */
    @java.lang.Override
    public boolean hasUserInfo() {
        return userInfo_ != null;
    }
    /**
     * <code>.UserInfo userInfo = 2;</code>
     */
    @java.lang.Override
    public UserInfo getUserInfo() {
        return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>.UserInfo userInfo = 2;</code>
     */
    public final void setUserInfo(UserInfo value) {
        value.getClass();
        userInfo_ = value;
    }
    /**
     * <code>.UserInfo userInfo = 2;</code>
     */
    public final void mergeUserInfo(UserInfo value) {
        value.getClass();
        if (userInfo_ != null &&
                userInfo_ != UserInfo.getDefaultInstance()) {
            userInfo_ =
                    UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
            userInfo_ = value;
        }
    }
    /**
     * <code>.UserInfo userInfo = 2;</code>
     */
    public final void clearUserInfo() {  userInfo_ = null;
    }

    public static final int ACTIONURL_FIELD_NUMBER = 3;
    private String actionURL_;
    /**
     * <code>string actionURL = 3;</code>
     * @return The actionURL.
     */
    @java.lang.Override
    public String getActionURL() {
        return actionURL_;
    }
    /**
     * <code>string actionURL = 3;</code>
     * @return The bytes for actionURL.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getActionURLBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(actionURL_);
    }
    /**
     * <code>string actionURL = 3;</code>
     * @param value The actionURL to set.
     */
    public final void setActionURL(
            String value) {
        value.getClass();

        actionURL_ = value;
    }
    /**
     * <code>string actionURL = 3;</code>
     */
    public final void clearActionURL() {

        actionURL_ = getDefaultInstance().getActionURL();
    }
    /**
     * <code>string actionURL = 3;</code>
     * @param value The bytes for actionURL to set.
     */
    public final void setActionURLBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        actionURL_ = value.toStringUtf8();


    }

    public static final int POINTPUSHID_FIELD_NUMBER = 4;
    private String pointPushId_;
    /**
     * <code>string pointPushId = 4;</code>
     * @return The pointPushId.
     */
    @java.lang.Override
    public String getPointPushId() {
        return pointPushId_;
    }
    /**
     * <code>string pointPushId = 4;</code>
     * @return The bytes for pointPushId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPointPushIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pointPushId_);
    }
    /**
     * <code>string pointPushId = 4;</code>
     * @param value The pointPushId to set.
     */
    public final void setPointPushId(
            String value) {
        value.getClass();

        pointPushId_ = value;
    }
    /**
     * <code>string pointPushId = 4;</code>
     */
    public final void clearPointPushId() {

        pointPushId_ = getDefaultInstance().getPointPushId();
    }
    /**
     * <code>string pointPushId = 4;</code>
     * @param value The bytes for pointPushId to set.
     */
    public final void setPointPushIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pointPushId_ = value.toStringUtf8();


    }

    public static final int POINTTYPE_FIELD_NUMBER = 5;
    private String pointType_;
    /**
     * <code>string pointType = 5;</code>
     * @return The pointType.
     */
    @java.lang.Override
    public String getPointType() {
        return pointType_;
    }
    /**
     * <code>string pointType = 5;</code>
     * @return The bytes for pointType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPointTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pointType_);
    }
    /**
     * <code>string pointType = 5;</code>
     * @param value The pointType to set.
     */
    public final void setPointType(
            String value) {
        value.getClass();

        pointType_ = value;
    }
    /**
     * <code>string pointType = 5;</code>
     */
    public final void clearPointType() {

        pointType_ = getDefaultInstance().getPointType();
    }
    /**
     * <code>string pointType = 5;</code>
     * @param value The bytes for pointType to set.
     */
    public final void setPointTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pointType_ = value.toStringUtf8();


    }

    public static CornerPointPush parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CornerPointPush parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CornerPointPush parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CornerPointPush parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CornerPointPush parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CornerPointPush parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CornerPointPush parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CornerPointPush parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CornerPointPush parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CornerPointPush parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CornerPointPush parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CornerPointPush parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CornerPointPush prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CornerPointPush, Builder> implements
            CornerPointPushOrBuilder {
        // Construct using com.lannonex.wucute.commons.im.push.protobuf.CornerPointPush.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 cornerCount = 1;</code>
         * @return The cornerCount.
         */
        @java.lang.Override
        public long getCornerCount() {
            return instance.getCornerCount();
        }
        /**
         * <code>int64 cornerCount = 1;</code>
         * @param value The cornerCount to set.
         * @return This builder for chaining.
         */
        public Builder setCornerCount(long value) {
            copyOnWrite();
            instance.setCornerCount(value);
            return this;
        }
        /**
         * <code>int64 cornerCount = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCornerCount() {
            copyOnWrite();
            instance.clearCornerCount();
            return this;
        }

        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        @java.lang.Override
        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        @java.lang.Override
        public UserInfo getUserInfo() {
            return instance.getUserInfo();
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        public Builder setUserInfo(UserInfo value) {
            copyOnWrite();
            instance.setUserInfo(value);
            return this;
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        public Builder setUserInfo(
                UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUserInfo(builderForValue.build());
            return this;
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        public Builder mergeUserInfo(UserInfo value) {
            copyOnWrite();
            instance.mergeUserInfo(value);
            return this;
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        public Builder clearUserInfo() { copyOnWrite();
            instance.clearUserInfo();
            return this;
        }

        /**
         * <code>string actionURL = 3;</code>
         * @return The actionURL.
         */
        @java.lang.Override
        public String getActionURL() {
            return instance.getActionURL();
        }
        /**
         * <code>string actionURL = 3;</code>
         * @return The bytes for actionURL.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getActionURLBytes() {
            return instance.getActionURLBytes();
        }
        /**
         * <code>string actionURL = 3;</code>
         * @param value The actionURL to set.
         * @return This builder for chaining.
         */
        public Builder setActionURL(
                String value) {
            copyOnWrite();
            instance.setActionURL(value);
            return this;
        }
        /**
         * <code>string actionURL = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearActionURL() {
            copyOnWrite();
            instance.clearActionURL();
            return this;
        }
        /**
         * <code>string actionURL = 3;</code>
         * @param value The bytes for actionURL to set.
         * @return This builder for chaining.
         */
        public Builder setActionURLBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setActionURLBytes(value);
            return this;
        }

        /**
         * <code>string pointPushId = 4;</code>
         * @return The pointPushId.
         */
        @java.lang.Override
        public String getPointPushId() {
            return instance.getPointPushId();
        }
        /**
         * <code>string pointPushId = 4;</code>
         * @return The bytes for pointPushId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPointPushIdBytes() {
            return instance.getPointPushIdBytes();
        }
        /**
         * <code>string pointPushId = 4;</code>
         * @param value The pointPushId to set.
         * @return This builder for chaining.
         */
        public Builder setPointPushId(
                String value) {
            copyOnWrite();
            instance.setPointPushId(value);
            return this;
        }
        /**
         * <code>string pointPushId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPointPushId() {
            copyOnWrite();
            instance.clearPointPushId();
            return this;
        }
        /**
         * <code>string pointPushId = 4;</code>
         * @param value The bytes for pointPushId to set.
         * @return This builder for chaining.
         */
        public Builder setPointPushIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPointPushIdBytes(value);
            return this;
        }

        /**
         * <code>string pointType = 5;</code>
         * @return The pointType.
         */
        @java.lang.Override
        public String getPointType() {
            return instance.getPointType();
        }
        /**
         * <code>string pointType = 5;</code>
         * @return The bytes for pointType.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPointTypeBytes() {
            return instance.getPointTypeBytes();
        }
        /**
         * <code>string pointType = 5;</code>
         * @param value The pointType to set.
         * @return This builder for chaining.
         */
        public Builder setPointType(
                String value) {
            copyOnWrite();
            instance.setPointType(value);
            return this;
        }
        /**
         * <code>string pointType = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPointType() {
            copyOnWrite();
            instance.clearPointType();
            return this;
        }
        /**
         * <code>string pointType = 5;</code>
         * @param value The bytes for pointType to set.
         * @return This builder for chaining.
         */
        public Builder setPointTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPointTypeBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CornerPointPush();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cornerCount_",
                        "userInfo_",
                        "actionURL_",
                        "pointPushId_",
                        "pointType_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\t"
                                + "\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CornerPointPush> parser = PARSER;
                if (parser == null) {
                    synchronized (CornerPointPush.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<CornerPointPush>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CornerPointPush DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new CornerPointPush();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CornerPointPush.class, DEFAULT_INSTANCE);
    }

    public static CornerPointPush getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CornerPointPush> PARSER;

    public static com.google.protobuf.Parser<CornerPointPush> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
