// Stand-in for androidx.databinding (DataBindingComponent): main code, because a real build
// generates this interface per app, with one getter per class whose instance binding adapters the
// app's layouts use; these are the getters app/di/ServiceModule.kt's ServiceFactory overrides.
package androidx.databinding;

public interface DataBindingComponent {

    app.util.ServiceProvider getServiceProvider();

    app.util.VisibilityProvider getVisibilityProvider();

    /**
     * MideVelImageItemBinding calls this getter on each rebind that loads an image, and its
     * constructor checks that a component was supplied before any such call.
     */
    app.util.GlideImageLoader getGlideImageLoader();
}
