/*
 * Defines ChatMessage, a protobuf-lite style message of thirteen fields (eleven single values plus
 * two repeated long lists), together with its Builder, and a set of nested interfaces that add no
 * members. A Builder gathers values through setters, mergeFromMessage, or mergeFromStream, which
 * walks tagged wire input, and records which fields were set in a presence bit mask.
 * buildUnchecked copies the values into a ChatMessage and packs the builder mask into the
 * message's narrower mask. The message then sizes itself once through the memoized
 * getSerializedSize and writes itself back in field-number order with writeTo. The repeated lists
 * are shared between builder and message and copied only when the builder next changes them. One
 * static default instance, with every field zero or empty, serves as the empty value and as a
 * no-op source for merges.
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

/**
 * Holder class whose only contents are nested types; it declares no fields or methods of its own.
 */
public final class MessageProtos2 {

    /**
     * Each nested OrBuilder interface here extends MessageLiteOrBuilder and declares nothing else,
     * so implementing one adds no obligations beyond that parent.
     */
    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface HeaderOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface HeaderOrBuilder3 extends MessageLiteOrBuilder {
    }

    public interface MessageContentOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ContentOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface BatchOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BatchMessageOrBuilder extends MessageLiteOrBuilder {
    }

    public interface LongValueOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ConversationOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ExtraOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FifthInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DeliveryAckOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable once handed out: every field is filled either by Builder.buildUnchecked or by the
     * static initializer, and callers read the fields through has/get pairs.
     */
    public static final class ChatMessage extends GeneratedMessageLite implements ChatMessageOrBuilder {
        private static final ChatMessage defaultInstance;
        /**
         * Message-side presence mask: 1 msgId, 2 msgType, 4 fromUid, 8 toUid, 16 content, 32
         * contentType, 64 status, 128 flag, 256 createTime, 512 updateTime, 1024 extra; the two
         * repeated lists have no bit and are judged by emptiness.
         */
        private int bitField0_;
        private ByteString content_;
        private int contentType_;
        private long createTime_;
        private ByteString extra_;
        private int flag_;
        private long fromUid_;
        private long msgId_;
        private int msgType_;
        private List<Long> msgIds_;
        /**
         * The value -1 means not yet evaluated.
         */
        private int memoizedIsInitialized = -1;
        /**
         * The value -1 means not yet computed; getSerializedSize stores the byte count here on
         * first call and returns it afterwards, which relies on the fields staying unchanged after
         * the message is built.
         */
        private int memoizedSerializedSize = -1;
        private List<Long> seqIds_;
        private int status_;
        private long toUid_;
        private long updateTime_;

        /**
         * Mutable accumulator for a ChatMessage; its mask interleaves the two list-copy bits in
         * field order, so from content onward builder bits sit one position higher than the
         * message's, and from createTime onward two positions higher.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements ChatMessageOrBuilder {
            // Builder presence bits: 0x10 and 0x200 mark the repeated lists as mutable copies.
            private int bitField0_;
            /**
             * Defaults match the default instance, so a builder nobody touched builds an empty
             * message.
             */
            private ByteString content_ = ByteString.EMPTY;
            private int contentType_;
            private long createTime_;
            private ByteString extra_ = ByteString.EMPTY;
            private int flag_;
            private long fromUid_;
            private long msgId_;
            private int msgType_;
            private List<Long> msgIds_ = Collections.emptyList();
            private List<Long> seqIds_ = Collections.emptyList();
            private int status_;
            private long toUid_;
            private long updateTime_;

