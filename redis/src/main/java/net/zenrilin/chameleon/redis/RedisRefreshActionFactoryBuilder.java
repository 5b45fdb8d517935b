/*
 * Creates a RedisRefreshActionFactory around the Spring-injected Redis listener container.
 */
package net.zenrilin.chameleon.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

public class RedisRefreshActionFactoryBuilder {

	@Autowired
	private RedisMessageListenerContainer listenerContainer;
	
	/**
	 * Call only after Spring has injected the field, or the factory gets a null container.
	 */
	public RedisRefreshActionFactory build(){
		return new RedisRefreshActionFactory(this.listenerContainer);
	}

}
