package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.InvocationTargetException;

/**
 * The injector FragmentArgs.inject looks up by name: hands a fragment to the injectArguments of its
 * XFragmentBuilder (the nearest class up its hierarchy that has one).
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Class.forName(c.getName() + "Builder", true, c.getClassLoader())
            .getMethod("injectArguments", c).invoke(null, target);
        return;
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // No builder for this class: try its superclass.
      } catch (InvocationTargetException e) {
        throw (RuntimeException) e.getCause();
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
