package app.json;

import q6.n_2;
import q6.q_2;
import q6.u_2;

/**
 * Wraps another adapter so that JSON nulls are handled here and the delegate only ever receives
 * non-null values.
 */
public final class NullSafeJsonAdapter<T> extends n_2<T> {
    public final n_2<T> delegate;

    public NullSafeJsonAdapter(n_2<T> delegate) {
        this.delegate = delegate;
    }

    // Token 9 is a JSON null: consume it and return null instead of delegating
    @Override
    public final T a(q_2 reader) {
        if (reader.w() == 9) {
            reader.u();
            return null;
        }
        return this.delegate.a(reader);
    }

    @Override
    public final void d(u_2 writer, T value) {
        // A null value is written as a JSON null without calling the delegate.
        if (value == null) {
            writer.t();
        } else {
            this.delegate.d(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
