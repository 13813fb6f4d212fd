/*
 * Defines protocol-buffer lite message types and their builders for a batch of message contents
 * and a set of sync option flags. Each builder collects fields, either by parsing wire tags or by
 * merging another message, then freezes its state into an immutable message. A MessageBatch holds
 * repeated MessageContent entries under field 1. Each MessageContent carries an optional byte
 * body, repeated Command entries, repeated 64-bit numbers and repeated MessageProto.Item entries,
 * while SyncOptions carries four optional booleans. Parsing runs from MessageBatch.parseFrom into
 * MessageBatchBuilder.parseFields, which parses each nested MessageContent through its own
 * builder. Builders and messages share list instances: a builder bit marks a list the builder owns
 * and may mutate, building wraps owned lists as unmodifiable and drops that ownership, and
 * messages cache their serialized size and initialization state after the first computation.
 */
package cn.jpush.im.android.proto;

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
 * Holder class only: every message, builder and interface here is nested inside it and reached as
 * MessageProtos2.X.
 */
public final class MessageProtos2 {

    public interface HeaderOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface HeaderOrBuilder3 extends MessageLiteOrBuilder {
    }

    public interface ContentOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface BatchOrBuilder extends MessageLiteOrBuilder {
    }

    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FifthInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ExtraOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable once built, since items is assigned only by the builder's build path or the static
     * default setup. getSerializedSize and isInitialized memoize into fields that would go stale
     * if items could change after the first call.
     */
    public static final class MessageBatch extends GeneratedMessageLite implements MessageBatchOrBuilder {
        /**
         * Shared empty message. Builder mergeFrom compares against this exact instance to skip
         * merging, and both getDefaultInstanceForType overrides return it.
         */
        private static final MessageBatch defaultInstance = new MessageBatch();
        private List<MessageContent> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The no-arg constructor leaves items null, so the default instance needs an empty
            // list here before getSerializedSize or writeTo iterate over it.
            defaultInstance.items = Collections.emptyList();
        }

        private MessageBatch() {
        }

        /**
         * The fields are not set here; buildPartialItems fills them on the new object right after
         * this constructor returns.
         */
        private MessageBatch(MessageBatchBuilder builder) {
            super(builder);
        }

