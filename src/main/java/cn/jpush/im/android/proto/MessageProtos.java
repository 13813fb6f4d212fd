/*
 * Defines six Protocol Buffers lite message types on a shaded protobuf runtime. Each type is an
 * immutable message class paired with a mutable Builder and an empty OrBuilder marker interface. A
 * Builder collects field values from setters, from merges with another message, or from a
 * tag-switch loop over a CodedInputStream. Its build methods then copy the values and presence
 * bits into a new message and freeze any repeated lists as unmodifiable. Each message tracks
 * optional fields with bit masks in bitField0_, caches its encoded size, and writes present fields
 * in field-number order in writeTo. MessageBatchList nests MessageBatch, which nests
 * MessageRecord, and MessageBatchList.parseFrom is the byte-array entry point into that chain.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.AbstractMessageLite;
import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.InvalidProtocolBufferException;
import com.google.protobuf.jpush.MessageLite;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types as static nested classes; it declares no members of its own.
 */
public final class MessageProtos {
    /**
     * Marker interface with no methods, implemented by both MessageIdList and its Builder.
     */
    public static interface MessageIdListOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Immutable message with an optional long under field 1 and a repeated list of longs under
     * field 2. Instances come from its Builder or from the shared DEFAULT_INSTANCE.
     */
    public static final class MessageIdList extends GeneratedMessageLite implements MessageIdListOrBuilder  {
        /**
         * Called only from buildPartialIdList, which assigns every field of the new object right
         * after this constructor returns.
         */
        private MessageIdList(Builder builder) {
            super(builder);
        }
        /**
         * Seeds a new Builder by merging the prototype into it. Passing the default instance
         * yields an empty builder, because mergeIdList returns early on that exact object.
         */
        public static Builder newBuilderFrom(MessageIdList prototype) {
            return new Builder().mergeIdList(prototype);
        }
        /**
         * Used only by the static initializer to create DEFAULT_INSTANCE, whose fields are then
         * set explicitly there.
         */
        private MessageIdList() { }
        private static final MessageIdList DEFAULT_INSTANCE;

        public static MessageIdList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Presence bits of the built message, where 0x1 means timestamp_ was set. Only
         * buildPartialIdList writes this field, and it carries over bit 0x1 alone, never the
         * builder's list-mutability bit.
         */
        private int bitField0_;
        private long timestamp_;
        public final boolean hasTimestamp() { return (bitField0_ & 1) == 1; }
        public final long getTimestamp() { return timestamp_; }

