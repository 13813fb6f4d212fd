/*
 * Defines four protobuf-lite message types, Batch, Receipt, Payload and Record, each as an
 * immutable message class with a mutable builder nested inside it. A builder gathers values and
 * presence bits through setters, merges from another message or wire parsing, and buildPartialX
 * then copies them into a new message whose bitField0 records which fields were set. Messages size
 * and write only the fields whose presence bit is set, in ascending field-number order, and cache
 * the size and the initialization state in memoized fields that start at -1. Batch holds Records
 * as its repeated field 5, parsing each one through a fresh RecordBuilder. Each type keeps a
 * static DEFAULT_INSTANCE that its merge method skips by identity.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types as static nested classes and declares no state of its own.
 */
public final class SyncMessages
{
    /**
     * Message with optional fields senderId (1), receiverId (2), sequence (3) and payload (4),
     * plus repeated records (5); the four singular fields have presence bits 0x1, 0x2, 0x4 and
     * 0x8, while records has no bit, so an empty list stands for absence.
     */
    public static final class Batch extends GeneratedMessageLite implements SyncMessages.BatchOrBuilder
    {
        /**
         * Shared prototype built in the static block with bitField0 left at 0, so every has* call
         * on it returns false; mergeBatch compares against it by identity and does nothing.
         */
        private static final Batch DEFAULT_INSTANCE;

        /**
         * Presence bits for fields 1 to 4; in the shown code it is assigned only by
         * buildPartialBatch, so a built Batch never changes which fields it reports as present.
         */
        private int bitField0;

        // Fields
        private ByteString senderId;
        private ByteString receiverId;
        private int sequence;
        private ByteString payload;
        /**
         * Either Collections.emptyList or the unmodifiableList made by buildPartialBatch; it may
         * be the same object held by a builder or another Batch, so it is never mutated in place.
         */
        private List<SyncMessages.Record> records;

        // Memoized state
        private int memoizedIsInitialized;
        /**
         * -1 means not yet computed; any computed value is cached, including 0, e.g. a Batch with
         * nothing set stores 0 on its first getSerializedSize call.
         */
        private int memoizedSerializedSize;

        /**
         * Returns a new builder pre-filled by merging prototype; passing the default instance
         * yields an empty builder because mergeBatch skips it.
         */
        public static SyncMessages.Batch.BatchBuilder newBuilderFrom(SyncMessages.Batch prototype)
        {
            return (SyncMessages.Batch.BatchBuilder)SyncMessages.Batch.newBuilder().mergeBatch(prototype);
        }

        /**
         * Presence comes only from bit 0x1; getSenderId still returns the stored value
         * (ByteString.a by default) when this is false.
         */
        public boolean hasSenderId()
        {
            return (this.bitField0 & 1) == 1;
        }

        public ByteString getSenderId()
        {
            return this.senderId;
        }

        /**
         * Tests bit 0x2, set only when receiverId was given through a setter, a merge or tag 18
         * while parsing.
         */
        public boolean hasReceiverId()
        {
            return (this.bitField0 & 2) == 2;
        }

        public ByteString getReceiverId()
        {
            return this.receiverId;
        }

        /**
         * Needed to tell an explicit sequence of 0 from an unset one, since getSequence returns 0
         * in both cases.
         */
        public boolean hasSequence()
        {
            return (this.bitField0 & 4) == 4;
        }

        public int getSequence()
        {
            return this.sequence;
        }

