package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;

/** Wraps all components of a given {@link ComponentRegistrar} to add tracing. */
public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar input) {
    // We will start by taking all the Components and create a new Component from it, which is
    // almost identical to the original Component with the exception that the `factory` will be
    // replaced with a wrapper `TracingComponentWrapper` which will add the tracing around it. This
    // is essentially a decorator design pattern.
    List<Component<?>> currentComponents = input.getComponents();
    // Results go into a new list, leaving the registrar's list untouched. Output order matches
    // input order.
    List<Component<?>> processedComponents = new ArrayList<>();
    for (Component<?> currentComponent : currentComponents) {
      String traceName = currentComponent.getName();
      // Components without a name are passed through unwrapped and untraced.
      if (traceName != null) {
        // The wrapper keeps the original component, so its original factory still does the
        // creation inside the trace.
        ComponentFactory factory = new TracingComponentWrapper(traceName, currentComponent);
        // The copy keeps every other field; only the factory argument is replaced.
        currentComponent = currentComponent.withFactory(factory);
      }
      processedComponents.add(currentComponent);
    }
    return processedComponents;
  }
}
