/*
 * Defines two immutable wire messages, SyncInfo and SyncTarget, each built through its own nested
 * builder, plus a set of member-less OrBuilder interfaces. A builder collects values in three
 * ways: through setters, through merges from another message, or by reading tagged fields from a
 * stream. It records each present field as one bit in its bits mask, and buildUnchecked then
 * copies every value, but only the set bits, into a new message. The message answers has and get
 * calls from that mask, computes and caches its encoded size, and writeTo emits only present
 * fields in field-number order after first running the size computation. Each type's static
 * default instance is compared by identity: merging it is a no-op, and a nested message equal to
 * it is replaced rather than merged.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Outer holder only: it has no fields or methods of its own, and each type below is a static
 * nested member.
 */
public final class MessageProtos2 {

    /**
     * ExtraOrBuilder and the six interfaces after it declare no members of their own; they only
     * attach a name to the shared parent interface.
     */
    public static interface ExtraOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface HeaderOrBuilder2
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface BodyOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface PayloadOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface EventOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface ResponseOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    public static interface RequestOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    /**
     * Immutable once built: its fields are private and are written only by the static initializer
     * and by SyncInfoBuilder.buildUnchecked before the instance is handed out, which is why the
     * cached size never goes stale. Field numbers are 1 timestamp, 2 sender, 3 clientId, 4
     * serverId, 5 target, 6 type.
     */
    public static final class SyncInfo extends GeneratedMessageLite
        implements SyncInfoOrBuilder
    {
        /**
         * Created through the private no-argument constructor; because this initializer comes
         * before the static block in the source, the block below can fill its fields.
         */
        private static final SyncInfo defaultInstance = new SyncInfo();
        /**
         * Presence mask, one bit per field: 1 timestamp, 2 sender, 4 clientId, 8 serverId, 0x10
         * target, 0x20 type. Getters return the stored value whether or not its bit is set, so
         * callers use the matching has method to tell an absent field from a zero.
         */
        private int bitField0;
        private long timestamp;
        private Message2 sender;
        private long clientId;
        private long serverId;
        private SyncOptions target;
        private int type;
        /**
         * -1 means not yet computed; isInitialized only ever replaces it with 1.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; a computed size of 0, as for a message with no field present,
         * is cached like any other value because the test is against -1.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Gives the default instance the nested default messages instead of unset fields, while
         * its bitField0 stays 0 so every has method on it returns false.
         */
        static
        {
            defaultInstance.timestamp = 0L;
            defaultInstance.sender = Message2.getDefaultInstance();
            defaultInstance.clientId = 0L;
            defaultInstance.serverId = 0L;
            defaultInstance.target = SyncOptions.getDefaultInstance();
            defaultInstance.type = 0;
        }

        private SyncInfo()
        {
        }

        private SyncInfo(SyncInfoBuilder syncinfobuilder)
        {
            super(syncinfobuilder);
        }

        /**
         * The byte argument is ignored; this package-private overload is the constructor
         * buildUnchecked calls.
         */
        SyncInfo(SyncInfoBuilder syncinfobuilder, byte byte0)
        {
            this(syncinfobuilder);
        }

        /**
         * Returns a builder preloaded with the present fields of syncinfo; passing the default
         * instance yields an empty builder, since mergeFrom2 skips it by identity.
         */
        public static SyncInfoBuilder newBuilderFrom(SyncInfo syncinfo)
        {
            return (new SyncInfoBuilder()).mergeFrom2(syncinfo);
        }

        public static SyncInfo getDefaultInstance()
        {
            return defaultInstance;
        }

        public static SyncInfoBuilder newBuilder()
        {
            return new SyncInfoBuilder();
        }

        public final boolean hasTimestamp()
        {
            return (bitField0 & 1) == 1;
        }

        public final long getTimestamp()
        {
            return timestamp;
        }

        public final boolean hasSender()
        {
            return (bitField0 & 2) == 2;
        }

        public final Message2 getSender()
        {
            return sender;
        }

        public final boolean hasClientId()
        {
            return (bitField0 & 4) == 4;
        }

        public final long getClientId()
        {
            return clientId;
        }

        @Override
        public final com.google.protobuf.jpush.i getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Sums the size terms of only the present fields, once, and caches the total. The first
         * term uses plain assignment because size is still 0 there. Each field number and call
         * here is paired with the one writeTo uses for the same field; field 4 uses a different
         * call from fields 1 and 3 on both sides, so a change to one side has to be made on the
         * other.
         */
        @Override
        public final int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if(size == -1)
            {
                size = 0;
                if((bitField0 & 1) == 1)
                    size = CodedOutputStream.g(1, timestamp) + 0;
                if((bitField0 & 2) == 2)
                    size += CodedOutputStream.g(2, sender);
                if((bitField0 & 4) == 4)
                    size += CodedOutputStream.g(3, clientId);
                if((bitField0 & 8) == 8)
                    size += CodedOutputStream.f(4, serverId);
                if((bitField0 & 0x10) == 16)
                    size += CodedOutputStream.g(5, target);
                if((bitField0 & 0x20) == 32)
                    size += CodedOutputStream.i(6, type);
                memoizedSerializedSize = size;
            }
            return size;
        }

