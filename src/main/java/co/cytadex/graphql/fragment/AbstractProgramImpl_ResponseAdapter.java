/*
 * Converts one program fragment between JSON and its model objects in both directions. It uses one
 * stateless singleton adapter per nested object: the program, its producer country, its tags, each
 * tag's meta and the three typed parts a meta can carry. Each fromJson walks the fields of an
 * object whose braces are already open, matches names against its RESPONSE_NAMES list, and builds
 * the model when the name lookup falls to the default branch. Nested objects pass through the
 * library's ObjectAdapter, NullableAdapter and ListAdapter wrappers around these singletons. Meta
 * is where control branches: it reads __typename first, then rewinds the reader and lets each
 * typed part read the same object again.
 */
package co.cytadex.graphql.fragment;

import co.cytadex.graphql.type.TagTypeEnum;
import co.cytadex.graphql.type.adapter.TagTypeEnum_ResponseAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Holder for the nested adapters; it keeps no state of its own, and its private constructor leaves
 * INSTANCE as the only instance.
 */
public final class AbstractProgramImpl_ResponseAdapter {
    public static final AbstractProgramImpl_ResponseAdapter INSTANCE = new AbstractProgramImpl_ResponseAdapter();

    private AbstractProgramImpl_ResponseAdapter() {
    }

    /**
     * Reads and writes the top-level program object, delegating producer_country to
     * Producer_country and each tags element to Tag.
     */
    public static final class AbstractProgram implements Adapter {
        public static final AbstractProgram INSTANCE = new AbstractProgram();
        
        /**
         * The position of each name here is the index selectName returns, so it must line up with
         * the case numbers in fromJson: summary 0, production_year 1, producer_country 2, tags 3.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"summary", "production_year", "producer_country", "tags"});

        private AbstractProgram() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // All four fields are read with nullable adapters and none is checked afterwards, so a
            // field missing from the JSON stays null in the result; an empty object gives a
            // program with four nulls.
            String summary  = null;
            String production_year = null;
            co.cytadex.graphql.fragment.AbstractProgram.Producer_country producer_country  = null;
            List<co.cytadex.graphql.fragment.AbstractProgram.Tag> tags  = null;
            while (true) {
                // The loop keeps asking for the next known field name, and each case reads that
                // field's value and breaks back to the loop. Fields may therefore arrive in any
                // order, and a repeated field overwrites the earlier value.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: summary = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;
					case 1: production_year = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 1
                    break;
					// A JSON null yields a null producer_country; otherwise ObjectAdapter opens
					// the object and hands its fields to Producer_country.fromJson, with the
					// buffered flag off because that adapter never rewinds.
					case 2: producer_country = (co.cytadex.graphql.fragment.AbstractProgram.Producer_country) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Producer_country.INSTANCE, false)).fromJson(reader, customScalarAdapters); // 2
                    break;
					// Three layers: the whole list may be null, each element may be null, and each
					// non-null element is an object read by Tag. For example,
					// [{"tagId":"a","name":"b"}, null] becomes a two-element list whose second
					// entry is null.
					case 3: tags = (List<co.cytadex.graphql.fragment.AbstractProgram.Tag>) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Tag.INSTANCE, false)))).fromJson(reader, customScalarAdapters); // 3
                    break;

                    // Reached when selectName returns an index outside 0..3, which ends the
                    // object's fields; the model is built from whatever was collected.
                    default:
                        return new co.cytadex.graphql.fragment.AbstractProgram(summary, production_year, producer_country, tags);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			// Bridge for the untyped Adapter interface: the cast throws ClassCastException if
			// value is not an AbstractProgram.
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram) value);
		}

		/**
		 * Writes only the four name/value pairs, in RESPONSE_NAMES order; the surrounding braces
		 * must already be open, as ObjectAdapter opens them for the nested adapters.
		 */
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram value) {
			writer.name("summary");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSummary());
			
