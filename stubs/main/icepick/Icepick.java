// Stand-in for Icepick (frankiesardo/icepick), which no registry here serves: finds the committed
// X$$Icepick class of an object (or of its nearest superclass that has one) and runs it.
package icepick;

import android.os.Bundle;

public final class Icepick {
    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injector(target).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injector(target).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injector(T target) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return (Injector.Object<T>) Class.forName(c.getName() + "$$Icepick", true,
                        c.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no saved fields at this level: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to run " + c.getName() + "$$Icepick", e);
            }
        }
        return new Injector.Object<>();
    }
}