        public final boolean hasServerId()
        {
            return (bitField0 & 8) == 8;
        }

        public final long getServerId()
        {
            return serverId;
        }

        @Override
        public final boolean isInitialized()
        {
            // memoizedIsInitialized starts at -1 and its only write sets it to 1, so this returns
            // true on every call; as a result buildChecked never throws for this type.
            boolean initialized = true;
            int memoized = memoizedIsInitialized;
            if(memoized != -1)
            {
                if(memoized != 1)
                    initialized = false;
            } else
            {
                memoizedIsInitialized = 1;
            }
            return initialized;
        }

        public final boolean hasTarget()
        {
            return (bitField0 & 0x10) == 16;
        }

        public final SyncOptions getTarget()
        {
            return target;
        }

        public final boolean hasType()
        {
            return (bitField0 & 0x20) == 32;
        }

        public final int getType()
        {
            return type;
        }

        @Override
        public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
        {
            return new SyncInfoBuilder();
        }

        @Override
        public final com.google.protobuf.jpush.i.a_2 toBuilder()
        {
            // The new builder's bits start at 0, so present scalars are copied and present nested
            // messages are taken as the same objects rather than merged.
            return (new SyncInfoBuilder()).mergeFrom2(this);
        }

        /**
         * Java serialization substitutes whatever the superclass returns in place of this object.
         */
        @Override
        protected final Object writeReplace()
            throws ObjectStreamException
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream codedoutputstream)
            throws IOException
        {
            // Fills memoizedSerializedSize before any field is written; the returned value is not
            // used here.
            getSerializedSize();
            // Fields go out in ascending field number, each only when its presence bit is set, so
            // an absent field adds no bytes.
            if((bitField0 & 1) == 1)
                codedoutputstream.b(1, timestamp);
            if((bitField0 & 2) == 2)
                codedoutputstream.c(2, sender);
            if((bitField0 & 4) == 4)
                codedoutputstream.b(3, clientId);
            if((bitField0 & 8) == 8)
                codedoutputstream.a(4, serverId);
            if((bitField0 & 0x10) == 16)
                codedoutputstream.c(5, target);
            if((bitField0 & 0x20) == 32)
                codedoutputstream.c(6, type);
        }

        /**
         * Mutable counterpart of SyncInfo, with bits laid out like bitField0. sender and target
         * start as the nested default instances. clientId, serverId and type have no setters; they
         * are filled only by mergeFrom2 and mergeFromStream.
         */
        public static final class SyncInfoBuilder extends GeneratedMessageLite.a_2
            implements SyncInfoOrBuilder
        {
            private int bits;
            private long timestamp;
            private long clientId;
            private long serverId;
            private int type;
            private Message2 sender = Message2.getDefaultInstance();
            private SyncOptions target = SyncOptions.getDefaultInstance();

            private SyncInfoBuilder()
            {
            }

            /**
             * Reads tag after tag and returns this builder once the loop is left. A tag is the
             * field number shifted left by three, or'ed with the wire type: 8 is field 1 varint,
             * 18 field 2 length-delimited, 24 field 3, 32 field 4, 42 field 5 length-delimited, 48
             * field 6. Values read here overwrite or merge into what the builder already holds;
             * nothing is reset first.
             */
            private SyncInfoBuilder mergeFromStream(com.google.protobuf.jpush.c stream, com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                while(true)
                {
                    int tag = stream.a();
                    switch(tag)
                    {
                    // tag 0 marks the end of the input
                    case 0:
                        break;

                    // Scalar fields set their bit directly and overwrite any earlier value, so the
                    // last occurrence in the stream wins.
                    case 8:
                        bits |= 1;
                        timestamp = stream.f();
                        continue;

                    case 18:
                        {
                            // When sender is already present it seeds the nested builder, so a
                            // second occurrence of field 2 merges into the first instead of
                            // replacing it; setSender then stores the result and sets bit 2.
                            Message2.MessageBuilder messagebuilder = Message2.newBuilder();
                            if((bits & 2) == 2)
                                messagebuilder.mergeFromMessage(sender);
                            stream.a(messagebuilder, extensionRegistry);
                            setSender(messagebuilder.buildUnchecked());
                            continue;
                        }

                    case 24:
                        bits |= 4;
                        clientId = stream.f();
                        continue;

                    case 32:
                        bits |= 8;
                        serverId = stream.e();
                        continue;

                    case 42:
                        {
                            // Same merge-on-repeat rule as field 2, for target and bit 0x10.
                            SyncOptions.SyncOptionsBuilder syncoptionsbuilder = SyncOptions.newBuilder();
                            if((bits & 0x10) == 16)
                                syncoptionsbuilder.mergeFrom3(target);
                            stream.a(syncoptionsbuilder, extensionRegistry);
                            setTarget(syncoptionsbuilder.buildUnchecked());
                            continue;
                        }

                    case 48:
                        bits |= 0x20;
                        type = stream.m();
                        continue;

                    default:
                        // An unrecognized tag, for example 56 for a varint field 7, goes to
                        // parseUnknownField; true means it was consumed and reading continues,
                        // false ends the merge.
                        if(!parseUnknownField(stream, extensionRegistry, tag))
                            break;
                        continue;
                    }
                    // Reached only through a break, from tag 0 or a refused unknown field; each
                    // handled tag continues the loop instead.
                    return this;
                }
            }

            /**
             * Restores each field to its default and clears its presence bit. Each negative mask
             * is the complement of one bit, for example -2 is ~1 and drops timestamp, -33 is ~0x20
             * and drops type. After this, buildUnchecked yields a message with bitField0 = 0.
             */
            private SyncInfoBuilder resetBuilder()
            {
                super.clear_2();
                timestamp = 0L;
                bits = bits & -2;
                sender = Message2.getDefaultInstance();
                bits = bits & -3;
                clientId = 0L;
                bits = bits & -5;
                serverId = 0L;
                bits = bits & -9;
                target = SyncOptions.getDefaultInstance();
                bits = bits & -17;
                type = 0;
                bits = bits & -33;
                return this;
            }

            /**
             * Copies by round trip: the current state is built into a message and merged into a
             * fresh builder, so the copy carries the same presence bits and refers to the same
             * sender and target objects.
             */
            private SyncInfoBuilder cloneBuilder()
            {
                return (new SyncInfoBuilder()).mergeFrom2(buildUnchecked());
            }

            public final SyncInfoBuilder setTimestamp(long l)
            {
                bits = bits | 1;
                timestamp = l;
                return this;
            }

            /**
             * Merges only the present fields of syncinfo and skips the default instance entirely.
             * Scalars overwrite. A nested message is merged field by field only when this builder
             * already holds a present, non-default one; otherwise the incoming object is stored as
             * is. Example: with sender absent here, merging a SyncInfo whose sender is S leaves
             * sender == S and bit 2 set.
             */
            public final SyncInfoBuilder mergeFrom2(SyncInfo syncinfo)
            {
                if(syncinfo != SyncInfo.getDefaultInstance())
                {
                    if(syncinfo.hasTimestamp())
                        setTimestamp(syncinfo.getTimestamp());
                    if(syncinfo.hasSender())
                    {
                        Message2 message2 = syncinfo.getSender();
                        if((bits & 2) == 2 && sender != Message2.getDefaultInstance())
                            sender = Message2.newBuilderFrom(sender).mergeFromMessage(message2).buildUnchecked();
                        else
                            sender = message2;
                        bits |= 2;
                    }
                    if(syncinfo.hasClientId())
                    {
                        long l = syncinfo.getClientId();
                        bits |= 4;
                        clientId = l;
                    }
                    if(syncinfo.hasServerId())
                    {
                        long l1 = syncinfo.getServerId();
                        bits |= 8;
                        serverId = l1;
                    }
                    if(syncinfo.hasTarget())
                    {
                        SyncOptions synctargetoptions = syncinfo.getTarget();
                        if((bits & 0x10) == 16 && target != SyncOptions.getDefaultInstance())
                            target = SyncOptions.newBuilderFrom(target).mergeFrom3(synctargetoptions).buildUnchecked();
                        else
                            target = synctargetoptions;
                        bits |= 0x10;
                    }
                    if(syncinfo.hasType())
                    {
                        int i = syncinfo.getType();
                        bits |= 0x20;
                        type = i;
                    }
                }
                return this;
            }

            /**
             * Rejects null with NullPointerException. It sets bit 0x10 even when given the default
             * instance, so hasTarget on the built message then reports true.
             */
            public final SyncInfoBuilder setTarget(SyncOptions synctargetoptions)
            {
                if(synctargetoptions == null)
                {
                    throw new NullPointerException();
                } else
                {
                    target = synctargetoptions;
                    bits = bits | 0x10;
                    return this;
                }
            }

            /**
             * Same contract as setTarget, for sender and bit 2.
             */
            public final SyncInfoBuilder setSender(Message2 message2)
            {
                if(message2 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    sender = message2;
                    bits = bits | 2;
                    return this;
                }
            }

            /**
             * Builds first, then checks isInitialized, which for SyncInfo always passes.
             */
            public final SyncInfo buildChecked()
            {
                SyncInfo syncinfo = buildUnchecked();
                if(!syncinfo.isInitialized())
                    throw newUninitializedMessageException(syncinfo);
                else
                    return syncinfo;
            }

            /**
             * Creates a new message on each call and copies all six values regardless of presence,
             * while the presence mask is rebuilt bit by bit from bits. j starts at 1 and drops to
             * 0 when timestamp is absent, then later bits are or'ed in. Example: bits = 1|4|0x20 =
             * 37 (timestamp, clientId, type) gives k = 37, and bits = 0 gives k = 0. The builder
             * keeps its state, so later setters replace its values without touching the message
             * returned here.
             */
            public final SyncInfo buildUnchecked()
            {
                int j = 1;
                SyncInfo syncinfo = new SyncInfo(this, (byte)0);
                int i = bits;
                if((i & 1) != 1)
                    j = 0;
                syncinfo.timestamp = timestamp;
                if((i & 2) == 2)
                    j |= 2;
                syncinfo.sender = sender;
                if((i & 4) == 4)
                    j |= 4;
                syncinfo.clientId = clientId;
                if((i & 8) == 8)
                    j |= 8;
                syncinfo.serverId = serverId;
                if((i & 0x10) == 16)
                    j |= 0x10;
                syncinfo.target = target;
                int k = (i & 0x20) == 32 ? j | 0x20 : j;
                syncinfo.type = type;
                syncinfo.bitField0 = k;
                return syncinfo;
            }

            /**
             * build takes the checked path and buildPartial the unchecked one.
             */
            @Override
            public final com.google.protobuf.jpush.i build()
            {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.jpush.i buildPartial()
            {
                return buildUnchecked();
            }

            /**
             * Both clear entry points route to resetBuilder, and each clone entry point below
             * routes to cloneBuilder.
             */
            @Override
            public final GeneratedMessageLite.a_2 clear_2()
            {
                return resetBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 clear()
            {
                return resetBuilder();
            }

            @Override
            public final GeneratedMessageLite.a_2 clone_3()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.a_2.a_3 clone_4()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 clone_2()
            {
                return cloneBuilder();
            }

            @Override
            public final Object clone()
                throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return SyncInfo.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.i getDefaultInstanceForType()
            {
                return SyncInfo.getDefaultInstance();
            }

            /**
             * The builder reports itself complete whichever fields are set.
             */
            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Accepts only a SyncInfo; any other message type fails the cast with
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite generatedmessagelite)
            {
                return mergeFrom2((SyncInfo)generatedmessagelite);
            }

            /**
             * Both stream overloads share mergeFromStream.
             */
            @Override
            public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c stream,
                    com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                return mergeFromStream(stream, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c stream,
                    com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                return mergeFromStream(stream, extensionRegistry);
            }
        }
    }

    /**
     * Declares no members; SyncInfo and its builder both implement it.
     */
    public static interface SyncInfoOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }

    /**
     * Same layout and behavior as SyncInfo for fields 1 to 5, with no field 6: there is no type
     * value, and presence bits stop at 0x10.
     */
    public static final class SyncTarget extends GeneratedMessageLite
        implements SyncTargetOrBuilder
    {
        private static final SyncTarget defaultInstance = new SyncTarget();
        /**
         * Presence mask: 1 timestamp, 2 sender, 4 clientId, 8 serverId, 0x10 target; no other bit
         * is ever set for this type.
         */
        private int bitField0;
        private long timestamp;
        private Message2 sender;
        private long clientId;
        private long serverId;
        private SyncOptions target;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Fills the default instance with the nested default messages while leaving bitField0 at
         * 0, so each has method on it returns false.
         */
        static
        {
            defaultInstance.timestamp = 0L;
            defaultInstance.sender = Message2.getDefaultInstance();
            defaultInstance.clientId = 0L;
            defaultInstance.serverId = 0L;
            defaultInstance.target = SyncOptions.getDefaultInstance();
        }

        private SyncTarget()
        {
        }

        private SyncTarget(SyncTargetBuilder synctargetbuilder)
        {
            super(synctargetbuilder);
        }

        /**
         * The byte argument is ignored; buildUnchecked calls this overload.
         */
        SyncTarget(SyncTargetBuilder synctargetbuilder, byte byte0)
        {
            this(synctargetbuilder);
        }

        /**
         * Passing the default instance yields an empty builder, because mergeFrom5 returns early
         * on it.
         */
        public static SyncTargetBuilder newBuilderFrom(SyncTarget synctarget)
        {
            return (new SyncTargetBuilder()).mergeFrom5(synctarget);
        }

        public static SyncTarget getDefaultInstance()
        {
            return defaultInstance;
        }

        public static SyncTargetBuilder newBuilder()
        {
            return new SyncTargetBuilder();
        }

        public final boolean hasTimestamp()
        {
            return (bitField0 & 1) == 1;
        }

        public final long getTimestamp()
        {
            return timestamp;
        }

        public final boolean hasSender()
        {
            return (bitField0 & 2) == 2;
        }

        public final Message2 getSender()
        {
            return sender;
        }

        public final boolean hasClientId()
        {
            return (bitField0 & 4) == 4;
        }

        public final long getClientId()
        {
            return clientId;
        }

        @Override
        public final com.google.protobuf.jpush.i getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Same sizing as SyncInfo without field 6; for example, an instance with only target
         * present adds just the field-5 term to 0.
         */
        @Override
        public final int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if(size == -1)
            {
                size = 0;
                if((bitField0 & 1) == 1)
                    size = CodedOutputStream.g(1, timestamp) + 0;
                if((bitField0 & 2) == 2)
                    size += CodedOutputStream.g(2, sender);
                if((bitField0 & 4) == 4)
                    size += CodedOutputStream.g(3, clientId);
                if((bitField0 & 8) == 8)
                    size += CodedOutputStream.f(4, serverId);
                if((bitField0 & 0x10) == 16)
                    size += CodedOutputStream.g(5, target);
                memoizedSerializedSize = size;
            }
            return size;
        }

        public final boolean hasServerId()
        {
            return (bitField0 & 8) == 8;
        }

        public final long getServerId()
        {
            return serverId;
        }

        @Override
        public final boolean isInitialized()
        {
            boolean initialized = true;
            int memoized = memoizedIsInitialized;
            if(memoized != -1)
            {
                if(memoized != 1)
                    initialized = false;
            } else
            {
                memoizedIsInitialized = 1;
            }
            return initialized;
        }

        public final boolean hasTarget()
        {
            return (bitField0 & 0x10) == 16;
        }

        public final SyncOptions getTarget()
        {
            return target;
        }

        @Override
        public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
        {
            return new SyncTargetBuilder();
        }

        @Override
        public final com.google.protobuf.jpush.i.a_2 toBuilder()
        {
            return (new SyncTargetBuilder()).mergeFrom5(this);
        }

        @Override
        protected final Object writeReplace()
            throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Primes the size cache, then writes fields 1 through 5 in order, each gated by its
         * bitField0 bit.
         */
        @Override
        public final void writeTo(CodedOutputStream codedoutputstream)
            throws IOException
        {
            getSerializedSize();
            if((bitField0 & 1) == 1)
                codedoutputstream.b(1, timestamp);
            if((bitField0 & 2) == 2)
                codedoutputstream.c(2, sender);
            if((bitField0 & 4) == 4)
                codedoutputstream.b(3, clientId);
            if((bitField0 & 8) == 8)
                codedoutputstream.a(4, serverId);
            if((bitField0 & 0x10) == 16)
                codedoutputstream.c(5, target);
        }

        /**
         * Mutable counterpart of SyncTarget. clientId and serverId have no setters and are filled
         * only by mergeFrom5 and mergeFromStream.
         */
        public static final class SyncTargetBuilder extends GeneratedMessageLite.a_2
            implements SyncTargetOrBuilder
        {
            private int bits;
            private long timestamp;
            private long clientId;
            private long serverId;
            private Message2 sender = Message2.getDefaultInstance();
            private SyncOptions target = SyncOptions.getDefaultInstance();

            private SyncTargetBuilder()
            {
            }

            /**
             * Handles tags 8, 18, 24, 32 and 42. A field-6 varint (tag 48), which SyncInfo reads
             * as type, falls to parseUnknownField here.
             */
            private SyncTargetBuilder mergeFromStream(com.google.protobuf.jpush.c stream, com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                while(true)
                {
                    int tag = stream.a();
                    switch(tag)
                    {
                    // tag 0 marks the end of the input
                    case 0:
                        break;

                    case 8:
                        bits |= 1;
                        timestamp = stream.f();
                        continue;

                    case 18:
                        {
                            // A present sender seeds the nested builder, so repeated field-2 data
                            // merges; setSender then sets bit 2.
                            Message2.MessageBuilder messagebuilder = Message2.newBuilder();
                            if((bits & 2) == 2)
                                messagebuilder.mergeFromMessage(sender);
                            stream.a(messagebuilder, extensionRegistry);
                            setSender(messagebuilder.buildUnchecked());
                            continue;
                        }

                    case 24:
                        bits |= 4;
                        clientId = stream.f();
                        continue;

                    case 32:
                        bits |= 8;
                        serverId = stream.e();
                        continue;

                    case 42:
                        {
                            // A present target seeds the nested builder, so repeated field-5 data
                            // merges; setTarget then sets bit 0x10.
                            SyncOptions.SyncOptionsBuilder syncoptionsbuilder = SyncOptions.newBuilder();
                            if((bits & 0x10) == 16)
                                syncoptionsbuilder.mergeFrom3(target);
                            stream.a(syncoptionsbuilder, extensionRegistry);
                            setTarget(syncoptionsbuilder.buildUnchecked());
                            continue;
                        }

                    default:
                        if(!parseUnknownField(stream, extensionRegistry, tag))
                            break;
                        continue;
                    }
                    return this;
                }
            }

            /**
             * Clears five values and their bits; the masks -2, -3, -5, -9 and -17 are the
             * complements of 1, 2, 4, 8 and 0x10.
             */
            private SyncTargetBuilder resetBuilder()
            {
                super.clear_2();
                timestamp = 0L;
                bits = bits & -2;
                sender = Message2.getDefaultInstance();
                bits = bits & -3;
                clientId = 0L;
                bits = bits & -5;
                serverId = 0L;
                bits = bits & -9;
                target = SyncOptions.getDefaultInstance();
                bits = bits & -17;
                return this;
            }

            /**
             * Round trip through buildUnchecked and mergeFrom5, so the copy shares the nested
             * objects and presence bits.
             */
            private SyncTargetBuilder cloneBuilder()
            {
                return (new SyncTargetBuilder()).mergeFrom5(buildUnchecked());
            }

            public final SyncTargetBuilder setTimestamp(long l)
            {
                bits = bits | 1;
                timestamp = l;
                return this;
            }

            /**
             * Rejects null; the default instance is accepted and still sets bit 0x10.
             */
            public final SyncTargetBuilder setTarget(SyncOptions synctargetoptions)
            {
                if(synctargetoptions == null)
                {
                    throw new NullPointerException();
                } else
                {
                    target = synctargetoptions;
                    bits = bits | 0x10;
                    return this;
                }
            }

            /**
             * Rejects null; any non-null sender sets bit 2.
             */
            public final SyncTargetBuilder setSender(Message2 message2)
            {
                if(message2 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    sender = message2;
                    bits = bits | 2;
                    return this;
                }
            }

            /**
             * Same merge rules as SyncInfoBuilder.mergeFrom2, written with an early return for the
             * default instance: present scalars overwrite, and present nested messages merge only
             * into a present, non-default value.
             */
            public final SyncTargetBuilder mergeFrom5(SyncTarget synctarget)
            {
                if(synctarget == SyncTarget.getDefaultInstance())
                    return this;
                if(synctarget.hasTimestamp())
                    setTimestamp(synctarget.getTimestamp());
                if(synctarget.hasSender())
                {
                    Message2 message2 = synctarget.getSender();
                    if((bits & 2) == 2 && sender != Message2.getDefaultInstance())
                        sender = Message2.newBuilderFrom(sender).mergeFromMessage(message2).buildUnchecked();
                    else
                        sender = message2;
                    bits |= 2;
                }
                if(synctarget.hasClientId())
                {
                    long l = synctarget.getClientId();
                    bits |= 4;
                    clientId = l;
                }
                if(synctarget.hasServerId())
                {
                    long l1 = synctarget.getServerId();
                    bits |= 8;
                    serverId = l1;
                }
                if(synctarget.hasTarget())
                {
                    SyncOptions synctargetoptions = synctarget.getTarget();
                    if((bits & 0x10) == 16 && target != SyncOptions.getDefaultInstance())
                        target = SyncOptions.newBuilderFrom(target).mergeFrom3(synctargetoptions).buildUnchecked();
                    else
                        target = synctargetoptions;
                    bits |= 0x10;
                }
                return this;
            }

            /**
             * Checked build; isInitialized always passes for this type.
             */
            public final SyncTarget buildChecked()
            {
                SyncTarget synctarget = buildUnchecked();
                if(!synctarget.isInitialized())
                    throw newUninitializedMessageException(synctarget);
                else
                    return synctarget;
            }

            /**
             * Example: bits = 2|0x10 = 18 gives j = 0 after the timestamp test, then 2, then k =
             * 18. Values are copied even for absent fields.
             */
            public final SyncTarget buildUnchecked()
            {
                int j = 1;
                SyncTarget synctarget = new SyncTarget(this, (byte)0);
                int i = bits;
                if((i & 1) != 1)
                    j = 0;
                synctarget.timestamp = timestamp;
                if((i & 2) == 2)
                    j |= 2;
                synctarget.sender = sender;
                if((i & 4) == 4)
                    j |= 4;
                synctarget.clientId = clientId;
                if((i & 8) == 8)
                    j |= 8;
                synctarget.serverId = serverId;
                int k = (i & 0x10) == 16 ? j | 0x10 : j;
                synctarget.target = target;
                synctarget.bitField0 = k;
                return synctarget;
            }

            /**
             * build takes the checked path and buildPartial the unchecked one.
             */
            @Override
            public final com.google.protobuf.jpush.i build()
            {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.jpush.i buildPartial()
            {
                return buildUnchecked();
            }

            /**
             * Both clear entry points route to resetBuilder, and each clone entry point below
             * routes to cloneBuilder.
             */
            @Override
            public final GeneratedMessageLite.a_2 clear_2()
            {
                return resetBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 clear()
            {
                return resetBuilder();
            }

            @Override
            public final GeneratedMessageLite.a_2 clone_3()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.a_2.a_3 clone_4()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 clone_2()
            {
                return cloneBuilder();
            }

            @Override
            public final Object clone()
                throws CloneNotSupportedException
            {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2()
            {
                return SyncTarget.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.i getDefaultInstanceForType()
            {
                return SyncTarget.getDefaultInstance();
            }

            /**
             * The builder reports itself complete whichever fields are set.
             */
            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Accepts only a SyncTarget; any other type fails the cast with ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite generatedmessagelite)
            {
                return mergeFrom5((SyncTarget)generatedmessagelite);
            }

            /**
             * Both stream overloads share mergeFromStream.
             */
            @Override
            public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c stream,
                    com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                return mergeFromStream(stream, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c stream,
                    com.google.protobuf.jpush.d extensionRegistry)
                throws IOException
            {
                return mergeFromStream(stream, extensionRegistry);
            }
        }
    }

    /**
     * Declares no members; SyncTarget and its builder both implement it.
     */
    public static interface SyncTargetOrBuilder
        extends com.google.protobuf.jpush.j
    {
    }
}
