/*
 * Defines protocol-buffer lite messages and their builders for a small nested structure. An
 * Envelope carries at most one ListResponse. A ListResponse holds Payload entries, and Payload and
 * MessageBatch each hold lists of Item, while IdList and Ack stand alone. Input is decoded by a
 * Builder's mergeFrom, whose parsePartialFrom loop reads tags into builder fields until tag 0.
 * build or buildPartial then copies those fields into a message that is not changed afterwards.
 * Output goes through getSerializedSize, which caches its total, and then writeTo, which emits
 * only the fields whose presence bits are set. Each type's static default instance is the shared
 * empty value and serves as an identity sentinel in every merge method.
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

// Protocol buffer (lite) message classes.
public final class MessageProto {

    /**
     * Batch message with an optional timestamp (field 1), an optional status (field 2) and a
     * repeated Item list (field 3). Both constructors are private, so outside this class an
     * instance comes only from its Builder or from getDefaultInstance.
     */
    public static final class MessageBatch extends GeneratedMessageLite implements MessageBatchOrBuilder {

        /**
         * Used by buildMessage, which then assigns every field directly. initFields is not run on
         * this path, so the builder must supply each field, including items_.
         */
        private MessageBatch(Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. Its fields stay at Java defaults, with items_ null,
         * until the static block below runs initFields.
         */
        private MessageBatch() {
        }

        private static final MessageBatch defaultInstance = new MessageBatch();

        static {
            // Without this step the default instance's items_ would be null, and getItemsList,
            // getSerializedSize and writeTo would all fail on it.
            defaultInstance.initFields();
        }

        /**
         * The same object is returned on every call, and merge methods compare against it with ==
         * to skip work.
         */
        public static MessageBatch getDefaultInstance() {
            return defaultInstance;
        }

        // presence bits of the optional fields
        private int bitField0;
        private long timestamp_;

        /**
         * Presence is tracked separately from the value, so a timestamp explicitly set to 0 still
         * reports true and is still serialized.
         */
        public final boolean hasTimestamp() {
            return ((bitField0 & 1) == 1);
        }

        /**
         * Returns 0 when the field is absent; only hasTimestamp can tell an absent value from a
         * real 0.
         */
        public final long getTimestamp() {
            return timestamp_;
        }

        private int status_;

        public final boolean hasStatus() {
            return ((bitField0 & 2) == 2);
        }

        public final int getStatus() {
            return status_;
        }

        /**
         * Never null on a built or default message. On every path in this file it is
         * Collections.emptyList, an unmodifiable wrapper made by buildMessage, or a list adopted
         * from another message of this type.
         */
        private List<Item> items_;

        /**
         * Returns the stored list itself rather than a copy. Callers cannot change it, because
         * every list a message can hold here is either emptyList or an unmodifiable wrapper.
         */
        public final List<Item> getItemsList() {
            return items_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            timestamp_ = 0L;
            status_ = 0;
            items_ = Collections.emptyList();
        }

        /**
         * -1 means not yet computed. Because these messages have no required fields, the only
         * value ever stored is 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // No field is required, so the first call caches true, and every later call returns
            // true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Called only for its side effect of filling memoizedSerializedSize before any bytes
            // are written; the returned value is discarded.
            getSerializedSize();
            // Each presence bit guards its field. A message with only status set writes field 2
            // and skips field 1, even though timestamp_ holds 0.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, timestamp_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, status_);
            }
            // Items are written in list order, each under field 3. An empty list writes nothing.
            for (int i = 0; i < items_.size(); i++) {
                output.c(3, items_.get(i));
            }
        }

        /**
         * Caching is valid because a built message's fields are never reassigned after the builder
         * returns it.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Sums the same fields, under the same presence checks, that writeTo emits. The two
            // methods must change together.
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, timestamp_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, status_);
            }
            // Each item adds its own contribution. A message with no presence bits and no items
            // totals 0.
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream
                        .g(3, items_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Produces a builder holding a copy of prototype through mergeBatch. Passing the default
         * instance gives an empty builder.
         */
        public static Builder newBuilder(MessageBatch prototype) {
            return newBuilder().mergeBatch(prototype);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Reuses newBuilder(MessageBatch), so the new builder may share this message's items
            // list until its first append.
            return newBuilder(this);
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable staging area for MessageBatch. In bitField0, bits 0x1 and 0x2 record presence of
         * timestamp and status. Bit 0x4 means items_ is an ArrayList owned by this builder that
         * may be changed in place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageBatchOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.MessageBatch.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private long timestamp_;

            private int status_;

            /**
             * Starts as the shared emptyList with the ownership bit clear, so the first append
             * goes through ensureItemsIsMutable and copies it.
             */
            private List<Item> items_ =
                    Collections.emptyList();

            @Override
            public final Builder clear() {
                // Lets the superclass clear its own state before the fields are reset.
                super.clear();
                timestamp_ = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                status_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                // Clearing bit 0x4 together with the reset is required. Otherwise a later append
                // would try to add to the immutable shared empty list.
                items_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public final Builder clone() {
                // Takes a snapshot and merges it into a fresh builder. buildMessage clears this
                // builder's ownership bit, so both builders copy the shared list before their next
                // append, and neither sees the other's later additions.
                return new Builder().mergeBatch(buildMessage());
            }

            @Override
            public final MessageBatch getDefaultInstanceForType() {
                return MessageBatch.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                MessageBatch result = buildMessage();
                // isInitialized always returns true, so this check passes for any combination of
                // fields, including none.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildMessage();
            }

            /**
             * Backs both build and buildPartial. Scalars are copied unconditionally; only the
             * presence bits decide whether they count as set.
             */
            public final MessageBatch buildMessage() {
                MessageBatch result = new MessageBatch(this);
                int from_bitField0 = bitField0;
                // The message's bits are rebuilt from scratch so that the builder's list-ownership
                // bit 0x4 never reaches the message, where bits mean presence only.
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.status_ = status_;
                // If the builder owns the list, it is wrapped as unmodifiable and ownership is
                // dropped, so the next append copies first. For example, building with two items,
                // appending a third and building again leaves the first message with two items.
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.items_ = items_;
                // Only the presence bits for fields 1 and 2 are carried into the message.
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                // Casts without a type check, so passing a different message type throws
                // ClassCastException.
                return mergeBatch((MessageBatch) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Fields may arrive in any order and may repeat. The loop ends only on tag 0 or
                // when parseUnknownField returns false.
                while (true) {
                    int tag = input.a();
                    // A Java switch matches by value, so placing default before the other cases
                    // does not change which branch runs.
                    switch (tag) {
                        // Tag 0 ends parsing and returns the builder with everything read so far.
                        case 0:
                            return this;
                        default: {
                            // Unrecognised tags go to parseUnknownField. A false result stops the
                            // loop but keeps the fields already read.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Under the protobuf wire format, tag 8 is field 1 as a varint (1 << 3 |
                        // 0). A repeated occurrence overwrites the earlier value, so the last one
                        // wins.
                        case 8: {
                            bitField0 |= 0x00000001;
                            timestamp_ = input.e();
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). As with the timestamp, the
                        // last occurrence wins.
                        case 16: {
                            bitField0 |= 0x00000002;
                            status_ = input.g();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2). Each occurrence is
                        // decoded into a fresh Item builder and appended, so three occurrences
                        // yield three items in stream order.
                        case 26: {
                            Item.Builder subBuilder = Item.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            // Uses the partial build, so no initialization check runs on the
                            // nested item.
                            Item item = subBuilder.buildPartialItem();
                            // Must run before the add, because items_ may still be the shared
                            // emptyList or a list adopted from another message.
                            ensureItemsIsMutable();
                            items_.add(item);
                            break;
                        }
                    }
                }
            }

            /**
             * Scalars from other overwrite this builder's values only when other marks them
             * present. Items are appended after any the builder already holds.
             */
            public final Builder mergeBatch(MessageBatch other) {
                // The identity shortcut applies only to the singleton default. A different message
                // with nothing set still runs through the checks and changes nothing.
                if (other == MessageBatch.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    bitField0 |= 0x00000001;
                    timestamp_ = other.getTimestamp();
                }
                if (other.hasStatus()) {
                    bitField0 |= 0x00000002;
                    status_ = other.getStatus();
                }
                if (!other.items_.isEmpty()) {
                    // When the builder has no items, it adopts other's list without copying and
                    // clears ownership. For example, merging a message with 2 items shares its
                    // list, and a second merge with 1 item then copies those 2 and appends 1,
                    // giving 3.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        // A non-empty builder list is first made private, then receives other's
                        // items in order.
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }

                }
                return this;
            }

            /**
             * Copy-on-write guard. The first call copies the current contents into an ArrayList
             * and sets bit 0x4. Later calls do nothing until buildMessage, clear or list adoption
             * clears the bit again.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0 & 0x00000004) == 0x00000004)) {
                    items_ = new ArrayList<Item>(items_);
                    bitField0 |= 0x00000004;
                }
            }

        }

    }

    /**
     * Declares no members; it only ties MessageBatch and its Builder to MessageLiteOrBuilder.
     */
    public interface MessageBatchOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with an optional baseId (field 1), an optional type (field 2) and a repeated list of
     * long ids (field 3). Ids are accepted in both plain and packed form when parsed, and sizing
     * counts each id under its own field-3 tag.
     */
    public static final class IdList extends GeneratedMessageLite implements IdListOrBuilder {

        private IdList(Builder builder) {
            super(builder);
        }

        private IdList() {
        }

        private static final IdList defaultInstance = new IdList();

        static {
            // Gives the default instance an empty ids list instead of null, so sizing and writing
            // work on it.
            defaultInstance.initFields();
        }

        public static IdList getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private long baseId_;

        /**
         * Bit 1 tracks presence of baseId; a baseId of 0 set through setBaseId still counts as
         * present.
         */
        public final boolean hasBaseId() {
            return ((bitField0 & 1) == 1);
        }

        public final long getBaseId() {
            return baseId_;
        }

        private int type_;

        public final boolean hasType() {
            return ((bitField0 & 2) == 2);
        }

        /**
         * Returns 0 when type is absent; use hasType to tell the cases apart.
         */
        public final int getType() {
            return type_;
        }

        /**
         * This class has no getter for the list. It is reached only through serialization and
         * through mergeIdList.
         */
        private List<Long> ids_;

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            baseId_ = 0L;
            type_ = 0;
            ids_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // With no required fields the result is always true, and it is cached after the first
            // call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value is not used here.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, baseId_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, type_);
            }
            // Each id is written on its own under field 3, with no length prefix around the run.
            for (int i = 0; i < ids_.size(); i++) {
                output.a(3, ids_.get(i));
            }
        }

        /**
         * -1 marks the size as not yet computed. Once set, the value is reused because the message
         * does not change after build.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, baseId_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, type_);
            }
            {
                // dataSize collects only the encoded size of each id value, without tags.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .f(ids_.get(i));
                }
                size += dataSize;
                // Adds one tag byte per id, because tag 24 is below 128 and fits in a single
                // varint byte. Three ids therefore add dataSize + 3.
                size += 1 * ids_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(IdList prototype) {
            // Copies prototype through mergeIdList. The new builder may share prototype's ids list
            // until its first append.
            return newBuilder().mergeIdList(prototype);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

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
         * Mutable staging area for IdList. Bits 0x1 and 0x2 record presence; bit 0x4 means ids_ is
         * a builder-owned ArrayList that may be changed in place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements IdListOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.IdList.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private long baseId_;

            private int type_;

            /**
             * Begins as the shared empty list with no ownership, so any append copies it first.
             */
            private List<Long> ids_ =
                    Collections.emptyList();

            @Override
            public final Builder clear() {
                super.clear();
                baseId_ = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                type_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                ids_ = Collections.emptyList();
                // Dropping ownership together with the reset keeps later appends from touching the
                // immutable empty list.
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public final Builder clone() {
                // The partial build releases the ids list, so the original and the clone each copy
                // it before their next append.
                return new Builder().mergeIdList(buildPartialIdList());
            }

            @Override
            public final IdList getDefaultInstanceForType() {
                return IdList.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                // Delegates to buildIdList, which adds the initialization check to the partial
                // build.
                return buildIdList();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialIdList();
            }

            public final IdList buildIdList() {
                IdList result = buildPartialIdList();
                // The check cannot fail, because IdList.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public final IdList buildPartialIdList() {
                IdList result = new IdList(this);
                int from_bitField0 = bitField0;
                // Only presence bits for fields 1 and 2 go into the message; the ownership bit 0x4
                // stays behind.
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.baseId_ = baseId_;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.type_ = type_;
                // Wrapping the owned list and dropping ownership means the builder's later appends
                // land in a fresh copy, not in the built message's list.
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    ids_ = Collections.unmodifiableList(ids_);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.ids_ = ids_;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergeIdList((IdList) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The loop runs until tag 0 or a false result from parseUnknownField. Scalar
                // fields take the last value seen.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, which becomes baseId.
                        case 8: {
                            bitField0 |= 0x00000001;
                            baseId_ = input.e();
                            break;
                        }
                        // Tag 16 is field 2 as a varint, which becomes type.
                        case 16: {
                            bitField0 |= 0x00000002;
                            type_ = input.g();
                            break;
                        }
                        // Tag 24 is field 3 as a varint: a single unpacked id, appended to the
                        // list.
                        case 24: {
                            ensureIdsIsMutable();
                            ids_.add(input.e());
                            break;
                        }
                        // Tag 26 is field 3, length-delimited, which is how a packed repeated
                        // field arrives. Both forms append to the same list, so a stream that
                        // mixes them keeps ids in arrival order.
                        case 26: {
                            // packed form of the repeated field
                            int length = input.s();
                            // The value obtained here from the run's length is handed back at the
                            // end of this case, after the loop has read the run.
                            int limit = input.f(length);
                            while (input.x() > 0) {
                                long value = input.e();
                                // The guard sits inside the loop; after its first call the
                                // ownership bit is set and it does nothing.
                                ensureIdsIsMutable();
                                ids_.add(value);
                            }
                            input.g(limit);
                            break;
                        }
                    }
                }
            }

            /**
             * Scalars are copied through the public setters, which set presence bits exactly as
             * the parser does. The ids list is then adopted or appended.
             */
            public final Builder mergeIdList(IdList other) {
                if (other == IdList.getDefaultInstance()) return this;
                if (other.hasBaseId()) {
                    setBaseId(other.getBaseId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (!other.ids_.isEmpty()) {
                    // An empty builder list takes other's list directly and drops ownership. Any
                    // later append copies it first, so other is never altered.
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }

                }
                return this;
            }

            /**
             * Any value, including 0, marks baseId present, so it will be serialized.
             */
            public final Builder setBaseId(long value) {
                bitField0 |= 0x00000001;
                baseId_ = value;

                return this;
            }

            /**
             * Marks type present with whatever value is given; there is no range check.
             */
            public final Builder setType(int value) {
                bitField0 |= 0x00000002;
                type_ = value;

                return this;
            }

            /**
             * Copies ids_ into an ArrayList once per ownership period, so appends never touch
             * emptyList or a list borrowed from another message.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0 & 0x00000004) == 0x00000004)) {
                    ids_ = new ArrayList<Long>(ids_);
                    bitField0 |= 0x00000004;
                }
            }

            /**
             * Takes ownership of the list first, then appends the values in iteration order after
             * any existing ids.
             */
            public final Builder addAllIds(
                    Iterable<? extends Long> values) {
                ensureIdsIsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, ids_);

                return this;
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface IdListOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Single-field message carrying an optional sequence number as field 1.
     */
    public static final class Ack extends GeneratedMessageLite implements AckOrBuilder {

        private Ack(Builder builder) {
            super(builder);
        }

        private Ack() {
        }

        private static final Ack defaultInstance = new Ack();

        static {
            // Ack has no list field, so initFields only zeroes the sequence on the default
            // instance.
            defaultInstance.initFields();
        }

        public static Ack getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private long sequence_;

        /**
         * Bit 1 of bitField0 is the only presence bit this message uses.
         */
        public final boolean hasSequence() {
            return ((bitField0 & 1) == 1);
        }

        public final long getSequence() {
            // Returns 0 when no sequence was set; hasSequence distinguishes this from a real 0.
            return sequence_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            sequence_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            // Nothing is required, so true is cached and returned on every call.
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first; an empty Ack writes no bytes at all.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, sequence_);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // The size is 0 unless sequence is present, and the total is then cached for the
                // life of the message.
                size += CodedOutputStream.f(1, sequence_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Ack prototype) {
            // Copies prototype's sequence, if present, into a new builder.
            return newBuilder().mergeAck(prototype);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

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
         * Mutable staging area for Ack. Only bit 0x1 of bitField0 is used, and it records presence
         * of sequence.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements AckOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.Ack.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private long sequence_;

            @Override
            public final Builder clear() {
                super.clear();
                sequence_ = 0L;
                // Clearing the bit makes a later build report the sequence as absent, not merely
                // 0.
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            @Override
            public final Builder clone() {
                // Ack holds no lists, so the clone and the original share nothing mutable.
                return new Builder().mergeAck(buildPartialAck());
            }

            @Override
            public final Ack getDefaultInstanceForType() {
                return Ack.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                return buildAck();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialAck();
            }

            public final Ack buildAck() {
                Ack result = buildPartialAck();
                // Cannot throw, because Ack.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies the value unconditionally and the presence bit only when it is set.
             */
            public final Ack buildPartialAck() {
                Ack result = new Ack(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.sequence_ = sequence_;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergeAck((Ack) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. If it appears more than once, the last
                        // value wins.
                        case 8: {
                            bitField0 |= 0x00000001;
                            sequence_ = input.e();
                            break;
                        }
                    }
                }
            }

            /**
             * Copies sequence only when other marks it present; otherwise the builder keeps its
             * own value.
             */
            public final Builder mergeAck(Ack other) {
                if (other == Ack.getDefaultInstance()) return this;
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                return this;
            }

            /**
             * Marks sequence present, so even 0 is serialized.
             */
            public final Builder setSequence(long value) {
                bitField0 |= 0x00000001;
                sequence_ = value;

                return this;
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface AckOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with an optional sendTime (field 1), optional flags (field 2) and one optional
     * nested ListResponse (field 3). Repeated or merged responses are combined field by field
     * rather than replaced.
     */
    public static final class Envelope extends GeneratedMessageLite implements EnvelopeOrBuilder {

        private Envelope(Builder builder) {
            super(builder);
        }

        private Envelope() {
        }

        private static final Envelope defaultInstance = new Envelope();

        static {
            // Sets response_ to ListResponse's default instance, so getResponse never returns null
            // on the default Envelope.
            defaultInstance.initFields();
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private long sendTime_;

        public final boolean hasSendTime() {
            return ((bitField0 & 1) == 1);
        }

        public final long getSendTime() {
            return sendTime_;
        }

        private int flags_;

        public final boolean hasFlags() {
            return ((bitField0 & 2) == 2);
        }

        public final int getFlags() {
            return flags_;
        }

        /**
         * Holds ListResponse's default instance until a response is parsed or merged in.
         */
        private ListResponse response_;

        public final boolean hasResponse() {
            return ((bitField0 & 4) == 4);
        }

        /**
         * When hasResponse is false, this returns the ListResponse default instance rather than
         * null.
         */
        public final ListResponse getResponse() {
            return response_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            sendTime_ = 0L;
            flags_ = 0;
            response_ = ListResponse.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // No fields are required at any level, so the cached result is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills this message's size cache before writing begins.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, sendTime_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, flags_);
            }
            // The nested response is written only when bit 3 is set. A response still equal to the
            // default is not emitted.
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.c(3, response_);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, sendTime_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, flags_);
            }
            // The nested size counts only when the response is present, matching the condition in
            // writeTo.
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .g(3, response_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Envelope prototype) {
            // Copies prototype through mergeEnvelope; the built response objects are shared, not
            // copied.
            return newBuilder().mergeEnvelope(prototype);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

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
         * Mutable staging area for Envelope. Bits 0x1, 0x2 and 0x4 of bitField0 record presence of
         * sendTime, flags and response.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements EnvelopeOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.Envelope.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private long sendTime_;

            private int flags_;

            /**
             * Starts at the ListResponse default instance, which mergeEnvelope treats as empty
             * when deciding whether to merge.
             */
            private ListResponse response_ = ListResponse.getDefaultInstance();

            @Override
            public final Builder clear() {
                super.clear();
                sendTime_ = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                flags_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                response_ = ListResponse.getDefaultInstance();
                // Clearing bit 0x4 matters as well as the reset. mergeEnvelope and the parser both
                // check it before combining responses.
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public final Builder clone() {
                // The response object is shared between the original and the clone; it cannot
                // change, so this is harmless.
                return new Builder().mergeEnvelope(buildPartialEnvelope());
            }

            @Override
            public final Envelope getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                Envelope result = buildPartialEnvelope();
                // Never throws, because Envelope.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialEnvelope();
            }

            public final Envelope buildPartialEnvelope() {
                Envelope result = new Envelope(this);
                int from_bitField0 = bitField0;
                // All three bits carry over unchanged, since Envelope has no list-ownership bit.
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.sendTime_ = sendTime_;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.flags_ = flags_;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                // Assigned whether or not bit 3 is set, so an absent response is still the default
                // instance, not null.
                result.response_ = response_;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergeEnvelope((Envelope) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The loop ends on tag 0 or when parseUnknownField returns false; scalars keep
                // their last value.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, which becomes sendTime.
                        case 8: {
                            bitField0 |= 0x00000001;
                            sendTime_ = input.e();
                            break;
                        }
                        // Tag 16 is field 2 as a varint, which becomes flags.
                        case 16: {
                            bitField0 |= 0x00000002;
                            flags_ = input.g();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited. If a response was already read, the
                        // new builder starts from it, so a second occurrence merges in. For
                        // example, code 5 with one entry followed by one entry with no code gives
                        // code 5 and two entries.
                        case 26: {
                            ListResponse.Builder subBuilder = ListResponse.newBuilder();
                            if (((bitField0 & 0x00000004) == 0x00000004)) {
                                subBuilder.mergeListResponse(response_);
                            }
                            // The nested bytes are merged into subBuilder, on top of any earlier
                            // response.
                            input.a(subBuilder, extensionRegistry);
                            // buildListResponse skips the initialization check, like buildPartial.
                            response_ = subBuilder.buildListResponse();
                            // The bit is set only after the first occurrence, so that occurrence
                            // starts from an empty builder.
                            bitField0 |= 0x00000004;
                            break;
                        }
                    }
                }
            }

            /**
             * sendTime and flags overwrite only when present in other. The response is merged into
             * an existing one or taken as-is.
             */
            public final Builder mergeEnvelope(Envelope other) {
                // Identity shortcut against the singleton default; other empty envelopes still
                // walk the checks and change nothing.
                if (other == Envelope.getDefaultInstance()) return this;
                if (other.hasSendTime()) {
                    bitField0 |= 0x00000001;
                    sendTime_ = other.getSendTime();
                }
                if (other.hasFlags()) {
                    bitField0 |= 0x00000002;
                    flags_ = other.getFlags();
                }
                if (other.hasResponse()) {
                    ListResponse value = other.getResponse();
                    // Merging happens only when the builder already holds a present, non-default
                    // response. In every other case other's response object is adopted directly.
                    if (((bitField0 & 0x00000004) == 0x00000004) &&
                            response_ != ListResponse.getDefaultInstance()) {
                        // Builds a new ListResponse from the current one and merges value in: code
                        // is overwritten if value has one, and entries are concatenated after the
                        // current ones.
                        response_ =
                                ListResponse.newBuilder(response_).mergeListResponse(value).buildListResponse();
                    } else {
                        response_ = value;
                    }

                    // The response is marked present even if the merged result carries no fields.
                    bitField0 |= 0x00000004;
                }
                return this;
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface EnvelopeOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with an optional integer code (field 1) and a repeated list of Payload entries
     * (field 2).
     */
    public static final class ListResponse extends GeneratedMessageLite implements ListResponseOrBuilder {

        private ListResponse(Builder builder) {
            super(builder);
        }

        private ListResponse() {
        }

        private static final ListResponse defaultInstance = new ListResponse();

        static {
            // Gives the default instance an empty entries list rather than null.
            defaultInstance.initFields();
        }

        public static ListResponse getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private int code_;

        /**
         * Bit 1 of bitField0 tracks presence of code; it is the only presence bit this message
         * has.
         */
        public final boolean hasCode() {
            return ((bitField0 & 1) == 1);
        }

        public final int getCode() {
            return code_;
        }

        /**
         * Never null on built or default messages. It is emptyList, an unmodifiable wrapper, or a
         * list borrowed from another ListResponse.
         */
        private List<Payload> entries_;

        public final List<Payload> getEntriesList() {
            // Returns the stored list directly; it cannot be modified through this reference.
            return entries_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            code_ = 0;
            entries_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // With no required fields, true is cached on the first call and returned thereafter.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the result is ignored here.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, code_);
            }
            // Entries are written in list order, each under field 2.
            for (int i = 0; i < entries_.size(); i++) {
                output.c(2, entries_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // The size of code counts only when it is present, matching writeTo.
                size += CodedOutputStream.g(1, code_);
            }
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedOutputStream
                        .g(2, entries_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ListResponse prototype) {
            // Copies prototype through mergeListResponse, so the new builder may share its entries
            // list.
            return newBuilder().mergeListResponse(prototype);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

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
         * Mutable staging area for ListResponse. Bit 0x1 records presence of code; bit 0x2 means
         * entries_ is an ArrayList owned by the builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements ListResponseOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.ListResponse.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private int code_;

            /**
             * Begins as the shared empty list, without ownership.
             */
            private java.util.List<Payload> entries_ =
                    java.util.Collections.emptyList();

            @Override
            public final Builder clear() {
                super.clear();
                code_ = 0;
                bitField0 = (bitField0 & ~0x00000001);
                entries_ = java.util.Collections.emptyList();
                // Clearing ownership with the reset keeps the next append from writing into the
                // shared empty list.
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public final Builder clone() {
                // buildListResponse drops ownership, so the clone and the original each copy the
                // entries before appending again.
                return new Builder().mergeListResponse(buildListResponse());
            }

            @Override
            public final ListResponse getDefaultInstanceForType() {
                return ListResponse.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                ListResponse result = buildListResponse();
                if (!result.isInitialized()) {
                    // The check cannot fail, because ListResponse.isInitialized always returns
                    // true.
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildListResponse();
            }

            /**
             * Serves build, buildPartial, clone and the nested-response paths in Envelope.
             */
            public final ListResponse buildListResponse() {
                ListResponse result = new ListResponse(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.code_ = code_;
                // An owned list is wrapped as unmodifiable and released, so the built message is
                // isolated from later appends to this builder.
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.entries_ = entries_;
                // Only the presence bit for code transfers; the ownership bit 0x2 stays behind.
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergeListResponse((ListResponse) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The loop ends on tag 0 or a false result from parseUnknownField.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. The last occurrence of code wins.
                        case 8: {
                            bitField0 |= 0x00000001;
                            code_ = input.g();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence
                        // becomes one Payload, appended in stream order.
                        case 18: {
                            Payload.Builder subBuilder = Payload.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            Payload entry = subBuilder.buildPartialPayload();
                            // Takes ownership before appending, because entries_ may still be
                            // shared.
                            ensureEntriesIsMutable();
                            entries_.add(entry);
                            break;
                        }
                    }
                }
            }

            /**
             * Copies code when other has it, then adopts or appends other's entries.
             */
            public final Builder mergeListResponse(ListResponse other) {
                if (other == ListResponse.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    bitField0 |= 0x00000001;
                    code_ = other.getCode();
                }
                if (!other.entries_.isEmpty()) {
                    // An empty builder list adopts other's list and releases ownership; the next
                    // append copies it.
                    if (entries_.isEmpty()) {
                        entries_ = other.entries_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureEntriesIsMutable();
                        entries_.addAll(other.entries_);
                    }

                }
                return this;
            }

            /**
             * Copies entries_ into an ArrayList the first time it is needed and sets bit 0x2. It
             * does nothing while that bit stays set.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0 & 0x00000002) == 0x00000002)) {
                    entries_ = new ArrayList<Payload>(entries_);
                    bitField0 |= 0x00000002;
                }
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface ListResponseOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with an optional ByteString data (field 1) and a repeated list of Item (field 2). It
     * appears as the entry type of ListResponse.
     */
    public static final class Payload extends GeneratedMessageLite implements PayloadOrBuilder {

        private Payload(Builder builder) {
            super(builder);
        }

        private Payload() {
        }

        private static final Payload defaultInstance = new Payload();

        static {
            // Sets data_ to ByteString.a and items_ to an empty list, so the default instance has
            // no null fields.
            defaultInstance.initFields();
        }

        public static Payload getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private ByteString data_;

        /**
         * Bit 1 is set only when data was parsed or merged; data_ still holds ByteString.a when
         * the bit is clear.
         */
        public final boolean hasData() {
            return ((bitField0 & 1) == 1);
        }

        public final ByteString getData() {
            return data_;
        }

        /**
         * Never null on built or default messages. It is emptyList, an unmodifiable wrapper, or a
         * list taken from another Payload.
         */
        private List<Item> items_;

        public final List<Item> getItemsList() {
            return items_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            data_ = ByteString.a;
            items_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // Nothing is required, so the cached answer is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any output.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Data is written only when present; the initial ByteString.a is not emitted on
                // its own.
                output.a(1, data_);
            }
            // Items follow in list order, each under field 2.
            for (int i = 0; i < items_.size(); i++) {
                output.c(2, items_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Counted only under the same presence bit that writeTo checks.
                size += CodedOutputStream.c(1, data_);
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.g(2, items_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Payload has no newBuilder(Payload) overload, so this merges into a fresh builder
            // directly.
            return newBuilder().mergePayload(this);
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable staging area for Payload. Bit 0x1 records presence of data; bit 0x2 means items_
         * is owned by this builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements PayloadOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.Payload.newBuilder()
            private Builder() {
            }

            private int bitField0;

            /**
             * Starts at ByteString.a, matching the message's own initial value.
             */
            private ByteString data_ = ByteString.a;

            private java.util.List<Item> items_ =
                    java.util.Collections.emptyList();

            @Override
            public final Builder clear() {
                super.clear();
                data_ = ByteString.a;
                // Resetting data also clears its presence bit, so a later build treats it as
                // absent.
                bitField0 = (bitField0 & ~0x00000001);
                items_ = java.util.Collections.emptyList();
                // Ownership is dropped together with the reset to the shared empty list.
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public final Builder clone() {
                // Both builders share the released items list and copy it before their next
                // append.
                return new Builder().mergePayload(buildPartialPayload());
            }

            @Override
            public final Payload getDefaultInstanceForType() {
                return Payload.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                Payload result = buildPartialPayload();
                // Never throws, because Payload.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialPayload();
            }

            /**
             * Copies data regardless of presence and releases the items list into the message.
             */
            public final Payload buildPartialPayload() {
                Payload result = new Payload(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.data_ = data_;
                // An owned list is wrapped and released, so further appends to the builder do not
                // reach this result.
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.items_ = items_;
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergePayload((Payload) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The loop ends on tag 0 or when parseUnknownField returns false.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited (1 << 3 | 2), which carries the
                        // bytes. A later occurrence replaces the earlier one.
                        case 10: {
                            bitField0 |= 0x00000001;
                            data_ = input.l();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. Each occurrence becomes one Item,
                        // appended in stream order.
                        case 18: {
                            Item.Builder subBuilder = Item.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            Item item = subBuilder.buildPartialItem();
                            // Ownership is required before appending, because items_ may be
                            // borrowed.
                            ensureItemsIsMutable();
                            items_.add(item);
                            break;
                        }
                    }
                }
            }

            /**
             * Data is taken from other only when present; items are adopted or appended.
             */
            public final Builder mergePayload(Payload other) {
                if (other == Payload.getDefaultInstance()) return this;
                if (other.hasData()) {
                    ByteString value = other.getData();
                    // The null check runs before the presence bit and the field are touched, so a
                    // throw leaves this builder's data as it was.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000001;
                    data_ = value;
                }
                if (!other.items_.isEmpty()) {
                    // An empty builder list borrows other's list and releases ownership; the next
                    // append makes a private copy.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }

                }
                return this;
            }

            /**
             * Copies items_ once into an ArrayList and marks it owned with bit 0x2.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0 & 0x00000002) == 0x00000002)) {
                    items_ = new ArrayList<Item>(items_);
                    bitField0 |= 0x00000002;
                }
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface PayloadOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Scalar message with an optional messageId (field 1), kind (field 2) and timeMillis (field
     * 3). It is nested in MessageBatch and Payload and holds no lists.
     */
    public static final class Item extends GeneratedMessageLite implements ItemOrBuilder {

        private Item(Builder builder) {
            super(builder);
        }

        private Item() {
        }

        private static final Item defaultInstance = new Item();

        static {
            // Zeroes all three fields on the default instance.
            defaultInstance.initFields();
        }

        public static Item getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private long messageId_;

        /**
         * Bit 1 marks messageId present; Item uses three presence bits, one per field.
         */
        public final boolean hasMessageId() {
            return ((bitField0 & 1) == 1);
        }

        public final long getMessageId() {
            return messageId_;
        }

        private int kind_;

        public final boolean hasKind() {
            return ((bitField0 & 2) == 2);
        }

        public final int getKind() {
            return kind_;
        }

        private long timeMillis_;

        public final boolean hasTimeMillis() {
            // Bit 4 tracks timeMillis, independently of the other two fields.
            return ((bitField0 & 4) == 4);
        }

        public final long getTimeMillis() {
            return timeMillis_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            messageId_ = 0L;
            kind_ = 0;
            timeMillis_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // Nothing is required, so true is cached and returned.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, messageId_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // kind is written with output.c, unlike the output.a calls used for its
                // neighbours. Any change here must stay in step with CodedOutputStream.i in sizing
                // and input.m in parsing.
                output.c(2, kind_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, timeMillis_);
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.f(1, messageId_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // Sizing for kind uses CodedOutputStream.i, paired with the output.c write above.
                size += CodedOutputStream.i(2, kind_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.f(3, timeMillis_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Merges this message into a fresh builder; all fields are scalars, so nothing is
            // shared.
            return newBuilder().mergeItem(this);
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable staging area for Item. Its three bits in bitField0 record presence only, since
         * there is no list to own.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements ItemOrBuilder {

            // Construct using cn.jpush.im.android.proto.MessageProto.Item.newBuilder()
            private Builder() {
            }

            private int bitField0;

            private long messageId_;

            private int kind_;

            private long timeMillis_;

            @Override
            public final Builder clear() {
                super.clear();
                messageId_ = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                kind_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                timeMillis_ = 0L;
                // Clearing all three bits makes a later build report every field as absent.
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public final Builder clone() {
                // A scalar-only message, so the clone and the original are fully independent.
                return new Builder().mergeItem(buildPartialItem());
            }

            @Override
            public final Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            @Override
            public final MessageLite build() {
                Item result = buildPartialItem();
                // Cannot throw, because Item.isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialItem();
            }

            /**
             * Used both by the public build paths and by the nested parsers in MessageBatch and
             * Payload.
             */
            public final Item buildPartialItem() {
                Item result = new Item(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.messageId_ = messageId_;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.kind_ = kind_;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.timeMillis_ = timeMillis_;
                // All three presence bits transfer unchanged.
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(GeneratedMessageLite other) {
                return mergeItem((Item) other);
            }

            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parsePartialFrom(input, extensionRegistry);
            }

            private Builder parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The loop ends on tag 0 or a false result from parseUnknownField; each field
                // keeps its last value.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, which becomes messageId.
                        case 8: {
                            bitField0 |= 0x00000001;
                            messageId_ = input.e();
                            break;
                        }
                        // Tag 16 is field 2 as a varint, which becomes kind. It is read with
                        // input.m, in step with the distinct write and size helpers used for kind.
                        case 16: {
                            bitField0 |= 0x00000002;
                            kind_ = input.m();
                            break;
                        }
                        // Tag 24 is field 3 as a varint. Here it is a single scalar, unlike in
                        // IdList, where tag 24 is one element of a repeated list.
                        case 24: {
                            bitField0 |= 0x00000004;
                            timeMillis_ = input.e();
                            break;
                        }
                    }
                }
            }

            /**
             * Each field is copied only when other marks it present; absent fields keep the
             * builder's values.
             */
            public final Builder mergeItem(Item other) {
                if (other == Item.getDefaultInstance()) return this;
                if (other.hasMessageId()) {
                    bitField0 |= 0x00000001;
                    messageId_ = other.getMessageId();
                }
                if (other.hasKind()) {
                    bitField0 |= 0x00000002;
                    kind_ = other.getKind();
                }
                if (other.hasTimeMillis()) {
                    bitField0 |= 0x00000004;
                    timeMillis_ = other.getTimeMillis();
                }
                return this;
            }

        }

    }

    /**
     * A marker interface with no members of its own.
     */
    public interface ItemOrBuilder
            extends MessageLiteOrBuilder {
    }
}
