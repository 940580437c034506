/*
 * Mirrors a GraphQL enum: each constant carries the raw string used in JSON, and UNKNOWN__ stands
 * for any value that matches no other constant. The companion exposes the EnumType descriptor and
 * safeValueOf, which maps incoming text to a constant without failing.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.EnumType;

import kotlin.collections.CollectionsKt;

public enum TagTypeEnum {
    Artist("Artist"),
    ProgramType("ProgramType"),
    ProgramGenre("ProgramGenre"),
    Season("Season"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    /**
     * Lists only the four real values; UNKNOWN__ is left out because it is the fallback
     * safeValueOf returns for unmatched text.
     */
    private static final EnumType type = new EnumType("TagTypeEnum", CollectionsKt.listOf("Artist", "ProgramType", "ProgramGenre", "Season"));
    /**
     * Equal to the constant's own name for every constant; it is what the response adapter writes
     * and what safeValueOf matches against.
     */
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EnumType getType() {
            return TagTypeEnum.type;
        }

        /**
         * Scans the constants in declaration order and returns the first whose rawValue matches
         * under Intrinsics.areEqual. Any text that matches none, for example "Movie", yields UNKNOWN__ instead
         * of null or an exception. The text "UNKNOWN__" also yields UNKNOWN__.
         */
        public final TagTypeEnum safeValueOf(String rawValue) {
            TagTypeEnum match;
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            TagTypeEnum[] values = TagTypeEnum.values();
            int length = values.length;
            int i = 0;
            while (true) {
                // Running off the end sets match to null, which the check below turns into
                // UNKNOWN__.
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                if (Intrinsics.areEqual(match.getRawValue(), rawValue)) {
                    break;
                }
                i++;
            }
            if (match == null) {
                return TagTypeEnum.UNKNOWN__;
            }
            return match;
        }
    }

    TagTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