            /**
             * Each case label is a protobuf tag, the field number times eight plus the wire type.
             * Scalars overwrite, so a field seen twice keeps its last value, and set their
             * presence bit; repeated fields append, so parsing into a non-empty builder merges
             * rather than replaces.
             */
            private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 breaks out of the switch to the return below, ending the parse.
                        case 0:
                            break;
                        // Tag 8 is field 1 with wire type 0; tags 16, 24 and 32 follow the same
                        // pattern for fields 2 to 4.
                        case 8:
                            this.bitField0_ |= 1;
                            this.msgId_ = input.f();
                            continue;
                        case 16:
                            this.bitField0_ |= 2;
                            this.msgType_ = input.g();
                            continue;
                        case 24:
                            this.bitField0_ |= 4;
                            this.fromUid_ = input.f();
                            continue;
                        case 32:
                            this.bitField0_ |= 8;
                            this.toUid_ = input.f();
                            continue;
                        // Tag 40 is field 5 sent one element at a time; the list is made a private
                        // copy before each append.
                        case 40: {
                            ensureMsgIdsMutable();
                            this.msgIds_.add(Long.valueOf(input.f()));
                            continue;
                        }
                        case 42: {
                            // Packed form of field 5
                            int limit = input.f(input.s());
                            // ensureMsgIdsMutable runs for every element of the run but copies
                            // only the first time, because it sets bit 16.
                            while (input.x() > 0) {
                                long value = input.f();
                                ensureMsgIdsMutable();
                                this.msgIds_.add(Long.valueOf(value));
                            }
                            input.g(limit);
                            continue;
                        }
                        // Tag 50 is field 6 with wire type 2 (length-delimited), stored as raw
                        // bytes.
                        case 50:
                            this.bitField0_ |= 32;
                            this.content_ = input.l();
                            continue;
                        case 56:
                            this.bitField0_ |= 64;
                            this.contentType_ = input.m();
                            continue;
                        case 64:
                            this.bitField0_ |= 128;
                            this.status_ = input.g();
                            continue;
                        case 72:
                            this.bitField0_ |= 256;
                            this.flag_ = input.g();
                            continue;
                        // Tag 80 is field 10 element by element; it is read with the same call
                        // used for fields 11 and 12, while field 5 shares its call with fields 1,
                        // 3 and 4.
                        case 80: {
                            ensureSeqIdsMutable();
                            this.seqIds_.add(Long.valueOf(input.e()));
                            continue;
                        }
                        case 82: {
                            // Packed form of field 10
                            int limit = input.f(input.s());
                            // As for field 5, the copy happens at most once per run, since
                            // ensureSeqIdsMutable sets bit 512.
                            while (input.x() > 0) {
                                long value = input.e();
                                ensureSeqIdsMutable();
                                this.seqIds_.add(Long.valueOf(value));
                            }
                            input.g(limit);
                            continue;
                        }
                        case 88:
                            this.bitField0_ |= 1024;
                            this.createTime_ = input.e();
                            continue;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.updateTime_ = input.e();
                            continue;
                        // Tag 106 is 13*8+2, field 13, the highest field number this parser knows.
                        case 106:
                            this.bitField0_ |= 4096;
                            this.extra_ = input.l();
                            continue;
                        default:
                            // Unrecognised tags go to parseUnknownField; a false result ends the
                            // parse the same way tag 0 does, while true moves on to the next tag.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                continue;
                            }
                    }
                    // Reached only through a break, since every handled case uses continue.
                    return this;
                }
            }

            /**
             * Private: builders are obtained from newBuilder, newBuilderForType or toBuilder.
             */
            private Builder() {
            }

            /**
             * Restores every field to its default and clears its bit. Each mask is the complement
             * of one bit, so -17 is ~16; clearing that list-copy bit means the next append copies
             * instead of writing into Collections.emptyList().
             */
            private Builder resetFields() {
                super.clear();
                this.msgId_ = 0;
                this.bitField0_ &= -2;
                this.msgType_ = 0;
                this.bitField0_ &= -3;
                this.fromUid_ = 0;
                this.bitField0_ &= -5;
                this.toUid_ = 0;
                this.bitField0_ &= -9;
                this.msgIds_ = Collections.emptyList();
                this.bitField0_ &= -17;
                this.content_ = ByteString.EMPTY;
                this.bitField0_ &= -33;
                this.contentType_ = 0;
                this.bitField0_ &= -65;
                this.status_ = 0;
                this.bitField0_ &= -129;
                this.flag_ = 0;
                this.bitField0_ &= -257;
                this.seqIds_ = Collections.emptyList();
                this.bitField0_ &= -513;
                this.createTime_ = 0;
                this.bitField0_ &= -1025;
                this.updateTime_ = 0;
                this.bitField0_ &= -2049;
                this.extra_ = ByteString.EMPTY;
                this.bitField0_ &= -4097;
                return this;
            }

            /**
             * Clones by building a message from the current state and merging it into a fresh
             * builder. buildUnchecked freezes this builder's lists first, so both builders start
             * out sharing them and each one copies on its own next append.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFromMessage(buildUnchecked());
            }

            /**
             * Copy-on-write guard: while bit 16 is clear, the list may be Collections.emptyList(),
             * a list adopted from a message in mergeFromMessage, or an unmodifiable wrapper left
             * by buildUnchecked, so it is copied into a new ArrayList before the first change.
             */
            private void ensureMsgIdsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.msgIds_ = new ArrayList<>(this.msgIds_);
                    this.bitField0_ |= 16;
                }
            }

            private void ensureSeqIdsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.seqIds_ = new ArrayList<>(this.seqIds_);
                    this.bitField0_ |= 512;
                }
            }

            @Override
            public final Builder clear() {
                return resetFields();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final ChatMessage getDefaultInstanceForType() {
                return ChatMessage.getDefaultInstance();
            }

            /**
             * Always true: no field is required, so a builder in any state can build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // Casts its argument, so passing any other message type throws ClassCastException.
                return mergeFromMessage((ChatMessage) generatedMessageLite);
            }

            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * The setters mark the field present even when given 0, so that value is then sized
             * and written on the wire rather than treated as absent.
             */
            public final Builder setMsgType(int value) {
                this.bitField0_ |= 2;
                this.msgType_ = value;
                return this;
            }

            public final Builder setMsgId(long value) {
                this.bitField0_ |= 1;
                this.msgId_ = value;
                return this;
            }

            /**
             * Overlays only the fields the source marks present, and absent scalars keep their
             * builder values. Merging the default instance does nothing, since the identity check
             * skips everything. Repeated lists are concatenated with the source elements after the
             * existing ones, so builder [1, 2] merged with source [3] gives [1, 2, 3].
             */
            public final Builder mergeFromMessage(ChatMessage chatMessage) {
                if (chatMessage != ChatMessage.getDefaultInstance()) {
                    if (chatMessage.hasMsgId()) {
                        long msgId = chatMessage.getMsgId();
                        this.bitField0_ |= 1;
                        this.msgId_ = msgId;
                    }
                    if (chatMessage.hasMsgType()) {
                        int msgType = chatMessage.getMsgType();
                        this.bitField0_ |= 2;
                        this.msgType_ = msgType;
                    }
                    if (chatMessage.hasFromUid()) {
                        long fromUid = chatMessage.getFromUid();
                        this.bitField0_ |= 4;
                        this.fromUid_ = fromUid;
                    }
                    if (chatMessage.hasToUid()) {
                        long toUid = chatMessage.getToUid();
                        this.bitField0_ |= 8;
                        this.toUid_ = toUid;
                    }
                    if (!chatMessage.msgIds_.isEmpty()) {
                        // An empty builder list adopts the source list by reference and clears bit
                        // 16, so the next append copies it and the source message's list is never
                        // written to.
                        if (this.msgIds_.isEmpty()) {
                            this.msgIds_ = chatMessage.msgIds_;
                            this.bitField0_ &= -17;
                        } else {
                            ensureMsgIdsMutable();
                            this.msgIds_.addAll(chatMessage.msgIds_);
                        }
                    }
                    if (chatMessage.hasContent()) {
                        ByteString content = chatMessage.getContent();
                        // A null content throws NullPointerException after msgId through msgIds
                        // have already been merged, leaving the builder partly updated.
                        if (content == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 32;
                        this.content_ = content;
                    }
                    if (chatMessage.hasContentType()) {
                        int contentType = chatMessage.getContentType();
                        this.bitField0_ |= 64;
                        this.contentType_ = contentType;
                    }
                    if (chatMessage.hasStatus()) {
                        int status = chatMessage.getStatus();
                        this.bitField0_ |= 128;
                        this.status_ = status;
                    }
                    if (chatMessage.hasFlag()) {
                        int flag = chatMessage.getFlag();
                        this.bitField0_ |= 256;
                        this.flag_ = flag;
                    }
                    if (!chatMessage.seqIds_.isEmpty()) {
                        if (this.seqIds_.isEmpty()) {
                            this.seqIds_ = chatMessage.seqIds_;
                            this.bitField0_ &= -513;
                        } else {
                            ensureSeqIdsMutable();
                            this.seqIds_.addAll(chatMessage.seqIds_);
                        }
                    }
                    if (chatMessage.hasCreateTime()) {
                        long createTime = chatMessage.getCreateTime();
                        this.bitField0_ |= 1024;
                        this.createTime_ = createTime;
                    }
                    if (chatMessage.hasUpdateTime()) {
                        long updateTime = chatMessage.getUpdateTime();
                        this.bitField0_ |= 2048;
                        this.updateTime_ = updateTime;
                    }
                    if (chatMessage.hasExtra()) {
                        ByteString extra = chatMessage.getExtra();
                        if (extra == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0_ |= 4096;
                        this.extra_ = extra;
                    }
                }
                return this;
            }

            /**
             * Builds, then checks isInitialized and throws the uninitialized-message exception if
             * it reports false.
             */
            public final ChatMessage buildChecked() {
                ChatMessage result = buildUnchecked();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final Builder setFromUid(long value) {
                this.bitField0_ |= 4;
                this.fromUid_ = value;
                return this;
            }

            /**
             * Packs the builder mask into the message layout. For example, builder bits 1 | 32 |
             * 1024 (msgId, content, createTime) = 1057 become message bits 1 | 16 | 256 = 273.
             */
            public final ChatMessage buildUnchecked() {
                ChatMessage result = new ChatMessage(this);
                int fromBits = this.bitField0_;
                // The message's presence bits leave out the builder's two list bits.
                int toBits = (fromBits & 1) == 1 ? 1 : 0;
                result.msgId_ = this.msgId_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.msgType_ = this.msgType_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                result.fromUid_ = this.fromUid_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                result.toUid_ = this.toUid_;
                // Freezes a mutable list in place and clears bit 16, so message and builder share
                // one unmodifiable list; a later builder append goes through ensureMsgIdsMutable
                // and copies it, leaving the message unchanged.
                if ((this.bitField0_ & 16) == 16) {
                    this.msgIds_ = Collections.unmodifiableList(this.msgIds_);
                    this.bitField0_ &= -17;
                }
                result.msgIds_ = this.msgIds_;
                if ((fromBits & 32) == 32) {
                    // Builder bit 32 (content) becomes message bit 16, because builder bit 16 is
                    // the msgIds copy flag.
                    toBits |= 16;
                }
                result.content_ = this.content_;
                if ((fromBits & 64) == 64) {
                    toBits |= 32;
                }
                result.contentType_ = this.contentType_;
                if ((fromBits & 128) == 128) {
                    toBits |= 64;
                }
                result.status_ = this.status_;
                if ((fromBits & 256) == 256) {
                    toBits |= 128;
                }
                result.flag_ = this.flag_;
                if ((this.bitField0_ & 512) == 512) {
                    this.seqIds_ = Collections.unmodifiableList(this.seqIds_);
                    this.bitField0_ &= -513;
                }
                result.seqIds_ = this.seqIds_;
                if ((fromBits & 1024) == 1024) {
                    // From createTime onward the bits drop two positions, since both list flags
                    // sit below them: 1024 becomes 256.
                    toBits |= 256;
                }
                result.createTime_ = this.createTime_;
                if ((fromBits & 2048) == 2048) {
                    toBits |= 512;
                }
                result.updateTime_ = this.updateTime_;
                if ((fromBits & 4096) == 4096) {
                    toBits |= 1024;
                }
                result.extra_ = this.extra_;
                // The list-copy bits never reach the message, so its mask only ever holds values
                // up to 1024.
                result.bitField0_ = toBits;
                return result;
            }

            public final Builder setToUid(long value) {
                this.bitField0_ |= 8;
                this.toUid_ = value;
                return this;
            }

            /**
             * build() and buildPartial() differ only in buildChecked's initialization check.
             */
            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }
        }

        static {
            // The default instance: every scalar 0, byte strings empty and lists immutably empty,
            // with bitField0_ left at 0 so every has method returns false.
            ChatMessage chatMessage = new ChatMessage();
            defaultInstance = chatMessage;
            chatMessage.msgId_ = 0;
            chatMessage.msgType_ = 0;
            chatMessage.fromUid_ = 0;
            chatMessage.toUid_ = 0;
            chatMessage.msgIds_ = Collections.emptyList();
            chatMessage.content_ = ByteString.EMPTY;
            chatMessage.contentType_ = 0;
            chatMessage.status_ = 0;
            chatMessage.flag_ = 0;
            chatMessage.seqIds_ = Collections.emptyList();
            chatMessage.createTime_ = 0;
            chatMessage.updateTime_ = 0;
            chatMessage.extra_ = ByteString.EMPTY;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ChatMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final boolean hasMsgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final long getMsgId() {
            return this.msgId_;
        }

        public final boolean hasMsgType() {
            return (this.bitField0_ & 2) == 2;
        }

        public final int getMsgType() {
            return this.msgType_;
        }

        public final boolean hasFromUid() {
            return (this.bitField0_ & 4) == 4;
        }

        public final long getFromUid() {
            return this.fromUid_;
        }

        public final boolean hasToUid() {
            return (this.bitField0_ & 8) == 8;
        }

        public final long getToUid() {
            return this.toUid_;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final List<Long> getMsgIdsList() {
            return this.msgIds_;
        }

        /**
         * Presence getters test the message mask, whose values differ from the builder's from
         * content onward: hasContent tests 16, where the builder uses 32.
         */
        public final boolean hasContent() {
            return (this.bitField0_ & 16) == 16;
        }

        public final ByteString getContent() {
            return this.content_;
        }

        public final boolean hasContentType() {
            return (this.bitField0_ & 32) == 32;
        }

        public final int getContentType() {
            return this.contentType_;
        }

        public final boolean hasStatus() {
            return (this.bitField0_ & 64) == 64;
        }

        public final int getStatus() {
            return this.status_;
        }

        public final boolean hasFlag() {
            return (this.bitField0_ & 128) == 128;
        }

        public final int getFlag() {
            return this.flag_;
        }

        public final List<Long> getSeqIdsList() {
            return this.seqIds_;
        }

        /**
         * Returns element 0 of seqIds; on an empty list, List.get throws
         * IndexOutOfBoundsException, so check that getSeqIdsList() is non-empty before calling.
         */
        public final long getFirstSeqId() {
            return this.seqIds_.get(0).longValue();
        }

        public final boolean hasCreateTime() {
            return (this.bitField0_ & 256) == 256;
        }

        public final long getCreateTime() {
            return this.createTime_;
        }

        public final boolean hasUpdateTime() {
            return (this.bitField0_ & 512) == 512;
        }

        public final long getUpdateTime() {
            return this.updateTime_;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final ByteString getExtra() {
            return this.extra_;
        }

        private ChatMessage() {
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the answer is always true; the first call replaces the -1
            // sentinel with 1.
            int memoized = this.memoizedIsInitialized;
            if (memoized == -1) {
                this.memoizedIsInitialized = 1;
                memoized = 1;
            }
            return memoized == 1;
        }

        @Override
        public final int getSerializedSize() {
            // Computes the encoded length by adding each present scalar's size and, for each
            // repeated list, the per-element sizes plus one per element, in the same field order
            // writeTo uses.
            int size;
            int msgIdsSize = 0;
            int cached = this.memoizedSerializedSize;
            // Cached after the first call; a message with nothing set caches and returns 0.
            if (cached != -1) {
                return cached;
            }
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.g(1, this.msgId_) + 0;
            } else {
                size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.g(2, this.msgType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.g(3, this.fromUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.g(4, this.toUid_);
            }
            for (int i = 0; i < this.msgIds_.size(); i++) {
                msgIdsSize += CodedOutputStream.g(this.msgIds_.get(i).longValue());
            }
            // The msgIds_.size() * 1 term counts one tag byte per element, because writeTo emits
            // each element under field 5, whose tag 40 fits in one byte. For example, three ids
            // sized 1, 2 and 5 by the helper add 8 + 3 = 11 bytes.
            int total = (size + msgIdsSize) + (this.msgIds_.size() * 1);
            if ((this.bitField0_ & 16) == 16) {
                total += CodedOutputStream.c(6, this.content_);
            }
            if ((this.bitField0_ & 32) == 32) {
                total += CodedOutputStream.i(7, this.contentType_);
            }
            if ((this.bitField0_ & 64) == 64) {
                total += CodedOutputStream.g(8, this.status_);
            }
            if ((this.bitField0_ & 128) == 128) {
                total += CodedOutputStream.g(9, this.flag_);
            }
            int seqIdsSize = 0;
            for (int i = 0; i < this.seqIds_.size(); i++) {
                seqIdsSize += CodedOutputStream.f(this.seqIds_.get(i).longValue());
            }
            // Same rule for seqIds: field 10's tag, 80, also fits in one byte.
            int result = (total + seqIdsSize) + (this.seqIds_.size() * 1);
            if ((this.bitField0_ & 256) == 256) {
                result += CodedOutputStream.f(11, this.createTime_);
            }
            if ((this.bitField0_ & 512) == 512) {
                result += CodedOutputStream.f(12, this.updateTime_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                result += CodedOutputStream.c(13, this.extra_);
            }
            this.memoizedSerializedSize = result;
            return result;
        }

        public static Builder newBuilder(ChatMessage chatMessage) {
            return new Builder().mergeFromMessage(chatMessage);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new Builder();
        }

        /**
         * Returns a builder pre-filled by merging this message; it shares this message's lists
         * until the builder changes them.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present scalars and every list element in ascending field order, with lists
         * unpacked under one tag per element; mergeFromStream accepts both this form and the
         * packed form.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream)
                throws IOException {
            int i;
            int j = 0;
            // Called only to fill memoizedSerializedSize; its return value is not used here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.b(1, this.msgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.a(2, this.msgType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.b(3, this.fromUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.b(4, this.toUid_);
            }
            for (i = 0; i < this.msgIds_.size(); i++) {
                codedOutputStream.b(5, this.msgIds_.get(i).longValue());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.a(6, this.content_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.c(7, this.contentType_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.a(8, this.status_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.a(9, this.flag_);
            }
            // A list with no elements writes nothing for field 10, so an empty list and an absent
            // one encode the same way.
            while (j < this.seqIds_.size()) {
                codedOutputStream.a(10, this.seqIds_.get(j).longValue());
                j++;
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.a(11, this.createTime_);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.a(12, this.updateTime_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.a(13, this.extra_);
            }
        }

        /**
         * Used only by buildUnchecked, which fills every field and the mask right after this
         * constructor returns.
         */
        private ChatMessage(Builder builder) {
            super(builder);
        }
    }

    /**
     * Declared after ChatMessage, which implements it; Java allows this forward reference to a
     * nested member type.
     */
    public interface ChatMessageOrBuilder extends MessageLiteOrBuilder {
    }
}
