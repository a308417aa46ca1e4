/*
 * Supplies WelcomeActivity builders. Each get() returns a new builder, which creates a new
 * subcomponent and view-model factory for each activity.
 */
package app.di;

import javax.inject.Provider;

public class WelcomeBuilderProvider implements Provider<Object> {
   public final AppComponent component;

   public WelcomeBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.WelcomeActivityBuilder(this.component.self, null);
   }
}
