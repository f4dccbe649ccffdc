package properties.a181.com.a181.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.base.XContract;
import properties.a181.com.a181.base.XNewBasePresenter;

public class GenericHelper {
    /**
     * Reads only the direct generic superclass of clazz. Returns the first type argument whose
     * first-interface chain reaches interfaceType, or null if none does.
     */
    public static <T> Class<T> getGenericArgument(Class<?> clazz, Class<?> interfaceType) {
        Type type = clazz.getGenericSuperclass();
        if (type == null || !(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] actualArgs = ((ParameterizedType) type).getActualTypeArguments();
        for (Type actualType : actualArgs) {
            if (isAssignableArgument(actualType, interfaceType)) {
                return (Class<T>) actualType;
            }
        }

        return null;
    }

    /**
     * Walks up the superclasses to the first class that directly declares an interface assignable
     * to interfaceType. Callers check isInstance first, so the walk should stop before it runs out of
     * superclasses.
     */
    private static Class<?> findInterfaceOwner(Class<?> clazz, Class<?> interfaceType) {
        Class<?>[] interfaces = clazz.getInterfaces();
        for (Class<?> superItf : interfaces) {
            if (interfaceType.isAssignableFrom(superItf)) {
                return clazz;
            }
        }
        return findInterfaceOwner(clazz.getSuperclass(), interfaceType);
    }

    /**
     * Follows only the first interface at each level, so a link to interfaceType through a second
     * interface is not found.
     */
    private static boolean hasDirectInterface(Class<?> clazz, Class<?> interfaceType) {
        Class<?>[] interfaces = clazz.getInterfaces();
        return interfaces.length > 0
                && (interfaces[0] == interfaceType || hasDirectInterface(interfaces[0], interfaceType));
    }

    /**
     * Finds the presenter type from the view's generic superclass, then the model type from the
     * presenter's generic superclass. Both are built with their no-arg constructors. Any failure,
     * including a null type from the lookup, is rethrown as a RuntimeException.
     */
    public static <T> T createPresenter(Object object) {
        if (!XContract.View.class.isInstance(object)) {
            throw new RuntimeException("no implement XContract.BaseView");
        }
        try {
            Class<?> clazz = findInterfaceOwner(object.getClass(), XContract.View.class);
            Class<T> p = getGenericArgument(clazz, XContract.Presenter.class);
            Class<?> m = getGenericArgument(p, XContract.Model.class);
            XBasePresenter presenter = (XBasePresenter) p.newInstance();
            presenter.attach(object, m.newInstance());
            return (T) presenter;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("instance of presenter fail\n Remind presenter need to extends XBasePresenter");
        }
    }

    /**
     * Casts to Class, so a parameterized type argument such as List<X> throws ClassCastException
     * here.
     */
    private static boolean isAssignableArgument(Type type, Class<?> clazz) {
        return hasDirectInterface((Class<?>) type, clazz);
    }
    /**
     * Same lookup as createPresenter, but the instance must be an XNewBasePresenter.
     */
    public static <T> T createNewPresenter(Object object) {
        if (!XContract.View.class.isInstance(object)) {
            throw new RuntimeException("no implement XContract.BaseView");
        }
        try {
            Class<?> clazz = findInterfaceOwner(object.getClass(), XContract.View.class);
            Class<T> p = getGenericArgument(clazz, XContract.Presenter.class);
            Class<?> m = getGenericArgument(p, XContract.Model.class);
            XNewBasePresenter presenter = (XNewBasePresenter) p.newInstance();
            presenter.attach(object, m.newInstance());
            return (T) presenter;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("instance of presenter fail\n Remind presenter need to extends XBasePresenter");
        }
    }
}
