package com.lannonex.wucute.commons.im.push.protobuf;

public final class PushNotice extends
        com.google.protobuf.GeneratedMessageLite<
                PushNotice, PushNotice.Builder> implements
        PushNoticeOrBuilder {
    private PushNotice() {
        displayContent_ = "";
        actionURL_ = "";
    }

    public static final int USERINFO_FIELD_NUMBER = 1;
    private UserInfo userInfo_;

    /**
     * <code>.UserInfo userInfo = 1;</code>
     */
    @java.lang.Override
    public boolean hasUserInfo() {
        return userInfo_ != null;
    }

    /**
     * <code>.UserInfo userInfo = 1;</code>
     */
    @java.lang.Override
    public UserInfo getUserInfo() {
        return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
    }

    /**
     * <code>.UserInfo userInfo = 1;</code>
     */
    public final void setUserInfo(UserInfo value) {
        value.getClass();
        userInfo_ = value;
    }

    /**
     * <code>.UserInfo userInfo = 1;</code>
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
     * <code>.UserInfo userInfo = 1;</code>
     */
    public final void clearUserInfo() {
        userInfo_ = null;
    }

    public static final int DISPLAYCONTENT_FIELD_NUMBER = 2;
    private String displayContent_;

    /**
     * <code>string displayContent = 2;</code>
     * @return The displayContent.
     */
    @java.lang.Override
    public String getDisplayContent() {
        return displayContent_;
    }

    /**
     * <code>string displayContent = 2;</code>
     * @return The bytes for displayContent.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDisplayContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(displayContent_);
    }

    /**
     * <code>string displayContent = 2;</code>
     * @param value The displayContent to set.
     */
    public final void setDisplayContent(
            String value) {
        value.getClass();

        displayContent_ = value;
    }

    /**
     * <code>string displayContent = 2;</code>
     */
    public final void clearDisplayContent() {

        displayContent_ = getDefaultInstance().getDisplayContent();
    }

    /**
     * <code>string displayContent = 2;</code>
     * @param value The bytes for displayContent to set.
     */
    public final void setDisplayContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        displayContent_ = value.toStringUtf8();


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

    public static PushNotice parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushNotice parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushNotice parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushNotice parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushNotice parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushNotice parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushNotice parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushNotice parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushNotice parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PushNotice parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushNotice parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushNotice parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PushNotice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PushNotice, Builder> implements
            PushNoticeOrBuilder {
        // Construct using com.lannonex.wucute.commons.im.push.protobuf.PushNotice.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        @java.lang.Override
        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        @java.lang.Override
        public UserInfo getUserInfo() {
            return instance.getUserInfo();
        }

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        public Builder setUserInfo(UserInfo value) {
            copyOnWrite();
            instance.setUserInfo(value);
            return this;
        }

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        public Builder setUserInfo(
                UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUserInfo(builderForValue.build());
            return this;
        }

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        public Builder mergeUserInfo(UserInfo value) {
            copyOnWrite();
            instance.mergeUserInfo(value);
            return this;
        }

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        public Builder clearUserInfo() {
            copyOnWrite();
            instance.clearUserInfo();
            return this;
        }

        /**
         * <code>string displayContent = 2;</code>
         * @return The displayContent.
         */
        @java.lang.Override
        public String getDisplayContent() {
            return instance.getDisplayContent();
        }

        /**
         * <code>string displayContent = 2;</code>
         * @return The bytes for displayContent.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDisplayContentBytes() {
            return instance.getDisplayContentBytes();
        }

        /**
         * <code>string displayContent = 2;</code>
         * @param value The displayContent to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayContent(
                String value) {
            copyOnWrite();
            instance.setDisplayContent(value);
            return this;
        }

        /**
         * <code>string displayContent = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDisplayContent() {
            copyOnWrite();
            instance.clearDisplayContent();
            return this;
        }

        /**
         * <code>string displayContent = 2;</code>
         * @param value The bytes for displayContent to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDisplayContentBytes(value);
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

    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PushNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userInfo_",
                        "displayContent_",
                        "actionURL_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208"
                                + "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PushNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<PushNotice>(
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


    private static final PushNotice DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PushNotice();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PushNotice.class, DEFAULT_INSTANCE);
    }

    public static PushNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushNotice> PARSER;

    public static com.google.protobuf.Parser<PushNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
