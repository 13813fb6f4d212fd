/*
 * Defines five lite protobuf message types, each an immutable value built through its own nested
 * Builder: IdList and ValueList carry a repeated 64-bit field 1, Packet carries a timestamp plus
 * two b-typed fields, Counter carries only a timestamp, and Envelope adds a count and an extra
 * field to the Packet layout. A Builder fills its state through parseFields (reading tagged fields
 * from a coded input), through setters, or by merging another message, and then buildUnchecked
 * copies the values and presence bits into a fresh message. Each message caches its encoded size
 * in a memo field that starts at -1, and writeTo emits the fields that are present in field-number
 * order. Every type keeps one static default instance that stands for the empty message, and
 * merges compare against it by identity to skip it.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImProtos
{
  /**
   * Immutable list of 64-bit ids on field 1; the list it holds is never added to after build,
   * because the builder stops writing to any list it has handed to a message.
   */
  public static final class IdList extends GeneratedMessageLite
    implements ImProtos.IdListOrBuilder
  {
    /**
     * Built with the private no-argument constructor; the static block gives it an empty list, and
     * mergeFromIdList recognises it by reference to skip the work.
     */
    private static final IdList defaultInstance = new IdList();
    /**
     * Set only by the static block or by buildUnchecked, so it is either the shared empty list or
     * an unmodifiable view that the builder may still reference.
     */
    private List<Long> ids;
    private int memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; because a built message does not change, the
     * first computed value stays valid.
     */
    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.ids = Collections.emptyList();
    }

    private IdList()
    {
    }

    private IdList(IdList.Builder paramBuilder)
    {
      super(paramBuilder);
    }

    public static IdList.Builder newBuilderFrom(IdList paramIdList)
    {
      return new IdList.Builder().mergeFromIdList(paramIdList);
    }

    public static IdList getDefaultInstance()
    {
      return defaultInstance;
    }

    public static IdList.Builder newBuilder()
    {
      return new IdList.Builder();
    }

    public final com.google.protobuf.jpush.i getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Sums CodedOutputStream.g over every id, adds one byte of tag per element, and caches the
     * total so later calls return at once.
     */
    public final int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      int j = 0;
      for (int k = 0; k < this.ids.size(); k++)
        j += CodedOutputStream.g(((Long)this.ids.get(k)).longValue());
      // Tag 8 encodes field 1 with wire type 0 and is below 128, so each element costs one tag
      // byte; for example three ids add 3 to the payload sum j.
      int m = j + 0 + 1 * this.ids.size();
      this.memoizedSerializedSize = m;
      return m;
    }

    /**
     * The message has no required fields: the only value ever stored in the memo is 1, so this
     * returns true on the first call and on every later call.
     */
    public final boolean isInitialized()
    {
      int i = this.memoizedIsInitialized;
      boolean bool = true;
      if (i != -1)
      {
        if (i != 1)
          bool = false;
      }
      else
        this.memoizedIsInitialized = 1;
      return bool;
    }

    public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
    {
      return new IdList.Builder();
    }

    /**
     * The new builder adopts this message's list by reference through mergeFromIdList and copies
     * it only on its first write.
     */
    public final com.google.protobuf.jpush.i.a_2 toBuilder()
    {
      return new IdList.Builder().mergeFromIdList(this);
    }

    protected final Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      // Fills memoizedSerializedSize before writing, so later size queries return the cached
      // figure.
      getSerializedSize();
      // Each id goes out as its own field-1 entry with tag 8, unpacked, although parseFields also
      // accepts the packed tag 10 form.
      for (int i = 0; i < this.ids.size(); i++)
      {
        long l2 = ((Long)this.ids.get(i)).longValue();
        long l1 = l2;
        paramCodedOutputStream.b(1, l1);
      }
    }

    /**
     * Mutable staging area for an IdList; ownership of the list is tracked by bit 0 of bitField so
     * that built messages and this builder can share one list safely.
     */
    public static final class Builder extends GeneratedMessageLite.a_2
      implements ImProtos.IdListOrBuilder
    {
      /**
       * Bit 0 set means ids is a private ArrayList this builder may add to; bit 0 clear means ids
       * may be shared (the empty list, an unmodifiable view, or another message's list) and must
       * be copied before any write.
       */
      private int bitField;
      private List<Long> ids = Collections.emptyList();

      private Builder()
      {
      }

      /**
       * Reads tags until a 0 tag or until parseUnknownField returns false, appending each id it
       * decodes to the list; values already in the builder are kept, so parsing appends rather
       * than replaces.
       */
      private ImProtos.IdList.Builder parseFields(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        while (true)
        {
          int i = paramc.a();
          switch (i)
          {
          // 0 is not a valid protobuf field tag, so it ends the loop and returns the builder with
          // whatever was read.
          case 0:
            return this;
          // Tag 8 is (1 << 3) | 0: field 1 as a single varint, one id per occurrence.
          case 8:
            ensureIdsIsMutable();
            this.ids.add(Long.valueOf(paramc.f()));
            break;
          // Tag 10 is (1 << 3) | 2: field 1 as a length-delimited run holding several ids back to
          // back.
          case 10:
          {
            // packed encoding: a length-delimited run of values
            int j = paramc.f(paramc.s());
            // Keeps decoding ids while paramc.x() reports more than zero; the value j saved before
            // the loop is handed back to paramc.g afterwards, so the pair of calls brackets the
            // run.
            while (paramc.x() > 0)
            {
              long l1 = paramc.f();
              ensureIdsIsMutable();
              this.ids.add(Long.valueOf(l1));
            }
            paramc.g(j);
            break;
          }
          // Any other tag goes to parseUnknownField; a false result stops parsing and returns the
          // builder as filled so far.
          default:
            if (!parseUnknownField(paramc, paramd, i))
              return this;
            break;
          }
        }
      }

      /**
       * Replaces the list reference instead of clearing it, so a list already handed to a built
       * message is left untouched.
       */
      private ImProtos.IdList.Builder resetFields()
      {
        super.clear_2();
        this.ids = Collections.emptyList();
        // -2 has every bit set except bit 0, so this marks the new empty list as shared and forces
        // a copy before the next add.
        this.bitField &= -2;
        return this;
      }

      /**
       * buildUnchecked freezes this builder's list, and the new builder adopts that same frozen
       * list through the merge; since neither owns it, whichever side writes first copies it, and
       * the two builders stay independent.
       */
      private ImProtos.IdList.Builder copyBuilder()
      {
        return new IdList.Builder().mergeFromIdList(IdList.Builder.this.buildUnchecked());
      }

      /**
       * Copy-on-write guard: when the list is not owned, it is copied into a new ArrayList and bit
       * 0 is set, so the next add never touches a list a message or another builder can see.
       */
      private void ensureIdsIsMutable()
      {
        if ((0x1 & this.bitField) != 1)
        {
          this.ids = new ArrayList<Long>(this.ids);
          this.bitField = (0x1 | this.bitField);
        }
      }

      public final com.google.protobuf.jpush.i build()
      {
        return buildChecked();
      }

      /**
       * isInitialized always returns true for this type, so the exception branch is never taken
       * here.
       */
      public final ImProtos.IdList buildChecked()
      {
        ImProtos.IdList localIdList = buildUnchecked();
        if (!localIdList.isInitialized())
          throw newUninitializedMessageException(localIdList);
        return localIdList;
      }

      public final com.google.protobuf.jpush.i buildPartial()
      {
        return buildUnchecked();
      }

      /**
       * Wraps an owned list in an unmodifiable view and clears bit 0 before handing it over;
       * example: add 1 and 2, build, then add 3, and the message still holds [1, 2] while the
       * builder now holds a fresh copy [1, 2, 3].
       */
      public final ImProtos.IdList buildUnchecked()
      {
        ImProtos.IdList localIdList = new IdList(this);
        if ((0x1 & this.bitField) == 1)
        {
          this.ids = Collections.unmodifiableList(this.ids);
          this.bitField = (0xFFFFFFFE & this.bitField);
        }
        // The message and the builder now share one list object; the cleared bit is what keeps the
        // builder from writing to it.
        localIdList.ids = this.ids;
        return localIdList;
      }

      public final com.google.protobuf.jpush.i.a_2 clear()
      {
        return resetFields();
      }

      public final GeneratedMessageLite.a_2 clear_2()
      {
        return resetFields();
      }

      public final Object clone()
        throws CloneNotSupportedException
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i.a_2 clone_2()
      {
        return copyBuilder();
      }

      public final GeneratedMessageLite.a_2 clone_3()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.a_2.a_3 clone_4()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i getDefaultInstanceForType()
      {
        return ImProtos.IdList.getDefaultInstance();
      }

      public final GeneratedMessageLite getDefaultInstanceForType_2()
      {
        return ImProtos.IdList.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite paramGeneratedMessageLite)
      {
        return mergeFromIdList((ImProtos.IdList)paramGeneratedMessageLite);
      }

      public final Builder mergeFromIdList(ImProtos.IdList paramIdList)
      {
        // Skips the default instance (matched by reference) and any empty source, leaving the
        // builder unchanged.
        if ((paramIdList != ImProtos.IdList.getDefaultInstance()) && (!paramIdList.ids.isEmpty()))
        {
          // An empty builder adopts the source's list by reference and marks it as not owned,
          // which avoids a copy until the builder next writes.
          if (this.ids.isEmpty())
          {
            this.ids = paramIdList.ids;
            this.bitField = (0xFFFFFFFE & this.bitField);
          }
          else
          {
            // A non-empty builder needs its own list before appending; example: builder [1] merged
            // with [2, 3] gives [1, 2, 3].
            ensureIdsIsMutable();
            this.ids.addAll(paramIdList.ids);
          }
        }
        return this;
      }

      /**
       * Takes ownership of the list first, so the inherited addAll helper appends into a private
       * list and never into one that is shared.
       */
      public final Builder addAllIds(Iterable<? extends Long> paramIterable)
      {
        ensureIdsIsMutable();
        addAll(paramIterable, this.ids);
        return this;
      }
    }
  }

  public static abstract interface IdListOrBuilder extends com.google.protobuf.jpush.j
  {
  }

  /**
   * Same layout and copy-on-write rules as IdList, holding a repeated 64-bit values list on field
   * 1.
   */
  public static final class ValueList extends GeneratedMessageLite
    implements ImProtos.ValueListOrBuilder
  {
    private static final ValueList defaultInstance = new ValueList();
    private List<Long> values;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
      // The default instance gets the shared empty list, which mergeFromValueList skips because it
      // compares against this instance by reference.
      defaultInstance.values = Collections.emptyList();
    }

    private ValueList()
    {
    }

    private ValueList(ValueList.Builder paramBuilder)
    {
      super(paramBuilder);
    }

    public static ValueList.Builder newBuilderFrom(ValueList paramValueList)
    {
      return new ValueList.Builder().mergeFromValueList(paramValueList);
    }

    public static ValueList getDefaultInstance()
    {
      return defaultInstance;
    }

    public static ValueList.Builder newBuilder()
    {
      return new ValueList.Builder();
    }

    public final com.google.protobuf.jpush.i getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public final int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      int j = 0;
      for (int k = 0; k < this.values.size(); k++)
        j += CodedOutputStream.g(((Long)this.values.get(k)).longValue());
      // One tag byte per element, as in IdList: for two values the size is the sum of
      // CodedOutputStream.g over both plus 2.
      int m = j + 0 + 1 * this.values.size();
      this.memoizedSerializedSize = m;
      return m;
    }

    public final boolean isInitialized()
    {
      int i = this.memoizedIsInitialized;
      boolean bool = true;
      if (i != -1)
      {
        if (i != 1)
          bool = false;
      }
      else
        this.memoizedIsInitialized = 1;
      return bool;
    }

    public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
    {
      return new ValueList.Builder();
    }

    public final com.google.protobuf.jpush.i.a_2 toBuilder()
    {
      return new ValueList.Builder().mergeFromValueList(this);
    }

    protected final Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      getSerializedSize();
      // Writes each value as a separate tag-8 entry, in list order.
      for (int i = 0; i < this.values.size(); i++)
      {
        long l2 = ((Long)this.values.get(i)).longValue();
        long l1 = l2;
        paramCodedOutputStream.b(1, l1);
      }
    }

    public static final class Builder extends GeneratedMessageLite.a_2
      implements ImProtos.ValueListOrBuilder
    {
      /**
       * Bit 0 of bitField marks the values list as privately owned; while it is clear, the list
       * must be copied before any add.
       */
      private int bitField;
      private List<Long> values = Collections.emptyList();

      private Builder()
      {
      }

      private ImProtos.ValueList.Builder parseFields(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        while (true)
        {
          int i = paramc.a();
          switch (i)
          {
          case 0:
            return this;
          case 8:
            ensureValuesIsMutable();
            this.values.add(Long.valueOf(paramc.f()));
            break;
          // Packed form of field 1 (tag 10); every value read from the run is appended in order,
          // after values from earlier tag-8 entries.
          case 10:
          {
            // packed encoding: a length-delimited run of values
            int j = paramc.f(paramc.s());
            while (paramc.x() > 0)
            {
              long l1 = paramc.f();
              ensureValuesIsMutable();
              this.values.add(Long.valueOf(l1));
            }
            paramc.g(j);
            break;
          }
          default:
            if (!parseUnknownField(paramc, paramd, i))
              return this;
            break;
          }
        }
      }

      private ImProtos.ValueList.Builder resetFields()
      {
        super.clear_2();
        this.values = Collections.emptyList();
        this.bitField &= -2;
        return this;
      }

      private ImProtos.ValueList.Builder copyBuilder()
      {
        return new ValueList.Builder().mergeFromValueList(ValueList.Builder.this.buildUnchecked());
      }

      private void ensureValuesIsMutable()
      {
        // The copy happens at most once per ownership period: after it, bit 0 stays set until
        // buildUnchecked or resetFields clears it.
        if ((0x1 & this.bitField) != 1)
        {
          this.values = new ArrayList<Long>(this.values);
          this.bitField = (0x1 | this.bitField);
        }
      }

      public final com.google.protobuf.jpush.i build()
      {
        return buildChecked();
      }

      public final ImProtos.ValueList buildChecked()
      {
        ImProtos.ValueList localValueList = buildUnchecked();
        if (!localValueList.isInitialized())
          throw newUninitializedMessageException(localValueList);
        return localValueList;
      }

      public final com.google.protobuf.jpush.i buildPartial()
      {
        return buildUnchecked();
      }

      public final ImProtos.ValueList buildUnchecked()
      {
        ImProtos.ValueList localValueList = new ValueList(this);
        // Freezing the list here means any later setter or merge in this builder copies it first,
        // so the built ValueList never changes.
        if ((0x1 & this.bitField) == 1)
        {
          this.values = Collections.unmodifiableList(this.values);
          this.bitField = (0xFFFFFFFE & this.bitField);
        }
        localValueList.values = this.values;
        return localValueList;
      }

      public final com.google.protobuf.jpush.i.a_2 clear()
      {
        return resetFields();
      }

      public final GeneratedMessageLite.a_2 clear_2()
      {
        return resetFields();
      }

      public final Object clone()
        throws CloneNotSupportedException
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i.a_2 clone_2()
      {
        return copyBuilder();
      }

      public final GeneratedMessageLite.a_2 clone_3()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.a_2.a_3 clone_4()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i getDefaultInstanceForType()
      {
        return ImProtos.ValueList.getDefaultInstance();
      }

      public final GeneratedMessageLite getDefaultInstanceForType_2()
      {
        return ImProtos.ValueList.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite paramGeneratedMessageLite)
      {
        return mergeFromValueList((ImProtos.ValueList)paramGeneratedMessageLite);
      }

      public final Builder mergeFromValueList(ImProtos.ValueList paramValueList)
      {
        // The empty-builder case shares the source list without copying; the non-empty case
        // appends the source's values after the builder's own.
        if ((paramValueList != ImProtos.ValueList.getDefaultInstance()) && (!paramValueList.values.isEmpty()))
        {
          if (this.values.isEmpty())
          {
            this.values = paramValueList.values;
            this.bitField = (0xFFFFFFFE & this.bitField);
          }
          else
          {
            ensureValuesIsMutable();
            this.values.addAll(paramValueList.values);
          }
        }
        return this;
      }

      public final Builder addAllValues(Iterable<? extends Long> paramIterable)
      {
        ensureValuesIsMutable();
        addAll(paramIterable, this.values);
        return this;
      }
    }
  }

  public static abstract interface ValueListOrBuilder extends com.google.protobuf.jpush.j
  {
  }

  /**
   * Message with three optional fields (timestamp on field 1, key on field 2, value on field 3);
   * presence is tracked separately from the stored values.
   */
  public static final class Packet extends GeneratedMessageLite
    implements ImProtos.PacketOrBuilder
  {
    private static final Packet defaultInstance = new Packet();
    /**
     * Presence bits: 0x1 timestamp, 0x2 key, 0x4 value; a field whose bit is clear is neither
     * sized nor written, even if its variable holds a value.
     */
    private int bitField;
    private com.google.protobuf.jpush.b key;
    private long timestamp;
    private com.google.protobuf.jpush.b value;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * The defaults are set here as well because the private constructor leaves the fields unset;
     * the has-methods still report false since bitField stays 0.
     */
    static
    {
      defaultInstance.timestamp = 0L;
      defaultInstance.key = com.google.protobuf.jpush.b.a;
      defaultInstance.value = com.google.protobuf.jpush.b.a;
    }

    private Packet()
    {
    }

    private Packet(Packet.Builder paramBuilder)
    {
      super(paramBuilder);
    }

    public static Packet.Builder newBuilderFrom(Packet paramPacket)
    {
      return new Packet.Builder().mergeFromPacket(paramPacket);
    }

    public static Packet getDefaultInstance()
    {
      return defaultInstance;
    }

    public static Packet.Builder newBuilder()
    {
      return new Packet.Builder();
    }

    /**
     * getTimestamp returns the stored value whether or not this bit is set, so callers tell
     * "unset" from 0 through this check.
     */
    public final boolean hasTimestamp()
    {
      return (0x1 & this.bitField) == 1;
    }

    public final long getTimestamp()
    {
      return this.timestamp;
    }

    public final boolean hasKey()
    {
      return (0x2 & this.bitField) == 2;
    }

    public final com.google.protobuf.jpush.b getKey()
    {
      return this.key;
    }

    public final boolean hasValue()
    {
      return (0x4 & this.bitField) == 4;
    }

    public final com.google.protobuf.jpush.b getValue()
    {
      return this.value;
    }

    public final com.google.protobuf.jpush.i getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Adds the encoded length of each present field only, then caches it; a Packet with no bits
     * set has size 0.
     */
    public final int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      int j = 0;
      if ((0x1 & this.bitField) == 1)
        j = 0 + CodedOutputStream.g(1, this.timestamp);
      // Fields 2 and 3 are measured with CodedOutputStream.c, while the timestamp uses the g form
      // with its field number.
      if ((0x2 & this.bitField) == 2)
        j += CodedOutputStream.c(2, this.key);
      if ((0x4 & this.bitField) == 4)
        j += CodedOutputStream.c(3, this.value);
      this.memoizedSerializedSize = j;
      return j;
    }

    public final boolean isInitialized()
    {
      int i = this.memoizedIsInitialized;
      boolean bool = true;
      if (i != -1)
      {
        if (i != 1)
          bool = false;
      }
      else
        this.memoizedIsInitialized = 1;
      return bool;
    }

    public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
    {
      return new Packet.Builder();
    }

    public final com.google.protobuf.jpush.i.a_2 toBuilder()
    {
      return new Packet.Builder().mergeFromPacket(this);
    }

    protected final Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      // Fills the size cache before writing; the writes below follow field order 1, 2, 3 and skip
      // any field whose bit is clear.
      getSerializedSize();
      if ((0x1 & this.bitField) == 1)
        paramCodedOutputStream.b(1, this.timestamp);
      if ((0x2 & this.bitField) == 2)
        paramCodedOutputStream.a(2, this.key);
      if ((0x4 & this.bitField) == 4)
        paramCodedOutputStream.a(3, this.value);
    }

    /**
     * Builder with the same three presence bits as Packet; setters set the bit and the value
     * together, and resetFields clears them together.
     */
    public static final class Builder extends GeneratedMessageLite.a_2
      implements ImProtos.PacketOrBuilder
    {
      private int bitField;
      private com.google.protobuf.jpush.b key = com.google.protobuf.jpush.b.a;
      private long timestamp;
      private com.google.protobuf.jpush.b value = com.google.protobuf.jpush.b.a;

      private Builder()
      {
      }

      private ImProtos.Packet.Builder parseFields(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        while (true)
        {
          // Tag 8 is field 1 as a varint, and 18 and 26 are (2 << 3) | 2 and (3 << 3) | 2, the
          // length-delimited key and value; a repeated tag overwrites the earlier value.
          int i = paramc.a();
          switch (i)
          {
          case 0:
            return this;
          case 8:
            this.bitField = (0x1 | this.bitField);
            this.timestamp = paramc.f();
            break;
          case 18:
            this.bitField = (0x2 | this.bitField);
            this.key = paramc.l();
            break;
          case 26:
            this.bitField = (0x4 | this.bitField);
            this.value = paramc.l();
            break;
          default:
            if (!parseUnknownField(paramc, paramd, i))
              return this;
            break;
          }
        }
      }

      /**
       * Each field goes back to its default and its presence bit is cleared with the mask that has
       * only that bit off: 0xFFFFFFFE for bit 0, 0xFFFFFFFD for bit 1, 0xFFFFFFFB for bit 2.
       */
      private ImProtos.Packet.Builder resetFields()
      {
        super.clear_2();
        this.timestamp = 0L;
        this.bitField = (0xFFFFFFFE & this.bitField);
        this.key = com.google.protobuf.jpush.b.a;
        this.bitField = (0xFFFFFFFD & this.bitField);
        this.value = com.google.protobuf.jpush.b.a;
        this.bitField = (0xFFFFFFFB & this.bitField);
        return this;
      }

      /**
       * The built snapshot is merged into a new builder; only fields present in the snapshot are
       * set there, so presence bits carry over exactly.
       */
      private ImProtos.Packet.Builder copyBuilder()
      {
        return new Packet.Builder().mergeFromPacket(Packet.Builder.this.buildUnchecked());
      }

      public final com.google.protobuf.jpush.i build()
      {
        return buildChecked();
      }

      public final Packet buildChecked()
      {
        Packet localPacket = buildUnchecked();
        if (!localPacket.isInitialized())
          throw newUninitializedMessageException(localPacket);
        return localPacket;
      }

      public final com.google.protobuf.jpush.i buildPartial()
      {
        return buildUnchecked();
      }

      /**
       * All three values are copied unconditionally, but only the bits that are set are carried
       * into k; example: bitField 0b101 gives k = 5, so hasTimestamp and hasValue are true and
       * hasKey is false.
       */
      public final Packet buildUnchecked()
      {
        Packet localPacket = new Packet(this);
        int i = this.bitField;
        int j = i & 0x1;
        int k = 0;
        if (j == 1)
          k = 1;
        localPacket.timestamp = this.timestamp;
        if ((i & 0x2) == 2)
          k |= 2;
        localPacket.key = this.key;
        if ((i & 0x4) == 4)
          k |= 4;
        localPacket.value = this.value;
        localPacket.bitField = k;
        return localPacket;
      }

      public final com.google.protobuf.jpush.i.a_2 clear()
      {
        return resetFields();
      }

      public final GeneratedMessageLite.a_2 clear_2()
      {
        return resetFields();
      }

      public final Object clone()
        throws CloneNotSupportedException
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i.a_2 clone_2()
      {
        return copyBuilder();
      }

      public final GeneratedMessageLite.a_2 clone_3()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.a_2.a_3 clone_4()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i getDefaultInstanceForType()
      {
        return Packet.getDefaultInstance();
      }

      public final GeneratedMessageLite getDefaultInstanceForType_2()
      {
        return Packet.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite paramGeneratedMessageLite)
      {
        return mergeFromPacket((Packet)paramGeneratedMessageLite);
      }

      /**
       * Only fields present in the source overwrite the builder's values; example: a builder with
       * timestamp 7 merged with a Packet holding only a key keeps timestamp 7 and gains the key.
       */
      public final Builder mergeFromPacket(Packet paramPacket)
      {
        if (paramPacket != Packet.getDefaultInstance())
        {
          if (paramPacket.hasTimestamp())
            setTimestamp(paramPacket.getTimestamp());
          if (paramPacket.hasKey())
            setKey(paramPacket.getKey());
          if (paramPacket.hasValue())
            setValue(paramPacket.getValue());
        }
        return this;
      }

      /**
       * Rejecting null keeps key non-null at every point, which getSerializedSize and writeTo
       * depend on when bit 0x2 is set.
       */
      public final Builder setKey(com.google.protobuf.jpush.b paramb)
      {
        if (paramb == null)
          throw new NullPointerException();
        this.bitField = (0x2 | this.bitField);
        this.key = paramb;
        return this;
      }

      public final Builder setTimestamp(long paramLong)
      {
        this.bitField = (0x1 | this.bitField);
        this.timestamp = paramLong;
        return this;
      }

      public final Builder setValue(com.google.protobuf.jpush.b paramb)
      {
        if (paramb == null)
          throw new NullPointerException();
        this.bitField = (0x4 | this.bitField);
        this.value = paramb;
        return this;
      }
    }
  }

  public static abstract interface PacketOrBuilder extends com.google.protobuf.jpush.j
  {
  }

  /**
   * Single-field message holding an optional timestamp on field 1 with tag 8; an instance with no
   * timestamp encodes to zero bytes.
   */
  public static final class Counter extends GeneratedMessageLite
    implements ImProtos.CounterOrBuilder
  {
    private static final Counter defaultInstance = new Counter();
    private int bitField;
    private long timestamp;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.timestamp = 0L;
    }

    private Counter()
    {
    }

    private Counter(Counter.Builder paramBuilder)
    {
      super(paramBuilder);
    }

    public static Counter.Builder newBuilderFrom(Counter paramCounter)
    {
      return new Counter.Builder().mergeFromCounter(paramCounter);
    }

    public static Counter getDefaultInstance()
    {
      return defaultInstance;
    }

    public static Counter.Builder newBuilder()
    {
      return new Counter.Builder();
    }

    public final boolean hasTimestamp()
    {
      return (0x1 & this.bitField) == 1;
    }

    public final long getTimestamp()
    {
      return this.timestamp;
    }

    public final com.google.protobuf.jpush.i getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Either 0 (no timestamp) or the size of field 1; the result is cached after the first call.
     */
    public final int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      int j = 0;
      if ((0x1 & this.bitField) == 1)
        j = 0 + CodedOutputStream.g(1, this.timestamp);
      this.memoizedSerializedSize = j;
      return j;
    }

    public final boolean isInitialized()
    {
      int i = this.memoizedIsInitialized;
      boolean bool = true;
      if (i != -1)
      {
        if (i != 1)
          bool = false;
      }
      else
        this.memoizedIsInitialized = 1;
      return bool;
    }

    public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
    {
      return new Counter.Builder();
    }

    public final com.google.protobuf.jpush.i.a_2 toBuilder()
    {
      return new Counter.Builder().mergeFromCounter(this);
    }

    protected final Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      // Fills the size cache, then writes field 1 only when bit 0x1 is set.
      getSerializedSize();
      if ((0x1 & this.bitField) == 1)
        paramCodedOutputStream.b(1, this.timestamp);
    }

    public static final class Builder extends GeneratedMessageLite.a_2
      implements ImProtos.CounterOrBuilder
    {
      private int bitField;
      private long timestamp;

      private Builder()
      {
      }

      /**
       * Only tag 8 is recognised; any other tag goes to parseUnknownField, and parsing ends on a 0
       * tag or when that call returns false.
       */
      private ImProtos.Counter.Builder parseFields(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        while (true)
        {
          int i = paramc.a();
          switch (i)
          {
          case 0:
            return this;
          case 8:
            this.bitField = (0x1 | this.bitField);
            this.timestamp = paramc.f();
            break;
          default:
            if (!parseUnknownField(paramc, paramd, i))
              return this;
            break;
          }
        }
      }

      /**
       * Clears the timestamp and its presence bit together so hasTimestamp becomes false again.
       */
      private ImProtos.Counter.Builder resetFields()
      {
        super.clear_2();
        this.timestamp = 0L;
        this.bitField = (0xFFFFFFFE & this.bitField);
        return this;
      }

      private ImProtos.Counter.Builder copyBuilder()
      {
        return new Counter.Builder().mergeFromCounter(Counter.Builder.this.buildUnchecked());
      }

      public final com.google.protobuf.jpush.i build()
      {
        return buildChecked();
      }

      public final Counter buildChecked()
      {
        Counter localCounter = buildUnchecked();
        if (!localCounter.isInitialized())
          throw newUninitializedMessageException(localCounter);
        return localCounter;
      }

      public final com.google.protobuf.jpush.i buildPartial()
      {
        return buildUnchecked();
      }

      /**
       * The presence bit is copied only when set; the timestamp value is copied in every case, so
       * an unset timestamp still carries whatever value the builder holds.
       */
      public final Counter buildUnchecked()
      {
        Counter localCounter = new Counter(this);
        int i = this.bitField;
        int j = 0;
        if ((i & 0x1) == 1)
          j = 1;
        localCounter.timestamp = this.timestamp;
        localCounter.bitField = j;
        return localCounter;
      }

      public final com.google.protobuf.jpush.i.a_2 clear()
      {
        return resetFields();
      }

      public final GeneratedMessageLite.a_2 clear_2()
      {
        return resetFields();
      }

      public final Object clone()
        throws CloneNotSupportedException
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i.a_2 clone_2()
      {
        return copyBuilder();
      }

      public final GeneratedMessageLite.a_2 clone_3()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.a_2.a_3 clone_4()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i getDefaultInstanceForType()
      {
        return Counter.getDefaultInstance();
      }

      public final GeneratedMessageLite getDefaultInstanceForType_2()
      {
        return Counter.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite paramGeneratedMessageLite)
      {
        return mergeFromCounter((Counter)paramGeneratedMessageLite);
      }

      /**
       * Copies the timestamp only when the source has it, so merging the default instance or an
       * empty Counter leaves the builder unchanged.
       */
      public final Builder mergeFromCounter(Counter paramCounter)
      {
        if ((paramCounter != Counter.getDefaultInstance()) && (paramCounter.hasTimestamp()))
          setTimestamp(paramCounter.getTimestamp());
        return this;
      }

      public final Builder setTimestamp(long paramLong)
      {
        this.bitField = (0x1 | this.bitField);
        this.timestamp = paramLong;
        return this;
      }
    }
  }

  public static abstract interface CounterOrBuilder extends com.google.protobuf.jpush.j
  {
  }

  /**
   * Extends the Packet layout with an int count on field 4 and a b-typed extra on field 5; each of
   * the five fields has its own presence bit.
   */
  public static final class Envelope extends GeneratedMessageLite
    implements ImProtos.EnvelopeOrBuilder
  {
    private static final Envelope defaultInstance = new Envelope();
    /**
     * Presence bits: 0x1 timestamp, 0x2 key, 0x4 value, 0x8 count, 0x10 (16) extra.
     */
    private int bitField;
    private int count;
    private com.google.protobuf.jpush.b extra;
    private com.google.protobuf.jpush.b key;
    private long timestamp;
    private com.google.protobuf.jpush.b value;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Gives the shared default instance its field defaults; all its presence bits stay clear, so
     * it encodes to zero bytes.
     */
    static
    {
      defaultInstance.timestamp = 0L;
      defaultInstance.key = com.google.protobuf.jpush.b.a;
      defaultInstance.value = com.google.protobuf.jpush.b.a;
      defaultInstance.count = 0;
      defaultInstance.extra = com.google.protobuf.jpush.b.a;
    }

    private Envelope()
    {
    }

    private Envelope(Envelope.Builder paramBuilder)
    {
      super(paramBuilder);
    }

    public static Envelope.Builder newBuilderFrom(Envelope paramEnvelope)
    {
      return new Envelope.Builder().mergeFromEnvelope(paramEnvelope);
    }

    public static Envelope getDefaultInstance()
    {
      return defaultInstance;
    }

    public static Envelope.Builder newBuilder()
    {
      return new Envelope.Builder();
    }

    public final boolean hasTimestamp()
    {
      return (0x1 & this.bitField) == 1;
    }

    public final long getTimestamp()
    {
      return this.timestamp;
    }

    public final boolean hasKey()
    {
      return (0x2 & this.bitField) == 2;
    }

    public final com.google.protobuf.jpush.b getKey()
    {
      return this.key;
    }

    public final boolean hasValue()
    {
      return (0x4 & this.bitField) == 4;
    }

    public final com.google.protobuf.jpush.b getValue()
    {
      return this.value;
    }

    /**
     * count defaults to 0, so this check is the only way to tell an explicit 0 from an unset
     * count.
     */
    public final boolean hasCount()
    {
      return (0x8 & this.bitField) == 8;
    }

    public final int getCount()
    {
      return this.count;
    }

    public final com.google.protobuf.jpush.i getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Adds up the encoded sizes of present fields in field order and caches the total; with only
     * timestamp and count set, the sum has just two terms.
     */
    public final int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      int j = 0;
      if ((0x1 & this.bitField) == 1)
        j = 0 + CodedOutputStream.g(1, this.timestamp);
      if ((0x2 & this.bitField) == 2)
        j += CodedOutputStream.c(2, this.key);
      if ((0x4 & this.bitField) == 4)
        j += CodedOutputStream.c(3, this.value);
      // The count is sized with the int overload of CodedOutputStream.g, which matches the int
      // write used for field 4 in writeTo.
      if ((0x8 & this.bitField) == 8)
        j += CodedOutputStream.g(4, this.count);
      // 0x10 masked out of bitField equals 16 exactly when the extra bit is set, so the comparison
      // against 16 is the same test as hasExtra.
      if ((0x10 & this.bitField) == 16)
        j += CodedOutputStream.c(5, this.extra);
      this.memoizedSerializedSize = j;
      return j;
    }

    public final boolean hasExtra()
    {
      return (0x10 & this.bitField) == 16;
    }

    public final com.google.protobuf.jpush.b getExtra()
    {
      return this.extra;
    }

    public final boolean isInitialized()
    {
      int i = this.memoizedIsInitialized;
      boolean bool = true;
      if (i != -1)
      {
        if (i != 1)
          bool = false;
      }
      else
        this.memoizedIsInitialized = 1;
      return bool;
    }

    public final com.google.protobuf.jpush.i.a_2 newBuilderForType()
    {
      return new Envelope.Builder();
    }

    public final com.google.protobuf.jpush.i.a_2 toBuilder()
    {
      return new Envelope.Builder().mergeFromEnvelope(this);
    }

    protected final Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Writes present fields strictly in order 1 to 5; the earlier getSerializedSize call fills the
     * size cache first.
     */
    public final void writeTo(CodedOutputStream paramCodedOutputStream)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField) == 1)
        paramCodedOutputStream.b(1, this.timestamp);
      if ((0x2 & this.bitField) == 2)
        paramCodedOutputStream.a(2, this.key);
      if ((0x4 & this.bitField) == 4)
        paramCodedOutputStream.a(3, this.value);
      if ((0x8 & this.bitField) == 8)
        paramCodedOutputStream.a(4, this.count);
      if ((0x10 & this.bitField) == 16)
        paramCodedOutputStream.a(5, this.extra);
    }

    public static final class Builder extends GeneratedMessageLite.a_2
      implements ImProtos.EnvelopeOrBuilder
    {
      private int bitField;
      private int count;
      private com.google.protobuf.jpush.b extra = com.google.protobuf.jpush.b.a;
      private com.google.protobuf.jpush.b key = com.google.protobuf.jpush.b.a;
      private long timestamp;
      private com.google.protobuf.jpush.b value = com.google.protobuf.jpush.b.a;

      private Builder()
      {
      }

      /**
       * Same loop as the other builders, with two more tags: 32 is (4 << 3) | 0 for the varint
       * count and 42 is (5 << 3) | 2 for the length-delimited extra.
       */
      private ImProtos.Envelope.Builder parseFields(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        while (true)
        {
          int i = paramc.a();
          switch (i)
          {
          case 0:
            return this;
          case 8:
            this.bitField = (0x1 | this.bitField);
            this.timestamp = paramc.f();
            break;
          case 18:
            this.bitField = (0x2 | this.bitField);
            this.key = paramc.l();
            break;
          case 26:
            this.bitField = (0x4 | this.bitField);
            this.value = paramc.l();
            break;
          // The count is read with paramc.g, while the 64-bit timestamp on tag 8 uses paramc.f.
          case 32:
            this.bitField = (0x8 | this.bitField);
            this.count = paramc.g();
            break;
          case 42:
            this.bitField = (0x10 | this.bitField);
            this.extra = paramc.l();
            break;
          default:
            if (!parseUnknownField(paramc, paramd, i))
              return this;
            break;
          }
        }
      }

      /**
       * Resets each of the five fields and clears its bit with a mask that keeps every other bit:
       * 0xFFFFFFF7 clears 0x8 and 0xFFFFFFEF clears 0x10.
       */
      private ImProtos.Envelope.Builder resetFields()
      {
        super.clear_2();
        this.timestamp = 0L;
        this.bitField = (0xFFFFFFFE & this.bitField);
        this.key = com.google.protobuf.jpush.b.a;
        this.bitField = (0xFFFFFFFD & this.bitField);
        this.value = com.google.protobuf.jpush.b.a;
        this.bitField = (0xFFFFFFFB & this.bitField);
        this.count = 0;
        this.bitField = (0xFFFFFFF7 & this.bitField);
        this.extra = com.google.protobuf.jpush.b.a;
        this.bitField = (0xFFFFFFEF & this.bitField);
        return this;
      }

      private ImProtos.Envelope.Builder copyBuilder()
      {
        return new Envelope.Builder().mergeFromEnvelope(Envelope.Builder.this.buildUnchecked());
      }

      public final com.google.protobuf.jpush.i build()
      {
        return buildChecked();
      }

      public final Envelope buildChecked()
      {
        Envelope localEnvelope = buildUnchecked();
        if (!localEnvelope.isInitialized())
          throw newUninitializedMessageException(localEnvelope);
        return localEnvelope;
      }

      public final com.google.protobuf.jpush.i buildPartial()
      {
        return buildUnchecked();
      }

      /**
       * Builds the presence mask k one bit at a time while copying each value; example: bitField
       * 0b11001 (timestamp, count, extra) gives k = 25.
       */
      public final Envelope buildUnchecked()
      {
        Envelope localEnvelope = new Envelope(this);
        int i = this.bitField;
        int j = i & 0x1;
        int k = 0;
        if (j == 1)
          k = 1;
        localEnvelope.timestamp = this.timestamp;
        if ((i & 0x2) == 2)
          k |= 2;
        localEnvelope.key = this.key;
        if ((i & 0x4) == 4)
          k |= 4;
        localEnvelope.value = this.value;
        if ((i & 0x8) == 8)
          k |= 8;
        localEnvelope.count = this.count;
        if ((i & 0x10) == 16)
          k |= 16;
        localEnvelope.extra = this.extra;
        localEnvelope.bitField = k;
        return localEnvelope;
      }

      public final com.google.protobuf.jpush.i.a_2 clear()
      {
        return resetFields();
      }

      public final GeneratedMessageLite.a_2 clear_2()
      {
        return resetFields();
      }

      public final Object clone()
        throws CloneNotSupportedException
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i.a_2 clone_2()
      {
        return copyBuilder();
      }

      public final GeneratedMessageLite.a_2 clone_3()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.a_2.a_3 clone_4()
      {
        return copyBuilder();
      }

      public final com.google.protobuf.jpush.i getDefaultInstanceForType()
      {
        return Envelope.getDefaultInstance();
      }

      public final GeneratedMessageLite getDefaultInstanceForType_2()
      {
        return Envelope.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c paramc, com.google.protobuf.jpush.d paramd)
        throws IOException
      {
        return parseFields(paramc, paramd);
      }

      public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite paramGeneratedMessageLite)
      {
        return mergeFromEnvelope((Envelope)paramGeneratedMessageLite);
      }

      /**
       * Applies the source's fields one by one through the setters, so each copied field also gets
       * its presence bit and the null checks in the setters run for the b-typed fields.
       */
      public final Builder mergeFromEnvelope(Envelope paramEnvelope)
      {
        if (paramEnvelope != Envelope.getDefaultInstance())
        {
          if (paramEnvelope.hasTimestamp())
            setTimestamp(paramEnvelope.getTimestamp());
          if (paramEnvelope.hasKey())
            setKey(paramEnvelope.getKey());
          if (paramEnvelope.hasValue())
            setValue(paramEnvelope.getValue());
          if (paramEnvelope.hasCount())
            setCount(paramEnvelope.getCount());
          if (paramEnvelope.hasExtra())
            setExtra(paramEnvelope.getExtra());
        }
        return this;
      }

      /**
       * Any int, including 0 or a negative value, is stored and marked present.
       */
      public final Builder setCount(int paramInt)
      {
        this.bitField = (0x8 | this.bitField);
        this.count = paramInt;
        return this;
      }

      /**
       * Null is rejected before any state changes, so a failed call leaves both the bit and the
       * old extra value intact.
       */
      public final Builder setExtra(com.google.protobuf.jpush.b paramb)
      {
        if (paramb == null)
          throw new NullPointerException();
        this.bitField = (0x10 | this.bitField);
        this.extra = paramb;
        return this;
      }

      public final Builder setKey(com.google.protobuf.jpush.b paramb)
      {
        if (paramb == null)
          throw new NullPointerException();
        this.bitField = (0x2 | this.bitField);
        this.key = paramb;
        return this;
      }

      /**
       * Setting 0 still marks the timestamp present, so it is written out, unlike a timestamp that
       * was never set.
       */
      public final Builder setTimestamp(long paramLong)
      {
        this.bitField = (0x1 | this.bitField);
        this.timestamp = paramLong;
        return this;
      }

      public final Builder setValue(com.google.protobuf.jpush.b paramb)
      {
        if (paramb == null)
          throw new NullPointerException();
        this.bitField = (0x4 | this.bitField);
        this.value = paramb;
        return this;
      }
    }
  }

  public static abstract interface EnvelopeOrBuilder extends com.google.protobuf.jpush.j
  {
  }
}
