package com.drabeto.wallpaper.core;

/**
 * An {@link InstanceProvider} that delegates to {@link ServiceModule}.
 */
public final class DelegatingProvider implements InstanceProvider {
    public final ServiceModule delegate;
    public final ModuleDependency key;

    public DelegatingProvider(ServiceModule delegate, ModuleDependency key) {
        this.delegate = delegate;
        this.key = key;
    }

    /**
     * Static factory for creating a delegating {@link InstanceProvider}.
     *
     * @param delegate The {@link ServiceModule} being delegated to
     * @param key The dependency passed to the module
     * @return A new {@link InstanceProvider}
     */
    public static InstanceProvider create(ServiceModule delegate, ModuleDependency key) {
        return new DelegatingProvider(delegate, key);
    }

    @Override
    public Object get() {
        // Calls provide on every get(); nothing is cached here, so repeated calls return whatever
        // the module produces each time.
        return ServiceModule.provide(delegate, key);
    }
}
