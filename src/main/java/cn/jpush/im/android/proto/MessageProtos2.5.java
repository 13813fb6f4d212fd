/*
 * Defines protobuf-lite messages that each carry two optional long fields, timestamp and serial,
 * whose presence is tracked in a bit mask (0x1 for timestamp, 0x2 for serial). All three message
 * classes share one layout. A builder gathers values through setTimestamp, through merging another
 * message, or by reading tags from a CodedInputStream, and buildUnchecked then copies the values
 * and has-bits into a new message. A message writes and sizes only the fields whose bit is set,
 * and it caches its size and initialized state in fields that start at -1. Each class keeps one
 * shared default instance with both fields 0 and no bits set, and the merge methods skip that
 * instance.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holder class with no fields or methods of its own; every type below is nested and static, so
 * none needs an instance of it.
 */
public final class MessageProtos2 {

    public interface ContentOrBuilder2 extends com.google.protobuf.jpush.MessageLiteOrBuilder {
    }

    public interface HeaderOrBuilder2 extends com.google.protobuf.jpush.MessageLiteOrBuilder {
    }

    /**
     * Message with two optional longs and no setters; its fields are written only by
     * DeliveryAckBuilder.buildUnchecked while building, and instances come only from the private
     * constructors.
     */
    public static final class DeliveryAck extends GeneratedMessageLite implements DeliveryAckOrBuilder {
        /**
         * Shared empty message, created during class initialization before the static blocks
         * below; its bitField stays 0, so hasTimestamp and hasSerial both return false on it.
         */
        private static final DeliveryAck defaultInstance = new DeliveryAck();

        /**
         * Used only to create defaultInstance, which leaves bitField at 0.
         */
        private DeliveryAck() {
        }

        /**
         * Called from DeliveryAckBuilder.buildUnchecked, which fills the fields after this
         * constructor returns; the builder is handed to the superclass constructor.
         */
        private DeliveryAck(DeliveryAckBuilder builder) {
            super(builder);
        }

        /**
         * Returns a fresh builder holding only the fields set in prototype; passing the default
         * instance yields an empty builder, because mergeDeliveryAck returns early for it.
         */
        public static DeliveryAckBuilder newBuilderFrom(DeliveryAck prototype) {
            return (new DeliveryAckBuilder()).mergeDeliveryAck(prototype);
        }

