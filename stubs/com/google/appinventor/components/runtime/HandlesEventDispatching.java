// Stand-in for App Inventor's HandlesEventDispatching, written from this project's callers: what
// runs the handlers of events (a form). It answers whether the event was handled.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * App Inventor's interface also declares canDispatchEvent and dispatchGenericEvent, which this
   * stub leaves out.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
