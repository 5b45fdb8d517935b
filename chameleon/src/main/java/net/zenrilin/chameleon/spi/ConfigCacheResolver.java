/*
 * Defines a cache of Configable entries keyed by string, filled one at a time or in bulk, and read
 * by key or as a whole list.
 */
package net.zenrilin.chameleon.spi;

import java.util.List;

import net.zenrilin.chameleon.core.Configable;

/**
 * 缓存配置
 */
public interface ConfigCacheResolver {

    void clear();

    void set(Configable config);

    void set(List<? extends Configable> configs);

    String get(String key);

    boolean exists(String key);

    List<Configable> list();
}
