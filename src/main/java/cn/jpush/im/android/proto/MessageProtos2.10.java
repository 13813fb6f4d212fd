/*
 * Defines an immutable protobuf-lite message with four optional fields (three byte strings and a
 * nested Config) and the builder that fills it. The builder gathers values and presence bits
 * through setters, by merging another Message2, or by parsing wire-format tags from a
 * CodedInputStream. buildUnchecked then copies them into a new Message2, carrying the builder's
 * bits into bitField2. Presence is read through the has-methods, and serialization writes only
 * fields whose bit is set, in field-number order. Serialized size and the initialization result
 * are cached on each message instance.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Outer holder class; the nested OrBuilder interfaces declare no methods of their own.
 */
public final class MessageProtos2 {
  // Accessor interfaces of the other message types in this file.
  public interface FirstMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface SecondMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface ThirdMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface FourthMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface SixthMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface FifthMessageOrBuilder extends MessageLiteOrBuilder {}

  public interface MessageOrBuilder
      extends MessageLiteOrBuilder {
  }

  public static final class Message2 extends
      GeneratedMessageLite
      implements MessageOrBuilder {
    // Use Message2.newBuilder() to construct.
    private Message2(MessageBuilder builder) {
      super(builder);
    }
    /**
     * Used only to create the shared default instance; every other Message2 comes from a builder.
     */
    private Message2() {

    }

    public static MessageBuilder newBuilder() { return MessageBuilder.create(); }
    public static MessageBuilder newBuilderFrom(Message2 prototype) {
      // Only fields whose presence bits are set in the prototype are copied, so unset fields stay
      // at the builder defaults.
      return MessageBuilder.create().mergeFrom(prototype);
    }
    public static Message2 getDefaultInstance() {
      return defaultInstance;
    }
    public final Message2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final MessageBuilder newBuilderForType() {
      return MessageBuilder.create();
    }
    public final MessageBuilder toBuilder() {
      return MessageBuilder.create().mergeFrom(this);
    }

    private static final Message2 defaultInstance;
    static {
      // In the default instance all fields are empty and bitField2 stays 0, so every has-method is
      // false and getters return empty values instead of null.
      defaultInstance = new Message2();
      defaultInstance.key = ByteString.EMPTY;
      defaultInstance.value = ByteString.EMPTY;
      defaultInstance.extra = ByteString.EMPTY;
      defaultInstance.detail = Config.getDefaultInstance();
    }

    // field 1
    private ByteString key;
    public final boolean hasKey() {
      // Bit layout shared with the builder: bit 0 is key, bit 1 is value, bit 2 is extra, bit 3 is
      // detail.
      return ((bitField2 & 0x00000001) == 0x00000001);
    }
    public final ByteString getKey() {
      return key;
    }

    // field 2
    private ByteString value;
    public final boolean hasValue() {
      return ((bitField2 & 0x00000002) == 0x00000002);
    }
    public final ByteString getValue() {
      return value;
    }

    // field 3
    private ByteString extra;
    public final boolean hasExtra() {
      return ((bitField2 & 0x00000004) == 0x00000004);
    }
    public final ByteString getExtra() {
      return extra;
    }

    // field 4
    private Config detail;
    public final boolean hasDetail() {
      return ((bitField2 & 0x00000008) == 0x00000008);
    }
    public final Config getDetail() {
      return detail;
    }

    // One presence bit per field.
    private int bitField2;
    /**
     * -1 means not computed yet and 1 means initialized. No field is required, so the first call
     * always stores and returns true.
     */
    private int memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public final void writeTo(CodedOutputStream output)
        throws IOException {
      // Computes and caches the size before any bytes are written; the size of detail is needed as
      // the length prefix of field 4.
      getSerializedSize();
      if (((bitField2 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, key);
      }
      if (((bitField2 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, value);
      }
      if (((bitField2 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, extra);
      }
      if (((bitField2 & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, detail);
      }
    }

    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present byte field costs a tag, a length varint and the bytes. A 3-byte key costs 1 +
      // 1 + 3 = 5.
      size = 0;
      if (((bitField2 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, key);
      }
      if (((bitField2 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, value);
      }
      if (((bitField2 & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, extra);
      }
      if (((bitField2 & 0x00000008) == 0x00000008)) {
        // This counts field 4's tag, the varint length of detail and detail's own serialized size.
        size += CodedOutputStream
          .computeMessageSize(4, detail);
      }
      // The cached size is never reset, because a built message's fields are not assigned again in
      // this class.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    @java.lang.Override
    protected final java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static final class MessageBuilder extends
        GeneratedMessageLite.Builder<
          Message2, MessageBuilder>
        implements MessageOrBuilder {
      private MessageBuilder() {
      }

      private static MessageBuilder create() {
        return new MessageBuilder();
      }

      /**
       * Each field goes back to its default and loses its presence bit, so a cleared builder
       * builds a message equal to the default instance.
       */
      public final MessageBuilder clear() {
        super.clear();
        key = ByteString.EMPTY;
        bitField &= ~0x00000001;
        value = ByteString.EMPTY;
        bitField &= ~0x00000002;
        extra = ByteString.EMPTY;
        bitField &= ~0x00000004;
        detail = Config.getDefaultInstance();
        bitField &= ~0x00000008;
        return this;
      }

      public final MessageBuilder clone() {
        // A copy is made by building a snapshot and merging it into a fresh builder, so only
        // present fields carry over.
        return create().mergeFrom(buildUnchecked());
      }

      public final Message2 getDefaultInstanceForType() {
        return Message2.getDefaultInstance();
      }

      public final Message2 build() {
        Message2 result = buildUnchecked();
        // isInitialized always returns true here, so this exception is not reached for this
        // message type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public final Message2 buildPartial() {
        return buildUnchecked();
      }

      public final Message2 buildUnchecked() {
        Message2 result;
        result = new Message2(this);
        // Every field value is copied whether or not its bit is set; only the bits decide what
        // has-methods report and what gets serialized.
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
          to_bitField |= 0x00000001;
        }
        result.key = key;
        if (((from_bitField & 0x00000002) == 0x00000002)) {
          to_bitField |= 0x00000002;
        }
        result.value = value;
        if (((from_bitField & 0x00000004) == 0x00000004)) {
          to_bitField |= 0x00000004;
        }
        result.extra = extra;
        if (((from_bitField & 0x00000008) == 0x00000008)) {
          to_bitField |= 0x00000008;
        }
        result.detail = detail;
        result.bitField2 = to_bitField;
        return result;
      }

      public final MessageBuilder mergeFrom(Message2 other) {
        // An identity check on the default instance skips the merge, since it has no fields set.
        if (other == Message2.getDefaultInstance()) return this;
        if (other.hasKey()) {
          // All three byte fields behave the same way here, rejecting null and setting their bit;
          // only key goes through its setter.
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          ByteString otherValue = other.getValue();
          if (otherValue == null) {
            throw new NullPointerException();
          }
          bitField |= 0x00000002;
          value = otherValue;
        }
        if (other.hasExtra()) {
          ByteString otherExtra = other.getExtra();
          if (otherExtra == null) {
            throw new NullPointerException();
          }
          bitField |= 0x00000004;
          extra = otherExtra;
        }
        if (other.hasDetail()) {
          Config otherDetail = other.getDetail();
          // If the builder already holds a non-default detail, the other detail is merged into it
          // field by field. Otherwise it is simply taken over.
          if (((bitField & 0x00000008) == 0x00000008) &&
              detail != Config.getDefaultInstance()) {
            detail =
              Config.newBuilderFrom(detail).mergeFrom(otherDetail).buildUnchecked();
          } else {
            detail = otherDetail;
          }
          bitField |= 0x00000008;
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public final MessageBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Each tag is (field number << 3) | wire type.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // 10 is 1 << 3 | 2, a length-delimited field 1. A repeated occurrence replaces the
            // earlier value.
            case 10:
              bitField |= 0x00000001;
              key = input.readBytes();
              break;
            case 18:
              bitField |= 0x00000002;
              value = input.readBytes();
              break;
            case 26:
              bitField |= 0x00000004;
              extra = input.readBytes();
              break;
            case 34: {
              Config.Builder subBuilder = Config.newBuilder();
              // A second occurrence of field 4 is merged into the detail already read, not written
              // over it.
              if ((bitField & 0x00000008) == 0x00000008) {
                subBuilder.mergeFrom(detail);
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDetail(subBuilder.buildUnchecked());
              break;
            }
            default:
              // Unrecognized tags are skipped. A false result ends the parse and keeps the fields
              // read so far.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
          }
        }
      }
      /**
       * Uses the same bit layout as Message2.bitField2 and is copied into it by buildUnchecked.
       */
      private int bitField;

      private ByteString key = ByteString.EMPTY;
      public final MessageBuilder setKey(ByteString value) {
        // Null is rejected before any state changes, so a failed call leaves the builder as it
        // was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField |= 0x00000001;
        key = value;

        return this;
      }

      private ByteString value = ByteString.EMPTY;

      private ByteString extra = ByteString.EMPTY;

      private Config detail = Config.getDefaultInstance();
      /**
       * Unlike mergeFrom and parsing, this replaces detail whole instead of merging into it.
       */
      public final MessageBuilder setDetail(Config value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField |= 0x00000008;
        detail = value;

        return this;
      }
    }
  }

}
