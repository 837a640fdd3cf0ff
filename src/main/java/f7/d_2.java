package f7;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/** Insetter's InsetterApplyTypeDsl under its R8 name: b = padding on every side (horizontal and vertical). */
public final class d_2 {
    public final InsetterApplyTypeDsl dsl;

    public d_2(InsetterApplyTypeDsl dsl) {
        this.dsl = dsl;
    }

    public static void b(d_2 builder) {
        builder.dsl.padding(true, true, false, false, false, false, false);
    }
}
