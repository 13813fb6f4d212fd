/*
 * Defines immutable protocol-buffer lite messages, each paired with a mutable Builder that fills
 * fields from setters, from another message (mergeFrom) or from a CodedInputStream
 * (mergeFromStream), and then snapshots them into a new message. Each message records which
 * optional fields are present in an int of presence bits, and serializes only those fields through
 * getSerializedSize and writeTo. writeTo always calls getSerializedSize first, so the size is
 * cached before any bytes are written. Messages nest: SyncMessage holds a MessageBatch of repeated
 * MessageBody entries, each holding repeated MessageItem entries, and PacketMessage holds optional
 * HeartbeatMessage, PingMessage and TimeMessage parts. Every type keeps one static default
 * instance with no fields present, and builders use it as their starting value for nested message
 * fields.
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
 * Has no fields or methods of its own; it only scopes the nested message, builder and OrBuilder
 * types.
 */
public final class ProtoMessages {

	/**
	 * Holds one optional field, number 1, named ackSequence. Instances come only from
	 * Builder.buildPartialMessage or the static default, and no method changes their fields
	 * afterwards, which is what makes the cached size below valid.
	 */
	public static final class AckMessage extends GeneratedMessageLite
		implements ProtoMessages.AckMessageOrBuilder
	{
		/**
		 * Mutable accumulator for AckMessage. Its values are primitives copied into each built
		 * message, so the builder can keep being changed and built again without touching earlier
		 * results.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.AckMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			/**
			 * Holds meaningful data only while bit 1 of bits is set; resetFields puts it back to 0
			 * along with clearing that bit.
			 */
			private long ackSequence;

			private Builder()
			{
			}

			/**
			 * Loops over tags until readTag returns 0, which in protobuf marks the end of the
			 * input. Fields already set on the builder are kept unless the stream carries the same
			 * field again, in which case the later value overwrites.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					// Tag 8 is (1 << 3) | 0, field 1 with wire type 0; if field 1 appears twice,
					// the second value wins.
					case 8:
						bits |= 1;
						ackSequence = input.e();
						break;
					// Any other tag, including field 1 sent with another wire type, goes to
					// parseUnknownField; when that returns false, parsing ends and the builder
					// keeps everything read so far.
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			/**
			 * Package-level factory shared by newBuilder, newBuilderForType and toBuilder, so
			 * every builder starts from the constructor defaults.
			 */
			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Lets the base builder clear its own state first, then zeroes ackSequence and drops
			 * bit 1, so a message built afterwards reports hasAckSequence as false.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				ackSequence = 0L;
				bits &= ~1;
				return this;
			}

			/**
			 * Snapshots this builder into a message and merges that into a fresh builder; the two
			 * builders then share nothing mutable, so changing one leaves the other as it was.
			 */
			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Accepts any long, including 0; setting the bit means an explicit 0 is still
			 * serialized, unlike a field that was never set.
			 */
			public final Builder setAckSequence(long value)
			{
				bits |= 1;
				ackSequence = value;
				return this;
			}

			/**
			 * Copies only fields present in other. Comparing with the default instance by identity
			 * is a shortcut, since the default has no bits set. Example: a builder holding 5 stays
			 * at 5 when other lacks the field, and becomes 9 when other holds 9. A null argument
			 * fails with NullPointerException at the hasAckSequence call.
			 */
			public final Builder mergeFrom(AckMessage other)
			{
				if (other != AckMessage.getDefaultInstance() && other.hasAckSequence())
					setAckSequence(other.getAckSequence());
				return this;
			}

			/**
			 * Runs the initialization check; AckMessage.isInitialized always yields true, so this
			 * returns the same message buildPartialMessage would.
			 */
			public final AckMessage buildMessage()
			{
				AckMessage message = buildPartialMessage();
				if (!message.isInitialized())
					throw newUninitializedMessageException(message);
				return message;
			}

			/**
			 * Creates a new message on every call and copies the value unconditionally; presence
			 * travels separately through the bits, so an unset field is copied as its default 0
			 * with its bit clear.
			 */
			public final AckMessage buildPartialMessage()
			{
				AckMessage message = new AckMessage(this, (byte) 0);
				// Translates builder presence bits into message bits one field at a time, so that
				// only field bits reach the message.
				int toBits = 0;
				if ((bits & 1) == 1)
					toBits = 1;
				message.ackSequence = ackSequence;
				message.bits = toBits;
				return message;
			}

