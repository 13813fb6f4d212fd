/*
 * Defines three immutable protobuf-lite message types, each paired with a nested builder: a
 * repeated list of nested BatchMessage entries, a record with one boolean and three byte-string
 * fields, and a pair of 64-bit integer fields. Data enters either through a builder's setters and
 * mergeFrom(message) or through mergeFrom(CodedInputStream), which reads keyed fields until input
 * ends. Each builder records which fields were set in its own bitField0, and buildPartial or
 * buildResult copies the values and those presence bits into a fresh message. Messages then
 * serialize only present fields and cache both their serialized size and their initialization
 * check. The empty OrBuilder interfaces declare no members and only give messages and builders a
 * shared type.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.InvalidProtocolBufferException;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the nested message and builder types and has no state of its own.
 */
public final class MessageProtos2 {

  public interface ExtraOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface FifthInfoOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface EnvelopeOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface RequestOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface HeaderOrBuilder2 extends
      MessageLiteOrBuilder {
  }

  public interface ContentOrBuilder2 extends
      MessageLiteOrBuilder {
  }

  /**
   * A message holding an ordered list of BatchMessage entries, all stored under field number 1; it
   * has no presence bits because a repeated field is simply empty when absent.
   */
  public  static final class ItemList extends
      com.google.protobuf.jpush.GeneratedMessageLite
      implements ItemListOrBuilder {
    private ItemList(BuilderImpl builder) {
      super(builder);
    }

    // Used by the builder when it assembles a message.
    ItemList(BuilderImpl builder, byte ignored) {
      this(builder);
    }

    private ItemList() {
    }

    /**
     * Assigned only by buildResult and the static initializer; builders give it either an
     * unmodifiable wrapper or a list they will copy before their next add.
     */
    private List<BatchMessage> items_;
    
    public List<BatchMessage> getItemsList() {
      return items_;
    }

    /**
     * The base Builder's mergeFrom(byte[]) returns the base builder type, so the cast is needed
     * before buildParsed can turn an uninitialized result into InvalidProtocolBufferException.
     */
    public static ItemList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return BuilderImpl.buildParsed((BuilderImpl) BuilderImpl.create().mergeFrom(data));
    }

