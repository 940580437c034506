/*
 * Converts the channel fragment between JSON and its model object. The nested adapter reads fields
 * in any order by matching each name against a fixed list, filling local variables until a name
 * outside the list ends the read. It then checks the two required fields and builds the model.
 * Writing emits the same four fields in list order, with the same nullability as reading.
 */
package co.cytadex.graphql.fragment;

import com.bumptech.glide.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

@SuppressWarnings("all")
public final class AbstractChannelImpl_ResponseAdapter {

    public final static AbstractChannelImpl_ResponseAdapter INSTANCE =
            new AbstractChannelImpl_ResponseAdapter();

    private AbstractChannelImpl_ResponseAdapter() {
    }

    /**
     * @see co.cytadex.graphql.fragment.AbstractChannel
     */
    public static final class AbstractChannel implements Adapter<co.cytadex.graphql.fragment.AbstractChannel> {
        public final static AbstractChannel INSTANCE = new AbstractChannel();

        /**
         * Order matters: selectName returns the index of the matched name, and those indices are
         * the case labels in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf("id", "name", "image_name", "descriptor");

        private AbstractChannel() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public co.cytadex.graphql.fragment.AbstractChannel
        fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

            // Each value stays null if its field is absent; only name and descriptor are checked
            // before construction.
            Integer id = null;
            String name = null;
            String image_name = null;
            String descriptor = null;

            while (true) {
                // If a field appears twice, it is read twice and the later value replaces the
                // earlier one.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // id and image_name use nullable adapters and accept JSON null, while name
                        // and descriptor use the non-null StringAdapter.
                        id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        image_name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        descriptor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Any index other than 0 to 3 lands here, which stops reading and builds the
                    // model from the values gathered so far.
                    default:
                        // For example, {"id":3,"descriptor":"d"} reaches this point with name
                        // still null, so checkNotNull throws a NullPointerException instead of
                        // returning a model with a missing required field.
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(descriptor);
                        return new co.cytadex.graphql.fragment.AbstractChannel(id, name, image_name, descriptor);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractChannel value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // Names are written in RESPONSE_NAMES order, so reading this output back hits cases 0
            // to 3 in sequence.
            writer.name("id");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("name");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("image_name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage_name());
            writer.name("descriptor");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
        }
    }
}
