/*
 * Maps an animation fraction onto evenly spaced samples in values, interpolating linearly between
 * neighbours and returning exactly 0 or 1 for input outside the open range.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        int index;
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // With five values step is 0.25, so input 0.6 gives index 2 and returns values[2] + 0.4 ×
        // (values[3] − values[2]).
        index = Math.min((int) (input * (values.length - 1)), values.length - 2);
        return values[index] + ((input - (index * this.step)) / this.step) * (values[index + 1] - values[index]);
    }
}
