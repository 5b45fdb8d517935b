package net.zenrilin.chameleon.spi;

/**
 * 配置值更新之后执行的动作
 */
public interface ConfigRefreshAction {

    /**
     * 配置更新之后执行的动作
     */
    void onRefresh();
}
