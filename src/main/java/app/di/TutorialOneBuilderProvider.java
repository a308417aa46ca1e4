package app.di;

public class TutorialOneBuilderProvider implements la.a_2<Object> {
   public final AppComponent component;

   public TutorialOneBuilderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      // Returns a new builder on every call; the marker argument is null.
      return new AppComponent.TutorialOneActivityBuilder(this.component.self, null);
   }
}
