/*
 * Supplies SkinsFragment builders for one MainActivitySubcomponent. get() is uncached, so each
 * call returns a new builder bound to that subcomponent and its root.
 */
package app.di;

import javax.inject.Provider;

public class SkinsFragmentBuilderProvider implements Provider<Object> {
   public final AppComponent.MainActivitySubcomponent component;

   public SkinsFragmentBuilderProvider(AppComponent.MainActivitySubcomponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppComponent.SkinsFragmentBuilder(this.component.appComponent, this.component.self, null);
   }
}