        /**
         * Holds either an unmodifiable list or Collections.emptyList(), as assigned by
         * buildPartialIdList or the static initializer, so the getter can hand it out without
         * copying.
         */
        private List<Long> ids_;
        public final List<Long> getIdsList() { return ids_; }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A value of -1 means the size is not computed yet. The cache is never reset, so it relies
         * on the message not changing after it is built.
         */
        private int memoizedSerializedSize = -1;
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The timestamp counts only when its presence bit is set, the same condition writeTo
            // uses, so the computed size matches the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, timestamp_);
            }
            {
                // Ids are written unpacked under field 2, with tag 16 (2 << 3 | 0), and that tag
                // fits in one byte. The block therefore adds the per-value sizes plus one byte per
                // element; for three ids the tag part adds 3.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream.f(ids_.get(i));
                }
                size += dataSize;
                size += 1 * ids_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Cache of the initialization check: -1 means unknown and 1 means true. This class stores
         * nothing but 1 here, so isInitialized returns true on the first call and from the cache
         * afterwards.
         */
        private int memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // The result is discarded. The call fills memoizedSerializedSize before any bytes go
            // out, so later size queries reuse the cached value instead of recomputing it.
            getSerializedSize();
            // Fields go out in ascending field number, timestamp and then ids, each only when
            // present. An empty ids list writes nothing for field 2.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, timestamp_);
            }
            // Makes one output.a call per element with field number 2, which is the unpacked
            // layout the size loop counts with one tag byte each.
            for (int i = 0; i < ids_.size(); i++) {
                output.a(2, ids_.get(i));
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * newBuilderForType and newBuilder both start from an empty builder, while toBuilder
         * copies this message's values through newBuilderFrom.
         */
        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        public static Builder newBuilder() { return new Builder(); }
        public final MessageLite.Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Mutable counterpart of MessageIdList. Its bitField0_ uses 0x1 for timestamp presence and
         * 0x2 to record that ids_ is a private ArrayList it may change in place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageIdListOrBuilder {
            /**
             * Public reset entry point; it delegates to resetFields, which returns this Builder.
             */
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            private Builder() {
            }

            private int bitField0_;

            private long timestamp_ ;
            /**
             * Sets the value together with its presence bit, so even an explicit 0 is written by
             * writeTo. Returns this for chaining.
             */
            public final Builder setTimestamp(long value) {
                bitField0_ |= 0x00000001;
                timestamp_ = value;

                return this;
            }

            /**
             * Starts as the shared immutable empty list. Nothing is added to it directly, because
             * every add first goes through ensureIdsIsMutable.
             */
            private List<Long> ids_ = java.util.Collections.emptyList();;
            /**
             * Copy-on-write guard. While bit 0x2 is clear, ids_ may be emptyList or a list shared
             * with a built message, so it is copied into a new ArrayList and the bit is set. Later
             * calls skip the copy until a build or reset clears the bit again.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    ids_ = new ArrayList<Long>(ids_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Runs super.clear(), then restores each field to its default and clears its bit.
             * Clearing 0x2 together with assigning the empty list makes the next add copy instead
             * of modifying emptyList.
             */
            private Builder resetFields() {
                super.clear();
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                ids_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return MessageIdList.getDefaultInstance();
            }

            /**
             * Checked build: it builds partially, then throws the exception from
             * newUninitializedMessageException if the result reports itself uninitialized.
             */
            public final MessageIdList buildIdList() {
                MessageIdList result = buildPartialIdList();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies the builder into a new message. The timestamp value is copied even when
             * unset; in that case it still holds 0L from the field default or from resetFields.
             */
            public final MessageIdList buildPartialIdList() {
                MessageIdList result = new MessageIdList(this);
                // from_bitField0_ and to_bitField0_ separate builder bits from message bits. Only
                // presence bit 0x1 carries over, because the list-mutability bit 0x2 has no
                // meaning in the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                // Freezing step: wraps the private list as unmodifiable and clears 0x2, so the
                // message and the builder share a read-only list. For example, after adding 4 and
                // 9, a build hands out an unmodifiable [4, 9]. A later add of 11 copies into a new
                // ArrayList [4, 9, 11], while the built message still sees [4, 9].
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.ids_ = ids_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            /**
             * MessageLite-typed entry points; build and buildPartial forward to the typed
             * buildIdList and buildPartialIdList.
             */
            @Override
            public final MessageLite build() {
                return buildIdList();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialIdList();
            }

            /**
             * Builder-side check; it returns true without inspecting any field.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Entry point for merging from a CodedInputStream. All decoding happens in
             * parseFromStream, which adds to whatever the builder already holds.
             */
            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Handles one field per pass. Repeated values append and the scalar overwrites, so
                // a timestamp seen twice keeps the later value.
                while (true) {
                    // The value from input.a() is the tag that picks the case. A tag of 0 ends the
                    // loop and returns the builder.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // Written before the cases but still matched last, since Java tries every
                        // case label before default. Tags with no case go to parseUnknownField,
                        // and a false result stops parsing and keeps the fields read so far.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). It sets timestamp_ and
                        // its presence bit.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.e();
                            break;
                        }
                        // Tag 16 (2 << 3 | 0) is one unpacked id. The mutability guard runs before
                        // the add, so an empty or shared list is copied first.
                        case 16: {
                            ensureIdsIsMutable();
                            ids_.add(input.e());
                            break;
                        }
                        // Tag 18 (2 << 3 | 2) is field 2 in length-delimited form, which protobuf
                        // uses for packed repeated scalars. Accepting both 16 and 18 lets either
                        // encoding fill the same list.
                        case 18: {
                            // packed repeated values
                            int length = input.f(input.s());
                            // The value returned by input.f is kept and handed to input.g after
                            // the loop. The loop runs while input.x() is positive and appends each
                            // value through the copy guard.
                            while (input.x() > 0) {
                                long value = input.e();
                                ensureIdsIsMutable();
                                ids_.add(value);
                            }
                            input.g(length);
                            break;
                        }
                    }
                }
            }

            /**
             * Generic merge that casts its argument, so passing a message of another type throws
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeIdList((MessageIdList) lite);
            }

            /**
             * Merge rules: merging the default instance does nothing, the timestamp is overwritten
             * only when the other message has it, and ids are appended after the existing ones.
             */
            public final Builder mergeIdList(MessageIdList other) {
                if (other == MessageIdList.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (!other.ids_.isEmpty()) {
                    // When this builder has no ids yet, it shares the other message's list instead
                    // of copying it and clears 0x2, so that list is treated as read-only. For
                    // example, an empty builder merged with ids [5, 7] points at that list, and a
                    // later add copies it to a new list [5, 7, x].
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Both lists hold values here, so this builder's list is made private and
                        // the other's ids are appended in order: [1] merged with [2, 3] gives [1,
                        // 2, 3].
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }

                }
                return this;
            }

            /**
             * Builds a partial message and merges it into a new builder. The build step also
             * freezes this builder's ids list, so both builders then share it read-only and each
             * copies it on its next add.
             */
            public final GeneratedMessageLite.Builder clone() {
                return new  Builder().mergeIdList(buildPartialIdList());
            }

        }

        static {
            // Creates the shared empty instance once, when the class loads. Its fields are set
            // here because the private no-arg constructor leaves them unset, and the merge methods
            // compare against this exact object as a shortcut.
            DEFAULT_INSTANCE = new MessageIdList();
            DEFAULT_INSTANCE.timestamp_ = 0L;
            DEFAULT_INSTANCE.ids_ = java.util.Collections.emptyList();;
        }
    }

    public static interface TimestampOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Message with a single optional long under field 1. It follows the same builder, size and
     * write pattern as MessageIdList, minus the list.
     */
    public static final class Timestamp extends GeneratedMessageLite implements TimestampOrBuilder  {
        private Timestamp(Builder builder) {
            super(builder);
        }
        public static Builder newBuilderFrom(Timestamp prototype) {
            return new Builder().mergeTimestamp(prototype);
        }
        private Timestamp() { }
        private static final Timestamp DEFAULT_INSTANCE;

        public static Timestamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Bit 0x1 is the only presence bit in this message. While it is clear, getTimestamp still
         * returns 0L, but nothing is written or counted.
         */
        private int bitField0_;
        private long timestamp_;
        public final boolean hasTimestamp() { return (bitField0_ & 1) == 1; }
        public final long getTimestamp() { return timestamp_; }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The size is 0 when the timestamp is absent, or otherwise the value CodedOutputStream.f
         * gives for field 1. It is computed once and then cached.
         */
        private int memoizedSerializedSize = -1;
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private int memoizedIsInitialized = -1;
        /**
         * This class stores nothing but 1 in memoizedIsInitialized, so the method returns true on
         * every call.
         */
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // Called for its effect of filling the size cache. With no timestamp set, writeTo
            // emits no bytes at all.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, timestamp_);
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        public static Builder newBuilder() { return new Builder(); }
        public final MessageLite.Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Mutable side of Timestamp. Bit 0x1 of its bitField0_ records whether setTimestamp or
         * parsing assigned a value.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements TimestampOrBuilder {
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            private Builder() {
            }

            private int bitField0_;

            private long timestamp_ ;
            public final Builder setTimestamp(long value) {
                bitField0_ |= 0x00000001;
                timestamp_ = value;

                return this;
            }

            /**
             * Restores 0L and clears the presence bit after super.clear(); clear() is the public
             * way in.
             */
            private Builder resetFields() {
                super.clear();
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return Timestamp.getDefaultInstance();
            }

            /**
             * Throws through newUninitializedMessageException if the result fails isInitialized;
             * otherwise returns it.
             */
            public final Timestamp buildTimestamp() {
                Timestamp result = buildPartialTimestamp();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies the value unconditionally and the presence bit only when set. A builder that
             * was never set therefore yields timestamp 0 with hasTimestamp false.
             */
            public final Timestamp buildPartialTimestamp() {
                Timestamp result = new Timestamp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            @Override
            public final MessageLite build() {
                return buildTimestamp();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialTimestamp();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Each pass handles one tag from input.a(). A tag of 0 ends parsing, and tag 8 (1
                // << 3 | 0) sets the timestamp. Any other tag goes to parseUnknownField, and a
                // false result from it also stops the loop.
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
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.e();
                            break;
                        }
                    }
                }
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeTimestamp((Timestamp) lite);
            }

            /**
             * Returns at once for the default instance. Otherwise it copies the timestamp only
             * when the other message has one, so merging an unset message keeps this builder's
             * value.
             */
            public final Builder mergeTimestamp(Timestamp other) {
                if (other == Timestamp.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            /**
             * Copies the single field and its presence bit into an independent builder by way of a
             * partial build.
             */
            public final GeneratedMessageLite.Builder clone() {
                return new  Builder().mergeTimestamp(buildPartialTimestamp());
            }

        }

        static {
            // Shared default with timestamp 0 and no presence bit; mergeTimestamp also checks for
            // this exact object.
            DEFAULT_INSTANCE = new Timestamp();
            DEFAULT_INSTANCE.timestamp_ = 0L;
        }
    }

    public static interface MessageMetaOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Message with four optional fields: msgId (field 1), content bytes (field 2), createTime
     * (field 3) and updateTime (field 4), with presence bits 0x1, 0x2, 0x4 and 0x8.
     */
    public static final class MessageMeta extends GeneratedMessageLite implements MessageMetaOrBuilder  {
        private MessageMeta(Builder builder) {
            super(builder);
        }
        public static Builder newBuilderFrom(MessageMeta prototype) {
            return new Builder().mergeMeta(prototype);
        }
        private MessageMeta() { }
        private static final MessageMeta DEFAULT_INSTANCE;

        public static MessageMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Bit masks follow field order: 1 msgId, 2 content, 4 createTime, 8 updateTime. For
         * example, a value of 5 means msgId and createTime are present.
         */
        private int bitField0_;
        private long msgId_;
        public final boolean hasMsgId() { return (bitField0_ & 1) == 1; }
        public final long getMsgId() { return msgId_; }

        /**
         * Holds the builder's content at build time, which is ByteString.EMPTY when no content was
         * ever set or parsed.
         */
        private ByteString content_;
        public final boolean hasContent() { return (bitField0_ & 2) == 2; }
        public final ByteString getContent() { return content_; }

        private long createTime_;
        public final boolean hasCreateTime() { return (bitField0_ & 4) == 4; }
        public final long getCreateTime() { return createTime_; }

        private long updateTime_;
        public final boolean hasUpdateTime() { return (bitField0_ & 8) == 8; }
        public final long getUpdateTime() { return updateTime_; }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds one term per present field, in the same order and under the same conditions as
         * writeTo. Content is sized with computeBytesSize, and the three longs with
         * CodedOutputStream.f.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, msgId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, content_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.f(3, createTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.f(4, updateTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private int memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // Fills the size cache, then writes the present fields in field-number order and skips
            // any whose bit is clear.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, msgId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, content_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, createTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, updateTime_);
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        public static Builder newBuilder() { return new Builder(); }
        public final MessageLite.Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Mutable side of MessageMeta. Only msgId and content have setters; createTime and
         * updateTime are assigned only by parsing and by mergeMeta.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageMetaOrBuilder {
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            private Builder() {
            }

            private int bitField0_;

            private long msgId_ ;
            public final Builder setMsgId(long value) {
                bitField0_ |= 0x00000001;
                msgId_ = value;

                return this;
            }

            /**
             * Starts as ByteString.EMPTY, so a builder that never receives content hands that
             * value to the built message.
             */
            private ByteString content_ = ByteString.EMPTY;
            /**
             * Throws NullPointerException on null before touching the presence bit, so a failed
             * call leaves the builder unchanged.
             */
            public final Builder setContent(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;

                return this;
            }

            private long createTime_ ;

            private long updateTime_ ;

            /**
             * Resets all four fields to 0L or ByteString.EMPTY and clears bits 0x1 through 0x8.
             */
            private Builder resetFields() {
                super.clear();
                msgId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                content_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                createTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                updateTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return MessageMeta.getDefaultInstance();
            }

            /**
             * Checked build on top of buildPartialMeta; it throws from
             * newUninitializedMessageException when isInitialized is false.
             */
            public final MessageMeta buildMeta() {
                MessageMeta result = buildPartialMeta();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies all four values regardless of presence, and masks the bits one at a time so
             * only the four presence bits reach the message. For example, builder bits 0x3 after
             * setMsgId and setContent give a message where hasMsgId and hasContent are true and
             * both times are 0.
             */
            public final MessageMeta buildPartialMeta() {
                MessageMeta result = new MessageMeta(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.msgId_ = msgId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.createTime_ = createTime_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.updateTime_ = updateTime_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            @Override
            public final MessageLite build() {
                return buildMeta();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMeta();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same loop contract as the other parsers: tag 0 returns and unknown tags go to
                // parseUnknownField. The known tags are 8 for msgId, 18 (2 << 3 | 2) for content
                // read with input.l(), 24 for createTime and 32 for updateTime.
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
                            bitField0_ |= 0x00000001;
                            msgId_ = input.e();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            content_ = input.l();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            createTime_ = input.e();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            updateTime_ = input.e();
                            break;
                        }
                    }
                }
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeMeta((MessageMeta) lite);
            }

            /**
             * Overwrites each field that is present in the other message. msgId and content reuse
             * the setters, while the two times are assigned inline with their bits because the
             * builder has no setters for them.
             */
            public final Builder mergeMeta(MessageMeta other) {
                if (other == MessageMeta.getDefaultInstance()) return this;
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasContent()) {
                    // setContent's null check applies here too, so content whose bit is set but
                    // whose value is null throws NullPointerException.
                    setContent(other.getContent());
                }
                if (other.hasCreateTime()) {
                    long createTime = other.getCreateTime();
                    bitField0_ |= 0x00000004;
                    createTime_ = createTime;
                }
                if (other.hasUpdateTime()) {
                    long updateTime = other.getUpdateTime();
                    bitField0_ |= 0x00000008;
                    updateTime_ = updateTime;
                }
                return this;
            }

            /**
             * Builds a partial copy and merges it into a new builder, carrying over all four
             * values and their presence bits.
             */
            public final GeneratedMessageLite.Builder clone() {
                return new  Builder().mergeMeta(buildPartialMeta());
            }

        }

        static {
            // Shared default with every field zero or empty and no presence bits; mergeMeta
            // compares against this exact object.
            DEFAULT_INSTANCE = new MessageMeta();
            DEFAULT_INSTANCE.msgId_ = 0L;
            DEFAULT_INSTANCE.content_ = ByteString.EMPTY;
            DEFAULT_INSTANCE.createTime_ = 0L;
            DEFAULT_INSTANCE.updateTime_ = 0L;
        }
    }

    public static interface MessageRecordOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Message with five optional fields: messageId, sendTime, receiveTime and readTime as longs
     * under fields 1 to 4, and payload bytes under field 5. Their presence bits run from 0x1 to
     * 0x10.
     */
    public static final class MessageRecord extends GeneratedMessageLite implements MessageRecordOrBuilder  {
        private MessageRecord(Builder builder) {
            super(builder);
        }
        public static Builder newBuilderFrom(MessageRecord prototype) {
            return new Builder().mergeRecord(prototype);
        }
        private MessageRecord() { }
        private static final MessageRecord DEFAULT_INSTANCE;

        public static MessageRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Bits follow field order. For example, 0x13 means messageId, sendTime and payload are
         * present.
         */
        private int bitField0_;
        private long messageId_;
        public final boolean hasMessageId() { return (bitField0_ & 1) == 1; }
        public final long getMessageId() { return messageId_; }

        private long sendTime_;
        public final boolean hasSendTime() { return (bitField0_ & 2) == 2; }
        public final long getSendTime() { return sendTime_; }

        private long receiveTime_;
        public final boolean hasReceiveTime() { return (bitField0_ & 4) == 4; }
        public final long getReceiveTime() { return receiveTime_; }

        private long readTime_;
        public final boolean hasReadTime() { return (bitField0_ & 8) == 8; }
        public final long getReadTime() { return readTime_; }

        private ByteString payload_;
        public final boolean hasPayload() { return (bitField0_ & 16) == 16; }
        public final ByteString getPayload() { return payload_; }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds one term per present field, with the payload sized by computeBytesSize under field
         * 5. The sum is cached in memoizedSerializedSize on the first call.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, messageId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.f(2, sendTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.f(3, receiveTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.f(4, readTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, payload_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private int memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // Fills the size cache, then writes the four longs with output.a and the payload with
            // writeBytes, skipping any field whose bit is clear.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, messageId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, sendTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, receiveTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, readTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, payload_);
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        public static Builder newBuilder() { return new Builder(); }
        public final MessageLite.Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Has no public setters. Its fields change only through parseFromStream, mergeRecord and
         * resetFields, so a MessageRecord's values come from bytes or from another MessageRecord.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageRecordOrBuilder {
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            private Builder() {
            }

            private int bitField0_;

            private long messageId_ ;

            private long sendTime_ ;

            private long receiveTime_ ;

            private long readTime_ ;

            /**
             * Default empty payload, so a built record always has a payload object even when
             * hasPayload is false.
             */
            private ByteString payload_ = ByteString.EMPTY;

            /**
             * Zeroes the four longs, restores the empty payload and clears bits 0x1 through 0x10
             * after super.clear().
             */
            private Builder resetFields() {
                super.clear();
                messageId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                sendTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                receiveTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                readTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return MessageRecord.getDefaultInstance();
            }

            /**
             * Unchecked build, used by build() and also by MessageBatch's parser for nested
             * entries. It copies all five values but only the five presence bits.
             */
            public final MessageRecord buildPartialRecord() {
                MessageRecord result = new MessageRecord(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.messageId_ = messageId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sendTime_ = sendTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.receiveTime_ = receiveTime_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.readTime_ = readTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            @Override
            public final MessageLite build() {
                // The checked build runs here directly rather than through a separate typed
                // method. It throws from newUninitializedMessageException when isInitialized is
                // false.
                MessageRecord result = buildPartialRecord();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialRecord();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0. Tag 42 (5 << 3 | 2) is
                // the payload, read with input.l(). Tag 0 returns, and unknown tags go to
                // parseUnknownField.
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
                            bitField0_ |= 0x00000001;
                            messageId_ = input.e();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            sendTime_ = input.e();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            receiveTime_ = input.e();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            readTime_ = input.e();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            payload_ = input.l();
                            break;
                        }
                    }
                }
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeRecord((MessageRecord) lite);
            }

            /**
             * Overwrites each field the other record has and leaves absent ones untouched. For
             * example, a builder holding sendTime 10, merged with a record holding only readTime
             * 20, ends with both 10 and 20 set.
             */
            public final Builder mergeRecord(MessageRecord other) {
                if (other == MessageRecord.getDefaultInstance()) return this;
                if (other.hasMessageId()) {
                    long messageId = other.getMessageId();
                    bitField0_ |= 0x00000001;
                    messageId_ = messageId;
                }
                if (other.hasSendTime()) {
                    long sendTime = other.getSendTime();
                    bitField0_ |= 0x00000002;
                    sendTime_ = sendTime;
                }
                if (other.hasReceiveTime()) {
                    long receiveTime = other.getReceiveTime();
                    bitField0_ |= 0x00000004;
                    receiveTime_ = receiveTime;
                }
                if (other.hasReadTime()) {
                    long readTime = other.getReadTime();
                    bitField0_ |= 0x00000008;
                    readTime_ = readTime;
                }
                if (other.hasPayload()) {
                    ByteString payload = other.getPayload();
                    // A null payload whose bit is set throws before this builder's bit is touched,
                    // so the earlier fields of this merge are already applied but the payload is
                    // left as it was.
                    if (payload == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000010;
                    payload_ = payload;
                }
                return this;
            }

            public final GeneratedMessageLite.Builder clone() {
                // Builds a partial copy and merges it into a new builder; only presence bits and
                // values travel, since this builder has no lists.
                return new  Builder().mergeRecord(buildPartialRecord());
            }

        }

        static {
            // Shared default with all four longs at 0, an empty payload and no presence bits.
            DEFAULT_INSTANCE = new MessageRecord();
            DEFAULT_INSTANCE.messageId_ = 0L;
            DEFAULT_INSTANCE.sendTime_ = 0L;
            DEFAULT_INSTANCE.receiveTime_ = 0L;
            DEFAULT_INSTANCE.readTime_ = 0L;
            DEFAULT_INSTANCE.payload_ = ByteString.EMPTY;
        }
    }

    public static interface MessageBatchOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Message holding an optional payload (field 1), repeated MessageRecord entries (field 2) and
     * repeated long ids (field 3).
     */
    public static final class MessageBatch extends GeneratedMessageLite implements MessageBatchOrBuilder  {
        private MessageBatch(Builder builder) {
            super(builder);
        }
        private MessageBatch() { }
        private static final MessageBatch DEFAULT_INSTANCE;

        public static MessageBatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Only bit 0x1, for the payload, is a presence bit here; the two lists show their content
         * by being non-empty.
         */
        private int bitField0_;
        private ByteString payload_;
        public final boolean hasPayload() { return (bitField0_ & 1) == 1; }
        public final ByteString getPayload() { return payload_; }

        private List<MessageRecord> entries_;
        public final List<MessageRecord> getEntriesList() { return entries_; }

        /**
         * No getter is declared for ids_. It is read by getSerializedSize, writeTo and the
         * builder's mergeBatch.
         */
        private List<Long> ids_;

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums the payload term, then one CodedOutputStream.g term per entry under field 2, then
         * the ids block. The total is cached on the first call.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, payload_);
            }
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedOutputStream.g(2, entries_.get(i));
            }
            {
                // Field 3 ids are written unpacked with tag 24 (3 << 3 | 0), which is one byte, so
                // the block is the per-value sizes plus ids_.size(); two ids add 2 tag bytes.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream.f(ids_.get(i));
                }
                size += dataSize;
                size += 1 * ids_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        private int memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // Primes the size cache, then writes the payload, every entry in list order through
            // output.c under field 2, and every id through output.a under field 3.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, payload_);
            }
            for (int i = 0; i < entries_.size(); i++) {
                output.c(2, entries_.get(i));
            }
            for (int i = 0; i < ids_.size(); i++) {
                output.a(3, ids_.get(i));
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Goes through newBuilder().mergeBatch(this) directly, because this class declares no
         * newBuilderFrom.
         */
        public final MessageLite.Builder toBuilder() { return newBuilder().mergeBatch(this); }

        /**
         * Bit 0x1 marks payload presence. Bits 0x2 and 0x4 mark entries_ and ids_ as private
         * ArrayLists this builder may change, and they never reach the built message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageBatchOrBuilder {

            private int bitField0_;

            private ByteString payload_ = ByteString.EMPTY;

            /**
             * Copy-on-write for entries, the same scheme as for ids. While 0x2 is clear, the list
             * may be emptyList or shared, so it is copied before the first add.
             */
            private List<MessageRecord> entries_ = java.util.Collections.emptyList();;
            private void ensureEntriesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    entries_ = new ArrayList<MessageRecord>(entries_);
                    bitField0_ |= 0x00000002;
                }
            }

            private List<Long> ids_ = java.util.Collections.emptyList();;
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    ids_ = new ArrayList<Long>(ids_);
                    bitField0_ |= 0x00000004;
                }
            }

            private Builder() {
            }

            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            /**
             * Restores the empty payload and both empty lists and clears all three bits, so the
             * next add on either list copies first.
             */
            private Builder resetFields() {
                super.clear();
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                entries_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                ids_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return MessageBatch.getDefaultInstance();
            }

            // Builds without checking whether the result is initialized.
            public final MessageBatch buildBatch() {
                // Only bit 0x1 reaches the message. Both lists are then frozen below.
                MessageBatch result = new MessageBatch(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.payload_ = payload_;
                // Each list is wrapped as unmodifiable and its mutability bit cleared, so the
                // message and builder share read-only lists and a later add on the builder copies
                // first.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.entries_ = entries_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.ids_ = ids_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            @Override
            public final MessageLite build() {
                // Checked build on top of buildBatch; it throws from
                // newUninitializedMessageException when isInitialized is false.
                MessageBatch result = buildBatch();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildBatch();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Tag 10 (1 << 3 | 2) is the payload. Tag 18 (2 << 3 | 2) is one nested
                // MessageRecord. Tags 24 and 26 are field 3 ids in unpacked and packed form. Tag 0
                // returns, and unknown tags go to parseUnknownField.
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            payload_ = input.l();
                            break;
                        }
                        case 18: {
                            // A new sub-builder per entry keeps entries independent. readMessage
                            // fills it from the nested bytes, and buildPartialRecord copies the
                            // values out without an initialization check.
                            MessageRecord.Builder subBuilder = MessageRecord.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            MessageRecord entry = subBuilder.buildPartialRecord();
                            ensureEntriesIsMutable();
                            entries_.add(entry);
                            break;
                        }
                        case 24: {
                            ensureIdsIsMutable();
                            ids_.add(input.e());
                            break;
                        }
                        // Packed form of field 3: values are read while input.x() is positive and
                        // appended through the guard. The value saved from input.f then goes to
                        // input.g, as in MessageIdList.
                        case 26: {
                            // packed repeated values
                            int length = input.f(input.s());
                            while (input.x() > 0) {
                                long value = input.e();
                                ensureIdsIsMutable();
                                ids_.add(value);
                            }
                            input.g(length);
                            break;
                        }
                    }
                }
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeBatch((MessageBatch) lite);
            }

            /**
             * The payload overwrites when present, with null throwing first. Entries and ids each
             * append, or share the other message's read-only list when this builder's list is
             * empty. For example, entries [r1] merged with [r2, r3] gives a private list [r1, r2,
             * r3].
             */
            public final Builder mergeBatch(MessageBatch other) {
                if (other == MessageBatch.getDefaultInstance()) return this;
                if (other.hasPayload()) {
                    ByteString payload = other.getPayload();
                    if (payload == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    payload_ = payload;
                }
                if (!other.entries_.isEmpty()) {
                    if (entries_.isEmpty()) {
                        entries_ = other.entries_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureEntriesIsMutable();
                        entries_.addAll(other.entries_);
                    }

                }
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }

                }
                return this;
            }

            public final GeneratedMessageLite.Builder clone() {
                // Goes through buildBatch, which freezes both of this builder's lists, so the
                // original and the clone share them read-only until either one adds.
                return new  Builder().mergeBatch(buildBatch());
            }

        }

        static {
            // Shared default with an empty payload, empty lists and no presence bit; mergeBatch
            // compares against this exact object.
            DEFAULT_INSTANCE = new MessageBatch();
            DEFAULT_INSTANCE.payload_ = ByteString.EMPTY;
            DEFAULT_INSTANCE.entries_ = java.util.Collections.emptyList();;
            DEFAULT_INSTANCE.ids_ = java.util.Collections.emptyList();;
        }
    }

    public static interface MessageBatchListOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Top-level message holding a repeated MessageBatch list under field 1. It has no scalar
     * fields and so no presence bits, and it offers no static newBuilder; parseFrom is its static
     * way in.
     */
    public static final class MessageBatchList extends GeneratedMessageLite implements MessageBatchListOrBuilder  {
        private MessageBatchList(Builder builder) {
            super(builder);
        }
        private MessageBatchList() { }
        private static final MessageBatchList DEFAULT_INSTANCE;

        public static MessageBatchList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Either unmodifiable or emptyList, as set by buildBatchList or the static initializer.
         */
        private List<MessageBatch> batches_;
        public final List<MessageBatch> getBatchesList() { return batches_; }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums CodedOutputStream.g for field 1 over every batch; an empty list gives 0.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < batches_.size(); i++) {
                size += CodedOutputStream.g(1, batches_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        private int memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                            throws IOException {
            // Fills the size cache, then writes each batch in list order through output.c under
            // field 1.
            getSerializedSize();
            for (int i = 0; i < batches_.size(); i++) {
                output.c(1, batches_.get(i));
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public final MessageLite.Builder newBuilderForType() { return new Builder(); }
        /**
         * Builds the copy with new Builder() because the constructor is private to this class and
         * no static newBuilder exists.
         */
        public final MessageLite.Builder toBuilder() { return new Builder().mergeBatchList(this); }

        /**
         * Its bitField0_ has just bit 0x1, which marks batches_ as a private ArrayList rather than
         * a presence flag.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageBatchListOrBuilder {

            private int bitField0_;

            private List<MessageBatch> batches_ = java.util.Collections.emptyList();;
            /**
             * Copies batches_ into a new ArrayList the first time an add follows a build, reset or
             * sharing merge, then sets 0x1 to skip later copies.
             */
            private void ensureBatchesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    batches_ = new ArrayList<MessageBatch>(batches_);
                    bitField0_ |= 0x00000001;
                }
            }

            private Builder() {
            }

            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            /**
             * Restores the empty list and clears 0x1 after super.clear(), so the next add copies.
             */
            private Builder resetFields() {
                super.clear();
                batches_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return MessageBatchList.getDefaultInstance();
            }

            /**
             * Shared unchecked build used by build, buildPartial, buildParsed and clone. It
             * freezes the list and clears 0x1 so later adds copy.
             */
            private MessageBatchList buildBatchList() {
                MessageBatchList result = new MessageBatchList(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    batches_ = java.util.Collections.unmodifiableList(batches_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.batches_ = batches_;

                return result;
            }

            // Like build(), but reports an uninitialized result as a parse error.
            private MessageBatchList buildParsed() throws InvalidProtocolBufferException {
                MessageBatchList result = buildBatchList();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            @Override
            public final MessageLite build() {
                // Checked build; it throws from newUninitializedMessageException when
                // isInitialized is false.
                MessageBatchList result = buildBatchList();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildBatchList();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            private Builder parseFromStream(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Tag 10 (1 << 3 | 2) is one nested MessageBatch; each is parsed into its own
                // builder and appended in arrival order. Tag 0 returns, and any other tag goes to
                // parseUnknownField.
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
                        case 10: {
                            MessageBatch.Builder subBuilder = MessageBatch.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildBatch skips the initialization check, so each nested batch is
                            // kept as parsed, including its nested records.
                            MessageBatch batch = subBuilder.buildBatch();
                            ensureBatchesIsMutable();
                            batches_.add(batch);
                            break;
                        }
                    }
                }
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeBatchList((MessageBatchList) lite);
            }

            /**
             * Merging the default instance does nothing. Otherwise, an empty builder shares the
             * other message's read-only list and clears 0x1, and a non-empty builder copies its
             * list and appends, so [b1] merged with [b2] gives [b1, b2].
             */
            public final Builder mergeBatchList(MessageBatchList other) {
                if (other == MessageBatchList.getDefaultInstance()) return this;
                if (!other.batches_.isEmpty()) {
                    if (batches_.isEmpty()) {
                        batches_ = other.batches_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBatchesIsMutable();
                        batches_.addAll(other.batches_);
                    }

                }
                return this;
            }

            public final GeneratedMessageLite.Builder clone() {
                // Freezes this builder's list through buildBatchList, so the original and the
                // clone share it read-only until either one adds.
                return new  Builder().mergeBatchList(buildBatchList());
            }

        }

        static {
            // Shared default with no batches; mergeBatchList compares against this exact object.
            DEFAULT_INSTANCE = new MessageBatchList();
            DEFAULT_INSTANCE.batches_ = java.util.Collections.emptyList();;
        }

        /**
         * Decodes a whole byte array. A new Builder takes the bytes through the inherited
         * mergeFrom(byte[]), the cast restores the concrete Builder type, and buildParsed reports
         * an uninitialized result as InvalidProtocolBufferException.
         */
        public static MessageBatchList parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) new Builder().mergeFrom(data)).buildParsed();
        }
    }


}
