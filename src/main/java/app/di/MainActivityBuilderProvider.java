/*
 * Supplies MainActivity builders from the root component. Each get() returns a new builder, which
 * then creates one subcomponent per activity.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityBuilderProvider implements Provider<Object> {
   public final AppComponent component;

   public MainActivityBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.MainActivityBuilder(this.component.self, null);
   }
}