			writer.name("production_year");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getProduction_year());
			
			writer.name("producer_country");
			// A null producer_country is written as JSON null rather than left out, so the name is
			// always present in the output.
			new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Producer_country.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getProducer_country());
			
			writer.name("tags");
			new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Tag.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTags());			
		}
    }
    
    /* ADAPTER FOR OBJECT @Producer_country */
    public static final class Producer_country implements Adapter {
        /**
         * Adapter for the producer country object, which carries a single nullable name.
         */
        public static final Producer_country INSTANCE = new Producer_country();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name");

        private Producer_country() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Producer_country fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name  = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: name = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;

                    default: 
                        // No check is made here, so an object without name, or with name null,
                        // still produces a Producer_country holding null.
                        return new co.cytadex.graphql.fragment.AbstractProgram.Producer_country(name);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Producer_country) value);
		}

		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Producer_country value) {
			writer.name("name");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());			
		}
    }    
    
    /* ADAPTER FOR OBJECT @Tag*/
    public static final class Tag implements Adapter {
        /**
         * Adapter for one tag: tagId and name are required, while type and meta are optional.
         */
        public static final Tag INSTANCE = new Tag();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"tagId", "name", "type", "meta"});

        private Tag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Tag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String tagId = null; 
            String name = null; 
            TagTypeEnum type = null; 
            co.cytadex.graphql.fragment.AbstractProgram.Meta meta = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    // tagId and name use the non-nullable StringAdapter, unlike the program's own
                    // fields, because the Tag model treats them as required.
                    case 0: tagId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 1
                    break;
                    
                    // The enum value is decoded by TagTypeEnum_ResponseAdapter, and
                    // NullableAdapter turns a JSON null into a null type instead of passing it on.
                    case 2: type = (TagTypeEnum) new com.apollographql.apollo3.api.NullableAdapter(TagTypeEnum_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters); // 2
                    break;

                    // Meta is the only object read with ObjectAdapter's buffered flag set to true.
                    // That flag gives Meta.fromJson a reader it can rewind for its repeated passes
                    // over the same object.
                    case 3: meta = (co.cytadex.graphql.fragment.AbstractProgram.Meta) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Meta.INSTANCE, true)).fromJson(reader, customScalarAdapters); // 3
                    break;
					
					// Only tagId and name are passed to Intrinsics.checkNotNull here; type and meta may still be
					// null when the Tag is built.
					default: 
                        // Intrinsics.checkNotNull throws NullPointerException, so a tag such as
                        // {"name":"x"} with no tagId fails the whole program parse rather than
                        // producing a partial Tag.
                        Intrinsics.checkNotNull(tagId);
                        Intrinsics.checkNotNull(name);
                        return new co.cytadex.graphql.fragment.AbstractProgram.Tag(tagId, name, type, meta);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Tag) value);
		}

		/**
		 * Writes the four fields in read order; type and meta go through NullableAdapter, so a
		 * null value becomes JSON null.
		 */
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Tag value) {
            writer.name("tagId");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTagId());
            
            writer.name("name");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            
            writer.name("type");
            new com.apollographql.apollo3.api.NullableAdapter(TagTypeEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getType());

            writer.name("meta");
            // Uses the same buffered ObjectAdapter as the read side, so meta is written through
            // the same wrapper it was read with.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Meta.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMeta());			
		}
    }
    
    /* ADAPTER FOR OBJECT @Meta*/
    public static final class Meta implements Adapter {
        /**
         * Adapter for a tag's meta object, whose content depends on its __typename: it collects
         * the type name, then whichever of the Artist, ProgramGenre and ProgramType parts apply.
         */
        public static final Meta INSTANCE = new Meta();

        /**
         * Only __typename is matched directly; the typed parts have their own name lists and read
         * the object themselves after a rewind.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        private Meta() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Meta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        	String __typename = null;
			// Each typed part starts null and is filled only when its type check passes, so parts
			// whose check fails stay null in the result.
			co.cytadex.graphql.fragment.AbstractProgram.OnArtist onArtist = null;
			co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre onProgramGenre = null;
			co.cytadex.graphql.fragment.AbstractProgram.OnProgramType onProgramType = null;
			
            // The loop runs only while the next name is __typename and stops at the first other
            // result from selectName. If several __typename entries come in a row, the last one
            // read wins.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
            	__typename = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 0
            }
            
            // Meta cannot be built without a type name, so when the loop read no __typename,
            // parsing ends with IllegalStateException before any typed part is tried.
            if(__typename == null) throw new IllegalStateException("__typename was not found".toString());
            
            // Rewind before each fragment so it can read the same object again
            reader.rewind();
        	// OnArtist is read only when the e_2.l check on the name "Artist",
        	// customScalarAdapters.e() and __typename passes; otherwise onArtist keeps its null.
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("Artist"), customScalarAdapters.e(), __typename)) {
        		onArtist = OnArtist.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
        	
            // OnArtist.fromJson reads until its name lookup falls to default, so without this
            // second rewind the ProgramGenre pass would start past the fields it needs.
            reader.rewind();
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("ProgramGenre"), customScalarAdapters.e(), __typename)) {
        		onProgramGenre = OnProgramGenre.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
            
        	reader.rewind();
        	// Same pattern for ProgramType. Each check is made on its own, so more than one part
        	// is filled when more than one check passes.
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("ProgramType"), customScalarAdapters.e(), __typename)) {
        		onProgramType = OnProgramType.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
        	
			// __typename is non-null by this point, while the three parts may all be null when no
			// check passed.
			return new co.cytadex.graphql.fragment.AbstractProgram.Meta(__typename, onArtist, onProgramGenre, onProgramType);
		}

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Meta) value);
		}

		/**
		 * Writes __typename, then the fields of each non-null part straight into the same object
		 * with no nested braces. An artist meta therefore comes out as one flat object holding
		 * __typename followed by artistID, id, full_name and the rest, which matches how fromJson
		 * reads the parts from that single object.
		 */
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Meta value) {
			writer.name("__typename");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
			
			if(value.getOnArtist() != null)
				OnArtist.INSTANCE.toJson(writer, customScalarAdapters, value.getOnArtist());
			
			if(value.getOnProgramGenre() != null)
				OnProgramGenre.INSTANCE.toJson(writer, customScalarAdapters, value.getOnProgramGenre());
			
			if(value.getOnProgramType() != null)
				OnProgramType.INSTANCE.toJson(writer, customScalarAdapters, value.getOnProgramType());
		}
    }
    
    /**
     * Adapter for the Artist part of a meta; it reads from the same object as Meta after a rewind,
     * and writes its fields into that object.
     */
    public static final class OnArtist implements Adapter {
        public static final OnArtist INSTANCE = new OnArtist();

        /**
         * Eight names whose positions match cases 0 to 7 in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"artistID", "id", "full_name", "nickname", "death_date", "gender", "image_name", "email"});

        private OnArtist() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnArtist fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        	String artistID = null;
        	Integer id = null;
            String full_name = null;
            String nickname = null;
            Object death_date = null;
            String gender = null;
            String image_name = null;
            String email = null;
            
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    // artistID and full_name use the non-nullable StringAdapter; the remaining six
                    // fields use nullable adapters.
                    case 0: artistID = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: id = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: full_name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: nickname = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 3
                    break;
					
					// death_date has no fixed type: NullableAnyAdapter keeps whatever JSON value
					// is present, such as a string, number, map or list, as a plain Object, and
					// writes it back the same way.
					case 4: death_date = com.apollographql.apollo3.api.Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters); // 4
                    break;
					
					case 5: gender = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 5
                    break;
					
					case 6: image_name = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 6
                    break;
					
					case 7: email = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 7
                    break;

                    default:                        
                        // Only artistID and full_name are passed to Intrinsics.checkNotNull; the other six fields
                        // may be null in the result.
                        Intrinsics.checkNotNull(artistID);
                        Intrinsics.checkNotNull(full_name);
                        // The constructor takes the eight values in RESPONSE_NAMES order.
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnArtist(artistID, id, full_name, nickname, death_date, gender, image_name, email);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnArtist) value);
		}

		/**
		 * Writes all eight pairs in RESPONSE_NAMES order, nulls included, without braces of its
		 * own, since Meta.toJson calls it inside the meta object.
		 */
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnArtist value) {
			writer.name("artistID");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getArtistID());
			
			writer.name("id");
			com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
			
			writer.name("full_name");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFull_name());
			
			writer.name("nickname");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getNickname());
			
			writer.name("death_date");
			com.apollographql.apollo3.api.Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getDeath_date());
			
			writer.name("gender");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getGender());
			
			writer.name("image_name");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage_name());
			
			writer.name("email");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());			
		}
    }
    
    /**
     * Adapter for the ProgramGenre part of a meta, used the same way as OnArtist: read after a
     * rewind and written flat into the meta object.
     */
    public static final class OnProgramGenre implements Adapter {
        public static final OnProgramGenre INSTANCE = new OnProgramGenre();

        /**
         * Positions map to cases 0 to 3; name sits at index 3 and is required, while name_en at
         * index 2 is optional.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"programGenreId", "id", "name_en", "name"});

        private OnProgramGenre() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        	String programGenreId = null;
        	Integer id = null;
            String name_en = null;
            String name = null;
            
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: programGenreId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: id = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: name_en = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 3
                    break;
					
                    default:                        
                        // A genre without programGenreId or name throws NullPointerException here.
                        // For example, {"programGenreId":"g1","name_en":"Drama"} fails because
                        // name is missing.
                        Intrinsics.checkNotNull(programGenreId);
                        Intrinsics.checkNotNull(name);
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre(programGenreId, id, name_en, name);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre) value);
		}

		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre value) {
			writer.name("programGenreId");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getProgramGenreId());
			
			writer.name("id");
			com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
			
			writer.name("name_en");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName_en());
			
			writer.name("name");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
		}
    }
    
    /**
     * Adapter for the ProgramType part of a meta; programTypeId and descriptor are required and
     * the other six fields are optional.
     */
    public static final class OnProgramType implements Adapter {
        public static final OnProgramType INSTANCE = new OnProgramType();

        /**
         * Positions map to cases 0 to 7; id, order and priority are read as nullable integers.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"programTypeId", "descriptor", "id", "image", "order", "priority", "title_en", "title_fa"});

        private OnProgramType() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnProgramType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        	String programTypeId = null;
        	String descriptor = null;
        	Integer id = null;
            String image = null;
            Integer order = null;
            Integer priority = null;
            String title_en = null;
            String title_fa = null;
            
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: programTypeId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: descriptor = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: id = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: image = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 3
                    break;
					
					case 4: order = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); // 4
                    break;
					
					case 5: priority = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); // 5
                    break;
					
					case 6: title_en = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 6
                    break;
					
					case 7: title_fa = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); // 7
                    break;
					
                    default:                        
                        // Same required-field rule as the other parts: a missing programTypeId or
                        // descriptor throws NullPointerException before the OnProgramType is
                        // built.
                        Intrinsics.checkNotNull(programTypeId);
                        Intrinsics.checkNotNull(descriptor);
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnProgramType(programTypeId, descriptor, id, image, order, priority, title_en, title_fa);
                }
            }
        }

		@Override
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnProgramType) value);
		}

		/**
		 * Writes the eight pairs in RESPONSE_NAMES order, without braces, into the meta object
		 * that Meta.toJson has open.
		 */
		public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnProgramType value) {
			writer.name("programTypeId");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getProgramTypeId());
			
			writer.name("descriptor");
			com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
			
			writer.name("id");
			com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
			
			writer.name("image");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage());
			
			writer.name("order");
			com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
			
			writer.name("priority");
			com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPriority());
			
			writer.name("title_en");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle_en());
			
			writer.name("title_fa");
			com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle_fa());
		}
    }
}
