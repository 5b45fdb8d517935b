package net.zenrilin.chameleon.core;

/**
 * 维护一个动态配置对象
 */
public interface Configable {

    /**
     * 获取配置的Key
     * @return String
     */
    String getKey();

    /**
     * 获取配置的值
     * @return String
     */
    String getValue();
}