    public static final class BuilderImpl 
          extends GeneratedMessageLite.Builder
          implements ItemListOrBuilder {
      /**
       * Bit 1 set means items_ is an ArrayList owned by this builder that may be changed in place;
       * clear means items_ may be shared or unmodifiable and must be copied before any add.
       */
      private int bitField0;
      private List<BatchMessage> items_ = Collections.emptyList();

      private BuilderImpl() {
      }

      static BuilderImpl create() {
        return new BuilderImpl();
      }

      private BuilderImpl readFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The loop keeps reading keys until the value 0 marks the end of input or
        // parseUnknownField returns false; any other unrecognised key is handed to
        // parseUnknownField and skipped.
        while (true) {
          int tag = input.a();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Key 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message;
            // each entry is parsed with its own builder and appended in the order read.
            case 10: {
              BatchMessage.BuilderImpl subBuilder = BatchMessage.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              BatchMessage item = subBuilder.build();
              // Needed before the add because items_ may still be the immutable
              // Collections.emptyList() or a list shared with another message.
              ensureItemsIsMutable();
              items_.add(item);
              break;
            }
          }
        }
      }

      /**
       * Unlike build(), a failed check here surfaces as InvalidProtocolBufferException, so callers
       * of parseFrom see a parse error.
       */
      static ItemList buildParsed(BuilderImpl builder) throws InvalidProtocolBufferException {
        ItemList result = builder.buildResult();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Resetting to the shared empty list with the bit cleared means the next add allocates a
       * fresh ArrayList instead of writing into the old one.
       */
      private BuilderImpl clearFields() {
        super.clear();
        items_ = Collections.emptyList();
        bitField0 &= ~1;
        return this;
      }

      /**
       * buildResult freezes the list, so the clone and this builder end up sharing one
       * unmodifiable list; each copies it on its next add.
       */
      private BuilderImpl copy() {
        return new BuilderImpl().mergeFrom(buildResult());
      }

      private ItemList buildResult() {
        ItemList result = new ItemList(this, (byte) 0);
        // Freeze the list so the built message cannot be changed through the builder.
        if ((bitField0 & 1) == 1) {
          items_ = Collections.unmodifiableList(items_);
          bitField0 &= ~1;
        }
        result.items_ = items_;
        return result;
      }

      /**
       * Copy-on-write: the first change after a build, clear or adopted merge copies items_ into a
       * new ArrayList and marks it owned.
       */
      private void ensureItemsIsMutable() {
        if ((bitField0 & 1) != 1) {
          items_ = new ArrayList<>(items_);
          bitField0 |= 1;
        }
      }

      /** @return this */
      public final BuilderImpl mergeFrom(ItemList other) {
        // Merging the shared default instance is skipped by identity; an equal but distinct empty
        // message still goes through the loop below.
        if (other == ItemList.getDefaultInstance()) return this;
        if (!other.items_.isEmpty()) {
          // An empty builder adopts the other message's list without copying and clears the
          // ownership bit, so a later add copies it instead of changing the other message.
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0 &= ~1;
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
        }
        return this;
      }

      @Override
      public final ItemList build() {
        ItemList result = buildResult();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final ItemList buildPartial() {
        return buildResult();
      }

      @Override
      public final BuilderImpl clear() {
        return clearFields();
      }

      @Override
      public final BuilderImpl clone() {
        return copy();
      }

      @Override
      public final ItemList getDefaultInstanceForType() {
        return ItemList.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
        // A message of any other type throws ClassCastException here.
        return mergeFrom((ItemList) lite);
      }

      /** @return this */
      @Override
      public final BuilderImpl mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return readFrom(input, extensionRegistry);
      }
    }

    /**
     * Cache for the initialization check: -1 means not yet checked, 1 means initialized; with no
     * required fields the answer is always true.
     */
    private int memoizedIsInitialized = -1;
    @Override
    public boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.jpush.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only for its side effect of filling memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      for (int i = 0; i < items_.size(); i++) {
        output.c(1, items_.get(i));
      }
    }

    /**
     * -1 means not yet computed; the built message is not changed by the shown code afterwards, so
     * the first computed size is reused on later calls.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items_.size(); i++) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .g(1, items_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The shared empty instance; builders compare against it by identity in mergeFrom.
     */
    private static final ItemList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemList();
      DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ItemList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public BuilderImpl newBuilderForType() { return BuilderImpl.create(); }
    /**
     * The new builder shares this message's list with the ownership bit clear, so its first add
     * copies the list and this message stays unchanged.
     */
    public BuilderImpl toBuilder() { return BuilderImpl.create().mergeFrom(this); }
  }
  
  public interface ItemListOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A message with an optional boolean at field 1 and three optional byte strings at fields 2, 3
   * and 4; presence bits 1, 2, 4 and 8 record which fields were set.
   */
  public static final class Config extends
      com.google.protobuf.jpush.GeneratedMessageLite
      implements BatchOrBuilder {
    // Use Config.newBuilder() to construct.
    private Config(Builder builder) {
      super(builder);
    }

    // Used by the builder when it assembles a message.
    Config(Builder builder, byte ignored) {
      this(builder);
    }

    private Config() {
    }

    /**
     * Presence mask shared in layout with the builder's bitField0: 1 enabled, 2 first, 4 second, 8
     * third.
     */
    private int bitField0;
    private boolean enabled_;
    
    public boolean hasEnabled() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public boolean getEnabled() {
      return enabled_;
    }

    private ByteString first_;
    
    public boolean hasFirst() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    
    public ByteString getFirst() {
      return first_;
    }

    private ByteString second_;
    
    public boolean hasSecond() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    
    public ByteString getSecond() {
      return second_;
    }

    private ByteString third_;
    
    public boolean hasThird() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    
    public ByteString getThird() {
      return third_;
    }
    public static Builder newBuilder(Config prototype) {
      return new Builder().mergeFrom(prototype);
    }
    public static Builder newBuilder() { return Builder.create(); }

    public static final class Builder extends GeneratedMessageLite.Builder
        implements BatchOrBuilder {
      /**
       * Field defaults match the default instance, so a field that was never set reads as false or
       * ByteString.EMPTY.
       */
      private int bitField0;
      private boolean enabled_;
      private ByteString first_ = ByteString.EMPTY;
      private ByteString second_ = ByteString.EMPTY;
      private ByteString third_ = ByteString.EMPTY;

      private Builder() {
      }

      private Builder readFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        while (true) {
          int tag = input.a();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Key 8 is field 1 as a varint; keys 18, 26 and 34 are fields 2, 3 and 4 as
            // length-delimited bytes. A repeated key overwrites the earlier value, so the last
            // occurrence wins.
            case 8: {
              // The presence bit is set even when the decoded value equals the default, so a
              // re-serialized message still writes the field.
              bitField0 |= 1;
              enabled_ = input.j();
              break;
            }
            case 18: {
              bitField0 |= 2;
              first_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0 |= 4;
              second_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0 |= 8;
              third_ = input.readBytes();
              break;
            }
          }
        }
      }

      static Builder create() {
        return new Builder();
      }

      /**
       * Each value is reset together with its presence bit so hasX() and getX() agree after
       * clearing.
       */
      private Builder clearFields() {
        super.clear();
        enabled_ = false;
        bitField0 &= ~1;
        first_ = ByteString.EMPTY;
        bitField0 &= ~2;
        second_ = ByteString.EMPTY;
        bitField0 &= ~4;
        third_ = ByteString.EMPTY;
        bitField0 &= ~8;
        return this;
      }

      /**
       * Goes through buildPartial, so only fields whose presence bits are set are copied into the
       * clone.
       */
      private Builder copy() {
        return new Builder().mergeFrom(buildPartial());
      }

      /** @return this */
      public final Builder mergeFrom(Config other) {
        // Only fields present in other overwrite this builder; for example a builder with first =
        // A merged with a message holding only second = B ends with both first = A and second = B.
        if (other == Config.getDefaultInstance()) return this;
        if (other.hasEnabled()) {
          setEnabled(other.getEnabled());
        }
        if (other.hasFirst()) {
          setFirst(other.getFirst());
        }
        if (other.hasSecond()) {
          setSecond(other.getSecond());
        }
        if (other.hasThird()) {
          setThird(other.getThird());
        }
        return this;
      }

      public final Builder setFirst(ByteString value) {
        // The null check comes before the bit is set, so a rejected call leaves the builder's
        // state unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 2;
        first_ = value;
        return this;
      }

      public final Builder setEnabled(boolean value) {
        bitField0 |= 1;
        enabled_ = value;
        return this;
      }

      @Override
      public final Config build() {
        Config result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public final Builder setSecond(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 4;
        second_ = value;
        return this;
      }

      @Override
      public final Config buildPartial() {
        // Values are copied whether or not their bits are set; an unset field still holds its
        // default, so only the presence bits decide what hasX() reports and what is written.
        Config result = new Config(this, (byte) 0);
        int fromBitField0 = bitField0;
        int toBitField0 = 0;
        // Copy the presence bits of the set fields onto the message.
        if ((fromBitField0 & 1) == 1) {
          toBitField0 |= 1;
        }
        result.enabled_ = enabled_;
        if ((fromBitField0 & 2) == 2) {
          toBitField0 |= 2;
        }
        result.first_ = first_;
        if ((fromBitField0 & 4) == 4) {
          toBitField0 |= 4;
        }
        result.second_ = second_;
        if ((fromBitField0 & 8) == 8) {
          toBitField0 |= 8;
        }
        result.third_ = third_;
        // Assigned once after every bit is collected, so the message never shows a partial
        // presence mask.
        result.bitField0 = toBitField0;
        return result;
      }

      public final Builder setThird(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 8;
        third_ = value;
        return this;
      }

      @Override
      public final Builder clear() {
        return clearFields();
      }

      @Override
      public final Builder clone() {
        return copy();
      }

      @Override
      public final Config getDefaultInstanceForType() {
        return Config.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
        return mergeFrom((Config) lite);
      }

      /** @return this */
      @Override
      public final Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return readFrom(input, extensionRegistry);
      }
    }

    private int memoizedIsInitialized = -1;
    /**
     * Same cached check as in ItemList; no field is required, so it always ends as true.
     */
    @Override
    public boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.jpush.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Only present fields are written, in field-number order 1 to 4; the same conditions guard
      // getSerializedSize so the cached size matches the bytes written.
      if (hasEnabled()) {
        output.writeBool(1, enabled_);
      }
      if (hasFirst()) {
        output.a(2, first_);
      }
      if (hasSecond()) {
        output.a(3, second_);
      }
      if (hasThird()) {
        output.a(4, third_);
      }
    }

    /**
     * -1 means not computed; the first call stores the sum and later calls return it unchanged.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasEnabled()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .computeBoolSize(1, enabled_);
      }
      if (hasFirst()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .c(2, first_);
      }
      if (hasSecond()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .c(3, second_);
      }
      if (hasThird()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .c(4, third_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The all-default instance with no presence bits set, used as the identity short-circuit in
     * Builder.mergeFrom.
     */
    private static final Config DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Config();
      DEFAULT_INSTANCE.enabled_ = false;
      DEFAULT_INSTANCE.first_ = ByteString.EMPTY;
      DEFAULT_INSTANCE.second_ = ByteString.EMPTY;
      DEFAULT_INSTANCE.third_ = ByteString.EMPTY;
    }

    public static Config getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Config getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() { return Builder.create(); }
    /**
     * Copies only the fields this message has marked present, through mergeFrom.
     */
    public Builder toBuilder() { return newBuilder(this); }
  }
  
  public interface BatchOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A message with two optional 64-bit integers at fields 1 and 2, tracked by presence bits 1 and
   * 2.
   */
  public static final class TimeRange extends
      com.google.protobuf.jpush.GeneratedMessageLite
      implements TimeRangeOrBuilder {
    // Use TimeRange.newBuilder() to construct.
    private TimeRange(BuilderImpl builder) {
      super(builder);
    }

    // Used by the builder when it assembles a message.
    TimeRange(BuilderImpl builder, byte ignored) {
      this(builder);
    }

    private TimeRange() {
    }

    private int bitField0;
    private long firstLong_;
    
    public boolean hasFirstLong() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    
    public long getFirstLong() {
      return firstLong_;
    }

    private long secondLong_;
    
    public boolean hasSecondLong() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    
    public long getSecondLong() {
      return secondLong_;
    }
    public static BuilderImpl newBuilder(TimeRange prototype) {
      return BuilderImpl.create().mergeFrom(prototype);
    }
    public static BuilderImpl newBuilder() { return BuilderImpl.create(); }

    public static final class BuilderImpl 
          extends GeneratedMessageLite.Builder
          implements TimeRangeOrBuilder {
      private int bitField0;
      private long firstLong_;
      private long secondLong_;

      private BuilderImpl() {
      }

      private BuilderImpl readFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Key 8 is field 1 and key 16 is field 2, both varint-encoded longs; key 0 ends the loop,
        // and other keys go to parseUnknownField.
        while (true) {
          int tag = input.a();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 8: {
              bitField0 |= 1;
              firstLong_ = input.e();
              break;
            }
            case 16: {
              bitField0 |= 2;
              secondLong_ = input.e();
              break;
            }
          }
        }
      }

      static BuilderImpl create() {
        return new BuilderImpl();
      }

      /**
       * Resets both values to 0 and clears both presence bits so a later buildPartial marks
       * neither field present.
       */
      private BuilderImpl clearFields() {
        super.clear();
        firstLong_ = 0L;
        bitField0 &= ~1;
        secondLong_ = 0L;
        bitField0 &= ~2;
        return this;
      }

      /**
       * Copies through buildPartial and mergeFrom, so only fields marked present reach the clone.
       */
      private BuilderImpl copy() {
        return new BuilderImpl().mergeFrom(buildPartial());
      }

      public final BuilderImpl setFirstLong(long value) {
        bitField0 |= 1;
        firstLong_ = value;
        return this;
      }

      /** @return this */
      public final BuilderImpl mergeFrom(TimeRange other) {
        // Merging the default instance is a no-op by identity; otherwise each present field in
        // other overwrites the builder's value.
        if (other == TimeRange.getDefaultInstance()) return this;
        if (other.hasFirstLong()) {
          setFirstLong(other.getFirstLong());
        }
        if (other.hasSecondLong()) {
          // Writes secondLong_ and its presence bit directly, with the same effect setFirstLong
          // has for the first field.
          long value = other.getSecondLong();
          bitField0 |= 2;
          secondLong_ = value;
        }
        return this;
      }

      @Override
      public final TimeRange build() {
        TimeRange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final TimeRange buildPartial() {
        // Both longs are copied unconditionally; an unset one is still 0, and toBitField0 carries
        // only the bits that were set.
        TimeRange result = new TimeRange(this, (byte) 0);
        int fromBitField0 = bitField0;
        int toBitField0 = 0;
        // Copy the presence bits of the set fields onto the message.
        if ((fromBitField0 & 1) == 1) {
          toBitField0 |= 1;
        }
        result.firstLong_ = firstLong_;
        if ((fromBitField0 & 2) == 2) {
          toBitField0 |= 2;
        }
        result.secondLong_ = secondLong_;
        result.bitField0 = toBitField0;
        return result;
      }

      @Override
      public final BuilderImpl clear() {
        return clearFields();
      }

      @Override
      public final BuilderImpl clone() {
        return copy();
      }

      @Override
      public final TimeRange getDefaultInstanceForType() {
        return TimeRange.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
        return mergeFrom((TimeRange) lite);
      }

      /** @return this */
      @Override
      public final BuilderImpl mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return readFrom(input, extensionRegistry);
      }
    }

    /**
     * Same memoized check as the other messages; with no required fields it always yields true.
     */
    private int memoizedIsInitialized = -1;
    @Override
    public boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.jpush.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Each long is written only when its presence bit is set, so a field explicitly set to 0 is
      // still written while an unset one is omitted.
      if (hasFirstLong()) {
        output.a(1, firstLong_);
      }
      if (hasSecondLong()) {
        output.a(2, secondLong_);
      }
    }

    /**
     * Computed from the same presence checks as writeTo and cached after the first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasFirstLong()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .f(1, firstLong_);
      }
      if (hasSecondLong()) {
        size += com.google.protobuf.jpush.CodedOutputStream
          .f(2, secondLong_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Both longs are 0 and no bits are set, so hasFirstLong() and hasSecondLong() are false on
     * this instance.
     */
    private static final TimeRange DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TimeRange();
      DEFAULT_INSTANCE.firstLong_ = 0L;
      DEFAULT_INSTANCE.secondLong_ = 0L;
    }

    public static TimeRange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public TimeRange getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public BuilderImpl newBuilderForType() { return BuilderImpl.create(); }
    /**
     * The new builder starts empty and copies only this message's present fields.
     */
    public BuilderImpl toBuilder() { return BuilderImpl.create().mergeFrom(this); }
  }
  
  public interface TimeRangeOrBuilder extends
      MessageLiteOrBuilder {
  }
}