        public static MessageBatch getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Runs the whole parse chain: the library's mergeFrom(data) feeds the bytes into
         * mergeFrom(CodedInputStream, ...) and so into parseFields, then buildParsed freezes the
         * list. Because MessageBatch.isInitialized returns true on every path, the uninitialized
         * branch in buildParsed does not throw for this type.
         */
        public static MessageBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((MessageBatchBuilder) MessageBatchBuilder.create().mergeFrom(data)).buildParsed();
        }

        /**
         * Returns the stored list itself, not a copy, so the caller sees exactly the list the
         * builder froze into this message.
         */
        public final List<MessageContent> getItemsList() {
            return this.items;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. Any other value is the result cached by an earlier call,
            // and it stays valid because items does not change after building.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.items.size(); i++) {
                // Adds the CodedOutputStream.g contribution of each item under field number 1. An
                // empty list gives size 0, and writeTo then writes nothing at all.
                size += CodedOutputStream.g(1, this.items.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first call stores 1 and every later call reads
            // it back; the result is true on every call.
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return MessageBatchBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // The new builder starts empty, so mergeFrom adopts this message's list by reference
            // with the ownership bit clear. The first edit on that builder copies the list, which
            // leaves this message untouched.
            return MessageBatchBuilder.create().mergeFrom(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Called only for its side effect of filling memoizedSerializedSize before anything is
            // written; the returned value is ignored.
            getSerializedSize();
            for (int i = 0; i < this.items.size(); i++) {
                // Items are written in list order, one field-1 entry each, matching the terms
                // summed in getSerializedSize.
                output.c(1, this.items.get(i));
            }
        }

        /**
         * Bit 1 of bitField0 means items is a private ArrayList this builder may mutate. When the
         * bit is clear, items may be a shared empty list, another message's list or a list already
         * handed to a built message, and it must be copied before any add.
         */
        public static final class MessageBatchBuilder extends GeneratedMessageLite.Builder implements MessageBatchOrBuilder {
            private int bitField0;
            private List<MessageContent> items = Collections.emptyList();

            private MessageBatchBuilder() {
            }

            private static MessageBatchBuilder create() {
                return new MessageBatchBuilder();
            }

            private MessageBatchBuilder parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // Tags follow the protobuf rule field number times 8 plus wire type, so 10 is
                    // field 1 with length-delimited type, the nested MessageContent. A tag value
                    // of 0 ends the loop and returns the builder.
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10: {
                            // Each nested entry gets a fresh MessageContentBuilder.
                            // codedInputStream.a(...) fills it, and buildMessage turns it into an
                            // immutable MessageContent without any initialization check.
                            MessageContent.MessageContentBuilder subBuilder = MessageContent.newBuilder();
                            codedInputStream.a(subBuilder, extensionRegistry);
                            MessageContent content = subBuilder.buildMessage();
                            // Must run before add, because the list may still be
                            // Collections.emptyList() or a frozen unmodifiable list, and both
                            // reject add.
                            ensureItemsIsMutable();
                            this.items.add(content);
                            break;
                        }
                        default:
                            // Unrecognized tags go to the library's parseUnknownField. If it
                            // reports false, parsing stops and the builder is returned holding
                            // whatever was read so far.
                            if (parseUnknownField(codedInputStream, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Same freeze as build(), but a failed initialization check is rethrown as
             * InvalidProtocolBufferException, so parse callers see one checked exception type.
             */
            private MessageBatch buildParsed() throws InvalidProtocolBufferException {
                MessageBatch result = buildPartialItems();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            private MessageBatchBuilder clearItems() {
                super.clear();
                // Replacing the list with the shared empty list ends ownership, so bit 1 is
                // cleared (-2 is ~1 in two's complement) and the next add copies first.
                this.items = Collections.emptyList();
                this.bitField0 &= -2;
                return this;
            }

            private MessageBatchBuilder cloneBuilder() {
                // Freezes this builder's list, then seeds a fresh builder from that snapshot. Both
                // builders end up referencing the same unmodifiable list with ownership cleared,
                // so each copies on its next add and neither affects the other.
                return new MessageBatchBuilder().mergeFrom(buildPartialItems());
            }

            private MessageBatch buildPartialItems() {
                MessageBatch result = new MessageBatch(this);
                // Example: after parsing two items bitField0 is 1, so the ArrayList is wrapped and
                // the bit drops to 0. Adding a third item later copies the wrapper into a new
                // ArrayList, leaving the built message's two items intact.
                if ((this.bitField0 & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0 &= -2;
                }
                result.items = this.items;
                return result;
            }

            /**
             * Copy-on-write guard: at most one copy is made per ownership period, after which adds
             * go straight to the owned ArrayList.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 1;
                }
            }

            public final MessageBatchBuilder mergeFrom(MessageBatch message) {
                // The default instance and an empty source are skipped, leaving this builder
                // unchanged.
                if (message != MessageBatch.getDefaultInstance() && !message.items.isEmpty()) {
                    if (this.items.isEmpty()) {
                        // Adopting the source list by reference avoids a copy. Clearing bit 1
                        // protects the source, because any later add copies first.
                        this.items = message.items;
                        this.bitField0 &= -2;
                    } else {
                        // Example: the builder holds [a] and the source holds [b, c].
                        // ensureItemsIsMutable copies [a] if it is not owned, and addAll yields
                        // [a, b, c] in that order.
                        ensureItemsIsMutable();
                        this.items.addAll(message.items);
                    }
                }
                return this;
            }

            @Override
            public final MessageLite build() {
                // Because MessageBatch.isInitialized returns true on every path, build returns the
                // frozen result without throwing.
                MessageBatch result = buildPartialItems();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialItems();
            }

            @Override
            public final MessageBatchBuilder clear() {
                return clearItems();
            }

            @Override
            public final MessageBatchBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final MessageBatch getDefaultInstanceForType() {
                return MessageBatch.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageBatchBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // The cast throws ClassCastException if the argument is any other message type.
                return mergeFrom((MessageBatch) generatedMessageLite);
            }

            @Override
            public final MessageBatchBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(codedInputStream, extensionRegistry);
            }
        }
    }

    public interface MessageBatchOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * On the message only bit 1 of bitField0 is used, recording whether body was set. The three
     * repeated fields have no presence bit; they are simply empty or not.
     */
    public static final class MessageContent extends GeneratedMessageLite implements MessageContentOrBuilder {
        private static final MessageContent defaultInstance = new MessageContent();
        private int bitField0;
        private ByteString body;
        private List<Command> items;
        private List<Long> numbers;
        private List<MessageProto.Item> jEntries;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Gives the default instance non-null lists so the size and write loops can iterate
            // it. body takes ByteString.a, the same value the builder starts with and clearContent
            // resets to.
            defaultInstance.body = ByteString.a;
            defaultInstance.items = Collections.emptyList();
            defaultInstance.numbers = Collections.emptyList();
            defaultInstance.jEntries = Collections.emptyList();
        }

        private MessageContent() {
        }

        private MessageContent(MessageContentBuilder builder) {
            super(builder);
        }

        public static MessageContent getDefaultInstance() {
            return defaultInstance;
        }

        public static MessageContentBuilder newBuilder() {
            return MessageContentBuilder.create();
        }

        /**
         * getBody returns a value whether or not body was set, so this bit is the only way to tell
         * an explicit body from the default.
         */
        public final boolean hasBody() {
            return (this.bitField0 & 1) == 1;
        }

        public final ByteString getBody() {
            return this.body;
        }

        public final List<Command> getItemsList() {
            return this.items;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final List<Long> getNumbersList() {
            return this.numbers;
        }

        public final List<MessageProto.Item> getJEntriesList() {
            return this.jEntries;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The body term is counted only when bit 1 is set, the same condition writeTo uses, so
            // a message whose body was never set contributes nothing for field 1.
            int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutputStream.c(1, this.body) + 0 : 0;
            for (int i = 0; i < this.items.size(); i++) {
                fieldsSize += CodedOutputStream.g(2, this.items.get(i));
            }
            int numbersSize = 0;
            for (int i = 0; i < this.numbers.size(); i++) {
                // Each number's value is sized separately via CodedOutputStream.f; the matching
                // tag bytes are added afterwards as a flat count.
                numbersSize += CodedOutputStream.f(this.numbers.get(i).longValue());
            }
            // one tag byte per unpacked number of field 3
            size = fieldsSize + numbersSize + this.numbers.size() * 1;
            for (int i = 0; i < this.jEntries.size(); i++) {
                // Field 4 entries are summed last. Only the total matters, as long as every field
                // that writeTo emits is counted exactly once.
                size = CodedOutputStream.g(4, this.jEntries.get(i)) + size;
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return MessageContentBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return MessageContentBuilder.create().mergeFrom(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            int i;
            getSerializedSize();
            // Fields go out in number order 1 to 4, and body is written only when its presence bit
            // is set.
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.body);
            }
            for (i = 0; i < this.items.size(); i++) {
                output.c(2, this.items.get(i));
            }
            for (i = 0; i < this.numbers.size(); i++) {
                // Each number is written with its own field-3 tag rather than as one packed block,
                // which is why getSerializedSize counts a tag per element. parseFields accepts
                // both forms.
                output.a(3, this.numbers.get(i).longValue());
            }
            for (i = 0; i < this.jEntries.size(); i++) {
                output.c(4, this.jEntries.get(i));
            }
        }

        /**
         * bitField0 packs two kinds of flags: bit 1 is body presence, while bits 2, 4 and 8 mark
         * that items, numbers and jEntries are owned ArrayLists safe to mutate.
         */
        public static final class MessageContentBuilder extends GeneratedMessageLite.Builder implements MessageContentOrBuilder {
            private int bitField0;
            private ByteString body = ByteString.a;
            private List<Command> items = Collections.emptyList();
            private List<Long> numbers = Collections.emptyList();
            private List<MessageProto.Item> jEntries = Collections.emptyList();

            private MessageContentBuilder() {
            }

            private MessageContentBuilder parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // By the field-times-8-plus-wire-type rule, 10, 18 and 34 are fields 1, 2 and
                    // 4, all length-delimited. 24 is field 3 as a plain varint, and 26 is field 3
                    // as a length-delimited block.
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // Presence is set along with the value, and a repeated tag 10
                            // overwrites body, so the last occurrence wins.
                            this.bitField0 |= 1;
                            this.body = codedInputStream.l();
                            break;
                        case 18: {
                            Command.InfoBuilder subBuilder = Command.newBuilder();
                            codedInputStream.a(subBuilder, extensionRegistry);
                            // Command is built through buildUnchecked and appended as read, after
                            // the ownership check below.
                            Command command = subBuilder.buildUnchecked();
                            ensureItemsIsMutable();
                            this.items.add(command);
                            break;
                        }
                        case 24:
                            ensureNumbersIsMutable();
                            // An unpacked number appends one element per tag, so three numbers
                            // sent this way arrive as three tag-24 entries.
                            this.numbers.add(Long.valueOf(codedInputStream.e()));
                            break;
                        case 26: {
                            // packed encoding of field 3
                            int oldLimit = codedInputStream.f(codedInputStream.s());
                            // Every value in the block is appended just as an unpacked tag-24
                            // value would be, so both encodings land in the same numbers list in
                            // arrival order. The value saved in oldLimit is passed back through g
                            // once the loop ends.
                            while (codedInputStream.x() > 0) {
                                long value = codedInputStream.e();
                                ensureNumbersIsMutable();
                                this.numbers.add(Long.valueOf(value));
                            }
                            codedInputStream.g(oldLimit);
                            break;
                        }
                        case 34: {
                            MessageProto.Item.Builder subBuilder2 = MessageProto.Item.newBuilder();
                            codedInputStream.a(subBuilder2, extensionRegistry);
                            // Item is built through buildItem. Unlike the other repeated element
                            // types here, it comes from MessageProto rather than from this holder
                            // class.
                            MessageProto.Item jEntry = subBuilder2.buildItem();
                            ensureJEntriesIsMutable();
                            this.jEntries.add(jEntry);
                            break;
                        }
                        default:
                            if (parseUnknownField(codedInputStream, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            private static MessageContentBuilder create() {
                return new MessageContentBuilder();
            }

            /**
             * Each list is reset to the shared empty list and its bit dropped (-3, -5 and -9 are
             * ~2, ~4 and ~8). Leaving an ownership bit set would let the next add reach
             * Collections.emptyList(), which throws UnsupportedOperationException.
             */
            private MessageContentBuilder clearContent() {
                super.clear();
                this.body = ByteString.a;
                this.bitField0 &= -2;
                this.items = Collections.emptyList();
                this.bitField0 &= -3;
                this.numbers = Collections.emptyList();
                this.bitField0 &= -5;
                this.jEntries = Collections.emptyList();
                this.bitField0 &= -9;
                return this;
            }

            private MessageContentBuilder cloneBuilder() {
                // buildMessage freezes this builder's lists as a side effect, so after cloning
                // both builders share unmodifiable lists and each copies on its next add.
                return new MessageContentBuilder().mergeFrom(buildMessage());
            }

            private void ensureItemsIsMutable() {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 2;
                }
            }

            private void ensureNumbersIsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.numbers = new ArrayList<>(this.numbers);
                    this.bitField0 |= 4;
                }
            }

            private void ensureJEntriesIsMutable() {
                if ((this.bitField0 & 8) != 8) {
                    this.jEntries = new ArrayList<>(this.jEntries);
                    this.bitField0 |= 8;
                }
            }

            public final MessageContentBuilder mergeFrom(MessageContent message) {
                if (message != MessageContent.getDefaultInstance()) {
                    if (message.hasBody()) {
                        ByteString body = message.getBody();
                        // Checked before the bit is set, so this method does not store a null body
                        // marked as present.
                        if (body == null) {
                            throw new NullPointerException();
                        }
                        this.bitField0 |= 1;
                        this.body = body;
                    }
                    // Each repeated field is merged independently by the same rule. If ours is
                    // empty, the source list is adopted by reference and its ownership bit
                    // cleared; otherwise the list is copied if needed and the source elements
                    // appended.
                    if (!message.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = message.items;
                            this.bitField0 &= -3;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(message.items);
                        }
                    }
                    if (!message.numbers.isEmpty()) {
                        // Example: the builder's numbers are [1] and owned, and the source has [2,
                        // 3]. Bit 4 is already set, so no copy happens and addAll gives [1, 2, 3].
                        if (this.numbers.isEmpty()) {
                            this.numbers = message.numbers;
                            this.bitField0 &= -5;
                        } else {
                            ensureNumbersIsMutable();
                            this.numbers.addAll(message.numbers);
                        }
                    }
                    if (!message.jEntries.isEmpty()) {
                        if (this.jEntries.isEmpty()) {
                            this.jEntries = message.jEntries;
                            this.bitField0 &= -9;
                        } else {
                            ensureJEntriesIsMutable();
                            this.jEntries.addAll(message.jEntries);
                        }
                    }
                }
                return this;
            }

            public final MessageContent buildMessage() {
                MessageContent result = new MessageContent(this);
                // Only body presence carries into the message, because bits 2, 4 and 8 describe
                // builder list ownership, not message fields. Example: a bitField0 of 11 (body
                // set, items and jEntries owned) yields a message bitField0 of 1.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                // Copied regardless of presence. When bit 1 is clear, body still holds the
                // builder's initial or cleared value, and hasBody on the result reports false.
                result.body = this.body;
                // Freezing each owned list and dropping its bit lets the message and builder share
                // the list, because any further builder add copies first.
                if ((this.bitField0 & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0 &= -3;
                }
                result.items = this.items;
                if ((this.bitField0 & 4) == 4) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                    this.bitField0 &= -5;
                }
                result.numbers = this.numbers;
                if ((this.bitField0 & 8) == 8) {
                    this.jEntries = Collections.unmodifiableList(this.jEntries);
                    this.bitField0 &= -9;
                }
                result.jEntries = this.jEntries;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final MessageLite build() {
                // buildMessage does no check itself; build adds the isInitialized test, which
                // passes on every call for MessageContent.
                MessageContent result = buildMessage();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public final MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final MessageContentBuilder clear() {
                return clearContent();
            }

            @Override
            public final MessageContentBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final MessageContent getDefaultInstanceForType() {
                return MessageContent.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageContentBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeFrom((MessageContent) generatedMessageLite);
            }

            @Override
            public final MessageContentBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(codedInputStream, extensionRegistry);
            }
        }
    }

    public interface MessageContentOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Four optional booleans, each with its own presence bit: 1 for flagA, 2 for flagB, 4 for
     * flagC and 8 for flagD. Example: with flagA and flagC set, bitField0 is 5, so hasFlagB
     * computes 5 & 2, gets 0 and reports false.
     */
    public static final class SyncOptions extends GeneratedMessageLite implements SyncOptionsOrBuilder {
        private static final SyncOptions defaultInstance = new SyncOptions();
        private int bitField0;
        private boolean flagA;
        private boolean flagB;
        private boolean flagC;
        private boolean flagD;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // These match the builder's initial flag values, so an unset flag reads false on the
            // default instance and on built messages alike.
            defaultInstance.flagA = false;
            defaultInstance.flagB = false;
            defaultInstance.flagC = false;
            defaultInstance.flagD = false;
        }

        private SyncOptions() {
        }

        private SyncOptions(SyncOptionsBuilder builder) {
            super(builder);
        }

        /**
         * Starts a builder pre-filled with every flag the prototype marks as present. Flags the
         * prototype lacks stay false and absent in the builder.
         */
        public static SyncOptionsBuilder newBuilder(SyncOptions prototype) {
            return SyncOptionsBuilder.create().mergeFrom(prototype);
        }

        public static SyncOptions getDefaultInstance() {
            return defaultInstance;
        }

        public static SyncOptionsBuilder newBuilder() {
            return SyncOptionsBuilder.create();
        }

        public final boolean hasFlagA() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean getFlagA() {
            return this.flagA;
        }

        public final boolean hasFlagB() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean getFlagB() {
            return this.flagB;
        }

        public final boolean hasFlagC() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean getFlagC() {
            return this.flagC;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Only flags with their presence bit are counted, so an explicitly set false is
            // counted while an unset flag is not.
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.b(1, this.flagA);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.b(2, this.flagB);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.b(3, this.flagC);
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.b(4, this.flagD);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasFlagD() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean getFlagD() {
            return this.flagD;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return SyncOptionsBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return SyncOptionsBuilder.create().mergeFrom(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Uses the same four presence tests as getSerializedSize, so exactly the counted
            // fields are written, in number order.
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.flagA);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.flagB);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.flagC);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.flagD);
            }
        }

        public static final class SyncOptionsBuilder extends GeneratedMessageLite.Builder implements SyncOptionsOrBuilder {
            private int bitField0;
            private boolean flagA;
            private boolean flagB;
            private boolean flagC;
            private boolean flagD;

            private SyncOptionsBuilder() {
            }

            private SyncOptionsBuilder parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (field times 8
                    // plus 0). Each sets the presence bit together with the value, and a repeated
                    // tag overwrites the earlier value.
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.bitField0 |= 1;
                            this.flagA = codedInputStream.j();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.flagB = codedInputStream.j();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.flagC = codedInputStream.j();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.flagD = codedInputStream.j();
                            break;
                        default:
                            if (parseUnknownField(codedInputStream, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            private static SyncOptionsBuilder create() {
                return new SyncOptionsBuilder();
            }

            /**
             * Each flag returns to false with its presence bit cleared (-2, -3, -5 and -9 are ~1,
             * ~2, ~4 and ~8), so a cleared builder builds a message with the same content as the
             * default instance.
             */
            private SyncOptionsBuilder clearFlags() {
                super.clear();
                this.flagA = false;
                this.bitField0 &= -2;
                this.flagB = false;
                this.bitField0 &= -3;
                this.flagC = false;
                this.bitField0 &= -5;
                this.flagD = false;
                this.bitField0 &= -9;
                return this;
            }

            private SyncOptionsBuilder cloneBuilder() {
                // SyncOptions holds no lists, so the clone is a plain value copy: the snapshot's
                // present flags are merged into a fresh builder.
                return new SyncOptionsBuilder().mergeFrom(buildPartialFlags());
            }

            public final SyncOptionsBuilder mergeFrom(SyncOptions message) {
                // Only present flags overwrite. If the source has flagB explicitly false, this
                // builder's flagB becomes false and present; if the source never set flagA, an
                // earlier true here is kept.
                if (message != SyncOptions.getDefaultInstance()) {
                    if (message.hasFlagA()) {
                        setFlagA(message.getFlagA());
                    }
                    if (message.hasFlagB()) {
                        setFlagB(message.getFlagB());
                    }
                    if (message.hasFlagC()) {
                        setFlagC(message.getFlagC());
                    }
                    if (message.hasFlagD()) {
                        // flagD has no public setter, so its presence bit and value are assigned
                        // inline, the same two steps setFlagA, setFlagB and setFlagC perform.
                        boolean value = message.getFlagD();
                        this.bitField0 |= 8;
                        this.flagD = value;
                    }
                }
                return this;
            }

            public final SyncOptionsBuilder setFlagA(boolean value) {
                this.bitField0 |= 1;
                this.flagA = value;
                return this;
            }

            public final SyncOptions buildMessage() {
                SyncOptions result = buildPartialFlags();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final SyncOptionsBuilder setFlagB(boolean value) {
                this.bitField0 |= 2;
                this.flagB = value;
                return this;
            }

            /**
             * Values are copied for all four flags, but presence bits only for those the builder
             * set. An unset flag therefore carries false and its has-method reports false.
             */
            public final SyncOptions buildPartialFlags() {
                SyncOptions result = new SyncOptions(this);
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result.flagA = this.flagA;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.flagB = this.flagB;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.flagC = this.flagC;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.flagD = this.flagD;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final MessageLite build() {
                // Goes through buildMessage, whose isInitialized check passes on every call for
                // SyncOptions.
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialFlags();
            }

            public final SyncOptionsBuilder setFlagC(boolean value) {
                this.bitField0 |= 4;
                this.flagC = value;
                return this;
            }

            @Override
            public final SyncOptionsBuilder clear() {
                return clearFlags();
            }

            @Override
            public final SyncOptionsBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final SyncOptions getDefaultInstanceForType() {
                return SyncOptions.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final SyncOptionsBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeFrom((SyncOptions) generatedMessageLite);
            }

            @Override
            public final SyncOptionsBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(codedInputStream, extensionRegistry);
            }
        }
    }

    public interface SyncOptionsOrBuilder extends MessageLiteOrBuilder {
    }
}
