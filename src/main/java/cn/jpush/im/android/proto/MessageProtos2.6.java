/*
 * Defines three protobuf-lite message types with their builders: LongPair holds two long fields,
 * MessageHeader holds a timestamp, a type and a version, and Content holds a sequence, a kind, a
 * timestamp, an expire time and a byte body. Each builder collects field values plus a presence
 * bit mask, from another message through its merge method, from tagged fields read off a
 * CodedInputStream, or (for LongPair) from setFirst. buildChecked or buildUnchecked then copies
 * these into a fresh instance. Built instances have no setters; getSerializedSize and writeTo emit
 * only fields whose bit is set, in ascending field number order, and the size is cached on first
 * use. The empty OrBuilder interfaces add no methods and serve only as type markers.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.AbstractMessageLite;
import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.MessageLite;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Container only: apart from nested message types and marker interfaces it has no members, and
 * nothing here creates an instance of it.
 */
public final class MessageProtos2 {

    /**
     * Empty marker interfaces extending MessageLiteOrBuilder; they declare no methods of their
     * own.
     */
    public interface PacketOrBuilder extends MessageLiteOrBuilder {
    }

    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ExtraOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface PayloadOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable pair of optional long fields, numbered 1 (first) and 2 (second), each paired with
     * a presence bit so an explicit zero can be told apart from an unset field.
     */
    public static final class LongPair extends GeneratedMessageLite implements LongPairOrBuilder {
        /**
         * Shared sentinel with no presence bits set; mergeLongPair compares against it by
         * reference and skips it as a no-op merge.
         */
        private static final LongPair defaultInstance = new LongPair();
        /**
         * Presence mask: bit value 1 marks first as set, bit value 2 marks second; only
         * buildUnchecked assigns it.
         */
        private int bits;
        private long first;
        private long second;
        /**
         * -1 means not yet evaluated; isInitialized replaces it with 1 on its first call.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; a real size is never negative, and no setter exists on the
         * message, so the cached value stays valid for the instance's lifetime.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.first = 0;
            defaultInstance.second = 0;
        }

        private LongPair() {
        }

        /**
         * Fields are left at their Java defaults here; buildUnchecked fills values and bits right
         * after construction.
         */
        private LongPair(LongPairBuilder builder) {
            super(builder);
        }

        /**
         * Starts a builder that already holds each field the prototype has marked present; unset
         * fields stay at zero with their bits clear.
         */
        public static LongPairBuilder newBuilder(LongPair prototype) {
            return new LongPairBuilder().mergeLongPair(prototype);
        }

        public static LongPair getDefaultInstance() {
            return defaultInstance;
        }

        public static LongPairBuilder newBuilder() {
            return new LongPairBuilder();
        }

        /**
         * True only when the field was set in the builder or read from input, even if its value is
         * 0.
         */
        public final boolean hasFirst() {
            return (this.bits & 1) == 1;
        }

        /**
         * Returns 0 when the field is unset, so callers that must tell zero from missing check
         * hasFirst first.
         */
        public final long getFirst() {
            return this.first;
        }

        public final boolean hasSecond() {
            return (this.bits & 2) == 2;
        }

        public final long getSecond() {
            return this.second;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // A cached size is returned at once; a computed size of 0 is cached too, because the
            // test is against -1 rather than 0.
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            // Only fields whose presence bit is set count toward the size; with no bits set the
            // result is 0.
            if ((this.bits & 1) == 1) {
                serializedSize = 0 + CodedOutputStream.g(1, this.first);
            }
            if ((this.bits & 2) == 2) {
                serializedSize += CodedOutputStream.g(2, this.second);
            }
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            // The message has no field to validate, so the first call stores 1 and every call
            // returns true.
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            }
            return isInitialized == 1;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new LongPairBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Produces an independent builder seeded with this message's present fields; changes
            // to it do not affect this instance.
            return new LongPairBuilder().mergeLongPair(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before writing; the returned value is not used in this
            // method.
            getSerializedSize();
            // Writes fields in ascending number order, skipping any whose presence bit is clear,
            // so an empty pair writes nothing.
            if ((this.bits & 1) == 1) {
                output.b(1, this.first);
            }
            if ((this.bits & 2) == 2) {
                output.b(2, this.second);
            }
        }

