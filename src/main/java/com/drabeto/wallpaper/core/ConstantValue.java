/*
 * Instance factory that returns one fixed object. On every create call, it registers that object
 * with the given container through Registration.instanceValue.
 */
package com.drabeto.wallpaper.core;

public final class ConstantValue implements InstanceFactory {

    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public static InstanceFactory of(Object value) {
        return new ConstantValue(value);
    }


    @Override
    public Object create(DependencyContainer loadContext) {
        Object value = this.value;
        Registration.instanceValue(value, loadContext);
        return value;
    }
}
