package net.zenrilin.chameleon.spi;

/**
 * 配置更新之后变执行的动作工厂接口
 */
public interface ConfigRefreshActionFactory {

    /**
     * 注册一个配置更新后执行的动作
     *
     * @param key    动作关联的key 一般情况为配置key
     * @param action 动作
     */
    void registerAction(String key, ConfigRefreshAction action);

    /**
     * 注销action
     *
     * @param key 配置key
     */
    void removeActions(String key);
}
