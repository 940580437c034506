package co.cytadex.graphql.fragment;

import co.cytadex.graphql.type.TagTypeEnum;
import co.cytadex.graphql.type.adapter.TagTypeEnum_ResponseAdapter;

import com.bumptech.glide.f_2;

import h8.b_2;

import java.util.List;

import s1.a_2;
import s1.q_2;

import w1.e_2;

/**
 * Holds one nested adapter per object in the AbstractProgram fragment. Each nested class is a
 * stateless singleton reached through its INSTANCE field.
 */
public final class AbstractProgramImpl_ResponseAdapter {
    public static final AbstractProgramImpl_ResponseAdapter INSTANCE = new AbstractProgramImpl_ResponseAdapter();

    private AbstractProgramImpl_ResponseAdapter() {
    }

    public static final class AbstractProgram implements a_2 {
        public static final AbstractProgram INSTANCE = new AbstractProgram();
        
        /**
         * The position of each name in this list is the case number handled in fromJson. To add a
         * field, append its name and add a matching case. Reordering the list without renumbering
         * the cases would store values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"summary", "production_year", "producer_country", "tags"});

        private AbstractProgram() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        /**
         * Fields are read in whatever order they arrive. A field that never appears stays null,
         * and if a key appears twice the later value replaces the earlier one.
         */
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram fromJson(e_2 reader, q_2 customScalarAdapters) {
            String summary  = null;
            String production_year = null;
            co.cytadex.graphql.fragment.AbstractProgram.Producer_country producer_country  = null;
            List<co.cytadex.graphql.fragment.AbstractProgram.Tag> tags  = null;
            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: summary = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 0
                    break;
					case 1: production_year = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 1
                    break;
					case 2: producer_country = (co.cytadex.graphql.fragment.AbstractProgram.Producer_country) s1.b_2.b(s1.b_2.c(Producer_country.INSTANCE, false)).fromJson(reader, customScalarAdapters); // 2
                    break;
					case 3: tags = (List<co.cytadex.graphql.fragment.AbstractProgram.Tag>) s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(Tag.INSTANCE, false)))).fromJson(reader, customScalarAdapters); // 3
                    break;

                    // Any index outside 0 to 3 ends the loop and builds the result from what has
                    // been read so far.
                    default:
                        return new co.cytadex.graphql.fragment.AbstractProgram(summary, production_year, producer_country, tags);
                }
            }
        }

		/**
		 * Bridge for the untyped interface method; a value of any other type fails with
		 * ClassCastException at the cast.
		 */
		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram) value);
		}

		/**
		 * Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
		 */
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram value) {
			writer.T("summary");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getSummary());
			
			writer.T("production_year");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getProduction_year());
			
			writer.T("producer_country");
			s1.b_2.b(s1.b_2.c(Producer_country.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getProducer_country());
			
			writer.T("tags");
			s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(Tag.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTags());			
		}
    }
    
    /* ADAPTER FOR OBJECT @Producer_country */
    public static final class Producer_country implements a_2 {
        public static final Producer_country INSTANCE = new Producer_country();

        private static final List<String> RESPONSE_NAMES = f_2.F("name");

        private Producer_country() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Producer_country fromJson(e_2 reader, q_2 customScalarAdapters) {
            String name  = null;
            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: name = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 0
                    break;

                    default: 
                        return new co.cytadex.graphql.fragment.AbstractProgram.Producer_country(name);
                }
            }
        }

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Producer_country) value);
		}

		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Producer_country value) {
			writer.T("name");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getName());			
		}
    }    
    
    /* ADAPTER FOR OBJECT @Tag*/
    public static final class Tag implements a_2 {
        public static final Tag INSTANCE = new Tag();

        /**
         * Case numbers in fromJson follow this order as well.
         */
        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"tagId", "name", "type", "meta"});

        private Tag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Tag fromJson(e_2 reader, q_2 customScalarAdapters) {
            String tagId = null; 
            String name = null; 
            TagTypeEnum type = null; 
            co.cytadex.graphql.fragment.AbstractProgram.Meta meta = null;

            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: tagId = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: name = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 1
                    break;
                    
                    case 2: type = (TagTypeEnum) s1.b_2.b(TagTypeEnum_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters); // 2
                    break;

                    case 3: meta = (co.cytadex.graphql.fragment.AbstractProgram.Meta) s1.b_2.b(s1.b_2.c(Meta.INSTANCE, true)).fromJson(reader, customScalarAdapters); // 3
                    break;
					
					// Only tagId and name are passed to b_2.k here; type and meta may still be
					// null when the Tag is built.
					default: 
                        b_2.k(tagId);
                        b_2.k(name);
                        return new co.cytadex.graphql.fragment.AbstractProgram.Tag(tagId, name, type, meta);
                }
            }
        }

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Tag) value);
		}

		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Tag value) {
            writer.T("tagId");
            s1.b_2.a.toJson(writer, customScalarAdapters, value.getTagId());
            
            writer.T("name");
            s1.b_2.a.toJson(writer, customScalarAdapters, value.getName());
            
            writer.T("type");
            s1.b_2.b(TagTypeEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getType());

            writer.T("meta");
            s1.b_2.b(s1.b_2.c(Meta.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMeta());			
		}
    }
    
    /* ADAPTER FOR OBJECT @Meta*/
    public static final class Meta implements a_2 {
        public static final Meta INSTANCE = new Meta();

        private static final List<String> RESPONSE_NAMES = f_2.F("__typename");

        private Meta() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads __typename first, then lets each type-conditioned adapter read the same object.
         * The result carries the type name plus whichever fragments matched.
         */
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.Meta fromJson(e_2 reader, q_2 customScalarAdapters) {
        	String __typename = null;
			co.cytadex.graphql.fragment.AbstractProgram.OnArtist onArtist = null;
			co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre onProgramGenre = null;
			co.cytadex.graphql.fragment.AbstractProgram.OnProgramType onProgramType = null;
			
            // __typename is the only name listed for this object, so the loop keeps reading while
            // it is matched and stops at the first other result. A repeated __typename leaves the
            // last value.
            while(reader.I(RESPONSE_NAMES) == 0) {
            	__typename = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 0
            }
            
            // Every check below compares against __typename, so without it no fragment can be
            // chosen and parsing stops here.
            if(__typename == null) throw new IllegalStateException("__typename was not found".toString());
            
            // Rewind before each fragment so it can read the same object again
            reader.K();
        	// The three checks are independent rather than an else-if chain. Each fragment whose
        	// condition holds for __typename is read, and the others stay null.
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("Artist"), customScalarAdapters.e(), __typename)) {
        		onArtist = OnArtist.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
        	
            reader.K();
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("ProgramGenre"), customScalarAdapters.e(), __typename)) {
        		onProgramGenre = OnProgramGenre.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
            
        	reader.K();
        	if(com.bumptech.glide.e_2.l(com.bumptech.glide.e_2.v("ProgramType"), customScalarAdapters.e(), __typename)) {
        		onProgramType = OnProgramType.INSTANCE.fromJson(reader, customScalarAdapters);
        	}
        	
			return new co.cytadex.graphql.fragment.AbstractProgram.Meta(__typename, onArtist, onProgramGenre, onProgramType);
		}

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.Meta) value);
		}

		/**
		 * Fragment fields are written into the same object right after __typename, with no nested
		 * key, matching how fromJson reads them from one flat object.
		 */
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.Meta value) {
			writer.T("__typename");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.get__typename());
			
			// A null fragment writes nothing, so keys of fragments that did not match are left out
			// of the output rather than written as null.
			if(value.getOnArtist() != null)
				OnArtist.INSTANCE.toJson(writer, customScalarAdapters, value.getOnArtist());
			
			if(value.getOnProgramGenre() != null)
				OnProgramGenre.INSTANCE.toJson(writer, customScalarAdapters, value.getOnProgramGenre());
			
			if(value.getOnProgramType() != null)
				OnProgramType.INSTANCE.toJson(writer, customScalarAdapters, value.getOnProgramType());
		}
    }
    
    /**
     * Fields of Meta, filled only when its __typename passes the Artist check in Meta.fromJson.
     */
    public static final class OnArtist implements a_2 {
        public static final OnArtist INSTANCE = new OnArtist();

        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"artistID", "id", "full_name", "nickname", "death_date", "gender", "image_name", "email"});

        private OnArtist() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnArtist fromJson(e_2 reader, q_2 customScalarAdapters) {
        	String artistID = null;
        	Integer id = null;
            String full_name = null;
            String nickname = null;
            // Held as Object; unlike the other fields, its read value is not cast.
            Object death_date = null;
            String gender = null;
            String image_name = null;
            String email = null;
            
            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: artistID = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: id = (Integer) s1.b_2.d.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: full_name = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: nickname = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 3
                    break;
					
					case 4: death_date = s1.b_2.f.fromJson(reader, customScalarAdapters); // 4
                    break;
					
					case 5: gender = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 5
                    break;
					
					case 6: image_name = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 6
                    break;
					
					case 7: email = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 7
                    break;

                    default:                        
                        // Only artistID and full_name are passed to b_2.k; the other six fields
                        // may be null in the result.
                        b_2.k(artistID);
                        b_2.k(full_name);
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnArtist(artistID, id, full_name, nickname, death_date, gender, image_name, email);
                }
            }
        }

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnArtist) value);
		}

		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnArtist value) {
			writer.T("artistID");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getArtistID());
			
			writer.T("id");
			s1.b_2.d.toJson(writer, customScalarAdapters, value.getId());
			
			writer.T("full_name");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getFull_name());
			
			writer.T("nickname");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getNickname());
			
			writer.T("death_date");
			s1.b_2.f.toJson(writer, customScalarAdapters, value.getDeath_date());
			
			writer.T("gender");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getGender());
			
			writer.T("image_name");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getImage_name());
			
			writer.T("email");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getEmail());			
		}
    }
    
    /**
     * Fields of Meta, filled only when its __typename passes the ProgramGenre check in
     * Meta.fromJson.
     */
    public static final class OnProgramGenre implements a_2 {
        public static final OnProgramGenre INSTANCE = new OnProgramGenre();

        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"programGenreId", "id", "name_en", "name"});

        private OnProgramGenre() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }
        
        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre fromJson(e_2 reader, q_2 customScalarAdapters) {
        	String programGenreId = null;
        	Integer id = null;
            String name_en = null;
            String name = null;
            
            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: programGenreId = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: id = (Integer) s1.b_2.d.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: name_en = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: name = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 3
                    break;
					
                    default:                        
                        b_2.k(programGenreId);
                        b_2.k(name);
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre(programGenreId, id, name_en, name);
                }
            }
        }

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre) value);
		}

		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnProgramGenre value) {
			writer.T("programGenreId");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getProgramGenreId());
			
			writer.T("id");
			s1.b_2.d.toJson(writer, customScalarAdapters, value.getId());
			
			writer.T("name_en");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getName_en());
			
			writer.T("name");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getName());
		}
    }
    
    /**
     * Fields of Meta, filled only when its __typename passes the ProgramType check in
     * Meta.fromJson.
     */
    public static final class OnProgramType implements a_2 {
        public static final OnProgramType INSTANCE = new OnProgramType();

        /**
         * These eight names map to cases 0 to 7 in fromJson; id, order and priority are the
         * Integer fields.
         */
        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"programTypeId", "descriptor", "id", "image", "order", "priority", "title_en", "title_fa"});

        private OnProgramType() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
		public co.cytadex.graphql.fragment.AbstractProgram.OnProgramType fromJson(e_2 reader, q_2 customScalarAdapters) {
        	String programTypeId = null;
        	String descriptor = null;
        	Integer id = null;
            String image = null;
            Integer order = null;
            Integer priority = null;
            String title_en = null;
            String title_fa = null;
            
            while (true) {
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0: programTypeId = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 0
                    break;

                    case 1: descriptor = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); // 1
                    break;

                    case 2: id = (Integer) s1.b_2.d.fromJson(reader, customScalarAdapters); // 2
                    break;
					
					case 3: image = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 3
                    break;
					
					case 4: order = (Integer) s1.b_2.d.fromJson(reader, customScalarAdapters); // 4
                    break;
					
					case 5: priority = (Integer) s1.b_2.d.fromJson(reader, customScalarAdapters); // 5
                    break;
					
					case 6: title_en = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 6
                    break;
					
					case 7: title_fa = (String) s1.b_2.c.fromJson(reader, customScalarAdapters); // 7
                    break;
					
                    default:                        
                        b_2.k(programTypeId);
                        b_2.k(descriptor);
                        return new co.cytadex.graphql.fragment.AbstractProgram.OnProgramType(programTypeId, descriptor, id, image, order, priority, title_en, title_fa);
                }
            }
        }

		@Override
		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
			toJson(writer, customScalarAdapters, (co.cytadex.graphql.fragment.AbstractProgram.OnProgramType) value);
		}

		public void toJson(w1.f_2 writer, q_2 customScalarAdapters, co.cytadex.graphql.fragment.AbstractProgram.OnProgramType value) {
			writer.T("programTypeId");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getProgramTypeId());
			
			writer.T("descriptor");
			s1.b_2.a.toJson(writer, customScalarAdapters, value.getDescriptor());
			
			writer.T("id");
			s1.b_2.d.toJson(writer, customScalarAdapters, value.getId());
			
			writer.T("image");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getImage());
			
			writer.T("order");
			s1.b_2.d.toJson(writer, customScalarAdapters, value.getOrder());
			
			writer.T("priority");
			s1.b_2.d.toJson(writer, customScalarAdapters, value.getPriority());
			
			writer.T("title_en");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getTitle_en());
			
			writer.T("title_fa");
			s1.b_2.c.toJson(writer, customScalarAdapters, value.getTitle_fa());
		}
    }
}
