package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory which wraps the call to the wrapped component's factory in a trace section
 * named after the component.
 *
 * <p>As such it just adds an additional {@link Trace#beginSection} and {@link Trace#endSection}
 * around that call.
 */
public final class TracingComponentWrapper implements ComponentFactory {
  public final String traceName;
  public final Component<?> component;

  @Override
  public Object create(ComponentContainer container) {
    String traceName = this.traceName;
    Component<?> component = this.component;
    try {
      Trace.beginSection(traceName);
      // The created instance is returned as is; only the trace section is added around its
      // creation.
      return component.getFactory().create(container);
    } finally {
      // Runs even when the factory throws, so every begun section is also ended on this thread.
      Trace.endSection();
    }
  }

  public TracingComponentWrapper(String traceName, Component<?> component) {
    this.traceName = traceName;
    this.component = component;
  }
}