        public static DeliveryAck getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Same result as newBuilderForType: an empty builder with no bits set.
         */
        public static DeliveryAckBuilder newBuilder() {
            return DeliveryAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder newBuilderForType() {
            return DeliveryAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder toBuilder() {
            // Copies this message's set fields into a new builder; the values are primitive longs,
            // so later edits to the builder never reach this message.
            return (new DeliveryAckBuilder()).mergeDeliveryAck(this);
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask, with 0x1 for timestamp and 0x2 for serial; only buildUnchecked assigns
         * it, so a message's mask does not change after building.
         */
        private int bitField;
        static {
            // Static blocks run in source order after defaultInstance is built, so this explicit 0
            // matches the field's default and does not set the has-bit.
            defaultInstance.timestamp = 0L;
        }
        private long timestamp;
        /**
         * True when the value was set on the builder, read from a stream or merged in; a timestamp
         * explicitly set to 0 still reports true.
         */
        public final boolean hasTimestamp() {
            return ((bitField & 0x00000001) == 0x00000001);
        }
        /**
         * Returns 0 when hasTimestamp is false, so a caller that must tell 0 apart from absent
         * checks hasTimestamp first.
         */
        public final long getTimestamp() {
            return timestamp;
        }

        static {
            defaultInstance.serial = 0L;
        }
        private long serial;
        public final boolean hasSerial() {
            return ((bitField & 0x00000002) == 0x00000002);
        }
        public final long getSerial() {
            return serial;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized; no shown
         * path stores 0.
         */
        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required fields to check, so the first call records 1 and every call
            // returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(final CodedOutputStream output)
                throws IOException {
            // Computes and caches memoizedSerializedSize before writing; the returned size is not
            // used here.
            getSerializedSize();
            // Fields are written in field-number order, 1 then 2, and only when their bit is set;
            // a message with mask 0 writes nothing.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.b(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.b(2, serial);
            }
        }

        /**
         * Cached byte count, -1 until first computed; caching holds because a built message's
         * fields and mask do not change in the shown code.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: with only serial set (mask 0x2), size is just the value CodedOutputStream.g
            // returns for field 2; with mask 0 the result is 0, which is stored and, since it
            // differs from -1, returned directly on later calls.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.g(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, serial);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable companion to DeliveryAck with its own bitField, timestamp and serial. Build,
         * buildPartial, clone and the mergeFrom overloads all go through the private helpers
         * buildChecked, buildUnchecked, cloneBuilder and mergeFromStream.
         */
        public static final class DeliveryAckBuilder extends GeneratedMessageLite.Builder implements DeliveryAckOrBuilder {
            private DeliveryAckBuilder() {
            }

            // Reads tagged fields until the end of input or until an unknown field ends the message.
            private DeliveryAckBuilder mergeFromStream(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Each pass handles one tag from input.a(); a tag seen twice overwrites the
                // earlier value, so the last occurrence wins.
                while (true) {
                    final int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends reading and returns the builder with whatever was merged so
                        // far.
                        case 0:
                            return this;
                        default: {
                            // Any other tag goes to parseUnknownField; reading continues while it
                            // returns true and stops, keeping the fields read so far, when it
                            // returns false.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 is field 1 with wire type 0 under the protobuf tag rule field << 3 |
                        // type (1 << 3 | 0). The bit is set before input.f() runs, so if that call
                        // throws IOException the bit is already on while timestamp keeps its
                        // previous value.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.f();
                            break;
                        }
                        // 16 is field 2 with wire type 0 (2 << 3 | 0), matching the number writeTo
                        // uses for serial.
                        case 16: {
                            bitField |= 0x00000002;
                            serial = input.f();
                            break;
                        }
                    }
                }
            }

            /**
             * Package-private factory used by newBuilder and newBuilderForType, because the
             * constructor itself is private.
             */
            static DeliveryAckBuilder create() {
                return new DeliveryAckBuilder();
            }

            /**
             * Resets both values to 0 and clears both bits, so a message built afterwards reports
             * hasTimestamp and hasSerial false; the superclass clear_2 runs first.
             */
            private DeliveryAckBuilder clearFields() {
                super.clear_2();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                serial = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Snapshots the current state with buildUnchecked and merges it into a new builder, so
             * only fields whose bit is set carry over; the two builders then share no state.
             */
            private DeliveryAckBuilder cloneBuilder() {
                return (new DeliveryAckBuilder()).mergeDeliveryAck(buildUnchecked());
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            /**
             * Never throws CloneNotSupportedException here; it returns an independent builder from
             * cloneBuilder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return DeliveryAck.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
                return DeliveryAck.getDefaultInstance();
            }

            /**
             * Skips the isInitialized check; for this type that makes no difference, since
             * isInitialized always returns true.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Sets the has-bit together with the value, so even setTimestamp(0) marks the field
             * present and writeTo will emit it.
             */
            public final DeliveryAckBuilder setTimestamp(final long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            public final DeliveryAckBuilder mergeDeliveryAck(final DeliveryAck other) {
                // The identity check on the shared default instance is a shortcut: that instance
                // has no bits set, so merging it would change nothing anyway.
                if (other == DeliveryAck.getDefaultInstance()) return this;

                // Only fields present in other overwrite this builder. Example: a builder with
                // timestamp 5 and serial 7 merged with a message holding only serial 9 ends with
                // timestamp 5 and serial 9. A null other throws NullPointerException at
                // other.hasTimestamp().
                if (other.hasTimestamp()) setTimestamp(other.getTimestamp());
                // serial is assigned directly, setting bit 0x2 the same way setTimestamp sets 0x1.
                if (other.hasSerial()) {
                    final long otherSerial = other.getSerial();
                    bitField |= 0x00000002;
                    serial = otherSerial;
                }
                return this;
            }

            /**
             * There are no required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Builder-side state, separate from the message's fields; buildUnchecked copies it out
             * without resetting it, so one builder can build several messages.
             */
            private int bitField;
            private long timestamp;
            private long serial;

            /**
             * Casts to DeliveryAck, so any other GeneratedMessageLite subtype fails with
             * ClassCastException before merging.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(final GeneratedMessageLite other) {
                return mergeDeliveryAck((DeliveryAck)other);
            }

            /**
             * Throws the exception from newUninitializedMessageException only if isInitialized is
             * false, which this message never returns, so this gives the same result as
             * buildUnchecked.
             */
            public final DeliveryAck buildChecked() {
                final DeliveryAck result = buildUnchecked();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            public final DeliveryAck buildUnchecked() {
                final DeliveryAck result = new DeliveryAck(this);
                // Copies only the two known bits, while the values are copied whatever the bits
                // say. Example: after setTimestamp(42) alone, from_bitField is 0x1 and to_bitField
                // becomes 0x1, so the result has timestamp 42, serial 0 and hasSerial false.
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.serial = serial;
                // The mask is assigned last, after both values, and the builder keeps its own mask
                // and values unchanged.
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Same reset as clear_2; both entry points share clearFields.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clear() {
                return clearFields();
            }

            /**
             * clone, clone_2, clone_3 and clone_4 all return a new builder from cloneBuilder and
             * differ only in declared return type.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder mergeFrom(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder mergeFrom_2(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Public build path; it goes through buildChecked, unlike buildPartial.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }
        }

    }

    /**
     * Declares no members; DeliveryAck and its builder implement it.
     */
    public interface DeliveryAckOrBuilder extends com.google.protobuf.jpush.MessageLiteOrBuilder {
    }

    /**
     * Same two-field layout and behaviour as DeliveryAck, with the same field numbers and bits; it
     * and ReadAckBuilder implement ExtraOrBuilder.
     */
    public static final class ReadAck extends GeneratedMessageLite implements ExtraOrBuilder {
        /**
         * Shared empty ReadAck, separate from DeliveryAck's; mergeReadAck compares against this
         * object by identity.
         */
        private static final ReadAck defaultInstance = new ReadAck();

        private ReadAck() {
        }

        private ReadAck(ReadAckBuilder builder) {
            super(builder);
        }

        /**
         * Returns a builder preloaded with prototype's present fields; the default instance gives
         * an empty builder.
         */
        public static ReadAckBuilder newBuilderFrom(ReadAck prototype) {
            return (new ReadAckBuilder()).mergeReadAck(prototype);
        }

        public static ReadAck getDefaultInstance() {
            return defaultInstance;
        }

        public static ReadAckBuilder newBuilder() {
            return ReadAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder newBuilderForType() {
            return ReadAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder toBuilder() {
            // Returns a fresh builder seeded from this message; later changes to it leave this
            // ReadAck untouched.
            return (new ReadAckBuilder()).mergeReadAck(this);
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 0x1 marks timestamp and 0x2 marks serial, as in DeliveryAck; only
         * ReadAckBuilder.buildUnchecked assigns it.
         */
        private int bitField;
        static {
            defaultInstance.timestamp = 0L;
        }
        private long timestamp;
        public final boolean hasTimestamp() {
            return ((bitField & 0x00000001) == 0x00000001);
        }
        public final long getTimestamp() {
            return timestamp;
        }

        static {
            // Runs after defaultInstance is created and writes 0 without touching bitField, so the
            // default reports no serial.
            defaultInstance.serial = 0L;
        }
        private long serial;
        /**
         * Presence does not depend on the value: a serial of 0 read from tag 16 still makes this
         * true.
         */
        public final boolean hasSerial() {
            return ((bitField & 0x00000002) == 0x00000002);
        }
        public final long getSerial() {
            return serial;
        }

        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There is nothing to validate, so 1 is cached on the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(final CodedOutputStream output)
                throws IOException {
            // Fills the size cache first; writing then checks each bit in field order 1, 2.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.b(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.b(2, serial);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Sum over the set fields of what CodedOutputStream.g returns: mask 0x3 adds both
            // terms, while mask 0x1 adds only the field-1 term.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.g(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, serial);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Holds mutable timestamp and serial state for ReadAck; its public operations route
         * through mergeReadAck, mergeFromStream, clearFields, cloneBuilder and buildUnchecked.
         */
        public static final class ReadAckBuilder extends GeneratedMessageLite.Builder implements ExtraOrBuilder {
            private ReadAckBuilder() {
            }

            // Reads tagged fields until the end of input or until an unknown field ends the message.
            private ReadAckBuilder mergeFromStream(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    // The loop ends only on tag 0, on parseUnknownField returning false, or on an
                    // exception from input; repeated tags overwrite earlier values.
                    final int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 (1 << 3 | 0) and tag 16 below is field 2 (2 << 3 | 0),
                        // the same numbers writeTo emits.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.f();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            serial = input.f();
                            break;
                        }
                    }
                }
            }

            static ReadAckBuilder create() {
                return new ReadAckBuilder();
            }

            /**
             * Returns the builder to the empty state, with 0 values and no bits, after the
             * superclass clear_2.
             */
            private ReadAckBuilder clearFields() {
                super.clear_2();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                serial = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Copies through an unchecked snapshot; unset fields are not carried over, so the new
             * builder starts with their bits clear.
             */
            private ReadAckBuilder cloneBuilder() {
                return (new ReadAckBuilder()).mergeReadAck(buildUnchecked());
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return ReadAck.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
                return ReadAck.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Marks timestamp present even when the value is 0.
             */
            public final ReadAckBuilder setTimestamp(final long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            /**
             * Overlay merge: present fields in other win and absent ones leave this builder's
             * values; it is skipped entirely for the shared default instance.
             */
            public final ReadAckBuilder mergeReadAck(final ReadAck other) {
                if (other == ReadAck.getDefaultInstance()) return this;

                if (other.hasTimestamp()) setTimestamp(other.getTimestamp());
                if (other.hasSerial()) {
                    final long otherSerial = other.getSerial();
                    bitField |= 0x00000002;
                    serial = otherSerial;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private int bitField;
            private long timestamp;
            private long serial;

            /**
             * Requires a ReadAck; other message types fail the cast.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(final GeneratedMessageLite other) {
                return mergeReadAck((ReadAck)other);
            }

            /**
             * Throws only if isInitialized returns false, which it never does for ReadAck.
             */
            public final ReadAck buildChecked() {
                final ReadAck result = buildUnchecked();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            /**
             * Example: after mergeFromStream reads tag 8 with value 3 and tag 16 with value 4, the
             * mask is 0x1 | 0x2 = 0x3, so the result gets timestamp 3, serial 4 and mask 0x3.
             */
            public final ReadAck buildUnchecked() {
                final ReadAck result = new ReadAck(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.serial = serial;
                result.bitField = to_bitField;
                return result;
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * Parses into this builder in place through mergeFromStream, as mergeFrom_2 does.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder mergeFrom(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder mergeFrom_2(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Checked build; it gives the same result as buildPartial here, since initialization
             * always succeeds.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }
        }

    }

    public interface ExtraOrBuilder extends com.google.protobuf.jpush.MessageLiteOrBuilder {
    }

    /**
     * Another message with the same two-field layout, with its own default instance and
     * SyncAckBuilder; SyncAckOrBuilder is its interface.
     */
    public static final class SyncAck extends GeneratedMessageLite implements SyncAckOrBuilder {
        /**
         * Compared by identity in mergeSyncAck and returned by getDefaultInstance and
         * getDefaultInstanceForType.
         */
        private static final SyncAck defaultInstance = new SyncAck();

        private SyncAck() {
        }

        private SyncAck(SyncAckBuilder builder) {
            super(builder);
        }

        /**
         * Returns a builder holding prototype's present fields; for the default instance the merge
         * returns at once and the builder stays empty.
         */
        public static SyncAckBuilder newBuilderFrom(SyncAck prototype) {
            return (new SyncAckBuilder()).mergeSyncAck(prototype);
        }

        public static SyncAck getDefaultInstance() {
            return defaultInstance;
        }

        public static SyncAckBuilder newBuilder() {
            return SyncAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder newBuilderForType() {
            return SyncAckBuilder.create();
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite.Builder toBuilder() {
            // Makes a new builder on each call; it copies primitive values, so edits to it never
            // reach this SyncAck.
            return (new SyncAckBuilder()).mergeSyncAck(this);
        }

        @Override
        public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * 0x1 for timestamp and 0x2 for serial; stays zero for the default instance.
         */
        private int bitField;
        static {
            defaultInstance.timestamp = 0L;
        }
        private long timestamp;
        public final boolean hasTimestamp() {
            return ((bitField & 0x00000001) == 0x00000001);
        }
        public final long getTimestamp() {
            return timestamp;
        }

        static {
            // Static initializers run in order after defaultInstance is assigned, so this writes
            // to an existing object and bitField stays 0.
            defaultInstance.serial = 0L;
        }
        private long serial;
        public final boolean hasSerial() {
            return ((bitField & 0x00000002) == 0x00000002);
        }
        /**
         * Returns 0 when hasSerial is false.
         */
        public final long getSerial() {
            return serial;
        }

        /**
         * -1 means not yet computed; isInitialized overwrites it with 1 on the first call.
         */
        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(final CodedOutputStream output)
                throws IOException {
            // Size is computed and cached before any bytes are written, though the value is
            // discarded here.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.b(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.b(2, serial);
            }
        }

        /**
         * Byte-count cache. Example: a message with no bits set computes 0 once and returns the
         * cached 0 afterwards.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.g(1, timestamp);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.g(2, serial);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder for SyncAck; build and buildPartial both make a new SyncAck from its
         * current fields without resetting them.
         */
        public static final class SyncAckBuilder extends GeneratedMessageLite.Builder implements SyncAckOrBuilder {
            private SyncAckBuilder() {
            }

            // Reads tagged fields until the end of input or until an unknown field ends the message.
            private SyncAckBuilder mergeFromStream(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Reads until tag 0 or until parseUnknownField returns false; tags 8 and 16 map to
                // fields 1 and 2.
                while (true) {
                    final int tag = input.a();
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
                            bitField |= 0x00000001;
                            timestamp = input.f();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // Each long read overwrites any earlier serial, so when two tag-16
                            // entries arrive the second value is kept.
                            serial = input.f();
                            break;
                        }
                    }
                }
            }

            static SyncAckBuilder create() {
                return new SyncAckBuilder();
            }

            /**
             * Clears values and bits after calling the superclass clear_2; both clear and clear_2
             * land here.
             */
            private SyncAckBuilder clearFields() {
                super.clear_2();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                serial = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Builds an unchecked snapshot and merges it into a new builder, so fields whose bit
             * is clear are not copied.
             */
            private SyncAckBuilder cloneBuilder() {
                return (new SyncAckBuilder()).mergeSyncAck(buildUnchecked());
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return SyncAck.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite getDefaultInstanceForType() {
                return SyncAck.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * The bit is set with the value, so setTimestamp(0) still makes the field present and
             * serialized.
             */
            public final SyncAckBuilder setTimestamp(final long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            /**
             * Fields present in other overwrite this builder and absent ones are left alone; a
             * null other throws NullPointerException at hasTimestamp.
             */
            public final SyncAckBuilder mergeSyncAck(final SyncAck other) {
                if (other == SyncAck.getDefaultInstance()) return this;

                if (other.hasTimestamp()) setTimestamp(other.getTimestamp());
                if (other.hasSerial()) {
                    final long otherSerial = other.getSerial();
                    bitField |= 0x00000002;
                    serial = otherSerial;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private int bitField;
            private long timestamp;
            private long serial;

            /**
             * Casts its argument to SyncAck, so a different message class raises
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(final GeneratedMessageLite other) {
                return mergeSyncAck((SyncAck)other);
            }

            /**
             * isInitialized always returns true, so this never throws and returns the same as
             * buildUnchecked.
             */
            public final SyncAck buildChecked() {
                final SyncAck result = buildUnchecked();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            /**
             * Example: a builder with timestamp set to 10 and serial never set gives mask 0x1,
             * timestamp 10 and serial 0, so hasSerial is false on the result.
             */
            public final SyncAck buildUnchecked() {
                final SyncAck result = new SyncAck(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.serial = serial;
                // The mask is copied bit by bit, so only 0x1 and 0x2 can appear on the message.
                result.bitField = to_bitField;
                return result;
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * Merges from the stream in place; fields absent from the input keep their earlier
             * builder values.
             */
            @Override
            public final com.google.protobuf.jpush.MessageLite.Builder mergeFrom(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.AbstractMessageLite.Builder mergeFrom_2(final com.google.protobuf.jpush.CodedInputStream input, final com.google.protobuf.jpush.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.jpush.MessageLite build() {
                return buildChecked();
            }

            /**
             * Like clone, clone_2 and clone_4, returns an independent builder from cloneBuilder.
             */
            @Override
            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }
        }

    }

    /**
     * Declares no members; SyncAck and SyncAckBuilder implement it.
     */
    public interface SyncAckOrBuilder extends com.google.protobuf.jpush.MessageLiteOrBuilder {
    }

}
