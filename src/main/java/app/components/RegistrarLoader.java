package app.components;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

/**
 * Provider that loads a component registrar by class name (kind 0), returns
 * a given registrar (kind 1) or creates an {@link IidStore} for an app
 * (any other kind).
 */
public final class RegistrarLoader implements Provider {
    public final int kind;
    public final Object target;

    public RegistrarLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Target must be a class name; the result is null when that class is missing.
                return discoverRegistrar((String) target);
            case 1:
                return target;
            default:
                {
                    // Target must be a FirebaseApp here; every call builds a new IidStore.
                    FirebaseApp app = (FirebaseApp) target;
                    // Reading the static field makes sure FirebaseInstallations is initialized.
                    Object installationsField = FirebaseInstallations.m;
                    return new IidStore(app);
                }
        }
    }

    // Instantiates the named registrar class; a missing class is logged and yields null.
    private static ComponentRegistrar discoverRegistrar(String className) {
        try {
            Class<?> loadedClass = Class.forName(className);
            // Checked before construction, so a class of the wrong type is never instantiated.
            if (!ComponentRegistrar.class.isAssignableFrom(loadedClass)) {
                throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", className,
                        "com.google.firebase.components.ComponentRegistrar"));
            }
            // Needs an accessible no-argument constructor; a private one fails with
            // IllegalAccessException.
            return (ComponentRegistrar) loadedClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException notFound) {
            Log.w("ComponentDiscovery", String.format("Class %s is not an found.", className));
            // Only a missing class is tolerated; every other failure is rethrown as
            // InvalidRegistrarException.
            return null;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s.", className), e);
        } catch (NoSuchMethodException | InvocationTargetException e) {
            // InvocationTargetException means the constructor itself threw; the wrapped cause is
            // kept.
            throw new InvalidRegistrarException(String.format("Could not instantiate %s", className), e);
        }
    }

}