        /**
         * Mutable accumulator for LongPair; it keeps its own bits, first and second, and copies
         * them into a new message on each build.
         */
        public static final class LongPairBuilder extends GeneratedMessageLite.Builder implements LongPairOrBuilder {
            private int bits;
            private long first;
            private long second;

            private LongPairBuilder() {
            }

            // Reads fields until the end tag or an unknown field that cannot be skipped.
            private LongPairBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // Each loop pass reads one tag and dispatches on it; the loop exits only
                    // through a return.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // 8 is (1 << 3) | 0, field 1 with the varint wire type, and 16 is field 2
                        // likewise; a field seen twice keeps its last value.
                        case 8:
                            this.bits |= 1;
                            this.first = input.f();
                            break;
                        case 16:
                            this.bits |= 2;
                            this.second = input.f();
                            break;
                        default:
                            // A tag matching no known field goes to the base class; a false result
                            // stops reading and returns what was merged so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Runs the base reset, then zeroes each field and clears only its own presence bit.
             */
            private LongPairBuilder resetFields() {
                super.clear_2();
                this.first = 0;
                // -2 is ~1 in two's complement, so this drops bit 1 and leaves bit 2 untouched.
                this.bits &= -2;
                this.second = 0;
                // -3 is ~2, dropping only the bit for second.
                this.bits &= -3;
                return this;
            }

            /**
             * Snapshots the builder into a message and merges it into a fresh builder, so the copy
             * carries the same values and bits but shares no mutable state.
             */
            private LongPairBuilder copy() {
                return new LongPairBuilder().mergeLongPair(buildUnchecked());
            }

            /**
             * Sets bit 1 together with the value, so hasFirst reports true even for 0.
             */
            public final LongPairBuilder setFirst(long value) {
                this.bits |= 1;
                this.first = value;
                return this;
            }

            /**
             * Overwrites only the fields the other message has marked present; for example, a
             * builder holding first=5 merged with a message holding only second=7 ends with
             * first=5 and second=7.
             */
            public final LongPairBuilder mergeLongPair(LongPair other) {
                // Reference check against the sentinel: merging the default instance changes
                // nothing, since none of its bits are set.
                if (other != LongPair.getDefaultInstance()) {
                    if (other.hasFirst()) {
                        setFirst(other.getFirst());
                    }
                    if (other.hasSecond()) {
                        // second is copied directly here rather than through a setter; the effect
                        // is the same bit-and-value update.
                        long other2 = other.getSecond();
                        this.bits |= 2;
                        this.second = other2;
                    }
                }
                return this;
            }

            /**
             * Builds, then throws the base class's uninitialized-message exception if the result
             * fails isInitialized.
             */
            public final LongPair buildChecked() {
                LongPair result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and copies values and presence bits across; the builder keeps
             * its state, so it can build again.
             */
            public final LongPair buildUnchecked() {
                LongPair result = new LongPair(this);
                int bits = this.bits;
                int from_bits = 0;
                if ((bits & 1) == 1) {
                    from_bits = 1;
                }
                // Values are copied whether or not their bit is set; an unset field still holds 0
                // because resetFields and the initial state both leave it at 0.
                result.first = this.first;
                if ((bits & 2) == 2) {
                    from_bits |= 2;
                }
                result.second = this.second;
                // The mask is assigned last, after all values are in place.
                result.bits = from_bits;
                return result;
            }

            /**
             * build goes through the checked path, while buildPartial skips the check.
             */
            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Both clear overrides share resetFields, so either one leaves the builder with no
             * fields marked present.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            @Override
            public final MessageLite.Builder clear() {
                return resetFields();
            }

            /**
             * Every clone variant routes to copy and returns a new, independent builder.
             */
            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return LongPair.getDefaultInstance();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return LongPair.getDefaultInstance();
            }

