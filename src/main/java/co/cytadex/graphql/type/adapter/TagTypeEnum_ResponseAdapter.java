package co.cytadex.graphql.type.adapter;

import co.cytadex.graphql.type.TagTypeEnum;

import h8.b_2;

import s1.a_2;
import s1.q_2;

import w1.e_2;
import w1.f_2;

/**
 * Reading never fails on an unrecognised tag type, because it maps to UNKNOWN__. Writing sends
 * rawValue, so a value read as UNKNOWN__ is written back as "UNKNOWN__", not as the text that was
 * read.
 */
public final class TagTypeEnum_ResponseAdapter implements a_2 {
    public static final TagTypeEnum_ResponseAdapter INSTANCE = new TagTypeEnum_ResponseAdapter();

    private TagTypeEnum_ResponseAdapter() {
    }

    @Override
    public void toJson(f_2 writer, q_2 customScalarAdapters, Object value) {
        // Bridge for the untyped interface method; any value that is not a TagTypeEnum throws
        // ClassCastException here.
        toJson(writer, customScalarAdapters, (TagTypeEnum) value);
    }

    @Override
    public TagTypeEnum fromJson(e_2 reader, q_2 customScalarAdapters) {
        b_2.n(reader, "reader");
        b_2.n(customScalarAdapters, "customScalarAdapters");
        TagTypeEnum.Companion companion = TagTypeEnum.Companion;
        String n = reader.n();
        b_2.k(n);
        // Text outside the known raw values becomes UNKNOWN__ rather than an error.
        return companion.safeValueOf(n);
    }

    public void toJson(f_2 writer, q_2 customScalarAdapters, TagTypeEnum value) {
        b_2.n(writer, "writer");
        b_2.n(customScalarAdapters, "customScalarAdapters");
        b_2.n(value, "value");
        writer.A(value.getRawValue());
    }
}
