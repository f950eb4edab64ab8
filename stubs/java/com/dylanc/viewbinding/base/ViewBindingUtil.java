// Stand-in for ViewBindingKTX's com.dylanc.viewbinding.base.ViewBindingUtil (not served by any
// registry here): the two calls the base classes make, done by reflection on the owner's generics.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /**
     * Calls the static inflate(LayoutInflater) of the ViewBinding class named as a type argument
     * on owner's class or one of its superclasses.
     */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        return invoke(owner, "inflate", LayoutInflater.class, inflater);
    }

    /**
     * Calls the static bind(View) of the ViewBinding class named as a type argument on owner's
     * class or one of its superclasses.
     */
    public static <VB extends ViewBinding> VB bindViewWithGeneric(Object owner, View view) {
        return invoke(owner, "bind", View.class, view);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Object owner, String name, Class<?> argType, Object arg) {
        Class<?> bindingClass = findBindingClass(owner.getClass());
        try {
            Method method = bindingClass.getMethod(name, argType);
            return (VB) method.invoke(null, arg);
        } catch (InvocationTargetException e) {
            // Failures inside the binding (e.g. a missing view) reach the caller unwrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Walks from the owner's class up through its generic superclasses (e.g. X extends
     * Hilt_X&lt;FooBinding&gt; extends BaseFragment&lt;VB&gt;) and returns the first type argument that
     * is a concrete ViewBinding class.
     */
    private static Class<?> findBindingClass(Class<?> ownerClass) {
        for (Class<?> c = ownerClass; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + ownerClass.getName());
    }
}