            /**
             * Always true: the builder has no required field that could be missing.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Only LongPair is accepted; any other message type fails the cast with a
                // ClassCastException.
                return mergeLongPair((LongPair) other);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                // Both stream merge overrides delegate to mergeFromStream and return this builder.
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface for LongPair and its builder; it declares no methods.
     */
    public interface LongPairOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable header with three optional fields: timestamp (long, field 1), type (int, field 2)
     * and version (int, field 3), each with its own presence bit.
     */
    public static final class MessageHeader extends GeneratedMessageLite implements HeaderOrBuilder {
        /**
         * Sentinel with no presence bits; mergeHeader skips it by reference comparison.
         */
        private static final MessageHeader defaultInstance = new MessageHeader();
        /**
         * Presence mask: 1 for timestamp, 2 for type, 4 for version.
         */
        private int bits;
        private long timestamp;
        private int type;
        private int version;
        private int memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.timestamp = 0;
            defaultInstance.type = 0;
            defaultInstance.version = 0;
        }

        private MessageHeader() {
        }

        private MessageHeader(MessageHeaderBuilder builder) {
            super(builder);
        }

        /**
         * Seeds a new builder from the prototype's present fields only.
         */
        public static MessageHeaderBuilder newBuilder(MessageHeader prototype) {
            return new MessageHeaderBuilder().mergeHeader(prototype);
        }

        public static MessageHeader getDefaultInstance() {
            return defaultInstance;
        }

        public static MessageHeaderBuilder newBuilder() {
            return new MessageHeaderBuilder();
        }

