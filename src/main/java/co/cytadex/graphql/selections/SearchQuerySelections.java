package co.cytadex.graphql.selections;

import co.cytadex.graphql.fragment.selections.abstractEpisodeSelections;
import co.cytadex.graphql.fragment.selections.abstractProgramSelections;
import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.Episode;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLString;
import co.cytadex.graphql.type.Program;
import co.cytadex.graphql.type.Tag;

import com.bumptech.glide.f_2;
import com.bumptech.glide.manager.u_2;

import h8.b_2;

import java.util.List;

import l4.h_2;

import q5.a_2;

import s1.d0_2;
import s1.j_2;
import s1.k_2;
import s1.l_2;
import s1.m_2;
import s1.o_2;

import v8.p_2;

/**
 * Field tree for a text search that asks for tags, programs and episodes in one request, each with
 * its own filter and limit.
 */
public final class SearchQuerySelections {
    public static final SearchQuerySelections INSTANCE = new SearchQuerySelections();
    private static final List<a_2> queryTag;
    private static final List<a_2> channel;
    private static final List<a_2> queryProgram;
    private static final List<a_2> channel1;
    private static final List<a_2> queryEpisode;
    private static final List<a_2> root;

    static {
        queryTag = f_2.G(new j_2("TagID", l_2.b(GraphQLID.Companion.getType()), v8.m_2.a, v8.m_2.a, v8.m_2.a), new j_2("name", l_2.b(GraphQLString.Companion.getType()), v8.m_2.a, v8.m_2.a, v8.m_2.a));
        channel = f_2.F(new j_2("ChannelID", l_2.b(GraphQLID.Companion.getType()), v8.m_2.a, v8.m_2.a, v8.m_2.a));
        m_2 programTypenameType = l_2.b(GraphQLString.Companion.getType());
        // Program and episode fields come from the shared fragment selections, so editing those
        // fragments also changes what this search returns.
        List<a_2> programSelections = abstractProgramSelections.INSTANCE.getRoot();
        b_2.n(programSelections, "selections");
        d0_2 programChannelType = Channel.Companion.getType();
        b_2.n(programChannelType, "type");
        // __typename is requested next to the fragment guarded by "Program", so those fields can
        // be tied to the returned object's type. The channel is filtered to enabled ones and gives
        // only its ID.
        queryProgram = f_2.G(new j_2("__typename", programTypenameType, v8.m_2.a, v8.m_2.a, v8.m_2.a), new k_2("Program", f_2.F("Program"), v8.m_2.a, programSelections), new j_2("channel", programChannelType, v8.m_2.a, f_2.F(new u_2("filter", h_2.Q(new u8.f_2("enable", true)))), channel));
        // Same single field as channel, kept as a separate list for use under episodes.
        channel1 = f_2.F(new j_2("ChannelID", l_2.b(GraphQLID.Companion.getType()), v8.m_2.a, v8.m_2.a, v8.m_2.a));
        m_2 episodeTypenameType = l_2.b(GraphQLString.Companion.getType());
        List<a_2> episodeSelections = abstractEpisodeSelections.INSTANCE.getRoot();
        b_2.n(episodeSelections, "selections");
        d0_2 episodeChannelType = Channel.Companion.getType();
        b_2.n(episodeChannelType, "type");
        queryEpisode = f_2.G(new j_2("__typename", episodeTypenameType, v8.m_2.a, v8.m_2.a, v8.m_2.a), new k_2("Episode", f_2.F("Episode"), v8.m_2.a, episodeSelections), new j_2("channel", episodeChannelType, v8.m_2.a, f_2.F(new u_2("filter", h_2.Q(new u8.f_2("enable", true)))), channel1));
        root = f_2.G(new j_2("queryTag", l_2.a(Tag.Companion.getType()), v8.m_2.a, f_2.G(new u_2("filter", h_2.Q(new u8.f_2("name", h_2.Q(new u8.f_2("alloftext", new o_2("Context", 0)))))), new u_2("first", 6)), queryTag), new j_2("queryProgram", l_2.a(Program.Companion.getType()), v8.m_2.a, f_2.G(new u_2("filter", p_2.K0(new u8.f_2("title", h_2.Q(new u8.f_2("alloftext", new o_2("Context", 0)))), new u8.f_2("enable", true), new u8.f_2("copyright", new o_2("Copyright", 0)))), new u_2("first", 6), new u_2("order", h8.a_2.m("desc", "created_at"))), queryProgram), new j_2("queryEpisode", l_2.a(Episode.Companion.getType()), v8.m_2.a, f_2.G(new u_2("filter", p_2.K0(new u8.f_2("title", h_2.Q(new u8.f_2("alloftext", new o_2("Context", 0)))), new u8.f_2("enable", true), new u8.f_2("copyright", new o_2("Copyright", 0)))), new u_2("first", 6), new u_2("order", h8.a_2.m("desc", "started_at"))), queryEpisode));
    }

    public final List<a_2> getRoot() {
        return root;
    }

    private SearchQuerySelections() {}
}
