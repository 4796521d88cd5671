/*
 * Turns any object into an EventObserver. Objects that already implement the observer interfaces
 * are used directly or wrapped; all others get generated adapter instances or a reflective
 * observer. getAdapterVersion chooses between those two by checking, in order, for an adapter
 * class named after the object's class, for OnEvent-annotated methods, and then for the superclass
 * and interfaces. It caches the answer and any adapter constructors in two static maps keyed by
 * class, and createLifecycleObserver reads the constructor map only after that call has filled it.
 */
package unnamed;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifecycleAdapterRegistry {
    private static final int REFLECTIVE = 1;
    private static final int GENERATED_CALLBACK = 2;

    /**
     * Caches the decided code per class so that each class is inspected once. Recursive calls for
     * superclasses and interfaces also read and fill this map.
     */
    public static Map<Class, Integer> observerVersions = new HashMap<>();

    /**
     * Holds adapter constructors per class and is filled only for classes whose code is
     * GENERATED_CALLBACK. A class may hold several constructors, gathered from its supertypes.
     */
    public static Map<Class, List<Constructor<? extends ObserverAdapter>>> adapterConstructors = new HashMap<>();

    public static EventObserver createLifecycleObserver(Object object) {
        boolean restMapCallback = object instanceof EventObserver;
        boolean callback = object instanceof FullObserver;
        // An object of both kinds is wrapped once, with itself in both roles. FullObserver takes
        // precedence over a plain EventObserver.
        if (restMapCallback && callback) {
            
            return new FullLifecycleObserverAdapter((FullObserver) object, (EventObserver) object);
        }
        if (callback) {
            
            return new FullLifecycleObserverAdapter((FullObserver) object, null);
        }
        if (restMapCallback) {
            
            return (EventObserver) object;
        }
        Class<?> klass = object.getClass();
        // getAdapterVersion fills adapterConstructors for the class before returning
        // GENERATED_CALLBACK, so the list read here is present.
        if (LifecycleAdapterRegistry.getAdapterVersion(klass) == GENERATED_CALLBACK) {
            List<Constructor<? extends ObserverAdapter>> constructors = adapterConstructors.get(klass);
            if (constructors.size() == 1) {
                ObserverAdapter generatedAdapter = createAdapter(
                        constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            ObserverAdapter[] adapters = new ObserverAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    /**
     * Calls the one-argument constructor with the observed object, turning each reflective failure
     * into an unchecked RuntimeException.
     */
    public static ObserverAdapter createAdapter(Constructor<? extends ObserverAdapter> constructor, Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getAdapterVersion(Class<?> klass) {
        Integer adapterVersion = observerVersions.get(klass);
        if (adapterVersion != null) {
            return adapterVersion;
        }
        // Anonymous and local classes have no canonical name, so no adapter name can be built for
        // them and they fall back to reflection.
        if (klass.getCanonicalName() == null) {
            observerVersions.put(klass, REFLECTIVE);
            return REFLECTIVE;
        }
        Constructor<? extends ObserverAdapter> constructor = null;
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            // The adapter name is built from the class name relative to its package; for example,
            // a.b.Outer.Inner becomes a.b.Outer_Inner_LifecycleAdapter. A class with no package
            // keeps its full name.
            String adapterName = getAdapterName(fullPackage.isEmpty() ? name : name.substring(
                    fullPackage.length() + 1));
            if (!fullPackage.isEmpty()) {
                adapterName = fullPackage + '.' + adapterName;
            }
            final Class<?> aClass = Class.forName(adapterName);
            constructor = (Constructor<? extends ObserverAdapter>) aClass.getDeclaredConstructor(
                    klass);
            // Makes a non-public adapter constructor callable.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            // no generated adapter for this class
        } catch (NoSuchMethodException e) {

            // An adapter class that exists but has no constructor taking this class is treated as
            // an error rather than as a fallback.
            throw new RuntimeException(e);
        }
        if (constructor != null) {
            adapterConstructors.put(klass, Collections.<Constructor<? extends ObserverAdapter>>singletonList(
                    constructor));
            observerVersions.put(klass, GENERATED_CALLBACK);
            return GENERATED_CALLBACK;
        }
        // When there is no adapter class, a class that declares OnEvent-annotated methods is
        // handled reflectively, and the method scan is remembered in the shared method cache.
        ObserverMethodCache cache = ObserverMethodCache.INSTANCE;
        Boolean hasAnnotated = cache.hasAnnotatedMethods.get(klass);
        boolean annotated;
        if (hasAnnotated == null) {
            Method[] methods = cache.getDeclaredMethods(klass);
            annotated = false;
            for (Method method : methods) {
                if (method.getAnnotation(OnEvent.class) != null) {
                    cache.createInfo(klass, methods);
                    annotated = true;
                    break;
                }
            }
            if (!annotated) {
                // Only the negative result is stored here; the positive case goes through
                // createInfo.
                cache.hasAnnotatedMethods.put(klass, false);
            }
        } else {
            annotated = hasAnnotated;
        }
        if (annotated) {
            observerVersions.put(klass, REFLECTIVE);
            return REFLECTIVE;
        }
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends ObserverAdapter>> constructors = null;
        // Supertypes assignable to ObserverBase are resolved recursively. If any of them is
        // reflective, this class is too; otherwise their constructors are merged.
        if (isGeneratedAdapter(superclass)) {
            if (getAdapterVersion(superclass) == REFLECTIVE) {
                observerVersions.put(klass, REFLECTIVE);
                return REFLECTIVE;
            }
            // A copy is made so that adding interface constructors below leaves the superclass
            // entry unchanged.
            constructors = new ArrayList<>(adapterConstructors.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (isGeneratedAdapter(intrface)) {
                if (getAdapterVersion(intrface) == REFLECTIVE) {
                    observerVersions.put(klass, REFLECTIVE);
                    return REFLECTIVE;
                }
                if (constructors == null) {
                    constructors = new ArrayList<>();
                }
                constructors.addAll(adapterConstructors.get(intrface));
            }
        }
        if (constructors != null) {
            adapterConstructors.put(klass, constructors);
            observerVersions.put(klass, GENERATED_CALLBACK);
            return GENERATED_CALLBACK;
        }
        // No adapter was found for the class or its supertypes, so the class falls back to
        // reflection.
        observerVersions.put(klass, REFLECTIVE);
        return REFLECTIVE;
    }

    public static boolean isGeneratedAdapter(Class<?> klass) {
        return klass != null && ObserverBase.class.isAssignableFrom(klass);
    }

    /**
     * @param className class name without its package
     */
    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
