/*
 * Runnable demo that registers a printing action for each command-line key. It then reads keys
 * from standard input and removes their actions, and closes the context when input ends.
 */
package net.zenrilin.chameleon.redis;

import java.util.Scanner;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * 示例：为参数中的key注册动作，输入key时注销
 */
@Configuration
public class RedisRefreshExample {

	@Bean
	public LettuceConnectionFactory connectionFactory() {
		// Uses the driver's default connection settings.
		return new LettuceConnectionFactory();
	}

	@Bean
	public RedisMessageListenerContainer listenerContainer() {
		RedisMessageListenerContainer container = new RedisMessageListenerContainer();
		// Inside a full configuration class, this call returns the connectionFactory bean rather
		// than a second instance.
		container.setConnectionFactory(connectionFactory());
		return container;
	}

	@Bean
	public RedisRefreshActionFactoryBuilder refreshActionFactoryBuilder() {
		return new RedisRefreshActionFactoryBuilder();
	}

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(RedisRefreshExample.class);
				Scanner in = new Scanner(System.in)) {
			RedisRefreshActionFactory factory = context.getBean(RedisRefreshActionFactoryBuilder.class).build();
			for (String key : args) {
				factory.registerAction(key, () -> System.out.println("refreshed: " + key));
			}
			while (in.hasNextLine()) {
				// Lines are trimmed so that surrounding spaces do not produce a key that matches
				// nothing.
				factory.removeActions(in.nextLine().trim());
			}
		}
	}
}
