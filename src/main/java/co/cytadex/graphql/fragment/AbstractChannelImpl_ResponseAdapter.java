package co.cytadex.graphql.fragment;

import com.bumptech.glide.Utils;

import h8.Assertions;

import java.util.List;

import s1.Adapters;
import s1.CustomScalarAdapters;
import s1.ResponseAdapter;

import w1.JsonReader;
import w1.JsonWriter;

@SuppressWarnings("all")
public final class AbstractChannelImpl_ResponseAdapter {

    public final static AbstractChannelImpl_ResponseAdapter INSTANCE =
            new AbstractChannelImpl_ResponseAdapter();

    private AbstractChannelImpl_ResponseAdapter() {
    }

    /**
     * @see co.cytadex.graphql.fragment.AbstractChannel
     */
    public static final class AbstractChannel implements ResponseAdapter<co.cytadex.graphql.fragment.AbstractChannel> {
        public final static AbstractChannel INSTANCE = new AbstractChannel();

        /**
         * Each name's position is the case index used in fromJson, so reordering this list means
         * renumbering the switch.
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf("id", "name", "image_name", "descriptor");

        private AbstractChannel() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Fields may arrive in any order, and a repeated name overwrites the earlier value.
         */
        @Override
        public co.cytadex.graphql.fragment.AbstractChannel
        fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Assertions.checkNotNull(reader, "reader");
            Assertions.checkNotNull(customScalarAdapters, "customScalarAdapters");

            Integer id = null;
            String name = null;
            String image_name = null;
            String descriptor = null;

            while (true) {
                // Any index outside 0..3 ends parsing and builds the result.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.integerAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        image_name = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        descriptor = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only name and descriptor are required. An absent id or image_name
                        // reaches the constructor as null.
                        Assertions.checkFieldNotNull(name);
                        Assertions.checkFieldNotNull(descriptor);
                        return new co.cytadex.graphql.fragment.AbstractChannel(id, name, image_name, descriptor);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractChannel value) {
            Assertions.checkNotNull(writer, "writer");
            Assertions.checkNotNull(customScalarAdapters, "customScalarAdapters");
            Assertions.checkNotNull(value, "value");
            writer.name("id");
            Adapters.integerAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("name");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("image_name");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getImage_name());
            writer.name("descriptor");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
        }
    }
}
