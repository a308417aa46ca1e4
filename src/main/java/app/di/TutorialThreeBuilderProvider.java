/*
 * Supplies TutorialThreeActivity builders from the root component. Each get() returns a new
 * builder, so no builder state carries over between injections.
 */
package app.di;

import javax.inject.Provider;

public class TutorialThreeBuilderProvider implements Provider<Object> {
   public final AppComponent component;

   public TutorialThreeBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.TutorialThreeActivityBuilder(this.component.self, null);
   }
}
