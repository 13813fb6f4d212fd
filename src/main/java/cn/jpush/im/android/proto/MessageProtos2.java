/*
 * Holds three protobuf-lite message types: SyncMessage (two longs, an int and a bytes payload),
 * AckMessage (a long id, an int status and bytes data) and BatchMessage (a bytes id, repeated
 * ChatMessage entries and repeated longs). Each pairs an immutable message class with a mutable
 * Builder. Bytes are parsed into a Builder through mergeFrom(CodedInputStream), which switches on
 * wire tags and sets presence bits in bitField0. buildMessage or buildPartialMessage then copies
 * the values and bits into a fresh message. On the message side, getSerializedSize and writeTo
 * both emit only fields whose bits are set, and writeTo asks for the memoized size before writing
 * anything.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.MessageLite;
import com.google.protobuf.jpush.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageProtos2 {

    public interface ContentOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface HeaderOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface ExtraOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FifthInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable message with four optional fields; bits 1, 2, 4 and 8 of bitField0 record whether
     * startTime, endTime, status and payload were present, and every has* method and the writer
     * read only those bits.
     */
    public static final class SyncMessage extends GeneratedMessageLite
            implements ConversationOrBuilder {
        /**
         * Shared singleton whose bitField0 stays 0, so all its has* methods return false;
         * mergeFromMessage compares against it by identity to skip a merge that could add nothing.
         */
        private static final SyncMessage defaultInstance;

        static {
            // Zero values and an empty payload make the default instance's getters return 0 or
            // ByteString.EMPTY rather than null.
            defaultInstance = new SyncMessage();
            defaultInstance.startTime = 0L;
            defaultInstance.endTime = 0L;
            defaultInstance.status = 0;
            defaultInstance.payload = ByteString.EMPTY;
        }

        /**
         * Presence bits: 1 = startTime, 2 = endTime, 4 = status, 8 = payload; only buildMessage
         * assigns it.
         */
        private int bitField0;
        private long startTime;
        private long endTime;
        private int status;
        private ByteString payload;
        /**
         * -1 means not yet computed and 1 means initialized; the check below only ever stores 1.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; caching is valid because buildMessage fills every field
         * before handing the message out and nothing here changes them afterwards.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used only to create the default instance in the static block.
         */
        private SyncMessage() {
        }

        private SyncMessage(Builder builder) {
            super(builder);
        }

        /**
         * Called by Builder.buildMessage; the byte argument only gives this constructor a
         * signature distinct from the private one.
         */
        SyncMessage(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Starts from an empty builder and copies in only the fields whose presence bits are set
         * on the given message.
         */
        public static Builder newBuilder(SyncMessage syncmessage) {
            return (new Builder()).mergeFromMessage(syncmessage);
        }

        public static SyncMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * A getter still returns 0 when its bit is clear, so callers must check the has* method to
         * tell an absent field from a present zero.
         */
        public final boolean hasStartTime() {
            return (1 & bitField0) == 1;
        }

        public final long getStartTime() {
            return startTime;
        }

        public final boolean hasEndTime() {
            return (2 & bitField0) == 2;
        }

        public final long getEndTime() {
            return endTime;
        }

        public final boolean hasStatus() {
            return (4 & bitField0) == 4;
        }

        public final int getStatus() {
            return status;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums the encoded size of present fields only and caches it; for example, a message with
         * just status set adds only the field-3 term, and a message with no bits set has size 0.
         */
        public final int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((1 & bitField0) == 1) {
                // Plain assignment is equivalent to adding here because i was just set to 0.
                i = 0 + CodedOutputStream.f(1, startTime);
            }
            if ((2 & bitField0) == 2) {
                i += CodedOutputStream.f(2, endTime);
            }
            if ((4 & bitField0) == 4) {
                i += CodedOutputStream.g(3, status);
            }
            if ((8 & bitField0) == 8) {
                i += CodedOutputStream.c(4, payload);
            }
            memoizedSerializedSize = i;
            return i;
        }

        public final boolean hasPayload() {
            return (bitField0 & 8) == 8;
        }

        public final ByteString getPayload() {
            return payload;
        }

        /**
         * SyncMessage has no required fields, so the computed answer is always true and is cached
         * as 1.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public final MessageLite.Builder newBuilderForType() {
            return new Builder();
        }

        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fields are written in ascending field number under the same bit tests that
         * getSerializedSize uses, so the cached size and the emitted bytes cover the same fields.
         */
        public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            // Fills memoizedSerializedSize before any field is written.
            getSerializedSize();
            if ((1 & bitField0) == 1) {
                codedoutputstream.a(1, startTime);
            }
            if ((2 & bitField0) == 2) {
                codedoutputstream.a(2, endTime);
            }
            if ((4 & bitField0) == 4) {
                codedoutputstream.a(3, status);
            }
            if ((bitField0 & 8) == 8) {
                codedoutputstream.a(4, payload);
            }
        }

        /**
         * Mutable counterpart holding its own copy of the four values and their bits; parsing or
         * merging fills it, and buildMessage copies everything into a new SyncMessage.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
                implements ConversationOrBuilder {
            private int bitField0;
            private long startTime;
            private long endTime;
            private int status;
            private ByteString payload;

            private Builder() {
                // The payload starts empty so buildMessage never stores null even when field 4 was
                // never seen.
                payload = ByteString.EMPTY;
            }

            /**
             * Tags follow the protobuf rule (field number << 3) | wire type: 8, 16 and 24 are
             * fields 1 to 3 as varints (wire type 0), and 34 = 4 << 3 | 2 is field 4
             * length-delimited. A field seen twice is overwritten, so the last occurrence wins.
             */
            private Builder parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                int trag;
                // tag 0 marks the end of the input
                while ((trag = codedinputstream.a()) != 0) {
                    switch (trag) {
                        default:
                            // Any other tag goes to the base builder; when it reports false,
                            // parsing of this message stops at that point and what was read so far
                            // is kept.
                            if (!parseUnknownField(codedinputstream, extensionregistrylite, trag)) {
                                return this;
                            }
                            break;

                        case 8 :
                            bitField0 |= 1;
                            startTime = codedinputstream.e();
                            break;

                        case 16 :
                            bitField0 |= 2;
                            endTime = codedinputstream.e();
                            break;

                        case 24 :
                            bitField0 |= 4;
                            status = codedinputstream.g();
                            break;

                        case 34 :
                            bitField0 |= 8;
                            payload = codedinputstream.l();
                            break;
                    }
                }
                return this;
            }

            /**
             * The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, each clearing one presence bit;
             * starting from bitField0 = 15 (all four set), the four steps leave 0.
             */
            private Builder resetFields() {
                super.clear();
                startTime = 0L;
                bitField0 &= -2;
                endTime = 0L;
                bitField0 &= -3;
                status = 0;
                bitField0 &= -5;
                payload = ByteString.EMPTY;
                bitField0 &= -9;
                return this;
            }

            /**
             * Snapshots the current state into a message and merges it into a fresh builder;
             * fields whose bits are clear stay clear in the copy because the merge checks has*.
             */
            private Builder cloneBuilder() {
                return newBuilder().mergeFromMessage(buildMessage());
            }

            /**
             * Present fields on the argument overwrite this builder's values and set their bits;
             * absent fields leave the builder's current values untouched.
             */
            public final Builder mergeFromMessage(SyncMessage syncmessage) {
                if (syncmessage == SyncMessage.getDefaultInstance()) {
                    return this;
                }
                if (syncmessage.hasStartTime()) {
                    long start = syncmessage.getStartTime();
                    bitField0 |= 1;
                    startTime = start;
                }
                if (syncmessage.hasEndTime()) {
                    long end = syncmessage.getEndTime();
                    bitField0 |= 2;
                    endTime = end;
                }
                if (syncmessage.hasStatus()) {
                    int newStatus = syncmessage.getStatus();
                    bitField0 |= 4;
                    status = newStatus;
                }
                if (syncmessage.hasPayload()) {
                    ByteString newPayload = syncmessage.getPayload();
                    // Checked before the bit is set, so a null payload never ends up marked as
                    // present.
                    if (newPayload == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 8;
                    payload = newPayload;
                }
                return this;
            }

            /**
             * Copies every value whatever its bit, but only the copied bits decide what has* and
             * writeTo see; for example, builder bits 5 (startTime and status) give toBits 5, and
             * endTime is copied yet reported absent. No initialization check happens here.
             */
            public final SyncMessage buildMessage() {
                SyncMessage syncmessage = new SyncMessage(this, (byte) 0);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 1;
                }
                syncmessage.startTime = startTime;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                syncmessage.endTime = endTime;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                syncmessage.status = status;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                syncmessage.payload = payload;
                syncmessage.bitField0 = toBits;
                return syncmessage;
            }

            /**
             * Wraps buildMessage with the initialization check; since isInitialized is always true
             * for this type, the exception branch is not reached, and buildPartial below returns
             * the same result.
             */
            public final MessageLite build() {
                SyncMessage message = buildMessage();
                if (message.isInitialized()) {
                    return message;
                } else {
                    throw newUninitializedMessageException(message);
                }
            }

            public final MessageLite buildPartial() {
                return buildMessage();
            }

            public final Builder clear() {
                return resetFields();
            }

            public final Builder clone() {
                return cloneBuilder();
            }

            public final SyncMessage getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            /**
             * No required fields, so a builder is initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The cast throws ClassCastException if a message of another type is passed.
             */
            public final Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFromMessage((SyncMessage) lite);
            }

            public final Builder mergeFrom(CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                return parseFrom(codedinputstream, extensionregistrylite);
            }
        }
    }

    /**
     * Implemented by SyncMessage and its Builder; it adds no members of its own.
     */
    public interface ConversationOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable message with three optional fields; bits 1, 2 and 4 of bitField0 mark msgId,
     * status and data as present.
     */
    public static final class AckMessage extends GeneratedMessageLite
            implements AckMessageOrBuilder {
        private static final AckMessage defaultInstance;

        static {
            // The default instance keeps bitField0 at 0 and holds zero values and an empty data
            // string, so its getters never return null.
            defaultInstance = new AckMessage();
            defaultInstance.msgId = 0L;
            defaultInstance.status = 0;
            defaultInstance.data = ByteString.EMPTY;
        }

        private int bitField0;
        private long msgId;
        private int status;
        private ByteString data;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private AckMessage() {
        }

        private AckMessage(Builder builder) {
            super(builder);
        }

        /**
         * Called only from Builder.buildPartialMessage; the byte argument separates it from the
         * private constructor.
         */
        AckMessage(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Copies only the present fields of the given message into a new builder.
         */
        public static Builder newBuilder(AckMessage ackmessage) {
            return (new Builder()).mergeFromMessage(ackmessage);
        }

        public static AckMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public final boolean hasMsgId() {
            return (1 & bitField0) == 1;
        }

        public final long getMsgId() {
            return msgId;
        }

        public final boolean hasStatus() {
            return (2 & bitField0) == 2;
        }

        public final int getStatus() {
            return status;
        }

        public final boolean hasData() {
            return (bitField0 & 4) == 4;
        }

        public final ByteString getData() {
            return data;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same scheme as SyncMessage: sums only the present fields and caches the total; a message
         * with msgId and data set but no status skips the field-2 term.
         */
        public final int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((1 & bitField0) == 1) {
                i = 0 + CodedOutputStream.f(1, msgId);
            }
            if ((2 & bitField0) == 2) {
                i += CodedOutputStream.g(2, status);
            }
            if ((4 & bitField0) == 4) {
                i += CodedOutputStream.c(3, data);
            }
            memoizedSerializedSize = i;
            return i;
        }

        /**
         * AckMessage has no required fields, so this is always true once computed.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public final MessageLite.Builder newBuilderForType() {
            return new Builder();
        }

        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1, 2, 3 in order under the same bit tests as getSerializedSize, after the
         * size has been cached.
         */
        public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            getSerializedSize();
            if ((1 & bitField0) == 1) {
                codedoutputstream.a(1, msgId);
            }
            if ((2 & bitField0) == 2) {
                codedoutputstream.a(2, status);
            }
            if ((bitField0 & 4) == 4) {
                codedoutputstream.a(3, data);
            }
        }

        /**
         * Builder with its own values and bits; unlike the SyncMessage builder it exposes setters,
         * and mergeFromMessage goes through them.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
                implements AckMessageOrBuilder {
            private int bitField0;
            private long msgId;
            private int status;
            private ByteString data;

            private Builder() {
                data = ByteString.EMPTY;
            }

            /**
             * Tags 8 and 16 are fields 1 and 2 as varints, and 26 = 3 << 3 | 2 is field 3
             * length-delimited; repeated occurrences overwrite, so the last wins.
             */
            private Builder parseFrom(CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                int trag;

                // tag 0 marks the end of the input
                while ((trag = codedinputstream.a()) != 0) {
                    switch (trag) {
                        default:
                            // When the base builder reports false for an unknown tag, the parse
                            // ends and the fields read so far remain.
                            if (!parseUnknownField(codedinputstream, extensionregistrylite, trag)) {
                                return this;
                            }
                            break;

                        case 8 :
                            bitField0 |= 1;
                            msgId = codedinputstream.e();
                            break;

                        case 16 :
                            bitField0 |= 2;
                            status = codedinputstream.g();
                            break;

                        case 26 :
                            bitField0 |= 4;
                            data = codedinputstream.l();
                            break;
                    }
                }
                return this;
            }

            /**
             * -2, -3 and -5 are ~1, ~2 and ~4, so each step clears exactly one presence bit
             * alongside the matching value.
             */
            private Builder resetFields() {
                super.clear();
                msgId = 0L;
                bitField0 &= -2;
                status = 0;
                bitField0 &= -3;
                data = ByteString.EMPTY;
                bitField0 &= -5;
                return this;
            }

            /**
             * Uses the unchecked build path to snapshot the state, then merges it into a new
             * builder, preserving which fields are present.
             */
            private Builder cloneBuilder() {
                return newBuilder().mergeFromMessage(buildPartialMessage());
            }

            /**
             * Setting any value, including 0, marks the field present, which differs from leaving
             * it unset even though the getter returns 0 either way.
             */
            public final Builder setStatus(int value) {
                bitField0 |= 2;
                status = value;
                return this;
            }

            public final Builder setMsgId(long value) {
                bitField0 |= 1;
                msgId = value;
                return this;
            }

            /**
             * Routing through the setters sets the same bits a caller would; the default instance
             * is skipped by identity since it has no present fields.
             */
            public final Builder mergeFromMessage(AckMessage ackmessage) {
                if (ackmessage == AckMessage.getDefaultInstance()) {
                    return this;
                }
                if (ackmessage.hasMsgId()) {
                    setMsgId(ackmessage.getMsgId());
                }
                if (ackmessage.hasStatus()) {
                    setStatus(ackmessage.getStatus());
                }
                if (ackmessage.hasData()) {
                    setData(ackmessage.getData());
                }
                return this;
            }

            /**
             * Rejects null before touching the bit, so data is never marked present while null.
             */
            public final Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 4;
                    data = value;
                    return this;
                }
            }

            /**
             * Builds without checks and then verifies initialization, which always succeeds for
             * this type.
             */
            public final AckMessage buildMessage() {
                AckMessage message = buildPartialMessage();
                if (message.isInitialized()) {
                    return message;
                } else {
                    throw newUninitializedMessageException(message);
                }
            }

            /**
             * Copies all three values and carries over only the bits that were set; for example,
             * builder bits 3 (msgId and status) give a message whose hasData is false even though
             * data holds ByteString.EMPTY.
             */
            public final AckMessage buildPartialMessage() {
                AckMessage ackmessage = new AckMessage(this, (byte) 0);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 1;
                }
                ackmessage.msgId = msgId;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                ackmessage.status = status;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                ackmessage.data = data;
                ackmessage.bitField0 = toBits;
                return ackmessage;
            }

            public final MessageLite build() {
                return buildMessage();
            }

            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            public final Builder clear() {
                return resetFields();
            }

            public final Builder clone() {
                return cloneBuilder();
            }

            public final AckMessage getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFromMessage((AckMessage) lite);
            }

            public final Builder mergeFrom(CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                return parseFrom(codedinputstream, extensionregistrylite);
            }
        }
    }

    public interface AckMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with one optional bytes field (bit 1) and two repeated fields; repeated fields have
     * no presence bit in the message, so its bitField0 only ever carries bit 1.
     */
    public static final class BatchMessage extends GeneratedMessageLite
            implements BatchMessageOrBuilder {
        private static final BatchMessage defaultInstance;

        static {
            defaultInstance = new BatchMessage();
            defaultInstance.batchId = ByteString.EMPTY;
            // Empty immutable lists keep both list getters from returning null on the default
            // instance.
            defaultInstance.messages = Collections.emptyList();
            defaultInstance.timestamps = Collections.emptyList();
        }

        private int bitField0;
        private ByteString batchId;
        /**
         * In a built message this is an unmodifiable wrapper, an empty list, or a list taken from
         * another message by mergeFromMessage, so it cannot be appended to through the message.
         */
        private List<ChatMessage> messages;
        private List<Long> timestamps;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private BatchMessage() {
        }

        private BatchMessage(Builder builder) {
            super(builder);
        }

        BatchMessage(Builder builder, byte unused) {
            this(builder);
        }

        public static BatchMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public final boolean hasBatchId() {
            return (1 & bitField0) == 1;
        }

        public final ByteString getBatchId() {
            return batchId;
        }

        /**
         * Returns the stored list itself rather than a copy; see the field for why callers cannot
         * change it.
         */
        public final List<ChatMessage> getMessagesList() {
            return messages;
        }

        public final List<Long> getTimestampsList() {
            return timestamps;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds batchId if present, one term per ChatMessage under field 2, and the timestamps in
         * unpacked form; for example, 3 timestamps whose per-value terms sum to k = 15 contribute
         * 15 + 3 = 18.
         */
        public final int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((1 & bitField0) == 1) {
                i = 0 + CodedOutputStream.c(1, batchId);
            }
            for (int j = 0; j < messages.size(); j++) {
                i += CodedOutputStream.g(2, messages.get(j));
            }

            // k collects the one-argument, field-less term for each timestamp; the tag bytes are
            // added separately below.
            int k = 0;
            for (int l = 0; l < timestamps.size(); l++) {
                k += CodedOutputStream.f(timestamps.get(l).longValue());
            }

            // one tag byte per timestamp entry
            i = i + k + timestamps.size() * 1;
            memoizedSerializedSize = i;
            return i;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public final MessageLite.Builder newBuilderForType() {
            return new Builder();
        }

        public final MessageLite.Builder toBuilder() {
            // Same as newBuilder followed by a merge of this message.
            return (new Builder()).mergeFromMessage(this);
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each timestamp is written as its own field-3 entry rather than as one packed block,
         * which is why the size adds one tag per value; tag 24 is below 128, so it takes one byte.
         */
        public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                codedoutputstream.a(1, batchId);
            }
            for (int i = 0; i < messages.size(); i++) {
                codedoutputstream.c(2, messages.get(i));
            }
            for (int j = 0; j < timestamps.size(); j++) {
                codedoutputstream.a(3, timestamps.get(j).longValue());
            }
        }

        /**
         * In this builder bits 2 and 4 do not mean presence: they mean the messages or timestamps
         * list is an ArrayList this builder owns and may append to; bit 1 still marks batchId.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
                implements BatchMessageOrBuilder {
            private int bitField0;
            private ByteString batchId;
            private List<ChatMessage> messages;
            private List<Long> timestamps;

            /**
             * Starting from shared empty lists with bits 2 and 4 clear makes the first append go
             * through an ensure method, which copies into an ArrayList.
             */
            private Builder() {
                batchId = ByteString.EMPTY;
                messages = Collections.emptyList();
                timestamps = Collections.emptyList();
            }

            /**
             * Tags: 10 = 1 << 3 | 2 for batchId, 18 = 2 << 3 | 2 for one nested ChatMessage, 24 =
             * 3 << 3 | 0 for a single timestamp, and 26 = 3 << 3 | 2 for a packed block; both
             * timestamp forms append to the same list, so values keep stream order either way.
             */
            private Builder parseFrom(CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                int trag;

                // tag 0 marks the end of the input
                while ((trag = codedinputstream.a()) != 0) {
                    switch (trag) {
                        default:
                            if (!parseUnknownField(codedinputstream, extensionregistrylite, trag)) {
                                // An unknown tag the base builder rejects ends the parse with what
                                // has been read so far.
                                return this;
                            }
                            break;

                        case 10 :
                            bitField0 |= 1;
                            batchId = codedinputstream.l();
                            break;

                        case 18 : {
                            // Each nested entry is parsed into its own fresh builder and built
                            // without an initialization check before being appended.
                            ChatMessage.Builder builder = ChatMessage.newBuilder();
                            codedinputstream.readMessage(builder, extensionregistrylite);
                            ChatMessage chatmessage = builder.buildPartialMessage();
                            ensureMessagesIsMutable();
                            messages.add(chatmessage);
                            break;
                        }

                        case 24 :
                            ensureTimestampsIsMutable();
                            timestamps.add(Long.valueOf(codedinputstream.e()));
                            break;

                        case 26 : {
                            // packed timestamps: read values until the length limit is reached
                            int limit =
                                    codedinputstream.f(codedinputstream.s());
                            while (codedinputstream.x() > 0) {
                                long timestamp = codedinputstream.e();
                                ensureTimestampsIsMutable();
                                timestamps.add(Long.valueOf(timestamp));
                            }

                            codedinputstream.g(limit);
                            break;
                        }
                    }
                }
                return this;
            }

            /**
             * Besides clearing bit 1, clearing bits 2 and 4 matters because the lists go back to
             * the shared immutable empty list; with a bit left set, the next append would skip the
             * copy and fail on that list.
             */
            private Builder resetFields() {
                super.clear();
                batchId = ByteString.EMPTY;
                bitField0 &= -2;
                messages = Collections.emptyList();
                bitField0 &= -3;
                timestamps = Collections.emptyList();
                bitField0 &= -5;
                return this;
            }

            /**
             * buildMessage freezes this builder's lists and drops its ownership bits, and the new
             * builder then takes those same lists by reference; both builders copy before their
             * next append, so neither changes the other.
             */
            private Builder cloneBuilder() {
                return newBuilder().mergeFromMessage(buildMessage());
            }

            /**
             * Copy-on-write: for example, a list of 3 entries taken from another message (bit 2
             * clear) becomes a new ArrayList of 3 with bit 2 set, and later appends reuse it
             * without copying again.
             */
            private void ensureMessagesIsMutable() {
                if ((bitField0 & 2) != 2) {
                    messages = new ArrayList<ChatMessage>(messages);
                    bitField0 |= 2;
                }
            }

            private void ensureTimestampsIsMutable() {
                if ((bitField0 & 4) != 4) {
                    timestamps = new ArrayList<Long>(timestamps);
                    bitField0 |= 4;
                }
            }

            /**
             * batchId is overwritten when present; list entries are appended after the builder's
             * own, so a builder holding 2 timestamps merged with a message holding 3 ends with 5
             * in that order.
             */
            public final Builder mergeFromMessage(BatchMessage batchmessage) {
                if (batchmessage == BatchMessage.getDefaultInstance()) {
                    return this;
                }
                if (batchmessage.hasBatchId()) {
                    ByteString newBatchId = batchmessage.getBatchId();
                    if (newBatchId == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 1;
                    batchId = newBatchId;
                }
                if (!batchmessage.messages.isEmpty()) {
                    // With nothing of its own, the builder takes the other message's list by
                    // reference and clears its ownership bit, deferring any copy until the first
                    // append.
                    if (messages.isEmpty()) {
                        messages = batchmessage.messages;
                        bitField0 &= -3;
                    } else {
                        ensureMessagesIsMutable();
                        messages.addAll(batchmessage.messages);
                    }
                }
                if (!batchmessage.timestamps.isEmpty()) {
                    if (timestamps.isEmpty()) {
                        timestamps = batchmessage.timestamps;
                        bitField0 &= -5;
                    } else {
                        ensureTimestampsIsMutable();
                        timestamps.addAll(batchmessage.timestamps);
                    }
                }
                return this;
            }

            /**
             * Owned lists are wrapped as unmodifiable and their bits cleared before being handed
             * to the message, so later appends on this builder copy into a new ArrayList instead
             * of changing the built message.
             */
            public final BatchMessage buildMessage() {
                BatchMessage batchmessage = new BatchMessage(this, (byte) 0);
                // Only bit 1 (batchId) is carried to the message; bits 2 and 4 are builder-side
                // ownership flags.
                int toBits = 0;
                if ((bitField0 & 1) == 1) {
                    toBits = 1;
                }
                batchmessage.batchId = batchId;
                if ((bitField0 & 2) == 2) {
                    messages = Collections.unmodifiableList(messages);
                    bitField0 &= -3;
                }
                batchmessage.messages = messages;
                if ((bitField0 & 4) == 4) {
                    timestamps = Collections.unmodifiableList(timestamps);
                    bitField0 &= -5;
                }
                batchmessage.timestamps = timestamps;
                batchmessage.bitField0 = toBits;
                return batchmessage;
            }

            /**
             * buildMessage performs no check of its own, so this adds the initialization test,
             * which always passes for this type; buildPartial returns the same unchecked result.
             */
            public final MessageLite build() {
                BatchMessage message = buildMessage();
                if (message.isInitialized()) {
                    return message;
                } else {
                    throw newUninitializedMessageException(message);
                }
            }

            public final MessageLite buildPartial() {
                return buildMessage();
            }

            public final Builder clear() {
                return resetFields();
            }

            public final Builder clone() {
                return cloneBuilder();
            }

            public final BatchMessage getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            /**
             * No required fields, so any builder state counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The cast throws ClassCastException for a message of any other type.
             */
            public final Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFromMessage((BatchMessage) lite);
            }

            public final Builder mergeFrom(CodedInputStream codedinputstream,
                    ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                return parseFrom(codedinputstream, extensionregistrylite);
            }
        }
    }

    /**
     * Implemented by BatchMessage and its Builder; it adds no members of its own.
     */
    public interface BatchMessageOrBuilder extends MessageLiteOrBuilder {
    }
}
