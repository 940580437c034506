/*
 * Supplies a fixed list as a Kotlin Function0: each invoke() returns the same list reference the
 * constructor received.
 */
package app.providers;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ConstantListProvider implements Function0<List<Object>> {

    public final List<Object> list;

    public ConstantListProvider(List<Object> list) {
        this.list = list;
    }

    @Override
    public List<Object> invoke() {
        return list;
    }
}
