package f7;

import android.view.View;

import dev.chrisbanes.insetter.Insetter;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import dev.chrisbanes.insetter.InsetterDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Insetter's InsetterDsl under its R8 name, as the inset lambdas of the search lists receive it.
 * apply = View.applyInsetter; a = type(ime, navigationBars, statusBars) { f } with Kotlin's
 * default-argument mask (a set bit i leaves the i-th flag at its default, false).
 */
public final class e_2 {
    public final InsetterDsl dsl;

    public e_2(InsetterDsl dsl) {
        this.dsl = dsl;
    }

    public static Insetter apply(View view, Function1<? super e_2, Unit> build) {
        return InsetterDslKt.applyInsetter(view, dsl -> build.invoke(new e_2(dsl)));
    }

    public static void a(e_2 builder, boolean ime, boolean navigationBars, boolean statusBars,
            Function1<? super InsetterApplyTypeDsl, Unit> f, int mask) {
        builder.dsl.type((mask & 1) == 0 && ime, (mask & 2) == 0 && navigationBars, (mask & 4) == 0 && statusBars,
                false, false, false, false, false, f);
    }
}
