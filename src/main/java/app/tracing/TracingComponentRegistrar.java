package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import l5.b_2;
import l5.e_2;
import l5.f_2;

/** Wraps all components of a given {@link ComponentRegistrar} to add tracing. */
public final class TracingComponentRegistrar implements f_2 {
  @Override
  public List<b_2<?>> a(ComponentRegistrar input) {
    // We will start by taking all the Components and create a new Component from it, which is
    // almost identical to the original Component with the exception that the `factory` will be
    // replaced with a wrapper `TracingComponentWrapper` which will add the tracing around it. This
    // is essentially a decorator design pattern.
    List<b_2<?>> currentComponents = input.getComponents();
    // Results go into a new list, leaving the registrar's list untouched. Output order matches
    // input order.
    List<b_2<?>> processedComponents = new ArrayList<>();
    for (b_2<?> currentComponent : currentComponents) {
      String traceName = currentComponent.a;
      // Components without a name are passed through unwrapped and untraced.
      if (traceName != null) {
        // The wrapper keeps the original component, so its original factory still does the
        // creation inside the trace.
        e_2 factory = new TracingComponentWrapper(traceName, currentComponent);
        // The copy keeps every other field; only the factory argument is replaced.
        currentComponent =
            new b_2(
                traceName,
                currentComponent.b,
                currentComponent.c,
                currentComponent.d,
                currentComponent.e,
                factory,
                currentComponent.g);
      }
      processedComponents.add(currentComponent);
    }
    return processedComponents;
  }
}
