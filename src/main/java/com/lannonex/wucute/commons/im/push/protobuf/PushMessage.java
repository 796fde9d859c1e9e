package com.lannonex.wucute.commons.im.push.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PushMessage extends GeneratedMessageLite<PushMessage, PushMessage.PushMessageBuilder> implements PushMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int ISALERT_FIELD_NUMBER = 1;
    public static final int POINTPUSHID_FIELD_NUMBER = 3;
    public static final int POINTTYPE_FIELD_NUMBER = 4;
    private static final PushMessage DEFAULT_INSTANCE;
    private static volatile Parser<PushMessage> PARSER;
    private ByteString content_ = ByteString.EMPTY;
    private boolean isAlert_;
    private String pointPushId_ = "";
    private String pointType_ = "";

    static {
        PushMessage pushMessage = new PushMessage();
        DEFAULT_INSTANCE = pushMessage;
        GeneratedMessageLite.registerDefaultInstance(PushMessage.class, pushMessage);
    }

    private PushMessage() {
    }

    public final void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public final void clearIsAlert() {
        this.isAlert_ = false;
    }

    public final void clearPointPushId() {
        this.pointPushId_ = getDefaultInstance().getPointPushId();
    }

    public final void clearPointType() {
        this.pointType_ = getDefaultInstance().getPointType();
    }

    public static PushMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushMessageBuilder newBuilder() {
        return (PushMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PushMessageBuilder newBuilder(PushMessage pushMessage) {
        return (PushMessageBuilder) DEFAULT_INSTANCE.createBuilder(pushMessage);
    }

    public static PushMessage parseBytes(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PushMessage parseBytesWithRegistry(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PushMessage parseCodedStream(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PushMessage parseCodedStreamWithRegistry(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PushMessage parseDelimitedStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PushMessage parseDelimitedStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PushMessage parseByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PushMessage parseByteArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PushMessage parseByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PushMessage parseByteBufferWithRegistry(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PushMessage parseStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PushMessage parseStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<PushMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setContent(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.content_ = byteString;
    }

    public final void setIsAlert(boolean value) {
        this.isAlert_ = value;
    }

    public final void setPointPushId(String str) {
        Objects.requireNonNull(str);
        this.pointPushId_ = str;
    }

    public final void setPointPushIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pointPushId_ = byteString.toStringUtf8();
    }

    public final void setPointType(String str) {
        Objects.requireNonNull(str);
        this.pointType_ = str;
    }

    public final void setPointTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pointType_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessage();
            case NEW_BUILDER:
                return new PushMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\n\u0003\u0208\u0004\u0208", new Object[]{"isAlert_", "content_", "pointPushId_", "pointType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public ByteString getContent() {
        return this.content_;
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public boolean getIsAlert() {
        return this.isAlert_;
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public String getPointPushId() {
        return this.pointPushId_;
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public ByteString getPointPushIdBytes() {
        return ByteString.copyFromUtf8(this.pointPushId_);
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public String getPointType() {
        return this.pointType_;
    }

    @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
    public ByteString getPointTypeBytes() {
        return ByteString.copyFromUtf8(this.pointType_);
    }


    public static final class PushMessageBuilder extends GeneratedMessageLite.Builder<PushMessage, PushMessageBuilder> implements PushMessageOrBuilder {
        private PushMessageBuilder() {
            super(PushMessage.defaultInstance());
        }

        public PushMessageBuilder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        public PushMessageBuilder clearIsAlert() {
            copyOnWrite();
            instance.clearIsAlert();
            return this;
        }

        public PushMessageBuilder clearPointPushId() {
            copyOnWrite();
            instance.clearPointPushId();
            return this;
        }

        public PushMessageBuilder clearPointType() {
            copyOnWrite();
            instance.clearPointType();
            return this;
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public ByteString getContent() {
            return instance.getContent();
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public boolean getIsAlert() {
            return instance.getIsAlert();
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public String getPointPushId() {
            return instance.getPointPushId();
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public ByteString getPointPushIdBytes() {
            return instance.getPointPushIdBytes();
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public String getPointType() {
            return instance.getPointType();
        }

        @Override // com.lannonex.wucute.commons.im.push.protobuf.PushMessageOrBuilder
        public ByteString getPointTypeBytes() {
            return instance.getPointTypeBytes();
        }

        public PushMessageBuilder setContent(ByteString byteString) {
            copyOnWrite();
            instance.setContent(byteString);
            return this;
        }

        public PushMessageBuilder setIsAlert(boolean value) {
            copyOnWrite();
            instance.setIsAlert(value);
            return this;
        }

        public PushMessageBuilder setPointPushId(String str) {
            copyOnWrite();
            instance.setPointPushId(str);
            return this;
        }

        public PushMessageBuilder setPointPushIdBytes(ByteString byteString) {
            copyOnWrite();
            instance.setPointPushIdBytes(byteString);
            return this;
        }

        public PushMessageBuilder setPointType(String str) {
            copyOnWrite();
            instance.setPointType(str);
            return this;
        }

        public PushMessageBuilder setPointTypeBytes(ByteString byteString) {
            copyOnWrite();
            instance.setPointTypeBytes(byteString);
            return this;
        }
    }
}
