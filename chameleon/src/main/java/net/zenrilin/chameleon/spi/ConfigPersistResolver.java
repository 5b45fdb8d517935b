/*
 * Defines persistent storage for Configable entries: load them all, or save one and get back the
 * stored entry.
 */
package net.zenrilin.chameleon.spi;

import java.util.List;

import net.zenrilin.chameleon.core.Configable;

/**
 * 持久化配置，读取和保存配置对象
 */
public interface ConfigPersistResolver {

    List<Configable> load();

    Configable save(final Configable config);
}
