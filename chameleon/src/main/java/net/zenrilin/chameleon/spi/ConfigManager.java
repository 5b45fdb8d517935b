package net.zenrilin.chameleon.spi;

import java.util.List;

import net.zenrilin.chameleon.core.Configable;

/**
 * 配置管理器 接口
 */
public interface ConfigManager {

	/**
	 * @return 返回所有配置
	 */
	List<Configable> listAll();

	/**
	 * @param key 配置的键
	 * @return 是否存在
	 */
	boolean exists(String key);

	/**
	 * @param key 字符串配置的key
	 * @return 返回配置的字符串值
	 */
	String getString(String key);

	/**
	 * @param key 布尔型的配置key
	 * @return 返回配置的Boolean值
	 */
	boolean getBool(String key);

	/**
	 * @param key 整型的配置key
	 * @return 返回配置的int值
	 */
	int getInt(String key);

	/**
	 * @param key 长整型配置的key
	 * @return 返回配置的long值
	 */
	long getLong(String key);

	/**
	 * @param key 双精度浮点配置的key
	 * @return 返回配置的double值
	 */
	double getDouble(String key);

	/**
	 * 从持久化中重新读取配置
	 * @return 返回所有的配置
	 */
	List<Configable> reload();

	/**
	 * @param config 保存或更新一个配置对
	 * @return 返回已经持久化的配置
	 */
	Configable save(Configable config);
}
