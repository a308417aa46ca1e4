/*
 * Supplies TutorialOneActivity builders from the root component. Each get() returns a new builder,
 * so no builder state carries over between injections.
 */
package app.di;

import javax.inject.Provider;

public class TutorialOneBuilderProvider implements Provider<Object> {
   public final AppComponent component;

   public TutorialOneBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.TutorialOneActivityBuilder(this.component.self, null);
   }
}
