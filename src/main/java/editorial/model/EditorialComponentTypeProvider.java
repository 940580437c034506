/*
 * Returns EditorialComponentTypeEnum's companion serializer when variant is 0, and the shared
 * lr.b0_2.b value for any other variant, including negatives.
 */
package editorial.model;

import app.editorial.EditorialComponentTypeEnum;

public final class EditorialComponentTypeProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EditorialComponentTypeEnum.Companion.serializer();
            default:
                return lr.b0_2.b;
        }
    }

    public EditorialComponentTypeProvider(int i) {
        this.variant = i;
    }
}
