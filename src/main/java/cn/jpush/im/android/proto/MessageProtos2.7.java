/*
 * Defines two protobuf-lite message types with their builders: ItemList2, a repeated list of
 * Command entries plus an optional int value, and Command, a record of three long times, a status,
 * a nested Message2 detail, a type, flags, a sequence and a nested SyncOptions header. Each
 * message records in a bitField which optional fields were set, and only those fields are sized
 * and written. Data enters through a builder, by setters, by merging another message, or by
 * parseFields reading tagged fields from a CodedInputStream; buildUnchecked then copies the
 * builder's fields and presence bits into a new message instance. ItemList2's parser builds each
 * nested entry through Command's builder, so the two builders chain, and writeTo always memoizes
 * the size through getSerializedSize before writing.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message classes and their OrBuilder interfaces; it declares no state of its
 * own.
 */
public final class MessageProtos2 {

    /**
     * This interface and the ones after it, up to FifthInfoOrBuilder2, add no members beyond
     * MessageLiteOrBuilder, and none of them is implemented by the classes in this file.
     */
    public interface ConversationOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface BatchMessageOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface BatchOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface MessageContentOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface ContentOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface HeaderOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface ExtraOrBuilder2 extends MessageLiteOrBuilder {

    }

    public interface FifthInfoOrBuilder2 extends MessageLiteOrBuilder {

    }

    /**
     * Message with a repeated field 1 of Command entries and an optional int field 2. The
     * message's bit 1 records whether field 2 is present; the list needs no bit, because an empty
     * list simply writes nothing.
     */
    public static final class ItemList2 extends GeneratedMessageLite implements RequestOrBuilder {
        /**
         * Shared default instance; merges compare against it by identity and skip it, so it serves
         * as the marker for nothing to merge.
         */
        private static final ItemList2 defaultInstance = new ItemList2();
        /**
         * Only bit 1 is used on the message, meaning value was set; the builder uses a different
         * layout that buildUnchecked translates.
         */
        private int bitField;
        private List<Command> items;
        private int value;
        /**
         * -1 means not yet computed; once set, the value is returned without checking again.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed; getSerializedSize replaces it on first call and
         * reuses it afterwards.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.items = Collections.emptyList();
            defaultInstance.value = 0;
        }

        private ItemList2() {
        }

        private ItemList2(ItemListBuilder itemListBuilder) {
            super(itemListBuilder);
        }

        /**
         * Package-visible constructor used by buildUnchecked; the byte argument is ignored and
         * only the builder is passed on to the superclass.
         */
        ItemList2(ItemListBuilder itemListBuilder, byte b) {
            this(itemListBuilder);
        }

        /**
         * Starts a builder pre-filled from instance; because a new builder's list is empty,
         * mergeItemList adopts the instance's list by reference instead of copying it.
         */
        public static ItemListBuilder newBuilderFrom(ItemList2 instance) {
            return new ItemListBuilder().mergeItemList(instance);
        }

        public static ItemList2 getDefaultInstance() {
            return defaultInstance;
        }

        public static ItemListBuilder newBuilder() {
            return new ItemListBuilder();
        }