        public final boolean hasTimestamp() {
            return (this.bits & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Bit value 2 marks type present, so a type of 0 that was explicitly set still reports
         * true.
         */
        public final boolean hasType() {
            return (this.bits & 2) == 2;
        }

        public final int getType() {
            return this.type;
        }

        /**
         * Bit value 4 marks version present.
         */
        public final boolean hasVersion() {
            return (this.bits & 4) == 4;
        }

        public final int getVersion() {
            return this.version;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Returns the cached size when one exists; otherwise sums the present fields and
            // stores the total.
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            if ((this.bits & 1) == 1) {
                serializedSize = 0 + CodedOutputStream.g(1, this.timestamp);
            }
            if ((this.bits & 2) == 2) {
                // type and version are ints but are sized by the same helper as the long
                // timestamp.
                serializedSize += CodedOutputStream.g(2, this.type);
            }
            if ((this.bits & 4) == 4) {
                serializedSize += CodedOutputStream.g(3, this.version);
            }
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            }
            return isInitialized == 1;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new MessageHeaderBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Builder seeded with this header's present fields; it shares no mutable state with
            // this instance.
            return new MessageHeaderBuilder().mergeHeader(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size before writing; the result is discarded here.
            getSerializedSize();
            // Fields go out as timestamp, type, version; a header with no bits set writes nothing.
            if ((this.bits & 1) == 1) {
                output.b(1, this.timestamp);
            }
            if ((this.bits & 2) == 2) {
                // Int fields use a different write method from the long timestamp.
                output.a(2, this.type);
            }
            if ((this.bits & 4) == 4) {
                output.a(3, this.version);
            }
        }

        /**
         * Mutable accumulator for MessageHeader, holding its own mask and field values until a
         * build copies them out.
         */
        public static final class MessageHeaderBuilder extends GeneratedMessageLite.Builder implements HeaderOrBuilder {
            private int bits;
            private long timestamp;
            private int type;
            private int version;

            private MessageHeaderBuilder() {
            }

            // Reads fields until the end tag or an unknown field that cannot be skipped.
            private MessageHeaderBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // 8, 16 and 24 are (n << 3) | 0 for fields 1, 2 and 3 with the varint wire
                        // type; a repeated tag overwrites the earlier value.
                        case 8:
                            this.bits |= 1;
                            this.timestamp = input.f();
                            break;
                        case 16:
                            this.bits |= 2;
                            this.type = input.g();
                            break;
                        case 24:
                            this.bits |= 4;
                            this.version = input.g();
                            break;
                        default:
                            // An unrecognized tag is handed to the base class; a false return
                            // stops the loop and keeps the fields merged so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Runs the base reset, then zeroes each field and clears its bit.
             */
            private MessageHeaderBuilder resetFields() {
                super.clear_2();
                this.timestamp = 0;
                this.bits &= -2;
                this.type = 0;
                this.bits &= -3;
                this.version = 0;
                // -5 is ~4, dropping only the version bit.
                this.bits &= -5;
                return this;
            }

            /**
             * Copies by building a message from the current state and merging it into a fresh
             * builder, so values and bits carry over.
             */
            private MessageHeaderBuilder copy() {
                return new MessageHeaderBuilder().mergeHeader(buildChecked());
            }

            /**
             * Copies only present fields; a field the other header lacks keeps the builder's
             * current value and bit.
             */
            public final MessageHeaderBuilder mergeHeader(MessageHeader other) {
                // The default instance has no bits, so skipping it by reference changes no
                // outcome.
                if (other != MessageHeader.getDefaultInstance()) {
                    if (other.hasTimestamp()) {
                        long other2 = other.getTimestamp();
                        this.bits |= 1;
                        this.timestamp = other2;
                    }
                    if (other.hasType()) {
                        int other3 = other.getType();
                        this.bits |= 2;
                        this.type = other3;
                    }
                    if (other.hasVersion()) {
                        int other4 = other.getVersion();
                        this.bits |= 4;
                        this.version = other4;
                    }
                }
                return this;
            }

            /**
             * Copies every value and rebuilds the mask bit by bit; no initialization test runs
             * here, and build adds that test.
             */
            public final MessageHeader buildChecked() {
                MessageHeader result = new MessageHeader(this);
                int bits = this.bits;
                int from_bits = 0;
                if ((bits & 1) == 1) {
                    from_bits = 1;
                }
                result.timestamp = this.timestamp;
                if ((bits & 2) == 2) {
                    from_bits |= 2;
                }
                result.type = this.type;
                if ((bits & 4) == 4) {
                    from_bits |= 4;
                }
                result.version = this.version;
                // For example, a builder with timestamp and version set (mask 5) yields a header
                // whose mask is 5, with type left at 0.
                result.bits = from_bits;
                return result;
            }

            @Override
            public final MessageLite build() {
                // build adds the isInitialized test on top of buildChecked; buildPartial returns
                // the result without it.
                MessageHeader result = buildChecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildChecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                // Both clear overrides reset through resetFields.
                return resetFields();
            }

            @Override
            public final MessageLite.Builder clear() {
                return resetFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                // Each clone variant returns an independent copy made through copy.
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return MessageHeader.getDefaultInstance();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return MessageHeader.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                // The builder reports itself initialized in every state, since no field is
                // required.
                return true;
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Accepts only a MessageHeader; other message types fail the cast.
                return mergeHeader((MessageHeader) other);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface implemented by MessageHeader and its builder; it declares no methods.
     */
    public interface HeaderOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable record with five optional fields: sequence (field 1), kind (field 2), timestamp
     * (field 3), expireTime (field 4) and a byte body (field 5), each tracked by one presence bit.
     */
    public static final class Content extends GeneratedMessageLite implements ContentOrBuilder {
        /**
         * Sentinel with no bits set; mergeContent skips it by reference comparison.
         */
        private static final Content defaultInstance = new Content();
        /**
         * Presence mask: 1 sequence, 2 kind, 4 timestamp, 8 expireTime, 16 body.
         */
        private int bits;
        private long sequence;
        private int kind;
        private long timestamp;
        private long expireTime;
        /**
         * The only reference field; the default instance and every builder start it at
         * ByteString.a rather than null.
         */
        private ByteString body;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.sequence = 0;
            defaultInstance.kind = 0;
            defaultInstance.timestamp = 0;
            defaultInstance.expireTime = 0;
            // Gives the default body the same ByteString.a value that the builder constructor and
            // resetFields use.
            defaultInstance.body = ByteString.a;
        }

        private Content() {
        }

        private Content(ContentBuilder builder) {
            super(builder);
        }

        /**
         * Starts a builder holding the prototype's present fields, including its body reference.
         */
        public static ContentBuilder newBuilder(Content prototype) {
            return new ContentBuilder().mergeContent(prototype);
        }

        public static Content getDefaultInstance() {
            return defaultInstance;
        }

        public static ContentBuilder newBuilder() {
            return new ContentBuilder();
        }

        public final boolean hasSequence() {
            return (this.bits & 1) == 1;
        }

        public final long getSequence() {
            return this.sequence;
        }

        public final boolean hasKind() {
            return (this.bits & 2) == 2;
        }

        public final int getKind() {
            return this.kind;
        }

        public final boolean hasTimestamp() {
            return (this.bits & 4) == 4;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Returns the cached size if set; otherwise adds one term per present field, in field
            // order, and caches the sum.
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            if ((this.bits & 1) == 1) {
                serializedSize = 0 + CodedOutputStream.g(1, this.sequence);
            }
            if ((this.bits & 2) == 2) {
                serializedSize += CodedOutputStream.g(2, this.kind);
            }
            if ((this.bits & 4) == 4) {
                serializedSize += CodedOutputStream.g(3, this.timestamp);
            }
            if ((this.bits & 8) == 8) {
                serializedSize += CodedOutputStream.g(4, this.expireTime);
            }
            if ((this.bits & 16) == 16) {
                // The body is sized with a different helper than the numeric fields, matching its
                // length-delimited encoding.
                serializedSize += CodedOutputStream.c(5, this.body);
            }
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Bit value 8 marks expireTime present, independent of whether its value is 0.
         */
        public final boolean hasExpireTime() {
            return (this.bits & 8) == 8;
        }

        public final long getExpireTime() {
            return this.expireTime;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            }
            return isInitialized == 1;
        }

        /**
         * Bit value 16 marks the body present; an unset body still returns the default
         * ByteString.a from getBody.
         */
        public final boolean hasBody() {
            return (this.bits & 16) == 16;
        }

        public final ByteString getBody() {
            return this.body;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new ContentBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Builder seeded with this message's present fields; later edits to it leave this
            // message unchanged.
            return new ContentBuilder().mergeContent(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value is unused here.
            getSerializedSize();
            // Emits present fields from 1 to 5 in order; fields without a bit are omitted from the
            // output.
            if ((this.bits & 1) == 1) {
                output.b(1, this.sequence);
            }
            if ((this.bits & 2) == 2) {
                // kind is an int and uses a different write method from the long fields.
                output.a(2, this.kind);
            }
            if ((this.bits & 4) == 4) {
                output.b(3, this.timestamp);
            }
            if ((this.bits & 8) == 8) {
                output.b(4, this.expireTime);
            }
            if ((this.bits & 16) == 16) {
                // The body is written last, as field 5.
                output.a(5, this.body);
            }
        }

        /**
         * Mutable accumulator for Content, holding its own mask, four numeric fields and the body
         * reference.
         */
        public static final class ContentBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder {
            private int bits;
            private long sequence;
            private int kind;
            private long timestamp;
            private long expireTime;
            private ByteString body;

            private ContentBuilder() {
                // Starts the body at the same value as the default instance, so an unset body
                // reads the same on builder and message.
                this.body = ByteString.a;
            }

            // Reads fields until the end tag or an unknown field that cannot be skipped.
            private ContentBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // Numeric tags follow (field << 3) | 0; for example, 32 is (4 << 3) | 0
                        // for expireTime.
                        case 8:
                            this.bits |= 1;
                            this.sequence = input.f();
                            break;
                        case 16:
                            this.bits |= 2;
                            this.kind = input.g();
                            break;
                        case 24:
                            this.bits |= 4;
                            this.timestamp = input.f();
                            break;
                        case 32:
                            this.bits |= 8;
                            this.expireTime = input.f();
                            break;
                        // 42 is (5 << 3) | 2: field 5 with the length-delimited wire type, read as
                        // a byte string for the body.
                        case 42:
                            this.bits |= 16;
                            this.body = input.l();
                            break;
                        default:
                            // Unknown tags go to the base class; a false return ends the merge
                            // with the fields read so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Runs the base reset, zeroes the numbers, restores the default body, and clears each
             * field's bit.
             */
            private ContentBuilder resetFields() {
                super.clear_2();
                this.sequence = 0;
                this.bits &= -2;
                this.kind = 0;
                this.bits &= -3;
                this.timestamp = 0;
                this.bits &= -5;
                this.expireTime = 0;
                // -9 is ~8, dropping only the expireTime bit; the -17 below is ~16 and drops the
                // body bit.
                this.bits &= -9;
                this.body = ByteString.a;
                this.bits &= -17;
                return this;
            }

            /**
             * Copies by building a message and merging it into a new builder; the new builder
             * holds the same body reference.
             */
            private ContentBuilder copy() {
                return new ContentBuilder().mergeContent(buildChecked());
            }

            /**
             * Overwrites only the fields present in the other message; absent fields keep this
             * builder's values and bits.
             */
            public final ContentBuilder mergeContent(Content other) {
                if (other != Content.getDefaultInstance()) {
                    if (other.hasSequence()) {
                        long other2 = other.getSequence();
                        this.bits |= 1;
                        this.sequence = other2;
                    }
                    if (other.hasKind()) {
                        int other3 = other.getKind();
                        this.bits |= 2;
                        this.kind = other3;
                    }
                    if (other.hasTimestamp()) {
                        long other4 = other.getTimestamp();
                        this.bits |= 4;
                        this.timestamp = other4;
                    }
                    if (other.hasExpireTime()) {
                        long other5 = other.getExpireTime();
                        this.bits |= 8;
                        this.expireTime = other5;
                    }
                    if (other.hasBody()) {
                        ByteString other6 = other.getBody();
                        // Rejects a null body before touching the mask, so bit 16 never marks a
                        // null reference.
                        if (other6 == null) {
                            throw new NullPointerException();
                        }
                        this.bits |= 16;
                        this.body = other6;
                    }
                }
                return this;
            }

            /**
             * Copies all five values and rebuilds the mask; it runs no initialization test, which
             * build adds.
             */
            public final Content buildChecked() {
                Content result = new Content(this);
                int bits = this.bits;
                int from_bits = 0;
                if ((bits & 1) == 1) {
                    from_bits = 1;
                }
                result.sequence = this.sequence;
                if ((bits & 2) == 2) {
                    from_bits |= 2;
                }
                result.kind = this.kind;
                if ((bits & 4) == 4) {
                    from_bits |= 4;
                }
                result.timestamp = this.timestamp;
                if ((bits & 8) == 8) {
                    from_bits |= 8;
                }
                result.expireTime = this.expireTime;
                if ((bits & 16) == 16) {
                    from_bits |= 16;
                }
                // The body reference is copied, not its bytes, so builder and message point at the
                // same ByteString.
                result.body = this.body;
                // For example, a builder with only kind and body set (mask 2 | 16 = 18) yields a
                // message whose mask is 18.
                result.bits = from_bits;
                return result;
            }

            @Override
            public final MessageLite build() {
                // build applies the isInitialized test after buildChecked; buildPartial skips it.
                Content result = buildChecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildChecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                // Both clear overrides reset through resetFields, leaving no field marked present.
                return resetFields();
            }

            @Override
            public final MessageLite.Builder clear() {
                return resetFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                // Each clone variant returns an independent builder made by copy.
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Content.getDefaultInstance();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Content.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                // Always true, since Content has no required field.
                return true;
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Only a Content is accepted; other message types fail the cast with a
                // ClassCastException.
                return mergeContent((Content) other);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                // Both stream merge overrides delegate to mergeFromStream and return this builder.
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface implemented by Content and its builder; it declares no methods.
     */
    public interface ContentOrBuilder extends MessageLiteOrBuilder {
    }
}