        public MessageLite getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Adds one term per present field and one per record, then caches the sum so later calls
         * and writeTo reuse it; fields 1, 2 and 4 use CodedOutputStream.c, field 3 and each record
         * use CodedOutputStream.g.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i == -1)
            {
                i = 0;
                if ((this.bitField0 & 1) == 1)
                {
                    i += CodedOutputStream.c(1, this.senderId);
                }
                if ((this.bitField0 & 2) == 2)
                {
                    i += CodedOutputStream.c(2, this.receiverId);
                }
                if ((this.bitField0 & 4) == 4)
                {
                    i += CodedOutputStream.g(3, this.sequence);
                }
                if ((this.bitField0 & 8) == 8)
                    i += CodedOutputStream.c(4, this.payload);
                // Records have no presence bit, so the loop alone decides their contribution:
                // three records add three terms and an empty list adds none.
                for (int j = 0; j < this.records.size(); j++)
                    i += CodedOutputStream.g(5, this.records.get(j));
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        /**
         * Payload uses bit 0x8, the highest presence bit a built Batch carries; the builder's 0x10
         * bit is never copied into a message.
         */
        public boolean hasPayload()
        {
            return (this.bitField0 & 8) == 8;
        }

        public ByteString getPayload()
        {
            return this.payload;
        }

        public static SyncMessages.Batch.BatchBuilder newBuilder()
        {
            return new SyncMessages.Batch.BatchBuilder();
        }

        public static SyncMessages.Batch getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Cached as -1 or 1; the only assignment here stores 1 and the constructors store -1, so
         * every call returns true and the cache only skips the branch on later calls.
         */
        public final boolean isInitialized()
        {
            int state = this.memoizedIsInitialized;
            if (state != -1)
            {
                int i = state;
                if (i != 1)
                    return false;
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns the internal list rather than a copy; in every shown path it is
         * Collections.emptyList or an unmodifiableList wrapper, so callers cannot add to it.
         */
        public List<SyncMessages.Record> getRecordsList()
        {
            return this.records;
        }

        /**
         * Returns an empty builder that takes nothing from this instance; use toBuilder to start
         * from these values.
         */
        public MessageLite.Builder newBuilderForType()
        {
            return new SyncMessages.Batch.BatchBuilder();
        }

        /**
         * Copies values through mergeBatch; the records list is adopted by reference and copied
         * only when the new builder first adds a record.
         */
        public MessageLite.Builder toBuilder()
        {
            return new SyncMessages.Batch.BatchBuilder().mergeBatch(this);
        }

        /**
         * Java serialization hook: whatever the superclass returns is written to the object stream
         * in place of this Batch.
         */
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Writes present fields in field-number order 1 to 5, each guarded by the same presence
         * test getSerializedSize uses, so the two stay in step.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // Called for its side effect of filling memoizedSerializedSize before any output; the
            // returned value is discarded.
            getSerializedSize();
            int i = this.bitField0;
            if ((i & 0x1) == 1)
                output.a(1, this.senderId);
            i = this.bitField0;
            if ((i & 0x2) == 2)
                output.a(2, this.receiverId);
            i = this.bitField0;
            if ((i & 0x4) == 4)
                output.a(3, this.sequence);
            i = this.bitField0;
            if ((i & 0x8) == 8)
                output.a(4, this.payload);
            // Records are written last, one field-5 entry per element in list order; for an empty
            // list the loop returns at once.
            i = 0;
            while (true)
            {
                if (i >= this.records.size())
                    return;
                output.c(5, this.records.get(i));
                i++;
            }
        }

        /**
         * Used only to build DEFAULT_INSTANCE; both memo fields start at -1 so the first size and
         * initialization checks compute and cache their values.
         */
        private Batch()
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Constructor used by buildPartialBatch; the builder copies field values in afterwards, so
         * the memo fields must start at -1 rather than at a stale value.
         */
        private Batch(BatchBuilder builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Fills DEFAULT_INSTANCE with the same starting values a new BatchBuilder uses, so an
         * unchanged builder builds a Batch equal in content to it, though a distinct object.
         */
        static
        {
            DEFAULT_INSTANCE = new Batch();
            DEFAULT_INSTANCE.senderId = ByteString.a;
            DEFAULT_INSTANCE.receiverId = ByteString.a;
            DEFAULT_INSTANCE.sequence = 0;
            DEFAULT_INSTANCE.payload = ByteString.a;
            DEFAULT_INSTANCE.records = Collections.emptyList();
        }

        /**
         * Mutable counterpart of Batch; bits 0x1 to 0x8 mark presence as in the message, and bit
         * 0x10 means records is an ArrayList this builder owns and may modify.
         */
        public static final class BatchBuilder extends GeneratedMessageLite.Builder implements BatchOrBuilder
        {
            private int bitField0;
            private ByteString senderId;
            private ByteString receiverId;
            private int sequence;
            private ByteString payload;
            private List<SyncMessages.Record> records;

            /**
             * Starts every field at the default-instance value with bitField0 at 0, so records is
             * the shared immutable empty list until ensureRecordsIsMutable replaces it.
             */
            private BatchBuilder()
            {
                this.senderId = ByteString.a;
                this.receiverId = ByteString.a;
                this.payload = ByteString.a;
                this.records = Collections.emptyList();
            }

            // Reads tagged fields until the end of input or an unparsable field
            private BatchBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Each pass reads one tag, which under the protobuf wire format is (field number
                // << 3) | wire type; for example 42 is 5 << 3 | 2, field 5 with length-delimited
                // encoding.
                while (true)
                {
                    int tag = input.a();
                    switch (tag)
                    {
                        // Tag 0 is never a valid field tag, and it ends parsing, returning the
                        // builder with everything read so far.
                        case 0:
                            return this;
                        // Tag 10 is field 1, wire type 2; the bit is set and the value
                        // overwritten, so when a field occurs twice in the input the later
                        // occurrence wins.
                        case 10:
                            this.bitField0 = (0x1 | this.bitField0);
                            this.senderId = input.l();
                            break;
                        case 18:
                            this.bitField0 = (0x2 | this.bitField0);
                            this.receiverId = input.l();
                            break;
                        // Tag 24 is field 3 with wire type 0, the varint encoding used for
                        // sequence.
                        case 24:
                            this.bitField0 = (0x4 | this.bitField0);
                            this.sequence = input.g();
                            break;
                        case 34:
                            this.bitField0 = (0x8 | this.bitField0);
                            this.payload = input.l();
                            break;
                        // Each field-5 occurrence is read into its own fresh RecordBuilder and
                        // appended, so two record entries in the input yield a two-element list in
                        // input order.
                        case 42:
                            SyncMessages.Record.RecordBuilder recordBuilder = SyncMessages.Record.newBuilder();
                            input.a(recordBuilder, extensionRegistry);
                            SyncMessages.Record record = recordBuilder.buildPartialRecord();
                            // Must precede add, because records may still be the immutable empty
                            // list or a list shared with a built Batch, and adding to either would
                            // throw.
                            ensureRecordsIsMutable();
                            this.records.add(record);
                            break;
                        // Any other tag goes to parseUnknownField; a false return stops parsing
                        // early, exactly as tag 0 does.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                return this;
                            break;
                    }
                }
            }

            /**
             * Resets each field to its default and clears its bit with the complement mask: -2 is
             * ~0x1, -3 is ~0x2, -5 is ~0x4, -9 is ~0x8, -17 is ~0x10. For example 0x1F & -2 gives
             * 0x1E.
             */
            private BatchBuilder clearFields()
            {
                super.clear_2();
                this.senderId = ByteString.a;
                this.bitField0 &= -2;
                this.receiverId = ByteString.a;
                this.bitField0 &= -3;
                this.sequence = 0;
                this.bitField0 &= -5;
                this.payload = ByteString.a;
                this.bitField0 &= -9;
                // Clearing 0x10 along with the list reset means the next add allocates a fresh
                // ArrayList instead of writing into Collections.emptyList.
                this.records = Collections.emptyList();
                this.bitField0 &= -17;
                return this;
            }

            /**
             * buildPartialBatch freezes this builder's records as an unmodifiable list; the clone
             * adopts that same list through mergeBatch's empty-list branch, and either builder
             * copies it before its own next add.
             */
            private BatchBuilder cloneBuilder()
            {
                return new SyncMessages.Batch.BatchBuilder().mergeBatch(buildPartialBatch());
            }

            /**
             * Copy-on-write guard: copies once into a new ArrayList and sets 0x10 so later calls
             * skip the copy; e.g. a shared two-element list becomes a private two-element
             * ArrayList.
             */
            private void ensureRecordsIsMutable()
            {
                if ((this.bitField0 & 0x10) != 16)
                {
                    this.records = new ArrayList(this.records);
                    this.bitField0 = (0x10 | this.bitField0);
                }
            }

            /**
             * No null check is needed for a primitive; any value, including 0, marks sequence
             * present.
             */
            public BatchBuilder setSequence(int value)
            {
                this.bitField0 = (0x4 | this.bitField0);
                this.sequence = value;
                return this;
            }

            /**
             * Present singular fields in other overwrite this builder's values; absent ones leave
             * them alone; records are appended. A null argument fails with NullPointerException at
             * the first accessor call.
             */
            public BatchBuilder mergeBatch(SyncMessages.Batch other)
            {
                if (other != SyncMessages.Batch.getDefaultInstance())
                {
                    if (other.hasSenderId())
                        setSenderId(other.getSenderId());
                    if (other.hasReceiverId())
                        setReceiverId(other.getReceiverId());
                    if (other.hasSequence())
                        setSequence(other.getSequence());
                    if (other.hasPayload())
                        setPayload(other.getPayload());
                    // Records merge by appending: if this builder has 2 records and other has 3,
                    // the result has 5 and other's list is left untouched.
                    if (!other.records.isEmpty())
                        if (this.records.isEmpty())
                        {
                            // With nothing to keep, other's list is adopted by reference and the
                            // ownership bit cleared (0xFFFFFFEF is ~0x10), so a later add copies
                            // it instead of changing other.
                            this.records = other.records;
                            this.bitField0 = (0xFFFFFFEF & this.bitField0);
                        } else
                        {
                            ensureRecordsIsMutable();
                            this.records.addAll(other.records);
                        }
                }
                return this;
            }

            /**
             * Rejects null before touching any state, so a failed call leaves the builder
             * unchanged.
             */
            public BatchBuilder setSenderId(ByteString value)
            {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0 = (0x1 | this.bitField0);
                this.senderId = value;
                return this;
            }

            /**
             * Wraps buildPartialBatch with the message's isInitialized check, which returns true
             * for every Batch here, so no exception is thrown in practice.
             */
            public SyncMessages.Batch buildBatch()
            {
                Batch localBatch = buildPartialBatch();
                if (!localBatch.isInitialized())
                    throw newUninitializedMessageException(localBatch);
                return localBatch;
            }

            public BatchBuilder setReceiverId(ByteString value)
            {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0 = (0x2 | this.bitField0);
                this.receiverId = value;
                return this;
            }

            /**
             * Copies every value, including defaults of absent fields, and carries over only the
             * presence bits 0x1 to 0x8 into the new message.
             */
            public SyncMessages.Batch buildPartialBatch()
            {
                Batch result = new Batch(this);
                int i = this.bitField0;
                // Starts at 0 so the builder's 0x10 ownership bit can never leak into the
                // message's bitField0.
                int from_bitField0_ = 0;
                if ((i & 0x1) == 1)
                    from_bitField0_ = 0x0 | 0x1;
                result.senderId = this.senderId;
                i = this.bitField0;
                if ((i & 0x2) == 2)
                    from_bitField0_ |= 2;
                result.receiverId = this.receiverId;
                i = this.bitField0;
                if ((i & 0x4) == 4)
                    from_bitField0_ |= 4;
                result.sequence = this.sequence;
                i = this.bitField0;
                if ((i & 0x8) == 8)
                    from_bitField0_ |= 8;
                result.payload = this.payload;
                // Freezes an owned list and drops ownership, so the built Batch and this builder
                // share one unmodifiable list and any later builder edit copies it first instead
                // of changing the built message.
                if ((0x10 & this.bitField0) == 16)
                {
                    this.records = Collections.unmodifiableList(this.records);
                    this.bitField0 = (0xFFFFFFEF & this.bitField0);
                }
                result.records = this.records;
                result.bitField0 = from_bitField0_;
                return result;
            }

            public BatchBuilder setPayload(ByteString value)
            {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0 = (0x8 | this.bitField0);
                this.payload = value;
                return this;
            }

            /**
             * Bridges the generic MessageLite API to buildBatch, with the same isInitialized
             * check.
             */
            public MessageLite build()
            {
                return buildBatch();
            }

            public MessageLite buildPartial()
            {
                return buildPartialBatch();
            }

            /**
             * Both clear entry points route to clearFields, which resets every field, not just
             * presence.
             */
            public GeneratedMessageLite.Builder clear_2()
            {
                return clearFields();
            }

            public MessageLite.Builder clear()
            {
                return clearFields();
            }

            /**
             * The clone variants share cloneBuilder; clone declares CloneNotSupportedException but
             * the shown body never throws it.
             */
            public GeneratedMessageLite.Builder clone_3()
            {
                return cloneBuilder();
            }

            public AbstractMessageLite.Builder clone_4()
            {
                return cloneBuilder();
            }

            public MessageLite.Builder clone_2()
            {
                return cloneBuilder();
            }

            public Object clone()
                    throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            public GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return Batch.getDefaultInstance();
            }

            public MessageLite getDefaultInstanceForType()
            {
                return Batch.getDefaultInstance();
            }

            /**
             * No Batch field is required, so a builder is always ready to build.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Casts without checking; a message of another type fails with ClassCastException
             * before any field is merged.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite m)
            {
                return mergeBatch((SyncMessages.Batch)m);
            }

            /**
             * Both stream overloads parse into this builder, so fields read here overwrite or
             * append to what it already holds.
             */
            public AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }

            public MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker interface shared by Batch and BatchBuilder; it adds no methods to
     * MessageLiteOrBuilder.
     */
    public interface BatchOrBuilder extends MessageLiteOrBuilder
    {

    }

    /**
     * Message with one optional field, data (field 1), whose presence is bit 0x1.
     */
    public static final class Receipt extends GeneratedMessageLite implements SyncMessages.ReceiptOrBuilder
    {
        /**
         * Prototype with data set to ByteString.a and no presence bit; mergeReceipt skips it by
         * identity.
         */
        private static final Receipt DEFAULT_INSTANCE;

        private int bitField0;
        private ByteString data;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * Merges prototype into a new builder; the default instance yields an empty builder.
         */
        public static SyncMessages.Receipt.ReceiptBuilder newBuilderFrom(SyncMessages.Receipt prototype)
        {
            return (SyncMessages.Receipt.ReceiptBuilder)SyncMessages.Receipt.newBuilder().mergeReceipt(prototype);
        }

        /**
         * Distinguishes data set to ByteString.a explicitly from data never set, which getData
         * cannot do alone.
         */
        public boolean hasData()
        {
            return (this.bitField0 & 1) == 1;
        }

        public ByteString getData()
        {
            return this.data;
        }

        public MessageLite getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Size is 0 when data is absent and is cached either way, so an empty Receipt computes its
         * size once.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i == -1)
            {
                i = 0;
                if ((this.bitField0 & 1) == 1)
                    i += CodedOutputStream.c(1, this.data);
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        public static SyncMessages.Receipt.ReceiptBuilder newBuilder()
        {
            return new SyncMessages.Receipt.ReceiptBuilder();
        }

        public static SyncMessages.Receipt getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stores 1 on the first call and returns true on every call, since Receipt has no required
         * field.
         */
        public final boolean isInitialized()
        {
            int state = this.memoizedIsInitialized;
            if (state != -1)
            {
                int i = state;
                if (i != 1)
                    return false;
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public MessageLite.Builder newBuilderForType()
        {
            return new SyncMessages.Receipt.ReceiptBuilder();
        }

        /**
         * Copies data, and its presence bit if set, into a new builder.
         */
        public MessageLite.Builder toBuilder()
        {
            return new SyncMessages.Receipt.ReceiptBuilder().mergeReceipt(this);
        }

        /**
         * Java serialization hook returning the superclass's replacement object.
         */
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Fills the size cache first, then writes field 1 only when its bit is set; an absent data
         * writes nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1)
                output.a(1, this.data);
        }


        /**
         * Only used for DEFAULT_INSTANCE; memo fields start at -1 so they are computed on first
         * use.
         */
        private Receipt()
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by buildPartialReceipt, which assigns data and bits after construction.
         */
        private Receipt(ReceiptBuilder builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Sets the prototype's data to the same starting value a new ReceiptBuilder uses.
         */
        static
        {
            DEFAULT_INSTANCE = new Receipt();
            DEFAULT_INSTANCE.data = ByteString.a;
        }

        /**
         * Mutable counterpart of Receipt with a single presence bit.
         */
        public static final class ReceiptBuilder extends GeneratedMessageLite.Builder implements ReceiptOrBuilder
        {
            private int bitField0;
            private ByteString data;

            private ReceiptBuilder()
            {
                this.data = ByteString.a;
            }

            // Reads tagged fields until the end of input or an unparsable field
            private ReceiptBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Loops over tags until tag 0 or a false result from parseUnknownField; only tag
                // 10 (field 1, wire type 2) is recognized.
                while (true)
                {
                    int tag = input.a();
                    switch (tag)
                    {
                        case 0:
                            return this;
                        // Later occurrences of field 1 overwrite earlier ones.
                        case 10:
                            this.bitField0 = (0x1 | this.bitField0);
                            this.data = input.l();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                return this;
                            break;
                    }
                }
            }

            /**
             * Resets data and clears bit 0x1 with the mask -2, which is ~0x1.
             */
            private ReceiptBuilder clearFields()
            {
                super.clear_2();
                this.data = ByteString.a;
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Builds a partial Receipt and merges it into a new builder; there is no list here, so
             * nothing is shared that could be mutated.
             */
            private ReceiptBuilder cloneBuilder()
            {
                return new SyncMessages.Receipt.ReceiptBuilder().mergeReceipt(buildPartialReceipt());
            }


            /**
             * Copies data only when other is not the prototype and has it set; otherwise this
             * builder is unchanged.
             */
            public ReceiptBuilder mergeReceipt(SyncMessages.Receipt other)
            {
                if (other != SyncMessages.Receipt.getDefaultInstance() && other.hasData())
                    setData(other.getData());
                return this;
            }

            /**
             * Null is rejected before the bit is set, so a failed call changes nothing.
             */
            public ReceiptBuilder setData(ByteString value)
            {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0 = (0x1 | this.bitField0);
                this.data = value;
                return this;
            }

            /**
             * The isInitialized check always passes for Receipt, so this returns the partial
             * result.
             */
            public SyncMessages.Receipt buildReceipt()
            {
                Receipt localReceipt = buildPartialReceipt();
                if (!localReceipt.isInitialized())
                    throw newUninitializedMessageException(localReceipt);
                return localReceipt;
            }

            /**
             * Copies data even when absent, and copies bit 0x1 only if set; for an empty builder
             * the result has data ByteString.a and bitField0 0.
             */
            public SyncMessages.Receipt buildPartialReceipt()
            {
                Receipt localReceipt = new Receipt(this);
                final int bitField0 = this.bitField0;
                int rc = 0;
                if ((bitField0 & 0x1) == 1)
                    rc |= 1;
                localReceipt.data = this.data;
                localReceipt.bitField0 = rc;
                return localReceipt;
            }


            /**
             * Generic build entry point, forwarding to buildReceipt.
             */
            public MessageLite build()
            {
                return buildReceipt();
            }

            public MessageLite buildPartial()
            {
                return buildPartialReceipt();
            }

            /**
             * Both clear entry points route to clearFields.
             */
            public GeneratedMessageLite.Builder clear_2()
            {
                return clearFields();
            }

            public MessageLite.Builder clear()
            {
                return clearFields();
            }

            /**
             * All clone entry points share cloneBuilder.
             */
            public GeneratedMessageLite.Builder clone_3()
            {
                return cloneBuilder();
            }

            public AbstractMessageLite.Builder clone_4()
            {
                return cloneBuilder();
            }

            public MessageLite.Builder clone_2()
            {
                return cloneBuilder();
            }

            public Object clone()
                    throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            public GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return Receipt.getDefaultInstance();
            }

            public MessageLite getDefaultInstanceForType()
            {
                return Receipt.getDefaultInstance();
            }

            /**
             * Receipt has no required field, so the builder always reports ready.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Casts without checking; a non-Receipt argument throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite m)
            {
                return mergeReceipt((SyncMessages.Receipt)m);
            }

            /**
             * Both stream overloads parse into the existing builder state.
             */
            public AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }

            public MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker shared by Receipt and ReceiptBuilder.
     */
    public static interface ReceiptOrBuilder extends MessageLiteOrBuilder
    {

    }

    /**
     * Same shape as Receipt: one optional data field (1) with presence bit 0x1, but declared with
     * final methods.
     */
    public static final class Payload extends GeneratedMessageLite implements SyncMessages.PayloadOrBuilder
    {
        /**
         * Prototype compared by identity in mergePayload, which skips it.
         */
        private static final Payload DEFAULT_INSTANCE;

        private int bitField0;
        private ByteString data;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * Returns PayloadBuilder directly, since mergePayload already has that return type.
         */
        public static final PayloadBuilder newBuilderFrom(SyncMessages.Payload prototype)
        {
            return SyncMessages.Payload.newBuilder().mergePayload(prototype);
        }

        public static final SyncMessages.Payload getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Bit 0x1 is the only presence bit a Payload uses.
         */
        public final boolean hasData()
        {
            return (this.bitField0 & 1) == 1;
        }

        public final ByteString getData()
        {
            return this.data;
        }

        public final MessageLite getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Adds the field-1 term only when data is present; the result, 0 included, is cached in
         * memoizedSerializedSize.
         */
        public final int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i == -1)
            {
                i = 0;
                if ((this.bitField0 & 1) == 1)
                    i += CodedOutputStream.c(1, this.data);
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        public static PayloadBuilder newBuilder()
        {
            return new PayloadBuilder();
        }

        /**
         * Only ever stores 1 over the initial -1, so it returns true on every call.
         */
        public final boolean isInitialized()
        {
            int state = this.memoizedIsInitialized;
            if (state != -1)
            {
                int i = state;
                if (i != 1)
                    return false;
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final MessageLite.Builder newBuilderForType()
        {
            return new SyncMessages.Payload.PayloadBuilder();
        }

        /**
         * Copies this Payload's data and presence into a new builder.
         */
        public final MessageLite.Builder toBuilder()
        {
            return new SyncMessages.Payload.PayloadBuilder().mergePayload(this);
        }

        /**
         * Java serialization hook returning the superclass's replacement.
         */
        protected final Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Caches the size first, then writes field 1 if present.
         */
        public final void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1)
                output.a(1, this.data);
        }

        /**
         * Used only for DEFAULT_INSTANCE.
         */
        private Payload()
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by buildPartialPayload; memo fields start at -1 so they are computed lazily.
         */
        private Payload(PayloadBuilder builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * The prototype holds ByteString.a with no presence bit.
         */
        static
        {
            DEFAULT_INSTANCE = new Payload();
            DEFAULT_INSTANCE.data = ByteString.a;
        }

        /**
         * Mutable counterpart of Payload.
         */
        public static final class PayloadBuilder extends GeneratedMessageLite.Builder implements PayloadOrBuilder
        {
            private int bitField0;
            private ByteString data;

            private PayloadBuilder()
            {
                this.data = ByteString.a;
            }

            // Reads tagged fields until the end of input or an unparsable field
            private PayloadBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Recognizes tag 10 (field 1, wire type 2); tag 0 or a false result from
                // parseUnknownField ends the loop.
                while (true)
                {
                    int tag = input.a();
                    switch (tag)
                    {
                        case 0:
                            return this;
                        case 10:
                            this.bitField0 = (0x1 | this.bitField0);
                            this.data = input.l();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                return this;
                            break;
                    }
                }
            }

            /**
             * Resets data and clears bit 0x1 via the mask -2.
             */
            private PayloadBuilder clearFields()
            {
                super.clear_2();
                this.data = ByteString.a;
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Copies the current state into a new builder through a partial build.
             */
            private PayloadBuilder cloneBuilder()
            {
                return new SyncMessages.Payload.PayloadBuilder().mergePayload(buildPartialPayload());
            }

            /**
             * A no-op for the prototype or for a Payload without data.
             */
            public final SyncMessages.Payload.PayloadBuilder mergePayload(SyncMessages.Payload other)
            {
                if (other != SyncMessages.Payload.getDefaultInstance() && other.hasData())
                    setData(other.getData());
                return this;
            }

            /**
             * Throws on null before changing state.
             */
            public final SyncMessages.Payload.PayloadBuilder setData(ByteString value)
            {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0 = (0x1 | this.bitField0);
                this.data = value;
                return this;
            }

            /**
             * Always returns the partial result, since Payload's isInitialized is always true.
             */
            public final SyncMessages.Payload buildPayload()
            {
                Payload localPayload = buildPartialPayload();
                if (!localPayload.isInitialized())
                    throw newUninitializedMessageException(localPayload);
                return localPayload;
            }

            /**
             * Copies data unconditionally and bit 0x1 only when set.
             */
            public final SyncMessages.Payload buildPartialPayload()
            {
                Payload localPayload = new Payload(this);
                final int bitField0 = this.bitField0;
                int rc = 0;
                if ((bitField0 & 0x1) == 1)
                    rc |= 1;
                localPayload.data = this.data;
                localPayload.bitField0 = rc;
                return localPayload;
            }

            /**
             * Generic build entry point, forwarding to buildPayload.
             */
            public final MessageLite build()
            {
                return buildPayload();
            }

            public final MessageLite buildPartial()
            {
                return buildPartialPayload();
            }

            /**
             * Both clear entry points share clearFields.
             */
            public final GeneratedMessageLite.Builder clear_2()
            {
                return clearFields();
            }

            public final MessageLite.Builder clear()
            {
                return clearFields();
            }

            /**
             * All clone entry points share cloneBuilder.
             */
            public final GeneratedMessageLite.Builder clone_3()
            {
                return cloneBuilder();
            }

            public final AbstractMessageLite.Builder clone_4()
            {
                return cloneBuilder();
            }

            public final MessageLite.Builder clone_2()
            {
                return cloneBuilder();
            }

            public final Object clone()
                    throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return Payload.getDefaultInstance();
            }

            public final MessageLite getDefaultInstanceForType()
            {
                return Payload.getDefaultInstance();
            }

            /**
             * Payload has no required field.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Casts without checking; another message type throws ClassCastException.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite m)
            {
                return mergePayload((SyncMessages.Payload)m);
            }

            /**
             * Both stream overloads share parseFields.
             */
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker shared by Payload and PayloadBuilder.
     */
    public static interface PayloadOrBuilder extends MessageLiteOrBuilder
    {

    }

    /**
     * Element type of Batch.records, with six optional fields: timestamp (1, long), type (2),
     * flags (3), count (4), enabled (5, boolean) and code (6), whose presence bits are 0x1 through
     * 0x20 in that order.
     */
    public static final class Record extends GeneratedMessageLite implements RecordOrBuilder
    {
        /**
         * Prototype with every value at its Java default and no presence bits; mergeRecord skips
         * it by identity.
         */
        private static final Record DEFAULT_INSTANCE;

        /**
         * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark fields 1 to 6; assigned only by
         * buildPartialRecord.
         */
        private int bitField0;
        private long timestamp;
        private int type;
        private int flags;
        private int count;
        private boolean enabled;
        private int code;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * Needed because getTimestamp returns 0 both for an unset field and for an explicit 0.
         */
        public final boolean hasTimestamp()
        {
            return (this.bitField0 & 1) == 1;
        }

        public final long getTimestamp()
        {
            return this.timestamp;
        }

        public final boolean hasType()
        {
            return (this.bitField0 & 2) == 2;
        }

        public final int getType()
        {
            return this.type;
        }

        public final boolean hasFlags()
        {
            return (this.bitField0 & 4) == 4;
        }

        public final int getFlags()
        {
            return this.flags;
        }

        public final MessageLite getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each present field adds one term: f sizes timestamp, g sizes type, i sizes flags, count
         * and code, and b sizes enabled. The same per-field pairing of helpers appears in writeTo,
         * so change both together.
         */
        public final int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i == -1)
            {
                i = 0;
                if ((this.bitField0 & 1) == 1)
                    i += CodedOutputStream.f(1, this.timestamp);
                if ((this.bitField0 & 2) == 2)
                    i += CodedOutputStream.g(2, this.type);
                if ((this.bitField0 & 4) == 4)
                    i += CodedOutputStream.i(3, this.flags);
                if ((this.bitField0 & 8) == 8)
                    i += CodedOutputStream.i(4, this.count);
                if ((this.bitField0 & 16) == 16)
                    i += CodedOutputStream.b(5, this.enabled);
                if ((this.bitField0 & 32) == 32)
                    i += CodedOutputStream.i(6, this.code);
                // Cached like the other messages; a Record with no fields set caches 0.
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        public final boolean hasCount()
        {
            return (this.bitField0 & 8) == 8;
        }

        public final int getCount()
        {
            return this.count;
        }

        public static RecordBuilder newBuilder()
        {
            return new RecordBuilder();
        }

        public static Record getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stores 1 over the initial -1 and returns true on every call, since Record has no
         * required field.
         */
        public final boolean isInitialized()
        {
            int state = this.memoizedIsInitialized;
            if (state != -1)
            {
                int i = state;
                if (i != 1)
                    return false;
                return true;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Presence of enabled is bit 0x10; getEnabled returns false both when unset and when
         * explicitly false.
         */
        public final boolean hasEnabled()
        {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean getEnabled()
        {
            return this.enabled;
        }

        /**
         * Bit 0x20 is the highest presence bit a Record uses.
         */
        public final boolean hasCode()
        {
            return (this.bitField0 & 32) == 32;
        }

        public final int getCode()
        {
            return this.code;
        }

        public final MessageLite.Builder newBuilderForType()
        {
            return new RecordBuilder();
        }

        /**
         * Copies all present fields into a new builder through mergeRecord.
         */
        public final MessageLite.Builder toBuilder()
        {
            return new RecordBuilder().mergeRecord(this);
        }

        /**
         * Java serialization hook returning the superclass's replacement.
         */
        protected final Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Fills the size cache first, then writes fields 1 to 6 in order, skipping any whose bit
         * is clear.
         */
        public final void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1)
                output.a(1, this.timestamp);
            if ((this.bitField0 & 2) == 2)
                output.a(2, this.type);
            if ((this.bitField0 & 4) == 4)
                output.c(3, this.flags);
            if ((this.bitField0 & 8) == 8)
                output.c(4, this.count);
            if ((this.bitField0 & 16) == 16)
                output.a(5, this.enabled);
            if ((this.bitField0 & 32) == 32)
                output.c(6, this.code);
        }

        /**
         * Used only for DEFAULT_INSTANCE.
         */
        private Record()
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used by buildPartialRecord, which assigns the field values after construction.
         */
        private Record(RecordBuilder builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Spells out the Java defaults, which are also the starting values of a new RecordBuilder.
         */
        static
        {
            DEFAULT_INSTANCE = new Record();
            DEFAULT_INSTANCE.timestamp = 0L;
            DEFAULT_INSTANCE.type = 0;
            DEFAULT_INSTANCE.flags = 0;
            DEFAULT_INSTANCE.count = 0;
            DEFAULT_INSTANCE.enabled = false;
            DEFAULT_INSTANCE.code = 0;
        }

        /**
         * Mutable counterpart of Record; Batch's parser creates one per field-5 entry.
         */
        public static final class RecordBuilder extends GeneratedMessageLite.Builder implements RecordOrBuilder
        {
            private int bitField0;
            private long timestamp;
            private int type;
            private int flags;
            private int count;
            private boolean enabled;
            private int code;

            /**
             * Needs no setup: Java's zero and false defaults already match the prototype's values
             * and leave bitField0 at 0.
             */
            private RecordBuilder()
            { }

            // Reads tagged fields until the end of input or an unparsable field
            private RecordBuilder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Every recognized tag here uses wire type 0, so each tag is the field number
                // shifted left by 3; e.g. 48 is 6 << 3 for code.
                while (true)
                {
                    int tag = input.a();
                    switch (tag)
                    {
                        // Tag 0 ends parsing of this record.
                        case 0:
                            return this;
                        // Tag 8 is field 1; timestamp is the only long field, read with its own
                        // call.
                        case 8:
                            this.bitField0 = (0x1 | this.bitField0);
                            this.timestamp = input.e();
                            break;
                        case 16:
                            this.bitField0 = (0x2 | this.bitField0);
                            this.type = input.g();
                            break;
                        // flags, count and code are read with the same call, which differs from
                        // the one used for type at tag 16.
                        case 24:
                            this.bitField0 = (0x4 | this.bitField0);
                            this.flags = input.m();
                            break;
                        case 32:
                            this.bitField0 = (0x8 | this.bitField0);
                            this.count = input.m();
                            break;
                        // Tag 40 is field 5, the boolean enabled.
                        case 40:
                            this.bitField0 = (0x10 | this.bitField0);
                            this.enabled = input.j();
                            break;
                        case 48:
                            this.bitField0 = (0x20 | this.bitField0);
                            this.code = input.m();
                            break;
                        // Unknown tags go to parseUnknownField; a false return stops parsing.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag))
                                return this;
                            break;
                    }
                }
            }

            /**
             * Resets each field and clears its bit; -33 is ~0x20, so for example 0x3F & -33 gives
             * 0x1F.
             */
            private RecordBuilder clearFields()
            {
                super.clear_2();
                this.timestamp = 0L;
                this.bitField0 &= -2;
                this.type = 0;
                this.bitField0 &= -3;
                this.flags = 0;
                this.bitField0 &= -5;
                this.count = 0;
                this.bitField0 &= -9;
                this.enabled = false;
                this.bitField0 &= -17;
                this.code = 0;
                this.bitField0 &= -33;
                return this;
            }

            /**
             * Copies the current state into a new builder through a partial build; Record has no
             * list, so nothing is shared that could be mutated.
             */
            private RecordBuilder cloneBuilder()
            {
                return new SyncMessages.Record.RecordBuilder().mergeRecord(buildPartialRecord());
            }

            /**
             * Copies each present field of m and sets its bit inline, overwriting values already
             * in the builder; absent fields leave the builder alone, and the prototype is skipped.
             */
            public final RecordBuilder mergeRecord(SyncMessages.Record m)
            {
                if (m != SyncMessages.Record.getDefaultInstance())
                {
                    if (m.hasTimestamp())
                    {
                        long l = m.getTimestamp();
                        this.bitField0 = (0x1 | this.bitField0);
                        this.timestamp = l;
                    }
                    if (m.hasType())
                    {
                        int i = m.getType();
                        this.bitField0 = (0x2 | this.bitField0);
                        this.type = i;
                    }
                    if (m.hasFlags())
                    {
                        int i = m.getFlags();
                        this.bitField0 = (0x4 | this.bitField0);
                        this.flags = i;
                    }
                    if (m.hasCount())
                    {
                        int i = m.getCount();
                        this.bitField0 = (0x8 | this.bitField0);
                        this.count = i;
                    }
                    if (m.hasEnabled())
                    {
                        boolean b = m.getEnabled();
                        this.bitField0 = (0x10 | this.bitField0);
                        this.enabled = b;
                    }
                    if (m.hasCode())
                    {
                        int i = m.getCode();
                        this.bitField0 = (0x20 | this.bitField0);
                        this.code = i;
                    }
                }
                return this;
            }

            /**
             * Copies all six values, set or not, and rebuilds the presence bits one by one; the
             * builder and message use the same bit layout, so bits reaches the builder's bitField0
             * whenever all six fields are set.
             */
            public final SyncMessages.Record buildPartialRecord()
            {
                Record localRecord = new Record(this);
                final int bitField0 = this.bitField0;
                int bits = 0;
                if ((bitField0 & 0x1) == 1)
                    bits = 0x0 | 0x1;
                localRecord.timestamp = this.timestamp;
                if ((bitField0 & 0x2) == 2)
                    bits |= 2;
                localRecord.type = this.type;
                if ((bitField0 & 0x4) == 4)
                    bits |= 4;
                localRecord.flags = this.flags;
                if ((bitField0 & 0x8) == 8)
                    bits |= 8;
                localRecord.count = this.count;
                if ((bitField0 & 0x10) == 16)
                    bits |= 16;
                localRecord.enabled = this.enabled;
                if ((bitField0 & 0x20) == 32)
                    bits |= 32;
                localRecord.code = this.code;
                localRecord.bitField0 = bits;
                return localRecord;
            }

            /**
             * Checks initialization inline, since there is no buildRecord; the check always passes
             * for Record.
             */
            public final MessageLite build()
            {
                SyncMessages.Record localRecord = buildPartialRecord();
                if (!localRecord.isInitialized())
                    throw newUninitializedMessageException(localRecord);
                return localRecord;
            }

            /**
             * Generic partial-build entry point, also used by Batch's parser for each nested
             * record.
             */
            public final MessageLite buildPartial()
            {
                return buildPartialRecord();
            }

            /**
             * Both clear entry points share clearFields.
             */
            public final GeneratedMessageLite.Builder clear_2()
            {
                return clearFields();
            }

            public final MessageLite.Builder clear()
            {
                return clearFields();
            }

            /**
             * All clone entry points share cloneBuilder.
             */
            public final GeneratedMessageLite.Builder clone_3()
            {
                return cloneBuilder();
            }

            public final AbstractMessageLite.Builder clone_4()
            {
                return cloneBuilder();
            }

            public final MessageLite.Builder clone_2()
            {
                return cloneBuilder();
            }

            public final Object clone()
                    throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return Record.getDefaultInstance();
            }

            public final MessageLite getDefaultInstanceForType()
            {
                return Record.getDefaultInstance();
            }

            /**
             * Record has no required field.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Casts without checking; another message type throws ClassCastException.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite m)
            {
                return mergeRecord((SyncMessages.Record)m);
            }

            /**
             * Both stream overloads share parseFields.
             */
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return parseFields(input, extensionRegistry);
            }
        }

    }

    /**
     * Empty marker shared by Record and RecordBuilder.
     */
    public static interface RecordOrBuilder extends MessageLiteOrBuilder
    {

    }
}
