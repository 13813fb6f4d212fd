/*
 * Defines four protobuf-lite message types, each paired with a builder: LongValue and Chat carry
 * one optional long under field number 1, and Notification and PairValue carry an optional int
 * under field 1 and an optional long under field 2. Data enters a builder either by parsing tagged
 * input in parseFields or by mergeValue from an existing message, and each assignment also sets a
 * presence bit in bitField0. buildPartialValue copies those fields and bits into a new message,
 * whose getSerializedSize and writeTo then emit only the fields whose bit is set. Each type keeps
 * one static default instance, and each message caches its size and initialization state in
 * per-instance fields.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.AbstractMessageLite;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.MessageLite;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

// Nested value and header message types with their builders.
public final class MessageProtos2 {
    /**
     * Declares no members of its own; LongValue and LongValueBuilder both implement it, so code
     * typed against it accepts either a finished message or a builder.
     */
    public interface LongValueOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message holding one optional long under field number 1; both constructors are private, so
     * instances come only from the builder or from the shared default.
     */
    public static final class LongValue extends GeneratedMessageLite implements LongValueOrBuilder {
        /**
         * Shared empty instance returned by getDefaultInstance; its bitField0 stays 0, so
         * hasValue() is false and getValue() is 0, and mergeValue skips it by identity comparison.
         */
        private static final LongValue defaultInstance = new LongValue();
        /**
         * Presence bits: bit 0 (mask 1) records whether value was set, which is what lets an
         * explicit 0 be written while an absent field is skipped.
         */
        private int bitField0;
        private long value;

        /**
         * Mutable counterpart that collects a value by parsing or merging and then copies it into
         * a new LongValue; building copies rather than resets, so the builder keeps its fields
         * after a build.
         */
        public static final class LongValueBuilder extends GeneratedMessageLite.Builder implements LongValueOrBuilder {
            private int bitField0;
            private long value;

            private LongValueBuilder() {
            }

            /**
             * Runs the superclass reset first, then zeroes the value and clears its presence bit;
             * -2 is ~1 in two's complement, so a bitField0 of 1 becomes 0 while any higher bits
             * are kept.
             */
            private LongValueBuilder resetFields() {
                super.clear_2();
                this.value = 0;
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Snapshots the current fields into a LongValue and merges that into a new builder, so
             * the copy starts with the same value and presence bit but later changes to either
             * builder do not reach the other.
             */
            private LongValueBuilder cloneState() {
                return new LongValueBuilder().mergeValue(buildPartialValue());
            }

            /**
             * Translates the builder's presence bit into the message's: a builder bitField0 of 1
             * yields to_bitField0 1, and 0 yields 0; the value is copied either way, so an unset
             * field carries the 0 left by resetFields or the field's initial value.
             */
            public final LongValue buildPartialValue() {
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                LongValue result = new LongValue(this);
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result.value = this.value;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Because LongValue.isInitialized returns true on every path for a fresh instance,
             * this returns the partial result and the exception branch is not reached.
             */
            public final MessageLite build() {
                LongValue result = buildPartialValue();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final MessageLite buildPartial() {
                return buildPartialValue();
            }

            /**
             * clear and clear_2 lead to the same resetFields, each returning this builder so calls
             * can be chained.
             */
            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all produce the same independent copy through
             * cloneState; clone declares CloneNotSupportedException but nothing in cloneState
             * throws it.
             */
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneState();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneState();
            }

            public final MessageLite.Builder clone_2() {
                return cloneState();
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneState();
            }

            public final MessageLite getDefaultInstanceForType() {
                return LongValue.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return LongValue.getDefaultInstance();
            }

            /**
             * No field is checked here, so the builder always reports itself initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Casts to LongValue, so passing a different GeneratedMessageLite subtype ends in a
             * ClassCastException.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeValue((LongValue) other);
            }

            /**
             * Only fields whose presence bit is set in other are copied, and they overwrite what
             * this builder holds: a builder with 5 merged with a message holding 9 ends with 9 and
             * bit 1 set, while merging a message with hasValue false leaves 5.
             */
            public final LongValueBuilder mergeValue(LongValue other) {
                if (other != LongValue.getDefaultInstance()) {
                    if (other.hasValue()) {
                        long value = other.getValue();
                        this.bitField0 |= 1;
                        this.value = value;
                    }
                }
                return this;
            }

            /**
             * Both mergeFrom overloads parse into this builder without resetting it first, so
             * fields already set stay unless the input carries them again.
             */
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Loops until the read value is 0 or parseUnknownField returns false; tag 8 is field 1
             * with wire type 0 under protobuf tag encoding (1 << 3 | 0), and if field 1 appears
             * twice the last value read wins. An IOException from the stream propagates and leaves
             * any fields already assigned in place.
             */
            private LongValueBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean reading = true;
                while (reading) {
                    int tag = input.a();
                    // Zero is never a valid protobuf field tag, so it marks the end of input here.
                    if (tag == 0) {
                        reading = false;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.value = input.f();
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        reading = false;
                    }
                }
                return this;
            }
        }

        /**
         * -1 means not yet computed; the only value the shown code stores is 1.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; once getSerializedSize stores a size it is returned unchanged
         * on later calls, which holds because a built message's fields are not reassigned
         * afterwards.
         */
        private int memoizedSerializedSize = -1;

        public static LongValueBuilder newBuilder() {
            return new LongValueBuilder();
        }

        /**
         * Starts an empty builder and copies the prototype's set fields into it; toBuilder below
         * follows the same path with this message.
         */
        public static LongValueBuilder newBuilderFrom(LongValue prototype) {
            return new LongValueBuilder().mergeValue(prototype);
        }

        public static LongValue getDefaultInstance() {
            return defaultInstance;
        }

        private LongValue() {
        }

        private LongValue(LongValueBuilder builder) {
            super(builder);
        }

        static {
            // Sets the default's value to 0, matching the field's initial value; bitField0 is left
            // 0, so the default reports hasValue false.
            defaultInstance.value = 0;
        }

        public final boolean hasValue() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getValue() {
            return this.value;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Yields 0 for a message with no field set, so such a message writes no bytes; otherwise
         * the size is what CodedOutputStream.g returns for field 1 and the value, stored before
         * returning.
         */
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.g(1, this.value);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Answers from the cache when it has been filled; on the first call it stores 1 and
         * returns true.
         */
        public final boolean isInitialized() {
            boolean initialized = true;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                if (memoized != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Computes and caches the size before writing, then emits field 1 only when its presence
         * bit is set, so a value explicitly set to 0 is still written while an unset one is
         * skipped.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.b(1, this.value);
            }
        }

        /**
         * Java serialization hook that hands the choice of replacement object to the superclass.
         */
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns an empty builder, unlike toBuilder, which starts from this message's set fields.
         */
        public final MessageLite.Builder newBuilderForType() {
            return new LongValueBuilder();
        }

        public final MessageLite.Builder toBuilder() {
            return new LongValueBuilder().mergeValue(this);
        }
    }

    public interface ExtraOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Marker with no members, implemented by Notification and its TypedValueBuilder.
     */
    public interface HeaderOrBuilder2 extends MessageLiteOrBuilder {
    }

    /**
     * Marker with no members, implemented by PairValue and its PairValueBuilder.
     */
    public interface HeaderOrBuilder3 extends MessageLiteOrBuilder {
    }

    /**
     * Marker with no members, implemented by Chat and its CounterValueBuilder.
     */
    public interface ContentOrBuilder2 extends MessageLiteOrBuilder {
    }

    /**
     * Message with an optional int kind under field 1 and an optional long timestamp under field
     * 2, each tracked by its own presence bit so either can be absent independently.
     */
    public static final class Notification extends GeneratedMessageLite implements HeaderOrBuilder2 {
        private static final Notification defaultInstance = new Notification();
        /**
         * Bit 0 (mask 1) marks kind and bit 1 (mask 2) marks timestamp; a value of 3 means both
         * are set and 2 means only timestamp is.
         */
        private int bitField0;
        private int kind;
        private long timestamp;

        /**
         * Builder producing Notification; it follows the same parse, merge and copy flow as
         * LongValueBuilder, extended to two fields.
         */
        public static final class TypedValueBuilder extends GeneratedMessageLite.Builder implements HeaderOrBuilder2 {
            private int kind;
            private int bitField0;
            private long timestamp;

            private TypedValueBuilder() {
            }

            /**
             * Clears each field and then its bit: -2 is ~1 and -3 is ~2, so a bitField0 of 3 goes
             * to 2 and then to 0.
             */
            private TypedValueBuilder resetFields() {
                super.clear_2();
                this.kind = 0;
                this.bitField0 &= -2;
                this.timestamp = 0;
                this.bitField0 &= -3;
                return this;
            }

            private TypedValueBuilder cloneState() {
                return new TypedValueBuilder().mergeValue(buildPartialValue());
            }

            /**
             * Carries each bit independently: a builder bitField0 of 2 yields to_bitField0 2, so
             * the result reports hasKind false and hasTimestamp true, with kind copied as 0.
             */
            public final Notification buildPartialValue() {
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                Notification result = new Notification(this);
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result.kind = this.kind;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.timestamp = this.timestamp;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Delegates to buildStrict, which returns the same object typed as Notification.
             */
            public final MessageLite build() {
                return buildStrict();
            }

            public final MessageLite buildPartial() {
                return buildPartialValue();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneState();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneState();
            }

            public final MessageLite.Builder clone_2() {
                return cloneState();
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneState();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Notification.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Notification.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeValue((Notification) other);
            }

            /**
             * Merges field by field: a builder holding kind 4 and timestamp 100, merged with a
             * message that has only timestamp 200, ends with kind 4, timestamp 200 and bitField0
             * 3.
             */
            public final TypedValueBuilder mergeValue(Notification other) {
                if (other != Notification.getDefaultInstance()) {
                    if (other.hasKind()) {
                        int kind = other.getKind();
                        this.bitField0 |= 1;
                        this.kind = kind;
                    }
                    if (other.hasTimestamp()) {
                        long timestamp = other.getTimestamp();
                        this.bitField0 |= 2;
                        this.timestamp = timestamp;
                    }
                }
                return this;
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Tag 8 is field 1 and tag 16 is field 2 (2 << 3 | 0), both with wire type 0; each tag
             * is matched on its own, so the fields may arrive in either order. Field 2 under
             * another wire type, such as tag 18, does not match 16 and is passed to
             * parseUnknownField.
             */
            private TypedValueBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean reading = true;
                while (reading) {
                    int tag = input.a();
                    if (tag == 0) {
                        reading = false;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.kind = input.g();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.timestamp = input.f();
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        reading = false;
                    }
                }
                return this;
            }

            /**
             * Builds and checks initialization like build, but keeps the Notification return type;
             * since isInitialized returns true for a fresh instance, the exception is not reached.
             */
            public final Notification buildStrict() {
                Notification result = buildPartialValue();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }
        }

        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        public static TypedValueBuilder newBuilder() {
            return new TypedValueBuilder();
        }

        public static TypedValueBuilder newBuilderFrom(Notification prototype) {
            return new TypedValueBuilder().mergeValue(prototype);
        }

        public static Notification getDefaultInstance() {
            return defaultInstance;
        }

        private Notification() {
        }

        private Notification(TypedValueBuilder builder) {
            super(builder);
        }

        static {
            // Both values already start at 0; bitField0 stays 0, so the default reports neither
            // field as present.
            defaultInstance.kind = 0;
            defaultInstance.timestamp = 0;
        }

        public final boolean hasKind() {
            return (this.bitField0 & 1) == 1;
        }

        public final int getKind() {
            return this.kind;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) == 2;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums one term per present field: with only kind set, the timestamp term is skipped, and
         * with neither set the size is 0.
         */
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.g(1, this.kind);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.g(2, this.timestamp);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            boolean initialized = true;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                if (memoized != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes kind before timestamp, in ascending field number and in the same order and under
         * the same bits that getSerializedSize counts.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.kind);
            }
            if ((this.bitField0 & 2) == 2) {
                output.b(2, this.timestamp);
            }
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() {
            return new TypedValueBuilder();
        }

        public final MessageLite.Builder toBuilder() {
            return new TypedValueBuilder().mergeValue(this);
        }
    }

    /**
     * Message with one optional long under field 1; the message names its field value while
     * CounterValueBuilder names it count, and buildPartialValue and mergeValue map one to the
     * other.
     */
    public static final class Chat extends GeneratedMessageLite implements ContentOrBuilder2 {
        private static final Chat defaultInstance = new Chat();
        private int bitField0;
        private long value;

        /**
         * Builder producing Chat, with the same single-field flow as LongValueBuilder.
         */
        public static final class CounterValueBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder2 {
            private int bitField0;
            private long count;

            private CounterValueBuilder() {
            }

            /**
             * Zeroes count and clears bit 0 with the ~1 mask, after the superclass reset.
             */
            private CounterValueBuilder resetFields() {
                super.clear_2();
                this.count = 0;
                this.bitField0 &= -2;
                return this;
            }

            private CounterValueBuilder cloneState() {
                return new CounterValueBuilder().mergeValue(buildPartialValue());
            }

            public final Chat buildPartialValue() {
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                Chat result = new Chat(this);
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                // The builder's count becomes the message's value, copied whether or not bit 0 is
                // set.
                result.value = this.count;
                result.bitField0 = to_bitField0;
                return result;
            }

            public final MessageLite build() {
                Chat result = buildPartialValue();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final MessageLite buildPartial() {
                return buildPartialValue();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneState();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneState();
            }

            public final MessageLite.Builder clone_2() {
                return cloneState();
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneState();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Chat.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Chat.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeValue((Chat) other);
            }

            /**
             * A message whose hasValue is true overwrites count and sets bit 0; merging the shared
             * default changes nothing.
             */
            public final CounterValueBuilder mergeValue(Chat other) {
                if (other != Chat.getDefaultInstance()) {
                    if (other.hasValue()) {
                        long value = other.getValue();
                        this.bitField0 |= 1;
                        this.count = value;
                    }
                }
                return this;
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Tag 8 (field 1, wire type 0) fills count; a zero or an unknown tag that
             * parseUnknownField rejects ends the loop.
             */
            private CounterValueBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean reading = true;
                while (reading) {
                    int tag = input.a();
                    if (tag == 0) {
                        reading = false;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.count = input.f();
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        reading = false;
                    }
                }
                return this;
            }
        }

        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        public static CounterValueBuilder newBuilder() {
            return new CounterValueBuilder();
        }

        public static CounterValueBuilder newBuilderFrom(Chat prototype) {
            return new CounterValueBuilder().mergeValue(prototype);
        }

        public static Chat getDefaultInstance() {
            return defaultInstance;
        }

        private Chat() {
        }

        private Chat(CounterValueBuilder builder) {
            super(builder);
        }

        static {
            defaultInstance.value = 0;
        }

        public final boolean hasValue() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getValue() {
            return this.value;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Only field 1 contributes, so the size is 0 when hasValue is false and otherwise what
         * CodedOutputStream.g returns for field 1 and the value.
         */
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.g(1, this.value);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            boolean initialized = true;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                if (memoized != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size cache first, then writes field 1 only when bit 0 is set.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.b(1, this.value);
            }
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() {
            return new CounterValueBuilder();
        }

        public final MessageLite.Builder toBuilder() {
            return new CounterValueBuilder().mergeValue(this);
        }
    }

    /**
     * Message with the same layout as Notification: an optional int count under field 1 and an
     * optional long timestamp under field 2, each with its own presence bit.
     */
    public static final class PairValue extends GeneratedMessageLite implements HeaderOrBuilder3 {
        private static final PairValue defaultInstance = new PairValue();
        /**
         * Bit 0 (mask 1) marks count and bit 1 (mask 2) marks timestamp.
         */
        private int bitField0;
        private int count;
        private long timestamp;

        public static final class PairValueBuilder extends GeneratedMessageLite.Builder implements HeaderOrBuilder3 {
            private int count;
            private int bitField0;
            private long timestamp;

            private PairValueBuilder() {
            }

            /**
             * Clears count and timestamp and both bits after the superclass reset; a bitField0 of
             * 3 passes through 2 to 0.
             */
            private PairValueBuilder resetFields() {
                super.clear_2();
                this.count = 0;
                this.bitField0 &= -2;
                this.timestamp = 0;
                this.bitField0 &= -3;
                return this;
            }

            private PairValueBuilder cloneState() {
                return new PairValueBuilder().mergeValue(buildPartialValue());
            }

            /**
             * The result is created before the bits are read; the order does not matter, since
             * neither step changes what the other uses.
             */
            public final PairValue buildPartialValue() {
                PairValue result = new PairValue(this);
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result.count = this.count;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.timestamp = this.timestamp;
                result.bitField0 = to_bitField0;
                return result;
            }

            public final MessageLite build() {
                return buildStrict();
            }

            public final MessageLite buildPartial() {
                return buildPartialValue();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneState();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneState();
            }

            public final MessageLite.Builder clone_2() {
                return cloneState();
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneState();
            }

            public final MessageLite getDefaultInstanceForType() {
                return PairValue.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return PairValue.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeValue((PairValue) other);
            }

            /**
             * Copies each present field over this builder's value: merging a message with count 2
             * and no timestamp into a builder holding timestamp 50 yields count 2, timestamp 50,
             * bitField0 3.
             */
            public final PairValueBuilder mergeValue(PairValue other) {
                if (other != PairValue.getDefaultInstance()) {
                    if (other.hasCount()) {
                        int count = other.getCount();
                        this.bitField0 |= 1;
                        this.count = count;
                    }
                    if (other.hasTimestamp()) {
                        long timestamp = other.getTimestamp();
                        this.bitField0 |= 2;
                        this.timestamp = timestamp;
                    }
                }
                return this;
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Tag 8 fills count and tag 16 fills timestamp, each setting its own bit; a repeated
             * tag keeps the last value read.
             */
            private PairValueBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean reading = true;
                while (reading) {
                    int tag = input.a();
                    if (tag == 0) {
                        reading = false;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.count = input.g();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.timestamp = input.f();
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        reading = false;
                    }
                }
                return this;
            }

            /**
             * Returns the built PairValue typed as such; as with the other types, isInitialized
             * returns true for a fresh instance, so no exception is raised.
             */
            public final PairValue buildStrict() {
                PairValue result = buildPartialValue();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }
        }

        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        public static PairValueBuilder newBuilder() {
            return new PairValueBuilder();
        }

        public static PairValueBuilder newBuilderFrom(PairValue prototype) {
            return new PairValueBuilder().mergeValue(prototype);
        }

        public static PairValue getDefaultInstance() {
            return defaultInstance;
        }

        private PairValue() {
        }

        private PairValue(PairValueBuilder builder) {
            super(builder);
        }

        static {
            // Sets both fields to 0, their initial values, while bitField0 stays 0, so the default
            // has neither field present.
            defaultInstance.count = 0;
            defaultInstance.timestamp = 0;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 1) == 1;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) == 2;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * With count set and timestamp absent, only the field 1 term is added; the total is stored
         * so later calls return it directly.
         */
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.g(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.g(2, this.timestamp);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            boolean initialized = true;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                if (memoized != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits count under field 1, then timestamp under field 2, each only when its bit is set,
         * after first filling the size cache.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                output.b(2, this.timestamp);
            }
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() {
            return new PairValueBuilder();
        }

        /**
         * Returns a builder preloaded with this message's present fields, so changing that builder
         * leaves this message as it is.
         */
        public final MessageLite.Builder toBuilder() {
            return new PairValueBuilder().mergeValue(this);
        }
    }
}