			/**
			 * Exposes the typed build methods through the MessageLite.Builder contract, which
			 * declares wider return types.
			 */
			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			/**
			 * Both clear variants end in resetFields, so they reset exactly the same state.
			 */
			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			/**
			 * Every clone variant, including Object.clone, goes through copy and never actually
			 * throws CloneNotSupportedException.
			 */
			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			/**
			 * The builder's default is the message's shared static instance, not a new object.
			 */
			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return AckMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return AckMessage.getDefaultInstance();
			}

			/**
			 * AckMessage has no required fields, so a builder is valid at every step.
			 */
			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			/**
			 * Casts to AckMessage; passing another message type fails with ClassCastException.
			 */
			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((AckMessage) lite);
			}

			/**
			 * Both stream entry points forward to the same parsing loop, so they behave
			 * identically.
			 */
			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		/**
		 * Built by the private no-arg constructor, which leaves bits at 0, so every has method on
		 * it returns false; getDefaultInstance, getDefaultInstanceForType and the identity
		 * shortcut in mergeFrom all rely on this single object.
		 */
		private static final ProtoMessages.AckMessage defaultInstance = new ProtoMessages.AckMessage();
		/**
		 * Bit 1 marks ackSequence as present; only Builder.buildPartialMessage assigns this field.
		 */
		private int bits;
		private long ackSequence;
		/**
		 * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
		 */
		private int memoizedIsInitialized;
		/**
		 * Cache for getSerializedSize: -1 means not yet computed; it stays valid because the
		 * fields never change after building.
		 */
		private int memoizedSerializedSize;

		/**
		 * Java runs static initializers in textual order, so defaultInstance already exists when
		 * this block sets its field.
		 */
		static 
		{
			defaultInstance.ackSequence = 0L;
		}

		/**
		 * Starts both caches at -1 so the first call to isInitialized and getSerializedSize
		 * computes them.
		 */
		private AckMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		/**
		 * Hands the builder to the base class and resets the caches; buildPartialMessage fills the
		 * fields after this returns.
		 */
		private AckMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		/**
		 * Forwards to the private constructor; every buildPartialMessage call creates messages
		 * through this form.
		 */
		AckMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		/**
		 * Gives a fresh builder pre-filled with the present fields of prototype, as in the merge
		 * example on mergeFrom.
		 */
		public static Builder newBuilder(AckMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.AckMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		/**
		 * Tells an explicit 0 apart from an absent field, since getAckSequence returns 0 in both
		 * cases.
		 */
		public final boolean hasAckSequence()
		{
			return (bits & 1) == 1;
		}

		public final long getAckSequence()
		{
			return ackSequence;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Computes the size once and caches it; with bit 1 clear the result is 0, so an AckMessage
		 * with no field serializes to no bytes.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, ackSequence);
				memoizedSerializedSize = size;
			}
			return size;
		}

		/**
		 * The only value ever stored in the cache is 1, so this always returns true; the cache
		 * just avoids repeating the assignment.
		 */
		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		/**
		 * Unlike newBuilderForType, which starts empty, this pre-fills the builder with this
		 * message's present field.
		 */
		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		/**
		 * Defers to the base class for Java serialization of the message.
		 */
		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Calls getSerializedSize first so the size is cached before writing; a field whose bit is
		 * clear writes nothing.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, ackSequence);
		}
	}


	/**
	 * Declares no accessors; both AckMessage and its Builder implement it, so it only marks a type
	 * as either one.
	 */
	public static interface AckMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds three optional fields: timestamp as field 1, retries as field 2 and flags as field 3,
	 * each with its own presence bit of 1, 2 or 4.
	 */
	public static final class KeepaliveMessage extends GeneratedMessageLite
		implements ProtoMessages.KeepaliveMessageOrBuilder
	{
		/**
		 * Accumulates the three fields independently; setting one never changes the presence of
		 * another.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.KeepaliveMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			/**
			 * Meaningful only while bit 1 is set; likewise retries uses bit 2 and flags uses bit
			 * 4.
			 */
			private long timestamp;
			private int retries;
			private int flags;

			private Builder()
			{
			}

			/**
			 * Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, from (field << 3) | 0;
			 * each read sets only its own bit, and a repeated field keeps its last value.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						timestamp = input.e();
						break;
					case 16:
						bits |= 2;
						retries = input.g();
						break;
					case 24:
						bits |= 4;
						flags = input.g();
						break;
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Clears each value together with its bit, so a built message afterwards reports all
			 * three fields as absent.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				timestamp = 0L;
				bits &= ~1;
				retries = 0;
				bits &= ~2;
				flags = 0;
				bits &= ~4;
				return this;
			}

			/**
			 * Snapshots through buildPartialMessage and merges into a new builder, so the copy
			 * holds the same three values and presence bits.
			 */
			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Accepts any int, including 0 and negative values; bit 2 makes an explicit 0 count as
			 * present.
			 */
			public final Builder setRetries(int value)
			{
				bits |= 2;
				retries = value;
				return this;
			}

			public final Builder setTimestamp(long value)
			{
				bits |= 1;
				timestamp = value;
				return this;
			}

			/**
			 * Overwrites only the fields other has. Example: a builder with timestamp 100 and
			 * retries 2, merged with other holding retries 3 and flags 1, ends with timestamp 100,
			 * retries 3 and flags 1.
			 */
			public final Builder mergeFrom(KeepaliveMessage other)
			{
				if (other != KeepaliveMessage.getDefaultInstance())
				{
					if (other.hasTimestamp())
						setTimestamp(other.getTimestamp());
					if (other.hasRetries())
						setRetries(other.getRetries());
					if (other.hasFlags())
						setFlags(other.getFlags());
				}
				return this;
			}

			/**
			 * KeepaliveMessage.isInitialized always yields true, so the exception branch is never
			 * taken.
			 */
			public final KeepaliveMessage buildMessage()
			{
				KeepaliveMessage keepalivemessage = buildPartialMessage();
				if (!keepalivemessage.isInitialized())
					throw newUninitializedMessageException(keepalivemessage);
				return keepalivemessage;
			}

			public final Builder setFlags(int value)
			{
				bits |= 4;
				flags = value;
				return this;
			}

			/**
			 * Maps builder bits 1, 2 and 4 one by one to the same message bits. Example: with
			 * builder bits 0b101, the message gets 0b101, so hasRetries is false while timestamp
			 * and flags count as present.
			 */
			public final KeepaliveMessage buildPartialMessage()
			{
				KeepaliveMessage keepalivemessage = new KeepaliveMessage(this, (byte) 0);
				int fromBits = bits;
				int toBits = 0;
				if ((fromBits & 1) == 1)
					toBits = 1;
				keepalivemessage.timestamp = timestamp;
				if ((fromBits & 2) == 2)
					toBits |= 2;
				keepalivemessage.retries = retries;
				if ((fromBits & 4) == 4)
					toBits |= 4;
				keepalivemessage.flags = flags;
				keepalivemessage.bits = toBits;
				return keepalivemessage;
			}

			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return KeepaliveMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return KeepaliveMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((KeepaliveMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		/**
		 * Shared empty instance whose bits are 0; the static block gives its three fields their
		 * zero defaults.
		 */
		private static final ProtoMessages.KeepaliveMessage defaultInstance = new ProtoMessages.KeepaliveMessage();
		private int bits;
		private long timestamp;
		private int retries;
		private int flags;
		/**
		 * Caches work as in the other messages: -1 until computed, then 1 for initialization or
		 * the byte count for the size.
		 */
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.timestamp = 0L;
			defaultInstance.retries = 0;
			defaultInstance.flags = 0;
		}

		private KeepaliveMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private KeepaliveMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		KeepaliveMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(KeepaliveMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.KeepaliveMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		/**
		 * Each has method tests one presence bit; each get method returns the stored value whether
		 * present or not.
		 */
		public final boolean hasTimestamp()
		{
			return (bits & 1) == 1;
		}

		public final long getTimestamp()
		{
			return timestamp;
		}

		public final boolean hasRetries()
		{
			return (bits & 2) == 2;
		}

		public final int getRetries()
		{
			return retries;
		}

		public final boolean hasFlags()
		{
			return (bits & 4) == 4;
		}

		public final int getFlags()
		{
			return flags;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Sums the sizes of the present fields only, with timestamp measured through f and retries
		 * and flags through g; the first present field assigns the size rather than adding to it,
		 * which gives the same result because size starts at 0.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, timestamp);
				if ((bits & 2) == 2)
					size += CodedOutputStream.g(2, retries);
				if ((bits & 4) == 4)
					size += CodedOutputStream.g(3, flags);
				memoizedSerializedSize = size;
			}
			return size;
		}

		/**
		 * Only 1 is ever stored, so this always reports initialized.
		 */
		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes the present fields in field-number order 1, 2, 3, after caching the size.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, timestamp);
			if ((bits & 2) == 2)
				codedoutputstream.a(2, retries);
			if ((bits & 4) == 4)
				codedoutputstream.a(3, flags);
		}
	}


	/**
	 * Declares no accessors; it only marks KeepaliveMessage and its Builder as one family.
	 */
	public static interface KeepaliveMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds three optional long fields: sentTime as field 1, receivedTime as field 2 and readTime
	 * as field 3. MessageBody stores it both in its items list and in its attachments list.
	 */
	public static final class MessageItem extends GeneratedMessageLite
		implements ProtoMessages.MessageItemOrBuilder
	{
		/**
		 * This builder has no setters; its fields are filled only by mergeFromStream and
		 * mergeFrom.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.MessageItemOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			private long sentTime;
			private long receivedTime;
			private long readTime;

			private Builder()
			{
			}

			/**
			 * Tags 8, 16 and 24 map to fields 1 to 3 with wire type 0; MessageBody and its stream
			 * parser call this through readMessage for each nested item.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						sentTime = input.e();
						break;
					case 16:
						bits |= 2;
						receivedTime = input.e();
						break;
					case 24:
						bits |= 4;
						readTime = input.e();
						break;
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Zeroes all three times and clears bits 1, 2 and 4 after the base clear.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				sentTime = 0L;
				bits &= ~1;
				receivedTime = 0L;
				bits &= ~2;
				readTime = 0L;
				bits &= ~4;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Sets each value and its bit directly rather than through setters; fields absent in
			 * other leave this builder's values unchanged.
			 */
			public final Builder mergeFrom(MessageItem other)
			{
				if (other != MessageItem.getDefaultInstance())
				{
					if (other.hasSentTime())
					{
						long value = other.getSentTime();
						bits |= 1;
						sentTime = value;
					}
					if (other.hasReceivedTime())
					{
						long value = other.getReceivedTime();
						bits |= 2;
						receivedTime = value;
					}
					if (other.hasReadTime())
					{
						long value = other.getReadTime();
						bits |= 4;
						readTime = value;
					}
				}
				return this;
			}

			/**
			 * Copies all three values and carries over only the presence bits that are set, so
			 * hasReadTime stays false unless readTime was read or merged.
			 */
			public final MessageItem buildPartialMessage()
			{
				MessageItem messageitem = new MessageItem(this, (byte) 0);
				int fromBits = bits;
				int toBits = 0;
				if ((fromBits & 1) == 1)
					toBits = 1;
				messageitem.sentTime = sentTime;
				if ((fromBits & 2) == 2)
					toBits |= 2;
				messageitem.receivedTime = receivedTime;
				if ((fromBits & 4) == 4)
					toBits |= 4;
				messageitem.readTime = readTime;
				messageitem.bits = toBits;
				return messageitem;
			}

			/**
			 * Performs the initialization check inline, as there is no separate buildMessage here;
			 * it always succeeds because MessageItem.isInitialized returns true.
			 */
			@Override
			public final MessageLite build()
			{
				MessageItem messageitem = buildPartialMessage();
				if (!messageitem.isInitialized())
					throw newUninitializedMessageException(messageitem);
				return messageitem;
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return MessageItem.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return MessageItem.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((MessageItem) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		/**
		 * Used by mergeFrom as an identity shortcut, because merging it would change nothing.
		 */
		private static final ProtoMessages.MessageItem defaultInstance = new ProtoMessages.MessageItem();
		private int bits;
		private long sentTime;
		private long receivedTime;
		private long readTime;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.sentTime = 0L;
			defaultInstance.receivedTime = 0L;
			defaultInstance.readTime = 0L;
		}

		private MessageItem()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private MessageItem(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		MessageItem(Builder builder, byte unused)
		{
			this(builder);
		}

		public static ProtoMessages.MessageItem getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		/**
		 * Presence bits 1, 2 and 4 correspond to sentTime, receivedTime and readTime; the getters
		 * return 0 for absent fields.
		 */
		public final boolean hasSentTime()
		{
			return (bits & 1) == 1;
		}

		public final long getSentTime()
		{
			return sentTime;
		}

		public final boolean hasReceivedTime()
		{
			return (bits & 2) == 2;
		}

		public final long getReceivedTime()
		{
			return receivedTime;
		}

		public final boolean hasReadTime()
		{
			return (bits & 4) == 4;
		}

		public final long getReadTime()
		{
			return readTime;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Measures every present field through f; an item with no fields present has size 0, yet
		 * it is still written as a tagged entry when it sits inside a MessageBody.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, sentTime);
				if ((bits & 2) == 2)
					size += CodedOutputStream.f(2, receivedTime);
				if ((bits & 4) == 4)
					size += CodedOutputStream.f(3, readTime);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes fields 1 to 3 in order, skipping those whose bit is clear.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, sentTime);
			if ((bits & 2) == 2)
				codedoutputstream.a(2, receivedTime);
			if ((bits & 4) == 4)
				codedoutputstream.a(3, readTime);
		}
	}


	/**
	 * Declares no accessors; MessageItem and its Builder both implement it.
	 */
	public static interface MessageItemOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds an optional bytes field content as field 1, and two repeated MessageItem lists: items
	 * as field 2 and attachments as field 3. Only content has a presence bit in the message; for
	 * the lists, an empty list means nothing to write.
	 */
	public static final class MessageBody extends GeneratedMessageLite
		implements ProtoMessages.MessageBodyOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.MessageBodyOrBuilder
		{
			// presence bits; bits 2 and 4 mark the lists as privately mutable
			private int bits;
			/**
			 * Starts as ByteString.EMPTY, so it is never null on a fresh builder.
			 */
			private ByteString content;
			/**
			 * Begins as the shared immutable empty list and may later point at a list owned by a
			 * merged or built message; it is copied into a private ArrayList before the builder's
			 * first add.
			 */
			private List<MessageItem> items;
			private List<MessageItem> attachments;

			private Builder()
			{
				content = ByteString.EMPTY;
				items = Collections.emptyList();
				attachments = Collections.emptyList();
			}

			/**
			 * Tag 10 is field 1 with wire type 2 and is read as bytes. Tags 18 and 26 are fields 2
			 * and 3 with wire type 2, and each one carries a single nested MessageItem, so the
			 * list grows by one entry per tag in stream order.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 10:
						bits |= 1;
						content = input.readBytes();
						break;
					case 18:
					{
						// Each nested item gets a fresh builder and is finished with
						// buildPartialMessage, so no initialization check runs on it.
						MessageItem.Builder itemBuilder = MessageItem.newBuilder();
						input.readMessage(itemBuilder, registry);
						MessageItem item = itemBuilder.buildPartialMessage();
						// Must come before add: the list may still be the immutable empty list or
						// a list shared with a built message, and adding to those would fail or
						// change another object.
						ensureItemsIsMutable();
						items.add(item);
						break;
					}
					case 26:
					{
						MessageItem.Builder itemBuilder = MessageItem.newBuilder();
						input.readMessage(itemBuilder, registry);
						MessageItem item = itemBuilder.buildPartialMessage();
						ensureAttachmentsIsMutable();
						attachments.add(item);
						break;
					}
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Puts back the shared empty lists and clears the mutability flags, so the next add
			 * makes a new private ArrayList rather than touching a list a built message may hold.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				content = ByteString.EMPTY;
				bits &= ~1;
				items = Collections.emptyList();
				bits &= ~2;
				attachments = Collections.emptyList();
				bits &= ~4;
				return this;
			}

			/**
			 * buildPartialMessage freezes this builder's lists as a side effect, so after a copy
			 * both builders share the frozen lists until one of them adds, which forces a private
			 * copy.
			 */
			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Copy-on-write guard: while bit 2 is clear, the list may be shared or immutable, so
			 * it is copied once into an ArrayList and bit 2 is set. Example: after mergeFrom
			 * adopts another message's 3 items, the next add copies those 3 into a new list first
			 * and leaves the other message's list untouched.
			 */
			private void ensureItemsIsMutable()
			{
				if ((bits & 2) != 2)
				{
					items = new ArrayList<>(items);
					bits |= 2;
				}
			}

			/**
			 * Same guard for attachments, tracked by bit 4.
			 */
			private void ensureAttachmentsIsMutable()
			{
				if ((bits & 4) != 4)
				{
					attachments = new ArrayList<>(attachments);
					bits |= 4;
				}
			}

			/**
			 * Replaces content when other has it and appends other's lists after this builder's.
			 * Example: items [a] merged with other's items [b, c] gives [a, b, c]. A present but
			 * null content is rejected with NullPointerException before bit 1 changes.
			 */
			public final Builder mergeFrom(MessageBody other)
			{
				if (other != MessageBody.getDefaultInstance())
				{
					if (other.hasContent())
					{
						ByteString value = other.getContent();
						if (value == null)
							throw new NullPointerException();
						bits |= 1;
						content = value;
					}
					// Reads other's field directly; it is the same list getItemsList would return.
					if (!other.items.isEmpty())
					{
						// With nothing of its own, the builder adopts other's list without copying
						// and clears bit 2, so a later add copies it before writing.
						if (items.isEmpty())
						{
							items = other.items;
							bits &= ~2;
						}
						else
						{
							ensureItemsIsMutable();
							items.addAll(other.items);
						}
					}
					if (!other.attachments.isEmpty())
					{
						if (attachments.isEmpty())
						{
							attachments = other.attachments;
							bits &= ~4;
						}
						else
						{
							ensureAttachmentsIsMutable();
							attachments.addAll(other.attachments);
						}
					}
				}
				return this;
			}

			/**
			 * Freezes any list the builder owns by wrapping it as unmodifiable and clearing its
			 * flag; the message and the builder then share that wrapper, and the builder's next
			 * add copies it, so the built message's lists never change afterwards.
			 */
			public final MessageBody buildPartialMessage()
			{
				MessageBody messagebody = new MessageBody(this, (byte) 0);
				// Only the content bit passes to the message; bits 2 and 4 describe the builder's
				// list ownership, not presence.
				int toBits = 0;
				if ((bits & 1) == 1)
					toBits = 1;
				messagebody.content = content;
				if ((bits & 2) == 2)
				{
					items = Collections.unmodifiableList(items);
					bits &= ~2;
				}
				messagebody.items = items;
				if ((bits & 4) == 4)
				{
					attachments = Collections.unmodifiableList(attachments);
					bits &= ~4;
				}
				messagebody.attachments = attachments;
				messagebody.bits = toBits;
				return messagebody;
			}

			@Override
			public final MessageLite build()
			{
				MessageBody messagebody = buildPartialMessage();
				if (!messagebody.isInitialized())
					throw newUninitializedMessageException(messagebody);
				return messagebody;
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return MessageBody.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return MessageBody.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((MessageBody) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		/**
		 * Its lists are the shared empty list and its content is ByteString.EMPTY, so getters on
		 * it never return null.
		 */
		private static final ProtoMessages.MessageBody defaultInstance = new ProtoMessages.MessageBody();
		/**
		 * Only bit 1, content, is ever set here; buildPartialMessage does not carry the list flags
		 * over.
		 */
		private int bits;
		private ByteString content;
		private List<MessageItem> items;
		private List<MessageItem> attachments;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.content = ByteString.EMPTY;
			defaultInstance.items = Collections.emptyList();
			defaultInstance.attachments = Collections.emptyList();
		}

		private MessageBody()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private MessageBody(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		MessageBody(Builder builder, byte unused)
		{
			this(builder);
		}

		public static ProtoMessages.MessageBody getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasContent()
		{
			return (bits & 1) == 1;
		}

		public final ByteString getContent()
		{
			return content;
		}

		/**
		 * Returns the internal list itself, not a copy; a list frozen by buildPartialMessage or
		 * the shared empty list rejects changes.
		 */
		public final List<MessageItem> getItemsList()
		{
			return items;
		}

		public final List<MessageItem> getAttachmentsList()
		{
			return attachments;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Adds the content size when bit 1 is set, then one computeMessageSize per element of each
		 * list. Example: no content, two items and no attachments gives the sum of the two item
		 * sizes with field number 2.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = (bits & 1) == 1 ? CodedOutputStream.computeBytesSize(1, content) : 0;
				for (int i = 0; i < items.size(); i++)
					size += CodedOutputStream.computeMessageSize(2, items.get(i));
				for (int i = 0; i < attachments.size(); i++)
					size += CodedOutputStream.computeMessageSize(3, attachments.get(i));
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes content, then every item, then every attachment, one tagged entry per element;
		 * mergeFromStream appends them back in the same order. Both loops run over the full list,
		 * since i starts at 0.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			int i = 0;
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.writeBytes(1, content);
			for (int j = 0; j < items.size(); j++)
				codedoutputstream.writeMessage(2, items.get(j));
			for (; i < attachments.size(); i++)
				codedoutputstream.writeMessage(3, attachments.get(i));
		}
	}


	/**
	 * Declares no accessors; MessageBody and its Builder both implement it.
	 */
	public static interface MessageBodyOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds an optional int batchId as field 1 and a repeated MessageBody list, bodies, as field
	 * 2; only batchId has a presence bit in the built message.
	 */
	public static final class MessageBatch extends GeneratedMessageLite
		implements ProtoMessages.MessageBatchOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.MessageBatchOrBuilder
		{
			// presence bits; bit 2 marks the body list as privately mutable
			private int bits;
			private int batchId;
			/**
			 * Same copy-on-write scheme as the MessageBody lists: shared or immutable until
			 * ensureBodiesIsMutable copies it into a private ArrayList.
			 */
			private List<MessageBody> bodies;

			private Builder()
			{
				bodies = Collections.emptyList();
			}

			/**
			 * Tag 8 is field 1 with wire type 0 and is read through g; tag 18 is field 2 with wire
			 * type 2, and each one adds one parsed MessageBody to the end of bodies.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						batchId = input.g();
						break;
					case 18:
					{
						// Each body is parsed with a fresh builder, so nested items and
						// attachments from one body never mix into another.
						MessageBody.Builder bodyBuilder = MessageBody.newBuilder();
						input.readMessage(bodyBuilder, registry);
						MessageBody body = bodyBuilder.buildPartialMessage();
						ensureBodiesIsMutable();
						bodies.add(body);
						break;
					}
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Returns to the shared empty list and clears bit 2, so the next add allocates a
			 * private list.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				batchId = 0;
				bits &= ~1;
				bodies = Collections.emptyList();
				bits &= ~2;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Copies the list once before the first add while bit 2 is clear, then sets bit 2 so
			 * later adds go straight into the private list.
			 */
			private void ensureBodiesIsMutable()
			{
				if ((bits & 2) != 2)
				{
					bodies = new ArrayList<>(bodies);
					bits |= 2;
				}
			}

			/**
			 * Overwrites batchId when other has it and appends other's bodies; if this builder has
			 * none yet, it adopts other's list reference and marks it as not owned.
			 */
			public final Builder mergeFrom(MessageBatch other)
			{
				if (other != MessageBatch.getDefaultInstance())
				{
					if (other.hasBatchId())
					{
						int value = other.getBatchId();
						bits |= 1;
						batchId = value;
					}
					if (!other.bodies.isEmpty())
					{
						if (bodies.isEmpty())
						{
							bodies = other.bodies;
							bits &= ~2;
						}
						else
						{
							ensureBodiesIsMutable();
							bodies.addAll(other.bodies);
						}
					}
				}
				return this;
			}

			/**
			 * Wraps an owned list as unmodifiable and gives up ownership, so later builder adds
			 * copy instead of changing the built batch.
			 */
			public final MessageBatch buildPartialMessage()
			{
				MessageBatch messagebatch = new MessageBatch(this, (byte) 0);
				int toBits = 0;
				if ((bits & 1) == 1)
					toBits = 1;
				messagebatch.batchId = batchId;
				if ((bits & 2) == 2)
				{
					bodies = Collections.unmodifiableList(bodies);
					bits &= ~2;
				}
				messagebatch.bodies = bodies;
				messagebatch.bits = toBits;
				return messagebatch;
			}

			@Override
			public final MessageLite build()
			{
				MessageBatch messagebatch = buildPartialMessage();
				if (!messagebatch.isInitialized())
					throw newUninitializedMessageException(messagebatch);
				return messagebatch;
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return MessageBatch.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return MessageBatch.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((MessageBatch) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.MessageBatch defaultInstance = new ProtoMessages.MessageBatch();
		private int bits;
		private int batchId;
		private List<MessageBody> bodies;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.batchId = 0;
			defaultInstance.bodies = Collections.emptyList();
		}

		private MessageBatch()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private MessageBatch(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		MessageBatch(Builder builder, byte unused)
		{
			this(builder);
		}

		/**
		 * SyncMessage.Builder.mergeFrom uses this to merge one batch onto another field by field.
		 */
		public static Builder newBuilder(MessageBatch prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.MessageBatch getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasBatchId()
		{
			return (bits & 1) == 1;
		}

		public final int getBatchId()
		{
			return batchId;
		}

		/**
		 * Returns the internal list; a batch built here holds a frozen or empty list.
		 */
		public final List<MessageBody> getBodiesList()
		{
			return bodies;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Starts from the batchId size, or 0 when absent, then adds each body's message size;
		 * adding in the form computeMessageSize + size gives the same total as size +=.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = (bits & 1) == 1 ? CodedOutputStream.g(1, batchId) : 0;
				for (int i = 0; i < bodies.size(); i++)
					size = CodedOutputStream.computeMessageSize(2, bodies.get(i)) + size;
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes batchId if present, then each body in list order as a field-2 entry.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, batchId);
			for (int i = 0; i < bodies.size(); i++)
				codedoutputstream.writeMessage(2, bodies.get(i));
		}
	}


	/**
	 * Declares no accessors; MessageBatch and its Builder both implement it.
	 */
	public static interface MessageBatchOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds an optional long syncId as field 1, an optional int syncType as field 2, and an
	 * optional nested MessageBatch as field 3, with presence bits 1, 2 and 4.
	 */
	public static final class SyncMessage extends GeneratedMessageLite
		implements ProtoMessages.SyncMessageOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.SyncMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			private long syncId;
			private int syncType;
			/**
			 * Starts as MessageBatch's default instance rather than null, so getBatch returns an
			 * empty batch when bit 4 is clear.
			 */
			private ProtoMessages.MessageBatch batch;

			private Builder()
			{
				batch = MessageBatch.getDefaultInstance();
			}

			/**
			 * Tags 8 and 16 are scalar fields 1 and 2 with wire type 0; tag 26 is field 3 with
			 * wire type 2 and carries a nested MessageBatch.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						syncId = input.e();
						break;
					case 16:
						bits |= 2;
						syncType = input.g();
						break;
					case 26:
					{
						// When a batch is already present, the new bytes merge onto a copy of it
						// instead of replacing it. Example: a first field-3 entry with batchId 1
						// and bodies [x], followed by a second with batchId 2 and bodies [y],
						// leaves batchId 2 and bodies [x, y].
						MessageBatch.Builder batchBuilder = MessageBatch.newBuilder();
						if ((bits & 4) == 4)
							batchBuilder.mergeFrom(batch);
						input.readMessage(batchBuilder, registry);
						batch = batchBuilder.buildPartialMessage();
						// Set after parsing succeeds; if readMessage throws, the builder keeps its
						// earlier batch and bit.
						bits |= 4;
						break;
					}
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Also returns batch to the default instance, so getBatch on a later build is never
			 * null.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				syncId = 0L;
				bits &= ~1;
				syncType = 0;
				bits &= ~2;
				batch = MessageBatch.getDefaultInstance();
				bits &= ~4;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Overwrites syncId and syncType when other has them. The batch is merged field by
			 * field only when this builder already holds a present, non-default batch; otherwise
			 * other's batch object is taken as it is.
			 */
			public final Builder mergeFrom(SyncMessage other)
			{
				if (other != SyncMessage.getDefaultInstance())
				{
					if (other.hasSyncId())
					{
						long value = other.getSyncId();
						bits |= 1;
						syncId = value;
					}
					if (other.hasSyncType())
					{
						int value = other.getSyncType();
						bits |= 2;
						syncType = value;
					}
					if (other.hasBatch())
					{
						MessageBatch value = other.getBatch();
						// Skipping the merge for the default instance avoids a builder round trip,
						// since merging onto an empty batch gives the same content as other's
						// batch.
						if ((bits & 4) == 4 && batch != MessageBatch.getDefaultInstance())
							batch = MessageBatch.newBuilder(batch).mergeFrom(value).buildPartialMessage();
						else
							batch = value;
						bits |= 4;
					}
				}
				return this;
			}

			/**
			 * The batch is shared by reference with the builder; that is sound because
			 * MessageBatch exposes no mutators.
			 */
			public final SyncMessage buildPartialMessage()
			{
				SyncMessage syncmessage = new SyncMessage(this, (byte) 0);
				int fromBits = bits;
				int toBits = 0;
				if ((fromBits & 1) == 1)
					toBits = 1;
				syncmessage.syncId = syncId;
				if ((fromBits & 2) == 2)
					toBits |= 2;
				syncmessage.syncType = syncType;
				if ((fromBits & 4) == 4)
					toBits |= 4;
				syncmessage.batch = batch;
				syncmessage.bits = toBits;
				return syncmessage;
			}

			@Override
			public final MessageLite build()
			{
				SyncMessage syncmessage = buildPartialMessage();
				if (!syncmessage.isInitialized())
					throw newUninitializedMessageException(syncmessage);
				return syncmessage;
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return SyncMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return SyncMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((SyncMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.SyncMessage defaultInstance = new ProtoMessages.SyncMessage();
		private int bits;
		private long syncId;
		private int syncType;
		private ProtoMessages.MessageBatch batch;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.syncId = 0L;
			defaultInstance.syncType = 0;
			defaultInstance.batch = MessageBatch.getDefaultInstance();
		}

		private SyncMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private SyncMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		SyncMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(SyncMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.SyncMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasSyncId()
		{
			return (bits & 1) == 1;
		}

		public final long getSyncId()
		{
			return syncId;
		}

		public final boolean hasSyncType()
		{
			return (bits & 2) == 2;
		}

		public final int getSyncType()
		{
			return syncType;
		}

		public final boolean hasBatch()
		{
			return (bits & 4) == 4;
		}

		public final ProtoMessages.MessageBatch getBatch()
		{
			return batch;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * The batch's size is computed through computeMessageSize, so a present batch with no
		 * fields still adds its tag and length bytes.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, syncId);
				if ((bits & 2) == 2)
					size += CodedOutputStream.g(2, syncType);
				if ((bits & 4) == 4)
					size += CodedOutputStream.computeMessageSize(3, batch);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes field 1, field 2 and the nested batch in that order, each only when its bit is
		 * set.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, syncId);
			if ((bits & 2) == 2)
				codedoutputstream.a(2, syncType);
			if ((bits & 4) == 4)
				codedoutputstream.writeMessage(3, batch);
		}
	}


	/**
	 * Declares no accessors; SyncMessage and its Builder both implement it.
	 */
	public static interface SyncMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds an optional long timestamp as field 1 and an optional int interval as field 2, with
	 * presence bits 1 and 2; PacketMessage carries it as its field 1.
	 */
	public static final class HeartbeatMessage extends GeneratedMessageLite
		implements ProtoMessages.HeartbeatMessageOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.HeartbeatMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			private long timestamp;
			private int interval;

			private Builder()
			{
			}

			/**
			 * Tags 8 and 16 are fields 1 and 2 with wire type 0; the last occurrence of each wins.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						timestamp = input.e();
						break;
					case 16:
						bits |= 2;
						interval = input.g();
						break;
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Zeroes both values and clears bits 1 and 2 after the base clear.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				timestamp = 0L;
				bits &= ~1;
				interval = 0;
				bits &= ~2;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Accepts any int, including 0, which still counts as present because bit 2 is set.
			 */
			public final Builder setInterval(int value)
			{
				bits |= 2;
				interval = value;
				return this;
			}

			public final Builder setTimestamp(long value)
			{
				bits |= 1;
				timestamp = value;
				return this;
			}

			/**
			 * Copies only present fields. Example: a builder with timestamp 10, merged with other
			 * holding only interval 30, ends with timestamp 10 and interval 30.
			 */
			public final Builder mergeFrom(HeartbeatMessage other)
			{
				if (other != HeartbeatMessage.getDefaultInstance())
				{
					if (other.hasTimestamp())
						setTimestamp(other.getTimestamp());
					if (other.hasInterval())
						setInterval(other.getInterval());
				}
				return this;
			}

			/**
			 * PacketMessage.Builder.setHeartbeat calls this; it always succeeds, since
			 * HeartbeatMessage.isInitialized returns true.
			 */
			public final HeartbeatMessage buildMessage()
			{
				HeartbeatMessage heartbeatmessage = buildPartialMessage();
				if (!heartbeatmessage.isInitialized())
					throw newUninitializedMessageException(heartbeatmessage);
				return heartbeatmessage;
			}

			/**
			 * Carries bits 1 and 2 over one by one and copies both values regardless.
			 */
			public final HeartbeatMessage buildPartialMessage()
			{
				HeartbeatMessage heartbeatmessage = new HeartbeatMessage(this, (byte) 0);
				int fromBits = bits;
				int toBits = 0;
				if ((fromBits & 1) == 1)
					toBits = 1;
				heartbeatmessage.timestamp = timestamp;
				if ((fromBits & 2) == 2)
					toBits |= 2;
				heartbeatmessage.interval = interval;
				heartbeatmessage.bits = toBits;
				return heartbeatmessage;
			}

			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return HeartbeatMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return HeartbeatMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((HeartbeatMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.HeartbeatMessage defaultInstance = new ProtoMessages.HeartbeatMessage();
		private int bits;
		private long timestamp;
		private int interval;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.timestamp = 0L;
			defaultInstance.interval = 0;
		}

		private HeartbeatMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private HeartbeatMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		HeartbeatMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(HeartbeatMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.HeartbeatMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasTimestamp()
		{
			return (bits & 1) == 1;
		}

		public final long getTimestamp()
		{
			return timestamp;
		}

		public final boolean hasInterval()
		{
			return (bits & 2) == 2;
		}

		public final int getInterval()
		{
			return interval;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Adds the size of each present field, timestamp through f and interval through g; with
		 * neither present the size is 0.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, timestamp);
				if ((bits & 2) == 2)
					size += CodedOutputStream.g(2, interval);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes the timestamp and then the interval, skipping absent fields.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, timestamp);
			if ((bits & 2) == 2)
				codedoutputstream.a(2, interval);
		}
	}


	/**
	 * Declares no accessors; HeartbeatMessage and its Builder both implement it.
	 */
	public static interface HeartbeatMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds three optional nested messages: heartbeat as field 1, ping as field 2 and time as
	 * field 3, with presence bits 1, 2 and 4. Any combination of them may be present.
	 */
	public static final class PacketMessage extends GeneratedMessageLite
		implements ProtoMessages.PacketMessageOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.PacketMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			/**
			 * Each nested field starts at its type's default instance, so the getters never return
			 * null even when the bit is clear.
			 */
			private ProtoMessages.HeartbeatMessage heartbeat;
			private ProtoMessages.PingMessage ping;
			private ProtoMessages.TimeMessage time;

			private Builder()
			{
				heartbeat = HeartbeatMessage.getDefaultInstance();
				ping = PingMessage.getDefaultInstance();
				time = TimeMessage.getDefaultInstance();
			}

			/**
			 * Tags 10, 18 and 26 are fields 1 to 3 with wire type 2. A repeated occurrence of a
			 * nested field merges onto the value already present instead of replacing it, so a
			 * later scalar overwrites an earlier one.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 10:
					{
						// Pre-filling the builder with the current heartbeat is what makes
						// repeated field-1 entries merge; the bit is set only after readMessage
						// returns.
						HeartbeatMessage.Builder heartbeatBuilder = HeartbeatMessage.newBuilder();
						if ((bits & 1) == 1)
							heartbeatBuilder.mergeFrom(heartbeat);
						input.readMessage(heartbeatBuilder, registry);
						heartbeat = heartbeatBuilder.buildPartialMessage();
						bits |= 1;
						break;
					}
					case 18:
					{
						PingMessage.Builder pingBuilder = PingMessage.newBuilder();
						if ((bits & 2) == 2)
							pingBuilder.mergeFrom(ping);
						input.readMessage(pingBuilder, registry);
						ping = pingBuilder.buildPartialMessage();
						bits |= 2;
						break;
					}
					case 26:
					{
						TimeMessage.Builder timeBuilder = TimeMessage.newBuilder();
						if ((bits & 4) == 4)
							timeBuilder.mergeFrom(time);
						input.readMessage(timeBuilder, registry);
						time = timeBuilder.buildPartialMessage();
						bits |= 4;
						break;
					}
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			/**
			 * Returns all three parts to their default instances and clears their bits.
			 */
			private Builder resetFields()
			{
				super.clear_2();
				heartbeat = HeartbeatMessage.getDefaultInstance();
				bits &= ~1;
				ping = PingMessage.getDefaultInstance();
				bits &= ~2;
				time = TimeMessage.getDefaultInstance();
				bits &= ~4;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * For each part other has, merges field by field when this builder already holds a
			 * present, non-default value; otherwise it takes other's object as it is. Example: a
			 * present heartbeat with timestamp 5, merged with other's heartbeat holding interval
			 * 20, gives timestamp 5 and interval 20.
			 */
			public final Builder mergeFrom(PacketMessage other)
			{
				if (other != PacketMessage.getDefaultInstance())
				{
					if (other.hasHeartbeat())
					{
						HeartbeatMessage value = other.getHeartbeat();
						if ((bits & 1) == 1 && heartbeat != HeartbeatMessage.getDefaultInstance())
							heartbeat = HeartbeatMessage.newBuilder(heartbeat).mergeFrom(value).buildPartialMessage();
						else
							heartbeat = value;
						bits |= 1;
					}
					if (other.hasPing())
					{
						PingMessage value = other.getPing();
						if ((bits & 2) == 2 && ping != PingMessage.getDefaultInstance())
							ping = PingMessage.newBuilder(ping).mergeFrom(value).buildPartialMessage();
						else
							ping = value;
						bits |= 2;
					}
					if (other.hasTime())
					{
						TimeMessage value = other.getTime();
						if ((bits & 4) == 4 && time != TimeMessage.getDefaultInstance())
							time = TimeMessage.newBuilder(time).mergeFrom(value).buildPartialMessage();
						else
							time = value;
						bits |= 4;
					}
				}
				return this;
			}

			/**
			 * Replaces rather than merges: the given builder is built at once through
			 * buildMessage, so later changes to it do not reach this packet.
			 */
			public final Builder setHeartbeat(HeartbeatMessage.Builder builder)
			{
				heartbeat = builder.buildMessage();
				bits |= 1;
				return this;
			}

			/**
			 * Same as setHeartbeat, for the ping part under bit 2.
			 */
			public final Builder setPing(PingMessage.Builder builder)
			{
				ping = builder.buildMessage();
				bits |= 2;
				return this;
			}

			/**
			 * Same as setHeartbeat, for the time part under bit 4.
			 */
			public final Builder setTime(TimeMessage.Builder builder)
			{
				time = builder.buildMessage();
				bits |= 4;
				return this;
			}

			public final PacketMessage buildMessage()
			{
				PacketMessage packetmessage = buildPartialMessage();
				if (!packetmessage.isInitialized())
					throw newUninitializedMessageException(packetmessage);
				return packetmessage;
			}

			/**
			 * Shares the nested message objects by reference; none of those types exposes
			 * mutators, so the packet's contents stay fixed.
			 */
			public final PacketMessage buildPartialMessage()
			{
				PacketMessage packetmessage = new PacketMessage(this, (byte) 0);
				int fromBits = bits;
				int toBits = 0;
				if ((fromBits & 1) == 1)
					toBits = 1;
				packetmessage.heartbeat = heartbeat;
				if ((fromBits & 2) == 2)
					toBits |= 2;
				packetmessage.ping = ping;
				if ((fromBits & 4) == 4)
					toBits |= 4;
				packetmessage.time = time;
				packetmessage.bits = toBits;
				return packetmessage;
			}

			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return PacketMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return PacketMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((PacketMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.PacketMessage defaultInstance = new ProtoMessages.PacketMessage();
		private int bits;
		private ProtoMessages.HeartbeatMessage heartbeat;
		private ProtoMessages.PingMessage ping;
		private ProtoMessages.TimeMessage time;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.heartbeat = HeartbeatMessage.getDefaultInstance();
			defaultInstance.ping = PingMessage.getDefaultInstance();
			defaultInstance.time = TimeMessage.getDefaultInstance();
		}

		private PacketMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private PacketMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		PacketMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(PacketMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.PacketMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasHeartbeat()
		{
			return (bits & 1) == 1;
		}

		public final ProtoMessages.HeartbeatMessage getHeartbeat()
		{
			return heartbeat;
		}

		public final boolean hasPing()
		{
			return (bits & 2) == 2;
		}

		public final ProtoMessages.PingMessage getPing()
		{
			return ping;
		}

		public final boolean hasTime()
		{
			return (bits & 4) == 4;
		}

		public final ProtoMessages.TimeMessage getTime()
		{
			return time;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Each present part adds its full message size, including tag and length, even when the
		 * part itself has no fields set.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.computeMessageSize(1, heartbeat);
				if ((bits & 2) == 2)
					size += CodedOutputStream.computeMessageSize(2, ping);
				if ((bits & 4) == 4)
					size += CodedOutputStream.computeMessageSize(3, time);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes the heartbeat, ping and time in field order, only for set bits, after caching the
		 * size.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.writeMessage(1, heartbeat);
			if ((bits & 2) == 2)
				codedoutputstream.writeMessage(2, ping);
			if ((bits & 4) == 4)
				codedoutputstream.writeMessage(3, time);
		}
	}


	/**
	 * Declares no accessors; PacketMessage and its Builder both implement it.
	 */
	public static interface PacketMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds one optional long, sequence, as field 1 with presence bit 1; PacketMessage carries it
	 * as its field 2.
	 */
	public static final class PingMessage extends GeneratedMessageLite
		implements ProtoMessages.PingMessageOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.PingMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			private long sequence;

			private Builder()
			{
			}

			/**
			 * Tag 8 is field 1 with wire type 0; any other tag goes to parseUnknownField.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						sequence = input.e();
						break;
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			private Builder resetFields()
			{
				super.clear_2();
				sequence = 0L;
				bits &= ~1;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Any long is accepted; setting bit 1 keeps an explicit 0 distinct from an absent
			 * field.
			 */
			public final Builder setSequence(long value)
			{
				bits |= 1;
				sequence = value;
				return this;
			}

			/**
			 * The default-instance test short-circuits, so only a present sequence in other
			 * overwrites this builder's value.
			 */
			public final Builder mergeFrom(PingMessage other)
			{
				if (other != PingMessage.getDefaultInstance() && other.hasSequence())
					setSequence(other.getSequence());
				return this;
			}

			public final PingMessage buildMessage()
			{
				PingMessage pingmessage = buildPartialMessage();
				if (!pingmessage.isInitialized())
					throw newUninitializedMessageException(pingmessage);
				return pingmessage;
			}

			/**
			 * Copies the sequence and carries over bit 1 only when it is set.
			 */
			public final PingMessage buildPartialMessage()
			{
				PingMessage pingmessage = new PingMessage(this, (byte) 0);
				int toBits = 0;
				if ((bits & 1) == 1)
					toBits = 1;
				pingmessage.sequence = sequence;
				pingmessage.bits = toBits;
				return pingmessage;
			}

			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return PingMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return PingMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((PingMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.PingMessage defaultInstance = new ProtoMessages.PingMessage();
		private int bits;
		private long sequence;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.sequence = 0L;
		}

		private PingMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private PingMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		PingMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(PingMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.PingMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasSequence()
		{
			return (bits & 1) == 1;
		}

		public final long getSequence()
		{
			return sequence;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Returns 0 when sequence is absent, otherwise the size from f for field 1, cached after
		 * the first call.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, sequence);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Caches the size, then writes the sequence only when bit 1 is set.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, sequence);
		}
	}


	/**
	 * Declares no accessors; PingMessage and its Builder both implement it.
	 */
	public static interface PingMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}


	/**
	 * Holds one optional long, timestamp, as field 1 with presence bit 1; PacketMessage carries it
	 * as its field 3.
	 */
	public static final class TimeMessage extends GeneratedMessageLite
		implements ProtoMessages.TimeMessageOrBuilder
	{
		public static final class Builder extends GeneratedMessageLite.Builder
			implements ProtoMessages.TimeMessageOrBuilder
		{
			// presence bits of the fields set on this builder
			private int bits;
			private long timestamp;

			private Builder()
			{
			}

			/**
			 * Tag 8 is field 1 with wire type 0, and the last occurrence wins; other tags go to
			 * parseUnknownField.
			 */
			private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException
			{
				while (true)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						return this;
					case 8:
						bits |= 1;
						timestamp = input.e();
						break;
					default:
						if (!parseUnknownField(input, registry, tag))
							return this;
						break;
					}
				}
			}

			static Builder create()
			{
				return new Builder();
			}

			private Builder resetFields()
			{
				super.clear_2();
				timestamp = 0L;
				bits &= ~1;
				return this;
			}

			private Builder copy()
			{
				return new Builder().mergeFrom(buildPartialMessage());
			}

			/**
			 * Any long is accepted, and bit 1 marks it as present even when it is 0.
			 */
			public final Builder setTimestamp(long value)
			{
				bits |= 1;
				timestamp = value;
				return this;
			}

			/**
			 * Overwrites this builder's timestamp only when other is not the default instance and
			 * has the field.
			 */
			public final Builder mergeFrom(TimeMessage other)
			{
				if (other != TimeMessage.getDefaultInstance() && other.hasTimestamp())
					setTimestamp(other.getTimestamp());
				return this;
			}

			public final TimeMessage buildMessage()
			{
				TimeMessage timemessage = buildPartialMessage();
				if (!timemessage.isInitialized())
					throw newUninitializedMessageException(timemessage);
				return timemessage;
			}

			/**
			 * Copies the timestamp and turns builder bit 1 into message bit 1.
			 */
			public final TimeMessage buildPartialMessage()
			{
				TimeMessage timemessage = new TimeMessage(this, (byte) 0);
				int toBits = 0;
				if ((bits & 1) == 1)
					toBits = 1;
				timemessage.timestamp = timestamp;
				timemessage.bits = toBits;
				return timemessage;
			}

			@Override
			public final MessageLite build()
			{
				return buildMessage();
			}

			@Override
			public final MessageLite buildPartial()
			{
				return buildPartialMessage();
			}

			@Override
			public final GeneratedMessageLite.Builder clear_2()
			{
				return resetFields();
			}

			@Override
			public final MessageLite.Builder clear()
			{
				return resetFields();
			}

			@Override
			public final GeneratedMessageLite.Builder clone_3()
			{
				return copy();
			}

			@Override
			public final AbstractMessageLite.Builder clone_4()
			{
				return copy();
			}

			@Override
			public final MessageLite.Builder clone_2()
			{
				return copy();
			}

			@Override
			public final Object clone() throws CloneNotSupportedException
			{
				return copy();
			}

			@Override
			public final GeneratedMessageLite getDefaultInstanceForType_2()
			{
				return TimeMessage.getDefaultInstance();
			}

			@Override
			public final MessageLite getDefaultInstanceForType()
			{
				return TimeMessage.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite)
			{
				return mergeFrom((TimeMessage) lite);
			}

			@Override
			public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}

			@Override
			public final MessageLite.Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException
			{
				return mergeFromStream(input, registry);
			}
		}


		private static final ProtoMessages.TimeMessage defaultInstance = new ProtoMessages.TimeMessage();
		private int bits;
		private long timestamp;
		private int memoizedIsInitialized;
		private int memoizedSerializedSize;

		static 
		{
			defaultInstance.timestamp = 0L;
		}

		private TimeMessage()
		{
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		private TimeMessage(Builder builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
		}

		TimeMessage(Builder builder, byte unused)
		{
			this(builder);
		}

		public static Builder newBuilder(TimeMessage prototype)
		{
			return Builder.create().mergeFrom(prototype);
		}

		public static ProtoMessages.TimeMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public final boolean hasTimestamp()
		{
			return (bits & 1) == 1;
		}

		public final long getTimestamp()
		{
			return timestamp;
		}

		@Override
		public final MessageLite getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Returns 0 when the timestamp is absent, otherwise the cached size from f for field 1.
		 */
		@Override
		public final int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;
				if ((bits & 1) == 1)
					size = CodedOutputStream.f(1, timestamp);
				memoizedSerializedSize = size;
			}
			return size;
		}

		@Override
		public final boolean isInitialized()
		{
			int i = memoizedIsInitialized;
			if (i != -1)
				return i == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final MessageLite.Builder newBuilderForType()
		{
			return Builder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder()
		{
			return Builder.create().mergeFrom(this);
		}

		@Override
		protected final Object writeReplace()
			throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Writes the timestamp only when present, after caching the size as every writeTo here
		 * does.
		 */
		@Override
		public final void writeTo(CodedOutputStream codedoutputstream)
			throws IOException
		{
			getSerializedSize();
			if ((bits & 1) == 1)
				codedoutputstream.a(1, timestamp);
		}
	}


	/**
	 * Declares no accessors; TimeMessage and its Builder both implement it.
	 */
	public static interface TimeMessageOrBuilder
		extends MessageLiteOrBuilder
	{
	}

}
