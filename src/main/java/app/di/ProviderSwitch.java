/*
 * Maps an int id to one of three objects for the root component. Id 0 gives a new
 * MideVelMapperImpl, id 1 a new AccountStore, and any other id Clock.INSTANCE.
 */
package app.di;

import app.analytics.AccountStore;
import midevel.MideVelMapperImpl;
import app.time.Clock;
import app.util.ServiceProvider;
import java.util.Objects;
import javax.inject.Provider;

public final class ProviderSwitch implements Provider {
   public final int id;
   public final ServiceProvider module;

   public ProviderSwitch(ServiceProvider module, int id) {
      this.id = id;
      switch(id) {
      case 1:
         this.module = module;
         return;
      case 2:
         this.module = module;
         return;
      default:
         this.module = module;
         return;
      }
   }

   /**
    * Every branch first null-checks module, so a ProviderSwitch built with a null module throws on
    * its first get(). For example, ids 2 and 7 both return Clock.INSTANCE.
    */
   @Override
   public Object get() {
      switch(this.id) {
      case 0:
         Objects.requireNonNull(this.module);
         return new MideVelMapperImpl();
      case 1:
         Objects.requireNonNull(this.module);
         return new AccountStore();
      default:
         Objects.requireNonNull(this.module);
         Clock clock = Clock.INSTANCE;
         return clock;
      }
   }
}
