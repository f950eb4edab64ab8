package com.zensavel.lianzidashi.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment base that, besides the view binding of BaseFragment, names its view model class as the
 * third type argument. Subclasses may override getViewModel() to hand out a view model from another
 * scope.
 */
public class BaseViewBindingFragment<VB extends ViewBinding, Q extends BaseQuery, VM extends BaseViewModel<Q>>
        extends BaseFragment<VB> {

    /**
     * Scoped to this fragment. ViewModelProvider keeps one instance per class, so repeated calls
     * return the same view model. The class is read from the first BaseViewModel type argument found
     * up the subclass's superclass chain, so a subclass must name a concrete view model class.
     */
    public VM getViewModel() {
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        Class<?> clazz = getClass();
        while (clazz != null) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<VM>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException("No view model type argument on " + getClass().getName());
    }
}