        /**
         * Returns the stored list object itself: for a built message it is the unmodifiable view
         * created in buildUnchecked, and for the default instance it is the shared empty list.
         */
        public final List<Command> getItemsList() {
            return this.items;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        /**
         * Returns 0 when the value was never set; check hasValue to tell an explicit zero from an
         * absent field.
         */
        public final int getValue() {
            return this.value;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Computes the encoded size once and caches it. Example: with two items and no value, the
         * result is the sum of CodedOutputStream.g(1, item) over both items, with no term for
         * field 2.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.g(1, this.items.get(i));
            }
            // Field 2 counts only when bit 1 is set, so an explicitly set zero is still included
            // while an unset value is skipped.
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.i(2, this.value);
            }
            // Caching relies on the fields not changing after the message is built, since a later
            // change would not update the stored size.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The cached state stays -1 until the first call. The shown code only ever stores 1, so
         * this returns true and buildChecked does not throw for this type.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                if (state != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new ItemListBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return new ItemListBuilder().mergeItemList(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = 0;
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the return value is discarded.
            getSerializedSize();
            // Items are written in list order as field 1, then the value as field 2 only if its
            // presence bit is set.
            while (i < this.items.size()) {
                codedOutputStream.c(1, this.items.get(i));
                i++;
            }
            if ((this.bitField & 1) == 1) {
                codedOutputStream.c(2, this.value);
            }
        }

        /**
         * Accumulates fields for an ItemList2. Bit 1 of its bitField means the items list is a
         * private ArrayList this builder may change, and bit 2 means value was set.
         */
        public static final class ItemListBuilder extends GeneratedMessageLite.Builder implements RequestOrBuilder {
            private int bitField;
            private int value;
            /**
             * Starts as the shared empty list, which rejects adds; ensureItemsIsMutable swaps in a
             * copy before the first add.
             */
            private List<Command> items = Collections.emptyList();

            private ItemListBuilder() {
            }

            /**
             * Reads tags until it meets tag 0 or an unknown field that parseUnknownField declines.
             * Tags follow the protobuf rule field number times 8 plus wire type: 10 = 1*8+2 is
             * field 1 as a length-delimited Command, and 16 = 2*8+0 is field 2 as a varint.
             */
            private ItemListBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // Each occurrence of field 1 is parsed into a fresh Command builder
                            // and appended, so repeated entries collect in wire order.
                            MessageInfoBuilder newBuilder = Command.newBuilder();
                            input.a(newBuilder, extensionRegistry);
                            addItems(newBuilder.buildUnchecked());
                            break;
                        case 16:
                            // Marks value as present with the builder's bit 2, not bit 1, because
                            // bit 1 here tracks whether the list may be changed.
                            this.bitField |= 2;
                            this.value = input.m();
                            break;
                        default:
                            // When parseUnknownField returns false, the loop stops and the builder
                            // keeps whatever fields it read up to that point.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            static ItemListBuilder create() {
                return new ItemListBuilder();
            }

            /**
             * Resets to the empty state. -2 is ~1 and clears the mutability bit because the list
             * is again the shared empty list; -3 is ~2 and clears the value-present bit.
             */
            private ItemListBuilder clearState() {
                super.clear_2();
                this.items = Collections.emptyList();
                this.bitField &= -2;
                this.value = 0;
                this.bitField &= -3;
                return this;
            }

            /**
             * Snapshots this builder with buildUnchecked and merges the snapshot into a new
             * builder. This also freezes this builder's list, and both builders then share it with
             * bit 1 clear, so whichever adds next copies it first and the other is left unchanged.
             */
            private ItemListBuilder cloneBuilder() {
                return new ItemListBuilder().mergeItemList(buildUnchecked());
            }

            /**
             * Copy-on-write guard: a copy into a new ArrayList is made only while bit 1 is clear,
             * that is, while the list may be shared with a built message, the default instance or
             * another builder. After the copy, later adds go straight into the private list.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
            }

            public final ItemListBuilder setValue(int i) {
                this.bitField |= 2;
                this.value = i;
                return this;
            }

            /**
             * Rejects null with NullPointerException before touching the list, so a failed call
             * leaves the builder unchanged.
             */
            public final ItemListBuilder addItems(Command messageInfo) {
                if (messageInfo == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                this.items.add(messageInfo);
                return this;
            }

            /**
             * Merging the default instance does nothing. Example: a builder holding [a] merged
             * with a message holding [b, c] ends with [a, b, c]. The value is overwritten only
             * when the other message has it set.
             */
            public final ItemListBuilder mergeItemList(ItemList2 itemList) {
                if (itemList != ItemList2.getDefaultInstance()) {
                    if (!itemList.items.isEmpty()) {
                        // An empty builder adopts the incoming list by reference and clears bit 1,
                        // so a later add copies it before changing anything.
                        if (this.items.isEmpty()) {
                            this.items = itemList.items;
                            this.bitField &= -2;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(itemList.items);
                        }
                    }
                    if (itemList.hasValue()) {
                        setValue(itemList.getValue());
                    }
                }
                return this;
            }

            /**
             * Builds and then validates; because ItemList2.isInitialized returns true in the shown
             * code, the result is the same as buildUnchecked.
             */
            public final ItemList2 buildChecked() {
                ItemList2 buildUnchecked = buildUnchecked();
                if (buildUnchecked.isInitialized()) {
                    return buildUnchecked;
                }
                throw newUninitializedMessageException(buildUnchecked);
            }

            /**
             * Builder bit 2 (value set) becomes message bit 1. Example: a builder bitField of 3
             * gives a message bitField of 1, and a bitField of 1 gives 0.
             */
            public final ItemList2 buildUnchecked() {
                int setBit = 1;
                ItemList2 itemList = new ItemList2(this, (byte) 0);
                // Captured before bit 1 is cleared below; only its bit 2 is read afterwards.
                int fromBitField = this.bitField;
                // Wraps a privately owned list in an unmodifiable view and clears bit 1, so the
                // message and this builder share one read-only list and the builder copies it
                // before its next add.
                if ((this.bitField & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= -2;
                }
                itemList.items = this.items;
                int toBitField = (fromBitField & 2) != 2 ? 0 : setBit;
                itemList.value = this.value;
                itemList.bitField = toBitField;
                return itemList;
            }

            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearState();
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return ItemList2.getDefaultInstance();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return ItemList2.getDefaultInstance();
            }

            /**
             * Returns true unconditionally, so build never rejects the builder's state at this
             * point.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The cast is unchecked, so passing a message of another type throws
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeItemList((ItemList2) generatedMessageLite);
            }

            /**
             * Both stream-based merge overrides go to parseFields, which adds to any fields
             * already present rather than clearing them first.
             */
            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface implemented by ItemList2 and its builder; it adds no members.
     */
    public interface RequestOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Message with nine optional fields, each with its own presence bit: 1 startTime, 2 endTime, 4
     * updateTime, 8 status, 16 detail, 32 type, 64 flags, 128 sequence and 256 header. The builder
     * uses the same bit layout.
     */
    public static final class Command extends GeneratedMessageLite implements EnvelopeOrBuilder {
        private static final Command defaultInstance = new Command();
        private int bitField;
        private long endTime;
        private int flags;
        private SyncOptions header;
        private Message2 detail;
        private int status;
        private long startTime;
        private long updateTime;
        private long sequence;
        private int type;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.startTime = 0;
            defaultInstance.endTime = 0;
            defaultInstance.updateTime = 0;
            defaultInstance.status = 0;
            defaultInstance.detail = Message2.getDefaultInstance();
            defaultInstance.type = 0;
            defaultInstance.flags = 0;
            defaultInstance.sequence = 0;
            defaultInstance.header = SyncOptions.getDefaultInstance();
        }

        private Command() {
        }

        private Command(MessageInfoBuilder messageInfoBuilder) {
            super(messageInfoBuilder);
        }

        /**
         * Package-visible constructor used by buildUnchecked; the byte argument is ignored.
         */
        Command(MessageInfoBuilder messageInfoBuilder, byte b) {
            this(messageInfoBuilder);
        }

        public static Command getDefaultInstance() {
            return defaultInstance;
        }

        public static MessageInfoBuilder newBuilder() {
            return new MessageInfoBuilder();
        }

        public final boolean hasStartTime() {
            return (this.bitField & 1) == 1;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final boolean hasEndTime() {
            return (this.bitField & 2) == 2;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        public final boolean hasUpdateTime() {
            return (this.bitField & 4) == 4;
        }

        public final long getUpdateTime() {
            return this.updateTime;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Memoized the same way as in ItemList2. Each field counts only when its bit is set, and
         * the field numbers 1 to 9 match those used by writeTo and parseFields.
         */
        @Override
        public final int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // The first present field assigns to size, which is still 0 here, and every later
            // field adds to it.
            if ((this.bitField & 1) == 1) {
                size = CodedOutputStream.g(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.g(2, this.endTime);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.g(3, this.updateTime);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.g(4, this.status);
            }
            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.g(5, this.detail);
            }
            if ((this.bitField & 32) == 32) {
                size += CodedOutputStream.i(6, this.type);
            }
            if ((this.bitField & 64) == 64) {
                size += CodedOutputStream.g(7, this.flags);
            }
            if ((this.bitField & 128) == 128) {
                size += CodedOutputStream.f(8, this.sequence);
            }
            if ((this.bitField & 256) == 256) {
                size += CodedOutputStream.g(9, this.header);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasStatus() {
            return (this.bitField & 8) == 8;
        }

        public final int getStatus() {
            return this.status;
        }

        /**
         * The shown code only ever stores 1, so this returns true and buildChecked returns the
         * built Command.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = true;
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                if (state != 1) {
                    initialized = false;
                }
                return initialized;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasDetail() {
            return (this.bitField & 16) == 16;
        }

        public final Message2 getDetail() {
            return this.detail;
        }

        public final boolean hasType() {
            return (this.bitField & 32) == 32;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean hasFlags() {
            return (this.bitField & 64) == 64;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new MessageInfoBuilder();
        }

        public final int getFlags() {
            return this.flags;
        }

        public final boolean hasSequence() {
            return (this.bitField & 128) == 128;
        }

        public final long getSequence() {
            return this.sequence;
        }

        public final boolean hasHeader() {
            return (this.bitField & 256) == 256;
        }

        public final SyncOptions getHeader() {
            return this.header;
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Builds a fresh builder and copies every present field of this message into it
            // through mergeInfo.
            return new MessageInfoBuilder().mergeInfo(this);
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the present fields in ascending field-number order, after getSerializedSize has
         * memoized the size.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                codedOutputStream.b(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                codedOutputStream.b(2, this.endTime);
            }
            if ((this.bitField & 4) == 4) {
                codedOutputStream.b(3, this.updateTime);
            }
            if ((this.bitField & 8) == 8) {
                codedOutputStream.a(4, this.status);
            }
            if ((this.bitField & 16) == 16) {
                codedOutputStream.c(5, this.detail);
            }
            if ((this.bitField & 32) == 32) {
                codedOutputStream.c(6, this.type);
            }
            if ((this.bitField & 64) == 64) {
                codedOutputStream.a(7, this.flags);
            }
            if ((this.bitField & 128) == 128) {
                codedOutputStream.a(8, this.sequence);
            }
            if ((this.bitField & 256) == 256) {
                codedOutputStream.c(9, this.header);
            }
        }

        /**
         * Builder for Command; its bitField bits mean the same thing as the message's, so
         * buildUnchecked can copy them one to one.
         */
        public static final class MessageInfoBuilder extends GeneratedMessageLite.Builder implements EnvelopeOrBuilder {
            private int bitField;
            private long endTime;
            private int flags;
            private SyncOptions header;
            private Message2 detail;
            private int status;
            private long startTime;
            private long updateTime;
            private long sequence;
            private int type;

            /**
             * Starts detail and header at their types' default instances, which mergeInfo treats
             * as empty when it decides whether to merge or replace.
             */
            private MessageInfoBuilder() {
                this.detail = Message2.getDefaultInstance();
                this.header = SyncOptions.getDefaultInstance();
            }

            /**
             * Tags are field number times 8 plus wire type: 8, 16, 24, 32, 48, 56 and 64 are
             * varints for fields 1, 2, 3, 4, 6, 7 and 8, while 42 = 5*8+2 and 74 = 9*8+2 are
             * length-delimited nested messages for detail and header.
             */
            private MessageInfoBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.bitField |= 1;
                            this.startTime = input.f();
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.endTime = input.f();
                            break;
                        case 24:
                            this.bitField |= 4;
                            this.updateTime = input.f();
                            break;
                        case 32:
                            this.bitField |= 8;
                            this.status = input.g();
                            break;
                        case 42:
                            // If detail is already present, the new bytes are merged on top of it
                            // instead of replacing it, so a field that repeats in the stream
                            // combines both occurrences.
                            MessageBuilder detailBuilder = Message2.newBuilder();
                            if ((this.bitField & 16) == 16) {
                                detailBuilder.mergeFromMessage(this.detail);
                            }
                            input.a(detailBuilder, extensionRegistry);
                            this.detail = detailBuilder.buildUnchecked();
                            this.bitField |= 16;
                            break;
                        case 48:
                            this.bitField |= 32;
                            this.type = input.m();
                            break;
                        case 56:
                            this.bitField |= 64;
                            this.flags = input.g();
                            break;
                        case 64:
                            this.bitField |= 128;
                            this.sequence = input.e();
                            break;
                        case 74:
                            // Same merge-on-repeat rule as for detail: an existing header is
                            // loaded into the builder first, and the nested bytes are parsed on
                            // top of it.
                            SyncOptionsBuilder headerBuilder = SyncOptions.newBuilder();
                            if ((this.bitField & 256) == 256) {
                                headerBuilder.mergeFromSyncOptions(this.header);
                            }
                            input.a(headerBuilder, extensionRegistry);
                            this.header = headerBuilder.buildUnchecked();
                            this.bitField |= 256;
                            break;
                        default:
                            // When parseUnknownField returns false, parsing stops and the fields
                            // read so far are kept.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            static MessageInfoBuilder create() {
                return new MessageInfoBuilder();
            }

            /**
             * Each mask is the complement of one presence bit; for example -17 is ~16 for detail
             * and -257 is ~256 for header. Every field returns to its default and reads as absent.
             */
            private MessageInfoBuilder clearState() {
                super.clear_2();
                this.startTime = 0;
                this.bitField &= -2;
                this.endTime = 0;
                this.bitField &= -3;
                this.updateTime = 0;
                this.bitField &= -5;
                this.status = 0;
                this.bitField &= -9;
                this.detail = Message2.getDefaultInstance();
                this.bitField &= -17;
                this.type = 0;
                this.bitField &= -33;
                this.flags = 0;
                this.bitField &= -65;
                this.sequence = 0;
                this.bitField &= -129;
                this.header = SyncOptions.getDefaultInstance();
                this.bitField &= -257;
                return this;
            }

            /**
             * Copies through a built snapshot, so the clone shares the detail and header objects
             * by reference while its scalar fields are independent.
             */
            private MessageInfoBuilder cloneBuilder() {
                return new MessageInfoBuilder().mergeInfo(buildUnchecked());
            }

            public final MessageInfoBuilder setStatus(int i) {
                this.bitField |= 8;
                this.status = i;
                return this;
            }

            public final MessageInfoBuilder setStartTime(long j) {
                this.bitField |= 1;
                this.startTime = j;
                return this;
            }

            /**
             * Copies every field present on command and leaves absent ones untouched; the default
             * instance is skipped by identity. Scalar fields are overwritten, while detail and
             * header may be merged field by field.
             */
            public final MessageInfoBuilder mergeInfo(Command command) {
                if (command != Command.getDefaultInstance()) {
                    if (command.hasStartTime()) {
                        setStartTime(command.getStartTime());
                    }
                    if (command.hasEndTime()) {
                        setEndTime(command.getEndTime());
                    }
                    if (command.hasUpdateTime()) {
                        setUpdateTime(command.getUpdateTime());
                    }
                    if (command.hasStatus()) {
                        setStatus(command.getStatus());
                    }
                    if (command.hasDetail()) {
                        Message2 detail = command.getDetail();
                        // An existing non-default detail is merged with the incoming one through a
                        // fresh builder; otherwise the incoming object is taken as it is.
                        if ((this.bitField & 16) == 16 && this.detail != Message2.getDefaultInstance()) {
                            this.detail = Message2.newBuilderFrom(this.detail).mergeFromMessage(detail).buildUnchecked();
                        } else {
                            this.detail = detail;
                        }
                        this.bitField |= 16;
                    }
                    if (command.hasType()) {
                        int type = command.getType();
                        this.bitField |= 32;
                        this.type = type;
                    }
                    if (command.hasFlags()) {
                        int flags = command.getFlags();
                        this.bitField |= 64;
                        this.flags = flags;
                    }
                    if (command.hasSequence()) {
                        long sequence = command.getSequence();
                        this.bitField |= 128;
                        this.sequence = sequence;
                    }
                    if (command.hasHeader()) {
                        SyncOptions header = command.getHeader();
                        // Same rule as for detail: merge into a copy when a non-default header is
                        // already present, otherwise adopt the incoming header.
                        if ((this.bitField & 256) == 256 && this.header != SyncOptions.getDefaultInstance()) {
                            this.header = SyncOptions.newBuilder(this.header).mergeFromSyncOptions(header).buildUnchecked();
                        } else {
                            this.header = header;
                        }
                        this.bitField |= 256;
                    }
                }
                return this;
            }

            /**
             * Builds and validates; with isInitialized always true in the shown code, this returns
             * the unchecked build.
             */
            public final Command buildChecked() {
                Command buildUnchecked = buildUnchecked();
                if (buildUnchecked.isInitialized()) {
                    return buildUnchecked;
                }
                throw newUninitializedMessageException(buildUnchecked);
            }

            public final MessageInfoBuilder setEndTime(long j) {
                this.bitField |= 2;
                this.endTime = j;
                return this;
            }

            /**
             * Copies each field and sets a message bit only when the matching builder bit is set.
             * Example: a builder bitField of 17 (startTime and detail) gives a message bitField of
             * 17. The builder is not reset, and later setters replace its own fields without
             * touching the built Command.
             */
            public final Command buildUnchecked() {
                // Starts as bit 1 and is zeroed when startTime is absent; each later step adds one
                // more bit.
                int toBitField = 1;
                Command command = new Command(this, (byte) 0);
                int fromBitField = this.bitField;
                if ((this.bitField & 1) != 1) {
                    toBitField = 0;
                }
                command.startTime = this.startTime;
                toBitField |= (fromBitField & 2) == 2 ? 2 : 0;
                command.endTime = this.endTime;
                toBitField |= (fromBitField & 4) == 4 ? 4 : 0;
                command.updateTime = this.updateTime;
                toBitField |= (fromBitField & 8) == 8 ? 8 : 0;
                command.status = this.status;
                toBitField |= (fromBitField & 16) == 16 ? 16 : 0;
                command.detail = this.detail;
                toBitField |= (fromBitField & 32) == 32 ? 32 : 0;
                command.type = this.type;
                toBitField |= (fromBitField & 64) == 64 ? 64 : 0;
                command.flags = this.flags;
                toBitField |= (fromBitField & 128) == 128 ? 128 : 0;
                command.sequence = this.sequence;
                toBitField |= (fromBitField & 256) == 256 ? 256 : 0;
                command.header = this.header;
                command.bitField = toBitField;
                return command;
            }

            public final MessageInfoBuilder setUpdateTime(long j) {
                this.bitField |= 4;
                this.updateTime = j;
                return this;
            }

            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearState();
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Command.getDefaultInstance();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Command.getDefaultInstance();
            }

            /**
             * Returns true unconditionally; no field is checked before build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The cast is unchecked, so a message of another type throws ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeInfo((Command) generatedMessageLite);
            }

            /**
             * Both stream-based merge overrides go to parseFields, which builds on the fields
             * already set.
             */
            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface implemented by Command and its builder; it adds no members.
     */
    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }
}
