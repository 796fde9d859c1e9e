package com.google.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message with four double fields: x (1), y (2), z (3) and w (4).
 */
public final class z_2 extends
    GeneratedMessageLite<
        z_2, z_2.b_2> implements
    a0_2 {
  private z_2() {
  }
  public static final int X_FIELD_NUMBER = 1;
  private double x_;
  /**
   * @return The x field.
   */
  @Override
  public double V4() {
    return x_;
  }
  public final void Y9(double value) {
    
    x_ = value;
  }
  public final void F9() {
    
    x_ = 0D;
  }
  public static void w9(z_2 message, double value) {
    message.Y9(value);
  }
  public static void x9(z_2 message) {
    message.F9();
  }

  public static final int Y_FIELD_NUMBER = 2;
  private double y_;
  /**
   * @return The y field.
   */
  @Override
  public double p5() {
    return y_;
  }
  public final void Z9(double value) {
    
    y_ = value;
  }
  public final void G9() {
    
    y_ = 0D;
  }
  public static void y9(z_2 message, double value) {
    message.Z9(value);
  }
  public static void z9(z_2 message) {
    message.G9();
  }

  public static final int Z_FIELD_NUMBER = 3;
  private double z_;
  /**
   * @return The z field.
   */
  @Override
  public double M3() {
    return z_;
  }
  public final void aa(double value) {
    
    z_ = value;
  }
  public final void H9() {
    
    z_ = 0D;
  }
  public static void A9(z_2 message, double value) {
    message.aa(value);
  }
  public static void B9(z_2 message) {
    message.H9();
  }

  public static final int W_FIELD_NUMBER = 4;
  private double w_;
  /**
   * @return The w field.
   */
  @Override
  public double getW() {
    return w_;
  }
  public final void X9(double value) {
    
    w_ = value;
  }
  public final void E9() {
    
    w_ = 0D;
  }
  public static void C9(z_2 message, double value) {
    message.X9(value);
  }
  public static void D9(z_2 message) {
    message.E9();
  }

  public static z_2 T9(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static z_2 U9(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static z_2 N9(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static z_2 O9(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static z_2 V9(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static z_2 W9(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static z_2 R9(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static z_2 S9(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static z_2 L9(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static z_2 M9(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static z_2 P9(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static z_2 Q9(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static b_2 J9() {
    return (b_2) DEFAULT_INSTANCE.createBuilder();
  }
  public static b_2 K9(z_2 prototype) {
    return (b_2) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link z_2}.
   */
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        z_2, b_2> implements
      a0_2 {
    private b_2() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The x field.
     */
    @Override
    public double V4() {
      return instance.V4();
    }
    /**
     * @param value The x to set.
     * @return This builder for chaining.
     */
    public b_2 B9(double value) {
      copyOnWrite();
      instance.Y9(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 x9() {
      copyOnWrite();
      instance.F9();
      return this;
    }

    /**
     * @return The y field.
     */
    @Override
    public double p5() {
      return instance.p5();
    }
    /**
     * @param value The y to set.
     * @return This builder for chaining.
     */
    public b_2 C9(double value) {
      copyOnWrite();
      instance.Z9(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 y9() {
      copyOnWrite();
      instance.G9();
      return this;
    }

    /**
     * @return The z field.
     */
    @Override
    public double M3() {
      return instance.M3();
    }
    /**
     * @param value The z to set.
     * @return This builder for chaining.
     */
    public b_2 D9(double value) {
      copyOnWrite();
      instance.aa(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 z9() {
      copyOnWrite();
      instance.H9();
      return this;
    }

    /**
     * @return The w field.
     */
    @Override
    public double getW() {
      return instance.getW();
    }
    /**
     * @param value The w to set.
     * @return This builder for chaining.
     */
    public b_2 A9(double value) {
      copyOnWrite();
      instance.X9(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public b_2 w9() {
      copyOnWrite();
      instance.E9();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new z_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "x_",
            "y_",
            "z_",
            "w_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0000\u0003\u0000\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<z_2> parser = PARSER;
        if (parser == null) {
          synchronized (z_2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<z_2>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final z_2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new z_2();
    GeneratedMessageLite.registerDefaultInstance(
      z_2.class, DEFAULT_INSTANCE);
  }

  public static z_2 I9() {
    return DEFAULT_INSTANCE;
  }

  public static z_2 i2() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<z_2> PARSER;

  public static Parser<z_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
