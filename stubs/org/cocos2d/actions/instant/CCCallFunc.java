// Stand-in for cocos2d-android (draws nothing): calls the method name() of a target.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCAction;

public class CCCallFunc extends CCAction {
    protected final Object callTarget;
    protected final String selector;

    protected CCCallFunc(Object callTarget, String selector) {
        this.callTarget = callTarget;
        this.selector = selector;
    }

    public static CCCallFunc action(Object target, String selector) {
        return new CCCallFunc(target, selector);
    }

    @Override
    public float step(float dt) {
        perform(callTarget, selector, new Class<?>[0]);
        return dt;
    }

    /** Calls target.selector(args) by name; an empty or unknown selector does nothing. */
    public static void perform(Object target, String selector, Class<?>[] types, Object... args) {
        Method method;
        try {
            method = target.getClass().getMethod(selector, types);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Exceptions from the called method are rethrown here; cocos2d-android's CCCallFunc
            // catches them and prints the stack trace.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
    }
}
