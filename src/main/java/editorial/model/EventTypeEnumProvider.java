package editorial.model;

import java.lang.annotation.Annotation;

public final class EventTypeEnumProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        // Four names pair by position with four null annotation slots. Their mixed case is kept as
        // written.
        return kr.i0_2.c("com.jalvatec.kmp.editorial.data.model.EventTypeDTO", EventTypeDTO.values(), new String[]{"none", "Campaign", "farakhan", "game"}, new Annotation[][]{null, null, null, null});
    }
}
