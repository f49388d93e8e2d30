// Stand-in for butterknife.ButterKnife: binds a target by finding and running its generated *_ViewBinding or $$ViewBinder class by name.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** The old (ButterKnife 7) generated binder: binds the fields of a target and clears them again. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Finds views below the source that an old generated binder passes in (an Activity, a View or a Dialog). */
    public static final class Finder {
        static final Finder INSTANCE = new Finder();

        private Finder() {
        }

        public View findRequiredView(Object source, int id, String who) {
            View view = findOptionalView(source, id);
            if (view != null) {
                return view;
            }
            throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }

        View findOptionalView(Object source, int id) {
            if (source instanceof View) {
                return ((View) source).findViewById(id);
            }
            if (source instanceof Activity) {
                return ((Activity) source).findViewById(id);
            }
            if (source instanceof Dialog) {
                return ((Dialog) source).findViewById(id);
            }
            throw new IllegalArgumentException("Cannot find views in " + source);
        }

        /** The cast to the field's type happens where the result is assigned. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private String resourceName(Object source, int id) {
            try {
                if (source instanceof View) {
                    return ((View) source).getResources().getResourceEntryName(id);
                }
                if (source instanceof Activity) {
                    return ((Activity) source).getResources().getResourceEntryName(id);
                }
                if (source instanceof Dialog) {
                    return ((Dialog) source).getContext().getResources().getResourceEntryName(id);
                }
            } catch (RuntimeException ignored) {
                // falls through to the bare id
            }
            return String.valueOf(id);
        }
    }

    private static final Map<Object, Unbinder> BOUND = new WeakHashMap<>();

    /** Binds the activity's annotated fields and methods to the views of its content. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), target);
    }

    /** Binds the target's annotated fields and methods to the views below source. */
    public static Unbinder bind(Object target, View source) {
        return bind(target, source, source);
    }

    /** Clears what the last bind of this target set. */
    public static void unbind(Object target) {
        Unbinder unbinder;
        synchronized (BOUND) {
            unbinder = BOUND.remove(target);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private static Unbinder bind(Object target, View sourceView, Object source) {
        Unbinder unbinder = createBinding(target, sourceView, source);
        synchronized (BOUND) {
            BOUND.put(target, unbinder);
        }
        return unbinder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Unbinder createBinding(final Object target, View sourceView, Object source) {
        // The generated class is named after the target's class (or the nearest superclass that has one).
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            ClassLoader loader = cls.getClassLoader();
            Class<?> binding = load(loader, name + "_ViewBinding");
            if (binding != null) {
                return newViewBinding(binding, cls, target, sourceView);
            }
            Class<?> binder = load(loader, name + "$$ViewBinder");
            if (binder != null) {
                final ViewBinder viewBinder;
                try {
                    viewBinder = (ViewBinder) binder.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create binder " + binder.getName(), e);
                }
                viewBinder.bind(Finder.INSTANCE, target, source);
                return new Unbinder() {
                    @Override
                    public void unbind() {
                        viewBinder.unbind(target);
                    }
                };
            }
        }
        return Unbinder.EMPTY;
    }

    private static Unbinder newViewBinding(Class<?> binding, Class<?> targetClass, Object target, View source) {
        try {
            Constructor<?> constructor = binding.getConstructor(targetClass, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + binding.getName(), e);
        }
    }

    private static Class<?> load(ClassLoader loader, String name) {
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
