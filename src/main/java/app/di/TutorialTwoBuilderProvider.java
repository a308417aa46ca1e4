/*
 * Supplies TutorialTwoActivity builders from the root component. Each get() returns a new builder,
 * so no builder state carries over between injections.
 */
package app.di;

import javax.inject.Provider;

public class TutorialTwoBuilderProvider implements Provider<Object> {
   public final AppComponent component;

   public TutorialTwoBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.TutorialTwoActivityBuilder(this.component.self, null);
   }
}
