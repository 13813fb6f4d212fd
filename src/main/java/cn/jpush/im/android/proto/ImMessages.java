/*
 * Protobuf-lite message classes, each paired with a Builder and an empty marker interface, that
 * turn wire input into immutable objects and write them back out. On the way in, a Builder's
 * mergeFromInput loop switches on tag values, stores each field's value and sets a presence bit;
 * buildInternal then copies the values and the mapped presence bits into a new message. On the way
 * out, writeTo emits only fields whose presence bit is set, after getSerializedSize has filled a
 * size cache held on the message. Repeated fields use copy-on-write lists: a builder may share a
 * list with a message or another builder until its ensure…IsMutable method copies it, and
 * buildInternal freezes the list before handing it over. Batch nests Entry, BatchList nests Batch,
 * and BatchList.parseFrom is the byte-array entry point shown here.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;
import com.google.protobuf.jpush.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImMessages {
   /**
    * Holds an optional name and a repeated list of Entry messages. Presence of name lives in bit 1
    * of bitField; the list has no presence bit, so an empty list and an absent field look the same
    * to callers and to writeTo.
    */
   public static final class Batch extends GeneratedMessageLite
      implements BatchOrBuilder {
      /**
       * Presence mask of the built message. Only bit 1 (name) is ever stored here, because
       * buildInternal copies just that bit and leaves the builder's list-ownership bit behind.
       */
      private int bitField;
      private com.google.protobuf.jpush.b name_;
      /**
       * Either Collections.emptyList, a list taken from another Batch, or a builder list wrapped
       * by Collections.unmodifiableList, so nothing can be appended through getEntriesList.
       */
      private List<Entry> entries_;
      /**
       * Cached result of getSerializedSize. -1 means "not computed yet"; 0 is a real size (no
       * name, no entries), which is why the sentinel has to stay negative.
       */
      private int memoizedSerializedSize;
      /**
       * Cached result of isInitialized: -1 before the first call, then 1. No path in this class
       * stores 0.
       */
      private int memoizedIsInitialized;
      /**
       * Shared empty Batch returned by getDefaultInstance; mergeFromMessage compares against it by
       * reference to skip merging.
       */
      private static final Batch defaultInstance;

      /**
       * Reached only through the package-private two-argument constructor that
       * Builder.buildInternal calls. The builder then assigns every field directly on the new
       * object, so the caches start at -1 and are filled later.
       */
      private Batch(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      /**
       * Used once, for defaultInstance; its fields stay at Java defaults until the static block
       * assigns them.
       */
      private Batch() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Gives the default instance no presence bits and an immutable empty list, so
         // getSerializedSize for it sums nothing and returns 0.
         defaultInstance = new Batch();
         // The same b.a value is what the Builder constructor and resetFields assign to name_, so
         // a fresh builder, a cleared builder and the default instance agree on the unset name.
         defaultInstance.name_ = com.google.protobuf.jpush.b.a;
         defaultInstance.entries_ = Collections.emptyList();
      }

      public static Batch getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Tests the presence bit, not the value: a name that was explicitly set to b.a still reports
       * true, while the default instance reports false.
       */
      public final boolean hasName() {
         return (this.bitField & 1) == 1;
      }

      public final com.google.protobuf.jpush.b getName() {
         return this.name_;
      }

      /**
       * Returns the message's own list, not a copy. Because buildInternal freezes builder-owned
       * lists before handing them over, the list returned here cannot be added to.
       */
      public final List<Entry> getEntriesList() {
         return this.entries_;
      }

      /**
       * Every path returns true. The first call stores 1 and later calls read it back, so the
       * checks in Builder.build and BatchList's buildParsed never throw for a Batch.
       */
      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes field 1 only when bit 1 is set, then each entry in list order under field 2. An
       * empty list writes nothing for field 2, so a Batch with no name and no entries produces no
       * bytes.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         // Called only for its side effect of filling memoizedSerializedSize before any field is
         // written; the returned value is discarded.
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.name_);
         }

         // Entries go out one call per element with field number 2, preserving the order in which
         // mergeFromInput or mergeFromMessage appended them.
         for(int size = 0; size < this.entries_.size(); ++size) {
            output.c(2, this.entries_.get(size));
         }

      }

      /**
       * Sums the encoded size of name, if present, and of every entry, then stores the sum. Later
       * calls return the cached number without walking the list again, which relies on the
       * message's fields not changing after build.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.c(1, this.name_);
            }

            // Each entry contributes the size helper's result for field 2. The entries' own sizes
            // are computed by those Entry objects and are not cached here.
            for(int i = 0; i < this.entries_.size(); ++i) {
               size += CodedOutputStream.g(2, this.entries_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Java serialization looks up writeReplace on the object being written, so a serialized
       * Batch is replaced by whatever the inherited writeReplace returns.
       */
      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      /**
       * Starts from an empty builder and merges this message in. The new builder adopts this
       * message's entries list by reference and copies it only on its first add.
       */
      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      /**
       * Package-private constructor that buildInternal calls; the byte argument is never read and
       * only keeps this signature apart from the private one-argument constructor.
       */
      Batch(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Mutable accumulator for Batch. Bit 1 of bitField marks name as present; bit 2 marks that
       * entries_ is an ArrayList this builder created and may change in place.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements BatchOrBuilder {
         private int bitField;
         private com.google.protobuf.jpush.b name_;
         /**
          * May be an emptyList, a list shared with a Batch or another builder, or this builder's
          * own ArrayList. Only the last may be added to, and bit 2 records which case holds.
          */
         private List<Entry> entries_;

         /**
          * Starts with no bits set, name at b.a and an immutable empty list, the same state
          * resetFields restores.
          */
         private Builder() {
            this.name_ = com.google.protobuf.jpush.b.a;
            this.entries_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Copies name from other when it is present and appends other's entries after this
          * builder's own. The default instance is recognised by reference and leaves the builder
          * untouched.
          */
         public final Builder mergeFromMessage(Batch other) {
            if(other == Batch.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasName()) {
                  com.google.protobuf.jpush.b name = other.getName();
                  // The null check runs before the bit is set, so a rejected value leaves both
                  // bitField and name_ as they were.
                  if(name == null) {
                     throw new NullPointerException();
                  }

                  this.bitField |= 1;
                  this.name_ = name;
               }

               // Example: this builder has no entries and other has three. The builder then adopts
               // other's list object and clears bit 2, so its next add copies the three entries
               // into a new ArrayList instead of changing other's list.
               if(!other.entries_.isEmpty()) {
                  if(this.entries_.isEmpty()) {
                     this.entries_ = other.entries_;
                     // -3 is the two's-complement complement of 2, so this clears only the
                     // list-ownership bit and keeps bit 1 (name).
                     this.bitField &= -3;
                  } else {
                     // With entries on both sides, the builder first gets a private copy, then
                     // other's entries follow the existing ones, so order is this builder's
                     // entries first.
                     this.ensureEntriesIsMutable();
                     this.entries_.addAll(other.entries_);
                  }
               }

               return this;
            }
         }

         /**
          * Reads fields until the loop meets 0 or parseUnknownField declines a field. Repeated
          * field 2 appends one Entry per occurrence, while a second occurrence of field 1 simply
          * replaces name_.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               // Case values follow the protobuf rule tag = field number × 8 + wire type: 10 is
               // field 1 and 18 is field 2, both wire type 2 (length-delimited), matching the
               // field numbers writeTo uses.
               int t = input.a();
               switch(t) {
               // No protobuf field uses tag 0, so a value of 0 ends parsing and returns the
               // builder with whatever was read so far.
               case 0:
                  return this;
               case 10:
                  this.bitField |= 1;
                  this.name_ = input.l();
                  break;
               case 18:
                  // Each nested entry gets a fresh Entry.Builder. It is built with buildInternal
                  // rather than build, so no initialization check runs on nested entries.
                  Entry.Builder entryBuilder = Entry.newBuilder();
                  input.a(entryBuilder, extensionRegistry);
                  Entry entry = entryBuilder.buildInternal();
                  // The copy happens only on the first add after a build or a merge that adopted a
                  // shared list; later adds reuse the same ArrayList.
                  this.ensureEntriesIsMutable();
                  this.entries_.add(entry);
                  break;
               default:
                  // Tags not listed above go to parseUnknownField; a false result stops the loop
                  // and returns the builder as it stands.
                  if(!this.parseUnknownField(input, extensionRegistry, t)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Restores the state of a new Builder: name back to b.a, an immutable empty list, and
          * bits 1 and 2 cleared. super.clear_2() targets the parent implementation, not this
          * class's clear_2 override, so there is no recursion.
          */
         private Builder resetFields() {
            super.clear_2();
            this.name_ = com.google.protobuf.jpush.b.a;
            // -2 is the complement of 1 and clears only the name presence bit.
            this.bitField &= -2;
            // Replacing the list rather than clearing it matters: the old list may be shared with
            // a built Batch, which must keep its entries.
            this.entries_ = Collections.emptyList();
            this.bitField &= -3;
            return this;
         }

         /**
          * Builds a Batch from the current state and merges it into a new builder. As a side
          * effect this builder's list is frozen and bit 2 cleared, so both builders share one
          * unmodifiable list until either adds an entry.
          */
         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Creates the message and transfers name, its presence bit and the entries list. Bit 2
          * describes list ownership, not presence, so it never reaches result.bitField.
          */
         public final Batch buildInternal() {
            Batch result = new Batch(this, (byte)0);
            int to_bitField = 0;
            if((this.bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.name_ = this.name_;
            if((this.bitField & 2) == 2) {
               // Wrapping before sharing means the message's list cannot change through this
               // builder afterwards. Clearing bit 2 makes ensureEntriesIsMutable copy on the next
               // add.
               this.entries_ = Collections.unmodifiableList(this.entries_);
               this.bitField &= -3;
            }

            result.entries_ = this.entries_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write: replaces a shared or immutable list with a new ArrayList holding
          * the same entries and sets bit 2, so later adds skip the copy.
          */
         private void ensureEntriesIsMutable() {
            if((this.bitField & 2) != 2) {
               this.entries_ = new ArrayList<Entry>(this.entries_);
               this.bitField |= 2;
            }

         }

         /**
          * Builds, then checks isInitialized. For Batch that check always passes, so build and
          * buildPartial return equivalent messages.
          */
         @Override
         public final com.google.protobuf.jpush.i build() {
            Batch result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         /**
          * Both clear variants delegate to resetFields, so clearing never touches a list already
          * handed to a built Batch.
          */
         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         /**
          * Every clone variant returns copy(), so all of them share its side effect of freezing
          * this builder's list.
          */
         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Batch.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Batch.getDefaultInstance();
         }

         /**
          * Reports true unconditionally, matching the message's isInitialized.
          */
         @Override
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Casts to Batch; passing a message of any other generated type throws
          * ClassCastException.
          */
         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Batch)lite);
         }

         /**
          * Both stream overloads route to the same private mergeFromInput, so they parse
          * identically.
          */
         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface shared by Batch and its Builder; it declares no members of its own.
    */
   public interface BatchOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Five optional fields, each with its own presence bit (1, 2, 4, 8, 16) in field-number order.
    * Batch holds a repeated list of these, and Batch's parser builds them with buildInternal.
    */
   public static final class Entry extends GeneratedMessageLite
      implements EntryOrBuilder {
      /**
       * Bits 1, 2, 4, 8 and 16 mark id, kind, enabled, updatedAt and extra. The builder uses the
       * same layout because Entry has no list field, so buildInternal copies bits one for one.
       */
      private int bitField;
      private long id_;
      private int kind_;
      private boolean enabled_;
      private long updatedAt_;
      private com.google.protobuf.jpush.b extra_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      /**
       * Shared empty Entry; Batch's parser never uses it, since it builds every entry through a
       * fresh Entry.Builder.
       */
      private static final Entry defaultInstance;

      private Entry(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Entry() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // All five fields start at their type defaults with no presence bits, so the default
         // instance sizes to 0 bytes.
         defaultInstance = new Entry();
         defaultInstance.id_ = 0L;
         defaultInstance.kind_ = 0;
         defaultInstance.enabled_ = false;
         defaultInstance.updatedAt_ = 0L;
         defaultInstance.extra_ = com.google.protobuf.jpush.b.a;
      }

      public static Entry getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Presence is separate from value: an id explicitly set to 0 reports true here, while getId
       * returns the same 0 as the default instance.
       */
      public final boolean hasId() {
         return (this.bitField & 1) == 1;
      }

      public final long getId() {
         return this.id_;
      }

      public final boolean hasKind() {
         return (this.bitField & 2) == 2;
      }

      public final int getKind() {
         return this.kind_;
      }

      /**
       * Bit 4 lets callers tell an explicit false apart from an unset enabled, since isEnabled
       * returns false in both cases.
       */
      public final boolean hasEnabled() {
         return (this.bitField & 4) == 4;
      }

      public final boolean isEnabled() {
         return this.enabled_;
      }

      public final boolean hasUpdatedAt() {
         return (this.bitField & 8) == 8;
      }

      public final long getUpdatedAt() {
         return this.updatedAt_;
      }

      public final boolean hasExtra() {
         return (this.bitField & 16) == 16;
      }

      public final com.google.protobuf.jpush.b getExtra() {
         return this.extra_;
      }

      /**
       * Returns true on every path after caching 1, so no Entry can make Batch.Builder.build fail.
       */
      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields 1 to 5 in ascending order, each guarded by its presence bit. The output
       * calls differ by field type and line up with the size helpers used in getSerializedSize.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         // Fills the size cache before writing; the value is not used here.
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.id_);
         }

         if((this.bitField & 2) == 2) {
            output.c(2, this.kind_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.enabled_);
         }

         if((this.bitField & 8) == 8) {
            output.a(4, this.updatedAt_);
         }

         if((this.bitField & 16) == 16) {
            output.a(5, this.extra_);
         }

      }

      /**
       * Example: with only id and enabled set, bitField is 1 | 4 = 5, so the sum covers fields 1
       * and 3 and skips kind, updatedAt and extra.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.id_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.i(2, this.kind_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.b(3, this.enabled_);
            }

            if((this.bitField & 8) == 8) {
               size += CodedOutputStream.f(4, this.updatedAt_);
            }

            if((this.bitField & 16) == 16) {
               size += CodedOutputStream.c(5, this.extra_);
            }

            // Stored once; later calls, including the one at the top of writeTo, return this
            // value.
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         // Merging this message into a fresh builder copies every present field and its bit;
         // absent fields stay at the builder's defaults.
         return Builder.create().mergeFromMessage(this);
      }

      Entry(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Uses the same five presence bits as the message and no ownership bits, since Entry has no
       * list.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements EntryOrBuilder {
         private int bitField;
         private long id_;
         private int kind_;
         private boolean enabled_;
         private long updatedAt_;
         private com.google.protobuf.jpush.b extra_;

         /**
          * Only extra needs an explicit start value; the numeric and boolean fields already
          * default to 0 and false.
          */
         private Builder() {
            this.extra_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Overwrites each field whose bit is set in other and keeps the rest. Values are assigned
          * inline rather than through setters, and only extra, the one reference-typed field, is
          * null-checked.
          */
         public final Builder mergeFromMessage(Entry other) {
            if(other == Entry.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasId()) {
                  long id = other.getId();
                  // The bit is set before the value is stored; both happen together, so a merged
                  // builder always reports the field present.
                  this.bitField |= 1;
                  this.id_ = id;
               }

               if(other.hasKind()) {
                  int kind = other.getKind();
                  this.bitField |= 2;
                  this.kind_ = kind;
               }

               if(other.hasEnabled()) {
                  boolean enabled = other.isEnabled();
                  this.bitField |= 4;
                  this.enabled_ = enabled;
               }

               if(other.hasUpdatedAt()) {
                  long updatedAt = other.getUpdatedAt();
                  this.bitField |= 8;
                  this.updatedAt_ = updatedAt;
               }

               if(other.hasExtra()) {
                  com.google.protobuf.jpush.b extra = other.getExtra();
                  if(extra == null) {
                     throw new NullPointerException();
                  }

                  this.bitField |= 16;
                  this.extra_ = extra;
               }

               return this;
            }
         }

         /**
          * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (wire type 0), and 42 is field 5 as
          * length-delimited (wire type 2). A field seen twice keeps the later value.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               // id and updatedAt both read through input.e(), and kind through input.m(),
               // mirroring the pairs used in writeTo.
               case 8:
                  this.bitField |= 1;
                  this.id_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.kind_ = input.m();
                  break;
               case 24:
                  this.bitField |= 4;
                  this.enabled_ = input.j();
                  break;
               case 32:
                  this.bitField |= 8;
                  this.updatedAt_ = input.e();
                  break;
               case 42:
                  this.bitField |= 16;
                  this.extra_ = input.l();
                  break;
               // Unknown tags go to parseUnknownField; a false result ends parsing early without
               // raising an error.
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears each field and its bit in turn; the masks -2, -3, -5, -9 and -17 are the
          * complements of bits 1, 2, 4, 8 and 16.
          */
         private Builder resetFields() {
            super.clear_2();
            this.id_ = 0L;
            this.bitField &= -2;
            this.kind_ = 0;
            this.bitField &= -3;
            this.enabled_ = false;
            this.bitField &= -5;
            this.updatedAt_ = 0L;
            this.bitField &= -9;
            this.extra_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -17;
            return this;
         }

         /**
          * Builds and merges into a new builder; with no lists involved this leaves the original
          * builder unchanged.
          */
         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Reads bitField once into from_bitField and rebuilds the mask bit by bit. Every bit maps
          * to itself, so the result always equals the builder's mask.
          */
         public final Entry buildInternal() {
            Entry result = new Entry(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.id_ = this.id_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.kind_ = this.kind_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.enabled_ = this.enabled_;
            if((from_bitField & 8) == 8) {
               to_bitField |= 8;
            }

            result.updatedAt_ = this.updatedAt_;
            if((from_bitField & 16) == 16) {
               to_bitField |= 16;
            }

            result.extra_ = this.extra_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Checks isInitialized after building; for Entry the check always passes.
          */
         @Override
         public final com.google.protobuf.jpush.i build() {
            Entry result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Entry.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Entry.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Entry)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Entry and its Builder, with no members of its own.
    */
   public interface EntryOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Top-level container for a repeated list of Batch messages under field 1. With no scalar
    * fields it has no presence mask on the message, and parseFrom is its byte-array entry point.
    */
   public static final class BatchList extends GeneratedMessageLite
      implements BatchListOrBuilder {
      /**
       * After build this is an emptyList, a list adopted from another BatchList, or the builder's
       * list wrapped as unmodifiable.
       */
      private List<Batch> batches_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final BatchList defaultInstance;

      /**
       * Parses the whole array into a fresh builder and finishes with buildParsed, which would
       * report an uninitialized result as InvalidProtocolBufferException; for BatchList that check
       * always passes.
       */
      public static BatchList parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return Builder.buildParsed((Builder)Builder.create().mergeFrom(data));
      }

      private BatchList(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private BatchList() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // The default instance has only an immutable empty list, so it sizes to 0 bytes.
         defaultInstance = new BatchList();
         defaultInstance.batches_ = Collections.emptyList();
      }

      public static BatchList getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns the message's own list; buildInternal's freezing means it cannot be appended to.
       */
      public final List<Batch> getBatchesList() {
         return this.batches_;
      }

      /**
       * Always true once cached, so both build and buildParsed return normally for BatchList.
       */
      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes each batch under field 1 in list order; an empty list produces no bytes at all.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();

         for(int size = 0; size < this.batches_.size(); ++size) {
            output.c(1, this.batches_.get(size));
         }

      }

      /**
       * Sums one field-1 size per batch and caches the total; an empty list caches 0.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.batches_.size(); ++i) {
               size += CodedOutputStream.g(1, this.batches_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * BatchList has no public static newBuilder, so builders come from here, from toBuilder or
       * from the package-private Builder.create.
       */
      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         // The new builder adopts this message's batch list by reference and copies it only when a
         // batch is added.
         return Builder.create().mergeFromMessage(this);
      }

      BatchList(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bit 1 is the builder's only bit and means that batches_ is the builder's own ArrayList; it
       * is never copied into the message.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements BatchListOrBuilder {
         private int bitField;
         private List<Batch> batches_;

         private Builder() {
            this.batches_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Build for the parse path: the same as build, except that an uninitialized result is
          * rethrown through asInvalidProtocolBufferException, so parseFrom callers see the checked
          * parse exception.
          */
         static BatchList buildParsed(Builder builder) throws InvalidProtocolBufferException {
            BatchList result = builder.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
            } else {
               return result;
            }
         }

         /**
          * Skips the default instance by reference, otherwise appends other's batches after this
          * builder's own, adopting other's list outright when this builder has none.
          */
         public final Builder mergeFromMessage(BatchList other) {
            if(other == BatchList.getDefaultInstance()) {
               return this;
            } else {
               if(!other.batches_.isEmpty()) {
                  if(this.batches_.isEmpty()) {
                     this.batches_ = other.batches_;
                     // -2 clears bit 1, so the adopted list, which other still uses, is copied
                     // before any later add.
                     this.bitField &= -2;
                  } else {
                     this.ensureBatchesIsMutable();
                     this.batches_.addAll(other.batches_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 10 is field 1, length-delimited. Each occurrence is handed to input.a together with
          * a fresh Batch.Builder, and that builder's buildInternal result is appended.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int t = input.a();
               switch(t) {
               case 0:
                  return this;
               case 10:
                  Batch.Builder batchBuilder = Batch.newBuilder();
                  input.a(batchBuilder, extensionRegistry);
                  // Nested batches use buildInternal, so no initialization check runs on them
                  // during parsing.
                  Batch batch = batchBuilder.buildInternal();
                  this.ensureBatchesIsMutable();
                  this.batches_.add(batch);
                  break;
               default:
                  // A false result from parseUnknownField stops the loop and keeps the batches
                  // read so far.
                  if(!this.parseUnknownField(input, extensionRegistry, t)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Replaces the list instead of clearing it, so batches already handed to a built
          * BatchList are kept.
          */
         private Builder resetFields() {
            super.clear_2();
            this.batches_ = Collections.emptyList();
            this.bitField &= -2;
            return this;
         }

         /**
          * Freezes this builder's list as a side effect; both builders then share it until one of
          * them adds a batch.
          */
         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Private here, unlike the public buildInternal of the other builders, so outside code
          * builds a BatchList only through build, buildPartial or parseFrom.
          */
         private BatchList buildInternal() {
            BatchList result = new BatchList(this, (byte)0);
            if((this.bitField & 1) == 1) {
               // Freezing before handing over means later adds through this builder copy first,
               // leaving the built message's list unchanged.
               this.batches_ = Collections.unmodifiableList(this.batches_);
               this.bitField &= -2;
            }

            result.batches_ = this.batches_;
            return result;
         }

         /**
          * Copy on first write: a shared or immutable list becomes a new ArrayList and bit 1
          * records ownership.
          */
         private void ensureBatchesIsMutable() {
            if((this.bitField & 1) != 1) {
               this.batches_ = new ArrayList<Batch>(this.batches_);
               this.bitField |= 1;
            }

         }

         /**
          * Same result as buildPartial because the initialization check always passes.
          */
         @Override
         public final com.google.protobuf.jpush.i build() {
            BatchList result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return BatchList.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return BatchList.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((BatchList)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for BatchList and its Builder, with no members of its own.
    */
   public interface BatchListOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * An optional baseId (field 1, bit 1) and a repeated list of longs (field 2). The ids are
    * written one tag per element but can be read either that way or as a packed block.
    */
   public static final class IdList extends GeneratedMessageLite
      implements IdListOrBuilder {
      private int bitField;
      private long baseId_;
      /**
       * Holds boxed Long values; getSerializedSize and writeTo unbox each one with longValue.
       */
      private List<Long> ids_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final IdList defaultInstance;

      private IdList(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private IdList() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // No bits set and an empty list, so the default instance sizes to 0 bytes.
         defaultInstance = new IdList();
         defaultInstance.baseId_ = 0L;
         defaultInstance.ids_ = Collections.emptyList();
      }

      public static IdList getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Only baseId has a presence test; the ids list has no has-method and no public getter here.
       */
      public final boolean hasBaseId() {
         return (this.bitField & 1) == 1;
      }

      public final long getBaseId() {
         return this.baseId_;
      }

      /**
       * Always true after the first call, so buildChecked never throws for IdList.
       */
      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes baseId if present, then one call per id with field number 2, so n ids produce n
       * separate tag-value pairs rather than one packed block.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.baseId_);
         }

         for(int size = 0; size < this.ids_.size(); ++size) {
            output.a(2, this.ids_.get(size).longValue());
         }

      }

      /**
       * Adds baseId's full field size, then the bare value sizes of all ids, then one byte per id
       * for its tag. One byte is enough because tag 16 (field 2, wire type 0) fits in a single
       * varint byte.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.baseId_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.ids_.size(); ++i) {
               dataSize += CodedOutputStream.f(this.ids_.get(i).longValue());
            }

            size += dataSize;
            // Example: with three ids, 3 is added for their tags on top of the value sizes already
            // summed into dataSize.
            size += 1 * this.ids_.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      /**
       * Shortcut for create().mergeFromMessage(prototype); the new builder shares prototype's ids
       * list until its first add.
       */
      public static Builder newBuilderFrom(IdList prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      IdList(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bit 1 marks baseId as present; bit 2 marks that ids_ is this builder's own ArrayList and
       * never reaches the message.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements IdListOrBuilder {
         private int bitField;
         private long baseId_;
         private List<Long> ids_;

         private Builder() {
            this.ids_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 1 along with the value, so an explicit 0 is still reported as present after
          * build.
          */
         public final Builder setBaseId(long value) {
            this.bitField |= 1;
            this.baseId_ = value;
            return this;
         }

         /**
          * Overwrites baseId only when other has it, and concatenates ids with this builder's ids
          * first.
          */
         public final Builder mergeFromMessage(IdList other) {
            if(other == IdList.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasBaseId()) {
                  this.setBaseId(other.getBaseId());
               }

               if(!other.ids_.isEmpty()) {
                  if(this.ids_.isEmpty()) {
                     this.ids_ = other.ids_;
                     // Clears ownership bit 2 after adopting other's list, so the next add copies
                     // it rather than changing other.
                     this.bitField &= -3;
                  } else {
                     this.ensureIdsIsMutable();
                     this.ids_.addAll(other.ids_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 16 is one id as a varint (field 2, wire type 0); tag 18 is the same field as a
          * packed, length-delimited block. Both forms append to the same list.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.baseId_ = input.e();
                  break;
               case 16:
                  this.ensureIdsIsMutable();
                  this.ids_.add(Long.valueOf(input.e()));
                  break;
               case 18:
                  // Packed form: the value from input.f(length) is kept and passed to input.g
                  // after the loop, and the loop runs while input.x() is positive. These three
                  // calls must stay paired in this order around the packed values.
                  int length = input.s();
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.e();
                     // Calling ensureIdsIsMutable on each value costs only a bit test after the
                     // first copy.
                     this.ensureIdsIsMutable();
                     this.ids_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears baseId and its bit, and swaps in an immutable empty list rather than clearing a
          * list that a built IdList may share.
          */
         private Builder resetFields() {
            super.clear_2();
            this.baseId_ = 0L;
            this.bitField &= -2;
            this.ids_ = Collections.emptyList();
            this.bitField &= -3;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Public checked build that build() delegates to. It throws only if isInitialized fails,
          * which it never does for IdList.
          */
         public final IdList buildChecked() {
            IdList result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies baseId and its bit, then freezes ids_ if the builder owns it. Bit 2 stays behind
          * because it describes ownership, not presence.
          */
         public final IdList buildInternal() {
            IdList result = new IdList(this, (byte)0);
            int to_bitField = 0;
            if((this.bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.baseId_ = this.baseId_;
            if((this.bitField & 2) == 2) {
               // After wrapping, the builder and the message hold the same unmodifiable list; the
               // cleared bit forces a copy on the next add.
               this.ids_ = Collections.unmodifiableList(this.ids_);
               this.bitField &= -3;
            }

            result.ids_ = this.ids_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Replaces a shared or immutable list with a new ArrayList and sets bit 2, so repeated
          * adds copy only once.
          */
         private void ensureIdsIsMutable() {
            if((this.bitField & 2) != 2) {
               this.ids_ = new ArrayList<Long>(this.ids_);
               this.bitField |= 2;
            }

         }

         /**
          * Makes the list private first, then passes values and that list to the inherited addAll
          * helper, so the new values never land in a list shared with a built IdList.
          */
         public final Builder addAllIds(Iterable<? extends Long> values) {
            this.ensureIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.ids_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return IdList.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return IdList.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((IdList)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for IdList and its Builder, with no members of its own.
    */
   public interface IdListOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Two optional longs, start (field 1, bit 1) and end (field 2, bit 2). Nothing here relates the
    * two values, and either may be present alone.
    */
   public static final class Range extends GeneratedMessageLite
      implements RangeOrBuilder {
      private int bitField;
      private long start_;
      private long end_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Range defaultInstance;

      private Range(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Range() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Both values start at 0 with no bits set, so hasStart and hasEnd are false on the
         // default instance.
         defaultInstance = new Range();
         defaultInstance.start_ = 0L;
         defaultInstance.end_ = 0L;
      }

      public static Range getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasStart() {
         return (this.bitField & 1) == 1;
      }

      public final long getStart() {
         return this.start_;
      }

      /**
       * Separates an end explicitly set to 0 from an absent end; getEnd returns 0 in both cases.
       */
      public final boolean hasEnd() {
         return (this.bitField & 2) == 2;
      }

      public final long getEnd() {
         return this.end_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes start, then end, each only when its bit is set; a Range with neither writes
       * nothing.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.start_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.end_);
         }

      }

      /**
       * Example: with only end set (bitField 2), the sum holds field 2's size alone, and that is
       * what gets cached.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.start_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.f(2, this.end_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      /**
       * Copies prototype's present fields into a new builder; with no list fields, nothing is
       * shared afterwards.
       */
      public static Builder newBuilderFrom(Range prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Range(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * No list fields, so the builder's bits 1 and 2 mean exactly what the message's do.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements RangeOrBuilder {
         private int bitField;
         private long start_;
         private long end_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Bit 1 is set together with the value, so the field counts as present even when the
          * value is 0.
          */
         public final Builder setStart(long value) {
            this.bitField |= 1;
            this.start_ = value;
            return this;
         }

         public final Builder setEnd(long value) {
            this.bitField |= 2;
            this.end_ = value;
            return this;
         }

         /**
          * Uses the public setters, so merged values set presence bits the same way a direct call
          * would.
          */
         public final Builder mergeFromMessage(Range other) {
            if(other == Range.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasStart()) {
                  this.setStart(other.getStart());
               }

               if(other.hasEnd()) {
                  this.setEnd(other.getEnd());
               }

               return this;
            }
         }

         /**
          * Tags 8 and 16 are fields 1 and 2 as varints. A later occurrence of either overwrites
          * the earlier value.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.start_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.end_ = input.e();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears both values and both bits (-2 and -3 are the complements of 1 and 2).
          */
         private Builder resetFields() {
            super.clear_2();
            this.start_ = 0L;
            this.bitField &= -2;
            this.end_ = 0L;
            this.bitField &= -3;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Range buildChecked() {
            Range result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Maps bit 1 to 1 and bit 2 to 2. Example: a builder with only setEnd called has bitField
          * 2, and the message gets 2.
          */
         public final Range buildInternal() {
            Range result = new Range(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.start_ = this.start_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.end_ = this.end_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Range.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Range.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Range)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Range and its Builder, with no members of its own.
    */
   public interface RangeOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * The same layout as IdList with seed in place of baseId: field 1 is an optional long under bit
    * 1, and field 2 is a repeated long list written one tag per element and read packed or
    * unpacked.
    */
   public static final class IdSet extends GeneratedMessageLite
      implements IdSetOrBuilder {
      private int bitField;
      private long seed_;
      /**
       * Boxed longs; after build this is an emptyList, an adopted list or a frozen builder list.
       */
      private List<Long> ids_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final IdSet defaultInstance;

      private IdSet(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private IdSet() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // No bits and an empty list, giving a 0-byte serialized size.
         defaultInstance = new IdSet();
         defaultInstance.seed_ = 0L;
         defaultInstance.ids_ = Collections.emptyList();
      }

      public static IdSet getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * The only presence test; ids has no bit on the message, and an empty list stands for
       * absence.
       */
      public final boolean hasSeed() {
         return (this.bitField & 1) == 1;
      }

      public final long getSeed() {
         return this.seed_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes seed if present, then each id under field 2 in insertion order.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.seed_);
         }

         for(int size = 0; size < this.ids_.size(); ++size) {
            output.a(2, this.ids_.get(size).longValue());
         }

      }

      /**
       * seed's field size, plus the summed bare sizes of the ids, plus one tag byte per id, since
       * tag 16 fits in one byte.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.seed_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.ids_.size(); ++i) {
               dataSize += CodedOutputStream.f(this.ids_.get(i).longValue());
            }

            size += dataSize;
            // Example: five ids add 5 tag bytes to dataSize; with no ids this step adds 0.
            size += 1 * this.ids_.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(IdSet prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      IdSet(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bit 1 for seed, bit 2 for ownership of ids_; only bit 1 is carried into the message.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements IdSetOrBuilder {
         private int bitField;
         private long seed_;
         private List<Long> ids_;

         private Builder() {
            this.ids_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets the value and bit 1 together, so 0 still counts as present.
          */
         public final Builder setSeed(long value) {
            this.bitField |= 1;
            this.seed_ = value;
            return this;
         }

         /**
          * Takes seed from other when present and appends other's ids after this builder's own.
          */
         public final Builder mergeFromMessage(IdSet other) {
            if(other == IdSet.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasSeed()) {
                  this.setSeed(other.getSeed());
               }

               if(!other.ids_.isEmpty()) {
                  if(this.ids_.isEmpty()) {
                     this.ids_ = other.ids_;
                     // -3 clears the ownership bit after adopting other's list, forcing a copy
                     // before the next add.
                     this.bitField &= -3;
                  } else {
                     this.ensureIdsIsMutable();
                     this.ids_.addAll(other.ids_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 8 is seed; tag 16 is a single id; tag 18 is a packed block of ids. Both id forms
          * append in stream order.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.seed_ = input.e();
                  break;
               case 16:
                  this.ensureIdsIsMutable();
                  this.ids_.add(Long.valueOf(input.e()));
                  break;
               case 18:
                  int length = input.s();
                  // The value kept from input.f(length) is handed back through input.g once
                  // input.x() reaches 0, so reading resumes after the packed block.
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.e();
                     this.ensureIdsIsMutable();
                     this.ids_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Replaces the list rather than clearing it, leaving any built IdSet's ids intact.
          */
         private Builder resetFields() {
            super.clear_2();
            this.seed_ = 0L;
            this.bitField &= -2;
            this.ids_ = Collections.emptyList();
            this.bitField &= -3;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Checked build used by build(); the check always passes for IdSet.
          */
         public final IdSet buildChecked() {
            IdSet result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies seed and bit 1, then freezes ids_ if the builder owns it before sharing it with
          * the result.
          */
         public final IdSet buildInternal() {
            IdSet result = new IdSet(this, (byte)0);
            int to_bitField = 0;
            if((this.bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.seed_ = this.seed_;
            if((this.bitField & 2) == 2) {
               this.ids_ = Collections.unmodifiableList(this.ids_);
               this.bitField &= -3;
            }

            result.ids_ = this.ids_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write, guarded by bit 2.
          */
         private void ensureIdsIsMutable() {
            if((this.bitField & 2) != 2) {
               this.ids_ = new ArrayList<Long>(this.ids_);
               this.bitField |= 2;
            }

         }

         /**
          * Copies a shared list before the inherited addAll helper appends values, so built
          * messages keep their ids.
          */
         public final Builder addAllIds(Iterable<? extends Long> values) {
            this.ensureIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.ids_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return IdSet.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return IdSet.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((IdSet)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for IdSet and its Builder, with no members of its own.
    */
   public interface IdSetOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * One optional long, time, under field 1 and presence bit 1; there are no lists, so builder and
    * message share the same one-bit layout.
    */
   public static final class Stamp extends GeneratedMessageLite
      implements StampOrBuilder {
      private int bitField;
      private long time_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Stamp defaultInstance;

      private Stamp(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Stamp() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // time is 0 with bit 1 clear, so the default instance sizes to 0 bytes.
         defaultInstance = new Stamp();
         defaultInstance.time_ = 0L;
      }

      public static Stamp getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Distinguishes an explicit time of 0 from an absent one; getTime returns 0 in both cases.
       */
      public final boolean hasTime() {
         return (this.bitField & 1) == 1;
      }

      public final long getTime() {
         return this.time_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes field 1 only when bit 1 is set; otherwise the message produces no bytes.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.time_);
         }

      }

      /**
       * Either field 1's size or 0, cached after the first call.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.time_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Stamp prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Stamp(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements StampOrBuilder {
         private int bitField;
         private long time_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 1 together with the value.
          */
         public final Builder setTime(long value) {
            this.bitField |= 1;
            this.time_ = value;
            return this;
         }

         /**
          * Copies time only when other has it, so merging a Stamp without time leaves an earlier
          * value in place.
          */
         public final Builder mergeFromMessage(Stamp other) {
            if(other == Stamp.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasTime()) {
                  this.setTime(other.getTime());
               }

               return this;
            }
         }

         /**
          * Tag 8 is field 1 as a varint; every other tag goes to parseUnknownField.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.time_ = input.e();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears time and bit 1; -2 is the complement of 1.
          */
         private Builder resetFields() {
            super.clear_2();
            this.time_ = 0L;
            this.bitField &= -2;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Stamp buildChecked() {
            Stamp result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Maps only bit 1. Example: builder bitField 1 gives to_bitField 1, and any value with
          * bit 1 clear gives 0, so no other builder bit can reach the message.
          */
         public final Stamp buildInternal() {
            Stamp result = new Stamp(this, (byte)0);
            int to_bitField = (this.bitField & 1) != 1 ? 0 : 1;
            result.time_ = this.time_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Stamp.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Stamp.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Stamp)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Stamp and its Builder, with no members of its own.
    */
   public interface StampOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Three optional fields: seqId (field 1, bit 1), timestamp (field 2, bit 2) and payload (field
    * 3, bit 4). With no lists, builder and message bits match one for one.
    */
   public static final class SyncInfo extends GeneratedMessageLite
      implements SyncInfoOrBuilder {
      private int bitField;
      private long seqId_;
      private long timestamp_;
      private com.google.protobuf.jpush.b payload_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final SyncInfo defaultInstance;

      private SyncInfo(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private SyncInfo() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Both longs start at 0 and payload at the shared b.a value, all without presence bits.
         defaultInstance = new SyncInfo();
         defaultInstance.seqId_ = 0L;
         defaultInstance.timestamp_ = 0L;
         defaultInstance.payload_ = com.google.protobuf.jpush.b.a;
      }

      public static SyncInfo getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasSeqId() {
         return (this.bitField & 1) == 1;
      }

      public final long getSeqId() {
         return this.seqId_;
      }

      public final boolean hasTimestamp() {
         return (this.bitField & 2) == 2;
      }

      public final long getTimestamp() {
         return this.timestamp_;
      }

      /**
       * Bit 4 tells an explicitly set payload apart from the b.a default that getPayload also
       * returns when absent.
       */
      public final boolean hasPayload() {
         return (this.bitField & 4) == 4;
      }

      public final com.google.protobuf.jpush.b getPayload() {
         return this.payload_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields 1 to 3 in order, each guarded by its bit; a SyncInfo with nothing set writes
       * no bytes.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.seqId_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.timestamp_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.payload_);
         }

      }

      /**
       * Example: with seqId and payload set (bitField 1 | 4 = 5), the cached sum covers fields 1
       * and 3 only.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.seqId_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.f(2, this.timestamp_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.c(3, this.payload_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(SyncInfo prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      SyncInfo(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements SyncInfoOrBuilder {
         private int bitField;
         private long seqId_;
         private long timestamp_;
         private com.google.protobuf.jpush.b payload_;

         /**
          * payload starts at b.a, matching the default instance and resetFields.
          */
         private Builder() {
            this.payload_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setSeqId(long value) {
            this.bitField |= 1;
            this.seqId_ = value;
            return this;
         }

         public final Builder setTimestamp(long value) {
            this.bitField |= 2;
            this.timestamp_ = value;
            return this;
         }

         /**
          * Rejects null before touching state, so a failed call leaves bit 4 and payload_
          * unchanged.
          */
         public final Builder setPayload(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 4;
            this.payload_ = value;
            return this;
         }

         /**
          * Routes every present field through its setter, so payload merged from other passes the
          * same null check as a direct set.
          */
         public final Builder mergeFromMessage(SyncInfo other) {
            if(other == SyncInfo.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasSeqId()) {
                  this.setSeqId(other.getSeqId());
               }

               if(other.hasTimestamp()) {
                  this.setTimestamp(other.getTimestamp());
               }

               if(other.hasPayload()) {
                  this.setPayload(other.getPayload());
               }

               return this;
            }
         }

         /**
          * Tags 8 and 16 are fields 1 and 2 as varints; 26 is field 3, length-delimited. Later
          * occurrences overwrite earlier ones.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.seqId_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.timestamp_ = input.e();
                  break;
               case 26:
                  this.bitField |= 4;
                  this.payload_ = input.l();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears each field and its bit in turn (masks -2, -3, -5), leaving payload at b.a.
          */
         private Builder resetFields() {
            super.clear_2();
            this.seqId_ = 0L;
            this.bitField &= -2;
            this.timestamp_ = 0L;
            this.bitField &= -3;
            this.payload_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -5;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final SyncInfo buildChecked() {
            SyncInfo result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies all three values and rebuilds the mask from from_bitField; bits 1, 2 and 4 map
          * to themselves.
          */
         public final SyncInfo buildInternal() {
            SyncInfo result = new SyncInfo(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.seqId_ = this.seqId_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.timestamp_ = this.timestamp_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.payload_ = this.payload_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return SyncInfo.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return SyncInfo.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((SyncInfo)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for SyncInfo and its Builder, with no members of its own.
    */
   public interface SyncInfoOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * An int code (field 1), a b-typed data (field 2), a boolean flag (field 3) and repeated longs
    * ids (field 4). The message uses bits 1, 2 and 4; the builder also uses bit 8 to mark that it
    * owns the ids list.
    */
   public static final class Receipt extends GeneratedMessageLite
      implements ReceiptOrBuilder {
      private int bitField;
      private int code_;
      private com.google.protobuf.jpush.b data_;
      private boolean flag_;
      /**
       * After build this is an emptyList, an adopted list or a frozen builder list, so callers
       * cannot add to it.
       */
      private List<Long> ids_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Receipt defaultInstance;

      private Receipt(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Receipt() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // All scalars at defaults with no bits and an empty list, so the default instance sizes
         // to 0.
         defaultInstance = new Receipt();
         defaultInstance.code_ = 0;
         defaultInstance.data_ = com.google.protobuf.jpush.b.a;
         defaultInstance.flag_ = false;
         defaultInstance.ids_ = Collections.emptyList();
      }

      public static Receipt getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasCode() {
         return (this.bitField & 1) == 1;
      }

      public final int getCode() {
         return this.code_;
      }

      public final boolean hasData() {
         return (this.bitField & 2) == 2;
      }

      public final com.google.protobuf.jpush.b getData() {
         return this.data_;
      }

      /**
       * Bit 4 separates an explicit false flag from an absent one; isFlag returns false for both.
       */
      public final boolean hasFlag() {
         return (this.bitField & 4) == 4;
      }

      public final boolean isFlag() {
         return this.flag_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes code, data and flag when present, then every id under field 4 in order, one call
       * per id.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.c(1, this.code_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.data_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.flag_);
         }

         for(int size = 0; size < this.ids_.size(); ++size) {
            output.a(4, this.ids_.get(size).longValue());
         }

      }

      /**
       * Scalar field sizes first, then the ids' bare sizes plus one tag byte each; tag 32 (field
       * 4, wire type 0) fits in a single byte.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.i(1, this.code_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.c(2, this.data_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.b(3, this.flag_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.ids_.size(); ++i) {
               dataSize += CodedOutputStream.f(this.ids_.get(i).longValue());
            }

            size += dataSize;
            // Example: two ids add 2 tag bytes on top of their summed value sizes in dataSize.
            size += 1 * this.ids_.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Receipt prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Receipt(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bits 1, 2 and 4 track code, data and flag as on the message; bit 8 marks ids_ as a
       * builder-owned ArrayList.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements ReceiptOrBuilder {
         private int bitField;
         private int code_;
         private com.google.protobuf.jpush.b data_;
         private boolean flag_;
         private List<Long> ids_;

         private Builder() {
            this.data_ = com.google.protobuf.jpush.b.a;
            this.ids_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setCode(int value) {
            this.bitField |= 1;
            this.code_ = value;
            return this;
         }

         /**
          * Throws on null before any state changes, keeping bit 2 and data_ consistent.
          */
         public final Builder setData(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.data_ = value;
            return this;
         }

         public final Builder setFlag(boolean value) {
            this.bitField |= 4;
            this.flag_ = value;
            return this;
         }

         /**
          * Copies present scalars through their setters, then concatenates ids, this builder's
          * first.
          */
         public final Builder mergeFromMessage(Receipt other) {
            if(other == Receipt.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasCode()) {
                  this.setCode(other.getCode());
               }

               if(other.hasData()) {
                  this.setData(other.getData());
               }

               if(other.hasFlag()) {
                  this.setFlag(other.isFlag());
               }

               if(!other.ids_.isEmpty()) {
                  if(this.ids_.isEmpty()) {
                     this.ids_ = other.ids_;
                     // -9 is the complement of 8 and clears only the ownership bit, so the adopted
                     // list is copied before any later add.
                     this.bitField &= -9;
                  } else {
                     this.ensureIdsIsMutable();
                     this.ids_.addAll(other.ids_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 8 is code, 18 is data, 24 is flag; 32 is a single id and 34 a packed block of ids,
          * both appending to the same list.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.code_ = input.m();
                  break;
               case 18:
                  this.bitField |= 2;
                  this.data_ = input.l();
                  break;
               case 24:
                  this.bitField |= 4;
                  this.flag_ = input.j();
                  break;
               case 32:
                  this.ensureIdsIsMutable();
                  this.ids_.add(Long.valueOf(input.e()));
                  break;
               case 34:
                  int length = input.s();
                  // The value kept from input.f(length) goes back through input.g after the loop,
                  // which runs while input.x() is positive, so reading continues after the packed
                  // block.
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.e();
                     this.ensureIdsIsMutable();
                     this.ids_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears each field and bit (masks -2, -3, -5, -9) and swaps in an immutable empty list
          * rather than changing one a built Receipt may share.
          */
         private Builder resetFields() {
            super.clear_2();
            this.code_ = 0;
            this.bitField &= -2;
            this.data_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -3;
            this.flag_ = false;
            this.bitField &= -5;
            this.ids_ = Collections.emptyList();
            this.bitField &= -9;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Receipt buildChecked() {
            Receipt result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies the three scalar bits from from_bitField, then freezes ids_ if bit 8 is set; bit
          * 8 itself is never copied to the message.
          */
         public final Receipt buildInternal() {
            Receipt result = new Receipt(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.code_ = this.code_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.data_ = this.data_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.flag_ = this.flag_;
            // Tests this.bitField directly; the value matches from_bitField because nothing in
            // between changes it.
            if((this.bitField & 8) == 8) {
               this.ids_ = Collections.unmodifiableList(this.ids_);
               this.bitField &= -9;
            }

            result.ids_ = this.ids_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write, guarded by bit 8 rather than the bit 2 used by IdList and IdSet.
          */
         private void ensureIdsIsMutable() {
            if((this.bitField & 8) != 8) {
               this.ids_ = new ArrayList<Long>(this.ids_);
               this.bitField |= 8;
            }

         }

         /**
          * Copies a shared list first, then hands values and the private list to the inherited
          * addAll helper.
          */
         public final Builder addAllIds(Iterable<? extends Long> values) {
            this.ensureIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.ids_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Receipt.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Receipt.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Receipt)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Receipt and its Builder, with no members of its own.
    */
   public interface ReceiptOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Eight optional fields in field-number order: conversationId, senderId, type, status,
    * serverTime, flags, content and sequence, with presence bits 1 through 128. There are no
    * lists, so builder and message bits match one for one.
    */
   public static final class Message extends GeneratedMessageLite
      implements MessageOrBuilder {
      private int bitField;
      private com.google.protobuf.jpush.b conversationId_;
      private com.google.protobuf.jpush.b senderId_;
      private int type_;
      private int status_;
      private long serverTime_;
      private int flags_;
      private com.google.protobuf.jpush.b content_;
      private long sequence_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      /**
       * Shared empty Message; mergeFromMessage returns immediately when handed it.
       */
      private static final Message defaultInstance;

      private Message(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Message() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // The three b-typed fields start at b.a and the numeric ones at 0, all without presence
         // bits.
         defaultInstance = new Message();
         defaultInstance.conversationId_ = com.google.protobuf.jpush.b.a;
         defaultInstance.senderId_ = com.google.protobuf.jpush.b.a;
         defaultInstance.type_ = 0;
         defaultInstance.status_ = 0;
         defaultInstance.serverTime_ = 0L;
         defaultInstance.flags_ = 0;
         defaultInstance.content_ = com.google.protobuf.jpush.b.a;
         defaultInstance.sequence_ = 0L;
      }

      public static Message getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Bit 1 tells an explicitly set conversationId apart from the b.a default that the getter
       * also returns when absent.
       */
      public final boolean hasConversationId() {
         return (this.bitField & 1) == 1;
      }

      public final com.google.protobuf.jpush.b getConversationId() {
         return this.conversationId_;
      }

      public final boolean hasSenderId() {
         return (this.bitField & 2) == 2;
      }

      public final com.google.protobuf.jpush.b getSenderId() {
         return this.senderId_;
      }

      public final boolean hasType() {
         return (this.bitField & 4) == 4;
      }

      public final int getType() {
         return this.type_;
      }

      public final boolean hasStatus() {
         return (this.bitField & 8) == 8;
      }

      public final int getStatus() {
         return this.status_;
      }

      public final boolean hasServerTime() {
         return (this.bitField & 16) == 16;
      }

      public final long getServerTime() {
         return this.serverTime_;
      }

      public final boolean hasFlags() {
         return (this.bitField & 32) == 32;
      }

      public final int getFlags() {
         return this.flags_;
      }

      public final boolean hasContent() {
         return (this.bitField & 64) == 64;
      }

      public final com.google.protobuf.jpush.b getContent() {
         return this.content_;
      }

      /**
       * Bit 128 is the highest presence bit used in this class.
       */
      public final boolean hasSequence() {
         return (this.bitField & 128) == 128;
      }

      public final long getSequence() {
         return this.sequence_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields 1 to 8 in ascending order, each only when its bit is set. The output call
       * chosen per field has to stay in step with the size helper used for the same field in
       * getSerializedSize.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         // Fills the size cache first; the value is discarded.
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.conversationId_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.senderId_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.type_);
         }

         if((this.bitField & 8) == 8) {
            output.a(4, this.status_);
         }

         if((this.bitField & 16) == 16) {
            output.b(5, this.serverTime_);
         }

         if((this.bitField & 32) == 32) {
            output.a(6, this.flags_);
         }

         if((this.bitField & 64) == 64) {
            output.a(7, this.content_);
         }

         if((this.bitField & 128) == 128) {
            output.a(8, this.sequence_);
         }

      }

      /**
       * Example: with conversationId, type and sequence set, bitField is 1 | 4 | 128 = 133 and the
       * sum covers fields 1, 3 and 8 only.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.c(1, this.conversationId_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.c(2, this.senderId_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.g(3, this.type_);
            }

            if((this.bitField & 8) == 8) {
               size += CodedOutputStream.g(4, this.status_);
            }

            if((this.bitField & 16) == 16) {
               size += CodedOutputStream.g(5, this.serverTime_);
            }

            if((this.bitField & 32) == 32) {
               size += CodedOutputStream.g(6, this.flags_);
            }

            if((this.bitField & 64) == 64) {
               size += CodedOutputStream.c(7, this.content_);
            }

            if((this.bitField & 128) == 128) {
               size += CodedOutputStream.f(8, this.sequence_);
            }

            // Cached once; the message's fields are not reassigned after buildInternal, so the
            // stored size stays in step.
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Message prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Message(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Same eight bits as the message. Public setters exist for type, status, conversationId,
       * senderId and content; serverTime, flags and sequence reach a builder only through
       * mergeFromMessage or parsing.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements MessageOrBuilder {
         private int bitField;
         private com.google.protobuf.jpush.b conversationId_;
         private com.google.protobuf.jpush.b senderId_;
         private int type_;
         private int status_;
         private long serverTime_;
         private int flags_;
         private com.google.protobuf.jpush.b content_;
         private long sequence_;

         /**
          * The three b-typed fields start at b.a so that a fresh builder matches the default
          * instance.
          */
         private Builder() {
            this.conversationId_ = com.google.protobuf.jpush.b.a;
            this.senderId_ = com.google.protobuf.jpush.b.a;
            this.content_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setType(int value) {
            this.bitField |= 4;
            this.type_ = value;
            return this;
         }

         public final Builder setStatus(int value) {
            this.bitField |= 8;
            this.status_ = value;
            return this;
         }

         /**
          * Null is rejected before bit 1 is set, so a failed call leaves the builder unchanged.
          */
         public final Builder setConversationId(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 1;
            this.conversationId_ = value;
            return this;
         }

         public final Builder setSenderId(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.senderId_ = value;
            return this;
         }

         public final Builder setContent(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 64;
            this.content_ = value;
            return this;
         }

         /**
          * Copies each field present in other, through a setter where one exists and inline for
          * serverTime, flags and sequence. Fields absent in other keep this builder's values.
          */
         public final Builder mergeFromMessage(Message other) {
            if(other == Message.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasConversationId()) {
                  this.setConversationId(other.getConversationId());
               }

               if(other.hasSenderId()) {
                  this.setSenderId(other.getSenderId());
               }

               if(other.hasType()) {
                  this.setType(other.getType());
               }

               if(other.hasStatus()) {
                  this.setStatus(other.getStatus());
               }

               if(other.hasServerTime()) {
                  // Assigned inline because this builder has no setter for serverTime; the bit and
                  // the value are set together, as a setter would do.
                  long serverTime = other.getServerTime();
                  this.bitField |= 16;
                  this.serverTime_ = serverTime;
               }

               if(other.hasFlags()) {
                  int flags = other.getFlags();
                  this.bitField |= 32;
                  this.flags_ = flags;
               }

               if(other.hasContent()) {
                  this.setContent(other.getContent());
               }

               if(other.hasSequence()) {
                  long sequence = other.getSequence();
                  this.bitField |= 128;
                  this.sequence_ = sequence;
               }

               return this;
            }
         }

         /**
          * Tags 10, 18 and 58 are the length-delimited fields 1, 2 and 7; tags 24, 32, 40, 48 and
          * 64 are varint fields 3, 4, 5, 6 and 8. A repeated occurrence overwrites the earlier
          * value.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 10:
                  this.bitField |= 1;
                  this.conversationId_ = input.l();
                  break;
               case 18:
                  this.bitField |= 2;
                  this.senderId_ = input.l();
                  break;
               case 24:
                  this.bitField |= 4;
                  this.type_ = input.g();
                  break;
               case 32:
                  this.bitField |= 8;
                  this.status_ = input.g();
                  break;
               case 40:
                  this.bitField |= 16;
                  // serverTime is read with input.f() while sequence uses input.e(); each read
                  // method pairs with the write and size calls used for that field.
                  this.serverTime_ = input.f();
                  break;
               case 48:
                  this.bitField |= 32;
                  this.flags_ = input.g();
                  break;
               case 58:
                  this.bitField |= 64;
                  this.content_ = input.l();
                  break;
               case 64:
                  this.bitField |= 128;
                  this.sequence_ = input.e();
                  break;
               // Unknown tags go to parseUnknownField; a false result ends parsing and keeps the
               // fields read so far.
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears all eight fields and bits; the masks -2 through -129 are the complements of bits
          * 1 through 128.
          */
         private Builder resetFields() {
            super.clear_2();
            this.conversationId_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -2;
            this.senderId_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -3;
            this.type_ = 0;
            this.bitField &= -5;
            this.status_ = 0;
            this.bitField &= -9;
            this.serverTime_ = 0L;
            this.bitField &= -17;
            this.flags_ = 0;
            this.bitField &= -33;
            this.content_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -65;
            this.sequence_ = 0L;
            this.bitField &= -129;
            return this;
         }

         /**
          * Builds and merges into a new builder; with no lists, the two builders share no mutable
          * state afterwards.
          */
         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         /**
          * Checked build used by build(); for Message the check always passes.
          */
         public final Message buildChecked() {
            Message result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies all eight values and rebuilds the mask from from_bitField. Every bit maps to
          * itself, so the message's mask equals the builder's.
          */
         public final Message buildInternal() {
            Message result = new Message(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.conversationId_ = this.conversationId_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.senderId_ = this.senderId_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.type_ = this.type_;
            if((from_bitField & 8) == 8) {
               to_bitField |= 8;
            }

            result.status_ = this.status_;
            if((from_bitField & 16) == 16) {
               to_bitField |= 16;
            }

            result.serverTime_ = this.serverTime_;
            if((from_bitField & 32) == 32) {
               to_bitField |= 32;
            }

            result.flags_ = this.flags_;
            if((from_bitField & 64) == 64) {
               to_bitField |= 64;
            }

            result.content_ = this.content_;
            if((from_bitField & 128) == 128) {
               to_bitField |= 128;
            }

            result.sequence_ = this.sequence_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Message.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Message.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Message)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Message and its Builder, with no members of its own.
    */
   public interface MessageOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Fields id (1), type (2), repeated memberIds (3), name (4), avatar (5) and updatedAt (6). The
    * message's presence bits are 1, 2, 4, 8 and 16 for id, type, name, avatar and updatedAt; the
    * builder's bits are laid out differently, and buildInternal translates between them.
    */
   public static final class Conversation extends GeneratedMessageLite
      implements ConversationOrBuilder {
      /**
       * Message-side mask: bit 4 is name, 8 is avatar and 16 is updatedAt. There is no bit for
       * memberIds.
       */
      private int bitField;
      private long id_;
      private int type_;
      /**
       * After build this is an emptyList, an adopted list or a frozen builder list.
       */
      private List<Long> memberIds_;
      private com.google.protobuf.jpush.b name_;
      private com.google.protobuf.jpush.b avatar_;
      private long updatedAt_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Conversation defaultInstance;

      private Conversation(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Conversation() {
         // Used only for defaultInstance; the static block fills in its fields.
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // All scalars at defaults with no bits and an empty list, so the default instance sizes
         // to 0.
         defaultInstance = new Conversation();
         defaultInstance.id_ = 0L;
         defaultInstance.type_ = 0;
         defaultInstance.memberIds_ = Collections.emptyList();
         defaultInstance.name_ = com.google.protobuf.jpush.b.a;
         defaultInstance.avatar_ = com.google.protobuf.jpush.b.a;
         defaultInstance.updatedAt_ = 0L;
      }

      public static Conversation getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasId() {
         return (this.bitField & 1) == 1;
      }

      public final long getId() {
         return this.id_;
      }

      public final boolean hasType() {
         return (this.bitField & 2) == 2;
      }

      public final int getType() {
         return this.type_;
      }

      /**
       * Reads message bit 4, which buildInternal fills from the builder's bit 8.
       */
      public final boolean hasName() {
         return (this.bitField & 4) == 4;
      }

      public final com.google.protobuf.jpush.b getName() {
         return this.name_;
      }

      public final boolean hasAvatar() {
         return (this.bitField & 8) == 8;
      }

      public final com.google.protobuf.jpush.b getAvatar() {
         return this.avatar_;
      }

      public final boolean hasUpdatedAt() {
         return (this.bitField & 16) == 16;
      }

      public final long getUpdatedAt() {
         return this.updatedAt_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields in field-number order, so the member ids, field 3, come between type and
       * name. Each id is its own field-3 entry.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.id_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.type_);
         }

         for(int size = 0; size < this.memberIds_.size(); ++size) {
            output.b(3, this.memberIds_.get(size).longValue());
         }

         if((this.bitField & 4) == 4) {
            output.a(4, this.name_);
         }

         if((this.bitField & 8) == 8) {
            output.a(5, this.avatar_);
         }

         if((this.bitField & 16) == 16) {
            output.a(6, this.updatedAt_);
         }

      }

      /**
       * Sums id and type, then the member ids' bare sizes plus one tag byte each (tag 24 fits in
       * one byte), then name, avatar and updatedAt.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.id_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.g(2, this.type_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.memberIds_.size(); ++i) {
               dataSize += CodedOutputStream.g(this.memberIds_.get(i).longValue());
            }

            size += dataSize;
            // Example: four member ids add 4 tag bytes to dataSize.
            size += 1 * this.memberIds_.size();
            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.c(4, this.name_);
            }

            if((this.bitField & 8) == 8) {
               size += CodedOutputStream.c(5, this.avatar_);
            }

            if((this.bitField & 16) == 16) {
               size += CodedOutputStream.f(6, this.updatedAt_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Conversation prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Conversation(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Builder bits: 1 id, 2 type, 4 ownership of memberIds_, 8 name, 16 avatar, 32 updatedAt.
       * Because bit 4 is taken by list ownership, each later field sits one bit higher than on the
       * message.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements ConversationOrBuilder {
         private int bitField;
         private long id_;
         private int type_;
         /**
          * Starts as an immutable empty list; bit 4 says whether it has been replaced by a private
          * ArrayList.
          */
         private List<Long> memberIds_;
         private com.google.protobuf.jpush.b name_;
         private com.google.protobuf.jpush.b avatar_;
         private long updatedAt_;

         /**
          * name and avatar start at b.a to match the default instance.
          */
         private Builder() {
            this.memberIds_ = Collections.emptyList();
            this.name_ = com.google.protobuf.jpush.b.a;
            this.avatar_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setType(int value) {
            this.bitField |= 2;
            this.type_ = value;
            return this;
         }

         public final Builder setId(long value) {
            this.bitField |= 1;
            this.id_ = value;
            return this;
         }

         /**
          * Sets builder bit 8, which buildInternal turns into message bit 4 (hasName).
          */
         public final Builder setName(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 8;
            this.name_ = value;
            return this;
         }

         /**
          * Copies present scalars, concatenates member ids this builder's first, then copies name,
          * avatar and updatedAt. Each message bit read here is written back to the builder's
          * shifted bit.
          */
         public final Builder mergeFromMessage(Conversation other) {
            if(other == Conversation.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasId()) {
                  this.setId(other.getId());
               }

               if(other.hasType()) {
                  this.setType(other.getType());
               }

               if(!other.memberIds_.isEmpty()) {
                  if(this.memberIds_.isEmpty()) {
                     this.memberIds_ = other.memberIds_;
                     // -5 clears builder bit 4 (list ownership), not the name bit, so the adopted
                     // list is copied before any later add.
                     this.bitField &= -5;
                  } else {
                     this.ensureMemberIdsIsMutable();
                     this.memberIds_.addAll(other.memberIds_);
                  }
               }

               if(other.hasName()) {
                  this.setName(other.getName());
               }

               if(other.hasAvatar()) {
                  com.google.protobuf.jpush.b avatar = other.getAvatar();
                  if(avatar == null) {
                     throw new NullPointerException();
                  }

                  // Message bit 8 (hasAvatar) becomes builder bit 16 here.
                  this.bitField |= 16;
                  this.avatar_ = avatar;
               }

               if(other.hasUpdatedAt()) {
                  long updatedAt = other.getUpdatedAt();
                  // Message bit 16 (hasUpdatedAt) becomes builder bit 32, restoring the shifted
                  // layout.
                  this.bitField |= 32;
                  this.updatedAt_ = updatedAt;
               }

               return this;
            }
         }

         /**
          * Tag 8 is id, 16 type, 24 a single member id, 26 a packed block of member ids, 34 name,
          * 42 avatar and 48 updatedAt. Presence bits are set in the builder's layout.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.id_ = input.f();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.type_ = input.g();
                  break;
               case 24:
                  this.ensureMemberIdsIsMutable();
                  this.memberIds_.add(Long.valueOf(input.f()));
                  break;
               case 26:
                  int length = input.s();
                  // The value kept from input.f(length) is passed to input.g after the loop, which
                  // runs while input.x() is positive, so parsing resumes after the packed member
                  // ids.
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.f();
                     this.ensureMemberIdsIsMutable();
                     this.memberIds_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               case 34:
                  // Builder bit 8 for name; it becomes message bit 4 in buildInternal.
                  this.bitField |= 8;
                  this.name_ = input.l();
                  break;
               case 42:
                  this.bitField |= 16;
                  this.avatar_ = input.l();
                  break;
               case 48:
                  this.bitField |= 32;
                  this.updatedAt_ = input.e();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears each field with the builder-layout masks: -5 drops list ownership, and -9, -17
          * and -33 drop name, avatar and updatedAt.
          */
         private Builder resetFields() {
            super.clear_2();
            this.id_ = 0L;
            this.bitField &= -2;
            this.type_ = 0;
            this.bitField &= -3;
            this.memberIds_ = Collections.emptyList();
            this.bitField &= -5;
            this.name_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -9;
            this.avatar_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -17;
            this.updatedAt_ = 0L;
            this.bitField &= -33;
            return this;
         }

         /**
          * Builds and merges into a new builder; the message-to-builder bit shift happens inside
          * mergeFromMessage.
          */
         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Conversation buildChecked() {
            Conversation result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Translates builder bits to message bits: 1→1, 2→2, 8→4, 16→8, 32→16. Example: builder
          * bitField 1 | 8 | 32 = 41 becomes message bitField 1 | 4 | 16 = 21.
          */
         public final Conversation buildInternal() {
            Conversation result = new Conversation(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.id_ = this.id_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.type_ = this.type_;
            if((this.bitField & 4) == 4) {
               // Freezes the builder-owned list before sharing it; clearing bit 4 forces a copy on
               // the next add.
               this.memberIds_ = Collections.unmodifiableList(this.memberIds_);
               this.bitField &= -5;
            }

            result.memberIds_ = this.memberIds_;
            if((from_bitField & 8) == 8) {
               // Builder bit 8 (name) becomes message bit 4; this shift is why the two masks
               // differ.
               to_bitField |= 4;
            }

            result.name_ = this.name_;
            if((from_bitField & 16) == 16) {
               to_bitField |= 8;
            }

            result.avatar_ = this.avatar_;
            if((from_bitField & 32) == 32) {
               to_bitField |= 16;
            }

            result.updatedAt_ = this.updatedAt_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write, guarded by builder bit 4.
          */
         private void ensureMemberIdsIsMutable() {
            if((this.bitField & 4) != 4) {
               this.memberIds_ = new ArrayList<Long>(this.memberIds_);
               this.bitField |= 4;
            }

         }

         /**
          * Makes the list private, then passes values and the list to the inherited addAll helper,
          * so no built Conversation's member list changes.
          */
         public final Builder addAllMemberIds(Iterable<? extends Long> values) {
            this.ensureMemberIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.memberIds_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Conversation.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Conversation.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Conversation)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Conversation and its Builder, with no members of its own.
    */
   public interface ConversationOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * Seven optional fields with presence bits 1 through 64: userId, createdAt, updatedAt, level,
    * avatar, lastSeen and seq. There are no lists, so builder and message bits match.
    */
   public static final class Profile extends GeneratedMessageLite
      implements ProfileOrBuilder {
      private int bitField;
      private long userId_;
      private long createdAt_;
      private long updatedAt_;
      private int level_;
      private com.google.protobuf.jpush.b avatar_;
      private long lastSeen_;
      private long seq_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Profile defaultInstance;

      private Profile(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Profile() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Numeric fields at 0 and avatar at b.a, all without presence bits.
         defaultInstance = new Profile();
         defaultInstance.userId_ = 0L;
         defaultInstance.createdAt_ = 0L;
         defaultInstance.updatedAt_ = 0L;
         defaultInstance.level_ = 0;
         defaultInstance.avatar_ = com.google.protobuf.jpush.b.a;
         defaultInstance.lastSeen_ = 0L;
         defaultInstance.seq_ = 0L;
      }

      public static Profile getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasUserId() {
         return (this.bitField & 1) == 1;
      }

      public final long getUserId() {
         return this.userId_;
      }

      public final boolean hasCreatedAt() {
         return (this.bitField & 2) == 2;
      }

      public final long getCreatedAt() {
         return this.createdAt_;
      }

      public final boolean hasUpdatedAt() {
         return (this.bitField & 4) == 4;
      }

      public final long getUpdatedAt() {
         return this.updatedAt_;
      }

      /**
       * Bit 8 separates an explicit level of 0 from an absent one.
       */
      public final boolean hasLevel() {
         return (this.bitField & 8) == 8;
      }

      public final int getLevel() {
         return this.level_;
      }

      public final boolean hasAvatar() {
         return (this.bitField & 16) == 16;
      }

      public final com.google.protobuf.jpush.b getAvatar() {
         return this.avatar_;
      }

      public final boolean hasLastSeen() {
         return (this.bitField & 32) == 32;
      }

      public final long getLastSeen() {
         return this.lastSeen_;
      }

      public final boolean hasSeq() {
         return (this.bitField & 64) == 64;
      }

      public final long getSeq() {
         return this.seq_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields 1 to 7 in order, each guarded by its bit; level uses the same output method
       * as Entry's kind and Receipt's code.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.userId_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.createdAt_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.updatedAt_);
         }

         if((this.bitField & 8) == 8) {
            output.c(4, this.level_);
         }

         if((this.bitField & 16) == 16) {
            output.a(5, this.avatar_);
         }

         if((this.bitField & 32) == 32) {
            output.a(6, this.lastSeen_);
         }

         if((this.bitField & 64) == 64) {
            output.a(7, this.seq_);
         }

      }

      /**
       * Example: with userId and lastSeen set (bitField 1 | 32 = 33), the cached sum covers fields
       * 1 and 6 only.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.userId_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.f(2, this.createdAt_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.f(3, this.updatedAt_);
            }

            if((this.bitField & 8) == 8) {
               size += CodedOutputStream.i(4, this.level_);
            }

            if((this.bitField & 16) == 16) {
               size += CodedOutputStream.c(5, this.avatar_);
            }

            if((this.bitField & 32) == 32) {
               size += CodedOutputStream.f(6, this.lastSeen_);
            }

            if((this.bitField & 64) == 64) {
               size += CodedOutputStream.f(7, this.seq_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Profile prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Profile(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Same seven bits as the message; seq has no setter, so it reaches a builder only through
       * merging or parsing.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements ProfileOrBuilder {
         private int bitField;
         private long userId_;
         private long createdAt_;
         private long updatedAt_;
         private int level_;
         private com.google.protobuf.jpush.b avatar_;
         private long lastSeen_;
         private long seq_;

         private Builder() {
            this.avatar_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setLevel(int value) {
            this.bitField |= 8;
            this.level_ = value;
            return this;
         }

         public final Builder setUserId(long value) {
            this.bitField |= 1;
            this.userId_ = value;
            return this;
         }

         /**
          * Rejects null before setting bit 16, so the builder stays consistent when the call
          * fails.
          */
         public final Builder setAvatar(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 16;
            this.avatar_ = value;
            return this;
         }

         public final Builder setCreatedAt(long value) {
            this.bitField |= 2;
            this.createdAt_ = value;
            return this;
         }

         public final Builder setUpdatedAt(long value) {
            this.bitField |= 4;
            this.updatedAt_ = value;
            return this;
         }

         public final Builder setLastSeen(long value) {
            this.bitField |= 32;
            this.lastSeen_ = value;
            return this;
         }

         /**
          * Copies each present field through its setter, except seq, which is assigned inline
          * together with bit 64.
          */
         public final Builder mergeFromMessage(Profile other) {
            if(other == Profile.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasUserId()) {
                  this.setUserId(other.getUserId());
               }

               if(other.hasCreatedAt()) {
                  this.setCreatedAt(other.getCreatedAt());
               }

               if(other.hasUpdatedAt()) {
                  this.setUpdatedAt(other.getUpdatedAt());
               }

               if(other.hasLevel()) {
                  this.setLevel(other.getLevel());
               }

               if(other.hasAvatar()) {
                  this.setAvatar(other.getAvatar());
               }

               if(other.hasLastSeen()) {
                  this.setLastSeen(other.getLastSeen());
               }

               if(other.hasSeq()) {
                  long seq = other.getSeq();
                  this.bitField |= 64;
                  this.seq_ = seq;
               }

               return this;
            }
         }

         /**
          * Tags 8, 16, 24, 32, 48 and 56 are varint fields 1, 2, 3, 4, 6 and 7; tag 42 is avatar,
          * field 5, length-delimited.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.userId_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.createdAt_ = input.e();
                  break;
               case 24:
                  this.bitField |= 4;
                  this.updatedAt_ = input.e();
                  break;
               case 32:
                  this.bitField |= 8;
                  // level is read with input.m(), matching how Entry reads kind and Receipt reads
                  // code.
                  this.level_ = input.m();
                  break;
               case 42:
                  this.bitField |= 16;
                  this.avatar_ = input.l();
                  break;
               case 48:
                  this.bitField |= 32;
                  this.lastSeen_ = input.e();
                  break;
               case 56:
                  this.bitField |= 64;
                  this.seq_ = input.e();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears all seven fields with masks -2 through -65, leaving avatar at b.a.
          */
         private Builder resetFields() {
            super.clear_2();
            this.userId_ = 0L;
            this.bitField &= -2;
            this.createdAt_ = 0L;
            this.bitField &= -3;
            this.updatedAt_ = 0L;
            this.bitField &= -5;
            this.level_ = 0;
            this.bitField &= -9;
            this.avatar_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -17;
            this.lastSeen_ = 0L;
            this.bitField &= -33;
            this.seq_ = 0L;
            this.bitField &= -65;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Profile buildChecked() {
            Profile result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies all seven values; each bit from from_bitField maps to the same bit on the
          * message.
          */
         public final Profile buildInternal() {
            Profile result = new Profile(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.userId_ = this.userId_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.createdAt_ = this.createdAt_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.updatedAt_ = this.updatedAt_;
            if((from_bitField & 8) == 8) {
               to_bitField |= 8;
            }

            result.level_ = this.level_;
            if((from_bitField & 16) == 16) {
               to_bitField |= 16;
            }

            result.avatar_ = this.avatar_;
            if((from_bitField & 32) == 32) {
               to_bitField |= 32;
            }

            result.lastSeen_ = this.lastSeen_;
            if((from_bitField & 64) == 64) {
               to_bitField |= 64;
            }

            result.seq_ = this.seq_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Profile.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Profile.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Profile)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Profile and its Builder, with no members of its own.
    */
   public interface ProfileOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * An optional long timestamp (field 1, bit 1) and an int code (field 2, bit 2), with matching
    * builder and message bits.
    */
   public static final class Tick extends GeneratedMessageLite
      implements TickOrBuilder {
      private int bitField;
      private long timestamp_;
      private int code_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Tick defaultInstance;

      private Tick(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Tick() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Both values at 0 with no bits, so the default instance sizes to 0.
         defaultInstance = new Tick();
         defaultInstance.timestamp_ = 0L;
         defaultInstance.code_ = 0;
      }

      public static Tick getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasTimestamp() {
         return (this.bitField & 1) == 1;
      }

      public final long getTimestamp() {
         return this.timestamp_;
      }

      public final boolean hasCode() {
         return (this.bitField & 2) == 2;
      }

      public final int getCode() {
         return this.code_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes timestamp, then code, each only when present.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.timestamp_);
         }

         if((this.bitField & 2) == 2) {
            output.c(2, this.code_);
         }

      }

      /**
       * Either, both or neither field size, cached after the first call.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.timestamp_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.i(2, this.code_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Tick prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Tick(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements TickOrBuilder {
         private int bitField;
         private long timestamp_;
         private int code_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 2 together with the value.
          */
         public final Builder setCode(int value) {
            this.bitField |= 2;
            this.code_ = value;
            return this;
         }

         public final Builder setTimestamp(long value) {
            this.bitField |= 1;
            this.timestamp_ = value;
            return this;
         }

         /**
          * Merges through the setters, so each copied value also sets its presence bit.
          */
         public final Builder mergeFromMessage(Tick other) {
            if(other == Tick.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasTimestamp()) {
                  this.setTimestamp(other.getTimestamp());
               }

               if(other.hasCode()) {
                  this.setCode(other.getCode());
               }

               return this;
            }
         }

         /**
          * Tags 8 and 16 are fields 1 and 2 as varints; code is read with input.m(), as Receipt
          * reads its code.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.timestamp_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.code_ = input.m();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears both values and bits with masks -2 and -3.
          */
         private Builder resetFields() {
            super.clear_2();
            this.timestamp_ = 0L;
            this.bitField &= -2;
            this.code_ = 0;
            this.bitField &= -3;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Tick buildChecked() {
            Tick result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Example: a builder with only setCode called has bitField 2, and the message gets 2.
          */
         public final Tick buildInternal() {
            Tick result = new Tick(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.timestamp_ = this.timestamp_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.code_ = this.code_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Tick.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Tick.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Tick)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Tick and its Builder, with no members of its own.
    */
   public interface TickOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * An optional long id (field 1) and three b-typed fields url, title and imageUrl (fields 2 to
    * 4), with presence bits 1, 2, 4 and 8 shared by builder and message.
    */
   public static final class Link extends GeneratedMessageLite
      implements LinkOrBuilder {
      private int bitField;
      private long id_;
      private com.google.protobuf.jpush.b url_;
      private com.google.protobuf.jpush.b title_;
      private com.google.protobuf.jpush.b imageUrl_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Link defaultInstance;

      private Link(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Link() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // The three b-typed fields start at b.a, the same value the Builder constructor and
         // resetFields use.
         defaultInstance = new Link();
         defaultInstance.id_ = 0L;
         defaultInstance.url_ = com.google.protobuf.jpush.b.a;
         defaultInstance.title_ = com.google.protobuf.jpush.b.a;
         defaultInstance.imageUrl_ = com.google.protobuf.jpush.b.a;
      }

      public static Link getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasId() {
         return (this.bitField & 1) == 1;
      }

      public final long getId() {
         return this.id_;
      }

      public final boolean hasUrl() {
         return (this.bitField & 2) == 2;
      }

      public final com.google.protobuf.jpush.b getUrl() {
         return this.url_;
      }

      /**
       * Bit 4 separates an explicitly set title from the b.a default that getTitle returns when
       * absent.
       */
      public final boolean hasTitle() {
         return (this.bitField & 4) == 4;
      }

      public final com.google.protobuf.jpush.b getTitle() {
         return this.title_;
      }

      public final boolean hasImageUrl() {
         return (this.bitField & 8) == 8;
      }

      public final com.google.protobuf.jpush.b getImageUrl() {
         return this.imageUrl_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes id with output.b and the three b-typed fields with output.a, each only when
       * present.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.id_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.url_);
         }

         if((this.bitField & 4) == 4) {
            output.a(3, this.title_);
         }

         if((this.bitField & 8) == 8) {
            output.a(4, this.imageUrl_);
         }

      }

      /**
       * Example: url and imageUrl set (bitField 2 | 8 = 10) gives the sum of fields 2 and 4 alone.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.id_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.c(2, this.url_);
            }

            if((this.bitField & 4) == 4) {
               size += CodedOutputStream.c(3, this.title_);
            }

            if((this.bitField & 8) == 8) {
               size += CodedOutputStream.c(4, this.imageUrl_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Link prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Link(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements LinkOrBuilder {
         private int bitField;
         private long id_;
         private com.google.protobuf.jpush.b url_;
         private com.google.protobuf.jpush.b title_;
         private com.google.protobuf.jpush.b imageUrl_;

         /**
          * All three b-typed fields start at b.a so that a fresh builder matches the default
          * instance.
          */
         private Builder() {
            this.url_ = com.google.protobuf.jpush.b.a;
            this.title_ = com.google.protobuf.jpush.b.a;
            this.imageUrl_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setId(long value) {
            this.bitField |= 1;
            this.id_ = value;
            return this;
         }

         /**
          * The three b-typed setters reject null before any state changes.
          */
         public final Builder setUrl(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.url_ = value;
            return this;
         }

         public final Builder setTitle(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 4;
            this.title_ = value;
            return this;
         }

         public final Builder setImageUrl(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 8;
            this.imageUrl_ = value;
            return this;
         }

         /**
          * Every field is merged through its setter, so the null checks also apply to values taken
          * from other.
          */
         public final Builder mergeFromMessage(Link other) {
            if(other == Link.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasId()) {
                  this.setId(other.getId());
               }

               if(other.hasUrl()) {
                  this.setUrl(other.getUrl());
               }

               if(other.hasTitle()) {
                  this.setTitle(other.getTitle());
               }

               if(other.hasImageUrl()) {
                  this.setImageUrl(other.getImageUrl());
               }

               return this;
            }
         }

         /**
          * Tag 8 is id as a varint, read with input.f(); tags 18, 26 and 34 are fields 2 to 4,
          * length-delimited.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.id_ = input.f();
                  break;
               case 18:
                  this.bitField |= 2;
                  this.url_ = input.l();
                  break;
               case 26:
                  this.bitField |= 4;
                  this.title_ = input.l();
                  break;
               case 34:
                  this.bitField |= 8;
                  this.imageUrl_ = input.l();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears all four fields with masks -2, -3, -5 and -9.
          */
         private Builder resetFields() {
            super.clear_2();
            this.id_ = 0L;
            this.bitField &= -2;
            this.url_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -3;
            this.title_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -5;
            this.imageUrl_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -9;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Link buildChecked() {
            Link result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies the four values and maps bits 1, 2, 4 and 8 to themselves.
          */
         public final Link buildInternal() {
            Link result = new Link(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.id_ = this.id_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.url_ = this.url_;
            if((from_bitField & 4) == 4) {
               to_bitField |= 4;
            }

            result.title_ = this.title_;
            if((from_bitField & 8) == 8) {
               to_bitField |= 8;
            }

            result.imageUrl_ = this.imageUrl_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Link.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Link.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Link)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Link and its Builder, with no members of its own.
    */
   public interface LinkOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * One optional long, seq, under field 1 and bit 1; it has the same shape as Stamp but is
    * written and read with different stream calls.
    */
   public static final class Seq extends GeneratedMessageLite
      implements SeqOrBuilder {
      private int bitField;
      private long seq_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Seq defaultInstance;

      private Seq(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Seq() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // seq is 0 and absent on the default instance.
         defaultInstance = new Seq();
         defaultInstance.seq_ = 0L;
      }

      public static Seq getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasSeq() {
         return (this.bitField & 1) == 1;
      }

      public final long getSeq() {
         return this.seq_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes field 1 with output.b only when bit 1 is set.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.seq_);
         }

      }

      /**
       * Uses the size helper that pairs with output.b, caching the result or 0.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.seq_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Seq prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Seq(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements SeqOrBuilder {
         private int bitField;
         private long seq_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 1 with the value, so a seq of 0 still counts as present.
          */
         public final Builder setSeq(long value) {
            this.bitField |= 1;
            this.seq_ = value;
            return this;
         }

         /**
          * Copies seq only when other has it; an absent seq in other leaves this builder's value
          * alone.
          */
         public final Builder mergeFromMessage(Seq other) {
            if(other == Seq.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasSeq()) {
                  this.setSeq(other.getSeq());
               }

               return this;
            }
         }

         /**
          * Tag 8 is field 1, read with input.f() to pair with the output.b write.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.seq_ = input.f();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears seq and bit 1.
          */
         private Builder resetFields() {
            super.clear_2();
            this.seq_ = 0L;
            this.bitField &= -2;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Seq buildChecked() {
            Seq result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * The ternary keeps only bit 1. Example: builder bitField 1 gives 1, and 0 gives 0.
          */
         public final Seq buildInternal() {
            Seq result = new Seq(this, (byte)0);
            int to_bitField = (this.bitField & 1) != 1 ? 0 : 1;
            result.seq_ = this.seq_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Seq.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Seq.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Seq)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Seq and its Builder, with no members of its own.
    */
   public interface SeqOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * A long total (field 1, bit 1), an int count (field 2, bit 2) and repeated longs ids (field
    * 3). The builder also uses bit 4 to mark ownership of the ids list.
    */
   public static final class Counts extends GeneratedMessageLite
      implements CountsOrBuilder {
      private int bitField;
      private long total_;
      private int count_;
      /**
       * After build this is an emptyList, an adopted list or a frozen builder list.
       */
      private List<Long> ids_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Counts defaultInstance;

      private Counts(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Counts() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Both scalars at 0 with no bits and an empty list.
         defaultInstance = new Counts();
         defaultInstance.total_ = 0L;
         defaultInstance.count_ = 0;
         defaultInstance.ids_ = Collections.emptyList();
      }

      public static Counts getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasTotal() {
         return (this.bitField & 1) == 1;
      }

      public final long getTotal() {
         return this.total_;
      }

      /**
       * count is a stored value like any other; nothing here ties it to the length of the ids
       * list.
       */
      public final boolean hasCount() {
         return (this.bitField & 2) == 2;
      }

      public final int getCount() {
         return this.count_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes total and count when present, then each id under field 3 with output.b, one call
       * per id.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.total_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.count_);
         }

         for(int size = 0; size < this.ids_.size(); ++size) {
            output.b(3, this.ids_.get(size).longValue());
         }

      }

      /**
       * Scalar sizes, then the ids' bare sizes from the same helper family as output.b, plus one
       * tag byte per id (tag 24 fits in one byte).
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.total_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.g(2, this.count_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.ids_.size(); ++i) {
               dataSize += CodedOutputStream.g(this.ids_.get(i).longValue());
            }

            size += dataSize;
            // Example: three ids add 3 tag bytes to dataSize.
            size += 1 * this.ids_.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Counts prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Counts(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bits 1 and 2 mirror the message; bit 4 marks ids_ as this builder's own ArrayList and is
       * never copied.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements CountsOrBuilder {
         private int bitField;
         private long total_;
         private int count_;
         private List<Long> ids_;

         private Builder() {
            this.ids_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setCount(int value) {
            this.bitField |= 2;
            this.count_ = value;
            return this;
         }

         public final Builder setTotal(long value) {
            this.bitField |= 1;
            this.total_ = value;
            return this;
         }

         /**
          * Copies total and count when present, then concatenates ids with this builder's first.
          */
         public final Builder mergeFromMessage(Counts other) {
            if(other == Counts.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasTotal()) {
                  this.setTotal(other.getTotal());
               }

               if(other.hasCount()) {
                  this.setCount(other.getCount());
               }

               if(!other.ids_.isEmpty()) {
                  if(this.ids_.isEmpty()) {
                     this.ids_ = other.ids_;
                     // -5 clears ownership bit 4 after adopting other's list.
                     this.bitField &= -5;
                  } else {
                     this.ensureIdsIsMutable();
                     this.ids_.addAll(other.ids_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 8 is total, 16 count, 24 a single id and 26 a packed block of ids; ids in both
          * forms are read with input.f().
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.total_ = input.f();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.count_ = input.g();
                  break;
               case 24:
                  this.ensureIdsIsMutable();
                  this.ids_.add(Long.valueOf(input.f()));
                  break;
               case 26:
                  int length = input.s();
                  // The value kept from input.f(length) goes back through input.g after input.x()
                  // reaches 0, ending the packed block.
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.f();
                     this.ensureIdsIsMutable();
                     this.ids_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears total and count with their bits and swaps in an immutable empty list, clearing
          * bit 4.
          */
         private Builder resetFields() {
            super.clear_2();
            this.total_ = 0L;
            this.bitField &= -2;
            this.count_ = 0;
            this.bitField &= -3;
            this.ids_ = Collections.emptyList();
            this.bitField &= -5;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Counts buildChecked() {
            Counts result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies bits 1 and 2, then freezes ids_ if bit 4 is set before sharing it with the
          * message.
          */
         public final Counts buildInternal() {
            Counts result = new Counts(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.total_ = this.total_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.count_ = this.count_;
            if((this.bitField & 4) == 4) {
               this.ids_ = Collections.unmodifiableList(this.ids_);
               this.bitField &= -5;
            }

            result.ids_ = this.ids_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write, guarded by bit 4.
          */
         private void ensureIdsIsMutable() {
            if((this.bitField & 4) != 4) {
               this.ids_ = new ArrayList<Long>(this.ids_);
               this.bitField |= 4;
            }

         }

         /**
          * Copies a shared list before the inherited addAll helper appends values.
          */
         public final Builder addAllIds(Iterable<? extends Long> values) {
            this.ensureIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.ids_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Counts.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Counts.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Counts)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Counts and its Builder, with no members of its own.
    */
   public interface CountsOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * An optional long version (field 1, bit 1) and a b-typed data (field 2, bit 2), with the same
    * bit layout on builder and message.
    */
   public static final class Blob extends GeneratedMessageLite
      implements BlobOrBuilder {
      private int bitField;
      private long version_;
      private com.google.protobuf.jpush.b data_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Blob defaultInstance;

      private Blob(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Blob() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // version is 0 and data is b.a, both absent.
         defaultInstance = new Blob();
         defaultInstance.version_ = 0L;
         defaultInstance.data_ = com.google.protobuf.jpush.b.a;
      }

      public static Blob getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasVersion() {
         return (this.bitField & 1) == 1;
      }

      public final long getVersion() {
         return this.version_;
      }

      /**
       * Bit 2 separates explicitly set data from the b.a default.
       */
      public final boolean hasData() {
         return (this.bitField & 2) == 2;
      }

      public final com.google.protobuf.jpush.b getData() {
         return this.data_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes version, then data, each only when present.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.version_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.data_);
         }

      }

      /**
       * Example: only data set (bitField 2) gives field 2's size alone, which is then cached.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.version_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.c(2, this.data_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Blob prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Blob(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements BlobOrBuilder {
         private int bitField;
         private long version_;
         private com.google.protobuf.jpush.b data_;

         /**
          * data starts at b.a to match the default instance.
          */
         private Builder() {
            this.data_ = com.google.protobuf.jpush.b.a;
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setVersion(long value) {
            this.bitField |= 1;
            this.version_ = value;
            return this;
         }

         /**
          * Throws on null before setting bit 2.
          */
         public final Builder setData(com.google.protobuf.jpush.b value) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.data_ = value;
            return this;
         }

         /**
          * Merges through both setters, so data from other also passes the null check.
          */
         public final Builder mergeFromMessage(Blob other) {
            if(other == Blob.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasVersion()) {
                  this.setVersion(other.getVersion());
               }

               if(other.hasData()) {
                  this.setData(other.getData());
               }

               return this;
            }
         }

         /**
          * Tag 8 is version as a varint, and 18 is data, length-delimited.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.version_ = input.e();
                  break;
               case 18:
                  this.bitField |= 2;
                  this.data_ = input.l();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears both fields with masks -2 and -3, leaving data at b.a.
          */
         private Builder resetFields() {
            super.clear_2();
            this.version_ = 0L;
            this.bitField &= -2;
            this.data_ = com.google.protobuf.jpush.b.a;
            this.bitField &= -3;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Blob buildChecked() {
            Blob result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies both values; bits 1 and 2 map to themselves.
          */
         public final Blob buildInternal() {
            Blob result = new Blob(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.version_ = this.version_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.data_ = this.data_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Blob.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Blob.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Blob)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Blob and its Builder, with no members of its own.
    */
   public interface BlobOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * A long id (field 1, bit 1), a boolean enabled (field 2, bit 2) and repeated longs ids (field
    * 3). The builder also uses bit 4 to mark ownership of the ids list.
    */
   public static final class Flags extends GeneratedMessageLite
      implements FlagsOrBuilder {
      private int bitField;
      private long id_;
      private boolean enabled_;
      /**
       * After build this is an emptyList, an adopted list or a frozen builder list.
       */
      private List<Long> ids_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Flags defaultInstance;

      private Flags(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Flags() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // Scalars at defaults with no bits and an empty list.
         defaultInstance = new Flags();
         defaultInstance.id_ = 0L;
         defaultInstance.enabled_ = false;
         defaultInstance.ids_ = Collections.emptyList();
      }

      public static Flags getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasId() {
         return (this.bitField & 1) == 1;
      }

      public final long getId() {
         return this.id_;
      }

      /**
       * Bit 2 separates an explicit false from an absent enabled.
       */
      public final boolean hasEnabled() {
         return (this.bitField & 2) == 2;
      }

      public final boolean isEnabled() {
         return this.enabled_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes id and enabled when present, then each id under field 3, one call per id.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.a(1, this.id_);
         }

         if((this.bitField & 2) == 2) {
            output.a(2, this.enabled_);
         }

         for(int size = 0; size < this.ids_.size(); ++size) {
            output.a(3, this.ids_.get(size).longValue());
         }

      }

      /**
       * Scalar sizes, then the ids' bare sizes plus one tag byte each, since tag 24 fits in one
       * byte.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.f(1, this.id_);
            }

            if((this.bitField & 2) == 2) {
               size += CodedOutputStream.b(2, this.enabled_);
            }

            int dataSize = 0;

            for(int i = 0; i < this.ids_.size(); ++i) {
               dataSize += CodedOutputStream.f(this.ids_.get(i).longValue());
            }

            size += dataSize;
            // Example: with no ids this adds 0, so the size is just the scalar fields.
            size += 1 * this.ids_.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Flags prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Flags(Builder builder, byte unused) {
         this(builder);
      }

      /**
       * Bits 1 and 2 mirror the message; bit 4 is list ownership and never reaches the message.
       */
      public static final class Builder extends GeneratedMessageLite.a_2
         implements FlagsOrBuilder {
         private int bitField;
         private long id_;
         private boolean enabled_;
         private List<Long> ids_;

         private Builder() {
            this.ids_ = Collections.emptyList();
         }

         static Builder create() {
            return new Builder();
         }

         public final Builder setId(long value) {
            this.bitField |= 1;
            this.id_ = value;
            return this;
         }

         public final Builder setEnabled(boolean value) {
            this.bitField |= 2;
            this.enabled_ = value;
            return this;
         }

         /**
          * Copies id and enabled when present, then concatenates ids, adopting other's list
          * outright if this builder has none.
          */
         public final Builder mergeFromMessage(Flags other) {
            if(other == Flags.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasId()) {
                  this.setId(other.getId());
               }

               if(other.hasEnabled()) {
                  this.setEnabled(other.isEnabled());
               }

               if(!other.ids_.isEmpty()) {
                  if(this.ids_.isEmpty()) {
                     this.ids_ = other.ids_;
                     // -5 clears only the ownership bit, so the adopted list is copied before the
                     // next add.
                     this.bitField &= -5;
                  } else {
                     this.ensureIdsIsMutable();
                     this.ids_.addAll(other.ids_);
                  }
               }

               return this;
            }
         }

         /**
          * Tag 8 is id, 16 enabled, 24 a single id and 26 a packed block of ids; ids are read with
          * input.e() here, unlike Counts, which uses input.f().
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.id_ = input.e();
                  break;
               case 16:
                  this.bitField |= 2;
                  this.enabled_ = input.j();
                  break;
               case 24:
                  this.ensureIdsIsMutable();
                  this.ids_.add(Long.valueOf(input.e()));
                  break;
               case 26:
                  int length = input.s();
                  // The value kept from input.f(length) is restored through input.g after the
                  // loop, so parsing resumes after the packed ids.
                  int limit = input.f(length);

                  while(input.x() > 0) {
                     long value = input.e();
                     this.ensureIdsIsMutable();
                     this.ids_.add(Long.valueOf(value));
                  }

                  input.g(limit);
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears both scalars and their bits and replaces the list, clearing bit 4.
          */
         private Builder resetFields() {
            super.clear_2();
            this.id_ = 0L;
            this.bitField &= -2;
            this.enabled_ = false;
            this.bitField &= -3;
            this.ids_ = Collections.emptyList();
            this.bitField &= -5;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Flags buildChecked() {
            Flags result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies bits 1 and 2, then freezes ids_ if bit 4 is set before the message receives it.
          */
         public final Flags buildInternal() {
            Flags result = new Flags(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
               to_bitField |= 1;
            }

            result.id_ = this.id_;
            if((from_bitField & 2) == 2) {
               to_bitField |= 2;
            }

            result.enabled_ = this.enabled_;
            if((this.bitField & 4) == 4) {
               this.ids_ = Collections.unmodifiableList(this.ids_);
               this.bitField &= -5;
            }

            result.ids_ = this.ids_;
            result.bitField = to_bitField;
            return result;
         }

         /**
          * Copy on first write, guarded by bit 4.
          */
         private void ensureIdsIsMutable() {
            if((this.bitField & 4) != 4) {
               this.ids_ = new ArrayList<Long>(this.ids_);
               this.bitField |= 4;
            }

         }

         /**
          * Makes the list private before the inherited addAll helper appends values.
          */
         public final Builder addAllIds(Iterable<? extends Long> values) {
            this.ensureIdsIsMutable();
            GeneratedMessageLite.a_2.addAll(values, this.ids_);
            return this;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Flags.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Flags.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Flags)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Flags and its Builder, with no members of its own.
    */
   public interface FlagsOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * One optional long id under field 1 and bit 1, written with output.b and read with input.f(),
    * as in Seq.
    */
   public static final class Ack extends GeneratedMessageLite
      implements AckOrBuilder {
      private int bitField;
      private long id_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Ack defaultInstance;

      private Ack(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Ack() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // id is 0 and absent on the default instance.
         defaultInstance = new Ack();
         defaultInstance.id_ = 0L;
      }

      public static Ack getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasId() {
         return (this.bitField & 1) == 1;
      }

      public final long getId() {
         return this.id_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes field 1 only when bit 1 is set; an Ack without an id writes no bytes.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.id_);
         }

      }

      /**
       * Field 1's size or 0, cached after the first call.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.id_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Ack prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Ack(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements AckOrBuilder {
         private int bitField;
         private long id_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 1 with the value.
          */
         public final Builder setId(long value) {
            this.bitField |= 1;
            this.id_ = value;
            return this;
         }

         /**
          * Copies id only when other has it.
          */
         public final Builder mergeFromMessage(Ack other) {
            if(other == Ack.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasId()) {
                  this.setId(other.getId());
               }

               return this;
            }
         }

         /**
          * Tag 8 is field 1 as a varint; other tags go to parseUnknownField.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.id_ = input.f();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears id and bit 1.
          */
         private Builder resetFields() {
            super.clear_2();
            this.id_ = 0L;
            this.bitField &= -2;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Ack buildChecked() {
            Ack result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Keeps only bit 1 of the builder mask. Example: 1 gives 1, and 0 gives 0.
          */
         public final Ack buildInternal() {
            Ack result = new Ack(this, (byte)0);
            int to_bitField = (this.bitField & 1) != 1 ? 0 : 1;
            result.id_ = this.id_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Ack.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Ack.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Ack)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Ack and its Builder, with no members of its own.
    */
   public interface AckOrBuilder extends com.google.protobuf.jpush.j {
   }

   /**
    * One optional long timestamp under field 1 and bit 1, using the same write, size and read
    * calls as Ack and Seq.
    */
   public static final class Ping extends GeneratedMessageLite
      implements PingOrBuilder {
      private int bitField;
      private long timestamp_;
      private int memoizedSerializedSize;
      private int memoizedIsInitialized;
      private static final Ping defaultInstance;

      private Ping(Builder builder) {
         super(builder);
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      private Ping() {
         this.memoizedSerializedSize = -1;
         this.memoizedIsInitialized = -1;
      }

      static {
         // timestamp is 0 and absent on the default instance.
         defaultInstance = new Ping();
         defaultInstance.timestamp_ = 0L;
      }

      public static Ping getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final boolean hasTimestamp() {
         return (this.bitField & 1) == 1;
      }

      public final long getTimestamp() {
         return this.timestamp_;
      }

      @Override
      public final boolean isInitialized() {
         int isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes field 1 with output.b only when bit 1 is set.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if((this.bitField & 1) == 1) {
            output.b(1, this.timestamp_);
         }

      }

      /**
       * Field 1's size or 0, stored in memoizedSerializedSize.
       */
      @Override
      public final int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField & 1) == 1) {
               size += CodedOutputStream.g(1, this.timestamp_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      protected final Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      public static Builder newBuilderFrom(Ping prototype) {
         return Builder.create().mergeFromMessage(prototype);
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 newBuilderForType() {
         return Builder.create();
      }

      @Override
      public final com.google.protobuf.jpush.i.a_2 toBuilder() {
         return Builder.create().mergeFromMessage(this);
      }

      Ping(Builder builder, byte unused) {
         this(builder);
      }

      public static final class Builder extends GeneratedMessageLite.a_2
         implements PingOrBuilder {
         private int bitField;
         private long timestamp_;

         private Builder() {
         }

         static Builder create() {
            return new Builder();
         }

         /**
          * Sets bit 1 together with the value, so a timestamp of 0 still reports present.
          */
         public final Builder setTimestamp(long value) {
            this.bitField |= 1;
            this.timestamp_ = value;
            return this;
         }

         /**
          * Skips the default instance by reference, and otherwise copies timestamp only when other
          * has it.
          */
         public final Builder mergeFromMessage(Ping other) {
            if(other == Ping.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasTimestamp()) {
                  this.setTimestamp(other.getTimestamp());
               }

               return this;
            }
         }

         /**
          * Tag 8 is field 1, read with input.f() to pair with output.b in writeTo.
          */
         private Builder mergeFromInput(com.google.protobuf.jpush.c input, com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            while(true) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  return this;
               case 8:
                  this.bitField |= 1;
                  this.timestamp_ = input.f();
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     return this;
                  }
               }
            }
         }

         /**
          * Clears timestamp and bit 1, matching a fresh builder.
          */
         private Builder resetFields() {
            super.clear_2();
            this.timestamp_ = 0L;
            this.bitField &= -2;
            return this;
         }

         private Builder copy() {
            return (new Builder()).mergeFromMessage(this.buildInternal());
         }

         public final Ping buildChecked() {
            Ping result = this.buildInternal();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Example: builder bitField 1 gives message bitField 1, and a cleared builder gives 0.
          */
         public final Ping buildInternal() {
            Ping result = new Ping(this, (byte)0);
            int to_bitField = (this.bitField & 1) != 1 ? 0 : 1;
            result.timestamp_ = this.timestamp_;
            result.bitField = to_bitField;
            return result;
         }

         @Override
         public final com.google.protobuf.jpush.i build() {
            return this.buildChecked();
         }

         @Override
         public final com.google.protobuf.jpush.i buildPartial() {
            return this.buildInternal();
         }

         @Override
         public final GeneratedMessageLite.a_2 clear_2() {
            return this.resetFields();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clear() {
            return this.resetFields();
         }

         @Override
         public final GeneratedMessageLite.a_2 clone_3() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 clone_4() {
            return this.copy();
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 clone_2() {
            return this.copy();
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         @Override
         public final GeneratedMessageLite getDefaultInstanceForType_2() {
            return Ping.getDefaultInstance();
         }

         @Override
         public final com.google.protobuf.jpush.i getDefaultInstanceForType() {
            return Ping.getDefaultInstance();
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public final GeneratedMessageLite.a_2 mergeFrom(GeneratedMessageLite lite) {
            return this.mergeFromMessage((Ping)lite);
         }

         @Override
         public final com.google.protobuf.jpush.a_2.a_3 mergeFrom_2(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }

         @Override
         public final com.google.protobuf.jpush.i.a_2 mergeFrom(com.google.protobuf.jpush.c input,
               com.google.protobuf.jpush.d extensionRegistry) throws IOException {
            return this.mergeFromInput(input, extensionRegistry);
         }
      }
   }

   /**
    * Marker interface for Ping and its Builder, with no members of its own.
    */
   public interface PingOrBuilder extends com.google.protobuf.jpush.j {
   }
}
