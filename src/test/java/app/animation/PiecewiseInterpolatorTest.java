/*
 * Checks the table interpolator on [0, 0.2, 1]. The input 0.25 falls between 0 and 0.2 and gives
 * 0.1, and 0.75 falls between 0.2 and 1 and gives 0.6. Inputs outside 0..1 clamp to the end
 * values.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseInterpolatorTest {
    @Test
    public void interpolatesLinearlyBetweenTableValues() {
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[] {0f, 0.2f, 1f}) { };
        assertEquals(0.1f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.6f, interpolator.getInterpolation(0.75f), 1e-6f);
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(2f), 0f);
    }
}
