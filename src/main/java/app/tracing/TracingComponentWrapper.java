package app.tracing;

import android.os.Trace;

import l5.b_2;
import l5.e_2;
import l5.q_2;

/**
 * A component factory which wraps the call to the wrapped component's factory in a trace section
 * named after the component.
 *
 * <p>As such it just adds an additional {@link Trace#beginSection} and {@link Trace#endSection}
 * around that call.
 */
public final class TracingComponentWrapper implements e_2 {
  public final String traceName;
  public final b_2<?> component;

  @Override
  public Object f(q_2 container) {
    String traceName = this.traceName;
    b_2<?> component = this.component;
    try {
      Trace.beginSection(traceName);
      // The created instance is returned as is; only the trace section is added around its
      // creation.
      return component.f.f(container);
    } finally {
      // Runs even when the factory throws, so every begun section is also ended on this thread.
      Trace.endSection();
    }
  }

  public TracingComponentWrapper(String traceName, b_2<?> component) {
    this.traceName = traceName;
    this.component = component;
  }
}
