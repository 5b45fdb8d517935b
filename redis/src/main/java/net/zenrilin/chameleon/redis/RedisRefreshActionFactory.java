/*
 * Maps each key to a Redis channel of the same name. Registering an action subscribes a listener
 * that runs it on any message. The per-key lists let removal unsubscribe exactly those listeners
 * from the container.
 */
package net.zenrilin.chameleon.redis;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

import net.zenrilin.chameleon.spi.ConfigRefreshAction;
import net.zenrilin.chameleon.spi.ConfigRefreshActionFactory;

/**
 * 订阅与key同名的Redis频道，收到消息时执行该key的动作
 */
public class RedisRefreshActionFactory implements ConfigRefreshActionFactory {

	private final RedisMessageListenerContainer listenerContainer;

	/**
	 * Listener instances per key, kept so removeActions can pass the same objects back to the
	 * container; registering an action twice gives two entries.
	 */
	private final Map<String, List<MessageListener>> listeners = new ConcurrentHashMap<>();

	public RedisRefreshActionFactory(RedisMessageListenerContainer listenerContainer) {
		this.listenerContainer = listenerContainer;
	}

	@Override
	public void registerAction(String key, ConfigRefreshAction action) {
		// The message body and the channel pattern are ignored, so any message on the channel
		// triggers the refresh.
		MessageListener listener = (message, pattern) -> action.onRefresh();
		this.listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
		this.listenerContainer.addMessageListener(listener, new ChannelTopic(key));
	}

	@Override
	public void removeActions(String key) {
		List<MessageListener> removed = this.listeners.remove(key);
		// An unknown or already removed key yields null, and nothing is unsubscribed.
		if (removed != null) {
			removed.forEach(this.listenerContainer::removeMessageListener);
		}
	}
}
