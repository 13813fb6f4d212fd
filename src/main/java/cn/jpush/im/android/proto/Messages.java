/*
 * Defines five protobuf-lite message types, each paired with a mutable Builder. Data enters a
 * builder in one of two ways: its parseFields loop reads tagged fields from a CodedInputStream, or
 * a merge method copies the set fields of another instance. buildUnchecked then copies the
 * builder's values and presence bits into a new message, which no method of the message changes
 * afterwards. Request nests one Bundle2, Bundle2 holds a list of Packet, and Packet holds a list
 * of Envelope. When a repeated list is handed over, the builder and the built messages share it,
 * and the builder copies it before its next append. On output, writeTo first caches the size
 * through getSerializedSize, then writes only the fields whose presence bit is set.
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
 * Holds the message types as static nested classes; the outer class keeps no state of its own.
 */
public final class Messages {

    /**
     * Adds no members; it only gives Bundle2 and its Builder a common type.
     */
    public interface BundleOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable message with an optional int at field 1 and a repeated Packet at field 2;
     * instances come from Builder.buildUnchecked or from the shared default instance.
     */
    public static final class Bundle2 extends GeneratedMessageLite
            implements BundleOrBuilder {
        /**
         * Shared empty instance with no presence bits set; the merge methods test for it by
         * identity and return at once, so merging it is a no-op.
         */
        private static final Bundle2 defaultInstance = new Bundle2();

        // presence bits of the optional fields
        private int bitField;
        /**
         * Meaningful only while bit value 1 of bitField is set; otherwise it stays 0 and is not
         * written.
         */
        private int priority_;

        /**
         * Never null once built: it starts as the immutable empty list and later holds the list
         * the builder hands over, which the message itself never modifies.
         */
        private List<Messages.Packet> packets_;

        /**
         * -1 means not yet computed; within this class it is only ever set to 1.
         */
        private int memoizedIsInitialized = -1;

        /**
         * -1 means the encoded size has not been computed yet; getSerializedSize fills it on the
         * first call and returns it unchanged from then on.
         */
        private int memoizedSize = -1;

        /**
         * Used only for the default instance; bitField stays 0, so every has-method returns false
         * on it.
         */
        private Bundle2() {
            this.priority_ = 0;
            this.packets_ = Collections.emptyList();
        }

        public static Bundle2 getDefaultInstance() {
            return defaultInstance;
        }

        public final MessageLite getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        /**
         * Tests bit value 1; getPriority returns 0 both when the field is absent and when it was
         * set to 0, so callers need this check to tell the two apart.
         */
        public final boolean hasPriority() {
            return (this.bitField & 0x1) == 1;
        }

        public final int getPriority() {
            return this.priority_;
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public final List<Messages.Packet> getPacketsList() {
            return this.packets_;
        }

        /**
         * Leaves the fields at Java defaults (packets_ is null here); buildUnchecked assigns every
         * field right after construction.
         */
        private Bundle2(Bundle2.Builder builder) {
            super(builder);
        }

        /**
         * Entry point for the builder; the byte argument only selects this overload and is
         * ignored.
         */
        Bundle2(Bundle2.Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Fields go out in field-number order: priority only when its presence bit is set, then
         * one entry per packet in list order; an empty list writes nothing for field 2.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Called only for its side effect of filling memoizedSize before any bytes are
            // written; the returned value is discarded.
            getSerializedSize();
            if ((this.bitField & 0x1) == 1) {
                output.a(1, this.priority_);
            }
            for (int i = 0; i < this.packets_.size(); i++) {
                output.c(2, this.packets_.get(i));
            }
        }

        /**
         * Sums the encoded size of exactly the fields writeTo emits, under the same conditions, so
         * the two methods must be changed together.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            // The cached value stays valid because nothing in this class changes the fields once
            // buildUnchecked has returned the message.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1) {
                size += CodedOutputStream.g(1, this.priority_);
            }
            for (int i = 0; i < this.packets_.size(); i++) {
                size += CodedOutputStream.g(2, this.packets_.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Bundle2 declares no required fields, so the first call records 1 in the memo and returns
         * true, and later calls read the memo.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            } else if (isInitialized == 1) {
                isInitialized = 1;
            } else {
                isInitialized = 0;
            }
            return isInitialized != 0;
        }

        /**
         * Java serialization calls writeReplace and serializes the object it returns; here that
         * choice is left to the superclass.
         */
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Bundle2.Builder newBuilder() {
            return Bundle2.Builder.create();
        }

        /**
         * Starts from an empty builder and merges the prototype in, so set fields are copied and
         * the packet list is shared by reference until the builder appends to it.
         */
        public static Bundle2.Builder newBuilder(Bundle2 prototype) {
            return newBuilder().mergeBundle(prototype);
        }

        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Changing the returned builder leaves this message as it is, because the shared list is
         * copied before the first append.
         */
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable staging area for Bundle2; besides its own presence bit it keeps a flag that
         * records whether packets_ is owned and writable.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
                implements Messages.BundleOrBuilder {
            // bit 2 is set while packets_ is a private mutable copy
            private int bitField;
            private int priority_;
            /**
             * Starts as the shared immutable empty list; any add first replaces it with an
             * ArrayList copy and sets bit value 2.
             */
            private List<Messages.Packet> packets_ = Collections.emptyList();

            private Builder() {
            }

            /**
             * Copies priority when other has it set, overwriting any value here, and appends
             * other's packets after the current ones; fields that other lacks are left alone.
             */
            public final Builder mergeBundle(Messages.Bundle2 other) {
                // Identity check against the default instance, whose merge would change nothing.
                if (other == Messages.Bundle2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPriority()) {
                    int value = other.getPriority();
                    this.bitField |= 1;
                    this.priority_ = value;
                }
                if (!other.packets_.isEmpty()) {
                    // With no packets here yet, the builder takes other's list by reference
                    // instead of copying it, and clears bit value 2 (mask -3 keeps every bit
                    // except 2), so a later append copies first.
                    if (this.packets_.isEmpty()) {
                        this.packets_ = other.packets_;
                        this.bitField &= -3;
                    } else {
                        // If the list is still shared, it is copied into an ArrayList before
                        // appending so other's list is never modified; e.g. 2 packets here and 3
                        // in other give 5, with the first 2 in front.
                        if ((this.bitField & 0x2) != 2) {
                            this.packets_ = new ArrayList(this.packets_);
                            this.bitField |= 2;
                        }
                        this.packets_.addAll(other.packets_);
                    }
                }
                return this;
            }

            /**
             * Copies the fields into a new Bundle2 without any required-field check; only the
             * priority presence bit carries over, because bit value 2 is bookkeeping for the
             * builder alone.
             */
            public final Messages.Bundle2 buildUnchecked() {
                Messages.Bundle2 result = new Messages.Bundle2(this, (byte) 0);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 1) {
                    to_bitField = 1;
                }
                result.priority_ = this.priority_;
                // Freezes an owned list before handing it to the message and clears bit value 2,
                // so the builder's next append makes a fresh copy instead of altering the built
                // message.
                if ((this.bitField & 0x2) == 2) {
                    this.packets_ = Collections.unmodifiableList(this.packets_);
                    this.bitField &= -3;
                }
                result.packets_ = this.packets_;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Returns the builder to its initial state: masks -2 and -3 clear bit values 1 and 2.
             * The list is replaced with the shared empty list rather than cleared in place,
             * because it may be shared with a built message.
             */
            private Builder resetFields() {
                // super.clear_2 calls the parent's version, not the override in this class, so
                // this does not recurse back into resetFields.
                super.clear_2();
                this.priority_ = 0;
                this.bitField &= -2;
                this.packets_ = Collections.emptyList();
                this.bitField &= -3;
                return this;
            }

            /**
             * Builds the current state and merges it into a fresh builder; as a side effect this
             * builder's list is frozen, so both builders share it until either one appends.
             */
            private Builder cloneBuilder() {
                return newBuilder().mergeBundle(buildUnchecked());
            }

            /**
             * Reads tag after tag and applies each field on top of the builder's current state;
             * the loop ends on a tag of 0 or when parseUnknownField returns false.
             */
            private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag values follow the protobuf wire rule field << 3 | wire type, so 8 is
                        // field 1 as a varint; a repeated occurrence overwrites the earlier value.
                        case 8:
                            this.bitField |= 1;
                            this.priority_ = input.g();
                            break;
                        // 18 is field 2, length-delimited (2 << 3 | 2); each occurrence is parsed
                        // into its own Packet and appended, so the list keeps the input order.
                        case 18:
                            Messages.Packet.Builder subBuilder = Messages.Packet.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            Messages.Packet pac = subBuilder.buildUnchecked();
                            // Same copy-before-write rule as in mergeBundle: a shared or immutable
                            // empty list is replaced with an ArrayList before the add.
                            if ((this.bitField & 0x2) != 2) {
                                this.packets_ = new ArrayList(this.packets_);
                                this.bitField |= 2;
                            }
                            this.packets_.add(pac);
                            break;
                        // Any other tag goes to parseUnknownField; a false result stops parsing
                        // and returns what has been read so far.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * A freshly built Bundle2 reports true from isInitialized, so this returns the same
             * result as buildUnchecked.
             */
            public final MessageLite build() {
                Messages.Bundle2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies through cloneBuilder rather than Object.clone, so this body never throws the
             * declared CloneNotSupportedException.
             */
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * clear and clear_2 both run the same resetFields.
             */
            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * clone_2, clone_3 and clone_4 all delegate to cloneBuilder, as clone does.
             */
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Messages.Bundle2.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Messages.Bundle2.getDefaultInstance();
            }

            /**
             * Returns true without inspecting any field, since the message has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same as buildUnchecked, with no check.
             */
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * The cast throws ClassCastException if prototype is not a Bundle2.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite prototype) {
                return mergeBundle((Messages.Bundle2) prototype);
            }

            /**
             * Both stream overloads parse on top of the current builder state rather than
             * replacing it.
             */
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Factory used by newBuilder.
             */
            static Bundle2.Builder create() {
                return new Bundle2.Builder();
            }
        }
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with a long at field 1, an int at field 2 and a nested Bundle2 at field 3, each
     * optional and tracked by its own presence bit.
     */
    public static final class Request extends GeneratedMessageLite implements
            Messages.RequestOrBuilder {
        private static final Request defaultInstance = new Request();

        /**
         * Presence bits: value 1 for requestId, 2 for kind, 4 for bundle.
         */
        private int bitField;
        private long requestId_;

        private int kind_;

        /**
         * Never null on the default instance: it starts as the shared empty Bundle2, so getBundle
         * returns that when hasBundle is false.
         */
        private Messages.Bundle2 bundle_;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Request() {
            this.requestId_ = 0L;
            this.kind_ = 0;
            this.bundle_ = Messages.Bundle2.getDefaultInstance();
        }

        public static Request getDefaultInstance() {
            return defaultInstance;
        }

        public final MessageLite getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        public final boolean hasRequestId() {
            return (this.bitField & 0x1) == 1;
        }

        public final long getRequestId() {
            return this.requestId_;
        }

        public final boolean hasKind() {
            return (this.bitField & 0x2) == 2;
        }

        public final int getKind() {
            return this.kind_;
        }

        /**
         * getBundle returns the empty default when the field is absent, so hasBundle is the only
         * way to tell an absent bundle from a present empty one.
         */
        public final boolean hasBundle() {
            return (this.bitField & 0x4) == 4;
        }

        public final Messages.Bundle2 getBundle() {
            return this.bundle_;
        }

        /**
         * The fields are filled in by Request.Builder.buildUnchecked right after this constructor
         * runs.
         */
        private Request(Request.Builder builder) {
            super(builder);
        }

        Request(Request.Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Writes the three fields in number order, each only when its presence bit is set; a
         * bundle marked present is still written even if it is the empty default.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSize first, as in Bundle2.writeTo.
            getSerializedSize();
            if ((this.bitField & 0x1) == 1) {
                output.a(1, this.requestId_);
            }
            if ((this.bitField & 0x2) == 2) {
                output.a(2, this.kind_);
            }
            if ((this.bitField & 0x4) == 4) {
                output.c(3, this.bundle_);
            }
        }

        /**
         * Mirrors writeTo field by field under the same presence checks; the total is cached in
         * memoizedSize.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1) {
                size += CodedOutputStream.f(1, this.requestId_);
            }
            if ((this.bitField & 0x2) == 2) {
                size += CodedOutputStream.g(2, this.kind_);
            }
            if ((this.bitField & 0x4) == 4) {
                size += CodedOutputStream.g(3, this.bundle_);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields: the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            } else if (isInitialized == 1) {
                isInitialized = 1;
            } else {
                isInitialized = 0;
            }
            return isInitialized != 0;
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Request.Builder newBuilder() {
            return Request.Builder.create();
        }

        /**
         * Merging into an empty builder copies the set fields; the Bundle2 is shared by reference
         * rather than copied.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return newBuilder().mergeRequest(prototype);
        }

        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Request; unlike Bundle2.Builder it holds no list, so it needs no
         * ownership flag.
         */
        @SuppressWarnings("rawtypes")
		public static final class Builder extends GeneratedMessageLite.Builder implements
				Messages.RequestOrBuilder {
			private int bitField;
			private long requestId_;
			private int kind_;
			/**
			 * Starts at the shared empty Bundle2, so bundle_ is never null in a builder.
			 */
			private Messages.Bundle2 bundle_ = Messages.Bundle2.getDefaultInstance();

			private Builder() {
			}

			/**
			 * Scalars present in prot overwrite this builder's values; when both sides have a
			 * bundle, the two are merged field by field instead of one replacing the other.
			 */
			public final Builder mergeRequest(Messages.Request prot) {
				Messages.Request other = prot;
				if (other == Messages.Request.getDefaultInstance()) {
					return this;
				}
				if (other.hasRequestId()) {
					long value = other.getRequestId();
					this.bitField |= 1;
					this.requestId_ = value;
				}
				if (other.hasKind()) {
					int value = other.getKind();
					this.bitField |= 2;
					this.kind_ = value;
				}
				if (other.hasBundle()) {
					Messages.Bundle2 value = other.getBundle();
					// merge into an already set bundle, otherwise take it as is
					if (((this.bitField & 0x4) == 4)
							&& (this.bundle_ != Messages.Bundle2.getDefaultInstance())) {
						// Example: priority 1 with packets [A] here and priority 5 with [B] in
						// value gives priority 5 with [A, B]; the old bundle_ keeps its values
						// because its list is copied before B is added.
						this.bundle_ = Messages.Bundle2.newBuilder(this.bundle_)
								.mergeBundle(value).buildUnchecked();
					} else {
						this.bundle_ = value;
					}
					this.bitField |= 4;
				}
				return this;
			}

			/**
			 * Copies all three values and their presence bits one to one; the bundle is passed on
			 * by reference.
			 */
			public final Messages.Request buildUnchecked() {
				Messages.Request result = new Messages.Request(this, (byte) 0);
				int from_bitField = this.bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x1) == 1) {
					to_bitField = 1;
				}
				result.requestId_ = this.requestId_;
				if ((from_bitField & 0x2) == 2) {
					to_bitField |= 2;
				}
				result.kind_ = this.kind_;
				if ((from_bitField & 0x4) == 4) {
					to_bitField |= 4;
				}
				result.bundle_ = this.bundle_;
				result.bitField = to_bitField;
				return result;
			}

			/**
			 * Masks -2, -3 and -5 clear presence bit values 1, 2 and 4 in turn, and the bundle
			 * returns to the shared default.
			 */
			private Builder resetFields() {
				super.clear_2();
				this.requestId_ = 0L;
				this.bitField &= -2;
				this.kind_ = 0;
				this.bitField &= -3;
				this.bundle_ = Messages.Bundle2.getDefaultInstance();
				this.bitField &= -5;
				return this;
			}

			/**
			 * Round-trips through a built Request, so the clone shares the current Bundle2 by
			 * reference.
			 */
			private Builder cloneBuilder() {
				return newBuilder().mergeRequest(buildUnchecked());
			}

			/**
			 * Reads tagged fields on top of the current state until a tag of 0 or a declined
			 * unknown field; a repeated scalar keeps the last value read.
			 */
			private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				while (true) {
					int tag = input.a();
					switch (tag) {
					case 0:
						return this;
					// Tag 8 is field 1 as a varint (1 << 3 | 0).
					case 8:
						this.bitField |= 1;
						this.requestId_ = input.e();
						break;
					// Tag 16 is field 2 as a varint (2 << 3 | 0).
					case 16:
						this.bitField |= 2;
						this.kind_ = input.g();
						break;
					// Tag 26 is field 3, length-delimited (3 << 3 | 2); when a bundle is already
					// set, the new bytes are parsed onto a copy of it, so a second occurrence adds
					// packets and overrides priority rather than replacing the whole bundle.
					case 26:
						Messages.Bundle2.Builder subBuilder = Messages.Bundle2
								.newBuilder();
						if ((this.bitField & 0x4) == 4) {
							subBuilder.mergeBundle(this.bundle_);
						}
						input.a(subBuilder, extensionRegistry);
						this.bundle_ = subBuilder.buildUnchecked();
						this.bitField |= 4;
						break;
					// Unknown tags go to parseUnknownField; as the last case, this branch needs no
					// break, and the loop continues when the call returns true.
					default:
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							return this;
						}
					}
				}
			}

            /**
             * A freshly built Request reports true from isInitialized, so the check does not throw
             * here.
             */
            public final MessageLite build() {
                Messages.Request result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Messages.Request.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Messages.Request.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * The cast throws ClassCastException if prototype is not a Request.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite prototype) {
                return mergeRequest((Messages.Request) prototype);
            }

            /**
             * Parses on top of the existing state; see parseFields for how a repeated bundle
             * merges.
             */
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            static Request.Builder create() {
                return new Request.Builder();
            }
        }
    }

    public interface PacketOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with a byte payload at field 1, an int type at field 2, a boolean flag at field 3
     * and a repeated Envelope at field 4; presence bit values 1, 2 and 4 cover the first three
     * fields.
     */
    public static final class Packet extends GeneratedMessageLite
            implements PacketOrBuilder {

        private static final Packet defaultInstance = new Packet();

        private int bitField;
        /**
         * Defaults to ByteString.EMPTY rather than null, so getPayload returns an empty value when
         * the field is absent.
         */
        private ByteString payload_;

        private int type_;

        private boolean urgent_;

        /**
         * Once built, it holds the list the builder hands over, and the message never modifies it.
         */
        private List<Messages.Envelope> envelopes_;

        private int memoizedIsInitialized = -1;

        private int memoizedSize = -1;

        private Packet() {
            this.payload_ = ByteString.EMPTY;
            this.type_ = 0;
            this.urgent_ = false;
            this.envelopes_ = Collections.emptyList();
        }

        public static Packet getDefaultInstance() {
            return defaultInstance;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final boolean hasPayload() {
            return (this.bitField & 0x1) == 1;
        }

        public final ByteString getPayload() {
            return this.payload_;
        }

        public final boolean hasType() {
            return (this.bitField & 0x2) == 2;
        }

        public final int getType() {
            return this.type_;
        }

        public final boolean hasUrgent() {
            return (this.bitField & 0x4) == 4;
        }

        /**
         * Returns false both when unset and when set to false; check hasUrgent to tell the two
         * apart.
         */
        public final boolean isUrgent() {
            return this.urgent_;
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public final List<Messages.Envelope> getEnvelopesList() {
            return this.envelopes_;
        }

        /**
         * The fields are filled in by Packet.Builder.buildUnchecked right after this constructor
         * runs.
         */
        private Packet(Packet.Builder builder) {
            super(builder);
        }

        Packet(Packet.Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Writes the set scalar fields in number order, then one entry per envelope in list order.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField & 0x1) == 1) {
                output.a(1, this.payload_);
            }
            if ((this.bitField & 0x2) == 2) {
                output.c(2, this.type_);
            }
            if ((this.bitField & 0x4) == 4) {
                output.a(3, this.urgent_);
            }
            for (int i = 0; i < this.envelopes_.size(); i++) {
                output.c(4, this.envelopes_.get(i));
            }
        }

        /**
         * Must cover exactly what writeTo writes, under the same presence checks; the result is
         * cached after the first call.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1) {
                size += CodedOutputStream.c(1, this.payload_);
            }

            if ((this.bitField & 0x2) == 2) {
                size += CodedOutputStream.i(2, this.type_);
            }
            if ((this.bitField & 0x4) == 4) {
                size += CodedOutputStream.b(3, this.urgent_);
            }
            for (int i = 0; i < this.envelopes_.size(); i++) {
                size += CodedOutputStream.g(4, this.envelopes_.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields: the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            } else if (isInitialized == 1) {
                isInitialized = 1;
            } else {
                isInitialized = 0;
            }
            return isInitialized != 0;
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Packet.Builder newBuilder() {
            return Packet.Builder.create();
        }

        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Packet has no newBuilder(Packet) overload, so this merges into an empty builder
         * directly; the envelope list is shared until the builder appends.
         */
        public final MessageLite.Builder toBuilder() {
            return newBuilder().mergePacket(this);
        }

        @SuppressWarnings("rawtypes")
		public static final class Builder extends GeneratedMessageLite.Builder implements
				Messages.PacketOrBuilder {
			// bit 8 is set while envelopes_ is a private mutable copy
			private int bitField;
			/**
			 * Starts as an empty ByteString, so the builder never holds a null payload by default.
			 */
			private ByteString payload_ = ByteString.EMPTY;
			private int type_;
			private boolean urgent_;

			/**
			 * Starts as the shared empty list; bit value 8 of bitField marks when it has been
			 * copied and may be written.
			 */
			private List<Messages.Envelope> envelopes_ = Collections.emptyList();

			private Builder() {
			}

			/**
			 * Scalars set in other overwrite this builder's values, and other's envelopes are
			 * appended after the current ones.
			 */
			public final Packet.Builder mergePacket(Messages.Packet other) {
				if (other == Messages.Packet.getDefaultInstance()) {
					return this;
				}
				if (other.hasPayload()) {
					ByteString value = other.getPayload();
					// A null payload in other throws NullPointerException before this call has
					// changed anything, because the payload is merged first.
					if (value == null) {
						throw new NullPointerException();
					}
					this.bitField |= 1;
					this.payload_ = value;
				}
				if (other.hasType()) {
					int value = other.getType();
					this.bitField |= 2;
					this.type_ = value;
				}
				if (other.hasUrgent()) {
					boolean value = other.isUrgent();
					this.bitField |= 4;
					this.urgent_ = value;
				}
				if (!other.envelopes_.isEmpty()) {
					// With no envelopes here yet, the builder takes other's list by reference and
					// clears bit value 8 (mask -9), so a later append copies first.
					if (this.envelopes_.isEmpty()) {
						this.envelopes_ = other.envelopes_;
						this.bitField &= -9;
					} else {
						// A shared list is copied into an ArrayList before appending; e.g. 1
						// envelope here plus 2 in other leaves 3, with the existing one first.
						if ((this.bitField & 0x8) != 8) {
							this.envelopes_ = new ArrayList(this.envelopes_);
							this.bitField |= 8;
						}
						this.envelopes_.addAll(other.envelopes_);
					}
				}
				return this;
			}

			/**
			 * Carries over presence bits 1, 2 and 4 only; bit value 8 is bookkeeping for the
			 * builder and never reaches the message.
			 */
			public final Messages.Packet buildUnchecked() {
				Messages.Packet result = new Messages.Packet(this, (byte) 0);
				int from_bitField = this.bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x1) == 1) {
					to_bitField = 1;
				}
				result.payload_ = this.payload_;
				if ((from_bitField & 0x2) == 2) {
					to_bitField |= 2;
				}
				result.type_ = this.type_;

				if ((from_bitField & 0x4) == 4) {
					to_bitField |= 4;
				}
				result.urgent_ = this.urgent_;
				// Freezes an owned list and clears bit value 8, so the built Packet and later
				// edits to the builder never share a writable list.
				if ((this.bitField & 0x8) == 8) {
					this.envelopes_ = Collections
							.unmodifiableList(this.envelopes_);
					this.bitField &= -9;
				}
				result.envelopes_ = this.envelopes_;
				result.bitField = to_bitField;
				return result;
			}

			/**
			 * Masks -2, -3, -5 and -9 clear bit values 1, 2, 4 and 8, and the list goes back to
			 * the shared empty list instead of being cleared in place.
			 */
			private Packet.Builder resetFields() {
				super.clear_2();
				this.payload_ = ByteString.EMPTY;
				this.bitField &= -2;
				this.type_ = 0;
				this.bitField &= -3;
				this.urgent_ = false;
				this.bitField &= -5;
				this.envelopes_ = Collections.emptyList();
				this.bitField &= -9;
				return this;
			}

			/**
			 * Building first freezes this builder's list, so the clone and this builder share it
			 * until one of them appends.
			 */
			private Packet.Builder cloneBuilder() {
				return newBuilder().mergePacket(buildUnchecked());
			}

			/**
			 * Reads tagged fields on top of the current state until a tag of 0 or a declined
			 * unknown field; scalars keep the last value read.
			 */
			private Packet.Builder parseFields(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.a();
					switch (tag) {
					case 0:
						return this;
					// Tag 10 is field 1, length-delimited (1 << 3 | 2), holding the payload bytes;
					// a later occurrence replaces the earlier value.
					case 10:
						this.bitField |= 1;
						this.payload_ = input.l();
						break;
					// Tag 16 is field 2 as a varint; 24 below is field 3 as a varint (3 << 3 | 0).
					case 16:
						this.bitField |= 2;
						this.type_ = input.m();
						break;
					case 24:
						this.bitField |= 4;
						this.urgent_ = input.j();
						break;
					// Tag 34 is field 4, length-delimited (4 << 3 | 2); each occurrence becomes
					// one Envelope, appended after the copy-before-write check.
					case 34:
						Messages.Envelope.Builder subBuilder = Messages.Envelope
								.newBuilder();
						input.a(subBuilder, extensionRegistry);
						Messages.Envelope envelope = subBuilder.buildUnchecked();
						if ((this.bitField & 0x8) != 8) {
							this.envelopes_ = new ArrayList(this.envelopes_);
							this.bitField |= 8;
						}
						this.envelopes_.add(envelope);
						break;
					// Unknown tags go to parseUnknownField; a false result ends parsing with the
					// fields read so far.
					default:
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							return this;
						}
					}
				}
			}

            /**
             * A freshly built Packet reports true from isInitialized, so this does not throw here.
             */
            public final MessageLite build() {
                Messages.Packet result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Messages.Packet.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Messages.Packet.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * The cast throws ClassCastException if prototype is not a Packet.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite prototype) {
                return mergePacket((Messages.Packet) prototype);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            static Packet.Builder create() {
                return new Packet.Builder();
            }
        }
    }

    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Leaf message with a long at field 1, an int at field 2 and a long at field 3, each optional
     * with presence bit values 1, 2 and 4; it holds no nested messages or lists.
     */
    public static final class Envelope extends GeneratedMessageLite
            implements EnvelopeOrBuilder {
        private static final Envelope defaultInstance = new Envelope();

        private int bitField;
        private long sequence_;

        private int type_;

        /**
         * Read through getTime and guarded by hasTime.
         */
        private long timestamp_;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Envelope() {
            this.sequence_ = 0L;
            this.type_ = 0;
            this.timestamp_ = 0L;
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final boolean hasSequence() {
            return (this.bitField & 0x1) == 1;
        }

        public final long getSequence() {
            return this.sequence_;
        }

        public final boolean hasType() {
            return (this.bitField & 0x2) == 2;
        }

        public final int getType() {
            return this.type_;
        }

        /**
         * Tests bit value 4; getTime returns 0 when the field is absent.
         */
        public final boolean hasTime() {
            return (this.bitField & 0x4) == 4;
        }

        public final long getTime() {
            return this.timestamp_;
        }

        private Envelope(Envelope.Builder builder) {
            super(builder);
        }

        Envelope(Envelope.Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Writes only the fields whose presence bit is set, in number order.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField & 0x1) == 1) {
                output.a(1, this.sequence_);
            }
            if ((this.bitField & 0x2) == 2) {
                output.c(2, this.type_);
            }
            if ((this.bitField & 0x4) == 4) {
                output.a(3, this.timestamp_);
            }
        }

        /**
         * Mirrors writeTo under the same presence checks and caches the total.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1) {
                size += CodedOutputStream.f(1, this.sequence_);
            }
            if ((this.bitField & 0x2) == 2) {
                size += CodedOutputStream.i(2, this.type_);
            }
            if ((this.bitField & 0x4) == 4) {
                size += CodedOutputStream.f(3, this.timestamp_);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields: the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            } else if (isInitialized == 1) {
                isInitialized = 1;
            } else {
                isInitialized = 0;
            }
            return isInitialized != 0;
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Envelope.Builder newBuilder() {
            return Envelope.Builder.create();
        }

        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges into an empty builder, because Envelope has no newBuilder(Envelope) overload.
         */
        public final MessageLite.Builder toBuilder() {
            return newBuilder().mergeEnvelope(this);
        }

        /**
         * Holds only scalar fields, so merging and building copy plain values and share nothing.
         */
        @SuppressWarnings("rawtypes")
		public static final class Builder extends GeneratedMessageLite.Builder implements
				Messages.EnvelopeOrBuilder {
			private int bitField;
			private long sequence_;
			private int type_;
			private long timestamp_;

			private Builder() {
			}

			/**
			 * Each field set in other overwrites this builder's value, and fields that other lacks
			 * keep their current values; e.g. sequence 7 and type 2 here, with only type 5 in
			 * other, gives sequence 7 and type 5.
			 */
			public final Builder mergeEnvelope(Messages.Envelope other) {
				if (other == Messages.Envelope.getDefaultInstance()) {
					return this;
				}
				if (other.hasSequence()) {
					long value = other.getSequence();
					this.bitField |= 1;
					this.sequence_ = value;
				}
				if (other.hasType()) {
					int value = other.getType();
					this.bitField |= 2;
					this.type_ = value;
				}
				if (other.hasTime()) {
					long value = other.getTime();
					this.bitField |= 4;
					this.timestamp_ = value;
				}
				return this;
			}

			/**
			 * Copies the values and presence bits one to one.
			 */
			public final Messages.Envelope buildUnchecked() {
				Messages.Envelope result = new Messages.Envelope(this, (byte) 0);
				int from_bitField = this.bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x1) == 1) {
					to_bitField = 1;
				}
				result.sequence_ = this.sequence_;
				if ((from_bitField & 0x2) == 2) {
					to_bitField |= 2;
				}
				result.type_ = this.type_;
				if ((from_bitField & 0x4) == 4) {
					to_bitField |= 4;
				}
				result.timestamp_ = this.timestamp_;
				result.bitField = to_bitField;
				return result;
			}

			/**
			 * Masks -2, -3 and -5 clear bit values 1, 2 and 4 and reset the values to 0.
			 */
			private Builder resetFields() {
				super.clear_2();
				this.sequence_ = 0L;
				this.bitField &= -2;
				this.type_ = 0;
				this.bitField &= -3;
				this.timestamp_ = 0L;
				this.bitField &= -5;
				return this;
			}

			/**
			 * With scalar fields only, the round trip through a built Envelope gives an
			 * independent copy.
			 */
			private Builder cloneBuilder() {
				return newBuilder().mergeEnvelope(buildUnchecked());
			}

            /**
             * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; for each field the last
             * occurrence wins.
             */
            private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.bitField |= 1;
                            this.sequence_ = input.e();
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.type_ = input.m();
                            break;
                        case 24:
                            this.bitField |= 4;
                            this.timestamp_ = input.e();
                            break;
                        // Unknown tags go to parseUnknownField; a false result ends parsing.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * A freshly built Envelope reports true from isInitialized, so this does not throw
             * here.
             */
            public final MessageLite build() {
                Messages.Envelope result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Messages.Envelope.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Messages.Envelope.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * The cast throws ClassCastException if prototype is not an Envelope.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite prototype) {
                return mergeEnvelope((Messages.Envelope) prototype);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            static Envelope.Builder create() {
                return new Envelope.Builder();
            }
        }
    }

    public interface TimestampOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with a single optional long at field 1; unlike the other builders, its Builder has a
     * public setter and a separate buildChecked.
     */
    public static final class Timestamp extends GeneratedMessageLite
            implements TimestampOrBuilder {

        private static final Timestamp defaultInstance = new Timestamp();

        private int bitField;
        private long timestamp_;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Timestamp() {
            this.timestamp_ = 0L;
        }

        public static Timestamp getDefaultInstance() {
            return defaultInstance;
        }

        public final MessageLite getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        public final boolean hasTimestamp() {
            return (this.bitField & 0x1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        private Timestamp(Timestamp.Builder builder) {
            super(builder);
        }

        Timestamp(Timestamp.Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Writes field 1 only when it is set, so an unset Timestamp has a serialized size of 0 and
         * writes nothing.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField & 0x1) == 1) {
                output.a(1, this.timestamp_);
            }
        }

        /**
         * Caches 0 when the field is unset, otherwise the size of field 1 alone.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) == 1) {
                size += CodedOutputStream.f(1, this.timestamp_);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields: the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                isInitialized = 1;
            } else if (isInitialized == 1) {
                isInitialized = 1;
            } else {
                isInitialized = 0;
            }
            return isInitialized != 0;
        }

        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merges the prototype into an empty builder, which copies its value only when
         * hasTimestamp is true.
         */
        public static Builder newBuilder(Timestamp prototype) {
            return newBuilder().mergeTimestamp(prototype);
        }

        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @SuppressWarnings("rawtypes")
		public static final class Builder extends GeneratedMessageLite.Builder implements
				Messages.TimestampOrBuilder {
			private int bitField;
			private long timestamp_;

			private Builder() {
			}

			/**
			 * Sets the value and its presence bit together, so a built message reports
			 * hasTimestamp true even for a value of 0.
			 */
			public final Builder setTimestamp(long value) {
				this.bitField |= 1;
				this.timestamp_ = value;
				return this;
			}

			/**
			 * Goes through setTimestamp, so a merged value and a directly set value behave the
			 * same.
			 */
			public final Builder mergeTimestamp(Messages.Timestamp other) {
				if (other == Messages.Timestamp.getDefaultInstance()) {
					return this;
				}
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				return this;
			}

			/**
			 * buildUnchecked plus the required-field check; a fresh Timestamp reports true from
			 * isInitialized, so this does not throw.
			 */
			public final Messages.Timestamp buildChecked() {
				Messages.Timestamp result = buildUnchecked();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies the value and its single presence bit.
			 */
			public final Messages.Timestamp buildUnchecked() {
				Messages.Timestamp result = new Messages.Timestamp(this,
						(byte) 0);
				int from_bitField = this.bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x1) == 1) {
					to_bitField = 1;
				}
				result.timestamp_ = this.timestamp_;
				result.bitField = to_bitField;
				return result;
			}

			/**
			 * Mask -2 clears bit value 1, and the value goes back to 0.
			 */
			private Builder resetFields() {
				super.clear_2();
				this.timestamp_ = 0L;
				this.bitField &= -2;
				return this;
			}

			/**
			 * Round-trips through a built Timestamp to produce an independent builder.
			 */
			private Builder cloneBuilder() {
				return newBuilder().mergeTimestamp(buildUnchecked());
			}

            /**
             * Tag 8 is field 1 as a varint; the last occurrence wins.
             */
            private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.bitField |= 1;
                            this.timestamp_ = input.e();
                            break;
                        // Unknown tags go to parseUnknownField; a false result ends parsing.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Unlike the other builders, build here delegates to buildChecked.
             */
            public final MessageLite build() {
                return buildChecked();
            }

            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            public final MessageLite.Builder clear() {
                return resetFields();
            }

            public final GeneratedMessageLite.Builder clear_2() {
                return resetFields();
            }

            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final GeneratedMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Messages.Timestamp.getDefaultInstance();
            }

            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Messages.Timestamp.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            public final AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            /**
             * The cast throws ClassCastException if prototype is not a Timestamp.
             */
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite prototype) {
                return mergeTimestamp((Messages.Timestamp) prototype);
            }

            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            static Messages.Timestamp.Builder create() {
                return new Messages.Timestamp.Builder();
            }
        }
    }
}
