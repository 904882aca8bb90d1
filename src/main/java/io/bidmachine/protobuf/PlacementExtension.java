/*
 * Defines a protocol-buffer message that holds an ad space id string and a repeated list of nested
 * CachedPlacement messages. Each CachedPlacement holds a raw ApiFramework number, a price
 * estimate, a string-to-string tokens map and a list of Any payloads. Bytes enter through the
 * static parseFrom methods, which pass a CodedInputStream to each class's PARSER, and PARSER runs
 * the private stream constructor's tag loop. writeTo and getSerializedSize turn the fields back
 * into bytes and skip fields that hold default values. Changes go through each class's Builder. A
 * Builder copies any list or map it shares with a message before its first write, then hands its
 * state to a new message in buildPartial.
 */
package io.bidmachine.protobuf;

import io.bidmachine.protobuf.adcom.ApiFramework;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances come from Builder.buildPartial, from the stream constructor, or from DEFAULT_INSTANCE.
 * No method shown here changes a field after construction. The only exception is adSpaceId_, which
 * may switch between its String and UTF-8 ByteString forms of the same text.
 */
public final class PlacementExtension extends
        GeneratedMessageV3 implements
        PlacementExtensionOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which assigns the builder's adSpaceId_ and cache_ to the new
     * instance right after this call. The superclass receives only the builder itself.
     */
    private PlacementExtension(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the empty-string and shared-empty-list defaults. DEFAULT_INSTANCE is built from this,
     * and the stream constructor calls it first, so a field absent from the input keeps these
     * values.
     */
    private PlacementExtension() {
        adSpaceId_ = "";
        cache_ = java.util.Collections.emptyList();
    }

    /**
     * Returns the shared empty set, not anything read from the wire. Fields the parser skipped are
     * therefore neither reported nor written back by writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until the input ends and fills the fields as it goes. Any failure is
     * rethrown as InvalidProtocolBufferException with this partly filled instance attached.
     */
    private PlacementExtension(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x2 records that cache_ now points to a fresh ArrayList owned by this parse. Without
        // it, the first element would be added to the shared empty list from this().
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag packs (fieldNumber << 3) | wireType into one varint. readTag returns 0
                // when the input is exhausted, which is the normal way the loop ends.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, that is field 1 with the length-delimited wire type.
                    // readStringRequireUtf8 fails on bytes that are not valid UTF-8. If the field
                    // appears twice, the later value overwrites the earlier one.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        adSpaceId_ = s;
                        break;
                    }
                    // 18 = (2 << 3) | 2: each occurrence is one embedded CachedPlacement.
                    // Occurrences are appended in wire order, so three occurrences give a list of
                    // three in the same order.
                    case 18: {
                        // Adding to Collections.emptyList() would throw
                        // UnsupportedOperationException, so the first element swaps in an
                        // ArrayList and sets the bit. Later elements reuse that list.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            cache_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        cache_.add(
                                input.readMessage(CachedPlacement.parser(), extensionRegistry));
                        break;
                    }
                    // skipField consumes the value according to the wire type in the tag, so
                    // unknown fields do not derail the read. It returns false for an end-group
                    // tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this instance lets callers such as Builder.mergeFrom recover the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other IOException from the stream is wrapped, so this constructor only ever
            // throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. The cache list seen through an unfinished
            // message is therefore read-only as well.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                cache_ = java.util.Collections.unmodifiableList(cache_);
            }
            // Library hook, called last in every exit path of the parse.
            makeExtensionsImmutable();
        }
    }

    /**
     * Static descriptor held by ExtensionsProto. The reflection-based accessors use it, and the
     * Builder's getDescriptorForType returns the same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use, then returns it.
     * Reflective get and set calls on either class go through this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PlacementExtension.class, PlacementExtension.Builder.class);
    }

    /**
     * Message for one entry of the outer cache list. Field 1 is the raw api enum number, field 2 a
     * double, field 3 the tokens string map and field 5 a list of Any. Like the outer class, it is
     * edited only through its Builder.
     */
    public static final class CachedPlacement extends
            GeneratedMessageV3 implements
            CachedPlacementOrBuilder {
        private static final long serialVersionUID = 0L;

        private CachedPlacement(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * tokens_ is left null here. internalGetTokens substitutes an empty map field whenever it
         * is null, so readers never see null.
         */
        private CachedPlacement() {
            api_ = 0;
            priceEstimate_ = 0D;
            ext_ = java.util.Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // As in the outer class, the shared empty set is returned and skipped fields are not
            // kept.
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same tag loop as the outer stream constructor, with four known tags. Unknown fields and
         * read failures are handled the same way.
         */
        private CachedPlacement(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x4 marks that tokens_ was created during this parse, and bit 0x8 marks that
            // ext_ was replaced with a fresh ArrayList.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 = (1 << 3) | 0, that is field 1 as a varint. The raw number is stored
                        // without checking it against ApiFramework, so numbers with no matching
                        // constant still round-trip through getApiValue.
                        case 8: {
                            int rawValue = input.readEnum();

                            api_ = rawValue;
                            break;
                        }
                        // 17 = (2 << 3) | 1, where wire type 1 means a fixed 64-bit value.
                        // readDouble consumes exactly eight little-endian bytes.
                        case 17: {

                            priceEstimate_ = input.readDouble();
                            break;
                        }
                        // 26 = (3 << 3) | 2. Each map entry arrives as its own small message with
                        // the key as field 1 and the value as field 2. The first entry creates the
                        // MapField.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                tokens_ = MapField.newMapField(
                                        TokensDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // An entry missing its key or value gets the empty string for that
                            // part, taken from defaultEntry.
                            MapEntry<String, String> tokens__ = input.readMessage(
                                    TokensDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            // Uses put, so a repeated key keeps the last value read. For example,
                            // entries ("a", "x") then ("a", "y") leave the map holding "a" → "y".
                            tokens_.getMutableMap().put(
                                    tokens__.getKey(), tokens__.getValue());
                            break;
                        }
                        // 42 = (5 << 3) | 2: each occurrence is one Any message, appended in wire
                        // order.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                ext_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            ext_.add(
                                    input.readMessage(Any.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Makes ext_ read-only whether parsing finished or failed, as the outer
                // constructor does for cache_.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    ext_ = java.util.Collections.unmodifiableList(ext_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
        }

        /**
         * Reflection hook that maps field number 3 to the tokens map. Any other number throws a
         * RuntimeException that names the number.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 3:
                    return internalGetTokens();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Same pattern as the outer class, bound to CachedPlacement and its Builder.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CachedPlacement.class, Builder.class);
        }

        public static final int API_FIELD_NUMBER = 1;
        private int bitField0_;
        /**
         * Raw wire number, kept as an int so numbers ApiFramework does not define are not lost.
         */
        private int api_;

        @Override
        public int getApiValue() {
            return api_;
        }

        /**
         * valueOf returns null for a number with no constant. That case is reported as
         * UNRECOGNIZED, while getApiValue still gives the raw number.
         */
        @Override
        public ApiFramework getApi() {
            @SuppressWarnings("deprecation")
            ApiFramework result = ApiFramework.valueOf(api_);
            return result == null ? ApiFramework.UNRECOGNIZED : result;
        }

        public static final int PRICE_ESTIMATE_FIELD_NUMBER = 2;
        /**
         * A value of 0.0 counts as unset, so writeTo and getSerializedSize skip it.
         */
        private double priceEstimate_;

        @Override
        public double getPriceEstimate() {
            return priceEstimate_;
        }

        public static final int TOKENS_FIELD_NUMBER = 3;

        /**
         * Nested holder class. Java initializes it on first access, so the entry descriptor is
         * looked up only when the tokens map is first touched. Key and value are both strings
         * whose default is "".
         */
        private static final class TokensDefaultEntryHolder {
            static final MapEntry<
                    String, String> defaultEntry =
                    MapEntry
                            .<String, String>newDefaultInstance(
                                    ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_TokensEntry_descriptor,
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.STRING,
                                    "");
        }

        @SuppressWarnings("serial")
        private MapField<
                String, String> tokens_;

        /**
         * tokens_ stays null when nothing was parsed or built into it. In that case a new empty,
         * read-only map field is returned, so count, lookup and serialization all see an empty
         * map.
         */
        private MapField<String, String>
        internalGetTokens() {
            if (tokens_ == null) {
                return MapField.emptyMapField(
                        TokensDefaultEntryHolder.defaultEntry);
            }
            return tokens_;
        }

        @Override
        public int getTokensCount() {
            return internalGetTokens().getMap().size();
        }

        /**
         * A null key is rejected with NullPointerException, as in every key-taking tokens accessor
         * here.
         */
        @Override
        public boolean containsTokens(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetTokens().getMap().containsKey(key);
        }

        /**
         * Use {@link #getTokensMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String>
        getTokens() {
            return getTokensMap();
        }

        /**
         * Returns the map view of the current map field. When tokens_ is null, this is the map of
         * a fresh empty field.
         */
        @Override
        public java.util.Map<String, String>
        getTokensMap() {
            return internalGetTokens().getMap();
        }

        /**
         * Checks containsKey before get, so the default is returned only when the key is absent.
         * For example, with {"a": "x"}, key "b" and default "d", the result is "d".
         */
        @Override
        /* nullable */
        public String getTokensOrDefault(
                String key,
                /* nullable */
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    internalGetTokens().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * An absent key throws IllegalArgumentException with no message, not null.
         */
        @Override
        public String getTokensOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    internalGetTokens().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public static final int EXT_FIELD_NUMBER = 5;
        @SuppressWarnings("serial")
        private List<Any> ext_;

        @Override
        public List<Any> getExtList() {
            return ext_;
        }

        @Override
        public List<? extends AnyOrBuilder>
        getExtOrBuilderList() {
            return ext_;
        }

        @Override
        public int getExtCount() {
            return ext_.size();
        }

        @Override
        public Any getExt(int index) {
            return ext_.get(index);
        }

        @Override
        public AnyOrBuilder getExtOrBuilder(
                int index) {
            return ext_.get(index);
        }

        /**
         * -1 means not yet checked, 1 means true and 0 means false. This message has no required
         * fields, so the check sets the memo to 1 and returns true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order 1, 2, 3, 5 and omits default values. The byte count must
         * equal what getSerializedSize returns, because length prefixes for this message are taken
         * from that method.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The number of API_FRAMEWORK_INVALID counts as the default and is not written, so it
            // parses back as the value the constructor set.
            if (api_ != ApiFramework.API_FRAMEWORK_INVALID.getNumber()) {
                output.writeEnum(1, api_);
            }
            // -0.0 == 0D is true, so negative zero is omitted as well and parses back as 0.0. NaN
            // compares unequal to 0 and is written.
            if (priceEstimate_ != 0D) {
                output.writeDouble(2, priceEstimate_);
            }
            // Each map entry is written as a nested key/value message
            for (java.util.Map.Entry<String, String> entry
                    : internalGetTokens().getMap().entrySet()) {
                // Each entry is rebuilt as a MapEntry message so it carries its own key/value
                // tags. Entries follow the map's iteration order.
                MapEntry<String, String>
                        tokens__ = TokensDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                output.writeMessage(3, tokens__);
            }
            // Any elements are written in list order, each as a separate field-5 record.
            for (int i = 0; i < ext_.size(); i++) {
                output.writeMessage(5, ext_.get(i));
            }
        }

        /**
         * memoizedSize of -1 means not yet computed. Once computed, the value is stored and
         * returned on later calls.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (api_ != ApiFramework.API_FRAMEWORK_INVALID.getNumber()) {
                // For example, api_ = 3 costs one tag byte plus one varint byte, 2 bytes in all.
                // The double field below always costs 1 + 8 = 9 bytes when present.
                size += CodedOutputStream
                        .computeEnumSize(1, api_);
            }
            if (priceEstimate_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, priceEstimate_);
            }
            // Builds the same MapEntry messages as writeTo, so the counted size matches the bytes
            // written.
            for (java.util.Map.Entry<String, String> entry
                    : internalGetTokens().getMap().entrySet()) {
                MapEntry<String, String>
                        tokens__ = TokensDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(3, tokens__);
            }
            for (int i = 0; i < ext_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, ext_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field. An object that is not a CachedPlacement is passed to the
         * superclass equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CachedPlacement)) {
                return super.equals(obj);
            }
            CachedPlacement other = (CachedPlacement) obj;

            if (api_ != other.api_) return false;
            // Compares bit patterns, not values. NaN therefore equals NaN, while 0.0 and -0.0
            // differ, even though writeTo treats both zeros as unset.
            if (Double
                    .doubleToLongBits(getPriceEstimate())
                    != Double.doubleToLongBits(
                    other.getPriceEstimate())) return false;
            // Compares map contents. A null tokens_ and an empty parsed map both appear as empty
            // here, so they are equal.
            if (!internalGetTokens().equals(
                    other.internalGetTokens())) return false;
            if (!getExtList()
                    .equals(other.getExtList())) return false;
            return true;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed. A hash that happens to be 0 is
         * recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts from 41 and mixes in the descriptor. Each field then adds 37 × its field
            // number and 53 × its value hash, so equal values in different fields give different
            // hashes.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + API_FIELD_NUMBER;
            hash = (53 * hash) + api_;
            hash = (37 * hash) + PRICE_ESTIMATE_FIELD_NUMBER;
            // hashLong folds the 64-bit pattern into an int. Like equals, it distinguishes 0.0
            // from -0.0.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPriceEstimate()));
            // The map and list terms are added only when non-empty. An empty map therefore
            // contributes nothing, matching how writeTo omits it.
            if (!internalGetTokens().getMap().isEmpty()) {
                hash = (37 * hash) + TOKENS_FIELD_NUMBER;
                hash = (53 * hash) + internalGetTokens().hashCode();
            }
            if (getExtCount() > 0) {
                hash = (37 * hash) + EXT_FIELD_NUMBER;
                hash = (53 * hash) + getExtList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload routes to PARSER, which runs the stream
         * constructor. The ByteString and byte[] forms report bad input as
         * InvalidProtocolBufferException.
         */
        public static CachedPlacement parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CachedPlacement parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CachedPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CachedPlacement parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream forms go through parseWithIOException, so an IOException from the InputStream
         * reaches the caller as an IOException rather than wrapped.
         */
        public static CachedPlacement parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CachedPlacement parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length first, then exactly that many bytes. This lets several messages be
         * read from one stream one after another.
         */
        public static CachedPlacement parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static CachedPlacement parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CachedPlacement parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CachedPlacement parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every new builder comes from the default instance's toBuilder, which returns an empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder. The rules of mergeFrom apply, so prototype
         * fields at their default values are not copied.
         */
        public static Builder newBuilder(
                CachedPlacement prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge. Any other instance is merged into a fresh builder,
         * which shares its lists until the first edit.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder nested under a parent. Edits made here notify the parent through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of CachedPlacement. Bit 0x8 of bitField0_ says ext_ is this
         * builder's own ArrayList. Without that bit, ext_ may be a list shared with a message and
         * must be copied before any write.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CachedPlacementOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
            }

            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMapField(
                    int number) {
                switch (number) {
                    case 3:
                        return internalGetTokens();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            /**
             * Writable variant used by reflection. It goes through internalGetMutableTokens, so a
             * map shared with a built message is copied before it is handed out.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMutableMapField(
                    int number) {
                switch (number) {
                    case 3:
                        return internalGetMutableTokens();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CachedPlacement.class, Builder.class);
            }

            // Construct using io.bidmachine.protobuf.PlacementExtension.CachedPlacement.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the Any list moves into its
             * nested field builder right away instead of on first demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getExtFieldBuilder();
                }
            }

            /**
             * Resets every field to its default. The superclass clear runs first.
             */
            @Override
            public Builder clear() {
                super.clear();
                api_ = 0;
                priceEstimate_ = 0D;
                // Going through internalGetMutableTokens means a map already frozen into a built
                // message is copied, not emptied.
                internalGetMutableTokens().clear();
                // In plain-list mode, the shared empty list is restored and the mutability bit
                // cleared. Once the nested field builder exists, that builder is cleared instead.
                if (extBuilder_ == null) {
                    ext_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    extBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_CachedPlacement_descriptor;
            }

            @Override
            public CachedPlacement getDefaultInstanceForType() {
                return CachedPlacement.getDefaultInstance();
            }

            /**
             * isInitialized on CachedPlacement always returns true, so this never throws and gives
             * the same result as buildPartial.
             */
            @Override
            public CachedPlacement build() {
                CachedPlacement result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the scalars and hands the tokens map and Any list over to the new message.
             */
            @Override
            public CachedPlacement buildPartial() {
                CachedPlacement result = new CachedPlacement(this);
                result.api_ = api_;
                result.priceEstimate_ = priceEstimate_;
                // The result shares the builder's MapField, which is then frozen. The next write
                // through this builder copies it in internalGetMutableTokens, so the built message
                // does not change.
                result.tokens_ = internalGetTokens();
                result.tokens_.makeImmutable();
                buildPartialRepeatedFields(result);
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            /**
             * In plain-list mode, the list is wrapped read-only and the mutability bit cleared
             * before sharing. The next add then copies instead of changing the built message's
             * list.
             */
            private void buildPartialRepeatedFields(
                    CachedPlacement result) {
                if (extBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        ext_ = java.util.Collections.unmodifiableList(ext_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.ext_ = ext_;
                } else {
                    result.ext_ = extBuilder_.build();
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A CachedPlacement takes the typed merge below. Any other message falls back to the
             * superclass's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CachedPlacement) {
                    return mergeFrom((CachedPlacement) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars are overwritten only when other's value is non-default, tokens are merged
             * key by key, and other's Any elements are appended after the existing ones.
             */
            public Builder mergeFrom(CachedPlacement other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == CachedPlacement.getDefaultInstance()) return this;
                // A raw value of 0 counts as unset. Merging an instance whose api number is 0
                // therefore leaves the current value.
                if (other.api_ != 0) {
                    setApiValue(other.getApiValue());
                }
                // The check uses != 0D, so an incoming 0.0 or -0.0 leaves the current estimate in
                // place.
                if (other.getPriceEstimate() != 0D) {
                    setPriceEstimate(other.getPriceEstimate());
                }
                // Copies other's entries into a writable map. For a key present in both, other's
                // value replaces the current one.
                internalGetMutableTokens().mergeFrom(
                        other.internalGetTokens());
                if (extBuilder_ == null) {
                    if (!other.ext_.isEmpty()) {
                        // When the list is still empty, other's list is shared rather than copied,
                        // and the cleared bit makes the first later edit copy it. Otherwise the
                        // lists are concatenated, for example [a] + [b, c] gives [a, b, c].
                        if (ext_.isEmpty()) {
                            ext_ = other.ext_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureExtIsMutable();
                            ext_.addAll(other.ext_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ext_.isEmpty()) {
                        // An empty nested field builder is dropped in favour of sharing other's
                        // list. It is recreated at once only when alwaysUseFieldBuilders is set.
                        if (extBuilder_.isEmpty()) {
                            extBuilder_.dispose();
                            extBuilder_ = null;
                            ext_ = other.ext_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            extBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getExtFieldBuilder() : null;
                        } else {
                            extBuilder_.addAllMessages(other.ext_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate message first. Whatever was read, complete or partial, is
             * merged in the finally block before any exception leaves.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CachedPlacement parsedMessage = null;
                try {
                    parsedMessage = CachedPlacement.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure
                    parsedMessage = (CachedPlacement) e.getUnfinishedMessage();
                    // unwrapIOException turns a parse failure caused by the stream back into the
                    // underlying IOException. By that point, the finally block has already merged
                    // the partial message.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int api_ = 0;

            @Override
            public int getApiValue() {
                return api_;
            }

            /**
             * Accepts any int without checking it against ApiFramework. getApi will report
             * UNRECOGNIZED for numbers with no constant.
             */
            public Builder setApiValue(int value) {
                api_ = value;
                onChanged();
                return this;
            }

            @Override
            public ApiFramework getApi() {
                @SuppressWarnings("deprecation")
                ApiFramework result = ApiFramework.valueOf(api_);
                return result == null ? ApiFramework.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected. Otherwise the constant's wire number is stored, the same form the
             * parser produces.
             */
            public Builder setApi(ApiFramework value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                api_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * 0 is the value mergeFrom treats as unset and the constructor uses as the default.
             */
            public Builder clearApi() {
                api_ = 0;
                onChanged();
                return this;
            }

            private double priceEstimate_;

            @Override
            public double getPriceEstimate() {
                return priceEstimate_;
            }

            public Builder setPriceEstimate(double value) {
                priceEstimate_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriceEstimate() {
                priceEstimate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Null until the first write or parse. After buildPartial it is shared, frozen, with
             * the built message until internalGetMutableTokens copies it.
             */
            private MapField<
                    String, String> tokens_;

            private MapField<String, String>
            internalGetTokens() {
                if (tokens_ == null) {
                    return MapField.emptyMapField(
                            TokensDefaultEntryHolder.defaultEntry);
                }
                return tokens_;
            }

            /**
             * Every tokens write passes through here. It calls onChanged, creates the map field on
             * first use, and copies it when it is frozen, so a built message's map is never
             * modified.
             */
            private MapField<String, String>
            internalGetMutableTokens() {
                onChanged();
                if (tokens_ == null) {
                    tokens_ = MapField.newMapField(
                            TokensDefaultEntryHolder.defaultEntry);
                }
                if (!tokens_.isMutable()) {
                    tokens_ = tokens_.copy();
                }
                return tokens_;
            }

            @Override
            public int getTokensCount() {
                // Reads use internalGetTokens, which never creates or copies anything.
                return internalGetTokens().getMap().size();
            }

            @Override
            public boolean containsTokens(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                return internalGetTokens().getMap().containsKey(key);
            }

            /**
             * Use {@link #getTokensMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, String>
            getTokens() {
                return getTokensMap();
            }

            @Override
            public java.util.Map<String, String>
            getTokensMap() {
                return internalGetTokens().getMap();
            }

            @Override
            /* nullable */
            public String getTokensOrDefault(
                    String key,
                    /* nullable */
                    String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                java.util.Map<String, String> map =
                        internalGetTokens().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getTokensOrThrow(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                java.util.Map<String, String> map =
                        internalGetTokens().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Empties only this builder's map. If the map is shared with a built message, it is
             * copied first and the built message keeps its entries.
             */
            public Builder clearTokens() {
                internalGetMutableTokens().getMutableMap()
                        .clear();
                return this;
            }

            /**
             * Removing a key that is not present leaves the map unchanged.
             */
            public Builder removeTokens(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                internalGetMutableTokens().getMutableMap()
                        .remove(key);
                return this;
            }

            /**
             * Use alternate mutation accessors instead.
             */
            @Deprecated
            public java.util.Map<String, String>
            getMutableTokens() {
                return internalGetMutableTokens().getMutableMap();
            }

            /**
             * Both key and value must be non-null. An existing key has its value replaced, for
             * example putTokens("a", "y") over "a" → "x".
             */
            public Builder putTokens(
                    String key,
                    String value) {
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                internalGetMutableTokens().getMutableMap()
                        .put(key, value);
                return this;
            }

            /**
             * Entries from values replace existing keys with the same name. No null checks are
             * done here before putAll.
             */
            public Builder putAllTokens(
                    java.util.Map<String, String> values) {
                internalGetMutableTokens().getMutableMap()
                        .putAll(values);
                return this;
            }

            /**
             * Starts as the shared empty list with bit 0x8 clear, so the first write copies it
             * into an ArrayList.
             */
            private List<Any> ext_ = java.util.Collections.emptyList();

            /**
             * Copies at most once per ownership period. For example, after mergeFrom adopted
             * another message's two-element list, addExt copies those two and appends a third,
             * leaving the other message's list at two.
             */
            private void ensureExtIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    ext_ = new ArrayList<Any>(ext_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Null in plain-list mode. Once created by getExtFieldBuilder it holds the elements,
             * ext_ is set to null, and every accessor checks this field first.
             */
            private RepeatedFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder> extBuilder_;

            /**
             * In plain-list mode, callers get a read-only view, so they cannot bypass
             * ensureExtIsMutable.
             */
            @Override
            public List<Any> getExtList() {
                if (extBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(ext_);
                } else {
                    return extBuilder_.getMessageList();
                }
            }

            @Override
            public int getExtCount() {
                if (extBuilder_ == null) {
                    return ext_.size();
                } else {
                    return extBuilder_.getCount();
                }
            }

            @Override
            public Any getExt(int index) {
                if (extBuilder_ == null) {
                    return ext_.get(index);
                } else {
                    return extBuilder_.getMessage(index);
                }
            }

            /**
             * The null check applies only in plain-list mode. In field-builder mode, checks are
             * left to RepeatedFieldBuilderV3.
             */
            public Builder setExt(
                    int index, Any value) {
                if (extBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtIsMutable();
                    ext_.set(index, value);
                    onChanged();
                } else {
                    extBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores builderForValue.build() at call time, so later edits to that builder do not
             * reach this list. A null builder fails with NullPointerException at the build() call.
             */
            public Builder setExt(
                    int index, Any.Builder builderForValue) {
                if (extBuilder_ == null) {
                    ensureExtIsMutable();
                    ext_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    extBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addExt(Any value) {
                if (extBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtIsMutable();
                    ext_.add(value);
                    onChanged();
                } else {
                    extBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts before the given position and shifts later elements right. In plain-list
             * mode, an index outside 0..size makes the list throw IndexOutOfBoundsException.
             */
            public Builder addExt(
                    int index, Any value) {
                if (extBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtIsMutable();
                    ext_.add(index, value);
                    onChanged();
                } else {
                    extBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addExt(
                    Any.Builder builderForValue) {
                if (extBuilder_ == null) {
                    ensureExtIsMutable();
                    ext_.add(builderForValue.build());
                    onChanged();
                } else {
                    extBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addExt(
                    int index, Any.Builder builderForValue) {
                if (extBuilder_ == null) {
                    ensureExtIsMutable();
                    ext_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    extBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order, after making ext_ writable.
             */
            public Builder addAllExt(
                    Iterable<? extends Any> values) {
                if (extBuilder_ == null) {
                    ensureExtIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, ext_);
                    onChanged();
                } else {
                    extBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In plain-list mode, this returns to the shared empty list and clears the bit instead
             * of emptying a list that may be shared.
             */
            public Builder clearExt() {
                if (extBuilder_ == null) {
                    ext_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    extBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes by position and shifts later elements left. For example, removing index 0
             * from [a, b] leaves [b].
             */
            public Builder removeExt(int index) {
                if (extBuilder_ == null) {
                    ensureExtIsMutable();
                    ext_.remove(index);
                    onChanged();
                } else {
                    extBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode if it is not there already. The returned
             * nested builder stays live, and its edits show up in the next build.
             */
            public Any.Builder getExtBuilder(
                    int index) {
                return getExtFieldBuilder().getBuilder(index);
            }

            @Override
            public AnyOrBuilder getExtOrBuilder(
                    int index) {
                if (extBuilder_ == null) {
                    return ext_.get(index);
                } else {
                    return extBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AnyOrBuilder>
            getExtOrBuilderList() {
                if (extBuilder_ != null) {
                    return extBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(ext_);
                }
            }

            /**
             * Appends a default Any in builder form and returns its builder for editing in place.
             */
            public Any.Builder addExtBuilder() {
                return getExtFieldBuilder().addBuilder(
                        Any.getDefaultInstance());
            }

            public Any.Builder addExtBuilder(
                    int index) {
                return getExtFieldBuilder().addBuilder(
                        index, Any.getDefaultInstance());
            }

            public List<Any.Builder>
            getExtBuilderList() {
                return getExtFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first call and seeds it with the current elements.
             */
            private RepeatedFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder>
            getExtFieldBuilder() {
                if (extBuilder_ == null) {
                    extBuilder_ = new RepeatedFieldBuilderV3<
                            Any, Any.Builder, AnyOrBuilder>(
                            ext_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // Drops the plain list so no later read or write can use stale elements beside
                    // the field builder.
                    ext_ = null;
                }
                return extBuilder_;
            }

            /**
             * Ignores the given set and returns this builder unchanged. Together with
             * getUnknownFields, this means no unknown fields are carried.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Instance with every field at its default. mergeFrom and toBuilder compare against it by
         * identity to skip work.
         */
        private static final CachedPlacement DEFAULT_INSTANCE =
                new CachedPlacement();

        public static CachedPlacement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parsePartialFrom creates a new instance through the stream constructor. The
         * library's parseFrom methods on this parser call it and handle unfinished messages.
         */
        private static final Parser<CachedPlacement>
                PARSER = new AbstractParser<CachedPlacement>() {
            @Override
            public CachedPlacement parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CachedPlacement(input, extensionRegistry);
            }
        };

        public static Parser<CachedPlacement> parser() {
            return PARSER;
        }

        @Override
        public Parser<CachedPlacement> getParserForType() {
            return PARSER;
        }

        @Override
        public CachedPlacement getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only API implemented by both CachedPlacement and its Builder, so code can read either
     * without knowing which it holds.
     */
    public interface CachedPlacementOrBuilder extends
            MessageOrBuilder {

        int getApiValue();

        ApiFramework getApi();

        double getPriceEstimate();

        int getTokensCount();

        boolean containsTokens(
                String key);

        /**
         * Use {@link #getTokensMap()} instead.
         */
        @Deprecated
        java.util.Map<String, String>
        getTokens();

        java.util.Map<String, String>
        getTokensMap();

        /* nullable */
        String getTokensOrDefault(
                String key,
                /* nullable */
                String defaultValue);

        String getTokensOrThrow(
                String key);

        List<Any> getExtList();

        Any getExt(int index);

        int getExtCount();

        List<? extends AnyOrBuilder>
        getExtOrBuilderList();

        AnyOrBuilder getExtOrBuilder(
                int index);
    }

    /**
     * Wire field numbers also used as salt in hashCode. They must match the tags 10 and 18 read by
     * the stream constructor.
     */
    public static final int AD_SPACE_ID_FIELD_NUMBER = 1;

    private int bitField0_;

    // Holds either a String or its UTF-8 ByteString; converted lazily on access
    @SuppressWarnings("serial")
    private volatile Object adSpaceId_;

    /**
     * If the stored form is a ByteString, it is decoded once and the String cached. The field is
     * volatile, so a thread sees either form, and both hold the same text.
     */
    @Override
    @Deprecated
    public String getAdSpaceId() {
        Object ref = adSpaceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            adSpaceId_ = s;
            return s;
        }
    }

    /**
     * The reverse of getAdSpaceId: the UTF-8 form is encoded once and cached, so repeated
     * serialization does not re-encode.
     */
    @Override
    @Deprecated
    public ByteString
    getAdSpaceIdBytes() {
        Object ref = adSpaceId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            adSpaceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CACHE_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private List<CachedPlacement> cache_;

    @Override
    public List<CachedPlacement> getCacheList() {
        return cache_;
    }

    @Override
    public List<? extends CachedPlacementOrBuilder>
    getCacheOrBuilderList() {
        return cache_;
    }

    @Override
    public int getCacheCount() {
        return cache_.size();
    }

    @Override
    public CachedPlacement getCache(int index) {
        return cache_.get(index);
    }

    @Override
    public CachedPlacementOrBuilder getCacheOrBuilder(
            int index) {
        return cache_.get(index);
    }

    /**
     * No field is required, so this memo only ever holds -1 or 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes field 1 only when the id is non-empty, then each cache entry as a separate field-2
     * record in list order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getAdSpaceIdBytes caches the ByteString form, so the writeString call that follows
        // writes those cached bytes.
        if (!getAdSpaceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, adSpaceId_);
        }
        for (int i = 0; i < cache_.size(); i++) {
            output.writeMessage(2, cache_.get(i));
        }
    }

    /**
     * For example, an id of "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5. Each cache entry
     * adds its own tag, length prefix and body.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getAdSpaceIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, adSpaceId_);
        }
        for (int i = 0; i < cache_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, cache_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares decoded strings, so a String form and a ByteString form holding the same text are
     * equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlacementExtension)) {
            return super.equals(obj);
        }
        PlacementExtension other = (PlacementExtension) obj;

        if (!getAdSpaceId()
                .equals(other.getAdSpaceId())) return false;
        if (!getCacheList()
                .equals(other.getCacheList())) return false;
        return true;
    }

    /**
     * The id is always mixed in, even when empty. The cache list term is added only when the list
     * is non-empty.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + AD_SPACE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAdSpaceId().hashCode();
        if (getCacheCount() > 0) {
            hash = (37 * hash) + CACHE_FIELD_NUMBER;
            hash = (53 * hash) + getCacheList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All overloads below route to PARSER and so to the stream constructor. They differ only in
     * input type and in how errors are wrapped.
     */
    public static PlacementExtension parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlacementExtension parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlacementExtension parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlacementExtension parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlacementExtension parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlacementExtension parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages on
     * one stream can be read in turn.
     */
    public static PlacementExtension parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PlacementExtension parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlacementExtension parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlacementExtension parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PlacementExtension prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge. Any other instance is merged into a fresh builder,
        // which shares its cache list until the first edit.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of PlacementExtension. Bit 0x2 of bitField0_ says cache_ is this
     * builder's own ArrayList rather than a list shared with a message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PlacementExtensionOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PlacementExtension.class, Builder.class);
        }

        // Construct using io.bidmachine.protobuf.PlacementExtension.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When alwaysUseFieldBuilders is set, the cache list moves into its nested field builder
         * at construction instead of on first demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getCacheFieldBuilder();
            }
        }

        /**
         * Restores the empty id. In plain-list mode it also restores the shared empty list and
         * clears the bit; otherwise it clears the nested field builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            adSpaceId_ = "";
            if (cacheBuilder_ == null) {
                cache_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                cacheBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExtensionsProto.internal_static_bidmachine_protobuf_PlacementExtension_descriptor;
        }

        @Override
        public PlacementExtension getDefaultInstanceForType() {
            return PlacementExtension.getDefaultInstance();
        }

        /**
         * isInitialized on PlacementExtension always returns true, so this never throws and gives
         * the same result as buildPartial.
         */
        @Override
        public PlacementExtension build() {
            PlacementExtension result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlacementExtension buildPartial() {
            PlacementExtension result = new PlacementExtension(this);
            // The id is passed on in whatever form it currently has, String or ByteString. Both
            // read back as the same text.
            result.adSpaceId_ = adSpaceId_;
            buildPartialRepeatedFields(result);
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        /**
         * In plain-list mode, the list is wrapped read-only and the bit cleared before sharing. A
         * later addCache then copies rather than altering the built message.
         */
        private void buildPartialRepeatedFields(
                PlacementExtension result) {
            if (cacheBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    cache_ = java.util.Collections.unmodifiableList(cache_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.cache_ = cache_;
            } else {
                result.cache_ = cacheBuilder_.build();
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PlacementExtension) {
                return mergeFrom((PlacementExtension) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * The id is copied only when other's id is non-empty, and cache entries are appended after
         * the existing ones. For example, [p] merged with [q, r] gives [p, q, r].
         */
        public Builder mergeFrom(PlacementExtension other) {
            if (other == PlacementExtension.getDefaultInstance()) return this;
            // An empty id counts as unset, so a merge can never clear an id already set here.
            if (!other.getAdSpaceId().isEmpty()) {
                adSpaceId_ = other.adSpaceId_;
                onChanged();
            }
            if (cacheBuilder_ == null) {
                if (!other.cache_.isEmpty()) {
                    // When the list is still empty, other's list is shared without copying. The
                    // cleared bit forces a copy before the next edit.
                    if (cache_.isEmpty()) {
                        cache_ = other.cache_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureCacheIsMutable();
                        cache_.addAll(other.cache_);
                    }
                    onChanged();
                }
            } else {
                if (!other.cache_.isEmpty()) {
                    // An empty nested field builder is discarded and other's list adopted. The
                    // builder is recreated at once only when alwaysUseFieldBuilders is set.
                    if (cacheBuilder_.isEmpty()) {
                        cacheBuilder_.dispose();
                        cacheBuilder_ = null;
                        cache_ = other.cache_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        cacheBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCacheFieldBuilder() : null;
                    } else {
                        cacheBuilder_.addAllMessages(other.cache_);
                    }
                }
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Same pattern as CachedPlacement.Builder: whatever was parsed before a failure is merged
         * before the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PlacementExtension parsedMessage = null;
            try {
                parsedMessage = PlacementExtension.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                parsedMessage = (PlacementExtension) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int bitField0_;

        /**
         * Holds either a String or a UTF-8 ByteString. The two getters below convert and cache
         * between the forms as needed.
         */
        private Object adSpaceId_ = "";

        @Override
        @Deprecated
        public String getAdSpaceId() {
            Object ref = adSpaceId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                adSpaceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        @Deprecated
        public ByteString
        getAdSpaceIdBytes() {
            Object ref = adSpaceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                adSpaceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected. Any Java String can be encoded as UTF-8, so no further check is
         * needed.
         */
        @Deprecated
        public Builder setAdSpaceId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            adSpaceId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's id, the empty string set by its no-arg constructor.
         */
        @Deprecated
        public Builder clearAdSpaceId() {
            adSpaceId_ = getDefaultInstance().getAdSpaceId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored,
         * matching the check the parser applies.
         */
        @Deprecated
        public Builder setAdSpaceIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            adSpaceId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0x2 clear, so the first write copies it into an
         * ArrayList.
         */
        private List<CachedPlacement> cache_ = java.util.Collections.emptyList();

        /**
         * Copies at most once while the bit stays set. A shared list adopted from mergeFrom is
         * never modified in place.
         */
        private void ensureCacheIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                cache_ = new ArrayList<CachedPlacement>(cache_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null in plain-list mode. After getCacheFieldBuilder it owns the elements, cache_ is set
         * to null, and every accessor checks this field first.
         */
        private RepeatedFieldBuilderV3<
                CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder> cacheBuilder_;

        /**
         * In plain-list mode, callers get a read-only view, so writes must go through the Builder
         * methods.
         */
        @Override
        public List<CachedPlacement> getCacheList() {
            if (cacheBuilder_ == null) {
                return java.util.Collections.unmodifiableList(cache_);
            } else {
                return cacheBuilder_.getMessageList();
            }
        }

        @Override
        public int getCacheCount() {
            if (cacheBuilder_ == null) {
                return cache_.size();
            } else {
                return cacheBuilder_.getCount();
            }
        }

        @Override
        public CachedPlacement getCache(int index) {
            if (cacheBuilder_ == null) {
                return cache_.get(index);
            } else {
                return cacheBuilder_.getMessage(index);
            }
        }

        /**
         * The null check applies only in plain-list mode. In field-builder mode,
         * RepeatedFieldBuilderV3 handles the value.
         */
        public Builder setCache(
                int index, CachedPlacement value) {
            if (cacheBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCacheIsMutable();
                cache_.set(index, value);
                onChanged();
            } else {
                cacheBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Stores builderForValue.build() at call time, so later edits to that builder are not
         * reflected here.
         */
        public Builder setCache(
                int index, CachedPlacement.Builder builderForValue) {
            if (cacheBuilder_ == null) {
                ensureCacheIsMutable();
                cache_.set(index, builderForValue.build());
                onChanged();
            } else {
                cacheBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addCache(CachedPlacement value) {
            if (cacheBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCacheIsMutable();
                cache_.add(value);
                onChanged();
            } else {
                cacheBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts before the given index and shifts later entries right. In plain-list mode, an
         * index outside 0..size throws IndexOutOfBoundsException.
         */
        public Builder addCache(
                int index, CachedPlacement value) {
            if (cacheBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCacheIsMutable();
                cache_.add(index, value);
                onChanged();
            } else {
                cacheBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addCache(
                CachedPlacement.Builder builderForValue) {
            if (cacheBuilder_ == null) {
                ensureCacheIsMutable();
                cache_.add(builderForValue.build());
                onChanged();
            } else {
                cacheBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCache(
                int index, CachedPlacement.Builder builderForValue) {
            if (cacheBuilder_ == null) {
                ensureCacheIsMutable();
                cache_.add(index, builderForValue.build());
                onChanged();
            } else {
                cacheBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every element of values in iteration order, after making cache_ writable.
         */
        public Builder addAllCache(
                Iterable<? extends CachedPlacement> values) {
            if (cacheBuilder_ == null) {
                ensureCacheIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, cache_);
                onChanged();
            } else {
                cacheBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain-list mode, the shared empty list replaces the current one rather than emptying
         * a list a built message may share.
         */
        public Builder clearCache() {
            if (cacheBuilder_ == null) {
                cache_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                cacheBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes by position and shifts later entries left. For example, removing index 1 from
         * [p, q, r] leaves [p, r].
         */
        public Builder removeCache(int index) {
            if (cacheBuilder_ == null) {
                ensureCacheIsMutable();
                cache_.remove(index);
                onChanged();
            } else {
                cacheBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Moves this builder into field-builder mode if needed. Edits to the returned
         * CachedPlacement.Builder appear in the next build.
         */
        public CachedPlacement.Builder getCacheBuilder(
                int index) {
            return getCacheFieldBuilder().getBuilder(index);
        }

        @Override
        public CachedPlacementOrBuilder getCacheOrBuilder(
                int index) {
            if (cacheBuilder_ == null) {
                return cache_.get(index);
            } else {
                return cacheBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends CachedPlacementOrBuilder>
        getCacheOrBuilderList() {
            if (cacheBuilder_ != null) {
                return cacheBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(cache_);
            }
        }

        /**
         * Appends a default CachedPlacement in builder form and returns that builder for editing
         * in place.
         */
        public CachedPlacement.Builder addCacheBuilder() {
            return getCacheFieldBuilder().addBuilder(
                    CachedPlacement.getDefaultInstance());
        }

        public CachedPlacement.Builder addCacheBuilder(
                int index) {
            return getCacheFieldBuilder().addBuilder(
                    index, CachedPlacement.getDefaultInstance());
        }

        public List<CachedPlacement.Builder>
        getCacheBuilderList() {
            return getCacheFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder on first call, passing the current list, whether this builder
         * owns it, the parent for change notification and the clean state.
         */
        private RepeatedFieldBuilderV3<
                CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder>
        getCacheFieldBuilder() {
            if (cacheBuilder_ == null) {
                cacheBuilder_ = new RepeatedFieldBuilderV3<
                        CachedPlacement, CachedPlacement.Builder, CachedPlacementOrBuilder>(
                        cache_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                // Drops the plain list so only the field builder holds the entries from here on.
                cache_ = null;
            }
            return cacheBuilder_;
        }

        /**
         * Ignores the given set. Like getUnknownFields on the message, this means no unknown
         * fields are stored or written.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Built in the static initializer through the no-arg constructor. mergeFrom and toBuilder
     * compare against it by identity.
     */
    private static final PlacementExtension DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlacementExtension();
    }

    public static PlacementExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each call creates a new PlacementExtension through the stream constructor. This is the
     * parser that the outer class's parseFrom overloads and the library's parsing methods use.
     */
    private static final Parser<PlacementExtension>
            PARSER = new AbstractParser<PlacementExtension>() {
        @Override
        public PlacementExtension parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PlacementExtension(input, extensionRegistry);
        }
    };

    public static Parser<PlacementExtension> parser() {
        return PARSER;
    }

    @Override
    public Parser<PlacementExtension> getParserForType() {
        return PARSER;
    }

    @Override
    public PlacementExtension getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
