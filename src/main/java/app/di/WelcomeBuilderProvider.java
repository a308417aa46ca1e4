package app.di;

public class WelcomeBuilderProvider implements la.a_2<Object> {
   public final AppComponent component;

   public WelcomeBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      // Returns a new builder on every call; the marker argument is null.
      return new AppComponent.WelcomeActivityBuilder(this.component.self, null);
   }
}
