/*
 * Creates a new TimeoutHandler for each activity injection. The module is only null-checked, so
 * passing null throws.
 */
package app.di;

import app.core.ActivityModule;
import app.viewstate.TimeoutHandler;
import java.util.Objects;

public final class NavigationModule {
   public static TimeoutHandler createNavigator(ActivityModule module) {
      Objects.requireNonNull(module);
      return new TimeoutHandler();
   }
}
